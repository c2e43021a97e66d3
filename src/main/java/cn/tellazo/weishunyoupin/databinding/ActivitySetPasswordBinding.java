/*
 * Exposes the eight views of activity_set_password that have ids as public fields. Static
 * factories either inflate that layout or wrap a view already inflated from it. Each factory ends
 * in the ViewDataBinding machinery with R.layout.activity_set_password, which creates the concrete
 * binding. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

/**
 * Typed handles to the views of activity_set_password that have ids. Each is set once in the
 * constructor and annotated non-null.
 */
public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView eyeBtn;

  @NonNull
  public final ImageView eyeBtn1;

  @NonNull
  public final EditText inputPwd;

  @NonNull
  public final EditText inputPwd1;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast and are ordered alphabetically by id.
   */
  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, ImageView clearBtn, ImageView closeBtn, ImageView eyeBtn, ImageView eyeBtn1,
      EditText inputPwd, EditText inputPwd1, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.clearBtn = clearBtn;
    this.closeBtn = closeBtn;
    this.eyeBtn = eyeBtn;
    this.eyeBtn1 = eyeBtn1;
    this.inputPwd = inputPwd;
    this.inputPwd1 = inputPwd1;
    this.title = title;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }

  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_set_password instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetPasswordBinding)bind(component, view, R.layout.activity_set_password);
  }
}
