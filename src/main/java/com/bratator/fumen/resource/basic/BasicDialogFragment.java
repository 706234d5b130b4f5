/*
 * Base class for data-bound dialogs. Subclasses supply getLayoutId and initView: onCreateView
 * inflates the binding, and onViewCreated calls initView and makes a click on the root dismiss the
 * dialog when allowed. onStart then sizes and styles the window from four flags. The chained
 * setters only store those flags, so they affect the window when onStart next runs; call them
 * before the dialog is shown.
 */
package com.bratator.fumen.resource.basic;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.bratator.fumen.R;

/**
 * Description: Dialog基类
 */
public abstract class BasicDialogFragment<B extends ViewDataBinding> extends DialogFragment {
    //全屏宽度
    private boolean fullScreen;
    //是否显示底部动画
    private boolean bottomAnimation;
    //是否透明
    private boolean transparent;
    //是否可以点击外部取消
    private boolean canceledTouchOutside = false;

    /**
     * Stays null until onCreateView runs, so subclasses can use it from initView onward.
     */
    protected B dataBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves the view unattached, because the fragment adds the returned root to
        // the dialog itself.
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

        // Only clicks that reach the root view come here, since a child that handles its own click
        // consumes it; the dialog closes only if canceledTouchOutside is true.
        dataBinding.getRoot().setOnClickListener(v -> {
            if (canceledTouchOutside) {
                dismiss();
            }
        });
    }

    /**
     * 初始化视图
     */
    protected abstract void initView();

    /**
     * 获取当前类的布局
     *
     * @return 当前类的布局
     */
    protected abstract int getLayoutId();

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        if (window != null) {
            //背景透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // For a screen 1080 px wide this gives 864 px; it is used only when fullScreen is
            // false.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);

            // Full screen means the parent's width and BasicApp.SCREEN_HEIGHT as height, otherwise
            // 80% width and content height.
            window.setLayout(fullScreen ? WindowManager.LayoutParams.MATCH_PARENT : width,
                    fullScreen ? BasicApp.SCREEN_HEIGHT : WindowManager.LayoutParams.WRAP_CONTENT);

            //如果是FullScreen，添加到底部
            if (fullScreen) {
                window.setGravity(Gravity.BOTTOM);
            }

            if (bottomAnimation) {
                window.setWindowAnimations(R.style.AnimationBottom);
            }

            if (transparent) {
                // A dim amount of zero leaves the content behind the dialog undarkened.
                window.setDimAmount(0f);
            }

            // One flag controls both outside taps and the back key, so with the default of false
            // the dialog closes only through code such as dismiss().
            getDialog().setCanceledOnTouchOutside(canceledTouchOutside);
            getDialog().setCancelable(canceledTouchOutside);
        }
    }

    public BasicDialogFragment setFullScreen() {
        this.fullScreen = true;
        return this;
    }

    public BasicDialogFragment setBottomAnimation() {
        this.bottomAnimation = true;
        return this;
    }

    public BasicDialogFragment setTransparent() {
        this.transparent = true;
        return this;
    }

    public BasicDialogFragment setCanceledTouchOutside(boolean canceledTouchOutside) {
        this.canceledTouchOutside = canceledTouchOutside;
        return this;
    }
}
