/*
 * Turns the two contract requests into network calls. Each call gets the ApiInterface service from
 * the NetworkRequestApi singleton and applies its shared schedulers. It then subscribes with a
 * success consumer that forwards the parsed entity to the callback and a failure consumer that
 * forwards only the error message. The presenter collects the returned Disposable so it can cancel
 * pending calls.
 */
package cn.tellazo.weishunyoupin.mall.model.data;

import cn.tellazo.network.consumer.BaseConsumer;
import cn.tellazo.network.consumer.BaseNetworkThrowableConsumer;
import cn.tellazo.network.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.weishunyoupin.app.api.ApiInterface;
import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.mall.contract.CoinProductListContract;
import cn.tellazo.weishunyoupin.mall.model.entity.BuyCoinProductBO;
import cn.tellazo.weishunyoupin.mall.model.entity.CoinProductListResponseEntity;

import io.reactivex.disposables.Disposable;

public class CoinProductListDataSource extends BaseDataSourceWithBodyCreate implements CoinProductListContract.DataSource {

	@Override
	public Disposable getProductList(String type, String order, int pageIndex, int pageSize, CommonCallback callback) {
		return NetworkRequestApi.getInstance().getService(ApiInterface.class)
				.getCoinProductList(type, order, pageIndex, pageSize)
				.compose(NetworkRequestApi.getInstance().applySchedulers())
				.subscribe(new BaseConsumer<CoinProductListResponseEntity>() {
					@Override
					public void onSuccess(CoinProductListResponseEntity entity) {
						callback.onSuccess(entity);
					}
				}, new BaseNetworkThrowableConsumer() {
					@Override
					public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
						// Only the message of the ResponseThrowable reaches the callback, so the
						// caller cannot tell error kinds apart from here.
						callback.onError(throwable.msg);
					}
				});
	}

	@Override
	public Disposable buyProduct(String commodityId, String siteId, String remark, CommonCallback callback) {
		// The three purchase values are packed into a builder object and sent as a body made by
		// the base class's createRequest, unlike the list call, which passes its values as
		// separate arguments.
		BuyCoinProductBO bo = BuyCoinProductBO.builder().commodityId(commodityId).siteId(siteId).remark(remark)
				.build();
		return NetworkRequestApi.getInstance().getService(ApiInterface.class)
				.buyCoinProduct(createRequest(bo))
				.compose(NetworkRequestApi.getInstance().applySchedulers())
				.subscribe(new BaseConsumer<BaseResponseEntity>() {
					@Override
					public void onSuccess(BaseResponseEntity entity) {
						callback.onSuccess(entity);
					}
				}, new BaseNetworkThrowableConsumer() {
					@Override
					public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
						callback.onError(throwable.msg);
					}
				});
	}
}
