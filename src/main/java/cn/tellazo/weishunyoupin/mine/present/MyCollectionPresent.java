/*
 * Runs the collection screen's requests: getMyCollection loads a page of collected items of a
 * given type, and deleteMyCollection removes items by ids. Both go through the
 * MyCollectionDataSource created in initModel. Their callbacks forward results to the matching
 * view methods, or call onError with code 1 for a failed load and 2 for a failed delete. Both
 * requests' disposables share one CompositeDisposable, which onDestroy clears.
 */
package cn.tellazo.weishunyoupin.mine.present;

import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.mine.contract.MyCollectionContract;
import cn.tellazo.weishunyoupin.mine.model.data.MyCollectionDataSource;
import cn.tellazo.weishunyoupin.mine.model.entity.MyCollectionResponseEntity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 我的收藏Presenter
 */
public class MyCollectionPresent extends MyCollectionContract.Present {
    /**
     * Set once in the constructor; every callback checks it for null before use.
     */
    private final MyCollectionContract.View mView;
    /**
     * Collects the disposables of both request kinds so one clear in onDestroy covers them.
     */
    private CompositeDisposable mCompositeDisposable;

    public MyCollectionPresent(MyCollectionContract.View view) {
        super(view);
        this.mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initModel() {
        super.initModel();
        // The inherited mDataSource must be set here, before either request method runs, because
        // both call through it.
        mDataSource = new MyCollectionDataSource();
    }

    @Override
    public void getMyCollection(String type, int page, int pageSize) {
        // type, page and pageSize reach the data source unchanged. The result reaches the view only
        // through onGetMyCollectionSuccess.
        mCompositeDisposable.add(mDataSource.getMyCollection(type, page, pageSize, new CommonCallback<MyCollectionResponseEntity>() {
            @Override
            public void onSuccess(MyCollectionResponseEntity response) {
                if (mView == null) {
                    return;
                }

                mView.onGetMyCollectionSuccess(response);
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

    /**
     * Deletes by the given ids. No new list is requested here; the view receives only the delete
     * response.
     */
    @Override
    public void deleteMyCollection(String ids) {
        // ids goes to the data source as a single string, so any joining of several ids is done by
        // the caller.
        mCompositeDisposable.add(mDataSource.deleteMyCollection(ids, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity response) {
                if (mView == null) {
                    return;
                }

                mView.onDeleteMyCollectionSuccess(response);
            }

            @Override
            public void onError(String msg) {
                if (mView == null) {
                    return;
                }

                // Code 2 lets the view tell a failed delete from a failed load, which reports code
                // 1.
                mView.onError(2, msg);
            }
        }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Runs after super.onDestroy and disposes all held requests; the composite stays usable
        // after clear.
        mCompositeDisposable.clear();
    }
}
