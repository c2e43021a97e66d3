/*
 * Runs the member center requests, loading the member list, loading a paged record list and
 * stopping continuous payment, through a MemberCenterDataSource, and forwards each outcome to the
 * view. Every request's Disposable is added to one CompositeDisposable that onDestroy clears.
 * Errors reach the view's onError with code 1 for the list, 2 for the record and 3 for stopping
 * continuous payment. initModel must set the data source before any of these requests runs.
 */
package cn.tellazo.weishunyoupin.mine.present;

import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.mine.contract.MemberCenterContract;
import cn.tellazo.weishunyoupin.mine.model.data.MemberCenterDataSource;
import cn.tellazo.weishunyoupin.mine.model.entity.MemberListResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.MemberRecordResponseEntity;

import io.reactivex.disposables.CompositeDisposable;

public class MemberCenterPresent extends MemberCenterContract.Present {

    private final MemberCenterContract.View mView;

    /**
     * Collects the list, record and stop requests so they can all be cancelled on destruction.
     */
    private CompositeDisposable mCompositeDisposable;

    public MemberCenterPresent(MemberCenterContract.View view) {
        super(view);
        this.mView = view;

        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initModel() {
        super.initModel();

        mDataSource = new MemberCenterDataSource();
    }

    @Override
    public void getList() {
        // Takes no paging arguments, so the whole list comes back in one response.
        mCompositeDisposable.add(mDataSource.getList(new CommonCallback<MemberListResponseEntity>() {
            @Override
            public void onSuccess(MemberListResponseEntity bean) {
                if (mView == null)
                    return;

                // Success goes to onGetList, whose name lacks the Success suffix used by the other
                // callbacks.
                mView.onGetList(bean);
            }

            @Override
            public void onError(String errorMsg) {
                if (mView == null)
                    return;

                // Code 1 marks a failed member list load.
                mView.onError(1, errorMsg);
            }
        }));
    }

    @Override
    public void getRecord(int pageNum, int pageSize) {
        // pageNum and pageSize pass through unchanged, so paging rules are left to the data
        // source.
        mCompositeDisposable.add(mDataSource.getRecord(pageNum, pageSize, new CommonCallback<MemberRecordResponseEntity>() {
            @Override
            public void onSuccess(MemberRecordResponseEntity bean) {
                if (mView == null)
                    return;

                mView.onGetRecordSuccess(bean);
            }

            @Override
            public void onError(String errorMsg) {
                if (mView == null)
                    return;

                // Code 2 marks a failed record load.
                mView.onError(2, errorMsg);
            }
        }));
    }

    @Override
    public void stopContinuePay() {
        // No arguments are passed, so which continuous payment is stopped is decided by the data
        // source or the server.
        mCompositeDisposable.add(mDataSource.stopContinuePay(new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity bean) {
                if (mView == null)
                    return;

                mView.onStopContinuePaySuccess(bean);
            }

            @Override
            public void onError(String errorMsg) {
                if (mView == null)
                    return;

                // Code 3 marks a failed stop request.
                mView.onError(3, errorMsg);
            }
        }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Clearing disposes any pending request, so nothing reaches the view after destruction.
        mCompositeDisposable.clear();
    }
}
