/*
 * Holds the RecyclerView and SwipeRefreshLayout of fragment_cooperate_list as typed fields. Static
 * factories inflate that layout or bind a view already inflated from it. Each factory ends in
 * ViewDataBinding with R.layout.fragment_cooperate_list, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentCooperateListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Receives views the subclass has already found and cast; each field is set once here.
   */
  protected FragmentCooperateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentCooperateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCooperateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCooperateListBinding>inflateInternal(inflater, R.layout.fragment_cooperate_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCooperateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCooperateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCooperateListBinding>inflateInternal(inflater, R.layout.fragment_cooperate_list, null, false, component);
  }

  public static FragmentCooperateListBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCooperateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_cooperate_list.
    return (FragmentCooperateListBinding)bind(component, view, R.layout.fragment_cooperate_list);
  }
}
