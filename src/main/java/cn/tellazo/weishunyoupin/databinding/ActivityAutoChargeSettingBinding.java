/*
 * Typed view holder for activity_auto_charge_setting: a back bar, a status text, a button inside
 * its own frame, and two more frames for the introduction and tips, stored as final fields by the
 * constructor. The static inflate methods create the views from the layout, with or without a
 * parent, and bind attaches to views already created from it. Each overload without a component
 * falls through to the one that takes DataBindingUtil.getDefaultComponent.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.widget.CommonBackBar;

public abstract class ActivityAutoChargeSettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonBackBar backBar;

  @NonNull
  public final TextView btn;

  @NonNull
  public final LinearLayout btnFrame;

  @NonNull
  public final LinearLayout introFrame;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout tipFrame;

  /**
   * Every view argument must come from one activity_auto_charge_setting tree; the fields are
   * final, so the binding refers to that tree for its whole life.
   */
  protected ActivityAutoChargeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBackBar backBar, TextView btn, LinearLayout btnFrame,
      LinearLayout introFrame, TextView status, LinearLayout tipFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBar = backBar;
    this.btn = btn;
    this.btnFrame = btnFrame;
    this.introFrame = introFrame;
    this.status = status;
    this.tipFrame = tipFrame;
  }

  @NonNull
  public static ActivityAutoChargeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoChargeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id fixed here, so this class can only produce this layout.
    return ViewDataBinding.<ActivityAutoChargeSettingBinding>inflateInternal(inflater, R.layout.activity_auto_charge_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutoChargeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoChargeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout parameters from a container are applied to the root view.
    return ViewDataBinding.<ActivityAutoChargeSettingBinding>inflateInternal(inflater, R.layout.activity_auto_charge_setting, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout.
   */
  public static ActivityAutoChargeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoChargeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAutoChargeSettingBinding)bind(component, view, R.layout.activity_auto_charge_setting);
  }
}
