/*
 * Drives the home screen: a banner carousel, six fixed navigation tiles, up to four products, a
 * job list and a city label that follows the device location. initView wires listeners and
 * adapters and registers the two presenters as lifecycle observers. initData asks those
 * presenters, stored through setPresent, for banners, goods and jobs. The results come back
 * through the on...Success callbacks, which refill the backing lists and stop the pull-to-refresh
 * spinner. Tapping the city label can start a one-shot location request whose result may change
 * the stored area, and a CurrentCityChangedEvent reloads everything for the new area.
 */
package cn.tellazo.weishunyoupin.home.view;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.App;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.cache.MMKVManager;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.common.entity.AreaEntity;
import cn.tellazo.weishunyoupin.common.interfaces.IPermissionCheck;
import cn.tellazo.weishunyoupin.databinding.FragmentHomeBinding;
import cn.tellazo.weishunyoupin.event.CurrentCityChangedEvent;
import cn.tellazo.weishunyoupin.home.contract.BannerContract;
import cn.tellazo.weishunyoupin.home.contract.HomePageContract;
import cn.tellazo.weishunyoupin.home.model.entity.BannerEntity;
import cn.tellazo.weishunyoupin.home.model.entity.BannerListResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.ProductBrifeEntity;
import cn.tellazo.weishunyoupin.home.model.entity.ProductListResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.RecruitBrifeEntity;
import cn.tellazo.weishunyoupin.home.model.entity.RecruitListResponseEntity;
import cn.tellazo.weishunyoupin.home.present.BannerListPresent;
import cn.tellazo.weishunyoupin.home.present.HomePagePresent;
import cn.tellazo.weishunyoupin.home.view.adapter.HomeJobListAdapter;
import cn.tellazo.weishunyoupin.home.view.adapter.HomeNavListAdapter;
import cn.tellazo.weishunyoupin.home.view.adapter.HomeProductListAdapter;
import cn.tellazo.weishunyoupin.model.HomeNavEntity;
import cn.tellazo.weishunyoupin.utils.image.ImageManager;
import cn.tellazo.weishunyoupin.widget.AlertDialogUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements BannerContract.View, HomePageContract.View {

    /**
     * Backing lists for the banner and the three adapters; the success callbacks clear and refill
     * them in place and then notify the adapter built from them in initView.
     */
    private ArrayList<BannerEntity> mBanners = new ArrayList<>();
    private ArrayList<HomeNavEntity> navEntities = new ArrayList<>();
    private ArrayList<ProductBrifeEntity> productBrifeEntities = new ArrayList<>();
    private ArrayList<RecruitBrifeEntity> jobEntities = new ArrayList<>();

    /**
     * Null until setPresent receives a presenter of the matching type; initData dereferences both
     * fields without a check.
     */
    private BannerListPresent mBannerPresent;
    private HomePagePresent mHomePagePresent;
    private HomeNavListAdapter navListAdapter;
    private HomeProductListAdapter productListAdapter;
    private HomeJobListAdapter jobListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        // The presenter instances are not kept here; the fields are filled only when setPresent is
        // called with them.
        getLifecycle().addObserver(new BannerListPresent(this));
        getLifecycle().addObserver(new HomePagePresent(this));
        // Pull-to-refresh reruns all three requests, and each success callback and onError clears
        // the spinner, so the first response to arrive hides it even while the others are still
        // pending.
        binding.swipeRefreshLayout.setOnRefreshListener(this::initData);
        // The model is cast to BannerEntity because the carousel is fed mBanners; the 5dp corner
        // radius is converted to pixels, and loading_pic is passed for both image slots.
        binding.banner.loadImage((banner, model, view, position) -> {
            BannerEntity bannerEntity = (BannerEntity) model;
            ImageManager.get().loadRadius(getContext(), bannerEntity.image, view, UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
        });
        binding.banner.setOnItemClickListener((banner, model, view, position) -> {
            BannerEntity bannerEntity = (BannerEntity) model;
        });
        binding.city.setOnClickListener(v -> {
            // The consent dialog appears only while the flag is unset, and either button sets it,
            // so later taps on the label do nothing; the arrow still opens LocationActivity.
            if (!MMKVManager.locationRequestDialogShown()) {

                AlertDialogUtils.showCommonDialog(getActivity(), "温馨提示", "为了提供更精准的服务，我们需要您授予位置信息、电话和存储权限",
                        "拒绝", "同意",
                        view -> {
                            // Refusing still opens the location picker but starts no location
                            // request.
                            MMKVManager.setLocationRequestDialogShown(true);
                            ((WSYPBaseActivity) getActivity()).toActivity(LocationActivity.class, -1, false);
                        },
                        view -> {
                            MMKVManager.setLocationRequestDialogShown(true);
                            // Map setup runs before initLocation, so it is done before
                            // getLocationInfo creates the location client.
                            App.getInstance().initGDMap();
                            initLocation();
                            ((WSYPBaseActivity) getActivity()).toActivity(LocationActivity.class, -1, false);

                        }
                );
            }

        });
        binding.arrow.setOnClickListener(v -> {
            ((WSYPBaseActivity) getActivity()).toActivity(LocationActivity.class, -1, false);
        });
        binding.searchBtn.setOnClickListener(v -> {
            ((WSYPBaseActivity) getActivity()).toActivity(SearchActivity.class, -1, false);
        });
        binding.moreTxt.setOnClickListener(v -> {
            ((WSYPBaseActivity) getActivity()).toActivity(TradeMarketActivity.class, -1, false);
        });
        binding.moreArrow.setOnClickListener(v -> {
            ((WSYPBaseActivity) getActivity()).toActivity(TradeMarketActivity.class, -1, false);
        });
        // 首页导航入口
        HomeNavEntity navEntity1 = new HomeNavEntity(R.mipmap.icon_nav1, "星球交易场", true);
        navEntities.add(navEntity1);
        HomeNavEntity navEntity2 = new HomeNavEntity(R.mipmap.icon_nav2, "收集外星人", true);
        navEntities.add(navEntity2);
        HomeNavEntity navEntity3 = new HomeNavEntity(R.mipmap.icon_nav3, "清洁星球", true);
        navEntities.add(navEntity3);
        HomeNavEntity navEntity4 = new HomeNavEntity(R.mipmap.icon_nav4, "星球合作", true);
        navEntities.add(navEntity4);
        HomeNavEntity navEntity5 = new HomeNavEntity(R.mipmap.icon_nav5, "隐藏星系", true);
        navEntities.add(navEntity5);
        HomeNavEntity navEntity6 = new HomeNavEntity(R.mipmap.icon_nav6, "搬运星球", true);
        navEntities.add(navEntity6);
        // Four columns for six tiles gives two rows, four tiles then two.
        GridLayoutManager navLayoutManager = new GridLayoutManager(getContext(), 4);
        binding.navListView.setLayoutManager(navLayoutManager);
        navListAdapter = new HomeNavListAdapter(navEntities);
        navListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes navEntities in the order the tiles were added above, so the
            // case numbers depend on that order. Every tile is created with isOpen true, so with
            // this list the toast branch is not reached.
            if (navEntities.get(position).isOpen) {// 判断是否上线 进入相应的页面
                switch (position) {
                    case 0: {
                        ((WSYPBaseActivity) getActivity()).toActivity(TradeMarketActivity.class, -1, false);
                        break;
                    }
                    case 1: {
                        ((WSYPBaseActivity) getActivity()).toActivity(RecruitActivity.class, -1, false);
                        break;
                    }
                    case 2: {
                        // Tiles 2 and 5 open the same ServiceActivity and differ only by the
                        // "type" extra, "clean" or "transport".
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "clean");
                        ((WSYPBaseActivity) getActivity()).toActivity(ServiceActivity.class, bundle, -1, false);
                        break;
                    }
                    case 3: {
                        ((WSYPBaseActivity) getActivity()).toActivity(CooperateActivity.class, -1, false);
                        break;
                    }
                    case 4: {
                        ((WSYPBaseActivity) getActivity()).toActivity(HiddenGalaxyActivity.class, -1, false);
                        break;
                    }
                    case 5: {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "transport");
                        ((WSYPBaseActivity) getActivity()).toActivity(ServiceActivity.class, bundle, -1, false);
                        break;
                    }
                }
            } else {
                ToastUtils.toastMessage("开发中，敬请期待！");
            }
        });
        binding.navListView.setAdapter(navListAdapter);

        GridLayoutManager productLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.productListView.setLayoutManager(productLayoutManager);
        productListAdapter = new HomeProductListAdapter(productBrifeEntities, false);
        productListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the shown list, which holds at most four products; only the id
            // is passed on, under the "id" key.
            ProductBrifeEntity productEntity = productBrifeEntities.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", productEntity.id);
            ((WSYPBaseActivity) getActivity()).toActivity(ProductDetailActivity.class, bundle, -1, false);
        });
        binding.productListView.setAdapter(productListAdapter);


        LinearLayoutManager jobLayoutManager = new LinearLayoutManager(getContext());
        binding.jobListView.setLayoutManager(jobLayoutManager);
        jobListAdapter = new HomeJobListAdapter(jobEntities, HomeJobListAdapter.SHOW_TYPE_NORMAL);
        jobListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The job's id goes to JobDetailActivity under the same "id" key that the product
            // detail uses.
            RecruitBrifeEntity jobEntity = jobEntities.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", jobEntity.id);
            ((WSYPBaseActivity) getActivity()).toActivity(JobDetailActivity.class, bundle, -1, false);
        });
        binding.jobListView.setAdapter(jobListAdapter);

        AreaEntity currentArea = MMKVManager.getCurrentArea();
        // The label uses the "city-area" form, for example 深圳市-龙华区, which getLocationInfo and
        // onCurrentCityChangedEvent also write.
        binding.city.setText(currentArea.city + "-" + currentArea.area);
    }

    @Override
    protected void initData() {
        // The three requests are independent, and each answer updates its own section and the
        // spinner without waiting for the others.
        mBannerPresent.getBannerList("0");
        mHomePagePresent.getGoodsList();
        mHomePagePresent.getJobList();
    }


    /**
     * Created only in getLocationInfo and released in onDestroy; it stays null if location was
     * never requested.
     */
    private AMapLocationClient mapLocationClient;
    private AMapLocationListener mLocationListener;

    /**
     * Shows the cached city at once, then requests five permissions under request code 10012. A
     * grant starts getLocationInfo; a refusal opens a dialog that points to the app settings under
     * the same code.
     */
    private void initLocation() {
        AMapLocation lastLocation = MMKVManager.getLastLocation();
        // Only the city is shown here, without the district, until a fresh fix rewrites the label.
        if (lastLocation != null && !TextUtils.isEmpty(lastLocation.getCity())) {
            binding.city.setText(lastLocation.getCity());
        }
        // 需要定位的权限
        String[] perms = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE};
        ((WSYPBaseActivity) getActivity()).requestPermissions(perms, 10012, "获取您的位置信息需要相应的定位权限", new IPermissionCheck() {
            @Override
            public void hasGotPermissions(int requestCode) {
                getLocationInfo();
            }

            @Override
            public void hasPermissionsRefused(int requestCode, List<String> perms) {
                new AppSettingsDialog.Builder(getActivity()).setTitle("请授予权限").setRationale("您拒绝了定位权限，无法获取到您的位置信息").setRequestCode(requestCode).build().show();
            }
        });
    }

    /**
     * Builds a location client set to high-accuracy mode with setOnceLocationLatest enabled. Any
     * exception from creating or starting it is printed and swallowed, leaving the label
     * unchanged.
     */
    private void getLocationInfo() {
        try {
            mapLocationClient = new AMapLocationClient(getContext());
            if (null != mapLocationClient) {
                mLocationListener = aMapLocation -> {
                    // A fix is accepted only when province, city and district are all non-empty;
                    // anything else, including a null location, takes the fallback branch below.
                    if (aMapLocation != null && !TextUtils.isEmpty(aMapLocation.getProvince()) && !TextUtils.isEmpty(aMapLocation.getCity()) && !TextUtils.isEmpty(aMapLocation.getDistrict())) {
                        AreaEntity areaEntity = new AreaEntity();
                        areaEntity.province = aMapLocation.getProvince();
                        areaEntity.city = aMapLocation.getCity();
                        areaEntity.area = aMapLocation.getDistrict();
                        // The fix is cached and the client stopped before the comparison, so one
                        // callback handles one start.
                        MMKVManager.saveLastLocation(aMapLocation);
                        mapLocationClient.stopLocation();
                        LogUtils.e("定位信息 ： " + new Gson().toJson(aMapLocation));

                        // These branches update the label and the stored area but post no
                        // CurrentCityChangedEvent, so the lists are not reloaded from here.
                        AreaEntity area = MMKVManager.getCurrentArea();
                        LogUtils.e("本地信息 ： " + new Gson().toJson(area));
                        // With no stored area, the fix is adopted without asking.
                        if (area == null) {
                            binding.city.setText(aMapLocation.getCity() + "-" + aMapLocation.getDistrict());
                            MMKVManager.setCurrentArea(areaEntity);
                        } else {
                            // A change in city or district alone triggers the prompt. For example,
                            // a stored 深圳市-龙华区 against a fix of 深圳市-南山区 differs in district, so
                            // the user is asked; cancel keeps the stored area.
                            if (!area.city.equals(aMapLocation.getCity()) || !area.area.equals(aMapLocation.getDistrict())) {
                                AlertDialogUtils.showCommonDialog(getActivity(), "温馨提示", "定位到您在" + aMapLocation.getCity() + "-" + aMapLocation.getDistrict() + "，是否切换至该城市进行浏览？",
                                        "取消", "好的",
                                        view -> {
                                        },
                                        view -> {
                                            MMKVManager.setCurrentArea(areaEntity);
                                            binding.city.setText(areaEntity.city + "-" + areaEntity.area);
                                        }
                                );
                            } else {
                                binding.city.setText(area.city + "-" + area.area);
                            }
                        }
                    } else {
                        // Fallback path: clears the cached location and stores the hard-coded
                        // default area, which has no province set.
                        MMKVManager.saveLastLocation(null);
                        mapLocationClient.stopLocation();
                        binding.city.setText("深圳市-龙华区");
                        // 默认定为到深圳市
                        AreaEntity areaEntity = new AreaEntity();
                        areaEntity.city = "深圳市";
                        areaEntity.area = "龙华区";
                        MMKVManager.setCurrentArea(areaEntity);
                        // Unlike the success path, the fallback announces the change, so
                        // subscribers such as onCurrentCityChangedEvent refresh the label and
                        // reload the data.
                        EventBusCenter.getInstance().post(new CurrentCityChangedEvent());
                    }
                };
                mapLocationClient.setLocationListener(mLocationListener);
                //初始化定位参数
                AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                //设置定位模式为Hight_Accuracy高精度模式。
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // 定位一次
                mLocationOption.setOnceLocationLatest(true);
                //设置定位参数
                mapLocationClient.setLocationOption(mLocationOption);
                // Stopping before starting ends any request still running on this client, so only
                // the one-shot request is active.
                mapLocationClient.stopLocation();
                mapLocationClient.startLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where the location flow never ran.
        if (mapLocationClient != null) {
            mapLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void setPresent(BasePresent present) {
        // Dispatches on the runtime type; a presenter of any other type is ignored.
        if (present instanceof BannerListPresent) {
            mBannerPresent = (BannerListPresent) present;
        } else if (present instanceof HomePagePresent) {
            mHomePagePresent = (HomePagePresent) present;
        }
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtils.toastMessage(msg);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onGetGoodsListSuccess(ProductListResponseEntity productListResponseEntity) {
        // A null response or null rows leaves the previous products on screen, but the spinner is
        // still stopped.
        if (productListResponseEntity != null && productListResponseEntity.rows != null) {
            productBrifeEntities.clear();
            // Shows at most the first four rows: 10 rows gives items 0 to 3, and 3 rows shows all
            // 3.
            if (productListResponseEntity.rows.size() > 4) {
                List<ProductBrifeEntity> list = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    list.add(productListResponseEntity.rows.get(i));
                }
                productBrifeEntities.addAll(list);
            } else {
                productBrifeEntities.addAll(productListResponseEntity.rows);
            }

            productListAdapter.notifyDataSetChanged();
        }
        binding.swipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void onGetJobListSuccess(RecruitListResponseEntity recruitListResponseEntity) {
        if (recruitListResponseEntity != null && recruitListResponseEntity.rows != null) {
            jobEntities.clear();
            // Unlike products, every job row returned is shown.
            jobEntities.addAll(recruitListResponseEntity.rows);
            jobListAdapter.notifyDataSetChanged();
        }
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onGetBannerListSuccess(BannerListResponseEntity bannerListResponseEntity) {
        if (bannerListResponseEntity != null && bannerListResponseEntity.rows != null) {
            mBanners.clear();
            mBanners.addAll(bannerListResponseEntity.rows);
            // Autoplay only with two or more banners, so a single banner stays still; the alpha
            // transformer fades between pages.
            binding.banner.setAutoPlayAble(mBanners.size() > 1);
            binding.banner.setIsClipChildrenMode(false);
            binding.banner.setBannerData(mBanners);
            binding.banner.setPageTransformer(Transformer.Alpha);
        }
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Runs on the main thread because it touches views. It rewrites the label from the stored area
     * and reruns all three requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentCityChangedEvent(CurrentCityChangedEvent event) {
        AreaEntity currentArea = MMKVManager.getCurrentArea();
        binding.city.setText(currentArea.city + "-" + currentArea.area);
        initData();

    }

}
