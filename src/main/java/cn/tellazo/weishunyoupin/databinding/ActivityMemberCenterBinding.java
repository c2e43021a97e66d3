/*
 * Holds final references to 17 views of activity_member_center, each assigned once in the
 * protected constructor. Among them are a CircleImageView avatar, a back bar, a RecyclerView, two
 * rule texts with their frames and several TextViews. A subclass locates the views and passes them
 * up. Callers get an instance through the static inflate methods, which inflate this layout, or
 * through bind, which attaches to a view already inflated from it. The overloads without a
 * component substitute DataBindingUtil's default one and delegate to the @Deprecated overloads.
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

import cn.tellazo.base.widget.custom.CircleImageView;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.widget.CommonBackBar;

public abstract class ActivityMemberCenterBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CommonBackBar backBar;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView charge;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView gap;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout mainFrame;

  @NonNull
  public final TextView msg;

  @NonNull
  public final RelativeLayout myInfoFrame;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rule1;

  @NonNull
  public final TextView rule2;

  @NonNull
  public final LinearLayout rule2Frame;

  @NonNull
  public final LinearLayout ruleFrame;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ImageView v;

  /**
   * Views arrive in field declaration order, which here is alphabetical by name, and each is
   * stored unchanged; the superclass receives only the component, root and local field count.
   */
  protected ActivityMemberCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, CommonBackBar backBar, TextView btn, TextView charge, TextView count,
      TextView gap, RecyclerView listView, LinearLayout mainFrame, TextView msg,
      RelativeLayout myInfoFrame, TextView name, TextView rule1, TextView rule2,
      LinearLayout rule2Frame, LinearLayout ruleFrame, TextView tip, ImageView v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.backBar = backBar;
    this.btn = btn;
    this.charge = charge;
    this.count = count;
    this.gap = gap;
    this.listView = listView;
    this.mainFrame = mainFrame;
    this.msg = msg;
    this.myInfoFrame = myInfoFrame;
    this.name = name;
    this.rule1 = rule1;
    this.rule2 = rule2;
    this.rule2Frame = rule2Frame;
    this.ruleFrame = ruleFrame;
    this.tip = tip;
    this.v = v;
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMemberCenterBinding>inflateInternal(inflater, R.layout.activity_member_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached anywhere and no parent layout
    // parameters are applied.
    return ViewDataBinding.<ActivityMemberCenterBinding>inflateInternal(inflater, R.layout.activity_member_center, null, false, component);
  }

  public static ActivityMemberCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id; the cast holds only if the view was inflated from
    // activity_member_center.
    return (ActivityMemberCenterBinding)bind(component, view, R.layout.activity_member_center);
  }
}
