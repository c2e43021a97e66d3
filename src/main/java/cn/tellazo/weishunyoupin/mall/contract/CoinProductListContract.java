/*
 * Declares the three roles of the coin product list screen. The presenter starts a list request or
 * a purchase. The view receives the parsed result or an error code with a message. The data source
 * carries out each request, reports back through a CommonCallback and returns a Disposable, so the
 * caller can cancel a call that is still pending.
 */
package cn.tellazo.weishunyoupin.mall.contract;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.mall.model.entity.CoinProductListResponseEntity;

import io.reactivex.disposables.Disposable;

public interface CoinProductListContract {

	abstract class Present extends BasePresent<View, DataSource> {

		public Present(View view) {
			super(view);
		}

		public abstract void getProductList(String type, String order, int pageIndex, int pageSize);

		public abstract void buyProduct(String commodityId, String siteId, String remark);
	}

	interface View extends BaseView {
		/**
		 * 获取产品列表成功
		 */
		void onGetProductListSuccess(CoinProductListResponseEntity entity);

		/**
		 * 兑换产品成功
		 */
		void onBuyProductSuccess(BaseResponseEntity entity);

		/**
		 * Both requests report failure through this one method; the code, chosen by the presenter,
		 * tells them apart.
		 */
		void onError(int code, String msg);
	}

	interface DataSource<T> extends BaseDataSource {

		/**
		 * 获取产品列表
		 * @param type 所在分类code
		 * @param order 排序方式
		 */
		Disposable getProductList(String type, String order, int pageIndex, int pageSize, CommonCallback<CoinProductListResponseEntity> callback);

		/**
		 * 购买产品
		 * @param commodityId	商品ID
		 * @param siteId	购买的站点ID
		 * @param remark	购买备注
		 */
		Disposable buyProduct(String commodityId, String siteId, String remark, CommonCallback<BaseResponseEntity> callback);
	}
}
