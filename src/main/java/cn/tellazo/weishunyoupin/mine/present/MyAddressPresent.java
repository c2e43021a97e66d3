/*
 * Runs the address screen's requests. Each of the four request methods passes its arguments and an
 * anonymous CommonCallback to the AddressDataSource created in initModel. The callback forwards a
 * success to the matching view method, or calls onError with a code that names the failed request:
 * 1 for list, 2 for save, 3 for delete and 4 for update. Every returned disposable goes into one
 * CompositeDisposable, which onDestroy clears. No request waits on or triggers another, so the
 * view decides the order of calls.
 */
package cn.tellazo.weishunyoupin.mine.present;

import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.mine.contract.AddressContract;
import cn.tellazo.weishunyoupin.mine.model.data.AddressDataSource;
import cn.tellazo.weishunyoupin.mine.model.entity.MyAddressResponseEntity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 我的地址Presenter
 */
public class MyAddressPresent extends AddressContract.Present{
    /**
     * Final and set only in the constructor, so the null checks in the callbacks can only catch a
     * null view passed at construction; in that case results are dropped instead of throwing.
     */
    private final AddressContract.View mView;
    /**
     * Holds the disposable of every request started by this presenter. It is created in the
     * constructor right after super(view).
     */
    private CompositeDisposable mCompositeDisposable;

    public MyAddressPresent(AddressContract.View view) {
        super(view);
        this.mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initModel() {
        super.initModel();
        // mDataSource is inherited, and every request method below calls through it, so it must be
        // set before the first request.
        mDataSource = new AddressDataSource();
    }

    @Override
    public void getAddressList(int page, int pageSize) {
        // page and pageSize go to the data source unchanged, and the response reaches the view as
        // is, without filtering or merging with earlier pages.
        mCompositeDisposable.add(mDataSource.getAddressList(page, pageSize, new CommonCallback<MyAddressResponseEntity>() {
            @Override
            public void onSuccess(MyAddressResponseEntity response) {
                if (mView == null) {
                    return;
                }

                mView.onGetAddressListSuccess(response);
            }

            @Override
            public void onError(String msg) {
                if (mView == null) {
                    return;
                }

                mView.onError(1, msg);
            }
        }));
    }

    /**
     * Every field, including isDefault, goes to the data source exactly as given.
     */
    @Override
    public void saveAddress(String id, String name, String phone, String region, String site, boolean isDefault) {
        mCompositeDisposable.add(mDataSource.saveAddress(id, name, phone, region, site, isDefault, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity response) {
                if (mView == null) {
                    return;
                }

                mView.onSaveAddressSuccess(response);
            }

            @Override
            public void onError(String msg) {
                if (mView == null) {
                    return;
                }

                mView.onError(2, msg);
            }
        }));
    }

    @Override
    public void deleteAddress(String addressId) {
        // addressId is passed unchanged. The view gets only the delete response; no refreshed list
        // is requested here.
        mCompositeDisposable.add(mDataSource.deleteAddress(addressId, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity response) {
                if (mView == null) {
                    return;
                }

                mView.onDeleteAddressSuccess(response);
            }

            @Override
            public void onError(String msg) {
                if (mView == null) {
                    return;
                }

                mView.onError(3, msg);
            }
        }));
    }

    /**
     * Takes the same fields as saveAddress; id names the address that is changed.
     */
    @Override
    public void updateAddress(String id, String name, String phone, String region, String site, boolean isDefault) {
        // Uses its own data source call and reports through onUpdateAddressSuccess, so the view
        // can tell an update from a save even though both take the same arguments.
        mCompositeDisposable.add(mDataSource.updateAddress(id, name, phone, region, site, isDefault, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity response) {
                if (mView == null) {
                    return;
                }

                mView.onUpdateAddressSuccess(response);
            }

            @Override
            public void onError(String msg) {
                if (mView == null) {
                    return;
                }

                mView.onError(4, msg);
            }
        }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // clear disposes every request disposable still held and empties the set, but leaves it
        // usable; super.onDestroy runs first.
        mCompositeDisposable.clear();
    }
}
