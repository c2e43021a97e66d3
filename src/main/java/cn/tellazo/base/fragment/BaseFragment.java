package cn.tellazo.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import cn.tellazo.base.R;
import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.widget.custom.LoadingDialog;

import java.util.HashMap;

/**
 * Inflates getLayoutId into binding once and runs initView and initData once for it; a pager that
 * destroys the page's view and asks for it again gets the same view back. With isEventBus the
 * fragment is subscribed from then until it is destroyed.
 */
public abstract class BaseFragment<VDB extends ViewDataBinding> extends Fragment {

    protected VDB binding;
    private LoadingDialog mLoadingDialog;
    private boolean mInitialized;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected boolean isEventBus() {
        return false;
    }

    /**
     * Parameters from the host (keyword, order ...); fragments that take them override this.
     */
    public void setParam(HashMap<String, String> params) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding != null) {
            return binding.getRoot();
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mInitialized) {
            return;
        }
        mInitialized = true;
        if (isEventBus()) {
            EventBusCenter.getInstance().register(this);
        }
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        dismissLoadingDialog();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (isEventBus()) {
            EventBusCenter.getInstance().unregister(this);
        }
        super.onDestroy();
    }

    public void showLoadingDialog() {
        if (getContext() == null) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getContext(), true, R.color.teal_200);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
