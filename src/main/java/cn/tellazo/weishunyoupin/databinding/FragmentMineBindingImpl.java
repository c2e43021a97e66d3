/*
 * Concrete binding for fragment_mine. It maps 23 view ids to array slots 1 to 23, with slot 0 for
 * the root, and hands the cast slots to the parent constructor. Pending work is tracked in a
 * single long of dirty flags. The constructor fills the slots, tags the root, and calls
 * invalidateAll to schedule a first pass. Since the layout has no variables or observable fields,
 * that pass just clears the flags.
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

import cn.tellazo.base.widget.custom.CircleImageView;
import cn.tellazo.weishunyoupin.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0 and has no id entry. The 23 ids fill slots 1 to 23, so the array
        // must be 24 long.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn, 1);
        sViewsWithIds.put(R.id.myInfoFrame, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.starImg, 5);
        sViewsWithIds.put(R.id.count, 6);
        sViewsWithIds.put(R.id.openBtn, 7);
        sViewsWithIds.put(R.id.title1, 8);
        sViewsWithIds.put(R.id.middle, 9);
        sViewsWithIds.put(R.id.middleLeft, 10);
        sViewsWithIds.put(R.id.myCoinFrame, 11);
        sViewsWithIds.put(R.id.myCouponFrame, 12);
        sViewsWithIds.put(R.id.middleRight, 13);
        sViewsWithIds.put(R.id.myCollectionFrame, 14);
        sViewsWithIds.put(R.id.coinOrderFrame, 15);
        sViewsWithIds.put(R.id.addressFrame, 16);
        sViewsWithIds.put(R.id.feedbackFrame, 17);
        sViewsWithIds.put(R.id.questionFrame, 18);
        sViewsWithIds.put(R.id.privacyFrame, 19);
        sViewsWithIds.put(R.id.userAgreementFrame, 20);
        sViewsWithIds.put(R.id.aboutUsFrame, 21);
        sViewsWithIds.put(R.id.serviceFrame, 22);
        sViewsWithIds.put(R.id.logoutFrame, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root slot plus 23 id slots. It has to exceed the largest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's argument order, not in slot order. For example,
        // aboutUsFrame comes first but reads bindings[21], because R.id.aboutUsFrame was mapped to
        // 21.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[16]
            , (CircleImageView) bindings[3]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[23]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[13]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[22]
            , (ImageView) bindings[5]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[20]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag left on the root for mapBindings. setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass by setting the dirty flag and requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used. This write is synchronized with the clear in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is synchronized with the writes, so it sees the latest flag value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, the pass only resets the flags, which ends any pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
