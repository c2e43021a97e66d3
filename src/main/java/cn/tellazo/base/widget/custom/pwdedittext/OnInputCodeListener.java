package cn.tellazo.base.widget.custom.pwdedittext;

import android.app.Dialog;

/**
 * 输入密码监听
 */

public interface OnInputCodeListener {
    /**
     * 输入密码
     */
    void inputCodeInput(Dialog dialog, String code);

    /**
     * 输入密码完成
     */
    void inputCodeComplete(Dialog dialog, String code);
}
