/*
 * Concrete binding for activity_save_poster4_cooperate. A static table numbers the fourteen views
 * with ids from 1 to 14, and mapBindings fills a 15-slot array from the root, with the root
 * RelativeLayout in slot 0. The private constructor casts each slot to its field type in the base
 * constructor's parameter order. With no variables or observed fields, binding work reduces to a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tellazo.weishunyoupin.R;

public class ActivitySavePoster4CooperateBindingImpl extends ActivitySavePoster4CooperateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this put order, not field order. For example, detailFrame is slot 9 but the
        // second view argument below, and the WebViews take slots 10 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backBar, 1);
        sViewsWithIds.put(R.id.saveBtn, 2);
        sViewsWithIds.put(R.id.posterFrame, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.infoFrame, 5);
        sViewsWithIds.put(R.id.type, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.detailFrame, 9);
        sViewsWithIds.put(R.id.webView, 10);
        sViewsWithIds.put(R.id.webView1, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.logo, 13);
        sViewsWithIds.put(R.id.qrCode, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySavePoster4CooperateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySavePoster4CooperateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no fields are observed, so onFieldChange has nothing
        // to report.
        super(bindingComponent, root, 0
            , (cn.tellazo.weishunyoupin.widget.CommonBackBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[10]
            , (android.webkit.WebView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind so the first bindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flags are only touched while holding this lock, which hasPendingBindings and
        // executeBindings also take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from construction or invalidateAll until executeBindings runs. The
        // constructor already replaces the initial all-ones value with 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
