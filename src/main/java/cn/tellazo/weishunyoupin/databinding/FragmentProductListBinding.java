/*
 * Gives typed, non-null access to the six id-bearing views of the fragment_product_list layout,
 * whether the layout is freshly inflated or an already inflated view is bound. Every public
 * factory passes the work to the data binding library. The library picks the concrete subclass
 * registered for the layout id, and that subclass looks up the views and passes them to the
 * protected constructor. The fields do not change for the life of the binding.
 */
package cn.tellazo.weishunyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.tellazo.weishunyoupin.R;

public abstract class FragmentProductListBinding extends ViewDataBinding {

    @NonNull
    public final TextView all;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final LinearLayout orderFrame;

    @NonNull
    public final ImageView orderImg;

    @NonNull
    public final RelativeLayout searchTopFrame;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The subclass casts the view arguments before passing them in, and _localFieldCount tells the
     * base class how many observable fields to track.
     */
    protected FragmentProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView all
        , RecyclerView listView
        , LinearLayout orderFrame
        , ImageView orderImg
        , RelativeLayout searchTopFrame
        , SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.all = all;
        this.listView = listView;
        this.orderFrame = orderFrame;
        this.orderImg = orderImg;
        this.searchTopFrame = searchTopFrame;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only supplies layout parameters and the caller
        // must add the returned root itself.
        return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is inflated without layout parameters from a container.
        return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, null, false, component);
    }

    public static FragmentProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_product_list. The cast holds because
        // the library returns the binding registered for that layout id.
        return (FragmentProductListBinding)bind(component, view, R.layout.fragment_product_list);
    }
}
