/*
 * Declares the typed view handles of the home fragment layout and the static factories that
 * inflate or bind it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_home. The generated subclass then fills the ten final view fields through the
 * protected constructor. The overloads without a component use DataBindingUtil's default
 * component; the ones that take a component are deprecated.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.tellazo.weishunyoupin.R;
import com.stx.xhb.androidx.XBanner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final TextView city;

  @NonNull
  public final RecyclerView jobListView;

  @NonNull
  public final ImageView moreArrow;

  @NonNull
  public final TextView moreTxt;

  @NonNull
  public final RecyclerView navListView;

  @NonNull
  public final RecyclerView productListView;

  @NonNull
  public final LinearLayout searchBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters follow the field names alphabetically, not layout order. A subclass must pass each
   * cast view in this exact position, or a field gets the wrong view or fails its cast.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow,
      XBanner banner,
      TextView city,
      RecyclerView jobListView,
      ImageView moreArrow,
      TextView moreTxt,
      RecyclerView navListView,
      RecyclerView productListView,
      LinearLayout searchBtn,
      SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.banner = banner;
    this.city = city;
    this.jobListView = jobListView;
    this.moreArrow = moreArrow;
    this.moreTxt = moreTxt;
    this.navListView = navListView;
    this.productListView = productListView;
    this.searchBtn = searchBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets the inflater apply the parent's layout
    // params, without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root keeps its own params until someone adds it to
    // a container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The view must be the root of fragment_home, because
    // the layout id given here decides which binding is built.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
