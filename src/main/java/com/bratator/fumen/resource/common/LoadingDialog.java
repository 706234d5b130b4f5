/*
 * Modal progress dialog: a data-bound layout with a message and an image spun by a repeating
 * rotation. show starts the rotation and dismiss clears it, so the animation runs only while the
 * dialog is visible. show(String) also updates the text when the dialog is already showing.
 */
package com.bratator.fumen.resource.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.app.AppCompatDialog;

import com.bratator.fumen.R;
import com.bratator.fumen.databinding.DialogLoadingBinding;

/**
 * A turning image with a message; touching outside does not close it.
 */
public class LoadingDialog extends AppCompatDialog {
    private final DialogLoadingBinding binding;
    /**
     * One full turn about the image's centre each second, linear so the speed stays constant,
     * repeating until cleared.
     */
    private final RotateAnimation animation;

    public LoadingDialog(Context context) {
        super(context, R.style.DialogLoadingTheme);
        binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Only outside touches are ignored; the dialog stays cancelable, so the back key can still
        // close it.
        setCanceledOnTouchOutside(false);
        animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
    }

    /**
     * Sets the message (null gives the default one) and shows the dialog if it is not showing.
     */
    public void show(String message) {
        binding.tvMessage.setText(message != null ? message : getContext().getString(R.string.loading_dot));
        // Calling show again while visible would restart the rotation; the guard leaves a running
        // one alone.
        if (!isShowing()) {
            show();
        }
    }

    @Override
    public void show() {
        super.show();
        binding.ivLoading.startAnimation(animation);
    }

    @Override
    public void dismiss() {
        binding.ivLoading.clearAnimation();
        super.dismiss();
    }
}
