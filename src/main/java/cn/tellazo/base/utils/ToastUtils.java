package cn.tellazo.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.tellazo.base.R;

/**
 * Short toasts in the view_toast layout. A new toast replaces the one still showing; calls from
 * other threads are posted to the main thread. Empty messages are not shown.
 */
public class ToastUtils {

    private static Toast sToast;

    public static void toastMessage(String msg) {
        shortToast(Utils.getApp(), msg);
    }

    public static void shortToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable show = () -> {
            if (sToast != null) {
                sToast.cancel();
            }
            View view = LayoutInflater.from(appContext).inflate(R.layout.view_toast, null);
            ((TextView) view.findViewById(R.id.msg)).setText(msg);
            sToast = new Toast(appContext);
            sToast.setView(view);
            sToast.setDuration(Toast.LENGTH_SHORT);
            sToast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
