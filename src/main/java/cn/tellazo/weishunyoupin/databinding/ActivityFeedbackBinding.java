/*
 * Exposes the views of the activity_feedback layout as public final fields: a CommonBackBar, the
 * input EditText, the inputCount and imgCount TextViews, a RecyclerView named listView, and the
 * submit TextView. The static inflate and bind overloads create the layout or wrap a view already
 * inflated from it. The overloads without a component add DataBindingUtil.getDefaultComponent()
 * and delegate to the variants that take one. Those variants pass R.layout.activity_feedback to
 * ViewDataBinding, and the concrete binding supplies each view through the protected constructor.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.widget.CommonBackBar;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final CommonBackBar backBar;

  @NonNull
  public final TextView imgCount;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView inputCount;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView submit;

  /**
   * The views are assigned by position in alphabetical field order. imgCount, inputCount and
   * submit are all TextViews, so passing them in a different order compiles but mislabels them.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBackBar backBar, TextView imgCount, EditText input, TextView inputCount,
      RecyclerView listView, TextView submit) {
    // The base class keeps the component, the root and the number of observable fields the
    // subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBar = backBar;
    this.imgCount = imgCount;
    this.input = input;
    this.inputCount = inputCount;
    this.listView = listView;
    this.submit = submit;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the layout is added to root, but the
    // binding wraps the layout and not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached and gives it no layout params
    // from a container.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type assumes view was inflated from activity_feedback.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
