/*
 * Shows the member's auto-renewal state and lets the member switch it off. Two presenters register
 * in initView and come back through setPresent, which tells them apart by type. MyInfoPresent
 * fetches the user, whose fields decide which frames stay visible. MemberCenterPresent sends the
 * stop request after a confirm dialog. A successful stop updates the status at once and then
 * fetches the user again, so the visibility rules are applied again.
 */
package cn.tellazo.weishunyoupin.mine.view;

import android.text.TextUtils;
import android.view.View;

import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.common.entity.UserInfoEntity;
import cn.tellazo.weishunyoupin.common.manager.UserManager;
import cn.tellazo.weishunyoupin.databinding.ActivityAutoChargeSettingBinding;
import cn.tellazo.weishunyoupin.mine.contract.MemberCenterContract;
import cn.tellazo.weishunyoupin.mine.contract.MinePageContract;
import cn.tellazo.weishunyoupin.mine.model.entity.MemberListResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.MemberRecordResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.MyInfoResponseEntity;
import cn.tellazo.weishunyoupin.mine.present.MemberCenterPresent;
import cn.tellazo.weishunyoupin.mine.present.MyInfoPresent;
import cn.tellazo.weishunyoupin.widget.AlertDialogUtils;

public class AutoChargeSettingActivity extends WSYPBaseActivity<ActivityAutoChargeSettingBinding> implements MinePageContract.View, MemberCenterContract.View {

    private MyInfoPresent myInfoPresent;
    private MemberCenterPresent mPresent;

    private UserInfoEntity user;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auto_charge_setting;
    }

    @Override
    protected void initView() {
        getLifecycle().addObserver(new MyInfoPresent(this));
        getLifecycle().addObserver(new MemberCenterPresent(this));
        binding.backBar.setTitleText("会员中心");
        binding.backBar.setOnBackListener(v -> onBackPressed());
        binding.backBar.setRightSubTitleText("开通记录");
        binding.backBar.setOnRightSubTitleListener(v -> toActivity(MemberBoughtListActivity.class, -1, true));
        // The loading dialog opened here is closed in onStopContinuePaySuccess or in onError.
        binding.btn.setOnClickListener(view -> AlertDialogUtils.showCommonDialog(this, null, "关闭后不再享受会员特权，下次续费将变为原价，确定关闭自动续费吗？", "取消", "确定", null, view1 -> {
            showLoadingDialog();
            mPresent.stopContinuePay();
        }));
    }

    @Override
    protected void initData() {

        // Needs myInfoPresent to have been stored by setPresent before this runs.
        myInfoPresent.getMyInfo();

    }

    @Override
    public void setPresent(BasePresent present) {
        if (present instanceof MyInfoPresent) {
            myInfoPresent = (MyInfoPresent) present;
        } else if (present instanceof MemberCenterPresent) {
            mPresent = (MemberCenterPresent) present;
        }
    }

    @Override
    public void onError(int type, String msg) {
        // Both presenters report failures here, so a failure from either one closes the loading
        // dialog and shows the message.
        dismissLoadingDialog();
        ToastUtils.toastMessage(msg);
    }

    /**
     * Left empty: this screen requests neither the record nor the list.
     */
    @Override
    public void onGetRecordSuccess(MemberRecordResponseEntity data) {

    }

    @Override
    public void onGetList(MemberListResponseEntity data) {

    }

    @Override
    public void onStopContinuePaySuccess(BaseResponseEntity data) {
        dismissLoadingDialog();
        // The toast shows the msg field of the response rather than fixed text.
        ToastUtils.toastMessage(data.msg);
        binding.status.setText("已关闭自动续费");
        binding.btn.setVisibility(View.GONE);
        myInfoPresent.getMyInfo();
    }

    @Override
    public void onMyInfoSuccess(MyInfoResponseEntity data) {
        if (data != null && data.data != null) {
            // The user is saved first and then read back through UserManager, so user holds
            // whatever UserManager returns after the save, and the null check guards that result.
            UserManager.saveUser(data.data);
            user = UserManager.getUser();
            if (user != null) {
                // A cardType of "1" hides only the tip frame. Otherwise, a closeType of "0" hides
                // the intro and button frames, and any other closeType shows the closed status and
                // hides the tip, the intro and the button.
                if (!TextUtils.isEmpty(user.cardType) && user.cardType.equals("1")) {
                    binding.tipFrame.setVisibility(View.GONE);
                } else {
                    if (user.closeType.equals("0")) {
                        binding.introFrame.setVisibility(View.GONE);
                        binding.btnFrame.setVisibility(View.GONE);
                        //不显示
                    } else {
                        binding.status.setText("已关闭自动续费");
                        binding.tipFrame.setVisibility(View.GONE);
                        binding.introFrame.setVisibility(View.GONE);
                        binding.btn.setVisibility(View.GONE);
                        //不显示
                    }
                }
            }
        }
    }
}
