/*
 * Holds the MagicIndicator and BaseViewPager of fragment_cooperate_main as typed fields. Static
 * factories inflate that layout or bind an existing view of it. All factories end in
 * ViewDataBinding with R.layout.fragment_cooperate_main, and those without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentCooperateMainBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final BaseViewPager viewPager;

  /**
   * Stores the views the subclass has already found and cast; neither is reassigned.
   */
  protected FragmentCooperateMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tab,
      BaseViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCooperateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCooperateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_cooperate_main and returns the binding created for it.
    return ViewDataBinding.<FragmentCooperateMainBinding>inflateInternal(inflater, R.layout.fragment_cooperate_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCooperateMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCooperateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCooperateMainBinding>inflateInternal(inflater, R.layout.fragment_cooperate_main, null, false, component);
  }

  public static FragmentCooperateMainBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCooperateMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view came from fragment_cooperate_main.
    return (FragmentCooperateMainBinding)bind(component, view, R.layout.fragment_cooperate_main);
  }
}
