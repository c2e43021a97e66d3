/*
 * Exposes typed references to the views of the fragment_mine layout and provides static factories
 * that inflate that layout or bind to an existing instance of it. There are 23 view fields,
 * including a CircleImageView and three plain View fields (middle, middleLeft, middleRight). These
 * three are typed only as View, so callers get no subclass methods on them. The factory overloads
 * without a component look up DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads pass R.layout.fragment_mine to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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

import cn.tellazo.base.widget.custom.CircleImageView;
import cn.tellazo.weishunyoupin.R;

/**
 * Abstract; a subclass supplies the views through the protected constructor, and callers obtain
 * instances only through inflate or bind.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aboutUsFrame;

  @NonNull
  public final RelativeLayout addressFrame;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView btn;

  @NonNull
  public final LinearLayout coinOrderFrame;

  @NonNull
  public final TextView count;

  @NonNull
  public final RelativeLayout feedbackFrame;

  @NonNull
  public final RelativeLayout logoutFrame;

  /**
   * Declared as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View middle;

  @NonNull
  public final View middleLeft;

  @NonNull
  public final View middleRight;

  @NonNull
  public final LinearLayout myCoinFrame;

  @NonNull
  public final LinearLayout myCollectionFrame;

  @NonNull
  public final LinearLayout myCouponFrame;

  @NonNull
  public final RelativeLayout myInfoFrame;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView openBtn;

  @NonNull
  public final RelativeLayout privacyFrame;

  @NonNull
  public final RelativeLayout questionFrame;

  @NonNull
  public final RelativeLayout serviceFrame;

  @NonNull
  public final ImageView starImg;

  @NonNull
  public final TextView title1;

  @NonNull
  public final RelativeLayout userAgreementFrame;

  /**
   * The argument order here must match the order in which the subclass passes its cast slots. Two
   * arguments of the same type swapped, such as two RelativeLayouts, would compile but wire the
   * wrong views to the fields.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aboutUsFrame, RelativeLayout addressFrame, CircleImageView avatar, TextView btn,
      LinearLayout coinOrderFrame, TextView count, RelativeLayout feedbackFrame,
      RelativeLayout logoutFrame, View middle, View middleLeft, View middleRight,
      LinearLayout myCoinFrame, LinearLayout myCollectionFrame, LinearLayout myCouponFrame,
      RelativeLayout myInfoFrame, TextView name, TextView openBtn, RelativeLayout privacyFrame,
      RelativeLayout questionFrame, RelativeLayout serviceFrame, ImageView starImg, TextView title1,
      RelativeLayout userAgreementFrame) {
    // _localFieldCount sets how many observed local fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsFrame = aboutUsFrame;
    this.addressFrame = addressFrame;
    this.avatar = avatar;
    this.btn = btn;
    this.coinOrderFrame = coinOrderFrame;
    this.count = count;
    this.feedbackFrame = feedbackFrame;
    this.logoutFrame = logoutFrame;
    this.middle = middle;
    this.middleLeft = middleLeft;
    this.middleRight = middleRight;
    this.myCoinFrame = myCoinFrame;
    this.myCollectionFrame = myCollectionFrame;
    this.myCouponFrame = myCouponFrame;
    this.myInfoFrame = myInfoFrame;
    this.name = name;
    this.openBtn = openBtn;
    this.privacyFrame = privacyFrame;
    this.questionFrame = questionFrame;
    this.serviceFrame = serviceFrame;
    this.starImg = starImg;
    this.title1 = title1;
    this.userAgreementFrame = userAgreementFrame;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated views are added to root. Otherwise root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.fragment_mine is what selects this layout. A null component is allowed.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * view is expected to be the root of an already inflated fragment_mine hierarchy.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-class result to this layout's binding type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
