/*
 * Draws eight balls evenly spaced on a ring inside the bounds. Each ball is scaled and faded by
 * its own pair of looping animators. The animators write into the scales and alphas arrays, which
 * draw reads on every frame.
 */
package cn.tellazo.base.widget.animation;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

/**
 * Eight balls on a ring; each shrinks and fades in turn, so the gap seems to spin.
 */
public class BallSpinFadeLoaderIndicator extends Indicator {

    private static final int COUNT = 8;
    /**
     * Index i holds ball i's current scale and alpha. Both start at full, so a frame drawn before
     * starting shows eight full balls.
     */
    private final float[] scales = new float[COUNT];
    private final int[] alphas = new int[COUNT];

    public BallSpinFadeLoaderIndicator() {
        for (int i = 0; i < COUNT; i++) {
            scales[i] = 1f;
            alphas[i] = 255;
        }
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float size = Math.min(getWidth(), getHeight());
        // For 100 by 100 bounds, radius is 10 and ring is 40, so the ball at angle 0 sits 40 right
        // of the middle and touches the edge.
        float radius = size / 10;
        float ring = size / 2 - radius;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < COUNT; i++) {
            // The balls are 45 degrees apart. Because y points down, increasing i goes clockwise
            // from the right.
            double angle = 2 * Math.PI * i / COUNT;
            canvas.save();
            canvas.translate(getWidth() / 2f + (float) (ring * Math.cos(angle)), getHeight() / 2f + (float) (ring * Math.sin(angle)));
            canvas.scale(scales[i], scales[i]);
            paint.setAlpha(alphas[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        for (int i = 0; i < COUNT; i++) {
            final int index = i;
            ValueAnimator scale = ValueAnimator.ofFloat(1f, 0.4f, 1f);
            scale.setDuration(1000);
            scale.setRepeatCount(ValueAnimator.INFINITE);
            // Ball i starts 120 ms after ball i-1, so ball 7 starts at 840 ms into the 1000 ms
            // cycle and the shrinking travels round the ring.
            scale.setStartDelay(i * 120L);
            addUpdateListener(scale, animation -> {
                scales[index] = (float) animation.getAnimatedValue();
                postInvalidate();
            });
            ValueAnimator alpha = ValueAnimator.ofInt(255, 77, 255);
            alpha.setDuration(1000);
            alpha.setRepeatCount(ValueAnimator.INFINITE);
            alpha.setStartDelay(i * 120L);
            addUpdateListener(alpha, animation -> {
                alphas[index] = (int) animation.getAnimatedValue();
                postInvalidate();
            });
            animators.add(scale);
            animators.add(alpha);
        }
        return animators;
    }
}
