/*
 * Supports location picking with three independent lookups: all cities grouped by letter, a city
 * search by name, and the areas of a named city. None of them stores a result, so a caller that
 * needs a city and then its areas chains the calls itself, passing the chosen city name to
 * getAreaByCityName. Each method builds the call on the ApiInterface service and applies
 * NetworkRequestApi's scheduler transformer. It forwards the typed entity on success or only the
 * error message on failure, and the returned Disposable cancels that one request.
 */
package cn.tellazo.weishunyoupin.home.model.data;

import cn.tellazo.network.consumer.BaseConsumer;
import cn.tellazo.network.consumer.BaseNetworkThrowableConsumer;
import cn.tellazo.network.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.weishunyoupin.app.api.ApiInterface;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.home.contract.LocationContract;
import cn.tellazo.weishunyoupin.home.model.entity.AreaByCityResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.CityByLetterGroupResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.CitySearchResponseEntity;

import io.reactivex.disposables.Disposable;

public class LocationDataSource extends BaseDataSourceWithBodyCreate implements LocationContract.DataSource {

    /**
     * The argument "10000" is fixed, so the grouped-list request never varies and takes only the
     * callback.
     */
    @Override
    public Disposable getCityByLetterGroup(final CommonCallback commonCallback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getCityByLetterGroup("10000")
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<CityByLetterGroupResponseEntity>() {
                    @Override
                    public void onSuccess(CityByLetterGroupResponseEntity cityByLetterGroupResponseEntity) {
                        commonCallback.onSuccess(cityByLetterGroupResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable e) {
                        commonCallback.onError(e.msg);
                    }
                });
    }

    /**
     * The name is passed as typed, with no trimming or empty check, so an empty search string is
     * sent to the service unchanged.
     */
    @Override
    public Disposable searchCity(String name, final CommonCallback commonCallback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .searchCity(name)
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<CitySearchResponseEntity>() {
                    @Override
                    public void onSuccess(CitySearchResponseEntity citySearchResponseEntity) {
                        commonCallback.onSuccess(citySearchResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable e) {
                        commonCallback.onError(e.msg);
                    }
                });
    }

    /**
     * Keyed by city name rather than an id, so the string must match what the service expects; no
     * normalisation happens here.
     */
    @Override
    public Disposable getAreaByCityName(String name, final CommonCallback commonCallback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getAreaByCityName(name)
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<AreaByCityResponseEntity>() {
                    @Override
                    public void onSuccess(AreaByCityResponseEntity areaByCityResponseEntity) {
                        commonCallback.onSuccess(areaByCityResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable e) {
                        // Failures from any of the three lookups reach the caller only as message
                        // text.
                        commonCallback.onError(e.msg);
                    }
                });
    }
}
