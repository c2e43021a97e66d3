/*
 * Typed access to activity_hidden_galaxy_recommend, whose id-bearing views are the same three as
 * activity_hidden_galaxy: a CommonBackBar, a RecyclerView and a SwipeRefreshLayout. Every factory
 * method names R.layout.activity_hidden_galaxy_recommend, so an instance always wraps views from
 * that resource. The two binding types are unrelated classes despite having the same fields, so
 * one cannot stand in for the other.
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

public abstract class ActivityHiddenGalaxyRecommendBinding extends ViewDataBinding {
  @NonNull
  public final CommonBackBar backBar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Protected, so only the subclass created by the runtime calls it. The view parameters are
   * alphabetical by field name, and the subclass must follow that order when it casts its slots.
   */
  protected ActivityHiddenGalaxyRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBackBar backBar,
      RecyclerView listView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBar = backBar;
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityHiddenGalaxyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHiddenGalaxyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the parent and the attach flag unchanged, so attaching to root happens inside the
    // inflater rather than here.
    return ViewDataBinding.<ActivityHiddenGalaxyRecommendBinding>inflateInternal(inflater, R.layout.activity_hidden_galaxy_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHiddenGalaxyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHiddenGalaxyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent-derived layout parameters until the
    // caller attaches it.
    return ViewDataBinding.<ActivityHiddenGalaxyRecommendBinding>inflateInternal(inflater, R.layout.activity_hidden_galaxy_recommend, null, false, component);
  }

  public static ActivityHiddenGalaxyRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHiddenGalaxyRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHiddenGalaxyRecommendBinding)bind(component, view, R.layout.activity_hidden_galaxy_recommend);
  }
}
