/*
 * Runs the membership purchase screen: a horizontal list of member card types, the user's current
 * membership status and a pay button. Three presenters are attached as lifecycle observers in
 * initView, and setPresent stores each one by its type; the loading and pay calls expect those
 * fields to be set by then. Tapping a card stores it in mSelectedType. The pay button asks
 * PayPresent for payment info, the pay-info callback keeps the returned tag in selectedCardId and
 * starts the payment, and a successful payment reports that id through callPaySuccess. Once that
 * call succeeds, user info is reloaded and a success dialog is shown.
 */
package cn.tellazo.weishunyoupin.mine.view;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.WebActivity;
import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.common.entity.UserInfoEntity;
import cn.tellazo.weishunyoupin.databinding.ActivityMemberCenterBinding;
import cn.tellazo.weishunyoupin.mine.contract.MemberCenterContract;
import cn.tellazo.weishunyoupin.mine.contract.MinePageContract;
import cn.tellazo.weishunyoupin.mine.contract.PayContract;
import cn.tellazo.weishunyoupin.mine.model.entity.MemberListResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.MemberRecordResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.MemberTypeEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.MyInfoResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.Pay4AlipayResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.PayResponseEntity;
import cn.tellazo.weishunyoupin.mine.present.MemberCenterPresent;
import cn.tellazo.weishunyoupin.mine.present.MyInfoPresent;
import cn.tellazo.weishunyoupin.mine.present.PayPresent;
import cn.tellazo.weishunyoupin.mine.view.adapter.MemberTypeListAdapter;
import cn.tellazo.weishunyoupin.utils.alipay.PayResult;
import cn.tellazo.weishunyoupin.widget.AlertDialogUtils;

import java.util.ArrayList;

public class MemberCenterActivity extends WSYPBaseActivity<ActivityMemberCenterBinding>
        implements MinePageContract.View, MemberCenterContract.View, PayContract.View {
    /**
     * Backs the adapter; onGetList clears and refills this same list in place instead of
     * reassigning it, then notifies the adapter.
     */
    private ArrayList<MemberTypeEntity> mData = new ArrayList<>();
    private MemberTypeListAdapter adapter;
    private MemberCenterPresent mPresent;
    private PayPresent mPayPresent;
    /**
     * Null until the user taps a card; the pay button does nothing while it is null.
     */
    private MemberTypeEntity mSelectedType;
    /**
     * Set from the tag of a pay-info callback and sent to callPaySuccess once the payment itself
     * succeeds.
     */
    private String selectedCardId;
    private MyInfoPresent myInfoPresent;
    private UserInfoEntity myInfo;

    @Override
    protected void initView() {
        // The presenter references arrive later through setPresent, not from these constructor
        // calls.
        getLifecycle().addObserver(new MyInfoPresent(MemberCenterActivity.this));
        getLifecycle().addObserver(new MemberCenterPresent(MemberCenterActivity.this));
        getLifecycle().addObserver(new PayPresent(MemberCenterActivity.this));
        binding.backBar.setTitleText("会员中心");
        binding.backBar.setOnBackListener(v -> onBackPressed());
        binding.backBar.setRightSubTitleText("开通记录");
        binding.backBar.setOnRightSubTitleListener(v -> toActivity(MemberBoughtListActivity.class, -1, true));
        // Both agreement links go through toWebView, which passes a type code and title to
        // WebActivity.
        binding.rule1.setOnClickListener(v -> toWebView("2", "《会员服务协议》"));
        binding.rule2.setOnClickListener(v -> toWebView("3", "《自动续费服务协议》"));
        // Html.fromHtml turns each <br/> into a line break and colors the one font-tagged word.
        binding.tip.setText(Html.fromHtml("1、可领取平台优惠券<br/>" +
                "2、可签到领取星币钞票用于<font color='#0D98EF'>免费</font>兑换商品<br/>" +
                "3、可完整使用app所有功能<br/>" +
                "4、可获取各项功能的联系方式等资源并加入会员专属社群并享受专属社群资源<br/>" +
                "5、可领取会员专属淘宝京东等各电商平台商品的隐藏优惠券（会员社群专属）<br/>" +
                "6、后续新增更多功能资源可免费使用"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.listView.setLayoutManager(layoutManager);
        adapter = new MemberTypeListAdapter(mData);
        // Paging is switched off because onGetList replaces the whole list from one response.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        // Keeps a single selection: every brought flag is cleared, then only the tapped entry is
        // set. A full refresh is needed so the previously highlighted card redraws unselected.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            for (MemberTypeEntity bean : mData) {
                bean.brought = false;
            }
            mData.get(position).brought = true;
            mSelectedType = mData.get(position);
            adapter.notifyDataSetChanged();
            setPolicyViews();
        });
        binding.listView.setAdapter(adapter);
        binding.btn.setOnClickListener(v -> {
            if (mSelectedType != null) {
                // Type 1 goes straight to Alipay without the method dialog. Other types let the
                // user pick "alipay" or "wechat", and any other item is ignored. Both paths send
                // the card id and its type as a string.
                if (mSelectedType.type == 1) {
                    mPayPresent.getPayInfo4Alipay(mSelectedType.id, String.valueOf(mSelectedType.type));
                } else {
                    AlertDialogUtils.showPayMethodSelectDialog(this, item -> {
                        switch (item) {
                            case "alipay":
                                mPayPresent.getPayInfo4Alipay(mSelectedType.id, String.valueOf(mSelectedType.type));
                                break;

                            case "wechat":
                                mPayPresent.getPayInfo(mSelectedType.id, String.valueOf(mSelectedType.type));
                                break;

                            default:
                                break;
                        }
                    });
                }
            }
        });
        // The badge and the count both open the auto-charge settings.
        binding.v.setOnClickListener(v -> toActivity(AutoChargeSettingActivity.class, -1, true));
        binding.count.setOnClickListener(v -> toActivity(AutoChargeSettingActivity.class, -1, true));
        // Tapping charge hides it and reveals mainFrame, which onMyInfoSuccess otherwise hides for
        // active members.
        binding.charge.setOnClickListener(v -> {
            binding.charge.setVisibility(View.GONE);
            binding.mainFrame.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Reloads status and list on every resume, so changes made on other screens show on return.
     * initData issues the same two requests.
     */
    @Override
    protected void onResume() {
        super.onResume();
        myInfoPresent.getMyInfo();
        mPresent.getList();
    }

    @Override
    protected void initData() {
        myInfoPresent.getMyInfo();
        mPresent.getList();
    }

    /**
     * The auto-renew agreement row is shown only for type 1 cards; with nothing selected, the
     * visibility is left as it is.
     */
    private void setPolicyViews() {
        if (mSelectedType != null) {
            binding.rule2Frame.setVisibility(mSelectedType.type == 1 ? View.VISIBLE : View.GONE);
        }
    }

    private void toWebView(String type, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("title", title);
        toActivity(WebActivity.class, bundle, -1, false);
    }

    /**
     * Picks the field by runtime type; a presenter of any other type is ignored.
     */
    @Override
    public void setPresent(BasePresent present) {
        if (present instanceof MyInfoPresent) {
            myInfoPresent = (MyInfoPresent) present;
        } else if (present instanceof MemberCenterPresent) {
            mPresent = (MemberCenterPresent) present;
        } else if (present instanceof PayPresent) {
            mPayPresent = (PayPresent) present;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_center;
    }

    /**
     * Errors with code 1 or containing that window-state phrase are not shown; every other error
     * is shown as a toast.
     */
    @Override
    public void onError(int code, String message) {
        if (code != 1 && !message.contains("is your activity running?")) {
            ToastUtils.toastMessage(message);
        }
    }

    @Override
    public void onGetRecordSuccess(MemberRecordResponseEntity bean) {

    }

    @Override
    public void onGetPayInfoSuccess(PayResponseEntity bean, String tag) {
        // Does nothing without data; otherwise stores the tag before WeChat payment starts, so the
        // success callback can report it.
        if (bean != null && bean.data != null) {
            selectedCardId = tag;
            mPayPresent.payByWechat(bean.data, this);
        }
    }

    @Override
    public void onGetPayInfo4AlipaySuccess(Pay4AlipayResponseEntity bean, String tag) {
        if (bean != null && bean.data != null) {
            selectedCardId = tag;
            mPayPresent.payByAlipay(bean.data, this);
        }
    }

    @Override
    public void onPayByWechatSuccess() {
        // Skips the success report when no card id was recorded.
        if (!TextUtils.isEmpty(selectedCardId)) {
            mPayPresent.callPaySuccess(selectedCardId);
        }
    }

    @Override
    public void onPayByAlipaySuccess(PayResult result) {
        // Only result status "9000" counts as paid; any other status shows a failure toast.
        if (result.getResultStatus().equals("9000")) {
            mPayPresent.callPaySuccess(selectedCardId);
        } else {
            ToastUtils.toastMessage("支付失败");
        }
    }

    @Override
    public void onCallPayFinishSuccess(BaseResponseEntity bean) {
        // Refreshing user info updates the badge and expiry text for the new membership; the
        // dialog's button handler does nothing extra.
        myInfoPresent.getMyInfo();
        AlertDialogUtils.showCommonDialogOneBtn(this, null, "开通会员成功",
                "确定", view -> {
                });
    }

    @Override
    public void onGetList(MemberListResponseEntity bean) {
        // A null response or null rows leaves the current list untouched.
        if (bean != null && bean.rows != null) {
            mData.clear();
            mData.addAll(bean.rows);
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMyInfoSuccess(MyInfoResponseEntity bean) {
        if (bean != null && bean.data != null) {
            myInfo = bean.data;
            binding.name.setText(bean.data.name);
            // With both grade and experience empty, the badge, count and charge views are hidden.
            // Otherwise the badge is shown and is selected only when experience is non-empty and
            // not "0".
            if (TextUtils.isEmpty(bean.data.grade) && TextUtils.isEmpty(bean.data.experience)) {
                binding.v.setVisibility(View.GONE);
                binding.count.setVisibility(View.GONE);
                binding.charge.setVisibility(View.GONE);
            } else {
                binding.v.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(bean.data.experience) || bean.data.experience.equals("0")) {
                    binding.v.setSelected(false);
                    binding.count.setVisibility(View.GONE);
                } else {
                    binding.v.setSelected(true);
                    // The digit check keeps non-numeric text away from parseInt. A grade of "3"
                    // shows "3"; a grade of "0" or "abc" hides the count.
                    if (!TextUtils.isEmpty(bean.data.grade) && TextUtils.isDigitsOnly(bean.data.grade)
                            && Integer.parseInt(bean.data.grade) > 0) {
                        binding.count.setText(bean.data.grade);
                        binding.count.setVisibility(View.VISIBLE);
                    } else {
                        binding.count.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.data.endTime)) {
                        // Only the text before the first space of endTime is kept, e.g.
                        // "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd到期"; a plain date is kept whole.
                        // cardType "1" appends the auto-renew note.
                        binding.msg.setText(bean.data.endTime.split(" ")[0]
                                + "到期" + (bean.data.cardType.equals("1") ? "自动续费" : ""));
                    }
                }
                binding.charge.setVisibility(View.VISIBLE);
            }
            // mainFrame and gap are shown when grade is empty, or experience is empty or "0". For
            // example, grade "2" with experience "5" hides both, while experience "0" shows them.
            binding.mainFrame.setVisibility(
                    TextUtils.isEmpty(bean.data.grade) || TextUtils.isEmpty(bean.data.experience) || bean.data.experience.equals("0")
                            ? View.VISIBLE : View.GONE);
            binding.gap.setVisibility(
                    TextUtils.isEmpty(bean.data.grade) || TextUtils.isEmpty(bean.data.experience) || bean.data.experience.equals("0")
                            ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onStopContinuePaySuccess(BaseResponseEntity bean) {

    }
}
