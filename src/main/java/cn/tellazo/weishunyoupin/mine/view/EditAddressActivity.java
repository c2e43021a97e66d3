/*
 * Creates or edits a shipping address. An optional serialized MyAddressEntity under the "bean"
 * extra prefills the form and supplies id; an empty id means a new address, which sets the title
 * and makes saving call saveAddress instead of updateAddress. toSave checks the four fields in
 * order and stops at the first empty one with a toast. Both success callbacks toast the server
 * message and close the screen.
 */
package cn.tellazo.weishunyoupin.mine.view;

import android.text.TextUtils;

import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.databinding.ActivityEditAddressBinding;
import cn.tellazo.weishunyoupin.mine.contract.AddressContract;
import cn.tellazo.weishunyoupin.mine.model.entity.MyAddressResponseEntity;
import cn.tellazo.weishunyoupin.mine.present.MyAddressPresent;
import cn.tellazo.weishunyoupin.model.MyAddressEntity;
import cn.tellazo.weishunyoupin.widget.AlertDialogUtils;

public class EditAddressActivity extends WSYPBaseActivity<ActivityEditAddressBinding> implements
        AddressContract.View {

    private MyAddressPresent mPresent;
    private String id;
    private MyAddressEntity bean;

    @Override
    protected void initView() {
        getLifecycle().addObserver(new MyAddressPresent(this));
        // Absent when creating a new address; id then stays null.
        bean = (MyAddressEntity) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            id = bean.id;

            binding.inputName.setText(bean.name);
            binding.inputMobile.setText(bean.phone);
            binding.region.setText(bean.region);
            binding.inputAddress.setText(bean.site);
            // The string "1" marks the address as default; any other value leaves the toggle off.
            binding.setDefault.setSelected(bean.isDefault.equals("1"));
        }
        binding.backBar.setOnBackListener(view -> onBackPressed());
        if (TextUtils.isEmpty(id)) {
            binding.backBar.setTitleText("新建收货地址");
        } else {
            binding.backBar.setTitleText("编辑收货地址");
        }
        binding.setDefault.setOnClickListener(view -> {
            // The toggle only changes locally and is read when saving.
            binding.setDefault.setSelected(!binding.setDefault.isSelected());
        });
        binding.saveBtn.setOnClickListener(view -> toSave());
        binding.region.setOnClickListener(view -> {
            AlertDialogUtils.showCityAreaChoseDialog(this, address -> {
                // The dialog hands back an Object that is cast to a String and shown as the
                // region.
                String addressString = (String) address;
                binding.region.setText(addressString);
            });
        });
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (MyAddressPresent) present;
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtils.toastMessage(msg);
    }

    @Override
    public void onGetAddressListSuccess(MyAddressResponseEntity response) {

    }

    @Override
    public void onSaveAddressSuccess(BaseResponseEntity response) {
        // The server message is shown and the screen closes; the screen that opened it must reload
        // its own list.
        ToastUtils.toastMessage(response.msg);
        finish();
    }

    @Override
    public void onUpdateAddressSuccess(BaseResponseEntity response) {
        ToastUtils.toastMessage(response.msg);
        finish();
    }

    @Override
    public void onDeleteAddressSuccess(BaseResponseEntity response) {

    }

    private void toSave() {
        String name = binding.inputName.getText().toString();
        String mobile = binding.inputMobile.getText().toString();
        String section = binding.region.getText().toString();
        String address = binding.inputAddress.getText().toString();
        String isDefault = binding.setDefault.isSelected() ? "1" : "0";
        // The checks run in the order name, mobile, region, address, and only the first empty one
        // is reported; the mobile's format is not checked.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.toastMessage("请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.toastMessage("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(section)) {
            ToastUtils.toastMessage("请输入所在地区");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.toastMessage("请输入详细地址");
            return;
        }
        // A new address is sent with a null id; an existing one keeps the id from the bean it was
        // opened with.
        if (TextUtils.isEmpty(id)) {
            // The "1"/"0" string is turned back into a boolean for the presenter.
            mPresent.saveAddress(null, name, mobile, section, address, isDefault.equals("1"));
        } else {
            mPresent.updateAddress(id, name, mobile, section, address, isDefault.equals("1"));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }
}
