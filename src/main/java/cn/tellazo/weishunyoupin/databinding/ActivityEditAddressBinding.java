/*
 * Exposes the views of the activity_edit_address form as public final fields: a CommonBackBar,
 * three EditTexts (inputName, inputMobile, inputAddress), the region and saveBtn TextViews, and
 * the setDefault ImageView. The static inflate overloads create the layout, and bind wraps an
 * existing view from it. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and call the deprecated variants. Those variants give
 * R.layout.activity_edit_address to ViewDataBinding, whose concrete binding passes the cast views
 * into the protected constructor.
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

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.widget.CommonBackBar;

public abstract class ActivityEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final CommonBackBar backBar;

  @NonNull
  public final EditText inputAddress;

  @NonNull
  public final EditText inputMobile;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final TextView region;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final ImageView setDefault;

  /**
   * The fields are filled by position, in alphabetical order of name. The three EditTexts arrive
   * as inputAddress, inputMobile, inputName, so swapping two of them compiles but puts the name
   * box where the address box is expected.
   */
  protected ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBackBar backBar, EditText inputAddress, EditText inputMobile, EditText inputName,
      TextView region, TextView saveBtn, ImageView setDefault) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBar = backBar;
    this.inputAddress = inputAddress;
    this.inputMobile = inputMobile;
    this.inputName = inputName;
    this.region = region;
    this.saveBtn = saveBtn;
    this.setDefault = setDefault;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the layout is added to
    // root, but the binding still wraps the layout itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no layout params are taken from a container.
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, null, false, component);
  }

  public static ActivityEditAddressBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_edit_address layout for the cast to this type to be
    // valid.
    return (ActivityEditAddressBinding)bind(component, view, R.layout.activity_edit_address);
  }
}
