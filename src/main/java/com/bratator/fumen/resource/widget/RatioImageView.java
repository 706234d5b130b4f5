/*
 * Measures normally, then replaces one dimension with a value derived from the other. The
 * drawable-ratio flags take priority when the drawable has a positive intrinsic size; otherwise
 * the fixed ratios apply, height-from-width first. Corner radii are read once in the constructor,
 * and onDraw clips the canvas to a rounded rectangle before the image draws.
 */
package com.bratator.fumen.resource.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bratator.fumen.R;

/**
 * Image whose height follows its width (height_to_width_ratio, or the drawable's own shape with
 * is_width_fix_drawable_size_ratio) or whose width follows its height (width_to_height_ratio,
 * is_height_fix_drawable_size_ratio), with corners rounded by round_radius or each corner's radius.
 */
public class RatioImageView extends AppCompatImageView {
    private final float heightToWidth;
    private final float widthToHeight;
    private final boolean widthFixDrawable;
    private final boolean heightFixDrawable;
    /**
     * Eight values, an x and a y radius per corner, clockwise from top left as Path.addRoundRect
     * expects; each corner defaults to round_radius.
     */
    private final float[] radii;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        heightToWidth = a.getFloat(R.styleable.RatioImageView_height_to_width_ratio, 0);
        widthToHeight = a.getFloat(R.styleable.RatioImageView_width_to_height_ratio, 0);
        widthFixDrawable = a.getBoolean(R.styleable.RatioImageView_is_width_fix_drawable_size_ratio, false);
        heightFixDrawable = a.getBoolean(R.styleable.RatioImageView_is_height_fix_drawable_size_ratio, false);
        float round = a.getDimension(R.styleable.RatioImageView_round_radius, 0);
        float lt = a.getDimension(R.styleable.RatioImageView_left_top_radius, round);
        float rt = a.getDimension(R.styleable.RatioImageView_right_top_radius, round);
        float rb = a.getDimension(R.styleable.RatioImageView_right_bottom_radius, round);
        float lb = a.getDimension(R.styleable.RatioImageView_left_bottom_radius, round);
        a.recycle();
        radii = new float[]{lt, lt, rt, rt, rb, rb, lb, lb};
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        Drawable d = getDrawable();
        // With no drawable, or one without intrinsic size such as a colour, the drawable flags are
        // skipped and the fixed ratios apply instead.
        boolean sized = d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0;
        if (widthFixDrawable && sized) {
            // Integer division truncates: width 500 with a 300×200 drawable gives 500*200/300 =
            // 333.
            height = width * d.getIntrinsicHeight() / d.getIntrinsicWidth();
        } else if (heightFixDrawable && sized) {
            width = height * d.getIntrinsicWidth() / d.getIntrinsicHeight();
        } else if (heightToWidth > 0) {
            // For example, ratio 0.75 at width 400 gives height 300.
            height = Math.round(width * heightToWidth);
        } else if (widthToHeight > 0) {
            width = Math.round(height * widthToHeight);
        }
        // The derived dimension ignores the measure spec's limits, so it can exceed an AT_MOST or
        // EXACTLY size from the parent.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the x radius of each corner is summed; a zero sum, as when no radius is set, skips
        // the clip.
        if (radii[0] + radii[2] + radii[4] + radii[6] > 0) {
            // The rectangle covers the whole view, padding included, and is rebuilt on each draw
            // so size changes are followed.
            rect.set(0, 0, getWidth(), getHeight());
            clipPath.reset();
            clipPath.addRoundRect(rect, radii, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
