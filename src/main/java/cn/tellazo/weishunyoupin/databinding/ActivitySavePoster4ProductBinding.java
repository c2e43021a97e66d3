/*
 * Holds final references to twelve views of the product-poster layout (a CommonBackBar, a
 * LinearLayout, two ImageViews and eight TextViews), each set once by the constructor. Static
 * inflate overloads create R.layout.activity_save_poster4_product and return its binding, and bind
 * wraps a view tree that already exists. Overloads without a component argument use
 * DataBindingUtil's default component.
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

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.widget.CommonBackBar;

public abstract class ActivitySavePoster4ProductBinding extends ViewDataBinding {
  @NonNull
  public final CommonBackBar backBar;

  @NonNull
  public final TextView coinTitle;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneyCharacter;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final LinearLayout posterFrame;

  @NonNull
  public final TextView productNo;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView rebate;

  @NonNull
  public final TextView saveBtn;

  /**
   * Parameters are in alphabetical field order; since eight share the type TextView, passing one
   * in the wrong position still compiles but wires the wrong view to the field.
   */
  protected ActivitySavePoster4ProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBackBar backBar,
      TextView coinTitle,
      ImageView img,
      TextView money,
      TextView moneyCharacter,
      TextView name,
      TextView oldPrice,
      LinearLayout posterFrame,
      TextView productNo,
      ImageView qrCode,
      TextView rebate,
      TextView saveBtn) {
    // The base class keeps the component and root and tracks _localFieldCount observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBar = backBar;
    this.coinTitle = coinTitle;
    this.img = img;
    this.money = money;
    this.moneyCharacter = moneyCharacter;
    this.name = name;
    this.oldPrice = oldPrice;
    this.posterFrame = posterFrame;
    this.productNo = productNo;
    this.qrCode = qrCode;
    this.rebate = rebate;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static ActivitySavePoster4ProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavePoster4ProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters, and a null root gives neither.
    return ViewDataBinding.<ActivitySavePoster4ProductBinding>inflateInternal(inflater, R.layout.activity_save_poster4_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySavePoster4ProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the detached overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavePoster4ProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<ActivitySavePoster4ProductBinding>inflateInternal(inflater, R.layout.activity_save_poster4_product, null, false, component);
  }

  public static ActivitySavePoster4ProductBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySavePoster4ProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Asking bind for this layout's id is what makes the cast to this type hold.
    return (ActivitySavePoster4ProductBinding)bind(component, view, R.layout.activity_save_poster4_product);
  }
}
