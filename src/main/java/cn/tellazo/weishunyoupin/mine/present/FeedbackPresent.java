/*
 * Sends user feedback, a text plus a list of image references, through a FeedbackDataSource and
 * reports the outcome to the view. The request's Disposable is kept in a CompositeDisposable that
 * onDestroy clears. A failure calls onError with code 1.
 */
package cn.tellazo.weishunyoupin.mine.present;

import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.mine.contract.FeedbackContract;
import cn.tellazo.weishunyoupin.mine.model.data.FeedbackDataSource;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class FeedbackPresent extends FeedbackContract.Present {

    private final FeedbackContract.View mView;

    private CompositeDisposable mCompositeDisposable;

    public FeedbackPresent(FeedbackContract.View view) {
        super(view);
        this.mView = view;

        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initModel() {
        super.initModel();

        // feedback dereferences this, so initModel has to run before the first submission.
        mDataSource = new FeedbackDataSource();
    }

    @Override
    public void feedback(String content, ArrayList<String> images) {
        // content and images are forwarded as given, with no check for empty text or an empty
        // image list.
        mCompositeDisposable.add(mDataSource.feedback(content, images, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity bean) {
                if (mView == null)
                    return;

                // Success goes to the view's generic onSuccess with only the base response, since
                // the request returns no payload.
                mView.onSuccess(bean);
            }

            @Override
            public void onError(String errorMsg) {
                if (mView == null)
                    return;

                mView.onError(1, errorMsg);
            }
        }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Cancels a pending submission so its callback does not reach the view after destruction.
        mCompositeDisposable.clear();
    }
}
