/*
 * Exposes thirteen views of the activity_cooperate_detail layout as public final fields. These are
 * an AppBarLayout, an XBanner, a RelativeLayout title bar, four ImageViews and six TextViews. The
 * inflate overloads and bind connect a LayoutInflater or an inflated view to this type. The
 * two-argument and three-argument inflate overloads and the one-argument bind add
 * DataBindingUtil's default component, and then delegate to deprecated overloads that pass
 * R.layout.activity_cooperate_detail to ViewDataBinding. The concrete binding fills every field
 * through the protected constructor.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.weishunyoupin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.androidx.XBanner;

public abstract class ActivityCooperateDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final TextView buyBtn;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final TextView haveResource;

  @NonNull
  public final ImageView home;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView needResource;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView type;

  /**
   * The parameters follow the alphabetical order of the field names (appbar, backIcon, banner,
   * buyBtn, collect, and so on), not the order of the views in the layout. A subclass must pass
   * each cast view in exactly this order. Swapping two views of the same type, such as collect and
   * home, compiles but assigns them to the wrong fields.
   */
  protected ActivityCooperateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      ImageView backIcon,
      XBanner banner,
      TextView buyBtn,
      ImageView collect,
      TextView haveResource,
      ImageView home,
      TextView indicator,
      TextView name,
      TextView needResource,
      ImageView share,
      RelativeLayout titleBar,
      TextView type) {
    // The base class keeps the component, the root and the number of observable fields the
    // subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backIcon = backIcon;
    this.banner = banner;
    this.buyBtn = buyBtn;
    this.collect = collect;
    this.haveResource = haveResource;
    this.home = home;
    this.indicator = indicator;
    this.name = name;
    this.needResource = needResource;
    this.share = share;
    this.titleBar = titleBar;
    this.type = type;
  }

  @NonNull
  public static ActivityCooperateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the layout is added to root, but the binding returned still wraps
    // the layout's own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCooperateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCooperateDetailBinding>inflateInternal(inflater, R.layout.activity_cooperate_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCooperateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCooperateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no layout params come from a container.
    return ViewDataBinding.<ActivityCooperateDetailBinding>inflateInternal(inflater, R.layout.activity_cooperate_detail, null, false, component);
  }

  public static ActivityCooperateDetailBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCooperateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_cooperate_detail.
    return (ActivityCooperateDetailBinding)bind(component, view, R.layout.activity_cooperate_detail);
  }
}
