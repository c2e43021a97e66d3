/*
 * Concrete binding for the home fragment layout. It walks the inflated tree once to collect ten
 * identified views and the root, casts each slot to its widget type, and passes them to the
 * abstract parent in its parameter order. No variables or observables are declared, so
 * setVariable, onFieldChange and executeBindings have nothing to apply. The dirty flag only tracks
 * whether a pass has been requested.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tellazo.weishunyoupin.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers set the index in the bindings array. For example, city is 1, so bindings[1]
        // is cast to TextView and passed as the third constructor argument.
        sViewsWithIds.put(R.id.city, 1);
        sViewsWithIds.put(R.id.arrow, 2);
        sViewsWithIds.put(R.id.searchBtn, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.navListView, 6);
        sViewsWithIds.put(R.id.moreTxt, 7);
        sViewsWithIds.put(R.id.moreArrow, 8);
        sViewsWithIds.put(R.id.productListView, 9);
        sViewsWithIds.put(R.id.jobListView, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root in slot 0 plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices do not follow parameter order. arrow is slot 2 but the first argument, so
        // changing a slot number means updating the matching cast here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.stx.xhb.androidx.XBanner) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root. setRootTag then records this binding on root, so a
        // later lookup of the view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a pass pending. requestRebind schedules executeBindings instead of running it
            // now.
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
        // No variables exist in this layout, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags, so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
