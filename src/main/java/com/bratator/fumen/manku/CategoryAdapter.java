/*
 * Lists the categories in one CategoryListBean as rows inflated from item_manku_category. It
 * reports taps by position through an optional OnCategoryClick callback. The list is fixed at
 * construction, and the callback's owner decides what a tap means and when rows are redrawn.
 */
package com.bratator.fumen.manku;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.CategoryListBean;
import com.bratator.fumen.databinding.ItemMankuCategoryBinding;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyHolder> {

    private CategoryListBean categoryListBean;
    private Context context;
    private OnCategoryClick onCategoryClick;

    public CategoryAdapter(Context context, CategoryListBean categoryListBean) {
        this.context = context;
        this.categoryListBean = categoryListBean;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMankuCategoryBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_manku_category, parent, false);
        return new MyHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Reads the list with no null check; getItemCount returns 0 when the bean or its list is
        // null, so binding only happens when a list exists.
        holder.dataBinding.setCategory(categoryListBean.list.get(position));
        // A new listener is set on every bind, replacing the one left from the row's previous
        // position.
        holder.dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While no callback is set, taps are ignored.
                if (onCategoryClick != null) {
                    // Reports the position captured when this row was bound.
                    onCategoryClick.onCategoryClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (categoryListBean == null || categoryListBean.list == null) {
            return 0;
        } else {
            return categoryListBean.list.size();
        }
    }

    /**
     * Can be set after construction; each listener reads this field at click time, so a later
     * callback also applies to rows already bound.
     */
    public void setOnCategoryClick(OnCategoryClick onCategoryClick) {
        this.onCategoryClick = onCategoryClick;
    }

    static class MyHolder extends RecyclerView.ViewHolder {

        private ItemMankuCategoryBinding dataBinding;

        public MyHolder(@NonNull ItemMankuCategoryBinding binding) {
            super(binding.getRoot());
            dataBinding = binding;
        }
    }

    public interface OnCategoryClick {
        void onCategoryClick(int position);
    }
}
