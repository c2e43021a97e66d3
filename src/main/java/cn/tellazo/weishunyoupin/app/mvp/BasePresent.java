package cn.tellazo.weishunyoupin.app.mvp;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Presenter base. The constructor builds the data source (initModel) and then hands the presenter
 * to its view through setPresent, so the view can use it as soon as the constructor returns.
 * A null view is allowed. Presenters are lifecycle observers of the screen that creates them.
 */
public abstract class BasePresent<V extends BaseView, D extends BaseDataSource> implements DefaultLifecycleObserver {

    protected D mDataSource;

    public BasePresent(V view) {
        initModel();
        if (view != null) {
            view.setPresent(this);
        }
    }

    /**
     * Subclasses assign mDataSource here.
     */
    protected void initModel() {
    }
}
