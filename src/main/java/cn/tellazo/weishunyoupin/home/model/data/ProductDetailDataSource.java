/*
 * Loads one product by id and sends a collect request whose type the caller chooses, and both
 * report through a CommonCallback. Neither method depends on the other or on stored state. The
 * subscribe call returns the Disposable that the caller keeps to cancel the request; disposing it
 * stops further delivery to the consumers.
 */
package cn.tellazo.weishunyoupin.home.model.data;

import cn.tellazo.network.consumer.BaseConsumer;
import cn.tellazo.network.consumer.BaseNetworkThrowableConsumer;
import cn.tellazo.network.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.weishunyoupin.app.api.ApiInterface;
import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.home.contract.ProductDetailContract;
import cn.tellazo.weishunyoupin.home.model.entity.CollectBO;
import cn.tellazo.weishunyoupin.home.model.entity.ProductDetailResponseEntity;

import io.reactivex.disposables.Disposable;

public class ProductDetailDataSource extends BaseDataSourceWithBodyCreate implements ProductDetailContract.DataSource {

    @Override
    public Disposable getDetail(String id, final CommonCallback callback) {
       // The id goes to getProductDetail unchanged, and the entity is forwarded as received.
       return NetworkRequestApi.getInstance().getService(ApiInterface.class)
               .getProductDetail(id)
               .compose(NetworkRequestApi.getInstance().applySchedulers())
               .subscribe(new BaseConsumer<ProductDetailResponseEntity>() {
                   @Override
                   public void onSuccess(ProductDetailResponseEntity productDetailResponseEntity) {
                       callback.onSuccess(productDetailResponseEntity);
                   }
               }, new BaseNetworkThrowableConsumer() {
                   @Override
                   public void onFailure(ExceptionHandler.ResponseThrowable e) {
                       callback.onError(e.msg);
                   }
               });
    }

    /**
     * The collect methods in CooperateDetailDataSource and JobDetailDataSource fix the type at 4
     * and 2. This one takes the type from the caller and puts it into the CollectBO unchecked, so
     * any int, including 0 or a negative, is sent as given. The inherited createRequest turns the
     * builder result into a request body.
     */
    @Override
    public Disposable collect(String id, int type, final CommonCallback callback) {
        final CollectBO bo = CollectBO.builder()
                .id(id)
                .type(type)
                .build();
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .collect(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity baseResponseEntity) {
                        callback.onSuccess(baseResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable e) {
                        // Only the msg of the ResponseThrowable is passed on.
                        callback.onError(e.msg);
                    }
                });
    }
}
