/*
 * Exposes five views of fragment_coin_product_list as typed fields: a search frame, an order frame
 * with its image, a RecyclerView and a SwipeRefreshLayout. Static factories inflate that layout or
 * bind an existing view of it, each ending in ViewDataBinding with
 * R.layout.fragment_coin_product_list. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The constructor stores the views once and nothing
 * reassigns them.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.tellazo.weishunyoupin.R;

public abstract class FragmentCoinProductListBinding extends ViewDataBinding {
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
   * Parameters are in alphabetical order of the view ids, which is not the order of their slots in
   * the subclass.
   */
  protected FragmentCoinProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView,
      LinearLayout orderFrame,
      ImageView orderImg,
      RelativeLayout searchTopFrame,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.orderFrame = orderFrame;
    this.orderImg = orderImg;
    this.searchTopFrame = searchTopFrame;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentCoinProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new layout to root; false uses root only for layout parameters,
    // which suits adapters and fragments that attach the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoinProductListBinding>inflateInternal(inflater, R.layout.fragment_coin_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoinProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are taken from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoinProductListBinding>inflateInternal(inflater, R.layout.fragment_coin_product_list, null, false, component);
  }

  public static FragmentCoinProductListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoinProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoinProductListBinding)bind(component, view, R.layout.fragment_coin_product_list);
  }
}
