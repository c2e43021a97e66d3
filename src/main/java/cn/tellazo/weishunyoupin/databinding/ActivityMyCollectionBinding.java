/*
 * Gives typed access to the collection screen's views: a back bar, a MagicIndicator tab strip, a
 * BaseViewPager, a selection row and a delete button. Static factories inflate or bind the
 * activity_my_collection layout. Overloads without a component supply DataBindingUtil's default
 * component and forward to the deprecated ones, which call into ViewDataBinding.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.base.viewpager.BaseViewPager;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.widget.CommonBackBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyCollectionBinding extends ViewDataBinding {
  @NonNull
  public final CommonBackBar backBar;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView done;

  @NonNull
  public final ImageView selectAll;

  @NonNull
  public final RelativeLayout selectFrame;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final BaseViewPager viewPager;

  /**
   * Views arrive already located by the subclass and are kept in final fields, so no reference
   * changes after construction.
   */
  protected ActivityMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBackBar backBar, TextView deleteBtn, TextView done, ImageView selectAll,
      RelativeLayout selectFrame, MagicIndicator tab, BaseViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBar = backBar;
    this.deleteBtn = deleteBtn;
    this.done = done;
    this.selectAll = selectAll;
    this.selectFrame = selectFrame;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new layout to a non-null root; false leaves it detached while
    // root still provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCollectionBinding>inflateInternal(inflater, R.layout.activity_my_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent supplies layout parameters and nothing is attached.
    return ViewDataBinding.<ActivityMyCollectionBinding>inflateInternal(inflater, R.layout.activity_my_collection, null, false, component);
  }

  public static ActivityMyCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of activity_my_collection; the result is cast to this
    // type.
    return (ActivityMyCollectionBinding)bind(component, view, R.layout.activity_my_collection);
  }
}
