/*
 * Exposes the three id-bearing views of activity_hidden_galaxy (a CommonBackBar, a RecyclerView
 * and a SwipeRefreshLayout) as final fields. Callers get an instance through inflate, which
 * creates the views from the layout resource, or through bind, which wraps a view tree that is
 * already inflated. Both routes go through the data binding runtime, which picks the concrete
 * subclass and passes the views it found to the protected constructor.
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
 * Abstract, so only the implementation chosen by the runtime is ever constructed; each field is
 * final and set once.
 */
public abstract class ActivityHiddenGalaxyBinding extends ViewDataBinding {
  @NonNull
  public final CommonBackBar backBar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected ActivityHiddenGalaxyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBackBar backBar,
      RecyclerView listView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBar = backBar;
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityHiddenGalaxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is accepted. This layout binds no expressions, so the component is
    // only carried through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHiddenGalaxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHiddenGalaxyBinding>inflateInternal(inflater, R.layout.activity_hidden_galaxy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHiddenGalaxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHiddenGalaxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHiddenGalaxyBinding>inflateInternal(inflater, R.layout.activity_hidden_galaxy, null, false, component);
  }

  public static ActivityHiddenGalaxyBinding bind(@NonNull View view) {
    // The view is expected to be inflated from activity_hidden_galaxy, because the layout id
    // passed down tells the runtime which binding class to create.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHiddenGalaxyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHiddenGalaxyBinding)bind(component, view, R.layout.activity_hidden_galaxy);
  }
}
