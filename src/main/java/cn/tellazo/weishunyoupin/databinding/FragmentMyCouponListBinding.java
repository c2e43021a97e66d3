/*
 * Holds typed references to the list and pull-to-refresh views of the fragment_my_coupon_list
 * layout. It also provides static factories that inflate the layout or bind to an existing
 * instance of it. Factory overloads without a component fetch DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_my_coupon_list.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.tellazo.weishunyoupin.R;

/**
 * Abstract; instances come from inflate or bind, and the subclass supplies both views once through
 * the constructor.
 */
public abstract class FragmentMyCouponListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount goes to the base class as the number of observed local fields.
   */
  protected FragmentMyCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only lends layout params. If true, the inflated views are
    // added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_my_coupon_list is what ties the inflated views to this binding. A null
    // component is accepted.
    return ViewDataBinding.<FragmentMyCouponListBinding>inflateInternal(inflater, R.layout.fragment_my_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no container params until the caller adds it.
    return ViewDataBinding.<FragmentMyCouponListBinding>inflateInternal(inflater, R.layout.fragment_my_coupon_list, null, false, component);
  }

  /**
   * view should be the root of an already inflated fragment_my_coupon_list hierarchy.
   */
  public static FragmentMyCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-class result to this binding type.
    return (FragmentMyCouponListBinding)bind(component, view, R.layout.fragment_my_coupon_list);
  }
}
