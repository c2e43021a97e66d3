/*
 * Exposes a check-in layout's back bar, three text buttons, an image checkbox and a RecyclerView
 * as typed fields. Static factories inflate activity_check_in or wrap an existing view from it.
 * Each path goes through ViewDataBinding, which picks the concrete subclass, and that subclass
 * fills all six fields through the protected constructor in one step.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.widget.CommonBackBar;

/**
 * The fields are final references into a single inflated tree. A new inflate gives a new binding
 * with its own views.
 */
public abstract class ActivityCheckInBinding extends ViewDataBinding {
  @NonNull
  public final CommonBackBar backBar;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final RecyclerView listView;

  /**
   * The parameter order is fixed by this signature. The subclass must pass each view in exactly
   * this order, whatever its slot number.
   */
  protected ActivityCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBackBar backBar, TextView btn, TextView btn1, TextView btn2, ImageView checkbox,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBar = backBar;
    this.btn = btn;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.checkbox = checkbox;
    this.listView = listView;
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_check_in. When attachToRoot is true the root is added to the given parent,
    // otherwise the parent only supplies layout params.
    return ViewDataBinding.<ActivityCheckInBinding>inflateInternal(inflater, R.layout.activity_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent at hand. It uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the inflated root is left detached for the caller
    // to place.
    return ViewDataBinding.<ActivityCheckInBinding>inflateInternal(inflater, R.layout.activity_check_in, null, false, component);
  }

  /**
   * Wraps an already inflated activity_check_in view, using the default component.
   */
  public static ActivityCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id, then narrows it to this type.
    return (ActivityCheckInBinding)bind(component, view, R.layout.activity_check_in);
  }
}
