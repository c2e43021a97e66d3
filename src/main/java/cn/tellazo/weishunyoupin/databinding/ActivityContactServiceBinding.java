/*
 * Exposes the two views of the activity_contact_service layout, a CommonBackBar and a TextView, as
 * public final fields. It also gives static ways to inflate that layout, or to attach a binding to
 * a view already inflated from it. Each short overload adds DataBindingUtil's default component
 * and calls the overload that takes one. That overload hands the layout id to ViewDataBinding, and
 * the concrete binding created for the layout fills the fields through the protected constructor.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.widget.CommonBackBar;

public abstract class ActivityContactServiceBinding extends ViewDataBinding {
  @NonNull
  public final CommonBackBar backBar;

  @NonNull
  public final TextView contactMsg;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views must
   * arrive already cast and in the order backBar, then contactMsg, because the fields are assigned
   * by position.
   */
  protected ActivityContactServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBackBar backBar, TextView contactMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBar = backBar;
    this.contactMsg = contactMsg;
  }

  @NonNull
  public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, the parent. The binding still
    // wraps the inflated layout and not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactServiceBinding>inflateInternal(inflater, R.layout.activity_contact_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the view is inflated on its own, so the caller
    // must add getRoot() to a container.
    return ViewDataBinding.<ActivityContactServiceBinding>inflateInternal(inflater, R.layout.activity_contact_service, null, false, component);
  }

  public static ActivityContactServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a layout inflated from
    // activity_contact_service.
    return (ActivityContactServiceBinding)bind(component, view, R.layout.activity_contact_service);
  }
}
