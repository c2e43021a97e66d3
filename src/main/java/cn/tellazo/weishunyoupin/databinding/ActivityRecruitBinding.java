/*
 * Exposes the three views of the activity_recruit layout (a CommonBackBar, a MagicIndicator tab
 * strip and a BaseViewPager) as public final fields. It also offers static inflate and bind entry
 * points that return a concrete binding for that layout. Each overload without a component adds
 * DataBindingUtil's default component and forwards to its deprecated twin, which hands
 * R.layout.activity_recruit to ViewDataBinding.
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

public abstract class ActivityRecruitBinding extends ViewDataBinding {
  @NonNull
  public final CommonBackBar backBar;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final BaseViewPager viewPager;

  /**
   * Subclasses pass in views they have already located, and the base constructor receives the
   * component, the root view and the count of observed local fields.
   */
  protected ActivityRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBackBar backBar, MagicIndicator tab, BaseViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBar = backBar;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecruitBinding>inflateInternal(inflater, R.layout.activity_recruit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, so the caller
    // must add it somewhere.
    return ViewDataBinding.<ActivityRecruitBinding>inflateInternal(inflater, R.layout.activity_recruit, null, false, component);
  }

  public static ActivityRecruitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecruitBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated instead of creating new views, then casts the
    // result to this type.
    return (ActivityRecruitBinding)bind(component, view, R.layout.activity_recruit);
  }
}
