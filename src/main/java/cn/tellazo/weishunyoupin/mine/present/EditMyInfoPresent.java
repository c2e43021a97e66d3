/*
 * Sends account actions from the edit-profile screen, writing off the account or saving profile
 * fields, through an EditMyInfoDataSource. Each request's Disposable is kept in one
 * CompositeDisposable that onDestroy clears. Success is reported through a separate view method
 * for each action. Both failures call onError with code 1, so the view cannot tell from the code
 * alone which action failed.
 */
package cn.tellazo.weishunyoupin.mine.present;

import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.mine.contract.EditMyInfoContract;
import cn.tellazo.weishunyoupin.mine.model.data.EditMyInfoDataSource;

import io.reactivex.disposables.CompositeDisposable;

public class EditMyInfoPresent extends EditMyInfoContract.Present {

    private final EditMyInfoContract.View mView;

    /**
     * Holds the write-off and edit requests so destruction can cancel whichever is still running.
     */
    private CompositeDisposable mCompositeDisposable;

    public EditMyInfoPresent(EditMyInfoContract.View view) {
        super(view);
        this.mView = view;

        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initModel() {
        super.initModel();

        // Both actions dereference this, so initModel must run before either action is called.
        mDataSource = new EditMyInfoDataSource();
    }

    @Override
    public void writeOff() {
        // Takes no arguments, so which account is written off is left to the data source or the
        // session behind it.
        mCompositeDisposable.add(mDataSource.writeOff(new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity bean) {
                if (mView == null)
                    return;

                mView.onWriteOffSuccess(bean);
            }

            @Override
            public void onError(String errorMsg) {
                if (mView == null)
                    return;

                // Code 1 is also used by editMyInfo below, so the code alone does not identify
                // this failure.
                mView.onError(1, errorMsg);
            }
        }));
    }


    @Override
    public void editMyInfo(String avatarUrl, String name, String age, String sex) {
        // All four values are forwarded as strings in this order, including age and sex; nothing
        // is validated here.
        mCompositeDisposable.add(mDataSource.editMyInfo(avatarUrl, name, age, sex, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity bean) {
                if (mView == null)
                    return;

                mView.onEditMyInfoSuccess(bean);
            }

            @Override
            public void onError(String errorMsg) {
                if (mView == null)
                    return;

                // Same code 1 as writeOff; only the error message can tell the two failures apart.
                mView.onError(1, errorMsg);
            }
        }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Disposes a pending write-off or edit, so no success or error callback reaches the view
        // afterwards.
        mCompositeDisposable.clear();
    }
}
