/*
 * Loads the user's own profile data for the mine page through the MyInfoDataSource set in
 * initModel. getMyInfo passes a callback that hands the response to onMyInfoSuccess, or calls
 * onError with code 1. The request's disposable is kept until onDestroy clears it.
 */
package cn.tellazo.weishunyoupin.mine.present;

import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.mine.contract.MinePageContract;
import cn.tellazo.weishunyoupin.mine.model.data.MyInfoDataSource;
import cn.tellazo.weishunyoupin.mine.model.entity.MyInfoResponseEntity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 我的Presenter
 */
public class MyInfoPresent extends MinePageContract.Present {
    /**
     * Final and set once in the constructor; each callback checks it for null before use.
     */
    private final MinePageContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public MyInfoPresent(MinePageContract.View view) {
        super(view);
        this.mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initModel() {
        super.initModel();
        // Sets the inherited mDataSource that getMyInfo calls; super.initModel runs first.
        mDataSource = new MyInfoDataSource();
    }

    @Override
    public void getMyInfo() {
        // Takes no arguments. Each call starts a new request, and earlier ones still held are not
        // cancelled.
        mCompositeDisposable.add(mDataSource.getMyInfo(new CommonCallback<MyInfoResponseEntity>() {
            @Override
            public void onSuccess(MyInfoResponseEntity response) {
                if (mView == null) {
                    return;
                }

                mView.onMyInfoSuccess(response);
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
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Clears the held requests after the superclass's onDestroy.
        mCompositeDisposable.clear();
    }
}
