/*
 * Concrete binding for activity_save_poster4_job. A static table gives each view with an id a slot
 * from 1 to 14, and mapBindings walks the root into a 15-slot array with the root RelativeLayout
 * at index 0. The private constructor casts the slots into the base fields in parameter order.
 * Because no variables or observed fields exist, invalidateAll only sets a dirty bit and requests
 * a rebind, and executeBindings only clears it.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tellazo.weishunyoupin.R;

public class ActivitySavePoster4JobBindingImpl extends ActivitySavePoster4JobBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Price takes slot 6, subTitle slot 10 and the single WebView slot 11; the constructor
        // casts these to TextView, TextView and WebView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backBar, 1);
        sViewsWithIds.put(R.id.saveBtn, 2);
        sViewsWithIds.put(R.id.posterFrame, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.infoFrame, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.detailFrame, 9);
        sViewsWithIds.put(R.id.subTitle, 10);
        sViewsWithIds.put(R.id.webView, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.logo, 13);
        sViewsWithIds.put(R.id.qrCode, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySavePoster4JobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slot 0 for the root plus the 14 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySavePoster4JobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.webkit.WebView) bindings[11]
            );
        // Slot 0 is the root; clearing its tag and then calling setRootTag leaves the root tied to
        // this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With no variable fields, the value is discarded and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags to 0 makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever handled here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
