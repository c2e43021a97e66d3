/*
 * Draws a progress ring: a plain background circle and, over it, a gradient arc whose sweep is the
 * share of current progress in the total. The colors are set in the constructor or by setters, and
 * the total and progress come from setProgress. All of these are read only in onDraw, which
 * rebuilds the paint and shader on each pass.
 */
package cn.tellazo.base.widget.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import cn.tellazo.base.utils.SizeUtils;

/**
 * 自定义 百分比圆环
 */

public class CustomShowCircle extends View {
    private float mRadius; //圆的半径
    private float mPadding; //内padding
    private float mProgress; //当前的进度
    private float mTotal; //总
    private int mStartColor; //渐变起始
    private int mEndColor; //渐变结束
    private int mBackColor; //背景色
    private Context mContext;

    private Paint paint = new Paint();

    public CustomShowCircle(Context context) {
        this(context, null);
    }

    public CustomShowCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomShowCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        mBackColor = mContext.getResources().getColor(android.R.color.white);
        mStartColor = Color.parseColor("#FFC915");
        mEndColor = Color.parseColor("#FF9015");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Resetting clears the shader left from the previous pass, so the background circle is
        // drawn in plain mBackColor.
        paint.reset();
        mPadding = SizeUtils.dp2px(6.0F);
        // The radius comes from the width only, with integer halving: a width of 101 px gives 50
        // px minus the padding.
        mRadius = getWidth() / 2 - mPadding;
        /**
         * 背景圆
         */
        paint.setColor(mBackColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true); //消锯齿
        paint.setStrokeWidth(SizeUtils.dp2px(4.0F));
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, mRadius, paint);

        /**
         * 进度圆
         */
        paint.setStrokeWidth(SizeUtils.dp2px(4.0F));
        paint.setStrokeCap(Paint.Cap.ROUND);  //设置画笔为圆角

        int[] colors = {mStartColor, mEndColor};   //渐变的颜色值

        // The gradient is centred on the view and sweeps from the start color to the end color
        // around the circle.
        SweepGradient gradient = new SweepGradient(getWidth() / 2, getHeight() / 2, colors, null);
        paint.setShader(gradient);

        // The sweep is progress times 360 over total: 30 of 120 gives a 90 degree arc, starting at
        // 5 degrees, inside an oval inset by the padding.
        canvas.drawArc(mPadding, mPadding,
                getWidth() - mPadding,
                getHeight() - mPadding, 5.0F, (mProgress * 360.0F / mTotal), false, paint);
        //参数依次为左、上、右、下边界，开始角度，扫过的角度，false表示不连接中心点

    }


    /**
     * 设置进度
     */

    public void setProgress(float total, float current) {
        this.mTotal = total;
        this.mProgress = current;
        // postInvalidate lets this setter be called from a non-UI thread.
        postInvalidate();
    }

    /**
     * 设置进度条背景颜色
     */
    public void setCircleBackgroundColor(int color) {
        mBackColor = color;
        postInvalidate();
    }

    /**
     * 设置进度渐变颜色
     */

    public void setProgressBackgroundColor(int endColor, int startColor) {
        // No redraw is requested here, so the new colors appear on the next onDraw.
        this.mEndColor = endColor;
        this.mStartColor = startColor;
    }

}
