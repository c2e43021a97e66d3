/*
 * Runs the membership sign-in task screen: a sign-in button, a reminder checkbox, two task buttons
 * and a five-column grid of check-in entries. initView registers two presenters as lifecycle
 * observers, wires the click handlers and calls loadData(true), which fires five requests whose
 * answers come back through the View callbacks below. Those callbacks fill userInfoEntity and
 * bean, which the click handlers read, and set each button's selected state, which doubles as its
 * "can act" flag. Signing in and toggling the reminder go ahead only for members; non-members get
 * a dialog leading to MemberCenterActivity.
 */
package cn.tellazo.weishunyoupin.mine.view;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.common.entity.UserInfoEntity;
import cn.tellazo.weishunyoupin.common.manager.UserManager;
import cn.tellazo.weishunyoupin.databinding.ActivityCheckInBinding;
import cn.tellazo.weishunyoupin.mine.contract.CheckInContract;
import cn.tellazo.weishunyoupin.mine.contract.MinePageContract;
import cn.tellazo.weishunyoupin.mine.model.entity.CanCheckInResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.CheckInAlertResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.CheckInResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.CheckInTaskResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.MyInfoResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.TaskEntity;
import cn.tellazo.weishunyoupin.mine.present.CheckInPresent;
import cn.tellazo.weishunyoupin.mine.present.MyInfoPresent;
import cn.tellazo.weishunyoupin.mine.view.adapter.TaskListAdapter;
import cn.tellazo.weishunyoupin.widget.AlertDialogUtils;

import java.util.ArrayList;

public class CheckInActivity extends WSYPBaseActivity<ActivityCheckInBinding> implements
        CheckInContract.View, MinePageContract.View {

    /**
     * Assigned only in setPresent, so every presenter call below depends on setPresent having
     * received a CheckInPresent before loadData runs.
     */
    private CheckInPresent mPresent;
    private MyInfoPresent mMyInfoPresent;
    private TaskListAdapter adapter;
    private ArrayList<TaskEntity> mData = new ArrayList<>();
    /**
     * Set at the end of initView; onResume checks it so its refresh only runs once the views,
     * adapter and presenters exist.
     */
    private boolean inited = false;
    /**
     * Filled by onMyInfoSuccess; while it is null, taps on btn and checkbox do nothing at all, not
     * even the member dialog.
     */
    private UserInfoEntity userInfoEntity;
    /**
     * Last task result from onGetTaskListSuccess; a value of 0 in its data or site field keeps the
     * matching task open, so that button is labelled for completion and its tap navigates.
     */
    private CheckInTaskResponseEntity.TaskResultEntity bean;

    @Override
    protected void initView() {
        getLifecycle().addObserver(new CheckInPresent(this));
        getLifecycle().addObserver(new MyInfoPresent(this));
        binding.backBar.setTitleText("星币钞票任务");
        binding.backBar.setOnBackListener(view -> onBackPressed());
        // Starts unselected so taps are ignored until onGetCanCheckSuccess reports isSign 0.
        binding.btn.setSelected(false);
        binding.btn.setOnClickListener(view -> {
            // An unselected button means signing in is not possible now (already signed or status
            // unknown), so the tap is swallowed.
            if (view.isSelected()) {
                if (userInfoEntity != null) {
                    if (UserManager.userIsMember(userInfoEntity)) {
                        mPresent.checkIn();
                    } else {
                        AlertDialogUtils.showCommonDialog(this, "提示",
                                "开通会员即可签到领取星币钞票", "取消", "去开通", null,
                                view1 -> toActivity(MemberCenterActivity.class, -1, true));
                    }
                }
            }
        });
        binding.checkbox.setOnClickListener(view -> {
            if (userInfoEntity != null) {
                if (UserManager.userIsMember(userInfoEntity)) {
                    mPresent.setAlertStatus();
                } else {
                    AlertDialogUtils.showCommonDialog(this, "提示",
                            "开通会员即可签到领取星币钞票", "取消", "去开通", null,
                            view1 -> toActivity(MemberCenterActivity.class, -1, true));
                }
            }
        });
        binding.btn1.setOnClickListener(view -> {
            if (bean != null) {
                // Once bean.data is non-zero the task counts as done and btn1 taps do nothing;
                // btn2 follows the same rule with bean.site.
                if (bean.data == 0) {
                    toActivity(MyInfoEditActivity.class, -1, true);
                }
            }
        });
        binding.btn2.setOnClickListener(view -> {
            if (bean != null) {
                if (bean.site == 0) {
                    toActivity(AddressManageActivity.class, -1, true);
                }
            }
        });
        binding.listView.setLayoutManager(new GridLayoutManager(this, 5));
        adapter = new TaskListAdapter(mData);
        // The grid shows one full list from getCheckList with no paging, so load-more is turned
        // off.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        binding.listView.setAdapter(adapter);
        loadData(true);
        inited = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only user info and tasks are re-read on return, since the task buttons lead to screens
        // that can complete those tasks.
        if (inited) {
            mMyInfoPresent.getMyInfo();
            mPresent.getTaskList();
        }
    }

    private void loadData(boolean isFirst) {
        mMyInfoPresent.getMyInfo();
        mPresent.getAlertStatus();
        mPresent.getCheckList();
        mPresent.getTaskList();
        // The sign-in status is fetched only on the first load; after a sign-in, onCheckInSuccess
        // sets the button itself and then calls loadData(false).
        if (isFirst) {
            mPresent.getCanCheck();
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        // Both presenters arrive here; matching by type routes each to its field, and any other
        // presenter type is ignored.
        if (present instanceof CheckInPresent) {
            mPresent = (CheckInPresent) present;
        } else if (present instanceof MyInfoPresent) {
            mMyInfoPresent = (MyInfoPresent) present;
        }
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtils.toastMessage(msg);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_in;
    }

    @Override
    public void onMyInfoSuccess(MyInfoResponseEntity response) {
        if (response != null) {
            if (response.data != null) {
                // An answer without data keeps the previous user, so membership checks use the
                // last known value.
                userInfoEntity = response.data;
            }
        }
    }

    @Override
    public void onGetCheckListSuccess(CheckInResponseEntity response) {
        if (response != null) {
            if (response.rows != null) {
                // Each answer replaces the whole grid rather than appending, because this list is
                // not paged.
                mData.clear();
                mData.addAll(response.rows);
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onGetTaskListSuccess(CheckInTaskResponseEntity response) {
        if (response != null && response.data != null) {
            bean = response.data;
            // Example: data 0 and site 2 give btn1 selected and labelled "去完善", and btn2
            // unselected and labelled "已完成".
            binding.btn1.setSelected(response.data.data == 0);
            binding.btn2.setSelected(response.data.site == 0);
            binding.btn1.setText(response.data.data == 0 ? "去完善" : "已完成");
            binding.btn2.setText(response.data.site == 0 ? "去完善" : "已完成");
        } else {
            // Without task data both buttons are unselected, but bean and the labels keep their
            // earlier values.
            binding.btn1.setSelected(false);
            binding.btn2.setSelected(false);
        }
    }

    @Override
    public void onGetCanCheckSuccess(CanCheckInResponseEntity response) {
        if (response != null) {
            if (response.data != null) {
                binding.btn.setText(response.data.isSign == 0 ? "签到领星币钞票" : "已签到");
                // isSign 0 means not yet signed: the button gets the sign-in label and becomes
                // tappable; any other value marks it signed and inert.
                binding.btn.setSelected(response.data.isSign == 0);
            }
        }
    }

    @Override
    public void onCheckInSuccess(BaseResponseEntity response) {
        // The button is marked signed locally right away, so a second tap cannot send another
        // sign-in while loadData refreshes the rest.
        binding.btn.setText("已签到");
        binding.btn.setSelected(false);
        loadData(false);
    }

    @Override
    public void onGetAlertStatusSuccess(CheckInAlertResponseEntity response) {
        if (response != null) {
            if (response.data != null) {
                // sendType 0 is shown as the checkbox being selected.
                binding.checkbox.setSelected(response.data.sendType == 0);
            }
        }
    }

    @Override
    public void onSetAlertStatusSuccess(BaseResponseEntity response) {
        // The checkbox is not flipped locally; it is re-read so it always shows the server's
        // stored value.
        mPresent.getAlertStatus();
    }
}
