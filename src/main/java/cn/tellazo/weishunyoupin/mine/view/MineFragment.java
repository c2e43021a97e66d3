/*
 * Runs the profile tab: entry rows that open other screens, a logout action, and the user's
 * avatar, name and membership badge. A MyInfoPresent is attached as a lifecycle observer and
 * stored through setPresent. The profile is requested only after initData sets inited, on each
 * resume and on each LoginEvent. onMyInfoSuccess saves the user, sets the push alias and updates
 * the views. Logout posts LogoutEvent and removes the push alias for the last loaded user.
 */
package cn.tellazo.weishunyoupin.mine.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.WebActivity;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.common.entity.UserInfoEntity;
import cn.tellazo.weishunyoupin.common.manager.UserManager;
import cn.tellazo.weishunyoupin.databinding.FragmentMineBinding;
import cn.tellazo.weishunyoupin.event.LoginEvent;
import cn.tellazo.weishunyoupin.event.LogoutEvent;
import cn.tellazo.weishunyoupin.mine.contract.MinePageContract;
import cn.tellazo.weishunyoupin.mine.model.entity.MyInfoResponseEntity;
import cn.tellazo.weishunyoupin.mine.present.MyInfoPresent;
import cn.tellazo.weishunyoupin.utils.ImageLoad;
import cn.tellazo.weishunyoupin.widget.AlertDialogUtils;

import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushAliasCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<FragmentMineBinding> implements MinePageContract.View {
    private MyInfoPresent mPresent;
    /**
     * Last loaded profile. Logout uses its id to remove the push alias; while it is null, that
     * removal is skipped.
     */
    private UserInfoEntity user;
    /**
     * Stays false until initData runs, so a resume or login event before that sends no request
     * through mPresent.
     */
    private boolean inited;

    @Override
    protected void initView() {
        getLifecycle().addObserver(new MyInfoPresent(this));
        // Every row casts the host activity to WSYPBaseActivity, so the fragment must be hosted by
        // one.
        binding.btn.setOnClickListener(v -> ((WSYPBaseActivity) getActivity()).toActivity(CheckInActivity.class, -1, true));
        binding.myInfoFrame.setOnClickListener(v -> ((WSYPBaseActivity) getActivity()).toActivity(MyInfoEditActivity.class, -1, true));
        binding.myCouponFrame.setOnClickListener(v -> ((WSYPBaseActivity) getActivity()).toActivity(MyCouponActivity.class, -1, true));
        binding.aboutUsFrame.setOnClickListener(v -> ((WSYPBaseActivity) getActivity()).toActivity(AboutUsActivity.class, -1, false));
        binding.addressFrame.setOnClickListener(v -> ((WSYPBaseActivity) getActivity()).toActivity(AddressManageActivity.class, -1, true));
        binding.serviceFrame.setOnClickListener(v -> ((WSYPBaseActivity) getActivity()).toActivity(ContactServiceActivity.class, -1, true));
        binding.questionFrame.setOnClickListener(v -> ((WSYPBaseActivity) getActivity()).toActivity(QuestionListActivity.class, -1, true));
        binding.feedbackFrame.setOnClickListener(v -> ((WSYPBaseActivity) getActivity()).toActivity(FeedbackActivity.class, -1, true));
        binding.coinOrderFrame.setOnClickListener(v -> ((WSYPBaseActivity) getActivity()).toActivity(CoinOrderActivity.class, -1, true));
        binding.openBtn.setOnClickListener(v -> ((WSYPBaseActivity) getActivity()).toActivity(MemberCenterActivity.class, -1, true));
        binding.myCollectionFrame.setOnClickListener(v -> ((WSYPBaseActivity) getActivity()).toActivity(MyCollectionActivity.class, -1, true));
        // The privacy and user agreement rows open WebActivity with type "1" or "0" and their
        // titles.
        binding.privacyFrame.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            bundle.putString("title", "《隐私政策》");
            ((WSYPBaseActivity) getActivity()).toActivity(WebActivity.class, bundle, -1, true);
        });
        binding.userAgreementFrame.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "0");
            bundle.putString("title", "《用户协议》");
            ((WSYPBaseActivity) getActivity()).toActivity(WebActivity.class, bundle, -1, true);
        });
        // The cancel action is null. Confirming posts LogoutEvent and then deletes the user's
        // "wsyp" alias, and the alias callback's result is ignored.
        binding.logoutFrame.setOnClickListener(v -> AlertDialogUtils.showCommonDialog(getActivity(), null, "确定要退出登录了吗?",
                "取消", "确定", null, view1 -> {
                    EventBusCenter.getInstance().post(new LogoutEvent());
                    if (user != null) {
                        PushAgent.getInstance(getContext()).deleteAlias(user.id, "wsyp", new UPushAliasCallback() {
                            @Override
                            public void onMessage(boolean isSuccess, String message) {
                            }
                        });
                    }
                }));
        binding.myCoinFrame.setOnClickListener(v -> ((WSYPBaseActivity) getActivity()).toActivity(MyCoinActivity.class, -1, true));
    }

    @Override
    protected void initData() {
        inited = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the profile on every resume once initialised, so edits made on other screens
        // appear on return.
        if (inited) {
            mPresent.getMyInfo();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void setPresent(BasePresent present) {
        // The cast is unconditional, so any other presenter type would throw ClassCastException.
        mPresent = (MyInfoPresent) present;
    }

    @Override
    public void onError(int code, String message) {
        // Every error is shown as a toast, with no filtering by code or message.
        ToastUtils.toastMessage(message);
    }

    @Override
    public void onMyInfoSuccess(MyInfoResponseEntity bean) {
        if (bean != null && bean.data != null) {
            this.user = bean.data;
            // The loaded user is saved through UserManager before any view is updated.
            UserManager.saveUser(bean.data);
            // An empty avatarUrl falls back to the bundled default avatar.
            if (!TextUtils.isEmpty(this.user.avatarUrl)) {
                ImageLoad.loadLocalImage(this.user.avatarUrl, binding.avatar);
            } else {
                binding.avatar.setImageResource(R.mipmap.icon_default_avatar);
            }
            // Binds push delivery to this user id under the "wsyp" alias type, the same pair that
            // logout deletes; the callback's result is ignored.
            PushAgent.getInstance(getContext()).setAlias(bean.data.id, "wsyp", new UPushAliasCallback() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                }
            });
            binding.name.setText(bean.data.name);
            // Uses the same badge rules as the member center. With both fields empty the badge is
            // hidden; an experience of "0" or empty shows it unselected with no count. Otherwise
            // the badge is selected and the grade is shown only when it is a positive digit
            // string.
            if (TextUtils.isEmpty(bean.data.grade) && TextUtils.isEmpty(bean.data.experience)) {
                binding.starImg.setVisibility(View.GONE);
                binding.count.setVisibility(View.GONE);
            } else {
                binding.starImg.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(bean.data.experience) || bean.data.experience.equals("0")) {
                    binding.starImg.setSelected(false);
                    binding.count.setVisibility(View.GONE);
                } else {
                    binding.starImg.setSelected(true);
                    if (!TextUtils.isEmpty(bean.data.grade) && TextUtils.isDigitsOnly(bean.data.grade)
                            && Integer.parseInt(bean.data.grade) > 0) {
                        binding.count.setText(bean.data.grade);
                        binding.count.setVisibility(View.VISIBLE);
                    } else {
                        binding.count.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    protected boolean isEventBus() {
        // Returning true opts this fragment into the base class's event-bus handling, which
        // onLoginEvent depends on.
        return true;
    }

    /**
     * Runs on the main thread so it can safely trigger view updates; after a login it reloads the
     * profile if the fragment is initialised.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (inited) {
            mPresent.getMyInfo();
        }
    }
}
