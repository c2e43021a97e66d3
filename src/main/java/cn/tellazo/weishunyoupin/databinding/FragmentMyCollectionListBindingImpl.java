/*
 * Concrete binding for fragment_my_collection_list. It places the root in slot 0 and three
 * id-bearing views in slots 1 to 3, then casts those slots into the parent's fields. Pending work
 * is tracked in one long of dirty flags. The constructor tags the root and calls invalidateAll.
 * The layout has no variables or observable fields, so each binding pass only resets the flags.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.tellazo.weishunyoupin.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FragmentMyCollectionListBindingImpl extends FragmentMyCollectionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot indices follow the order of the ids, swipeRefreshLayout 1, emptyView 2, listView 3,
        // with slot 0 for the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.listView, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMyCollectionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus three id slots. It must exceed the largest mapped index, which
        // is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyCollectionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is emptyView, listView, swipeRefreshLayout, so the slots are read as
        // 2, 3, 1 rather than in order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (SwipeRecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag mapBindings consumed. setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. The lock pairs with the reset in executeBindings.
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
        // The layout has no variables, so every id is accepted without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply to the views. Clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
