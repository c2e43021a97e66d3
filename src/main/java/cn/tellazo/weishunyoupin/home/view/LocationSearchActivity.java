/*
 * Searches cities and districts by keyword and saves the chosen one as the current area. doSearch
 * checks the input and passes the key to the adapter, then loadData asks the presenter, and
 * onSearchCitySuccess replaces the list. A tapped result that already has children is saved at
 * once with its first child as the district; otherwise the presenter fetches districts and
 * onGetAreaByCityNameSuccess shows a picker. Both paths save through MMKVManager, post
 * CurrentCityChangedEvent and finish.
 */
package cn.tellazo.weishunyoupin.home.view;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.base.view.text.DefaultTextWatcher;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.cache.MMKVManager;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.common.entity.AreaEntity;
import cn.tellazo.weishunyoupin.databinding.ActivityLocationSearchBinding;
import cn.tellazo.weishunyoupin.event.CurrentCityChangedEvent;
import cn.tellazo.weishunyoupin.home.contract.LocationContract;
import cn.tellazo.weishunyoupin.home.model.entity.AreaByCityResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.CitySearchResponseEntity;
import cn.tellazo.weishunyoupin.home.present.LocationPresent;
import cn.tellazo.weishunyoupin.home.view.adapter.LocationSearchListAdapter;
import cn.tellazo.weishunyoupin.model.LetterEntity;
import cn.tellazo.weishunyoupin.model.LocationEntity;
import cn.tellazo.weishunyoupin.model.LocationSearchEntity;
import cn.tellazo.weishunyoupin.widget.AlertDialogUtils;

import java.util.ArrayList;

/**
 * 限定区域选择界面
 */
public class LocationSearchActivity extends WSYPBaseActivity<ActivityLocationSearchBinding> implements LocationContract.View {

    /**
     * Assigned only in setPresent; searching and district requests call it, so it must be set
     * before the user acts.
     */
    private LocationPresent mPresent; // 定位选择界面 Present

    private LocationSearchListAdapter adapter;    // 地址列表
    private ArrayList<LocationSearchEntity> mData = new ArrayList<>();    // 展示数据
    private LocationSearchEntity selectCityEntity;        // 选中城市数据

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_search;
    }

    @Override
    protected void initView() {

        getLifecycle().addObserver(new LocationPresent(this));  // 添加 present 到 activity 生命周期

        // Every editor action, whatever its actionId, starts a search, and returning true consumes
        // it.
        binding.input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                doSearch();
                return true;
            }
        });
        binding.input.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {

                // Shows the clear button only while the field has text, including text made only
                // of spaces.
                binding.clearBtn.setVisibility(TextUtils.isEmpty(binding.input.getText().toString()) ? View.GONE : View.VISIBLE);

            }
        });

        binding.backBtn.setOnClickListener(view -> finish());   // 点击 关闭
        binding.clearBtn.setOnClickListener(view -> binding.input.setText(""));   // 点击 清空
        binding.searchBtn.setOnClickListener(view -> doSearch());   // 点击 搜索

        binding.listView.setLayoutManager(new LinearLayoutManager(this));   // 设置 市 的布局管理器
        adapter = new LocationSearchListAdapter(mData);
        adapter.setOnItemClickListener((adapter, view, position) -> {

            // 选中的 城市
            selectCityEntity = mData.get(position);

            // A result with children needs no second request: its first child becomes the
            // district. For example, a city with district children A and B saves A.
            if (null != selectCityEntity.children && !selectCityEntity.children.isEmpty()) {

                AreaEntity areaEntity = new AreaEntity();
                areaEntity.city = mData.get(position).regionName;
                areaEntity.area = mData.get(position).children.get(0).regionName;
                MMKVManager.setCurrentArea(areaEntity);
                MMKVManager.addSelectedArea(areaEntity);
                EventBusCenter.getInstance().post(new CurrentCityChangedEvent());
                finish();

            } else {

                // 发起 地区 选择 请求
                mPresent.getAreaByCityName(selectCityEntity.regionName);

            }

        }); // 点击 地址Item
        adapter.getLoadMoreModule().setEnableLoadMore(false);           // 关闭加载更多
        adapter.getLoadMoreModule().setAutoLoadMore(false);             // 关闭加载更多
        binding.listView.setAdapter(adapter);                           // 设置数据适配器

    }

    /**
     * 搜索
     */
    private void doSearch() {
        hideSoftKeyboard();

        // A blank or whitespace-only query is refused with a message before any request is sent.
        if (TextUtils.isEmpty(binding.input.getText().toString().trim())) {
            ToastUtils.toastMessage("请输入城市/区县名称");
            return;
        }

        // The adapter gets the trimmed key for display, while loadData reads the field again
        // itself.
        adapter.setKey(binding.input.getText().toString().trim());

        loadData();
    }

    /**
     * Empty on purpose in effect: nothing loads until the user searches.
     */
    @Override
    protected void initData() {


    }

    /**
     * 发起数据请求
     */
    private void loadData() {

        // 发起 城市搜索 请求
        mPresent.searchCity(binding.input.getText().toString());

    }

    /**
     * 设置 present
     *
     * @param present present
     */
    @Override
    public void setPresent(BasePresent present) {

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

        ToastUtils.toastMessage(message);   // 显示提示信息

    }

    /**
     * 获取 城市列表 请求成功
     *
     * @param letterEntities   字母列表
     * @param locationEntities 城市列表
     */
    @Override
    public void onGetCityByLetterGroupSuccess(ArrayList<LetterEntity> letterEntities, ArrayList<LocationEntity> locationEntities) {

    }

    /**
     * 根据城市名称获取地区数据成功
     *
     * @param areaByCityResponseEntity 地区数据
     */
    @Override
    public void onGetAreaByCityNameSuccess(AreaByCityResponseEntity areaByCityResponseEntity) {
        // A response without a data.data list shows no dialog and no message.
        if (null != selectCityEntity && null != areaByCityResponseEntity && null != areaByCityResponseEntity.data && null != areaByCityResponseEntity.data.data) {

            // 展示选择区域信息
            AlertDialogUtils.showAreaSelectDialog(this, areaByCityResponseEntity.data.data,
                    cityEntity -> {

                        // 选中区域后的回调方法，在该方法内部需要做出相应的回调
                        AreaEntity areaEntity = new AreaEntity();
                        // Read when the user confirms a district, so it names the result tapped
                        // most recently.
                        areaEntity.city = selectCityEntity.regionName;
                        areaEntity.area = cityEntity.regionName;

                        MMKVManager.addSelectedArea(areaEntity);
                        MMKVManager.setCurrentArea(areaEntity);
                        EventBusCenter.getInstance().post(new CurrentCityChangedEvent());
                        finish();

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

        if (null != citySearchResponseEntity && null != citySearchResponseEntity.data && null != citySearchResponseEntity.data.data) {

            // Replaces the old results instead of appending to them; an empty list keeps the
            // adapter bound but shows nothing.
            mData.clear();
            mData.addAll(citySearchResponseEntity.data.data);
            adapter.notifyDataSetChanged();
            // Set after the data, so a search that returns an empty list shows this layout in
            // place of results.
            adapter.setEmptyView(R.layout.layout_empty_view_4_location_search);

        } else {

            // Only a null response or missing data.data reaches here; the old results stay on
            // screen.
            ToastUtils.toastMessage("暂未开通您查询的城市/区县");

        }

    }

}
