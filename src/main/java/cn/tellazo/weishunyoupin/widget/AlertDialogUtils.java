/*
 * Static helpers that build and show this app's modal dialogs and bottom sheets: confirm prompts,
 * an HTML terms dialog, a QR code dialog, a gender picker, filter, coupon, area and payment
 * sheets, and a three-level region picker. Each method inflates a layout, wires its buttons to
 * dismiss the dialog and call the caller's listener or callback, and returns at once. Three static
 * fields carry state between a dialog and its click handlers, and each is reset or replaced when
 * its dialog is opened again. AlertDialog-based methods call show() before replacing the window
 * content, while bottom sheets get their content before show().
 */
package cn.tellazo.weishunyoupin.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.common.interfaces.IOnAreaSelectedCallback;
import cn.tellazo.weishunyoupin.home.model.entity.CityEntity;
import cn.tellazo.weishunyoupin.home.view.adapter.AreaSelectDialogListAdapter;
import cn.tellazo.weishunyoupin.home.view.adapter.FilterOptionListAdapter;
import cn.tellazo.weishunyoupin.home.view.adapter.ServiceCouponListAdapter;
import cn.tellazo.weishunyoupin.mine.model.entity.City;
import cn.tellazo.weishunyoupin.mine.model.entity.County;
import cn.tellazo.weishunyoupin.mine.model.entity.Province;
import cn.tellazo.weishunyoupin.model.CouponEntity;
import cn.tellazo.weishunyoupin.model.FilterEntity;
import cn.tellazo.weishunyoupin.utils.ConvertUtils;
import cn.tellazo.weishunyoupin.utils.WebViewSettingUtils;
import cn.tellazo.weishunyoupin.utils.image.ImageManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class AlertDialogUtils {

    /**
     * Current choice in the gender dialog: -1 for none, 1 for male, 0 for female. It is static, so
     * opening the dialog again resets the value that any earlier gender dialog still reads.
     */
    private static int gender = -1;
    /**
     * Last logout dialog created, kept so a new request can be ignored while this one is still on
     * screen.
     */
    private static Dialog logoutByServerDialog = null;
    /**
     * Entry chosen in the area dialog, read when OK is tapped; replaced on each open and on each
     * row tap.
     */
    private static CityEntity selectedCityEntity;

    /*通常的带有标题和消息的提示框*/
    public static void showCommonDialog(Activity context, String title, String content, String cancelText, String okText, View.OnClickListener cancel, View.OnClickListener ok) {
        // The window content is replaced only after show(), because showing an AlertDialog
        // installs its own layout and would overwrite an earlier setContentView.
        Dialog dia = new AlertDialog.Builder(context).create();
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        dia.show();
        dia.getWindow().setContentView(view);
        dia.getWindow().setBackgroundDrawableResource(android.R.color.transparent);//添编之后，背景色为黑色的圆角，即是变成透明的

        /*标题*/
        TextView titleView = view.findViewById(R.id.title);
        // A null or empty title hides the title view, so the message sits at the top.
        titleView.setVisibility(!TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        titleView.setText(title);
        /*消息*/
        TextView contentView = view.findViewById(R.id.msg);
        contentView.setText(content);
        /*取消按钮*/
        TextView noBtn = view.findViewById(R.id.noBtn);
        noBtn.setText(cancelText);
        // The dialog is dismissed before the listener runs, so a listener that opens another
        // dialog does so after this one is gone; the listener receives the button view.
        noBtn.setOnClickListener(v -> {
            dia.dismiss();
            if (cancel != null) {
                cancel.onClick(noBtn);
            }
        });
        /*确定按钮*/
        TextView okBtn = view.findViewById(R.id.okBtn);
        okBtn.setText(okText);
        okBtn.setOnClickListener(v -> {
            dia.dismiss();
            if (ok != null) {
                ok.onClick(okBtn);
            }
        });

        // Back press and outside taps cannot close this dialog, so the user must tap one of the
        // two buttons and one listener path is always taken.
        dia.setCanceledOnTouchOutside(false);
        dia.setCancelable(false);
    }

    /**
     * Same flow as showCommonDialog, but the body is an HTML string shown in a WebView; it also
     * cannot be dismissed except by its buttons.
     */
    public static void showPrivacyRuleDialog(Activity act, String title, String htmlData, String cancelText, String okText, View.OnClickListener cancel, View.OnClickListener ok) {
        Dialog dia = new AlertDialog.Builder(act).create();
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(act).inflate(R.layout.dialog_privacy_rule, null);
        dia.show();
        dia.getWindow().setContentView(view);
        dia.getWindow().setBackgroundDrawableResource(android.R.color.transparent);              //添编之后，背景色为黑色的圆角，即是变成透明的

        /*标题*/
        TextView titleView = view.findViewById(R.id.title);
        titleView.setVisibility(!TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        titleView.setText(title);
        /*协议内容*/
        WebView webView = view.findViewById(R.id.webView);
        webView.getSettings();
        // A transparent background lets the dialog's own background show behind the page.
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Links the user taps are routed by this client rather than always loaded inside the small
        // dialog.
        WebViewSettingUtils.setWebviewSetting(webView, new WebViewClient() {

                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (!url.toLowerCase().startsWith("https://") && !url.toLowerCase().startsWith("http://")) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                act.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return true;
                        }

                        if (url.toLowerCase().endsWith(".apk")) {
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            act.startActivity(intent);
                            return true;
                        }

                        // Other http(s) links fall to the default WebViewClient behaviour, which
                        // returns false and lets the WebView load the page itself.
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }, act
        );
        // The fragment is wrapped into a full page first; with a null base URL, relative links and
        // image paths in it have no base to resolve against.
        webView.loadDataWithBaseURL(null, setWebVIewImage(htmlData), "text/html", "utf-8", null);
        /*取消按钮*/
        TextView noBtn = view.findViewById(R.id.noBtn);
        noBtn.setText(cancelText);
        noBtn.setOnClickListener(v -> {
            dia.dismiss();
            if (cancel != null) {
                cancel.onClick(noBtn);
            }
        });

        /*确定按钮*/
        TextView okBtn = view.findViewById(R.id.okBtn);
        okBtn.setText(okText);
        okBtn.setOnClickListener(v -> {
            dia.dismiss();
            if (ok != null) {
                ok.onClick(okBtn);
            }
        });

        dia.setCanceledOnTouchOutside(false);
        dia.setCancelable(false);

    }


    /*设置web页图片*/
    public static String setWebVIewImage(String info) {
        // Wraps an HTML fragment in a page whose viewport matches the device width with zoom off,
        // and whose CSS caps img and table width at 100% so wide content shrinks to fit; the
        // fragment goes through webViewBreak and is placed inside one outer p element.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style><style>table{max-width: 100%; width:auto; height:auto;}</style></head><body><p>" + webViewBreak(info) + "</p></body></html>";

    }

    /*web字体换行*/
    public static String webViewBreak(String info) {
        // Only strings longer than 8 characters that contain both "<p>" and "</p>" are changed.
        // Each bare "<p>" gets an inline word-break:break-all style, so "<p>abc</p>" (10
        // characters) becomes "<p style=\"word-break:break-all\">abc</p>". Tags with attributes
        // such as "<p class=x>" are not matched, the outer p added by setWebVIewImage is added
        // afterwards and stays unstyled, and a null argument throws NullPointerException at
        // length().
        if (info.length() > 8) {
            if (info.contains("<p>") && info.contains("</p>")) {
                info = info.replaceAll("<p>", "<p style=\"word-break:break-all\">");
            }
        }
        return info;
    }


    /*显示类似ios那种，只有一个按钮的提示框*/
    public static void showCommonDialogOneBtn(Activity context, String title, String info, String okText, View.OnClickListener ok) {
        // Single-button form of showCommonDialog; it does not turn off cancelling, so a back press
        // can close it without calling ok.
        Dialog dia = new AlertDialog.Builder(context).create();
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_common_one_btn, null);
        dia.show();
        dia.getWindow().setContentView(view);
        dia.getWindow().setBackgroundDrawableResource(android.R.color.transparent);                                                                  //添编之后，背景色为黑色的圆角，即是变成透明的

        /*标题*/
        TextView titleView = view.findViewById(R.id.title);
        titleView.setVisibility(!TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        titleView.setText(title);
        /*消息*/
        TextView msgView = view.findViewById(R.id.msg);
        msgView.setText(info);
        /*确定按钮*/
        TextView okBtn = view.findViewById(R.id.okBtn);
        okBtn.setText(okText);
        okBtn.setOnClickListener(v -> {
            dia.dismiss();
            if (ok != null) {
                ok.onClick(okBtn);
            }
        });
    }

    /*显示单按钮的登出提示框，同一时间只显示一个 dialog_common_one_btn*/
    public static void showLogoutByServerDialog(Activity context, String title, String info, String okText, View.OnClickListener ok) {
        // While an earlier logout dialog is still showing, the whole call is ignored, including
        // its text and listener, so repeated logout notices produce one dialog. A dismissed
        // earlier dialog is simply replaced.
        if (null != logoutByServerDialog && logoutByServerDialog.isShowing()) {
            return;
        }

        logoutByServerDialog = new AlertDialog.Builder(context).create();
        RelativeLayout dialogRootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_common_one_btn, null);
        logoutByServerDialog.show();
        logoutByServerDialog.getWindow().setContentView(dialogRootView);
        logoutByServerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);                                                                  //添编之后，背景色为黑色的圆角，即是变成透明的

        /*标题*/
        TextView title_tv = dialogRootView.findViewById(R.id.title);
        title_tv.setVisibility(!TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        title_tv.setText(title);
        /*消息*/
        TextView msg_tv = dialogRootView.findViewById(R.id.msg);
        msg_tv.setText(info);
        /*确定按钮*/
        TextView okBtn = dialogRootView.findViewById(R.id.okBtn);
        okBtn.setText(okText);
        okBtn.setOnClickListener(v -> {
            // Dismisses through the static field, which points at this dialog because a new one is
            // only created once the old one is no longer showing.
            logoutByServerDialog.dismiss();
            if (ok != null) {
                ok.onClick(okBtn);
            }
        });
    }

    /*显示微信二维码*/
    public static void showWeChatDialog(Activity context, String title, String content, String qrCodeUrl, String tip, String cancelText, String okText, View.OnClickListener cancel, View.OnClickListener ok) {
        // Both listeners receive the QR code ImageView rather than the tapped button, and they run
        // before the dialog is dismissed.
        Dialog dia = new AlertDialog.Builder(context).create();
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_wechat, null);
        dia.show();
        dia.getWindow().setContentView(view);
        dia.getWindow().setBackgroundDrawableResource(android.R.color.transparent);                                                                  //添编之后，背景色为黑色的圆角，即是变成透明的

        RelativeLayout rootView = view.findViewById(R.id.rootView);

        /*标题*/
        TextView titleView = view.findViewById(R.id.title);
        titleView.setText(title);

        /*二维码*/
        ImageView qrCode = view.findViewById(R.id.qrCode);
        if (!TextUtils.isEmpty(qrCodeUrl)) {
            // The QR image is requested only for a non-empty URL, with 5 dp corners converted to
            // pixels for the current screen; the same loading drawable is passed for both drawable
            // arguments.
            ImageManager.get().loadRadius(context, qrCodeUrl, qrCode, UIUtil.dip2px(context, 5.0), R.drawable.loading_pic, R.drawable.loading_pic);
        }

        /*提示文案*/
        TextView contentMsg = view.findViewById(R.id.msg);
        contentMsg.setText(content);

        /*取消按钮*/
        TextView noBtn = view.findViewById(R.id.noBtn);
        noBtn.setText(cancelText);
        noBtn.setOnClickListener(v -> {
            if (cancel != null) {
                cancel.onClick(qrCode);
            }
            dia.dismiss();

        });

        /*确定按钮*/
        TextView okBtn = view.findViewById(R.id.okBtn);
        okBtn.setText(okText);
        okBtn.setOnClickListener(v -> {
            if (ok != null) {
                ok.onClick(qrCode);
            }
            dia.dismiss();

        });
    }

    /*显示微信二维码*/
    public static void showWeChatDialog(Activity context, String content, String qrCodeUrl, View.OnClickListener cancel, View.OnClickListener ok) {
        // Uses fixed Chinese text for the title, tip and buttons; only the content is passed through.
        showWeChatDialog(context, "我要发布", content, qrCodeUrl, "扫一扫，添加微信联系我吧", "保存", "好的", cancel, ok);
    }

    /*显示分享动态*/
    public static void showShareDash(Activity context, View.OnClickListener postClick, View.OnClickListener shareClick) {
        // Bottom sheet with two action rows and a cancel button; the content is set before show(),
        // and the window background is changed after it.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        View dashDialogRootLayout = LayoutInflater.from(context).inflate(R.layout.dialog_share_dash, null);
        /*发布需求*/
        LinearLayout postBtn = dashDialogRootLayout.findViewById(R.id.postBtn);
        /*分享到微信群*/
        LinearLayout shareWxBtn = dashDialogRootLayout.findViewById(R.id.shareWxBtn);
        /*取消按钮*/
        TextView cancelBtn = dashDialogRootLayout.findViewById(R.id.cancelBtn);
        // Each action row calls its listener with the row view first and then closes the sheet;
        // cancel only closes it.
        postBtn.setOnClickListener(v -> {
            if (postClick != null) {
                postClick.onClick(postBtn);
            }
            bottomSheetDialog.dismiss();
        });
        shareWxBtn.setOnClickListener(v -> {
            if (shareClick != null) {
                shareClick.onClick(shareWxBtn);
            }
            bottomSheetDialog.dismiss();
        });
        cancelBtn.setOnClickListener(v -> bottomSheetDialog.dismiss());
        bottomSheetDialog.setContentView(dashDialogRootLayout);
        bottomSheetDialog.show();
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /*显示性别选择*/
    public static void showGenderSelector(Activity context, String genderStr, View.OnClickListener maleClick, View.OnClickListener femaleClick) {
        // The preset comes only from the exact strings "1" or "0", so parseInt cannot fail; any
        // other value, such as "2", "" or null, leaves nothing preselected.
        gender = -1;
        if (!TextUtils.isEmpty(genderStr) && (genderStr.equals("1") || genderStr.equals("0"))) {
            gender = Integer.parseInt(genderStr);
        }
        Dialog dia = new AlertDialog.Builder(context).create();
        RelativeLayout rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_gender_selector, null);
        dia.show();
        dia.getWindow().setContentView(rootView);
        dia.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout maleFrame = rootView.findViewById(R.id.maleFrame);
        RelativeLayout femaleFrame = rootView.findViewById(R.id.femaleFrame);
        // With no valid preset, both frames keep whatever selected state the layout gives them.
        if (gender != -1) {
            maleFrame.setSelected(gender == 1);
            femaleFrame.setSelected(gender == 0);
        }
        // Tapping a frame only records the choice and swaps the highlight; no listener runs until
        // confirm.
        maleFrame.setOnClickListener(v -> {
            gender = 1;
            maleFrame.setSelected(true);
            femaleFrame.setSelected(false);
        });
        femaleFrame.setOnClickListener(v -> {
            gender = 0;
            maleFrame.setSelected(false);
            femaleFrame.setSelected(true);
        });
        ImageView closeBtn = rootView.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(v -> dia.dismiss());
        TextView confirmBtn = rootView.findViewById(R.id.confirmBtn);
        // Confirm calls the listener for the recorded gender with its frame view; if nothing was
        // picked (gender still -1), the dialog just closes with no callback. The close icon
        // dismisses without any callback.
        confirmBtn.setOnClickListener(v -> {
            /*1 男，0 女*/
            switch (gender) {
                case 1:
                    if (maleClick != null) {
                        maleClick.onClick(maleFrame);
                    }
                    break;
                case 0:
                    if (femaleClick != null) {
                        femaleClick.onClick(femaleFrame);
                    }
                    break;
                default:
                    break;
            }
            dia.dismiss();
        });

    }

    /*显示筛选栏*/
    public static void showFilterDialog(Activity context, String title, String tip, ArrayList<FilterEntity> list, View.OnClickListener btnClick) {
        // Bottom sheet with a three-column grid of filter options; the title and tip replace the
        // layout's text only when they are non-empty.
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_filter_select, null);
        /*标题*/
        TextView titleTv = view.findViewById(R.id.title);
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        /*提示文字*/
        TextView tipTv = view.findViewById(R.id.tip);
        if (!TextUtils.isEmpty(tip)) {
            tipTv.setText(tip);
        }
        /*关闭按钮*/
        ImageView closeBtn = view.findViewById(R.id.closeBtn);
        RecyclerView listView = view.findViewById(R.id.listView);
        LinearLayout reset = view.findViewById(R.id.reset);
        TextView btn = view.findViewById(R.id.btn);
        listView.setLayoutManager(new GridLayoutManager(context, 3));
        FilterOptionListAdapter listAdapter = new FilterOptionListAdapter(list);
        // Single choice: every item is cleared and only the tapped one is marked. The flags are
        // written into the caller's own list, so btnClick can read the selection from that list.
        listAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            for (FilterEntity item : list) {
                item.selected = false;
            }
            list.get(position).selected = true;
            listAdapter.notifyDataSetChanged();
        });

        listView.setAdapter(listAdapter);

        closeBtn.setOnClickListener(v -> dialog.dismiss());
        // Reset clears every flag and shows a toast but leaves the sheet open; the cleared state
        // also stays in the caller's list.
        reset.setOnClickListener(v -> {
            for (FilterEntity item : list) {
                item.selected = false;
            }
            listAdapter.notifyDataSetChanged();
            ToastUtils.toastMessage("筛选项已清空");
        });

        // The confirm listener gets the confirm button view and runs before the sheet closes.
        btn.setOnClickListener(v -> {
            if (btnClick != null) {
                btnClick.onClick(v);
            }
            dialog.dismiss();
        });

        dialog.setContentView(view);
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }

    /*选择服务券弹窗*/
    public static void showCouponDialog(Activity context, ArrayList<CouponEntity> list, ServiceCouponListAdapter listAdapter) {
        // The caller supplies the list adapter, so any item clicks and selection belong to that
        // adapter; this sheet only hosts the list and a close button and has no confirm action.
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_service_coupon_select, null);
        /*关闭按钮*/
        ImageView closeBtn = view.findViewById(R.id.closeBtn);
        RecyclerView listView = view.findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(context));

        listView.setAdapter(listAdapter);

        closeBtn.setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(view);
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }

    /*区域选择弹窗*/
    public static void showAreaSelectDialog(Activity context, ArrayList<CityEntity> options, IOnAreaSelectedCallback callback) {

        // The first option alone is marked selected and remembered on every open. With a null or
        // empty list nothing is selected.
        selectedCityEntity = null;
        if (options != null && !options.isEmpty()) {
            for (CityEntity item : options) {
                item.selected = false;
            }
            options.get(0).selected = true;
            selectedCityEntity = options.get(0);
        }
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_area_select, null);
        /*确定*/
        TextView okBtn = view.findViewById(R.id.okBtn);
        /*取消*/
        TextView cancelBtn = view.findViewById(R.id.cancelBtn);
        RecyclerView listView = view.findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(context));
        AreaSelectDialogListAdapter listAdapter = new AreaSelectDialogListAdapter(options);
        // Both automatic and manual load-more are turned off, so the area list shows only the
        // entries passed in.
        listAdapter.getLoadMoreModule().setAutoLoadMore(false);
        listAdapter.getLoadMoreModule().setEnableLoadMore(false);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single choice: the tapped entry becomes the remembered selection, all flags are
                // cleared, and only that entry is marked before the list redraws.
                selectedCityEntity = options.get(position);
                for (CityEntity item : options) {
                    item.selected = false;
                }
                selectedCityEntity.selected = true;
                adapter.notifyDataSetChanged();
            }
        });

        listView.setAdapter(listAdapter);

        // The callback fires only when an entry is selected, so with a null or empty options list
        // OK just closes the sheet; cancel never calls back.
        okBtn.setOnClickListener(v -> {
            if (selectedCityEntity != null && callback != null) {
                callback.onAreaSelected(selectedCityEntity);
            }
            dialog.dismiss();
        });
        cancelBtn.setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(view);
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /*支付方式选择框*/
    public static void showPayMethodSelectDialog(Activity context, OnPayMethodSelectedCallback callback) {
        // Payment sheet with no default choice; the pay button's selected state records whether
        // any method has been chosen yet.
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_method_select, null);
        /*微信支付选中框*/
        RelativeLayout wechatPayFrame = view.findViewById(R.id.wechatFrame);
        /*支付宝支付选中框*/
        RelativeLayout aliPayFrame = view.findViewById(R.id.alipayFrame);
        ImageView checkBoxWeChat = view.findViewById(R.id.checkboxWechat);
        ImageView checkBoxAliPay = view.findViewById(R.id.checkboxAlipay);
        ImageView closeBtn = view.findViewById(R.id.closeBtn);
        TextView payBtn = view.findViewById(R.id.payBtn);

        // Choosing a frame marks it and its check icon, clears the other frame and icon, and
        // enables the pay button.
        wechatPayFrame.setOnClickListener(v -> {
            v.setSelected(true);
            aliPayFrame.setSelected(false);
            checkBoxWeChat.setSelected(true);
            checkBoxAliPay.setSelected(false);
            payBtn.setSelected(true);
        });

        aliPayFrame.setOnClickListener(v -> {
            v.setSelected(true);
            wechatPayFrame.setSelected(false);
            checkBoxWeChat.setSelected(false);
            checkBoxAliPay.setSelected(true);
            payBtn.setSelected(true);
        });

        payBtn.setOnClickListener(v -> {
            // The result is "wechat" if the WeChat frame is selected and "alipay" otherwise.
            // Tapping pay before choosing shows a toast and keeps the sheet open.
            if (payBtn.isSelected()) {
                if (callback != null) {
                    callback.onPayMethodSelected(wechatPayFrame.isSelected() ? "wechat" : "alipay");
                }
                dialog.dismiss();
            } else {
                ToastUtils.toastMessage("请选择支付方式");
            }
        });
        closeBtn.setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(view);
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Three-level province, city and county picker built from the bundled asset file city.json.
     */
    public static void showCityAreaChoseDialog(Activity context, final CallBackWithValue callback) {
        ArrayList<Province> options1Items = new ArrayList<>();
        // The asset is parsed with Gson into Province objects. On an IOException the trace is
        // printed and the empty list is kept, so the picker opens with no options.
        try {
            String responseString = ConvertUtils.toString(context.getAssets().open("city.json"));
            Type itemType = new TypeToken<ArrayList<Province>>() {
            }.getType();
            options1Items = new Gson().fromJson(responseString, itemType);
        } catch (IOException e) {
            e.printStackTrace();
        }
        final ArrayList<String> options1 = new ArrayList<>();
        final ArrayList<ArrayList<String>> options2 = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<String>>> options3 = new ArrayList<>();

        // Builds three parallel name lists: options1[i] is province i, options2[i] holds its city
        // names, and options3[i][j] holds the county names of city j in province i. The picker
        // indexes them the same way, so their shapes must stay in step.
        for (Province p : options1Items) {
            options1.add(p.getAreaName());
            ArrayList<String> options2_item = new ArrayList<>();
            ArrayList<ArrayList<String>> cities_item = new ArrayList<>();
            ArrayList<String> counties_item;

            for (City c : p.getCities()) {
                options2_item.add(c.getAreaName());
                counties_item = new ArrayList<>();
                for (County p3item : c.getCounties()) {
                    counties_item.add(p3item.getAreaName());
                }
                cities_item.add(counties_item);
            }
            options2.add(options2_item);
            options3.add(cities_item);
        }
        // On confirm, the three chosen names are joined with no separator, so province "A", city
        // "B" and county "C" give "ABC", which is passed to the callback.
        OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1.get(option1) + options2.get(option1).get(option2) + options3.get(option1).get(option2).get(option3);
                if (callback != null) {
                    callback.run(tx);
                }
            }
        })
                .setTitleText("选择地区")
                .setTitleSize(15)
                .setContentTextSize(13)
                .setSubCalSize(12)
                .setDividerColor(Color.TRANSPARENT)
                .setSelectOptions(0, 0, 0)
                .setLineSpacingMultiplier((float) 2.6)
                .setBgColor(Color.parseColor("#151725"))
                .setTitleBgColor(Color.parseColor("#151725"))
                .setTitleColor(Color.parseColor("#E0E0E0"))
                .setCancelColor(Color.parseColor("#777986"))
                .setSubmitColor(Color.parseColor("#0A8CEC"))
                .setTextColorCenter(Color.parseColor("#E0E0E0"))
                .setTextColorOut(Color.parseColor("#666666"))
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setLabels("", "", "")
                .setOutSideColor(Color.TRANSPARENT)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        String tx = "options1: " + options1 + "\n" + "options2: " + options2 + "\n" + "options3: " + options3;
                    }
                })
                .build();
        // The picker gets the three linked lists and opens on the first entry at each level, as
        // set by setSelectOptions(0, 0, 0).
        pvOptions.setPicker(options1, options2, options3);
        pvOptions.show();
    }

    /**
     * Callback that carries one value; showCityAreaChoseDialog uses it without a type argument and
     * passes the joined region name string.
     */
    public interface CallBackWithValue<T> {
        public void run(T value);
    }

    /**
     * Receives the payment method chosen in showPayMethodSelectDialog, either "wechat" or
     * "alipay".
     */
    public interface OnPayMethodSelectedCallback {
        public void onPayMethodSelected(String payType);
    }

}
