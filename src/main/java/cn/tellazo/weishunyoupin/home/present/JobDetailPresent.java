/*
 * Loads a job detail by id and sends a collect request for an id through JobDetailDataSource,
 * relaying each outcome to the contract's view. The two requests share one composite of
 * disposables that onDestroy clears. Error code 1 marks a failed detail load and 2 a failed
 * collect, so the view's single onError can tell them apart.
 */
package cn.tellazo.weishunyoupin.home.present;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.home.contract.JobDetailContract;
import cn.tellazo.weishunyoupin.home.model.data.JobDetailDataSource;
import cn.tellazo.weishunyoupin.home.model.entity.JobDetailResponseEntity;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;

public class JobDetailPresent extends JobDetailContract.Present {
    //View对象
    private final JobDetailContract.View mView;
    //交替订阅
    private CompositeDisposable mCompositeDisposable;

    public JobDetailPresent(JobDetailContract.View view) {
        super(view);
        this.mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initModel() {
        super.initModel();
        // Both getDetail and collect go through the inherited mDataSource, so this must have run
        // before either is called.
        mDataSource = new JobDetailDataSource();
    }

    @Override
    public void getDetail(String id) {
        mCompositeDisposable.add(mDataSource.getDetail(id, new CommonCallback<JobDetailResponseEntity>() {
            @Override
            public void onSuccess(JobDetailResponseEntity entity) {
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
        // collect does not depend on getDetail having finished; it sends the given id and forwards
        // the plain BaseResponseEntity result.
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
                // Skips reporting when no view was supplied to the constructor.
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
