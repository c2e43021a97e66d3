/*
 * Holds one Retrofit instance built on the first getInstance call. init must come before that
 * call, and the base URL is fixed for the life of the instance. Service proxies are created once
 * per interface and reused. Each request passes the header interceptor. Each response then passes
 * applySchedulers, where checkCode runs on the io thread before errors are mapped and results are
 * delivered on the main thread.
 */
package cn.tellazo.weishunyoupin.app.api;

import android.text.TextUtils;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.network.INetworkConfigInfo;
import cn.tellazo.network.envronment.EnvironmentActivity;
import cn.tellazo.network.envronment.IEnvironment;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.network.errorhandler.HttpErrorHandler;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.common.manager.UserManager;
import cn.tellazo.weishunyoupin.event.LogoutByServerEvent;
import cn.tellazo.weishunyoupin.event.LogoutEvent;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services for the app's server. The base URL is the system property server.url when
 * set, else the production or test string resource as the environment switch says. Every request
 * carries the saved login token in the "token" header. applySchedulers turns an envelope whose
 * code is not 200 into an error with the server's msg (code 401 also ends the login with LogoutEvent,
 * then posts LogoutByServerEvent)
 * and maps every error through ExceptionHandler.
 */
public class NetworkRequestApi implements IEnvironment {

    /**
     * Compared with the code field of the response body, not with the HTTP status.
     */
    private static final int SUCCESS = 200;
    private static final int TOKEN_INVALID = 401;

    /**
     * Set by init. getBaseUrl, getTest and getProduct read it, so they throw a
     * NullPointerException if init has not run.
     */
    private static INetworkConfigInfo sConfig;
    private static NetworkRequestApi sInstance;

    private final Retrofit mRetrofit;
    private final HashMap<Class<?>, Object> mServices = new HashMap<>();

    public static void init(INetworkConfigInfo config) {
        sConfig = config;
    }

    /**
     * Synchronized so that concurrent first calls build only one client.
     */
    public static synchronized NetworkRequestApi getInstance() {
        if (sInstance == null) {
            sInstance = new NetworkRequestApi();
        }
        return sInstance;
    }

    private NetworkRequestApi() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    // Read on every request, so a login or logout takes effect without rebuilding
                    // the client. An empty token sends no header.
                    String token = UserManager.getLoginToken();
                    if (!TextUtils.isEmpty(token)) {
                        builder.header("token", token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private String getBaseUrl() {
        // A non-empty system property takes precedence over the environment switch.
        String url = System.getProperty("server.url");
        if (TextUtils.isEmpty(url)) {
            url = EnvironmentActivity.isProduction(sConfig.getApplication()) ? getProduct() : getTest();
        }
        // Retrofit needs a base URL that ends in a slash, so ".../api" becomes ".../api/".
        return url.endsWith("/") ? url : url + "/";
    }

    @Override
    public String getTest() {
        return sConfig.getApplication().getString(R.string.base_url_test);
    }

    @Override
    public String getProduct() {
        return sConfig.getApplication().getString(R.string.base_url_production);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getService(Class<T> service) {
        // Each service interface is turned into a proxy only once; synchronized guards the map.
        Object api = mServices.get(service);
        if (api == null) {
            api = mRetrofit.create(service);
            mServices.put(service, api);
        }
        return (T) api;
    }

    public <T> ObservableTransformer<T, T> applySchedulers() {
        // checkCode runs before onErrorResumeNext, so its ServiceException also goes through
        // HttpErrorHandler. observeOn comes last, so results and mapped errors both arrive on the
        // main thread.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .map(NetworkRequestApi::checkCode)
                .onErrorResumeNext(new HttpErrorHandler<T>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static <T> T checkCode(T response) throws ExceptionHandler.ServiceException {
        // Bodies that are not BaseResponseEntity, and envelopes with code 200, pass through
        // unchanged.
        if (response instanceof BaseResponseEntity && ((BaseResponseEntity) response).code != SUCCESS) {
            BaseResponseEntity entity = (BaseResponseEntity) response;
            // Both events are posted from the io thread before the error is thrown.
            if (entity.code == TOKEN_INVALID) {
                EventBusCenter.getInstance().post(new LogoutEvent());
                EventBusCenter.getInstance().post(new LogoutByServerEvent());
            }
            ExceptionHandler.ServiceException exception = new ExceptionHandler.ServiceException();
            exception.errorCode = entity.code;
            exception.msg = entity.msg;
            throw exception;
        }
        return response;
    }
}
