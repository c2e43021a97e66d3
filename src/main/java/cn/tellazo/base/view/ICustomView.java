package cn.tellazo.base.view;

import cn.tellazo.base.model.BaseCustomViewModel;

/**
 * A view bound to a model. getPosition is the value click callbacks receive.
 */
public interface ICustomView<T extends BaseCustomViewModel> {
    /**
     * 绑定数据.
     *
     * @param data     数据
     * @param position 位置
     */
    void bindingData(T data, int position);

    /**
     * 需要进行点击事件监听的视图 ID.
     *
     * @return 视图 ID 集合
     */
    int[] getClickUiIds();

    /**
     * 获取当前item的position.
     *
     * @return position
     */
    int getPosition();
}
