/*
 * Draws a green disc with a ring and a white tick, each part scaled by its own progress value from
 * 0 to 1. Three update listeners copy an animator's current value into ring, disc or tick and then
 * redraw. When animating is false, onDraw ignores these values and draws every part complete.
 */
package com.pritevik.diabetesapp.utils.view.custom;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Animated check mark: the first animator sweeps the ring, the second grows the disc and the
 * delayed one draws the tick. CheckDialogFragment sets the durations and starts them.
 */
public final class CheckView extends View {
    public boolean animating;
    public final ValueAnimator firstAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator secondAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator delayedAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final TimeInterpolator interpolator = new DecelerateInterpolator();
    private float ring, disc, tick;
    public final ValueAnimator.AnimatorUpdateListener firstListener = a -> { ring = (float) a.getAnimatedValue(); invalidate(); };
    public final ValueAnimator.AnimatorUpdateListener secondListener = a -> { disc = (float) a.getAnimatedValue(); invalidate(); };
    public final ValueAnimator.AnimatorUpdateListener delayedListener = a -> { tick = (float) a.getAnimatedValue(); invalidate(); };
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // r is 90% of half the smaller side: a 200 × 100 view gives r = 45, centred at (100, 50).
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2f * 0.9f, cx = w / 2f, cy = h / 2f;
        // ring, disc and tick start at 0, so while animating is true nothing shows until the
        // animators report values.
        float[] s = animating ? new float[]{ring, disc, tick} : new float[]{1f, 1f, 1f};
        paint.setColor(Color.rgb(46, 160, 90));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, r * 0.85f * s[1], paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r * 0.1f);
        // The arc starts at the top (-90 degrees) and sweeps clockwise by 360 times the ring
        // progress.
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, -90f, 360f * s[0], false, paint);
        // The tick: a short leg down to (x1, y1), then a long leg up; each takes half of the progress.
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(r * 0.14f);
        float x0 = cx - r * 0.4f, y0 = cy, x1 = cx - r * 0.1f, y1 = cy + r * 0.3f, x2 = cx + r * 0.45f, y2 = cy - r * 0.3f;
        // The tick progress is split into halves: at 0.25 the first leg is half drawn, and at 0.75
        // the first leg is complete and the second is half drawn.
        float p1 = Math.min(1f, s[2] * 2f), p2 = Math.max(0f, s[2] * 2f - 1f);
        if (p1 > 0f) canvas.drawLine(x0, y0, x0 + (x1 - x0) * p1, y0 + (y1 - y0) * p1, paint);
        if (p2 > 0f) canvas.drawLine(x1, y1, x1 + (x2 - x1) * p2, y1 + (y2 - y1) * p2, paint);
    }
}
