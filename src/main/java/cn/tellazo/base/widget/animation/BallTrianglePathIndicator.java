/*
 * Animates three stroked circles around one triangle, each a third of a cycle apart.
 * onCreateAnimators builds an X and a Y animator per ball. Their update listeners write into
 * translateX and translateY and call postInvalidate. draw then places each ball at its stored
 * offset.
 */
package cn.tellazo.base.widget.animation;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

public class BallTrianglePathIndicator extends Indicator {

    /**
     * Current center of each ball, indexed by ball; these stay 0 until the first animation update.
     */
    float[] translateX = new float[3];
    float[] translateY = new float[3];

    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < 3; i++) {
            canvas.save();
            // save and restore stop each translation from adding to the previous ball's.
            canvas.translate(translateX[i], translateY[i]);
            canvas.drawCircle(0, 0, getWidth() / 10, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        /**
         * the time of animation is 2000 ms
         */
        float leftX = getWidth() / 5;
        float leftY = getWidth() / 5;
        for (int i = 0; i < 3; i++) {
            // Four keyframes per axis over 2000 ms give three equal legs. leftY is also taken from
            // the width. In a 100 by 100 box, leftX and leftY are 20 and the vertices are (50,20),
            // (80,80) and (20,80). Ball 0 visits them in that order, ball 1 starts at (80,80) and
            // ball 2 at (20,80), and all three move the same way.
            ValueAnimator valueAnimatorX = ValueAnimator.ofFloat(getWidth() / 2, getWidth() - leftX, leftX, getWidth() / 2);
            if (i == 1) {
                valueAnimatorX = ValueAnimator.ofFloat(getWidth() - leftX, leftX, getWidth() / 2, getWidth() - leftX);
            } else if (i == 2) {
                valueAnimatorX = ValueAnimator.ofFloat(leftX, getWidth() / 2, getWidth() - leftX, leftX);
            }

            ValueAnimator valueAnimatorY = ValueAnimator.ofFloat(leftY, getHeight() - leftY, getHeight() - leftY, leftY);
            if (i == 1) {
                valueAnimatorY = ValueAnimator.ofFloat(getHeight() - leftY, getHeight() - leftY, leftY, getHeight() - leftY);
            } else if (i == 2) {
                valueAnimatorY = ValueAnimator.ofFloat(getHeight() - leftY, leftY, getHeight() - leftY, getHeight() - leftY);
            }

            // A final copy of i lets each anonymous listener write to its own ball's slot.
            final int index = i;
            valueAnimatorX.setDuration(2000);
            valueAnimatorX.setInterpolator(new LinearInterpolator());
            valueAnimatorX.setRepeatCount(ValueAnimator.INFINITE);
            addUpdateListener(valueAnimatorX, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    translateX[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            valueAnimatorY.setDuration(2000);
            valueAnimatorY.setInterpolator(new LinearInterpolator());
            valueAnimatorY.setRepeatCount(ValueAnimator.INFINITE);
            addUpdateListener(valueAnimatorY, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    translateY[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            animators.add(valueAnimatorX);
            animators.add(valueAnimatorY);
        }
        return animators;
    }
}
