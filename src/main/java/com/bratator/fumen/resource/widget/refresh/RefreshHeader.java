/*
 * Callbacks a pull-to-refresh header gets through pull, release, refresh and completion, plus its
 * drag offset height.
 */
package com.bratator.fumen.resource.widget.refresh;

public interface RefreshHeader<StatusInfo> {

    //获取顶部下拉后的偏移高度
    int getRefreshOffsetPosition();


    //修改刷新状态
    void onReleaseToRefresh();
    void onPullToRefresh();
    void onRefresh();
    void onRefreshComplete(StatusInfo statusInfo);
    void onRefreshScale(float f);
}
