/*
 * Carries the user's address book to and from the server: one page of the address list, plus
 * saving, updating and deleting an entry. Each method gets the ApiInterface service from the
 * NetworkRequestApi singleton and composes in that singleton's scheduler transformer. It then
 * subscribes two consumers that report to the caller's CommonCallback: the response entity on
 * success, or only the failure's msg text on error. The returned Disposable is the caller's handle
 * on the pending request. The class keeps no fields, so these calls can come in any order.
 */
package cn.tellazo.weishunyoupin.mine.model.data;

import cn.tellazo.network.consumer.BaseConsumer;
import cn.tellazo.network.consumer.BaseNetworkThrowableConsumer;
import cn.tellazo.network.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.weishunyoupin.app.api.ApiInterface;
import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.mine.contract.AddressContract;
import cn.tellazo.weishunyoupin.mine.model.entity.AddressDeleteBO;
import cn.tellazo.weishunyoupin.mine.model.entity.MyAddressBO;
import cn.tellazo.weishunyoupin.mine.model.entity.MyAddressResponseEntity;

import io.reactivex.disposables.Disposable;

/**
 * The write methods use createRequest, inherited from BaseDataSourceWithBodyCreate, to turn a
 * builder object into the argument their endpoint takes. The list call sends plain parameters
 * instead.
 */
public class AddressDataSource extends BaseDataSourceWithBodyCreate implements AddressContract.DataSource {
    /**
     * page and pageSize go to getMyAddressList exactly as given, with no range check, so any
     * bounds on them are enforced by the server, not here.
     */
    @Override
    public Disposable getAddressList(int page, int pageSize, CommonCallback callback) {

        return NetworkRequestApi
                .getInstance()
                .getService(ApiInterface.class)
                .getMyAddressList(page,pageSize)
                .compose(NetworkRequestApi
                        .getInstance()
                        .applySchedulers())
                .subscribe(new BaseConsumer<MyAddressResponseEntity>() {
                    // This override passes the entity on without inspecting it, so an empty page
                    // reaches the caller as an ordinary success.
                    @Override
                    public void onSuccess(MyAddressResponseEntity myAddressResponseEntity) {
                        callback.onSuccess(myAddressResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    // Only msg leaves this consumer; anything else the ResponseThrowable holds is
                    // dropped, so the caller can show the message but gets nothing else to branch
                    // on.
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });


    }

    /**
     * The body built here is identical to the one in updateAddress, and only the endpoint differs,
     * so a field added to one should be added to the other.
     */
    @Override
    public Disposable saveAddress(String id, String name, String phone, String region, String site, boolean isDefault, CommonCallback callback) {
        // The boolean is turned into the integer flag the body holds: true gives 1, false gives 0.
        // The id is set alongside the other fields even when saving.
        MyAddressBO bo = MyAddressBO.builder()
                .name(name)
                .phone(phone)
                .region(region)
                .site(site)
                .isDefault(isDefault ? 1 : 0)
                .id(id)
                .build();
        // createRequest converts the BO for the saveAddress endpoint. The result arrives as a
        // plain BaseResponseEntity, not an address entity.
        return NetworkRequestApi
                .getInstance()
                .getService(ApiInterface.class)
                .saveAddress(createRequest(bo))
                .compose(NetworkRequestApi
                        .getInstance()
                        .applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity baseResponseEntity) {
                        callback.onSuccess(baseResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }

    /**
     * Deletion needs only the id, because AddressDeleteBO is built with that single field and
     * nothing else from the address.
     */
    @Override
    public Disposable deleteAddress(String id, CommonCallback callback) {
        AddressDeleteBO bo = AddressDeleteBO
                .builder()
                .id(id)
                .build();

        // Same pipeline as the other write calls; the delete endpoint receives the converted
        // AddressDeleteBO.
        return NetworkRequestApi
                .getInstance()
                .getService(ApiInterface.class)
                .deleteMyAddress(createRequest(bo))
                .compose(NetworkRequestApi
                        .getInstance()
                        .applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {
                               @Override
                               public void onSuccess(BaseResponseEntity baseResponseEntity) {
                                   callback.onSuccess(baseResponseEntity);
                               }
                           },
                        new BaseNetworkThrowableConsumer() {
                            @Override
                            public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                                callback.onError(throwable.msg);
                            }
                        });


    }

    /**
     * The address fields are built into MyAddressBO as in saveAddress, and isDefault is mapped the
     * same way, for example false becomes 0. The result is sent to the update endpoint instead.
     */
    @Override
    public Disposable updateAddress(String id, String name, String phone, String region, String site, boolean isDefault, CommonCallback callback) {
        MyAddressBO bo = MyAddressBO.builder()
                .name(name)
                .phone(phone)
                .region(region)
                .site(site)
                .isDefault(isDefault ? 1 : 0)
                .id(id)
                .build();
        return NetworkRequestApi
                .getInstance()
                .getService(ApiInterface.class)
                .updateAddress(createRequest(bo))
                .compose(NetworkRequestApi
                        .getInstance()
                        .applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity baseResponseEntity) {
                        callback.onSuccess(baseResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }
}
