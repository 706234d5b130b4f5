/*
 * Callbacks a refresh status view gets from ready to completion, plus the listener it uses to
 * request another refresh.
 */
package com.bratator.fumen.resource.widget.refresh;

public interface RefreshStatus<StatusInfo> {

    void initOnRefreshListener(RefreshLayout.OnRefreshListener onRefreshListener);


    void onRefreshReady();
    void onRefreshScale(float f);
    void onRefresh(boolean isFirst);
    boolean onRefreshComplete(StatusInfo statusInfo);

}
