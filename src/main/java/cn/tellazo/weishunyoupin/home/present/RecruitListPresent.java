/*
 * Requests a page of the recruit list for a RecruitListContract view through a
 * RecruitListDataSource and hands the response entity to the view as received. The Disposable of
 * each request is held in a CompositeDisposable that onDestroy clears, and failures reach the view
 * with error code 1.
 */
package cn.tellazo.weishunyoupin.home.present;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.home.contract.RecruitListContract;
import cn.tellazo.weishunyoupin.home.model.data.RecruitListDataSource;
import cn.tellazo.weishunyoupin.home.model.entity.RecruitListResponseEntity;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;

public class RecruitListPresent extends RecruitListContract.Present {

    /**
     * Final, so it is null only when the constructor received null; that case is the one the
     * callbacks' null checks cover.
     */
    private final RecruitListContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public RecruitListPresent(RecruitListContract.View view) {
        super(view);
        mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initModel() {
        super.initModel();

        mDataSource = new RecruitListDataSource();
    }

    /**
     * keyword, recommended and the paging values go to the data source unchanged. A null keyword is
     * not replaced here.
     */
    @Override
    public void getRecruitList(String keyword, boolean recommended, int pageIndex, int pageSize) {
        // Each call adds a new Disposable without disposing earlier ones. Overlapping calls
        // therefore each stay active until they finish or onDestroy clears the container.
        mCompositeDisposable.add( mDataSource.getRecruitList(keyword, recommended, pageIndex,pageSize, new CommonCallback<RecruitListResponseEntity>() {
                    @Override
                    public void onSuccess(RecruitListResponseEntity entity) {

                        if (mView == null){
                            return;
                        }

                        mView.onGetRecruitListSuccess(entity);
                    }

                    @Override
                    public void onError(String message) {
                        if (mView == null){
                            return;
                        }

                        mView.onError(1, message);
                    }
                })
        );
    }

    /**
     * Runs the superclass teardown first, then disposes whatever requests are still held.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        mCompositeDisposable.clear();
    }
}
