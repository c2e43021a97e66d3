package cn.tellazo.weishunyoupin.app.data;

/**
 * 服务器请求的回调
 */
public abstract class CommonCallback<T> {
    public abstract void onSuccess(T data);

    /**
     * 空数据
     */
    public void onEmpty() {
    }

    public void onError(String errorMsg) {
    }

    /**
     * Each longer onError overload falls back to the shorter one, so a subclass may override only
     * the form it needs.
     */
    public void onError(String errorMsg, int code) {
        onError(errorMsg);
    }

    /**
     * @param errorMsg      可展示出来的消息
     * @param code          code码
     * @param originInfoMsg 后台返回的消息
     */
    public void onError(String errorMsg, int code, String originInfoMsg) {
        onError(errorMsg, code);
    }
}
