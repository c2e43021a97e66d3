/*
 * Presenter that loads policy text of a given type. getContent calls the data source set up in
 * initModel and passes the response to the view, or reports error code 1. Request disposables are
 * kept in a CompositeDisposable, which onDestroy clears.
 */
package cn.tellazo.weishunyoupin.login.present;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.login.contract.PolicyContentContract;
import cn.tellazo.weishunyoupin.login.model.datasource.PolicyContentDataSource;
import cn.tellazo.weishunyoupin.login.model.entity.PolicyContentResponseEntity;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;

public class PolicyContentPresent extends PolicyContentContract.Present {

    private final PolicyContentContract.View mView;
    private CompositeDisposable mCompositeDisposable;


    public PolicyContentPresent(PolicyContentContract.View view) {
        super(view);
        this.mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initModel() {
        super.initModel();
        // getContent uses mDataSource directly, so this must run before it is called.
        mDataSource = new PolicyContentDataSource();
    }

    @Override
    public void getContent(String type) {
        mCompositeDisposable.add(mDataSource.getContent(type, new CommonCallback<PolicyContentResponseEntity>() {
            @Override
            public void onSuccess(PolicyContentResponseEntity entity) {
                if (null == mView) {
                    return;
                }
                mView.onGetContentSuccess(entity);
            }

            @Override
            public void onError(String err) {
                if (null == mView) {
                    return;
                }
                // Code 1 is the only code this presenter reports, so the view can read any error
                // from it as a failed content load.
                mView.onError(1, err);
            }
        }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Runs after the base teardown and disposes each tracked getContent request.
        mCompositeDisposable.clear();
    }
}
