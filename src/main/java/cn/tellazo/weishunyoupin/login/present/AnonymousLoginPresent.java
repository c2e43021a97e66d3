/*
 * Presenter for anonymous login. anonymousLogin calls the data source created in initModel and
 * passes the result to the view, or reports a failure as error code 7. Each request's disposable
 * is kept in a CompositeDisposable, and onDestroy clears it so pending requests stop delivering to
 * the view.
 */
package cn.tellazo.weishunyoupin.login.present;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.login.contract.AnonymousLoginContract;
import cn.tellazo.weishunyoupin.login.model.datasource.AnonymousLoginDataSource;
import cn.tellazo.weishunyoupin.login.model.entity.LoginResponseEntity;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;

public class AnonymousLoginPresent extends AnonymousLoginContract.Present {

    private final AnonymousLoginContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public AnonymousLoginPresent(AnonymousLoginContract.View view) {
        super(view);
        this.mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initModel() {
        super.initModel();
        // anonymousLogin dereferences mDataSource, so it relies on this having run before any
        // request is made.
        mDataSource = new AnonymousLoginDataSource();
    }

    @Override
    public void anonymousLogin() {

        // The returned disposable is kept in the composite.
        mCompositeDisposable.add(mDataSource.anonymousLogin(new CommonCallback<LoginResponseEntity>() {
            @Override
            public void onSuccess(LoginResponseEntity entity) {
                if (null == mView) {
                    return;
                }
                mView.onAnonymousLoginSuccess(entity);
            }

            @Override
            public void onError(String err) {
                if (null == mView) {
                    return;
                }
                // Code 7 tells the view that this error came from the anonymous login.
                mView.onError(7, err);
            }
        }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // clear() disposes the tracked requests but leaves the composite usable for later ones.
        mCompositeDisposable.clear();
    }
}
