/*
 * Shows a searchable, sectioned city list with a side index bar and reports the picked city.
 * onCreateView inflates the layout, starts a location lookup and wires the list, index bar and
 * search box. The located city's id, or null, goes to the presenter's getCityList. The presenter
 * answers through setCityData or getCityDataError, which rebuild mAllCities and refresh the
 * adapter. Search text filters cacheCities, index touches scroll to a section, and item clicks
 * arrive at dismiss, which forwards them to the listener given to setOnPickListener.
 */
package com.evdevex.ershoufang.cityswith.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseFragment;
import com.evdevex.ershoufang.bean.CityBean;
import com.evdevex.ershoufang.bean.CityResult;
import com.evdevex.ershoufang.cityswith.adapter.CityListAdapter;
import com.evdevex.ershoufang.cityswith.decoration.DividerItemDecoration;
import com.evdevex.ershoufang.cityswith.decoration.SectionItemDecoration;
import com.evdevex.ershoufang.cityswith.inter.InnerListener;
import com.evdevex.ershoufang.cityswith.inter.OnPickListener;
import com.evdevex.ershoufang.cityswith.widget.SideIndexBar;
import com.evdevex.ershoufang.home.presenter.CitySwithPresenter;
import com.evdevex.ershoufang.util.LocationCacheUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CityPickerDialogFragment extends BaseFragment<CitySwithPresenter, CitySwithPresenter.CitySwithView>
    implements TextWatcher, View.OnClickListener, SideIndexBar.OnIndexTouchedChangedListener, InnerListener,
    CitySwithPresenter.CitySwithView {
  /**
   * Bundle key under which newInstance stores the city name that initData reads back into
   * cityName.
   */
  public static final String KEY = "name";

  /**
   * Rows shown when no search is active: the location city first, then optional marker rows for
   * the recent and hot sections, then every grouped city.
   */
  private List<CityBean> mAllCities = new ArrayList<>();

  private List<CityBean> mHotCities = new ArrayList<>();
  private List<CityBean> mlatelyCitys = new ArrayList<>();
  /**
   * Flattened cities from the result map, without the location and marker rows; the only list the
   * search scans.
   */
  private List<CityBean> cacheCities = new ArrayList<>();
  private OnPickListener mOnPickListener;
  private View mContentView;
  private SideIndexBar mIndexBar;
  private LinearLayoutManager mLayoutManager;
  private RecyclerView mRecyclerView;
  private EditText mSearchBox;
  private View mEmptyView;
  private TextView mOverlayTextView;
  private CityListAdapter mAdapter;
  private List<CityBean> mResults;
  /**
   * Name passed to newInstance; used as the location row when loading the city data fails.
   */
  private String cityName;

  @Override public CitySwithPresenter createPresenter() {
    return new CitySwithPresenter();
  }

  /**
   * Create the fragment through this method, because initData calls getArguments() and expects
   * this Bundle to be there.
   */
  public static CityPickerDialogFragment newInstance(String item) {
    CityPickerDialogFragment fragment = new CityPickerDialogFragment();
    Bundle args = new Bundle();
    args.putString(KEY, item);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * The cityId may be null when no location city is known; the presenter then answers through
   * setCityData or getCityDataError.
   */
  private void initRecentCity(String cityId) {
    mPresenter.getCityList(cityId);
  }

  /**
   * A null list keeps the previous hot cities rather than clearing them.
   */
  private void initHotCities(List<CityBean> hots) {
    if (hots != null) {
      mHotCities.clear();
      mHotCities.addAll(hots);
    }
  }

  private void initLaytlyCities(List<CityBean> arrays) {
    if (arrays != null) {
      mlatelyCitys.clear();
      mlatelyCitys.addAll(arrays);
    }
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    mContentView = inflater.inflate(R.layout.cp_dialog_city_picker, container, false);
    initData();
    mRecyclerView = (RecyclerView) mContentView.findViewById(R.id.cp_city_recyclerview);
    mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(mLayoutManager);
    mRecyclerView.setHasFixedSize(true);
    // The section decoration goes at index 0 because afterTextChanged fetches it by that index and
    // casts it to SectionItemDecoration.
    mRecyclerView.addItemDecoration(new SectionItemDecoration(getActivity(), mAllCities), 0);
    mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity()), 1);

    mAdapter = new CityListAdapter(getActivity(), mAllCities, mHotCities, mlatelyCitys);
    mAdapter.setInnerListener(this);
    mAdapter.setLayoutManager(mLayoutManager);
    mRecyclerView.setAdapter(mAdapter);

    mEmptyView = mContentView.findViewById(R.id.cp_empty_view);
    mOverlayTextView = (TextView) mContentView.findViewById(R.id.cp_overlay);
    mIndexBar = (SideIndexBar) mContentView.findViewById(R.id.cp_side_index_bar);
    mIndexBar.setOverlayTextView(mOverlayTextView)
        .setOnIndexChangedListener(this);
    mSearchBox = (EditText) mContentView.findViewById(R.id.cp_search_box);
    mSearchBox.addTextChangedListener(this);

    return mContentView;
  }

  private void initData() {
    cityName = getArguments().getString(KEY);
    LocationCacheUtils.getLocationCity(this, getActivity(), new LocationCacheUtils.GetLocationCityListener() {
      @Override public void getLocationCity(CityBean cityBean) {
        if (cityBean != null) {
          initRecentCity(cityBean.getId());
        } else {
          initRecentCity(null);
        }
      }
    });
  }

  @Override public void onClick(View v) {
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  /**
   * The keyword is used as typed. Pinyin initials are lowercased before matching, but names are
   * matched case-sensitively. For example, "bj" matches an initial "BJ", while "BJ" does not.
   */
  @Override public void afterTextChanged(Editable s) {
    String keyword = s.toString();
    if (TextUtils.isEmpty(keyword)) {
      mEmptyView.setVisibility(View.GONE);
      // An empty keyword restores the full list, including the location and marker rows that the
      // search never returns.
      mResults = mAllCities;
      ((SectionItemDecoration) mRecyclerView.getItemDecorationAt(0)).setData(mResults);
      mAdapter.updateData(mResults);
    } else {
      List<CityBean> results = new ArrayList<>();
      for (int i = 0; i < cacheCities.size(); i++) {
        String pinyin = cacheCities.get(i).getInitial();
        String name = cacheCities.get(i).getTitle();
        if ((pinyin != null && pinyin.toLowerCase().contains(keyword))
            || (name != null && name.contains(keyword))) {
          results.add(cacheCities.get(i));
        }
      }
      ((SectionItemDecoration) mRecyclerView.getItemDecorationAt(0)).setData(results);
      // When nothing matches, only the empty view is shown. The adapter is not given the empty
      // list.
      if (results.isEmpty()) {
        mEmptyView.setVisibility(View.VISIBLE);
      } else {
        mEmptyView.setVisibility(View.GONE);
        mAdapter.updateData(results);
      }
    }
    // Jumps back to the top after each change so the new first row is visible.
    mRecyclerView.scrollToPosition(0);
  }

  @Override public void onIndexChanged(String index, int position) {
    mAdapter.scrollToSection(index);
  }

  @Override public void dismiss(int position, CityBean data) {
    if (mOnPickListener != null) {
      mOnPickListener.onPick(position, data);
    }
  }

  public void setOnPickListener(OnPickListener listener) {
    mOnPickListener = listener;
  }

  /**
   * mAllCities is cleared and refilled in place. The location row comes first, then a marker row
   * for each non-empty recent or hot list, then the cities in the map's iteration order.
   */
  @Override public void setCityData(CityResult result) {
    mAllCities.clear();
    List<CityBean> nets = new ArrayList<>();
    Map<String, List<CityBean>> map = result.getList();
    if (map != null) {
      for (Map.Entry<String, List<CityBean>> entry : map.entrySet()) {
        if (entry.getValue() != null) {
          nets.addAll(entry.getValue());
        }
      }
    }
    cacheCities = nets;
    initHotCities(result.getHot());
    initLaytlyCities(result.getLately());

    // Gives the location bean a section label as its initial, so it forms its own section at the
    // top.
    result.getLocation().setInitial("定位城市");
    mAllCities.add(result.getLocation());
    if (result.getLately() != null && result.getLately().size() > 0) {
      mAllCities.add(new CityBean("未知", "最近访问"));
    }
    if (result.getHot() != null && result.getHot().size() > 0) {
      mAllCities.add(new CityBean("未知", "热门城市"));
    }
    mAllCities.addAll(nets);
    mAdapter.notifyDataSetChanged();
  }

  @Override public void getCityDataError() {
    // Inserts the name from the arguments at position 0 as the location row.
    mAllCities.add(0, new CityBean(cityName, "定位城市"));
    mAdapter.notifyDataSetChanged();
  }
}
