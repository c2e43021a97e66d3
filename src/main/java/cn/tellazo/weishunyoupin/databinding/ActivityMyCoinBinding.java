/*
 * Holds typed references to the coin screen's seven views and offers static factories that either
 * inflate the activity_my_coin layout or attach to a root that is already inflated. The inflate
 * and bind overloads without a component fill in DataBindingUtil's default component. They then
 * forward to the deprecated overloads, which call into ViewDataBinding with the layout id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.widget.CommonBackBar;

public abstract class ActivityMyCoinBinding extends ViewDataBinding {
  @NonNull
  public final CommonBackBar backBar;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView coinTitle;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Each view is stored once in a final field, so the references stay the same for the binding's
   * whole life; the superclass keeps the root and the local field count.
   */
  protected ActivityMyCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBackBar backBar, TextView btn, TextView coin, TextView coinTitle,
      RecyclerView listView, ImageView startIcon, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBar = backBar;
    this.btn = btn;
    this.coin = coin;
    this.coinTitle = coinTitle;
    this.listView = listView;
    this.startIcon = startIcon;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCoinBinding>inflateInternal(inflater, R.layout.activity_my_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new views are not attached to anything and no parent
    // supplies layout parameters.
    return ViewDataBinding.<ActivityMyCoinBinding>inflateInternal(inflater, R.layout.activity_my_coin, null, false, component);
  }

  public static ActivityMyCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_my_coin layout; the cast relies on the runtime
    // returning the binding made for that layout id.
    return (ActivityMyCoinBinding)bind(component, view, R.layout.activity_my_coin);
  }
}
