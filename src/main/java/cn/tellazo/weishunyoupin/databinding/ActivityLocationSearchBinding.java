/*
 * Holds the five id-bearing views of activity_location_search: back and clear ImageViews, an
 * EditText, a RecyclerView and a search TextView. The static inflate overloads create the tree
 * from the layout resource, and the bind overloads wrap a tree that already exists. In both, the
 * calls without a component fill in DataBindingUtil's default and forward to the deprecated
 * overload that takes a component.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.weishunyoupin.R;

public abstract class ActivityLocationSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final EditText input;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView searchBtn;

  /**
   * The implementation passes the views cast from its bindings array, so the parameter order here
   * fixes which slot feeds which field.
   */
  protected ActivityLocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      ImageView clearBtn,
      EditText input,
      RecyclerView listView,
      TextView searchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clearBtn = clearBtn;
    this.input = input;
    this.listView = listView;
    this.searchBtn = searchBtn;
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is the shared ViewDataBinding helper; it inflates the resource and returns
    // the matching binding typed as this class.
    return ViewDataBinding.<ActivityLocationSearchBinding>inflateInternal(inflater, R.layout.activity_location_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the resulting root is detached, so the caller must attach
    // binding.getRoot() itself.
    return ViewDataBinding.<ActivityLocationSearchBinding>inflateInternal(inflater, R.layout.activity_location_search, null, false, component);
  }

  public static ActivityLocationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast converts the runtime's ViewDataBinding result to this type.
    return (ActivityLocationSearchBinding)bind(component, view, R.layout.activity_location_search);
  }
}
