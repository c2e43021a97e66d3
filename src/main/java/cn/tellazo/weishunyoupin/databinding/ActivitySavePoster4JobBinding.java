/*
 * Exposes the fourteen views with ids in activity_save_poster4_job as public final fields. They
 * are a CommonBackBar, a save text, two RelativeLayout frames, an info LinearLayout, images for
 * img, logo and qrCode, texts for name, price, subTitle, line and line2, and one WebView. Static
 * inflate and bind methods reach that layout through ViewDataBinding. Overloads without a
 * component add DataBindingUtil's default component before forwarding to their deprecated twins.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.widget.CommonBackBar;

public abstract class ActivitySavePoster4JobBinding extends ViewDataBinding {
  @NonNull
  public final CommonBackBar backBar;

  @NonNull
  public final RelativeLayout detailFrame;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout infoFrame;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line2;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout posterFrame;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final WebView webView;

  /**
   * Takes views in field order, and the subclass supplies them by position from its bindings
   * array, so adding or reordering a view means changing both.
   */
  protected ActivitySavePoster4JobBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBackBar backBar, RelativeLayout detailFrame, ImageView img,
      LinearLayout infoFrame, TextView line, TextView line2, ImageView logo, TextView name,
      RelativeLayout posterFrame, TextView price, ImageView qrCode, TextView saveBtn,
      TextView subTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBar = backBar;
    this.detailFrame = detailFrame;
    this.img = img;
    this.infoFrame = infoFrame;
    this.line = line;
    this.line2 = line2;
    this.logo = logo;
    this.name = name;
    this.posterFrame = posterFrame;
    this.price = price;
    this.qrCode = qrCode;
    this.saveBtn = saveBtn;
    this.subTitle = subTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivitySavePoster4JobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavePoster4JobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates creation to ViewDataBinding with this layout id, and the concrete subclass it
    // returns fills every field.
    return ViewDataBinding.<ActivitySavePoster4JobBinding>inflateInternal(inflater, R.layout.activity_save_poster4_job, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySavePoster4JobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavePoster4JobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a detached root that the caller must add to a
    // window or view.
    return ViewDataBinding.<ActivitySavePoster4JobBinding>inflateInternal(inflater, R.layout.activity_save_poster4_job, null, false, component);
  }

  public static ActivitySavePoster4JobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySavePoster4JobBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that is already inflated and casts the result to this type.
    return (ActivitySavePoster4JobBinding)bind(component, view, R.layout.activity_save_poster4_job);
  }
}
