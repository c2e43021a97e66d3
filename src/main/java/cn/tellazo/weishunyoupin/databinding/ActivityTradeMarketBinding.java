/*
 * Holds typed references to five views of activity_trade_market: a back bar, a MagicIndicator, a
 * view pager, and an order frame with its image. Static factories inflate that layout or bind an
 * existing view of it. Every factory resolves through ViewDataBinding with
 * R.layout.activity_trade_market, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.base.viewpager.BaseViewPager;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.widget.CommonBackBar;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityTradeMarketBinding extends ViewDataBinding {
  @NonNull
  public final CommonBackBar backBar;

  @NonNull
  public final LinearLayout orderFrame;

  @NonNull
  public final ImageView orderImg;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final BaseViewPager viewPager;

  /**
   * Takes views already found and cast by the subclass; each field is assigned once and never
   * reassigned.
   */
  protected ActivityTradeMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBackBar backBar,
      LinearLayout orderFrame,
      ImageView orderImg,
      MagicIndicator tab,
      BaseViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBar = backBar;
    this.orderFrame = orderFrame;
    this.orderImg = orderImg;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTradeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_trade_market and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityTradeMarketBinding>inflateInternal(inflater, R.layout.activity_trade_market, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradeMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeMarketBinding>inflateInternal(inflater, R.layout.activity_trade_market, null, false, component);
  }

  public static ActivityTradeMarketBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeMarketBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTradeMarketBinding)bind(component, view, R.layout.activity_trade_market);
  }
}
