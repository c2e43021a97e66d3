/*
 * Exposes the fourteen views with ids in activity_save_poster4_cooperate as public final fields.
 * They are a CommonBackBar, a save text, two RelativeLayout frames, an info LinearLayout, images
 * for img, logo and qrCode, texts for name, type, line and line2, and two WebViews. Static inflate
 * and bind methods reach that layout through ViewDataBinding. Each overload without a component
 * adds DataBindingUtil's default component and forwards to its deprecated twin.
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

public abstract class ActivitySavePoster4CooperateBinding extends ViewDataBinding {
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
  public final ImageView qrCode;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView type;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webView1;

  /**
   * Views arrive by position in field order, so this signature and the subclass's super call must
   * change together. The two WebView parameters, for example, are told apart only by their
   * position.
   */
  protected ActivitySavePoster4CooperateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBackBar backBar, RelativeLayout detailFrame, ImageView img,
      LinearLayout infoFrame, TextView line, TextView line2, ImageView logo, TextView name,
      RelativeLayout posterFrame, ImageView qrCode, TextView saveBtn, TextView type, WebView webView,
      WebView webView1) {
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
    this.qrCode = qrCode;
    this.saveBtn = saveBtn;
    this.type = type;
    this.webView = webView;
    this.webView1 = webView1;
  }

  @NonNull
  public static ActivitySavePoster4CooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavePoster4CooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated, and the object returned is the concrete
    // subclass for that layout.
    return ViewDataBinding.<ActivitySavePoster4CooperateBinding>inflateInternal(inflater, R.layout.activity_save_poster4_cooperate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySavePoster4CooperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavePoster4CooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back unattached for the caller to place.
    return ViewDataBinding.<ActivitySavePoster4CooperateBinding>inflateInternal(inflater, R.layout.activity_save_poster4_cooperate, null, false, component);
  }

  public static ActivitySavePoster4CooperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySavePoster4CooperateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree instead of inflating one, then casts the result to this type.
    return (ActivitySavePoster4CooperateBinding)bind(component, view, R.layout.activity_save_poster4_cooperate);
  }
}
