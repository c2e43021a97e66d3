/*
 * Holds typed references to the twelve id'd views of the activity_coin_order_detail layout: a back
 * bar, a logo ImageView and ten TextViews. Static factories inflate that layout or wrap an
 * existing view from it. They go through ViewDataBinding, whose concrete subclass fills every
 * field in one constructor call. Callers then read or set these views directly, since the layout
 * binds no data.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.widget.CommonBackBar;

/**
 * The fields are final and assigned once, so they cannot be redirected to another view later.
 */
public abstract class ActivityCoinOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final CommonBackBar backBar;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rebate;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The twelve views come in alphabetical field order, from address to title. The subclass must
   * match this order exactly, or a view would land in the wrong field or fail its cast.
   */
  protected ActivityCoinOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, CommonBackBar backBar, TextView copyBtn,
      ImageView logo, TextView mobile, TextView name, TextView orderNo, TextView price,
      TextView rebate, TextView remark, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.backBar = backBar;
    this.copyBtn = copyBtn;
    this.logo = logo;
    this.mobile = mobile;
    this.name = name;
    this.orderNo = orderNo;
    this.price = price;
    this.rebate = rebate;
    this.remark = remark;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ActivityCoinOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_coin_order_detail and, when attachToRoot is true, adds the root to the
    // parent.
    return ViewDataBinding.<ActivityCoinOrderDetailBinding>inflateInternal(inflater, R.layout.activity_coin_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoinOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's size attributes are not resolved against any
    // container.
    return ViewDataBinding.<ActivityCoinOrderDetailBinding>inflateInternal(inflater, R.layout.activity_coin_order_detail, null, false, component);
  }

  public static ActivityCoinOrderDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding for this layout id to the detail type.
    return (ActivityCoinOrderDetailBinding)bind(component, view, R.layout.activity_coin_order_detail);
  }
}
