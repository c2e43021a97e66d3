/*
 * Loads the goods list and the job list for the home page through HomePageDataSource, each as an
 * independent request. Each result goes to its own success method on the contract's view. Both
 * requests are tracked in one composite of disposables, so they can run at the same time and
 * onDestroy cancels whichever are unfinished. Errors are tagged per request, 2 for goods and 3 for
 * jobs, so the view can tell which list failed.
 */
package cn.tellazo.weishunyoupin.home.present;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.home.contract.HomePageContract;
import cn.tellazo.weishunyoupin.home.model.data.HomePageDataSource;
import cn.tellazo.weishunyoupin.home.model.entity.ProductListResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.RecruitListResponseEntity;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;

public class HomePagePresent extends HomePageContract.Present {
    //View对象
    private final HomePageContract.View mView;
    //交替订阅
    private CompositeDisposable mCompositeDisposable;

    public HomePagePresent(HomePageContract.View view) {
        super(view);
        this.mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new HomePageDataSource();
    }

    @Override
    public void getGoodsList() {
        // Neither list request takes a parameter; each call starts a fresh request, so refreshing
        // means calling it again.
        mCompositeDisposable.add(mDataSource.getGoodsList(new CommonCallback<ProductListResponseEntity>() {
            @Override
            public void onSuccess(ProductListResponseEntity entity) {
                if (mView == null) {
                    return;
                }
                mView.onGetGoodsListSuccess(entity);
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
    public void getJobList() {
        mCompositeDisposable.add(mDataSource.getJobList(new CommonCallback<RecruitListResponseEntity>() {
            @Override
            public void onSuccess(RecruitListResponseEntity entity) {
                if (mView == null) {
                    return;
                }
                mView.onGetJobListSuccess(entity);
            }

            @Override
            public void onError(String error) {
                if (mView == null) {
                    return;
                }
                mView.onError(3, error);
            }
        }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Clearing cancels both list requests if they are still pending and keeps the composite
        // usable.
        mCompositeDisposable.clear();
    }
}
