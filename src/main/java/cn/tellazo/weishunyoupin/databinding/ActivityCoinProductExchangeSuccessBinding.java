/*
 * Gives typed access to the back bar and the goExchange text view of the
 * activity_coin_product_exchange_success layout. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the two bind overloads end in the base
 * bind. The concrete subclass then passes the two views to the protected constructor.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.widget.CommonBackBar;

/**
 * Both fields are final and set once, so they keep their views for the binding's lifetime.
 */
public abstract class ActivityCoinProductExchangeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final CommonBackBar backBar;

  @NonNull
  public final TextView goExchange;

  /**
   * The views come in field order: backBar first, then goExchange.
   */
  protected ActivityCoinProductExchangeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBackBar backBar,
      TextView goExchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBar = backBar;
    this.goExchange = goExchange;
  }

  @NonNull
  public static ActivityCoinProductExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinProductExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_coin_product_exchange_success. When attachToRoot is true the root is added
    // to the parent.
    return ViewDataBinding.<ActivityCoinProductExchangeSuccessBinding>inflateInternal(inflater, R.layout.activity_coin_product_exchange_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoinProductExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinProductExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the root is returned detached for the caller to
    // place.
    return ViewDataBinding.<ActivityCoinProductExchangeSuccessBinding>inflateInternal(inflater, R.layout.activity_coin_product_exchange_success, null, false, component);
  }

  public static ActivityCoinProductExchangeSuccessBinding bind(@NonNull View view) {
    // Wraps an already inflated view from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinProductExchangeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding made for this layout id.
    return (ActivityCoinProductExchangeSuccessBinding)bind(component, view, R.layout.activity_coin_product_exchange_success);
  }
}
