/*
 * Loads a paged list of coin orders, or one order's detail, through a CoinOrderDataSource and
 * passes each result to the view. Each request's Disposable goes into a shared
 * CompositeDisposable, which onDestroy clears to drop any pending work. Failures reach the view's
 * onError with code 1 for the list and code 2 for the detail, so one handler can tell them apart.
 * initModel must have set the data source before either request runs.
 */
package cn.tellazo.weishunyoupin.mine.present;

import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.mine.contract.CoinOrderContract;
import cn.tellazo.weishunyoupin.mine.model.data.CoinOrderDataSource;
import cn.tellazo.weishunyoupin.mine.model.entity.CoinOrderDetailResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.CoinOrderListResponseEntity;

import io.reactivex.disposables.CompositeDisposable;

public class CoinOrderPresent extends CoinOrderContract.Present {

    private final CoinOrderContract.View mView;

    /**
     * Holds every in-flight list and detail request so they can be cancelled together.
     */
    private CompositeDisposable mCompositeDisposable;

    public CoinOrderPresent(CoinOrderContract.View view) {
        super(view);
        this.mView = view;

        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initModel() {
        super.initModel();

        // Both request methods dereference this, so it has to be set before the first request.
        mDataSource = new CoinOrderDataSource();
    }

    @Override
    public void getList(int pageNum, int pageSize) {
        // pageNum and pageSize pass through unchanged, so whether paging counts from 0 or 1, and
        // any size limit, is left to the data source.
        mCompositeDisposable.add(mDataSource.getList(pageNum, pageSize, new CommonCallback<CoinOrderListResponseEntity>() {
            @Override
            public void onSuccess(CoinOrderListResponseEntity bean) {
                if (mView == null)
                    return;

                mView.onGetListSuccess(bean);
            }

            @Override
            public void onError(String errorMsg) {
                if (mView == null)
                    return;

                // Code 1 marks a failed list load.
                mView.onError(1, errorMsg);
            }
        }));
    }

    @Override
    public void getDetail(String id) {
        // id is forwarded as given, with no null or empty check.
        mCompositeDisposable.add(mDataSource.getDetail(id, new CommonCallback<CoinOrderDetailResponseEntity>() {
            @Override
            public void onSuccess(CoinOrderDetailResponseEntity bean) {
                if (mView == null)
                    return;

                mView.onGetDetailSuccess(bean);
            }

            @Override
            public void onError(String errorMsg) {
                if (mView == null)
                    return;

                // Code 2 marks a failed detail load.
                mView.onError(2, errorMsg);
            }
        }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Clearing disposes pending list and detail requests, so their callbacks no longer reach
        // the view after destruction.
        mCompositeDisposable.clear();
    }
}
