/*
 * Confirmation dialog built from the dialog_alert layout at 80% of the screen width. Setters
 * return the dialog so calls chain, and a title or content that is null or empty hides its view.
 * Both buttons go through onButton. A listener replaces the default dismiss, so a listener that
 * should close the dialog must call dismiss itself.
 */
package com.bratator.fumen.resource.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.bratator.fumen.R;

/**
 * Title, content and two buttons. A button with a listener runs it and leaves the dialog open; a
 * button without one closes the dialog.
 */
public class AlertDialog extends AppCompatDialog {
    /**
     * Looked up once in the constructor; setContentView has to run before these findViewById calls
     * or they return null.
     */
    private final TextView tvTitle;
    private final TextView tvContent;
    private final TextView tvCancel;
    private final TextView tvConfirm;
    /**
     * Null until set; null means the button dismisses the dialog.
     */
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public AlertDialog(Context context) {
        super(context, R.style.DialogTransparentTheme);
        setContentView(R.layout.dialog_alert);
        // For example, a screen 1080 pixels wide gives a width of 864; the cast drops any
        // fraction.
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        tvCancel = findViewById(R.id.tvCancel);
        tvConfirm = findViewById(R.id.tvConfirm);
        // The lambdas read the listener fields at click time, so listeners set after construction
        // take effect.
        tvCancel.setOnClickListener(v -> onButton(negativeListener, v));
        tvConfirm.setOnClickListener(v -> onButton(positiveListener, v));
    }

    private void onButton(View.OnClickListener listener, View v) {
        if (listener != null) {
            listener.onClick(v);
        } else {
            dismiss();
        }
    }

    public AlertDialog setTitleText(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public AlertDialog setContent(int contentId) {
        return setContent(getContext().getString(contentId));
    }

    public AlertDialog setContent(String content) {
        tvContent.setText(content);
        tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        return this;
    }

    public AlertDialog setPositiveClickListener(int textId, View.OnClickListener listener) {
        return setPositiveClickListener(getContext().getString(textId), listener);
    }

    /**
     * The text replaces the button label; passing a null listener restores the dismissing
     * behaviour.
     */
    public AlertDialog setPositiveClickListener(String text, View.OnClickListener listener) {
        tvConfirm.setText(text);
        positiveListener = listener;
        return this;
    }

    public AlertDialog setNegativeClickListener(int textId, View.OnClickListener listener) {
        return setNegativeClickListener(getContext().getString(textId), listener);
    }

    public AlertDialog setNegativeClickListener(String text, View.OnClickListener listener) {
        tvCancel.setText(text);
        negativeListener = listener;
        return this;
    }

    /**
     * False keeps the dialog open on outside touches and on back.
     */
    public AlertDialog setCanDismissOnTouchOutside(boolean cancel) {
        // setCancelable(false) also blocks the back key, and true re-enables both closing paths.
        setCanceledOnTouchOutside(cancel);
        setCancelable(cancel);
        return this;
    }
}
