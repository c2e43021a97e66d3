/*
 * Runs the question screen's requests: getList loads a page of questions, and getDetail loads one
 * question by id. Both go through the QuestionDataSource created in initModel. Their callbacks
 * forward results to onGetListSuccess or onGetDetailSuccess, or call onError with code 1 for a
 * failed list and 2 for a failed detail. All disposables share one CompositeDisposable, which
 * onDestroy clears.
 */
package cn.tellazo.weishunyoupin.mine.present;

import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.mine.contract.QuestionContract;
import cn.tellazo.weishunyoupin.mine.model.data.QuestionDataSource;
import cn.tellazo.weishunyoupin.mine.model.entity.QuestionListResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.QuestionResponseEntity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 疑难问题Presenter
 */
public class QuestionPresent extends QuestionContract.Present {
    /**
     * Final and set once in the constructor; a null view makes each callback drop its result.
     */
    private final QuestionContract.View mView;
    /**
     * Holds both list and detail requests, so a single clear in onDestroy disposes them all.
     */
    private CompositeDisposable mCompositeDisposable;

    public QuestionPresent(QuestionContract.View view) {
        super(view);
        this.mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initModel() {
        super.initModel();
        // The inherited mDataSource must be set before getList or getDetail runs, since both call
        // through it.
        mDataSource = new QuestionDataSource();
    }

    @Override
    public void getList(int page, int pageSize) {
        // page and pageSize reach the data source unchanged. The request's disposable is kept in
        // mCompositeDisposable.
        mCompositeDisposable.add(mDataSource.getList(page, pageSize, new CommonCallback<QuestionListResponseEntity>() {
            @Override
            public void onSuccess(QuestionListResponseEntity response) {
                if (mView == null) {
                    return;
                }

                mView.onGetListSuccess(response);
            }

            @Override
            public void onError(String msg) {
                if (mView == null) {
                    return;
                }

                mView.onError(1, msg);
            }
        }));
    }

    @Override
    public void getDetail(String id) {
        // id goes to the data source unchanged. The detail request does not depend on a list
        // having been loaded first.
        mCompositeDisposable.add(mDataSource.getDetail(id, new CommonCallback<QuestionResponseEntity>() {
            @Override
            public void onSuccess(QuestionResponseEntity response) {
                if (mView == null) {
                    return;
                }

                mView.onGetDetailSuccess(response);
            }

            @Override
            public void onError(String msg) {
                if (mView == null) {
                    return;
                }

                // Code 2 lets the view tell a failed detail request from a failed list request,
                // which uses 1.
                mView.onError(2, msg);
            }
        }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Disposes all held requests after super.onDestroy; the composite stays usable after
        // clear.
        mCompositeDisposable.clear();
    }
}
