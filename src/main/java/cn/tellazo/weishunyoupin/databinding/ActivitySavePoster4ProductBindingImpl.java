/*
 * Creates the poster binding by mapping the root RelativeLayout and twelve id-bearing views into
 * an array in one pass, then passing them to the parent's typed fields. The dirty flag is the only
 * state: invalidateAll sets bit 0 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it. No variable or observable field reaches a view, so rebinding leaves
 * every view as inflated.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tellazo.weishunyoupin.R;

public class ActivitySavePoster4ProductBindingImpl extends ActivitySavePoster4ProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id gets a slot from 1 to 12 in the bindings array; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backBar, 1);
        sViewsWithIds.put(R.id.saveBtn, 2);
        sViewsWithIds.put(R.id.posterFrame, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.moneyCharacter, 5);
        sViewsWithIds.put(R.id.money, 6);
        sViewsWithIds.put(R.id.coinTitle, 7);
        sViewsWithIds.put(R.id.oldPrice, 8);
        sViewsWithIds.put(R.id.rebate, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.productNo, 11);
        sViewsWithIds.put(R.id.qrCode, 12);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySavePoster4ProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: twelve mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySavePoster4ProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameters, not slots: coinTitle from slot 7
        // comes second, and saveBtn from slot 2 comes last.
        super(bindingComponent, root, 0
                , (cn.tellazo.weishunyoupin.widget.CommonBackBar) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to root so it can be found from that view later.
        setRootTag(root);
        // Starts with the flag set so a first rebind is scheduled.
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
            // Non-zero means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variableId while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field changes are observed, so none causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
