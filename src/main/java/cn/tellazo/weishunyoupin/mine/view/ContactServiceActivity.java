/*
 * Shows the customer service contact text on a simple screen. Unlike the other screens, it uses no
 * presenter: initView calls the API directly, applies the shared schedulers, writes the answer
 * under a fixed prefix or toasts the failure message.
 */
package cn.tellazo.weishunyoupin.mine.view;

import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.network.consumer.BaseConsumer;
import cn.tellazo.network.consumer.BaseNetworkThrowableConsumer;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.api.ApiInterface;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.databinding.ActivityContactServiceBinding;
import cn.tellazo.weishunyoupin.mine.model.entity.ContactServiceResponseEntity;

public class ContactServiceActivity extends WSYPBaseActivity<ActivityContactServiceBinding> {
    @Override
    protected void initView() {
        binding.backBar.setTitleText("联系客服");
        binding.backBar.setOnBackListener(view -> onBackPressed());
        // The request is sent each time the screen is created, and the returned subscription is
        // not kept.
        NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .getContactServiceInfo()
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<ContactServiceResponseEntity>(){
                    @Override
                    public void onSuccess(ContactServiceResponseEntity entity) {
                        if (entity != null) {
                            if (entity.data != null) {
                                // Without data the label keeps its layout text, and no error is
                                // shown.
                                binding.contactMsg.setText("客服联系方式："+entity.data.contact);
                            }
                        }
                    }
                }, new BaseNetworkThrowableConsumer(){
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable t) {
                        ToastUtils.toastMessage(t.msg);
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_service;
    }
}
