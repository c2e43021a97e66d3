/*
 * Deletes the user's account after a confirm dialog by calling writeOff on EditMyInfoPresent. On
 * success it opens MainActivity, posts a LogoutEvent and then a CancellationEvent, and closes
 * itself. On error it only shows the message.
 */
package cn.tellazo.weishunyoupin.mine.view;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.MainActivity;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.databinding.ActivityCancellationBinding;
import cn.tellazo.weishunyoupin.event.CancellationEvent;
import cn.tellazo.weishunyoupin.event.LogoutEvent;
import cn.tellazo.weishunyoupin.mine.contract.EditMyInfoContract;
import cn.tellazo.weishunyoupin.mine.present.EditMyInfoPresent;
import cn.tellazo.weishunyoupin.widget.AlertDialogUtils;

public class CancellationActivity extends WSYPBaseActivity<ActivityCancellationBinding> implements EditMyInfoContract.View {

    /**
     * Set only through setPresent by the presenter registered in initView; cancellation() depends
     * on it being set before the confirm button is pressed.
     */
    private EditMyInfoPresent mPresent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancellation;
    }

    @Override
    protected void initView() {
        getLifecycle().addObserver(new EditMyInfoPresent(this));
        binding.backBar.setTitleText("注销账号");
        binding.backBar.setOnBackListener(v -> onBackPressed());
        binding.cancellation.setOnClickListener(v -> AlertDialogUtils.showCommonDialog(this, "温馨提示", "是否确认注销？注销后，将删除该账号所有数据，包括已绑定的账号，将被删除无法找回", "取消", "注销账号", null, view1 -> cancellation()));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (EditMyInfoPresent) present;
    }

    @Override
    public void onError(int type, String msg) {
        ToastUtils.toastMessage(msg);
    }

    /**
     * Left empty: this screen sends no profile edits.
     */
    @Override
    public void onEditMyInfoSuccess(BaseResponseEntity data) {

    }

    @Override
    public void onWriteOffSuccess(BaseResponseEntity data) {
        // MainActivity is opened first, the logout and cancellation events are posted in that
        // order, and the screen finishes only after both.
        toActivity(MainActivity.class, -1, false);
        EventBusCenter.getInstance().post(new LogoutEvent());
        EventBusCenter.getInstance().post(new CancellationEvent());
        finish();
    }

    private void cancellation(){
        mPresent.writeOff();
    }
}
