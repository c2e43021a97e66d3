/*
 * Lets the user pick a current city and district from a letter-grouped city list, a top header of
 * history and hot cities, or device location. initView binds the adapters to the shared lists,
 * initData asks the presenter for the grouped city list, and onGetCityByLetterGroupSuccess fills
 * those lists. A tap on a city asks the presenter for its districts; onGetAreaByCityNameSuccess
 * then shows a picker. Every confirmed choice is saved through MMKVManager and posted as
 * CurrentCityChangedEvent, which this activity also receives in order to close itself.
 */
package cn.tellazo.weishunyoupin.home.view;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.cache.MMKVManager;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.common.entity.AreaEntity;
import cn.tellazo.weishunyoupin.common.interfaces.IPermissionCheck;
import cn.tellazo.weishunyoupin.databinding.ActivityLocationBinding;
import cn.tellazo.weishunyoupin.event.CurrentCityChangedEvent;
import cn.tellazo.weishunyoupin.home.contract.LocationContract;
import cn.tellazo.weishunyoupin.home.model.entity.AreaByCityResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.CitySearchResponseEntity;
import cn.tellazo.weishunyoupin.home.present.LocationPresent;
import cn.tellazo.weishunyoupin.home.view.adapter.HistoryLocationListAdapter;
import cn.tellazo.weishunyoupin.home.view.adapter.HotLocationListAdapter;
import cn.tellazo.weishunyoupin.home.view.adapter.LetterListAdapter;
import cn.tellazo.weishunyoupin.home.view.adapter.LocationListAdapter;
import cn.tellazo.weishunyoupin.model.LetterEntity;
import cn.tellazo.weishunyoupin.model.LocationEntity;
import cn.tellazo.weishunyoupin.widget.AlertDialogUtils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * 限定区域选择界面
 */
public class LocationActivity extends WSYPBaseActivity<ActivityLocationBinding> implements LocationContract.View {

    /**
     * Assigned only in setPresent; loadData and both city click handlers call it, so it must be
     * set before initData runs or before any item is tapped.
     */
    private LocationPresent mPresent; // 定位选择界面 Present

    /**
     * Created in getLocationInfo only after permissions are granted, so it stays null if they are
     * refused; onDestroy checks for that.
     */
    private AMapLocationClient mapLocationClient;   // 高德定位客户端
    private AMapLocationListener mLocationListener;         // 定位监听

    private LetterListAdapter letterAdapter;    // 字母列表
    /**
     * Index entries; each one's position field is an index into mData, which the letter click
     * handler turns into a list position.
     */
    private ArrayList<LetterEntity> mLetterData = new ArrayList<>();    // 展示数据

    private LocationListAdapter adapter;    // 地址列表
    /**
     * Mixed list of letter header rows (isLetter true, name holding the letter) and city rows,
     * shown below the header view.
     */
    private ArrayList<LocationEntity> mData = new ArrayList<>();    // 展示数据
    /**
     * Remembered on tap so that the district dialog callback can build the AreaEntity from this
     * city's name when the presenter answers.
     */
    private LocationEntity selectCityEntity;        // 选中城市数据

    private View topView;
    private RecyclerView historyListView;
    private RecyclerView hotListView;

    private HistoryLocationListAdapter historyLocationListAdapter;
    private HotLocationListAdapter hotLocationListAdapter;

    private ArrayList<LocationEntity> mHotData = new ArrayList<>();    // 热门城市展示数据
    /**
     * Backs the history grid: filled from saved areas in loadData, and the located area is put at
     * index 0.
     */
    private ArrayList<AreaEntity> mHistoryData = new ArrayList<>(); // 历史记录城市展示数据

    /**
     * Last mData index seen at the top of the list; the scroll listener uses it to skip work until
     * the top row really changes.
     */
    private int firstViewPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    protected void initView() {

        // The presenter is made here as a lifecycle observer; this line does not assign mPresent
        // itself.
        getLifecycle().addObserver(new LocationPresent(this));  // 添加 present 到 activity 生命周期

        initLocation(); // 初始化 定位相关

        binding.backBtn.setOnClickListener(view -> finish());       // 点击 关闭

        binding.searchFrame.setOnClickListener(view ->    // 点击 搜索
                toActivity(LocationSearchActivity.class, -1, false));

        binding.listView.setLayoutManager(new LinearLayoutManager(this));   // 设置 市 的布局管理器
        adapter = new LocationListAdapter(mData);
        adapter.getLoadMoreModule().setAutoLoadMore(false);                                         // 关闭加载更多
        adapter.getLoadMoreModule().setEnableLoadMore(false);                                       // 关闭加载更多

        // 初始化顶部的历史记录城市与热门城市
        topView = getLayoutInflater().inflate(R.layout.layout_location_search_top, null);
        historyListView = topView.findViewById(R.id.historyListView);
        historyListView.setLayoutManager(new GridLayoutManager(this, 3));
        historyLocationListAdapter = new HistoryLocationListAdapter(mHistoryData);
        historyListView.setAdapter(historyLocationListAdapter);
        // A history tap needs no district lookup, because a stored AreaEntity already holds both
        // city and district.
        historyLocationListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // 刷新当前城市，之后通知首页刷新
                MMKVManager.setCurrentArea(mHistoryData.get(position));
                MMKVManager.addSelectedArea(mHistoryData.get(position));
                // No finish here; the activity closes when onCurrentCityChangedEvent receives this
                // event.
                EventBusCenter.getInstance().post(new CurrentCityChangedEvent());

            }
        });

        hotListView = topView.findViewById(R.id.listView);                  // 获取 热门 的地址列表控件
        hotListView.setLayoutManager(new GridLayoutManager(this, 3));   // 设置 热门 的布局管理器
        hotLocationListAdapter = new HotLocationListAdapter(mHotData);
        hotListView.setAdapter(hotLocationListAdapter);
        hotLocationListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // 选中的 城市
                selectCityEntity = mHotData.get(position);

                // 发起 地区 选择 请求
                mPresent.getAreaByCityName(selectCityEntity.name);

            }
        });

        adapter.setHeaderView(topView);
        adapter.setOnItemClickListener((adapter, view, position) -> {

            // 选中的 城市
            selectCityEntity = mData.get(position);

            // 发起 地区 选择 请求
            mPresent.getAreaByCityName(selectCityEntity.name);

        });     // 点击 地址Item
        binding.listView.setAdapter(adapter);                           // 设置数据适配器

        // Keeps the letter index in step with scrolling. Adapter positions count the header, so it
        // is subtracted: with one header and first visible adapter position 5, firstPosition is
        // mData index 4. While the header itself is at the top, the value is negative and nothing
        // happens.
        binding.listView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int firstPosition = ((LinearLayoutManager) binding.listView.getLayoutManager()).findFirstVisibleItemPosition() - adapter.getHeaderLayoutCount();
            if (firstViewPosition != firstPosition && firstPosition >= 0) {

                firstViewPosition = firstPosition;

                LocationEntity entity = mData.get(firstPosition);
                // Only a letter header row at the top changes the highlight; a city row leaves the
                // previous letter selected.
                if (entity.isLetter) {
                    String letter = entity.name;

                    // Clears every flag and sets the one whose letter matches, so at most one
                    // letter stays highlighted.
                    for (int j = 0; j < mLetterData.size(); j++) {
                        LetterEntity letterEntity = mLetterData.get(j);
                        letterEntity.selected = false;
                        if (letter.equals(letterEntity.letter)) {
                            letterEntity.selected = true;
                        }
                    }
                    letterAdapter.notifyDataSetChanged();
                }

            }

        });

        binding.letterListView.setLayoutManager(new LinearLayoutManager(this));
        letterAdapter = new LetterListAdapter(mLetterData);
        letterAdapter.getLoadMoreModule().setAutoLoadMore(false);                                   // 关闭加载更多
        letterAdapter.getLoadMoreModule().setEnableLoadMore(false);                                 // 关闭加载更多
        letterAdapter.setOnItemClickListener((adapter1, view, position) -> {

            for (LetterEntity letterEntity : mLetterData) {

                letterEntity.selected = false;

            }

            mLetterData.get(position).selected = true;

            letterAdapter.notifyDataSetChanged();

            // The header count is added back because the stored position indexes mData, not the
            // adapter; a letter at mData index 12 with one header scrolls to position 13.
            binding.listView.scrollToPosition(mLetterData.get(position).position + adapter.getHeaderLayoutCount());

        });
        binding.letterListView.setAdapter(letterAdapter);


    }

    @Override
    protected void initData() {

        // The history list is filled before the request so the header already shows saved cities
        // while the city list loads.
        loadData();

    }

    /**
     * 发起数据请求
     */
    private void loadData() {

        // 初始化 历史记录城市数据
        ArrayList<AreaEntity> historyData = MMKVManager.getSelectedAreas();
        // A null or empty saved list leaves mHistoryData as it is.
        if (historyData != null && !historyData.isEmpty()) {
            mHistoryData.addAll(historyData);
        }

        // 显示 Loading 界面
        showLoadingDialog();

        // 发起城市列表请求
        mPresent.getCityByLetterGroup();

    }

    /**
     * 初始化定位相关
     */
    private void initLocation() {

        // 申请权限
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE};

        // 检查权限
        requestPermissions(perms, 10012, "获取您的位置信息需要相应的定位权限", new IPermissionCheck() {
            @Override
            public void hasGotPermissions(int requestCode) {

                // 权限申请 成功
                getLocationInfo();  // 获取定位信息

            }

            @Override
            public void hasPermissionsRefused(int requestCode, List<String> refusePers) {

                // 权限申请 失败
                new AppSettingsDialog.Builder(LocationActivity.this)
                        .setTitle("请授予存储权限")
                        .setRationale("您拒绝了定位权限，无法获取到您的位置信息")
                        .setRequestCode(requestCode).build().show();

            }
        });

    }

    /**
     * 获取位置消息
     */
    private void getLocationInfo() {
        // Client creation or option setup may throw; the exception is only printed, so the screen
        // still works without a located city.
        try {
            // 创建 定位客户端
            mapLocationClient = new AMapLocationClient(this);

            if (null != mapLocationClient) {

                // 设置 定位回调监听
                mLocationListener = aMapLocation -> {

                    if (null != aMapLocation && !TextUtils.isEmpty(aMapLocation.getProvince()) && !TextUtils.isEmpty(aMapLocation.getCity()) && !TextUtils.isEmpty(aMapLocation.getDistrict())) {

                        // 保存当前 位置信息
                        MMKVManager.saveLastLocation(aMapLocation);

                        // 停止定位
                        mapLocationClient.stopLocation();

                        AreaEntity areaEntity = new AreaEntity();
                        areaEntity.city = aMapLocation.getCity();
                        areaEntity.area = aMapLocation.getDistrict();
                        areaEntity.showIcon = true;

                        // contains and remove use AreaEntity.equals, so whether an older matching
                        // entry is dropped depends on how that class defines equality.
                        if (mHistoryData.contains(areaEntity)) {
                            mHistoryData.remove(areaEntity);
                        }
                        mHistoryData.add(0, areaEntity);

                    } else {

                        // 清除当前 位置信息
                        MMKVManager.saveLastLocation(null);

                        // 停止定位
                        mapLocationClient.stopLocation();

                    }

                    // Runs for both outcomes, so the history grid is redrawn even when only the
                    // saved location was cleared.
                    historyLocationListAdapter.notifyDataSetChanged();

                };

                // 注册 定位回调监听
                mapLocationClient.setLocationListener(mLocationListener);

                // 创建 定位配置
                AMapLocationClientOption option = new AMapLocationClientOption();

                // 定位模式：高精度模式：高精度模式，会同时使用网络定位和GPS定位，优先返回最高精度的定位结果，以及对应的地址描述信息
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

                // 设置定位次数为1次
                option.setOnceLocationLatest(true);

                // 应用配置
                mapLocationClient.setLocationOption(option);

                // 启动 定位
                mapLocationClient.stopLocation();
                mapLocationClient.startLocation();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置 present
     *
     * @param present present
     */
    @Override
    public void setPresent(BasePresent present) {

        // The cast expects a LocationPresent; any other BasePresent throws ClassCastException
        // here.
        mPresent = (LocationPresent) present;   // 将 present 传递到当前界面，保证 页面操作时能够有效的 将结果交给当前 present 处理

    }

    /**
     * 请求错误
     *
     * @param code    错误码
     * @param message 错误信息
     */
    @Override
    public void onError(int code, String message) {

        dismissLoadingDialog();             // 隐藏 loading 界面
        ToastUtils.toastMessage(message);   // 显示提示信息

    }

    /**
     * 获取 城市列表 请求成功
     *
     * @param letterData 字母列表
     * @param data       城市列表
     */
    @Override
    public void onGetCityByLetterGroupSuccess(ArrayList<LetterEntity> letterData, ArrayList<LocationEntity> data) {

        dismissLoadingDialog(); // 隐藏 loading

        // All three lists are cleared so that a repeat call replaces their contents rather than
        // appending to them.
        mData.clear(); // 清空原有展示数据
        mLetterData.clear();
        mHotData.clear();

        // 设置适配器展示数据
        mData.addAll(data);
        adapter.notifyDataSetChanged();

        mLetterData.addAll(letterData);
        // Expects letterData to hold at least one entry, because the first letter is marked
        // selected to match the list scrolled to its top.
        mLetterData.get(0).selected = true;
        letterAdapter.notifyDataSetChanged();

        // 第一个添加默认的城市数据
        LocationEntity entity = new LocationEntity("19497", 0, "深圳市", false);
        mHotData.add(entity);
        hotLocationListAdapter.notifyDataSetChanged();

    }

    /**
     * 根据城市名称获取地区数据成功
     *
     * @param areaByCityResponseEntity 地区数据
     */
    @Override
    public void onGetAreaByCityNameSuccess(AreaByCityResponseEntity areaByCityResponseEntity) {

        // A response without a data.data list is dropped silently: no dialog appears and no
        // message is shown.
        if (null != selectCityEntity && null != areaByCityResponseEntity && null != areaByCityResponseEntity.data && null != areaByCityResponseEntity.data.data) {

            // 展示选择区域信息
            AlertDialogUtils.showAreaSelectDialog(this, areaByCityResponseEntity.data.data,
                    cityEntity -> {

                        // 选中区域后的回调方法，在该方法内部需要做出相应的回调
                        AreaEntity areaEntity = new AreaEntity();
                        areaEntity.city = selectCityEntity.name;
                        areaEntity.area = cityEntity.regionName;
                        MMKVManager.setCurrentArea(areaEntity);
                        MMKVManager.addSelectedArea(areaEntity);
                        EventBusCenter.getInstance().post(new CurrentCityChangedEvent());

                    });

        }

    }

    /**
     * 根据关键字搜索城市数据成功
     *
     * @param citySearchResponseEntity 关键字搜索
     */
    @Override
    public void onSearchCitySuccess(CitySearchResponseEntity citySearchResponseEntity) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentCityChangedEvent(CurrentCityChangedEvent event) {
        // Closes the screen after any city change, including ones this screen posted itself.
        finish();
    }

    @Override
    protected boolean isEventBus() {
        // Tells the base activity to use EventBus for this screen, which lets
        // onCurrentCityChangedEvent receive events.
        return true;
    }

    @Override
    protected void onDestroy() {
        if (mapLocationClient != null) {
            // Frees the location client; it is null when permissions were refused or creation
            // threw.
            mapLocationClient.onDestroy();
        }
        super.onDestroy();
    }

}
