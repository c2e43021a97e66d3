/*
 * Exposes the tab indicator and view pager of the job search pages layout. It also offers static
 * factories that inflate R.layout.fragment_job_main_4_search or bind an existing view of it. The
 * generated subclass fills both final fields through the protected constructor once the views are
 * found. The overloads without a component delegate to the deprecated ones with DataBindingUtil's
 * default component.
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

public abstract class FragmentJobMain4SearchBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final BaseViewPager viewPager;

  /**
   * Both views are assigned once here, and the fields are final, so they cannot be replaced later.
   */
  protected FragmentJobMain4SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tab,
      BaseViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentJobMain4SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params. attachToRoot decides whether the new view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobMain4SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the binding for this layout id and returns it typed as this class.
    return ViewDataBinding.<FragmentJobMain4SearchBinding>inflateInternal(inflater, R.layout.fragment_job_main_4_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobMain4SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobMain4SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with no attach: the root gets no parent params until it is placed.
    return ViewDataBinding.<FragmentJobMain4SearchBinding>inflateInternal(inflater, R.layout.fragment_job_main_4_search, null, false, component);
  }

  public static FragmentJobMain4SearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobMain4SearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of fragment_job_main_4_search.
    return (FragmentJobMain4SearchBinding)bind(component, view, R.layout.fragment_job_main_4_search);
  }
}
