/*
 * Connects the mall view to CoinProductListDataSource. Each request starts through the data
 * source, its Disposable goes into a CompositeDisposable, and the callback forwards the result or
 * error message to the view. The error code tells the view which call failed: 1 for the product
 * list and 2 for a purchase. Pending requests are cleared when the lifecycle owner is destroyed.
 */
package cn.tellazo.weishunyoupin.mall.present;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.mall.contract.CoinProductListContract;
import cn.tellazo.weishunyoupin.mall.model.data.CoinProductListDataSource;
import cn.tellazo.weishunyoupin.mall.model.entity.CoinProductListResponseEntity;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;

public class CoinProductListPresent extends CoinProductListContract.Present {

	private final CoinProductListContract.View mView;
	private CompositeDisposable mCompositeDisposable;

	public CoinProductListPresent(CoinProductListContract.View view) {
		super(view);
		this.mView = view;
		mCompositeDisposable = new CompositeDisposable();
	}

	@Override
	protected void initModel() {
		super.initModel();
		// Sets the data source that both requests below go through.
		mDataSource = new CoinProductListDataSource();
	}

	@Override
	public void getProductList(String type, String order, int pageIndex, int pageSize) {
		mCompositeDisposable.add(
				mDataSource.getProductList(type, order, pageIndex, pageSize, new CommonCallback<CoinProductListResponseEntity>() {
					@Override
					public void onSuccess(CoinProductListResponseEntity entity) {
						if (mView == null) {
							return;
						}
						mView.onGetProductListSuccess(entity);
					}

					@Override
					public void onError(String msg) {
						if (mView == null) {
							return;
						}
						mView.onError(1, msg);
					}
				})
		);
	}

	@Override
	public void buyProduct(String commodityId, String siteId, String remark) {
		mCompositeDisposable.add(
				mDataSource.buyProduct(commodityId, siteId, remark, new CommonCallback<BaseResponseEntity>() {
					@Override
					public void onSuccess(BaseResponseEntity entity) {
						if (mView == null) {
							return;
						}
						mView.onBuyProductSuccess(entity);
					}

					@Override
					public void onError(String msg) {
						if (mView == null) {
							return;
						}
						mView.onError(2, msg);
					}
				})
		);
	}

	@Override
	public void onDestroy(LifecycleOwner owner) {
		super.onDestroy(owner);
		// clear disposes every pending request so no late callback reaches a destroyed view, and
		// the composite stays usable afterwards.
		mCompositeDisposable.clear();
	}
}
