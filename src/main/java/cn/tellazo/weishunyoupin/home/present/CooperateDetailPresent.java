/*
 * Loads one cooperation detail by id and sends a collect request for an id, both through
 * CooperateDetailDataSource, and relays each outcome to the contract's view. Both requests share
 * one composite of disposables, so onDestroy cancels whichever are still pending. Each request
 * tags its failures with its own code, 1 for the detail load and 2 for collect, so the view's
 * single onError can tell them apart.
 */
package cn.tellazo.weishunyoupin.home.present;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.home.contract.CooperateDetailContract;
import cn.tellazo.weishunyoupin.home.model.data.CooperateDetailDataSource;
import cn.tellazo.weishunyoupin.home.model.entity.CooperateDetailResponseEntity;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;

public class CooperateDetailPresent extends CooperateDetailContract.Present {

    //View对象
    private final CooperateDetailContract.View mView;
    //交替订阅
    private CompositeDisposable mCompositeDisposable;

    public CooperateDetailPresent(CooperateDetailContract.View view) {
        super(view);
        this.mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * getDetail and collect both call the inherited mDataSource, so this assignment must have
     * happened before either is called.
     */
    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new CooperateDetailDataSource();
    }

    @Override
    public void getDetail(String id) {
        mCompositeDisposable.add(mDataSource.getDetail(id, new CommonCallback<CooperateDetailResponseEntity>() {
            @Override
            public void onSuccess(CooperateDetailResponseEntity entity) {
                if (mView == null) {
                    return;
                }
                mView.onGetDetailSuccess(entity);
            }

            @Override
            public void onError(String error) {
                if (mView == null) {
                    return;
                }
                mView.onError(1, error);
            }
        }));
    }

    @Override
    public void collect(String id) {
        // collect only gets a BaseResponseEntity back, which is handed to the view unchanged; the
        // id is passed through as given.
        mCompositeDisposable.add(mDataSource.collect(id, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity entity) {
                if (mView == null) {
                    return;
                }
                mView.onCollectSuccess(entity);
            }

            @Override
            public void onError(String error) {
                if (mView == null) {
                    return;
                }
                mView.onError(2, error);
            }
        }));

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        mCompositeDisposable.clear();
    }
}
