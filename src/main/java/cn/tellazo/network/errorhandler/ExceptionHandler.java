/*
 * Turns any throwable from a network call into a ResponseThrowable carrying a category code from
 * ERROR and a readable message in msg. handleException checks types in a fixed order: Retrofit
 * HTTP errors are refined by status code, a ServiceException keeps its own code and message, Gson,
 * JSON and text parse failures become PARSE_ERROR, then connection, SSL and timeout failures
 * follow, and anything else becomes UNKNOWN. HttpErrorHandler calls handleException, and
 * BaseNetworkThrowableConsumer receives the resulting type.
 */
package cn.tellazo.network.errorhandler;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandler {
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVER_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    public static final String TAG = "ExceptionHandler";

    /**
     * Never returns null, and the original throwable is kept as the cause. Example: an
     * HttpException with status 404 yields code HTTP_ERROR (1) with the not-found message, while
     * an unlisted status such as 418 falls to the default network-error message.
     */
    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ResponseThrowable(e, ERROR.HTTP_ERROR);
            switch (httpException.code()) {
                case UNAUTHORIZED:
                    ex.msg = "未授权";
                    break;
                case FORBIDDEN:
                    ex.msg = "禁止访问";
                    break;
                case NOT_FOUND:
                    ex.msg = "接口不存在";
                    break;
                case REQUEST_TIMEOUT:
                    ex.msg = "请求超时";
                    break;
                case GATEWAY_TIMEOUT:
                    ex.msg = "网关超时";
                    break;
                case INTERNAL_SERVER_ERROR:
                    ex.msg = "服务器发生错误";
                    break;
                case BAD_GATEWAY:
                    ex.msg = "网关错误";
                    break;
                case SERVER_UNAVAILABLE:
                    ex.msg = "服务器不可达";
                    break;
                default:
                    ex.msg = "网络错误";
                    break;
            }
            return ex;
        } else if (e instanceof ServiceException) {
            ServiceException resultException = (ServiceException) e;
            // The server's own errorCode is passed through as-is rather than mapped to an ERROR
            // constant.
            ex = new ResponseThrowable(resultException, resultException.errorCode);
            ex.msg = resultException.msg;
            return ex;
        } else if ((e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException)) {
            ex = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            ex.msg = "数据解析错误";
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ResponseThrowable(e, ERROR.NETWORK_ERROR);
            ex.msg = "连接失败";
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ex = new ResponseThrowable(e, ERROR.SSL_ERROR);
            ex.msg = "证书验证失败";
            return ex;
        } else if (e instanceof ConnectTimeoutException || e instanceof SocketTimeoutException) {
            ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.msg = "链接超时";
            return ex;
        } else {
            ex = new ResponseThrowable(e, ERROR.UNKNOWN);
            // Falls back to the original message, which can be null, so the result's getMessage
            // may also be null.
            ex.msg = e.getMessage();
            return ex;
        }
    }


    /**
     * 约定异常
     */
    public static class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 6;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 2;
        /**
         * 网络错误
         */
        public static final int NETWORK_ERROR = 3;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 4;

        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 5;
    }


    /**
     * Exception whose getMessage returns the msg field instead of the cause's message, so callers
     * see the mapped text; msg stays null until assigned after construction.
     */
    public static class ResponseThrowable extends Exception {
        public int code;
        public String msg;

        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }

        @Override
        public String getMessage() {
            return msg;
        }
    }

    /**
     * 服务器返回的错误
     */
    public static class ServiceException extends Exception {
        /**
         * Both fields are public and set by no constructor; whoever throws it fills them before
         * handleException copies them.
         */
        public String msg;
        public int errorCode;
    }
}
