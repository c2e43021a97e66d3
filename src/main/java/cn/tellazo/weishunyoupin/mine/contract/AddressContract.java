package cn.tellazo.weishunyoupin.mine.contract;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.mine.model.entity.MyAddressResponseEntity;

import io.reactivex.disposables.Disposable;

/**
 *  收货地址
 */
public interface AddressContract {

    /**
     * Each request has its own success callback. Any failure comes through onError with a code and
     * message instead.
     */
    interface View extends BaseView {

        /**
         * 收货地址列表
         * @param data 收货地址列表
         */
        void onGetAddressListSuccess(MyAddressResponseEntity data);

        /**
         * 修改收货地址
         */
        void onUpdateAddressSuccess(BaseResponseEntity data);

        /**
         * 删除收货地址
         */
        void onDeleteAddressSuccess(BaseResponseEntity data);

        /**
         * 保存收货地址
         */
        void onSaveAddressSuccess(BaseResponseEntity data);

        /**
         * This one error callback serves list, save, update and delete alike; the code tells
         * which operation failed (1 list, 2 save, 3 delete, 4 update).
         */
        void onError(int code, String message);
    }

    /**
     * 数据加载接口
     */
    interface DataSource<T> extends BaseDataSource {
        /**
         * 收货地址列表
         */
        Disposable getAddressList(int page, int pageSize, CommonCallback<MyAddressResponseEntity> callback);

        /**
         * 添加收货地址
         */
        Disposable saveAddress(String id, String name, String phone, String region, String site, boolean isDefault, CommonCallback<BaseResponseEntity> callback);

        /**
         * 修改收货地址
         */
        Disposable updateAddress(String id, String name, String phone, String region, String site, boolean isDefault, CommonCallback<BaseResponseEntity> callback);

        /**
         * 删除收货地址
         */
        Disposable deleteAddress(String id, CommonCallback<BaseResponseEntity> callback);

    }


    /**
     * Presenter for the address screens. saveAddress and updateAddress take the same fields, the
     * address id first; a new address has none yet.
     */
    abstract class Present extends BasePresent<View, DataSource> {
        /**
         * Binds the presenter to the view that receives its callbacks.
         */
        public Present(View view) {
            super(view);
        }

        /**
         * 收货地址列表
         */
        public abstract void getAddressList(int page, int pageSize);

        /**
         * 添加收货地址
         */
        public abstract void saveAddress(String id,
                                         String name,
                                         String phone,
                                         String region,
                                         String site,
                                         boolean isDefault);

        /**
         * 修改收货地址
         */
        public abstract void updateAddress(String id,
                                           String name,
                                           String phone,
                                           String region,
                                           String site,
                                           boolean isDefault);

        /**
         * 删除收货地址
         */
        public abstract void deleteAddress(String id);

    }
}
