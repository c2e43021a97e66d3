/*
 * Shows a centred loading indicator in an 80 dp square window. getInstance builds a fresh dialog
 * each time and keeps the latest one in a static field. The indicator is inflated in onCreate,
 * which runs during the first show(), and then started after super.show(). dismiss() hides it
 * again.
 */
package cn.tellazo.base.widget.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import cn.tellazo.base.R;
import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.base.widget.animation.AVLoadingIndicatorView;
import cn.tellazo.base.widget.animation.BallSpinFadeLoaderIndicator;

public class LoadingDialog extends Dialog {


    private AVLoadingIndicatorView mAVI;
    private boolean mCancelable = true;

    /**
     * Holds the most recently created instance, because getInstance replaces it and never reuses
     * it.
     */
    private static LoadingDialog loadingDialog;

    private int mColorId = R.color.teal_200;

    public static LoadingDialog getInstance(Context context, boolean cancelable, int colorId) {
        loadingDialog =  new LoadingDialog(context, cancelable, colorId);
        return loadingDialog;
    }

    public LoadingDialog(Context context, boolean cancelable, int colorId) {
        super(context, R.style.TransparentBGDialogStyle);
        mCancelable = cancelable;
        mColorId = colorId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.base_view_common_loading, null);

        mAVI = view.findViewById(R.id.av_loading);
        mAVI.setIndicator(new BallSpinFadeLoaderIndicator());
        // mColorId is a color resource id and is resolved to a color value here.
        mAVI.setIndicatorColor(getContext().getResources().getColor(mColorId));

        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(SizeUtils.dp2px(getContext(), 80.0F), SizeUtils.dp2px(getContext(), 80.0F));

        getWindow().setContentView(view);

        // The single cancelable flag controls both touches outside the dialog and the back key.
        setCanceledOnTouchOutside(mCancelable);

        setCancelable(mCancelable);
    }

    @Override
    public void show() {
        super.show();
        // super.show() runs onCreate on the first show, so mAVI is already set when it is started
        // here.
        mAVI.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // mAVI is null until the dialog has been shown once.
        if (mAVI != null) {
            mAVI.hide();
        }
    }
}
