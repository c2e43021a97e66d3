/*
 * Gives typed, final access to 14 views of activity_order_confirm, each stored once by the
 * protected constructor. They include a FrameLayout, an ImageView, an EditText, a back bar and a
 * number of TextViews. A subclass finds the views and hands them up in parameter order. Callers
 * create instances through the static inflate methods, which inflate this layout, or through bind,
 * which attaches to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component to the @Deprecated overloads that take one.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.widget.CommonBackBar;

public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAddress;

  @NonNull
  public final FrameLayout addressFrame;

  @NonNull
  public final CommonBackBar backBar;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView coinBottom;

  @NonNull
  public final ImageView img;

  /**
   * input is the only EditText among the fields; apart from the frame, the image and the back bar,
   * the rest are TextViews.
   */
  @NonNull
  public final EditText input;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView personInfo;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rebate;

  @NonNull
  public final TextView submit;

  /**
   * Parameters follow the field order, which is alphabetical here; the subclass must pass views in
   * that same order, because each is stored without any check.
   */
  protected ActivityOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAddress,
      FrameLayout addressFrame,
      CommonBackBar backBar,
      TextView balance,
      TextView coin,
      TextView coinBottom,
      ImageView img,
      EditText input,
      TextView location,
      TextView name,
      TextView personInfo,
      TextView price,
      TextView rebate,
      TextView submit) {
    // Only the component, root and local field count go to ViewDataBinding; the views stay in this
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddress = addAddress;
    this.addressFrame = addressFrame;
    this.backBar = backBar;
    this.balance = balance;
    this.coin = coin;
    this.coinBottom = coinBottom;
    this.img = img;
    this.input = input;
    this.location = location;
    this.name = name;
    this.personInfo = personInfo;
    this.price = price;
    this.rebate = rebate;
    this.submit = submit;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only laid out against
    // root's parameters.
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is returned detached.
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, null, false, component);
  }

  public static ActivityOrderConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding type, and the cast assumes it is this one.
    return (ActivityOrderConfirmBinding)bind(component, view, R.layout.activity_order_confirm);
  }
}
