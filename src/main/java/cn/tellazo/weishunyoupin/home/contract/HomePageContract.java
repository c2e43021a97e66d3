/*
 * Declares the home page contract, which runs two independent loads, a goods list and a job list,
 * neither taking arguments. Each load has its own view success callback with its own entity type,
 * while failures from both arrive at one onError.
 */
package cn.tellazo.weishunyoupin.home.contract;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.home.model.entity.ProductListResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.RecruitListResponseEntity;

import io.reactivex.disposables.Disposable;

public interface HomePageContract {
    /**
     * v层接口
     */
    interface View extends BaseView {

        void onGetGoodsListSuccess(ProductListResponseEntity responseEntity);
        void onGetJobListSuccess(RecruitListResponseEntity responseEntity);

        /**
         * Because both loads share this method, requestCode is what distinguishes a failed goods
         * load from a failed job load.
         */
        void onError(int requestCode, String error);
    }

    /**
     * p 接口
     */
    abstract class Present extends BasePresent<HomePageContract.View, HomePageContract.DataSource> {

        public Present(HomePageContract.View view) {
            super(view);
        }

        public abstract void getGoodsList();
        public abstract void getJobList();


    }

    /**
     * m 接口
     */
    interface DataSource<T> extends BaseDataSource {

        Disposable getGoodsList(CommonCallback<ProductListResponseEntity> commonCallback);
        Disposable getJobList(CommonCallback<RecruitListResponseEntity> commonCallback);


    }

}
