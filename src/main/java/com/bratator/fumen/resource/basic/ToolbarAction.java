/*
 * Describes one toolbar item, either an icon or a text with an optional color, plus a click
 * listener. The constructor is private, so instances come only from the static factories. The
 * Context overloads resolve a resource id and delegate to the Drawable or String versions.
 * createBack adds a listener that goes back only when its context is an Activity; with any other
 * context the click does nothing.
 */
package com.bratator.fumen.resource.basic;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bratator.fumen.R;

public class ToolbarAction {
    private Drawable drawable;
    private String text;
    private int textColor;
    private View.OnClickListener listener;

    /**
     * Private so that every action starts from a factory, which sets the icon or the text.
     */
    private ToolbarAction() {
    }

    public static ToolbarAction createBack(Context context) {
        // Without an explicit icon, the back action uses R.mipmap.ic_back_black.
        return createBack(context, ContextCompat.getDrawable(context, R.mipmap.ic_back_black));
    }

    public static ToolbarAction createBack(Context context, int iconId) {
        return createBack(context, ContextCompat.getDrawable(context, iconId));
    }

    public static ToolbarAction createBack(Context context, Drawable icon) {
        ToolbarAction action = createIcon(icon);
        // The listener keeps a reference to the given context for as long as the action lives.
        action.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //上下文为Activity时执行返回
                if (context instanceof Activity) {
                    ((Activity) context).onBackPressed();
                }

            }
        });

        return action;
    }

    public static ToolbarAction createIcon(Context context, int iconId) {
        return createIcon(ContextCompat.getDrawable(context, iconId));
    }

    /**
     * Only the drawable is set; text stays null, textColor stays 0 and there is no listener until
     * setListener is called.
     */
    public static ToolbarAction createIcon(Drawable icon) {
        ToolbarAction action = new ToolbarAction();
        action.drawable = icon;

        return action;
    }

    public static ToolbarAction createText(Context context, int textId) {
        return createText(context.getString(textId));
    }

    /**
     * textColor is left at 0 here; use the two-argument factory to give a color.
     */
    public static ToolbarAction createText(String text) {
        ToolbarAction action = new ToolbarAction();
        action.text = text;

        return action;
    }

    public static ToolbarAction createText(Context context, int textId, int textColor) {
        return createText(context.getString(textId), textColor);
    }

    public static ToolbarAction createText(String text, int textColor) {
        ToolbarAction action = new ToolbarAction();

        action.text = text;
        action.textColor = textColor;

        return action;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    /**
     * Returns this so the call can be chained, as createBack does after createIcon.
     */
    public ToolbarAction setListener(View.OnClickListener listener) {
        this.listener = listener;
        return this;
    }

}
