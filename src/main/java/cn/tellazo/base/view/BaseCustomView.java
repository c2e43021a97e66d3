/*
 * Inflates a data-binding layout into this LinearLayout when constructed and forwards clicks and
 * long clicks on chosen child views, with the item position, to one ICustomViewClickCallback.
 * Subclasses supply the layout through getLayoutId and the clickable ids through getClickUiIds;
 * getPosition defaults to -1.
 */
package cn.tellazo.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.base.model.BaseCustomViewModel;

public abstract class BaseCustomView<VDB extends ViewDataBinding, T extends BaseCustomViewModel> extends LinearLayout implements ICustomView<T> {
    private static final int POSITION_NONE = -1;

    protected VDB binding;

    public BaseCustomView(Context context) {
        super(context);
        initBinding();
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }


    /**
     * Read when a click happens rather than when listeners are attached, so it may be set after
     * construction; while null, clicks do nothing.
     */
    private ICustomViewClickCallback viewClickCallback;

    public void setViewClickCallback(ICustomViewClickCallback viewClickCallback) {
        this.viewClickCallback = viewClickCallback;
    }

    /**
     * 绑定视图.
     */
    @SuppressWarnings("unchecked")
    protected void initBinding() {
        LayoutInflater inflate = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Runs from the constructors, so getLayoutId and getClickUiIds are called before subclass
        // field initializers run and must not rely on them.
        binding = DataBindingUtil.inflate(inflate, getLayoutId(), this, false);
        addView(binding.getRoot());

        if (getClickUiIds() != null) {
            for (final int rid : getClickUiIds()) {
                final View view = findViewById(rid);
                if (view != null) {
                    view.setOnClickListener(v -> {
                        if (viewClickCallback != null) {
                            viewClickCallback.onViewClicked(view, getPosition());
                        }
                    });

                    view.setOnLongClickListener(v -> {
                        if (viewClickCallback != null) {
                            viewClickCallback.onViewLongClicked(view, getPosition());
                        }
                        // Returning true consumes the long press, so no ordinary click follows it.
                        return true;
                    });
                }
            }

        }
    }

    @Override
    public int[] getClickUiIds() {
        return null;
    }

    @Override
    public int getPosition() {
        return POSITION_NONE;
    }

    /**
     * 布局ID.
     *
     * @return 布局ID
     */
    protected abstract int getLayoutId();
}
