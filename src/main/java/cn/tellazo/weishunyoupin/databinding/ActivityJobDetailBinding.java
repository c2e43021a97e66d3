/*
 * Typed handles for activity_job_detail: four ImageViews, four TextViews and a WebView, each a
 * final field set in the protected constructor. The static inflate overloads create the layout,
 * and the bind overloads wrap an existing view tree. Both defer to the data binding runtime, which
 * picks the implementation class and supplies the nine views in alphabetical field order.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.weishunyoupin.R;

public abstract class ActivityJobDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final ImageView home;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView salary;

  @NonNull
  public final ImageView share;

  @NonNull
  public final WebView webView;

  /**
   * Nine view arguments follow the three ViewDataBinding arguments. Their order must match the
   * casts in the implementation, or views land in the wrong fields or fail the cast.
   */
  protected ActivityJobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon,
      TextView btn,
      ImageView collect,
      ImageView home,
      TextView location,
      TextView name,
      TextView salary,
      ImageView share,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.btn = btn;
    this.collect = collect;
    this.home = home;
    this.location = location;
    this.name = name;
    this.salary = salary;
    this.share = share;
    this.webView = webView;
  }

  @NonNull
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobDetailBinding>inflateInternal(inflater, R.layout.activity_job_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJobDetailBinding>inflateInternal(inflater, R.layout.activity_job_detail, null, false, component);
  }

  /**
   * The view should come from activity_job_detail, because that layout id decides which binding
   * the runtime builds.
   */
  public static ActivityJobDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJobDetailBinding)bind(component, view, R.layout.activity_job_detail);
  }
}
