/*
 * Gives typed access to the fifteen id-bearing views of activity_login: four ImageViews, eight
 * TextViews, two EditTexts and one LinearLayout. The static inflate and bind overloads route
 * through the data binding runtime with R.layout.activity_login. The runtime builds the
 * implementation, which passes all fifteen views to the protected constructor in alphabetical
 * field order.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.weishunyoupin.R;

/**
 * Typed handles to the views of activity_login that have ids. Each is set once in the
 * constructor and annotated non-null.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBoxe;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView eyeBtn;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final EditText inputMobile;

  @NonNull
  public final EditText inputPwd;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView mobileTip;

  @NonNull
  public final TextView privateRule;

  @NonNull
  public final TextView pwdTip;

  /**
   * The only container among the fields. It is typed LinearLayout, so the matching layout element
   * must be one.
   */
  @NonNull
  public final LinearLayout ruleFrame;

  @NonNull
  public final TextView toRegister;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView wxLogin;

  /**
   * Fifteen view parameters, alphabetical by field name, follow the three ViewDataBinding
   * arguments. Adding a view to the layout means this signature and the implementation's casts
   * must change together.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBoxe, ImageView clearBtn, ImageView closeBtn, ImageView eyeBtn,
      TextView forgetPwd, EditText inputMobile, EditText inputPwd, TextView loginBtn,
      TextView mobileTip, TextView privateRule, TextView pwdTip, LinearLayout ruleFrame,
      TextView toRegister, TextView userAgreement, TextView wxLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxe = checkBoxe;
    this.clearBtn = clearBtn;
    this.closeBtn = closeBtn;
    this.eyeBtn = eyeBtn;
    this.forgetPwd = forgetPwd;
    this.inputMobile = inputMobile;
    this.inputPwd = inputPwd;
    this.loginBtn = loginBtn;
    this.mobileTip = mobileTip;
    this.privateRule = privateRule;
    this.pwdTip = pwdTip;
    this.ruleFrame = ruleFrame;
    this.toRegister = toRegister;
    this.userAgreement = userAgreement;
    this.wxLogin = wxLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated view is already
    // added to root when this returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and a false attach flag, the caller is responsible for placing the
    // returned root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_login, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, tells the runtime which binding to build, and the result is
    // cast to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
