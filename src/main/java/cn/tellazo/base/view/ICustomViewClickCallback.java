package cn.tellazo.base.view;

import android.view.View;

/**
 * Receives events for the ids from getClickUiIds, with the view's getPosition.
 */
public interface ICustomViewClickCallback {
    /**
     * 点击事件监听.
     *
     * @param v    点击的视图
     * @param pos  点击的位置
     */
    void onViewClicked(View v, int pos);
    /**
     * 长按监听
     *
     * @param v        长按的视图
     * @param position 长按的位置
     */
    void onViewLongClicked(View v, int position);
}
