/*
 * Drawable base for loading animations. draw(Canvas) hands the single shared paint to the
 * subclass. start builds the subclass's animators on first use, attaches the update listeners
 * registered for them and starts them. stop detaches the listeners and cancels the animators.
 * onBoundsChange discards both the animators and the listeners, and restarts only if something was
 * running.
 */
package cn.tellazo.base.widget.animation;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A loading animation drawn as a Drawable. Subclasses draw one frame with the shared paint and
 * build their animators from the current size; the animators are rebuilt whenever the bounds
 * change.
 */
public abstract class Indicator extends Drawable implements Animatable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Listeners are keyed by animator. start attaches them again each time, because stop strips
     * every listener off the animators.
     */
    private final HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> mUpdateListeners = new HashMap<>();
    /**
     * Null until the first start, and null again after each bounds change.
     */
    private ArrayList<ValueAnimator> mAnimators;

    public Indicator() {
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> onCreateAnimators();

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public int getWidth() {
        return getBounds().width();
    }

    public int getHeight() {
        return getBounds().height();
    }

    /**
     * The listener is attached when the animator starts and removed when it stops.
     */
    public void addUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
        // This only stores the pair; calling it again for the same animator replaces the earlier
        // listener.
        mUpdateListeners.put(animator, listener);
    }

    public void postInvalidate() {
        invalidateSelf();
    }

    @Override
    public void start() {
        // Prevents adding the same listener twice to animators that are still going.
        if (isRunning()) {
            return;
        }
        if (mAnimators == null) {
            // onCreateAnimators calls addUpdateListener, which fills the map that the loop below
            // reads.
            mAnimators = onCreateAnimators();
        }
        for (ValueAnimator animator : mAnimators) {
            ValueAnimator.AnimatorUpdateListener listener = mUpdateListeners.get(animator);
            if (listener != null) {
                animator.addUpdateListener(listener);
            }
            animator.start();
        }
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (mAnimators == null) {
            return;
        }
        for (ValueAnimator animator : mAnimators) {
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        if (mAnimators == null) {
            return false;
        }
        for (ValueAnimator animator : mAnimators) {
            // isStarted is also true during a start delay, so animators that are all still waiting
            // count as running.
            if (animator.isStarted()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        boolean running = isRunning();
        // Stopping before the list is dropped cancels the old animators. The cleared listeners are
        // registered again when start calls onCreateAnimators.
        stop();
        mAnimators = null;
        mUpdateListeners.clear();
        if (running) {
            start();
        }
    }
}
