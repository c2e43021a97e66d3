/*
 * Loads the coin list a page at a time through the MyCoinDataSource that initModel sets. A success
 * goes to the view's onGetCoinListSuccess, and a failure goes to onError with code 1. The
 * request's disposable is kept until onDestroy clears it.
 */
package cn.tellazo.weishunyoupin.mine.present;

import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.mine.contract.MyCoinContract;
import cn.tellazo.weishunyoupin.mine.model.data.MyCoinDataSource;
import cn.tellazo.weishunyoupin.mine.model.entity.MyCoinResponseEntity;

import io.reactivex.disposables.CompositeDisposable;

public class MyCoinPresent extends MyCoinContract.Present {
    /**
     * Final and set once in the constructor; a null view makes each callback return without doing
     * anything.
     */
    private final MyCoinContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public MyCoinPresent(MyCoinContract.View view) {
        super(view);
        this.mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initModel() {
        super.initModel();
        // Sets the inherited mDataSource that getCoinList calls; super.initModel runs first.
        mDataSource = new MyCoinDataSource();
    }

    @Override
    public void getCoinList(int page, int pageSize) {
        // The request's disposable is kept in mCompositeDisposable. page and pageSize reach the
        // data source unchanged.
        mCompositeDisposable.add(mDataSource.getCoinList(page, pageSize, new CommonCallback<MyCoinResponseEntity>() {
            @Override
            public void onSuccess(MyCoinResponseEntity response) {
                if (mView == null) {
                    return;
                }

                mView.onGetCoinListSuccess(response);
            }

            @Override
            public void onError(String msg) {
                if (mView == null) {
                    return;
                }

                // Code 1 is the only error code this presenter sends, since getCoinList is its
                // only request.
                mView.onError(1, msg);
            }
        }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Disposes the held request disposables after the superclass's own teardown.
        mCompositeDisposable.clear();
    }
}
