/*
 * Holds the three views of the activity_cooperate layout as public final fields: backBar as a
 * CommonBackBar, tab as a MagicIndicator and viewPager as a BaseViewPager. The static inflate
 * overloads create the layout, and bind wraps a view already inflated from it. Every overload
 * without a component adds DataBindingUtil.getDefaultComponent() and delegates to the variant that
 * takes one. That variant passes R.layout.activity_cooperate to ViewDataBinding, and the concrete
 * binding made for that layout supplies the views through the protected constructor.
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

public abstract class ActivityCooperateBinding extends ViewDataBinding {
  @NonNull
  public final CommonBackBar backBar;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final BaseViewPager viewPager;

  /**
   * The views are assigned by position, so a subclass must pass them as backBar, tab, viewPager.
   * Passing tab and viewPager in swapped order would fail on the type, but two views of the same
   * type would not be caught.
   */
  protected ActivityCooperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBackBar backBar,
      MagicIndicator tab,
      BaseViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBar = backBar;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated into root's layout params. The returned binding wraps the layout's
    // own root even when attachToRoot adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCooperateBinding>inflateInternal(inflater, R.layout.activity_cooperate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCooperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is left detached for the caller to add.
    return ViewDataBinding.<ActivityCooperateBinding>inflateInternal(inflater, R.layout.activity_cooperate, null, false, component);
  }

  public static ActivityCooperateBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCooperateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from activity_cooperate for the cast to this type to hold.
    return (ActivityCooperateBinding)bind(component, view, R.layout.activity_cooperate);
  }
}
