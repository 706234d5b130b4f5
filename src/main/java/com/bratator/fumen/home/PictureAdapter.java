/*
 * Binds a list of image addresses to RecyclerView rows, one image per string. Each row is inflated
 * from item_picture with data binding and its image is loaded through GlideImageLoader at the
 * screen's width.
 */
package com.bratator.fumen.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bratator.fumen.R;
import com.bratator.fumen.databinding.ItemPictureBinding;
import com.bratator.fumen.resource.common.imageloader.GlideImageLoader;

import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter <PictureAdapter.MyHolder>{
    private Context context;
    /**
     * Held by reference, not copied; it must be non-null, and changes to it show only after the
     * owner notifies the adapter.
     */
    private List<String> content;

    public PictureAdapter(Context context, List<String> content) {
        this.context = context;
        this.content = content;
    }

    @Override
    public PictureAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemPictureBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_picture, parent, false);

        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PictureAdapter.MyHolder holder, int position) {
        // The screen width in pixels is passed as the target width, so each image is sized against
        // the full display width rather than the row's measured width.
        GlideImageLoader.getInstance().loadWrapHeight(holder.binding.iv, context.getResources().getDisplayMetrics().widthPixels, content.get(position));
    }

    @Override
    public int getItemCount() {
        return content.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{
        /**
         * Kept so onBindViewHolder can reach the image view without a view lookup.
         */
        private final ItemPictureBinding binding;

        public MyHolder(@NonNull ItemPictureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
