/*
 * Drives the check-in screen by sending each request to a CheckInDataSource and passing the result
 * to the view. Each public request method adds the Disposable returned by the data source to one
 * CompositeDisposable. Its callback then reports success through a matching view method, or calls
 * onError with a code fixed for that method, from 1 to 6, so the view can tell which request
 * failed. initModel supplies the data source that every request dereferences. onDestroy clears the
 * composite, so pending requests stop once the lifecycle owner is destroyed.
 */
package cn.tellazo.weishunyoupin.mine.present;

import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.mine.contract.CheckInContract;
import cn.tellazo.weishunyoupin.mine.model.data.CheckInDataSource;
import cn.tellazo.weishunyoupin.mine.model.entity.CanCheckInResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.CheckInAlertResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.CheckInResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.CheckInTaskResponseEntity;

import io.reactivex.disposables.CompositeDisposable;

public class CheckInPresent extends CheckInContract.Present {

    /**
     * Final and set once in the constructor; the callbacks below check it for null only to cover a
     * null view passed in.
     */
    private final CheckInContract.View mView;

    /**
     * Collects every in-flight request so onDestroy can cancel them all in one call.
     */
    private CompositeDisposable mCompositeDisposable;

    public CheckInPresent(CheckInContract.View view) {
        super(view);
        this.mView = view;

        // Created in the constructor so it already exists before any request method adds to it.
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initModel() {
        super.initModel();

        // mDataSource belongs to the contract's base class; every request method dereferences it,
        // so this must run before any request is made.
        mDataSource = new CheckInDataSource();
    }

    @Override
    public void getCheckList() {

        // The data source returns a Disposable for the request, and adding it here ties the
        // request's lifetime to this presenter.
        mCompositeDisposable.add(mDataSource.getCheckList(new CommonCallback<CheckInResponseEntity>() {
            @Override
            public void onSuccess(CheckInResponseEntity bean) {

                if (mView == null)
                    return;

                mView.onGetCheckListSuccess(bean);
            }

            @Override
            public void onError(String errorMsg) {

                if (mView == null)
                    return;

                // Code 1 marks a failed check list load; the other methods pass 2 to 6, so a
                // single onError handler can tell the requests apart.
                mView.onError(1, errorMsg);
            }
        }));
    }

    @Override
    public void getTaskList() {

        mCompositeDisposable.add(mDataSource.getTaskList(new CommonCallback<CheckInTaskResponseEntity>() {
            @Override
            public void onSuccess(CheckInTaskResponseEntity bean) {

                if (mView == null)
                    return;

                mView.onGetTaskListSuccess(bean);
            }

            @Override
            public void onError(String errorMsg) {

                if (mView == null)
                    return;

                // Code 2 marks a failed task list load.
                mView.onError(2, errorMsg);
            }
        }));
    }

    @Override
    public void getCanCheck() {
        // Asks whether checking in is possible now, and passes the typed answer to the view
        // unchanged.
        mCompositeDisposable.add(mDataSource.getCanCheck(new CommonCallback<CanCheckInResponseEntity>() {
            @Override
            public void onSuccess(CanCheckInResponseEntity bean) {
                if (mView == null)
                    return;

                mView.onGetCanCheckSuccess(bean);
            }

            @Override
            public void onError(String errorMsg) {
                if (mView == null)
                    return;

                // Code 3 marks a failed can-check query.
                mView.onError(3, errorMsg);
            }
        }));
    }

    @Override
    public void checkIn() {
        // Success carries only the base response, because this call has no payload type of its
        // own.
        mCompositeDisposable.add(mDataSource.checkIn(new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity bean) {
                if (mView == null)
                    return;

                mView.onCheckInSuccess(bean);
            }

            @Override
            public void onError(String errorMsg) {
                if (mView == null)
                    return;

                // Code 4 marks a failed check-in.
                mView.onError(4, errorMsg);
            }
        }));
    }

    @Override
    public void getAlertStatus() {
        mCompositeDisposable.add(mDataSource.getAlertStatus(new CommonCallback<CheckInAlertResponseEntity>() {
            @Override
            public void onSuccess(CheckInAlertResponseEntity bean) {
                if (mView == null)
                    return;

                mView.onGetAlertStatusSuccess(bean);
            }

            @Override
            public void onError(String errorMsg) {
                if (mView == null)
                    return;

                // Code 5 marks a failed alert status query.
                mView.onError(5, errorMsg);
            }
        }));
    }

    @Override
    public void setAlertStatus() {
        // No value is passed in, so which alert setting results is decided by the data source or
        // the server, not by this presenter.
        mCompositeDisposable.add(mDataSource.setAlertStatus(new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity bean) {
                if (mView == null)
                    return;

                mView.onSetAlertStatusSuccess(bean);
            }

            @Override
            public void onError(String errorMsg) {
                if (mView == null)
                    return;

                // Code 6 marks a failed alert status update.
                mView.onError(6, errorMsg);
            }
        }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // clear disposes every pending request so no callback reaches the view after destruction;
        // unlike dispose, it leaves the composite usable for later add calls.
        mCompositeDisposable.clear();
    }
}
