/*
 * Binds the activity_cooperate_detail layout, whose root is a FrameLayout, to the thirteen view
 * fields of its superclass. mapBindings fills a 14-slot array using the id-to-slot table in
 * sViewsWithIds. The private constructor casts each slot and passes it in the superclass's
 * parameter order. The binding then marks itself dirty. No variables or observed fields exist, so
 * a pass only clears mDirtyFlags.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tellazo.weishunyoupin.R;

public class ActivityCooperateDetailBindingImpl extends ActivityCooperateDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 13 are fixed here and read back by number in the private constructor. For
        // example, backIcon maps to 9, so the second superclass argument is bindings[9]. Changing
        // a slot here means changing the matching cast.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.type, 5);
        sViewsWithIds.put(R.id.haveResource, 6);
        sViewsWithIds.put(R.id.needResource, 7);
        sViewsWithIds.put(R.id.titleBar, 8);
        sViewsWithIds.put(R.id.backIcon, 9);
        sViewsWithIds.put(R.id.share, 10);
        sViewsWithIds.put(R.id.home, 11);
        sViewsWithIds.put(R.id.collect, 12);
        sViewsWithIds.put(R.id.buyBtn, 13);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCooperateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root in slot 0 plus the thirteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityCooperateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order comes from the superclass constructor, while the slot numbers come
        // from sViewsWithIds, so the indices are not in sequence: appbar is 1, backIcon 9, banner
        // 2, buyBtn 13, collect 12, and so on down to type at 5.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (com.stx.xhb.androidx.XBanner) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[5]
        );
        // The root is a FrameLayout here. If the layout's root changed type, this cast would throw
        // ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means mDirtyFlags is not zero. After construction it stays 1 until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock is the whole pass. No view property is set from an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
