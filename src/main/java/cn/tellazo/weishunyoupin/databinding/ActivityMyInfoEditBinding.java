/*
 * Holds typed references to the profile-edit screen's thirteen views. These include a circular
 * avatar, frames for the avatar, age and gender rows, and EditText fields for age and nickname.
 * Static factories either inflate activity_my_info_edit or attach to an existing root. Overloads
 * without a component supply DataBindingUtil's default component and forward to the deprecated
 * ones, which call into ViewDataBinding with the layout id.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.base.widget.custom.CircleImageView;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.widget.CommonBackBar;

public abstract class ActivityMyInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ageFrame;

  @NonNull
  public final TextView ageTitle;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RelativeLayout avatarFrame;

  @NonNull
  public final CommonBackBar backBar;

  @NonNull
  public final TextView cancellation;

  @NonNull
  public final TextView gender;

  @NonNull
  public final RelativeLayout genderFrame;

  @NonNull
  public final TextView genderTitle;

  @NonNull
  public final EditText inputAge;

  @NonNull
  public final EditText inputNickname;

  @NonNull
  public final TextView nickNameTitle;

  /**
   * Parameters follow the field order, so a subclass must pass views in exactly this sequence.
   * Swapping two views of the same type, such as inputAge and inputNickname or ageFrame and
   * genderFrame, still compiles but binds the wrong widget.
   */
  protected ActivityMyInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ageFrame, TextView ageTitle, ImageView arrow2, CircleImageView avatar,
      RelativeLayout avatarFrame, CommonBackBar backBar, TextView cancellation, TextView gender,
      RelativeLayout genderFrame, TextView genderTitle, EditText inputAge, EditText inputNickname,
      TextView nickNameTitle) {
    // The superclass keeps the root view and local field count; each view is then stored once in a
    // final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageFrame = ageFrame;
    this.ageTitle = ageTitle;
    this.arrow2 = arrow2;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.backBar = backBar;
    this.cancellation = cancellation;
    this.gender = gender;
    this.genderFrame = genderFrame;
    this.genderTitle = genderTitle;
    this.inputAge = inputAge;
    this.inputNickname = inputNickname;
    this.nickNameTitle = nickNameTitle;
  }

  @NonNull
  public static ActivityMyInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInfoEditBinding>inflateInternal(inflater, R.layout.activity_my_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new views detached, with no parent layout parameters.
    return ViewDataBinding.<ActivityMyInfoEditBinding>inflateInternal(inflater, R.layout.activity_my_info_edit, null, false, component);
  }

  public static ActivityMyInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_my_info_edit layout; the cast relies on the binding
    // returned for that layout id.
    return (ActivityMyInfoEditBinding)bind(component, view, R.layout.activity_my_info_edit);
  }
}
