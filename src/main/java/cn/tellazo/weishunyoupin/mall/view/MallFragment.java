/*
 * Shows a banner above a paged, sortable, refreshable RecyclerView of coin products. initView
 * registers both presenters as lifecycle observers, and setPresent stores whichever one it
 * receives. Every reload goes through loadData, which asks for one page at the current pageIndex
 * and mOrder and also fetches the banners. onGetProductListSuccess replaces the rows on page 1 or
 * appends later pages, then advances pageIndex.
 */
package cn.tellazo.weishunyoupin.mall.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.databinding.FragmentMallBinding;
import cn.tellazo.weishunyoupin.event.CurrentCityChangedEvent;
import cn.tellazo.weishunyoupin.home.contract.BannerContract;
import cn.tellazo.weishunyoupin.home.model.entity.BannerEntity;
import cn.tellazo.weishunyoupin.home.model.entity.BannerListResponseEntity;
import cn.tellazo.weishunyoupin.home.present.BannerListPresent;
import cn.tellazo.weishunyoupin.home.view.CoinProductDetailActivity;
import cn.tellazo.weishunyoupin.home.view.OrderConfirmActivity;
import cn.tellazo.weishunyoupin.mall.contract.CoinProductListContract;
import cn.tellazo.weishunyoupin.mall.model.entity.CoinProductBrifeEntity;
import cn.tellazo.weishunyoupin.mall.model.entity.CoinProductListResponseEntity;
import cn.tellazo.weishunyoupin.mall.present.CoinProductListPresent;
import cn.tellazo.weishunyoupin.mall.view.adapter.CoinProductListAdapter;
import cn.tellazo.weishunyoupin.mine.view.MyCoinActivity;
import cn.tellazo.weishunyoupin.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc: 交易大厅
 */
public class MallFragment extends BaseFragment<FragmentMallBinding> implements CoinProductListContract.View, BannerContract.View {

	/**
	 * Assigned only in setPresent; loadData calls it without a null check, so setPresent must have
	 * run first.
	 */
	private CoinProductListPresent mPresent;
	private BannerListPresent mBannerPresent;

	private ArrayList<BannerEntity> mBanners = new ArrayList<>();

	/**
	 * Sort value sent with each list request: empty for the default order, otherwise "0" or "1"
	 * from the order toggle.
	 */
	private String mOrder = "";
	/**
	 * Rows received so far; the click handlers index into it with the adapter position.
	 */
	private ArrayList<CoinProductBrifeEntity> mData = new ArrayList<>();

	private CoinProductListAdapter adapter;

	/**
	 * Next page to request, starting at 1; reset to 1 before any reload and incremented after each
	 * successful page.
	 */
	private int pageIndex = 1;
	private int pageSize = 20;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_mall;
	}

	@Override
	protected boolean isEventBus() {
		return true;
	}

	@Override
	protected void initView() {
		getLifecycle().addObserver(new CoinProductListPresent(this));
		getLifecycle().addObserver(new BannerListPresent(this));

		binding.all.setSelected(true);

		binding.btn.setOnClickListener(view -> ((WSYPBaseActivity) getActivity()).toActivity(MyCoinActivity.class, -1, true));

		binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				// Pull-to-refresh is enabled only while the app bar is fully expanded, at offset
				// 0.
				binding.swipeRefreshLayout.setEnabled(verticalOffset == 0);
			}
		});

		binding.banner.loadImage((banner, model, view, position) -> {
			BannerEntity entity = (BannerEntity) model;
			ImageManager.get().loadRadius(
					getContext(),
					entity.image,
					view,
					UIUtil.dip2px(getContext(), 5),
					R.drawable.loading_pic,
					R.drawable.loading_pic
			);
		});
		binding.banner.setOnItemClickListener((banner, model, view, position) -> {
			BannerEntity entity = (BannerEntity) model;
		});

		binding.all.setOnClickListener(view -> {
			mOrder = "";
			binding.all.setSelected(true);
			binding.orderFrame.setSelected(false);
			binding.orderImg.setSelected(false);
			binding.orderImg.setImageResource(R.mipmap.icon_order_default);

			// A new sort starts again from page 1, so onGetProductListSuccess drops the old rows
			// when the reply arrives.
			pageIndex = 1;
			loadData();
		});

		binding.orderFrame.setOnClickListener(view -> {
			binding.all.setSelected(false);
			binding.orderFrame.setSelected(true);
			// Each tap flips the arrow: selected shows the up icon and sends order "0", unselected
			// shows the down icon and sends "1". After "all" has cleared it, the first tap selects
			// it and sends "0".
			binding.orderImg.setSelected(!binding.orderImg.isSelected());
			binding.orderImg.setImageResource(binding.orderImg.isSelected() ? R.mipmap.icon_order_up_blue : R.mipmap.icon_order_down_blue);

			mOrder = binding.orderImg.isSelected() ? "0" : "1";

			pageIndex = 1;
			loadData();
		});

		binding.swipeRefreshLayout.setOnRefreshListener(() -> {
			pageIndex = 1;
			loadData();
		});

		binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
		adapter = new CoinProductListAdapter(mData);
		// A load-more requests the page at pageIndex, which already points one past the last page
		// received.
		adapter.getLoadMoreModule().setEnableLoadMore(true);
		adapter.getLoadMoreModule().setAutoLoadMore(true);
		adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				loadData();
			}
		});
		adapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				CoinProductBrifeEntity entity = mData.get(position);
				Bundle bundle = new Bundle();
				// The detail screen receives only the product id.
				bundle.putString("id", entity.id);
				((WSYPBaseActivity) getActivity()).toActivity(CoinProductDetailActivity.class, bundle, -1, false);
			}
		});
		adapter.addChildClickViewIds(R.id.btn);
		adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				if (view.getId() == R.id.btn) {
					CoinProductBrifeEntity entity = mData.get(position);
					Bundle bundle = new Bundle();
					bundle.putString("id", entity.id);
					// putSerializable needs the entity to be Serializable; the order screen gets
					// both the id and the full entry.
					bundle.putSerializable("bean", entity);
					((WSYPBaseActivity) getActivity()).toActivity(OrderConfirmActivity.class, bundle, -1, true);
				}
			}
		});
		binding.listView.setAdapter(adapter);
	}

	@Override
	protected void initData() {
		loadData();
	}

	private void loadData() {
		// The category type is always null here. Every call also refetches the banners, load-more
		// calls for later pages included.
		mPresent.getProductList(null, mOrder, pageIndex, pageSize);

		mBannerPresent.getBannerList("1");
	}

	@Override
	public void setPresent(BasePresent present) {
		// Both presenters arrive through this one method and are told apart by class; any other
		// presenter is ignored.
		if (present instanceof CoinProductListPresent) {
			mPresent = (CoinProductListPresent) present;
		} else if (present instanceof BannerListPresent) {
			mBannerPresent = (BannerListPresent) present;
		}
	}

	@Override
	public void onBuyProductSuccess(BaseResponseEntity entity) {

	}

	@Override
	public void onError(int code, String msg) {
		// Failures of either request are handled alike: the code is ignored, the refresh spinner
		// stops and load-more shows a failure.
		ToastUtils.toastMessage(msg);
		binding.swipeRefreshLayout.setRefreshing(false);
		adapter.getLoadMoreModule().loadMoreFail();
	}

	@Override
	public void onGetBannerListSuccess(BannerListResponseEntity entity) {
		// A null reply or row list leaves the current banners in place.
		if (entity == null || entity.rows == null) {
			return;
		}

		mBanners.clear();
		mBanners.addAll(entity.rows);

		// Auto-play only with two or more banners.
		binding.banner.setAutoPlayAble(mBanners.size() > 1);
		binding.banner.setIsClipChildrenMode(false);
		binding.banner.setBannerData(mBanners);
		//	设置动画
		binding.banner.setPageTransformer(Transformer.Alpha);
	}

	@Override
	public void onGetProductListSuccess(CoinProductListResponseEntity entity) {
		// On a null reply the refresh spinner and load-more state are left as they are.
		if (entity == null || entity.rows == null) {
			return;
		}

		// Page 1 means a reload, so old rows are dropped before the new ones are added; later
		// pages append.
		if (pageIndex == 1) {
			adapter.setEmptyView(R.layout.layout_empty_view_4_product_list);
			mData.clear();
			binding.swipeRefreshLayout.setRefreshing(false);
		}
		mData.addAll(entity.rows);

		// A full page means more may follow. With pageSize 20, a reply of 20 rows keeps load-more
		// on, while 7 rows turns it off.
		adapter.getLoadMoreModule().setEnableLoadMore(entity.rows.size() >= pageSize ? true : false);

		// Advanced only on success, so a failed load-more asks for the same page again.
		pageIndex++;
		adapter.getLoadMoreModule().loadMoreComplete();
		adapter.notifyDataSetChanged();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onCurrentCityChangedEvent(CurrentCityChangedEvent event) {
		// Reloads page 1 with the current sort.
		pageIndex = 1;
		// The banners reload as well, since initData goes through loadData.
		initData();
	}
}
