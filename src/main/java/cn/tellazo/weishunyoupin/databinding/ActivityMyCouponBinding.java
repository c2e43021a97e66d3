/*
 * Holds the coupon screen's three views, a back bar, a MagicIndicator tab strip and a
 * BaseViewPager, along with static factories for the activity_my_coupon layout. Overloads without
 * a component pass DataBindingUtil's default component on to the deprecated overloads, which call
 * into ViewDataBinding.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.base.viewpager.BaseViewPager;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.widget.CommonBackBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyCouponBinding extends ViewDataBinding {
  @NonNull
  public final CommonBackBar backBar;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final BaseViewPager viewPager;

  /**
   * The views are stored in final fields, so they stay fixed for the binding's life.
   */
  protected ActivityMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBackBar backBar, MagicIndicator tab, BaseViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBar = backBar;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new layout is added to root; otherwise root
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated views detached.
    return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, null, false, component);
  }

  public static ActivityMyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_my_coupon for the cast to this type to hold.
    return (ActivityMyCouponBinding)bind(component, view, R.layout.activity_my_coupon);
  }
}
