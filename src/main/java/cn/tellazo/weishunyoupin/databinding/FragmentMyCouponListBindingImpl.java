/*
 * Concrete binding for fragment_my_coupon_list. Its root, held as a LinearLayoutCompat, takes slot
 * 0, and the two id-bearing views take slots 1 and 2. The slots are cast into the parent's fields.
 * The constructor tags the root and calls invalidateAll, and pending work is tracked in one long
 * of dirty flags. No variables or observable fields exist, so a pass only clears the flags.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.tellazo.weishunyoupin.R;

public class FragmentMyCouponListBindingImpl extends FragmentMyCouponListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // swipeRefreshLayout gets slot 1 and listView slot 2. Slot 0 stays for the root view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.listView, 2);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public FragmentMyCouponListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root slot plus two id slots. It has to exceed the highest mapped index, which
        // is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMyCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes listView first, so bindings[2] comes before bindings[1].
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        // Unlike the other bindings shown here, this root is cast to LinearLayoutCompat, so the
        // layout's root element must be of that type for the cast to succeed.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the tag read by mapBindings. setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that a first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. It is written under the same lock that executeBindings uses
                // to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id is accepted and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so the pass resets the flags and hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
