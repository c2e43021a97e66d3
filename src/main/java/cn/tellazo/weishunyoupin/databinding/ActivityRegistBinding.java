/*
 * Exposes the fourteen views with ids in activity_regist as public final fields. They include
 * mobile and code EditTexts, their tip texts, a code-request text, login and toLogin texts, close
 * and check images, a RelativeLayout frame, and agreement and privacy texts. Static inflate and
 * bind methods return the concrete binding for that layout. The non-deprecated overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.activity_regist to ViewDataBinding. Fields are declared alphabetically, and that is
 * also the constructor's parameter order.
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

import cn.tellazo.weishunyoupin.R;

public abstract class ActivityRegistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBoxe;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView codeTip;

  @NonNull
  public final RelativeLayout frameCode;

  @NonNull
  public final TextView getCodeBtn;

  @NonNull
  public final EditText inputCode;

  @NonNull
  public final EditText inputMobile;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView mobileTip;

  @NonNull
  public final TextView privateRule;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toLogin;

  @NonNull
  public final TextView userAgreement;

  /**
   * Views arrive by position, so this parameter order must match the casts in the subclass's super
   * call. Swapping two TextView parameters would still compile but would wire each field to the
   * wrong view.
   */
  protected ActivityRegistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBoxe, ImageView closeBtn, TextView codeTip, RelativeLayout frameCode,
      TextView getCodeBtn, EditText inputCode, EditText inputMobile, TextView loginBtn,
      TextView mobileTip, TextView privateRule, TextView tip, TextView title, TextView toLogin,
      TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxe = checkBoxe;
    this.closeBtn = closeBtn;
    this.codeTip = codeTip;
    this.frameCode = frameCode;
    this.getCodeBtn = getCodeBtn;
    this.inputCode = inputCode;
    this.inputMobile = inputMobile;
    this.loginBtn = loginBtn;
    this.mobileTip = mobileTip;
    this.privateRule = privateRule;
    this.tip = tip;
    this.title = title;
    this.toLogin = toLogin;
    this.userAgreement = userAgreement;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under an optional parent; attachToRoot decides whether the new root is added to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, R.layout.activity_regist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root view is not attached to any parent.
    return ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, R.layout.activity_regist, null, false, component);
  }

  public static ActivityRegistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated; no new views are created.
    return (ActivityRegistBinding)bind(component, view, R.layout.activity_regist);
  }
}
