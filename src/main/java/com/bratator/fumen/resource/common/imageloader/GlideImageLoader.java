/*
 * One shared loader that hands image URLs to Glide, tied to the ImageView's lifecycle through
 * Glide.with(imageView). load lets Glide fit the image to the view. loadWrapHeight uses a custom
 * target that sets the view's width and derives its height from the decoded image's intrinsic size
 * before showing it.
 */
package com.bratator.fumen.resource.common.imageloader;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class GlideImageLoader {
    private static final GlideImageLoader INSTANCE = new GlideImageLoader();

    public static GlideImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * Shows the image at the given width, with the height that keeps its aspect ratio.
     */
    public void loadWrapHeight(ImageView imageView, int width, String url) {
        // The target takes its request size from the view, so the decoded drawable may already be
        // scaled; only its ratio is used below.
        Glide.with(imageView).load(url).into(new CustomViewTarget<ImageView, Drawable>(imageView) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int w = resource.getIntrinsicWidth();
                int h = resource.getIntrinsicHeight();
                // A drawable with no intrinsic size, such as a colour, leaves the layout params
                // unchanged.
                if (w > 0 && h > 0) {
                    // getLayoutParams is used without a null check, so the view must already be in
                    // a parent.
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    params.width = width;
                    // For example, width 600 and a 400×300 image give 600*300/400 = 450; the long
                    // multiply keeps width*h from overflowing int.
                    params.height = (int) ((long) width * h / w);
                    view.setLayoutParams(params);
                }
                view.setImageDrawable(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                view.setImageDrawable(errorDrawable);
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                // When the request is cleared, for example when the view is reused, the
                // placeholder replaces the image so the released drawable is not drawn.
                view.setImageDrawable(placeholder);
            }
        });
    }
}
