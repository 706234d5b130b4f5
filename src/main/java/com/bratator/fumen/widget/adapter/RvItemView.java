/*
 * Describes one row kind: its binding layout, when it applies for a data count and position, and
 * how to fill it.
 */
package com.bratator.fumen.widget.adapter;

import androidx.databinding.ViewDataBinding;

public interface RvItemView<B extends ViewDataBinding>
{
    /**
     * 布局文件id
     */
    int getItemLayoutId();

    /**
     * 判断布局类型
     */
    boolean isViewType(int dataCount, int position);

    /**
     * 填充数据后执行事件
     */
    void bindingView(B binding, int position);
}
