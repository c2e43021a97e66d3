/*
 * Hosts an Indicator drawable. The view gives it the padded size as bounds, draws it in onDraw and
 * acts as its callback, so the indicator's invalidations redraw the view. Every start goes through
 * startIfReady, which show, setIndicator, onSizeChanged and onAttachedToWindow call; hide,
 * detaching and replacing the indicator stop it.
 */
package cn.tellazo.base.widget.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Shows an Indicator. Its size defaults to android:minWidth/minHeight; the animation runs only
 * while the view is shown, attached and laid out.
 */
public class AVLoadingIndicatorView extends View {

    private Indicator mIndicator;
    private int mIndicatorColor = 0xFFFFFFFF;
    /**
     * Set only by show and hide, and false at first, so nothing animates until show is called,
     * even if the view is already visible.
     */
    private boolean mShown;

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIndicator(Indicator indicator) {
        // The old indicator is stopped and unhooked so it can no longer invalidate this view.
        if (mIndicator != null) {
            mIndicator.stop();
            mIndicator.setCallback(null);
        }
        mIndicator = indicator;
        if (indicator != null) {
            indicator.setColor(mIndicatorColor);
            indicator.setCallback(this);
            updateBounds(getWidth(), getHeight());
        }
        startIfReady();
        invalidate();
    }

    public void setIndicatorColor(int color) {
        mIndicatorColor = color;
        if (mIndicator != null) {
            mIndicator.setColor(color);
        }
        invalidate();
    }

    public void show() {
        mShown = true;
        setVisibility(VISIBLE);
        startIfReady();
    }

    public void hide() {
        mShown = false;
        setVisibility(GONE);
        if (mIndicator != null) {
            mIndicator.stop();
        }
    }

    private void startIfReady() {
        // A width above zero means layout has happened and the indicator has bounds.
        if (mShown && mIndicator != null && getWidth() > 0 && isAttachedToWindow()) {
            mIndicator.start();
        }
    }

    private void updateBounds(int w, int h) {
        if (mIndicator != null) {
            // Bounds are the view's area inside its padding: 100 by 100 with padding 10 on each
            // side gives the rect 10,10 to 90,90.
            mIndicator.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        }
    }

    @Override
    protected boolean verifyDrawable(@NonNull Drawable who) {
        // Lets invalidateSelf from the indicator redraw this view.
        return who == mIndicator || super.verifyDrawable(who);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the suggested minimum under AT_MOST, so minWidth 48 with AT_MOST 200
        // gives 48, while EXACTLY 100 gives 100.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBounds(w, h);
        startIfReady();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndicator != null) {
            mIndicator.draw(canvas);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startIfReady();
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached view is not drawn, so the animation stops; reattaching restarts it through
        // startIfReady if show is still in force.
        if (mIndicator != null) {
            mIndicator.stop();
        }
        super.onDetachedFromWindow();
    }
}
