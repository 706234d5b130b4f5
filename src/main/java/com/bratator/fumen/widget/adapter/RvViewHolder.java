/*
 * Keeps a row's data binding on the holder, whose item view is that binding's root, so adapters
 * can fill rows through it.
 */
package com.bratator.fumen.widget.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RvViewHolder extends RecyclerView.ViewHolder
{
    public final ViewDataBinding viewDataBinding;

    public RvViewHolder(@NonNull ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.viewDataBinding = viewDataBinding;
    }
}
