/*
 * Declares the location contract with three lookups: cities grouped by letter, areas of a named
 * city, and city search by keyword. Each presenter method has a data source counterpart with the
 * same string arguments plus a callback. The letter-group lookup is the one case where the view's
 * callback shape differs from the data source's entity.
 */
package cn.tellazo.weishunyoupin.home.contract;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.home.model.entity.AreaByCityResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.CityByLetterGroupResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.CitySearchResponseEntity;
import cn.tellazo.weishunyoupin.model.LetterEntity;
import cn.tellazo.weishunyoupin.model.LocationEntity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public interface LocationContract {
    /**
     * v层接口
     */
    interface View extends BaseView {

        /**
         * Receives two lists instead of the CityByLetterGroupResponseEntity that the data source
         * yields, so that entity has to be split into letter and location lists before this is
         * called.
         */
        void onGetCityByLetterGroupSuccess(ArrayList<LetterEntity> lettersArray, ArrayList<LocationEntity> locationArray);
        void onGetAreaByCityNameSuccess(AreaByCityResponseEntity responseEntity);
        void onSearchCitySuccess(CitySearchResponseEntity responseEntity);

        /**
         * Shared by all three lookups; requestCode is the only parameter that can tell them apart.
         */
        void onError(int requestCode, String error);
    }

    /**
     * p 接口
     */
    abstract class Present extends BasePresent<LocationContract.View, LocationContract.DataSource> {

        public Present(LocationContract.View view) {
            super(view);
        }

        public abstract void getCityByLetterGroup();
        public abstract void getAreaByCityName(String city);
        public abstract void searchCity(String keyword);


    }

    /**
     * m 接口
     */
    interface DataSource<T> extends BaseDataSource {

        Disposable getCityByLetterGroup(CommonCallback<CityByLetterGroupResponseEntity> commonCallback);
        Disposable getAreaByCityName(String city, CommonCallback<AreaByCityResponseEntity> commonCallback);
        Disposable searchCity(String keyword, CommonCallback<CitySearchResponseEntity> commonCallback);


    }

}
