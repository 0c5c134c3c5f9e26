/*
 * Home tab screen that loads the user's city, then the recommended houses and news for it, plus
 * the banner, and reloads them on pull-to-refresh. As the scroll view moves, the search bar fades
 * between transparent and white, and the status bar tint and icon mode follow. The scroll listener
 * and setStausBarColor share ratio, changeColorTarget and isLightMode for this. Shortcut buttons
 * open other screens. A city picked in the city switcher is saved to the database on a worker
 * thread before houses for it are requested.
 */
package com.evdevex.ershoufang.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseFragment;
import com.evdevex.ershoufang.base.CustomAppliction;
import com.evdevex.ershoufang.bean.Banner;
import com.evdevex.ershoufang.bean.CityBean;
import com.evdevex.ershoufang.bean.HomeResult;
import com.evdevex.ershoufang.bean.HouseInfo;
import com.evdevex.ershoufang.database.dao.CityDao;
import com.evdevex.ershoufang.databinding.FragmentHomeBinding;
import com.evdevex.ershoufang.home.activity.CitySwitchActivity;
import com.evdevex.ershoufang.home.activity.ConsultancyServicesActivity;
import com.evdevex.ershoufang.home.activity.HouseInfoActivity;
import com.evdevex.ershoufang.home.activity.HouseSearchActivity;
import com.evdevex.ershoufang.home.activity.HouseSearchHistoryActivity;
import com.evdevex.ershoufang.home.activity.MapFindHouseActivity;
import com.evdevex.ershoufang.home.activity.TalkLocationActivity;
import com.evdevex.ershoufang.home.adapter.HouseAdapter;
import com.evdevex.ershoufang.home.adapter.MarqueeViewAdapter;
import com.evdevex.ershoufang.home.presenter.HomePresenter;
import com.evdevex.ershoufang.manage.activity.ReleasedHouseActivity;
import com.evdevex.ershoufang.util.LocationCacheUtils;
import com.evdevex.ershoufang.util.StatusbarUtils.StatusBarUtil;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：首页
 */
public class HomeFragment extends BaseFragment<HomePresenter, HomePresenter.HomeView> implements View.OnClickListener, HomePresenter.HomeView {
    /**
     * onActivityResult matches this against the result code, not the request code, so the city
     * switcher must finish with 5 for the chosen city to be saved.
     */
    public static final int SWITH_CITY_RESULT = 5;//切换城市
    private FragmentHomeBinding binding;

    private HouseAdapter recommendAdapter;//首页推荐
    private List<HouseInfo> recommendList = new ArrayList<>();

    //banner随滑动变化颜色
    private int targetColor;
    /**
     * Fraction of the fade done: scrollY divided by changeColorTarget and capped at 1. With a
     * target of 450, scrollY 225 gives 0.5.
     */
    private float ratio;
    /**
     * Measured once after the banner's first layout and 0 until then.
     */
    private int changeColorTarget;//scrollview滑动开始变色位置
    private boolean isLightMode;//是否亮色模式
    /**
     * Limits initStatueBar to one run per fragment instance. The binding and its layout params
     * survive view recreation, so a second run would add the status bar height to the top margin
     * again.
     */
    private boolean statusBarInited;

    private String locationCityId = null;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created once and reused, so a recreated fragment view returns the same
        // view tree; the once-only guards in onViewCreated rely on this.
        if (binding == null) binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only API 19 to 22 get a color computed from white and 112. This is the status bar tint
        // that setStausBarColor reaches when ratio hits 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            targetColor = StatusBarUtil.calculateStatusColor(Color.WHITE, 112);
        } else {
            targetColor = Color.WHITE;
        }
        binding.llAddress.setOnClickListener(this);
        binding.llSellhouse.setOnClickListener(this);
        binding.llMapfindhouse.setOnClickListener(this);
        binding.llTalkaddress.setOnClickListener(this);
        binding.llConsultancyServices.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.tvMore.setOnClickListener(this);
        //为获取高度
        binding.bannerViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Scroll distance at which the banner's bottom reaches the search bar's bottom: a
                // 600 px banner with the bar ending at 150 px gives 450. The listener removes
                // itself, so this is measured only on the first layout.
                changeColorTarget = binding.bannerViewPager.getHeight() - binding.llSearch.getBottom();
                binding.bannerViewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);//移除监听器
            }
        });
        binding.nsvHome.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //顶部bar颜色随滑动变化
                ratio = scrollY / (float) changeColorTarget;
                if (ratio > 1) ratio = 1;
                // Runs before isLightMode is updated below, so it reapplies the icon mode from the
                // previous scroll event; the explicit calls below then set the current one.
                setStausBarColor();
                binding.llSearch.setBackgroundColor(StatusBarUtil.blendColors(Color.TRANSPARENT, Color.WHITE, ratio));
                // Past the target the bar is white, so the address text and arrow turn dark and
                // the status bar switches to light mode. isLightMode keeps the choice for
                // setStausBarColor.
                if (scrollY > changeColorTarget) {
                    binding.tvAddress.setTextColor(ContextCompat.getColor(getActivity(), R.color.color333));
                    binding.ivAddress.setImageResource(R.drawable.addressarrowblack);
                    StatusBarUtil.setLightMode(getActivity());
                    isLightMode = true;
                } else {
                    binding.tvAddress.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                    binding.ivAddress.setImageResource(R.drawable.addressarrow);
                    StatusBarUtil.setDarkMode(getActivity());
                    isLightMode = false;
                }

            }
        });

        if (!statusBarInited) {
            statusBarInited = true;
            initStatueBar();
        }


        binding.rvHomeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list does not take focus, so the scroll view does not jump to it when data arrives.
        // With nested scrolling off, it scrolls as part of the scroll view, whose listener
        // therefore sees all movement.
        binding.rvHomeList.setFocusable(false);
        binding.rvHomeList.setNestedScrollingEnabled(false);
        // Added only when absent, because the reused binding keeps the same RecyclerView and its
        // decorations across view recreation.
        if (binding.rvHomeList.getItemDecorationCount() == 0) {
            binding.rvHomeList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        }
        recommendAdapter = new HouseAdapter(getActivity(), recommendList);
        binding.rvHomeList.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<HouseInfo>() {
            @Override
            public void onItemClick(int position, HouseInfo item) {
                HouseInfoActivity.startGo(getActivity(), item.getId());
            }
        });
        // Pull-to-refresh reruns the full load; the spinner is stopped in dismissLoading.
        binding.srlRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        loadData();

    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Ends the pull-to-refresh spinner whenever the base class loading indicator is dismissed.
        binding.srlRefreshLayout.finishRefresh();
    }

    /**
     * Starts two independent requests, and their replies may arrive in either order. The first
     * finds the city and then its houses, or calls getCityData when no city is returned; the
     * second fetches the banner.
     */
    private void loadData() {
        //定位城市
        LocationCacheUtils.getLocationCity(this, getActivity(), new LocationCacheUtils.GetLocationCityListener() {
            @Override
            public void getLocationCity(CityBean cityBean) {
                if (cityBean != null) {
                    binding.tvAddress.setText(cityBean.getTitle());
                    mPresenter.getHouseData(cityBean.getId());
                } else {
                    mPresenter.getCityData();
                }
            }
        });
        //加载轮播图
        mPresenter.getBannerData("100");
    }

    /**
     * On API 19 and up, the search bar is pushed down by the status bar height: a 10 px top margin
     * with a 60 px status bar becomes 70 px. Only margin layout params are changed.
     */
    private void initStatueBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (binding.llSearch.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.llSearch.getLayoutParams();
                lp.setMargins(lp.leftMargin,
                        lp.topMargin + StatusBarUtil.getStatusBarHeight(getActivity()),
                        lp.rightMargin,
                        lp.bottomMargin);
                binding.llSearch.setLayoutParams(lp);
            }
        }
    }

    /**
     * Tints the status bar with targetColor weighted by the current ratio. On API 23 and up, it
     * then reapplies the icon mode stored in isLightMode.
     */
    public void setStausBarColor() {
        //沉浸式状态栏
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0,
                null, 0, targetColor, ratio, true);//修改状态栏颜色

        //修改状态栏字体颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isLightMode) StatusBarUtil.setLightMode(getActivity());//修改为亮色
            else StatusBarUtil.setDarkMode(getActivity());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the city switcher with the shown city name under request code 1;
            // onActivityResult matches its reply by result code.
            case R.id.ll_address:
                Intent intent = new Intent(getActivity(), CitySwitchActivity.class);
                intent.putExtra("name", binding.tvAddress.getText());
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_sellhouse:
                startActivity(ReleasedHouseActivity.startGoIntent(getActivity(), null, false));
                break;
            case R.id.ll_mapfindhouse:
                MapFindHouseActivity.startGo(getActivity());
                break;
            case R.id.ll_talkaddress:
                TalkLocationActivity.startGo(getActivity(), false, null, null);
                break;
            case R.id.ll_consultancy_services:
                startActivity(ConsultancyServicesActivity.startGoIntent(getActivity()));
                break;
            case R.id.tv_search:
                startActivity(new Intent(getActivity(), HouseSearchHistoryActivity.class));
                break;
            case R.id.tv_more:
                HouseSearchActivity.startGo(getActivity(), "");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, and data is read only in that case.
        if (resultCode == SWITH_CITY_RESULT) {
            saveLocationCity((CityBean) data.getSerializableExtra("city"));
        }
    }

    @Override
    public void saveLocationCity(CityBean locationCity) {
        // A null city is ignored. Otherwise the save runs on a new thread, and the UI update is
        // posted back to the main thread.
        if (locationCity == null) return;
        final CityDao cityDao = CustomAppliction.getAppDatabase().cityDao();
        new Thread(new Runnable() {
            @Override
            public void run() {
                locationCity.setLocation_type(1);
                cityDao.saveCity(locationCity);
                Activity activity = getActivity();
                // The fragment may have been detached while the thread ran; in that case the UI
                // update is skipped.
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvAddress.setText(locationCity.getTitle());
                        // Houses are reloaded only when the id differs from locationCityId.
                        if (!locationCity.getId().equals(locationCityId))
                            mPresenter.getHouseData(locationCity.getId());
                    }
                });
            }
        }).start();
    }

    @Override
    public void getLocationCityError() {
        mPresenter.getHouseData("");
    }

    @Override
    public void setHouseData(HomeResult result) {
        // A null result keeps the current list. The marquee adapter is replaced only when news is
        // present, so older news stays otherwise.
        if (result == null) return;
        if (result.getNews() != null && !result.getNews().isEmpty())
            binding.xmvScroll.setAdapter(new MarqueeViewAdapter(result.getNews(), getActivity()));
        recommendAdapter.setData(true, result.getHouse());
    }

    @Override
    public void setBannerData(List<Banner> banner) {
        binding.bannerViewPager.setBannerList(banner);
    }


    /**
     * Queries the DAO on the calling thread and returns the first location city row, or null when
     * there is none.
     */
    public CityBean getLocationCity() {
        CityDao cityDao = CustomAppliction.getAppDatabase().cityDao();
        List<CityBean> list = cityDao.getLocationCity();
        if (list == null || list.size() <= 0) return null;
        return list.get(0);
    }
}
