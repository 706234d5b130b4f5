package com.bratator.fumen.widget.adapter;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The row types of an RvBasicAdapter. A row's view type is the index of the first delegate, in the
 * order added, whose isViewType matches it.
 */
public class RvItemViewManager {
    private final List<RvItemView<? extends ViewDataBinding>> delegates = new ArrayList<>();

    public <B extends ViewDataBinding> void addDelegate(RvItemView<B> delegate) {
        delegates.add(delegate);
    }

    public int getItemViewType(int dataCount, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isViewType(dataCount, position)) {
                return i;
            }
        }
        throw new IllegalArgumentException("No RvItemView matches position " + position);
    }

    public RvItemView<? extends ViewDataBinding> getDelegate(int viewType) {
        return delegates.get(viewType);
    }

    @SuppressWarnings("unchecked")
    public void convert(ViewDataBinding binding, int dataCount, int position) {
        RvItemView<ViewDataBinding> delegate = (RvItemView<ViewDataBinding>) getDelegate(getItemViewType(dataCount, position));
        delegate.bindingView(binding, position);
    }
}
