/*
 * Typed view holder for the activity_about_us layout. Its fields are the four views with ids, set
 * once by the constructor, and the static methods either inflate the layout or wrap a view already
 * inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent to the one with it, so the two forms behave the same.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.widget.CommonBackBar;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final CommonBackBar backBar;

  @NonNull
  public final RelativeLayout privacyFrame;

  @NonNull
  public final RelativeLayout userAgreementFrame;

  @NonNull
  public final TextView version;

  /**
   * _localFieldCount is the number of observed fields the layout has; ActivityAboutUsBindingImpl
   * passes 0.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBackBar backBar, RelativeLayout privacyFrame, RelativeLayout userAgreementFrame,
      TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBar = backBar;
    this.privacyFrame = privacyFrame;
    this.userAgreementFrame = userAgreementFrame;
    this.version = version;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view
    // still has no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, for callers that add the root view themselves.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  /**
   * For a view already inflated from activity_about_us, such as an activity's content view.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
