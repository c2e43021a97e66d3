/*
 * Concrete binding for fragment_mall. It maps each view that has an id to a slot in an array,
 * passes the slots to the parent constructor, and tracks pending work in one long of dirty bits.
 * Construction runs in this order: mapBindings fills the array, the parent stores the views, the
 * root is tagged, and invalidateAll schedules a first pass. The layout has no variables or
 * observable fields, so a binding pass only clears the flags.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.tellazo.weishunyoupin.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.stx.xhb.androidx.XBanner;

public class FragmentMallBindingImpl extends FragmentMallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root view, which has no entry here. The ten ids take slots 1
        // to 10, so the array must hold 11 entries.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.collapsingTollBar, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.searchTopFrame, 6);
        sViewsWithIds.put(R.id.all, 7);
        sViewsWithIds.put(R.id.orderFrame, 8);
        sViewsWithIds.put(R.id.orderImg, 9);
        sViewsWithIds.put(R.id.listView, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten id slots. This count must exceed every index stored in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Each slot is cast to the type the
        // parent expects; for example, R.id.all was mapped to 7, so bindings[7] becomes the all
        // TextView.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (AppBarLayout) bindings[3]
            , (XBanner) bindings[5]
            , (TextView) bindings[1]
            , (CollapsingToolbarLayout) bindings[4]
            , (RecyclerView) bindings[10]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[6]
            , (SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read. setRootTag then stores this binding on root so it
        // can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class uses. The lock matches the one executeBindings
                // takes when it clears the flags.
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
        // The layout declares no variables, so nothing is stored for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only resets the flags to 0. After that,
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
