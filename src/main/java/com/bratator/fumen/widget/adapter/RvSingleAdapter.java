/*
 * Registers one delegate in its constructor that forwards layout and binding to the two abstract
 * methods, so a subclass only names its layout and fills binding B for each position.
 */
package com.bratator.fumen.widget.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

/**
 * RvBasicAdapter with one row type for its data, bound through binding B.
 */
public abstract class RvSingleAdapter<B extends ViewDataBinding> extends RvBasicAdapter {

    public RvSingleAdapter(Context context) {
        super(context);
        addDelegate(new RvItemView<B>() {
            @Override
            public int getItemLayoutId() {
                return getLayoutId();
            }

            @Override
            public boolean isViewType(int dataCount, int position) {
                // Matches every position whenever there is data; with a count of 0 it matches
                // none.
                return dataCount > 0;
            }

            @Override
            public void bindingView(B binding, int position) {
                bindView(binding, position);
            }
        });
    }

    public abstract int getLayoutId();

    public abstract void bindView(B binding, int position);
}
