/*
 * Connects the member-center screen's views to its binding. A static table gives each view id a
 * slot number, and the constructor has the data-binding runtime fill an array by those slots
 * before handing the views to the superclass. A dirty-flag long records whether a rebind is
 * pending. No variables or observable fields are bound, so executeBindings only clears that flag.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tellazo.weishunyoupin.R;

public class ActivityMemberCenterBindingImpl extends ActivityMemberCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root LinearLayout, so ids run from 1 to 17. A new view id needs
        // the next free slot and a larger array size in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backBar, 1);
        sViewsWithIds.put(R.id.myInfoFrame, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.v, 5);
        sViewsWithIds.put(R.id.count, 6);
        sViewsWithIds.put(R.id.msg, 7);
        sViewsWithIds.put(R.id.charge, 8);
        sViewsWithIds.put(R.id.mainFrame, 9);
        sViewsWithIds.put(R.id.listView, 10);
        sViewsWithIds.put(R.id.btn, 11);
        sViewsWithIds.put(R.id.ruleFrame, 12);
        sViewsWithIds.put(R.id.rule1, 13);
        sViewsWithIds.put(R.id.rule2Frame, 14);
        sViewsWithIds.put(R.id.rule2, 15);
        sViewsWithIds.put(R.id.gap, 16);
        sViewsWithIds.put(R.id.tip, 17);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMemberCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array: one root slot plus the 17 ids in the table, so
        // bindings[17] is the highest index read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityMemberCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, which is
        // why bindings[3] (R.id.avatar in the table) comes first. A wrong slot here gives a
        // ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
                , (cn.tellazo.base.widget.custom.CircleImageView) bindings[3]
                , (cn.tellazo.weishunyoupin.widget.CommonBackBar) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers the whole layout because there are no variables to track separately;
            // it replaces the all-ones starting value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No values are pushed into views here; clearing the flag only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
