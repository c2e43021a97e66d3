/*
 * Clips a RelativeLayout and its children to a rounded rectangle and can stroke a border on top.
 * onLayout sizes the rectangle to the measured view and rebuilds the clip path. draw clips with
 * that path, lets the layout draw, then strokes the border with the shared paint. The setters
 * change the radius or border and request a redraw.
 */
package cn.tellazo.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundLayout extends RelativeLayout {

    private Path roundPath;
    private RectF rectF;
    private RectF rectFBorder;

    /**
     * Corner radius in pixels, shared by the clip path and the border; at 0 or below, draw skips
     * clipping.
     */
    private float roundLayoutRadius = 7f;

    // 圆角的画笔
    private Paint paint;

    // 边的颜色   默认为白色
    private int borderColor = Color.WHITE;
    // 边的宽度   默认 0
    private int borderWidth = 0;

    public RoundLayout(Context context) {
        this(context, null);
    }

    public RoundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // A ViewGroup marked as drawing nothing may have draw skipped, so this keeps the override
        // below running.
        setWillNotDraw(false);
        roundPath = new Path();
        rectF = new RectF();

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);//抗锯齿
    }

    private void setRoundPath() {
        // Uses the current rectF. Before the first layout, rectF is all zeros. The old shape is
        // dropped first, so a new size or radius replaces it.
        roundPath.reset();
        roundPath.addRoundRect(rectF, roundLayoutRadius, roundLayoutRadius, Path.Direction.CW);
    }

    public void setRoundLayoutRadius(float roundLayoutRadius) {
        this.roundLayoutRadius = roundLayoutRadius;
        setRoundPath();
        postInvalidate();
    }

    public void setRoundLayoutBorder(int borderColor, int borderWidth) {
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        paint.setColor(borderColor);
        // The stroke is centered on the view edge and its outer half is clipped away, so doubling
        // keeps the visible width at borderWidth; 3 gives a 6 pixel stroke with 3 pixels showing.
        paint.setStrokeWidth(borderWidth * 2);
        postInvalidate();
    }

    public void setBorderInfo(BorderInfo borderInfo) {
        if (borderInfo != null) {
            // Only positive values are applied, so a zero field keeps the current radius or
            // border.
            if (borderInfo.radius > 0)
                setRoundLayoutRadius(borderInfo.radius);
            if (borderInfo.borderWidth > 0) {
                setRoundLayoutBorder(borderInfo.borderColor, borderInfo.borderWidth);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // 圆角View 的 矩形
        rectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        setRoundPath();
    }

    @Override
    public void draw(Canvas canvas) {
        if (roundLayoutRadius > 0) {
            try {
                // Clipping before super.draw makes the background and every child follow the
                // rounded shape.
                canvas.clipPath(roundPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        super.draw(canvas);

        if (borderWidth > 0) {
            // Stroke style and the border rectangle are made on the first bordered draw; the
            // rectangle follows the current size on every draw.
            if (rectFBorder == null) {
                paint.setStyle(Paint.Style.STROKE);
                rectFBorder = new RectF();
            }
            rectFBorder.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
            canvas.drawRoundRect(rectFBorder, roundLayoutRadius, roundLayoutRadius, paint);
        }
    }

    /**
     * A non-static inner class, so instances can only be created through a RoundLayout instance.
     */
    public class BorderInfo {
        public int borderColor;
        public int borderWidth;
        public float radius;
    }
}
