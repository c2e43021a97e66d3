/*
 * Exposes the fourteen id'd views of the activity_coin_product_detail layout as typed fields.
 * These include an AppBarLayout, an XBanner, a WebView, a RelativeLayout title bar, several
 * ImageViews and TextViews. Every static inflate overload calls inflateInternal with that layout
 * id, and both bind overloads call the base bind. The concrete subclass fills all the fields
 * through the protected constructor. The binding only holds references, and the views' content is
 * set elsewhere.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

/**
 * The fields are final references into one inflated tree. Inflating again yields a separate
 * binding with new views.
 */
public abstract class ActivityCoinProductDetailBinding extends ViewDataBinding {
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
  public final ImageView home;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productNo;

  @NonNull
  public final TextView rebate;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final WebView webView;

  /**
   * The parameters run in alphabetical field order, from appbar to webView. The subclass must
   * supply each view at its matching position, whatever slot it came from.
   */
  protected ActivityCoinProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      ImageView backIcon,
      XBanner banner,
      TextView buyBtn,
      ImageView collect,
      ImageView home,
      TextView indicator,
      TextView price,
      TextView productNo,
      TextView rebate,
      ImageView share,
      TextView title,
      RelativeLayout titleBar,
      WebView webView) {
    // The base constructor keeps the component, root and observable count before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backIcon = backIcon;
    this.banner = banner;
    this.buyBtn = buyBtn;
    this.collect = collect;
    this.home = home;
    this.indicator = indicator;
    this.price = price;
    this.productNo = productNo;
    this.rebate = rebate;
    this.share = share;
    this.title = title;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityCoinProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding. attachToRoot controls whether the root is also
    // added to the parent.
    return ViewDataBinding.<ActivityCoinProductDetailBinding>inflateInternal(inflater, R.layout.activity_coin_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoinProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is left detached, because there is no parent and attach is false.
    return ViewDataBinding.<ActivityCoinProductDetailBinding>inflateInternal(inflater, R.layout.activity_coin_product_detail, null, false, component);
  }

  public static ActivityCoinProductDetailBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding for this layout id to the product detail type.
    return (ActivityCoinProductDetailBinding)bind(component, view, R.layout.activity_coin_product_detail);
  }
}
