/*
 * Gives typed access to three views of the fragment_my_collection_list layout: an empty-state
 * LinearLayout, a SwipeRecyclerView list, and a SwipeRefreshLayout. It also offers static
 * factories to inflate that layout or bind to an existing instance. The overloads without a
 * component take DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass R.layout.fragment_my_collection_list to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.tellazo.weishunyoupin.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Abstract; callers get it from inflate or bind, and the subclass sets the three views once
 * through the constructor.
 */
public abstract class FragmentMyCollectionListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final SwipeRecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is forwarded as the number of observed local fields. The three views are
   * stored as given.
   */
  protected FragmentMyCollectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyView, SwipeRecyclerView listView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentMyCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. With attachToRoot true, the inflated views are also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects fragment_my_collection_list. component may be null.
    return ViewDataBinding.<FragmentMyCollectionListBinding>inflateInternal(inflater, R.layout.fragment_my_collection_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller attaches the returned root view.
    return ViewDataBinding.<FragmentMyCollectionListBinding>inflateInternal(inflater, R.layout.fragment_my_collection_list, null, false, component);
  }

  /**
   * view should be the root of an inflated fragment_my_collection_list hierarchy.
   */
  public static FragmentMyCollectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCollectionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base-class result to this binding type.
    return (FragmentMyCollectionListBinding)bind(component, view, R.layout.fragment_my_collection_list);
  }
}
