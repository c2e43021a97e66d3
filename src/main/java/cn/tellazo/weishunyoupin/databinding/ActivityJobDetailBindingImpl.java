/*
 * Builds ActivityJobDetailBinding from an inflated activity_job_detail tree. mapBindings fills a
 * 10-entry array, with one slot for the root LinearLayout and nine for the id table. The private
 * constructor hands those slots to the superclass in its parameter order. The layout binds no
 * data, so the dirty flag guarded by this instance's lock is the only state that changes after
 * construction.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tellazo.weishunyoupin.R;

public class ActivityJobDetailBindingImpl extends ActivityJobDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The nine entries plus slot 0 for the root give the array size of 10 passed to
        // mapBindings, so adding an id here means raising that number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backIcon, 1);
        sViewsWithIds.put(R.id.share, 2);
        sViewsWithIds.put(R.id.home, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.salary, 5);
        sViewsWithIds.put(R.id.location, 6);
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.collect, 8);
        sViewsWithIds.put(R.id.btn, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityJobDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityJobDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow parameter order. For example, btn is the second parameter but slot
        // 9, collect is the third but slot 8, and webView is the last but slot 7.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.webkit.WebView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Checked under the same lock that guards the writes in invalidateAll and executeBindings,
        // so a concurrent invalidateAll is not missed.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
