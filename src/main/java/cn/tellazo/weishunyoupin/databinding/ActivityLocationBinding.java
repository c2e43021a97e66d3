/*
 * Typed access to activity_location's back button, search frame and two RecyclerViews, held as
 * final fields set once. Factory methods either inflate the layout or bind an existing view,
 * passing the layout id and a binding component to the data binding runtime. The runtime then
 * constructs the implementation and fills the fields.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.weishunyoupin.R;

public abstract class ActivityLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  /**
   * A second RecyclerView, separate from listView. The implementation fills it from slot 4 and
   * listView from slot 3, so the two must not be swapped in the constructor call.
   */
  @NonNull
  public final RecyclerView letterListView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout searchFrame;

  /**
   * Parameters are in alphabetical field order, and the implementation's casts depend on it.
   */
  protected ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      RecyclerView letterListView,
      RecyclerView listView,
      LinearLayout searchFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.letterListView = letterListView;
    this.listView = listView;
    this.searchFrame = searchFrame;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true. Otherwise root may be null and
    // only informs the layout parameters.
    return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, null, false, component);
  }

  public static ActivityLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLocationBinding)bind(component, view, R.layout.activity_location);
  }
}
