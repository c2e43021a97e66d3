/*
 * Gives typed access to a back bar, a RecyclerView and the SwipeRefreshLayout of the
 * activity_coin_order layout. Every inflate overload resolves to inflateInternal with that layout
 * id, and each bind overload resolves to the base bind for the same id. The concrete subclass
 * receives the three views in the constructor's parameter order.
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
import cn.tellazo.weishunyoupin.widget.CommonBackBar;

/**
 * The three fields are final, so they keep their views for the life of the binding.
 */
public abstract class ActivityCoinOrderBinding extends ViewDataBinding {
  @NonNull
  public final CommonBackBar backBar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Views arrive in alphabetical field order: backBar, listView, swipeRefreshLayout.
   */
  protected ActivityCoinOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBackBar backBar, RecyclerView listView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBar = backBar;
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityCoinOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding. attachToRoot decides whether the root is also
    // added to the parent.
    return ViewDataBinding.<ActivityCoinOrderBinding>inflateInternal(inflater, R.layout.activity_coin_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoinOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<ActivityCoinOrderBinding>inflateInternal(inflater, R.layout.activity_coin_order, null, false, component);
  }

  public static ActivityCoinOrderBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returned the binding for activity_coin_order.
    return (ActivityCoinOrderBinding)bind(component, view, R.layout.activity_coin_order);
  }
}
