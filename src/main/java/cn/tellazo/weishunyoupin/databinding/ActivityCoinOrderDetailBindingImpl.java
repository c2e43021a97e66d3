/*
 * Connects the coin order detail layout's twelve id'd views to its abstract parent. The
 * constructor fills a thirteen-slot array through the static id table, then passes the slots in
 * the parent's alphabetical order, which differs from their slot numbers. One dirty bit is the
 * only state, because the layout binds no variables or observables.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tellazo.weishunyoupin.R;

public class ActivityCoinOrderDetailBindingImpl extends ActivityCoinOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots follow the layout's id order, starting from 1, with slot 0 reserved for the root.
        // For example copyBtn is slot 10 and remark is slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backBar, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.mobile, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.rebate, 8);
        sViewsWithIds.put(R.id.orderNo, 9);
        sViewsWithIds.put(R.id.copyBtn, 10);
        sViewsWithIds.put(R.id.time, 11);
        sViewsWithIds.put(R.id.remark, 12);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCoinOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus ids 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityCoinOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order starts with address at slot 4, then backBar 1, copyBtn 10, logo 5 and
        // mobile 3. Each index here must agree with the table, or the wrong view is cast.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (cn.tellazo.weishunyoupin.widget.CommonBackBar) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 holds the root with no id, and its tag is cleared after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets one dirty bit so that exactly one rebind pass is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 covers every change, because there are no variables or observables to track
            // separately.
            mDirtyFlags = 0x1L;
        }
        // Schedules the rebind, which finishes in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the lock shared with the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Because there are no variables, the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag. No view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
