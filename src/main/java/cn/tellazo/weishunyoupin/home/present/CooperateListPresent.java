/*
 * Fetches one page of the cooperation list, filtered by keyword and type, through
 * CooperateListDataSource. It forwards the page entity or an error to the contract's view.
 * initModel provides the inherited data source used by getCooperateList, and each request's
 * disposable is held in a composite that onDestroy clears.
 */
package cn.tellazo.weishunyoupin.home.present;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.home.contract.CooperateListContract;
import cn.tellazo.weishunyoupin.home.model.data.CooperateListDataSource;
import cn.tellazo.weishunyoupin.home.model.entity.CooperateListResponseEntity;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;

public class CooperateListPresent extends CooperateListContract.Present {
    //View对象
    private final CooperateListContract.View mView;
    //交替订阅
    private CompositeDisposable mCompositeDisposable;

    public CooperateListPresent(CooperateListContract.View view) {
        super(view);
        this.mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new CooperateListDataSource();
    }

    @Override
    public void getCooperateList(String keyword, String type, int pageIndex, int pageSize) {
        // keyword and type are passed through as strings. Each page is a separate request whose
        // disposable joins the composite.
        mCompositeDisposable.add(mDataSource.getCooperateList(keyword, type, pageIndex, pageSize, new CommonCallback<CooperateListResponseEntity>() {
            @Override
            public void onSuccess(CooperateListResponseEntity entity) {
                // mView is final, so this check only skips delivery when the constructor was given
                // a null view; both callbacks guard the same way.
                if (mView == null) {
                    return;
                }
                mView.onGetCooperateListSuccess(entity);
            }

            @Override
            public void onError(String error) {
                if (mView == null) {
                    return;
                }
                // Code 1 is the only error code this presenter sends, so any failure the view sees
                // with it came from a list request.
                mView.onError(1, error);
            }
        }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        mCompositeDisposable.clear();
    }
}
