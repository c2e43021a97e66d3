/*
 * Contract for a view that receives its presenter and shows or hides a loading dialog.
 */
package cn.tellazo.weishunyoupin.app.mvp;

public interface BaseView {
    /**
     * 设置presenter
     */
    void setPresent(BasePresent present);


    /**
     * 显示加载dialog
     */
    void showLoadingDialog();

    /**
     * 取消显示加载dialog
     */
    void dismissLoadingDialog();


}
