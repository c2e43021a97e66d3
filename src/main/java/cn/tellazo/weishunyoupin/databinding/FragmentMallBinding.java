/*
 * Holds typed references to the views of the fragment_mall layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. The inflate and bind
 * overloads that take no component fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_mall. A subclass fills the final view fields once,
 * through the protected constructor.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.tellazo.weishunyoupin.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.stx.xhb.androidx.XBanner;

/**
 * Abstract, so callers get instances only from the static inflate and bind methods below, never by
 * constructing this type directly.
 */
public abstract class FragmentMallBinding extends ViewDataBinding {
  @NonNull
  public final TextView all;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final TextView btn;

  @NonNull
  public final CollapsingToolbarLayout collapsingTollBar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout orderFrame;

  @NonNull
  public final ImageView orderImg;

  @NonNull
  public final RelativeLayout searchTopFrame;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed local fields. Each
   * remaining argument is stored in the public field of the same name.
   */
  protected FragmentMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView all, AppBarLayout appbar, XBanner banner, TextView btn,
      CollapsingToolbarLayout collapsingTollBar, RecyclerView listView, LinearLayout orderFrame,
      ImageView orderImg, RelativeLayout searchTopFrame, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.appbar = appbar;
    this.banner = banner;
    this.btn = btn;
    this.collapsingTollBar = collapsingTollBar;
    this.listView = listView;
    this.orderFrame = orderFrame;
    this.orderImg = orderImg;
    this.searchTopFrame = searchTopFrame;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself. With true, the inflated hierarchy is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties this binding to fragment_mall. component may be null.
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, null, false, component);
  }

  /**
   * view should be the root of a hierarchy inflated from fragment_mall.
   */
  public static FragmentMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this layout's binding type.
    return (FragmentMallBinding)bind(component, view, R.layout.fragment_mall);
  }
}
