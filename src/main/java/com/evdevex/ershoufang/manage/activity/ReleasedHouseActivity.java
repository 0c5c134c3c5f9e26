package com.evdevex.ershoufang.manage.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.base.TabEntity;
import com.evdevex.ershoufang.bean.AlbumBean;
import com.evdevex.ershoufang.bean.Category;
import com.evdevex.ershoufang.bean.CityBean;
import com.evdevex.ershoufang.bean.HouseDetailBean;
import com.evdevex.ershoufang.bean.SignResult;
import com.evdevex.ershoufang.databinding.ActivityReleasedHouseBinding;
import com.evdevex.ershoufang.dialog.ChooseHouseTypeDialog;
import com.evdevex.ershoufang.manage.adapter.ChoosePicAdapter;
import com.evdevex.ershoufang.manage.presenter.ReleasedHousePresenter;
import com.evdevex.ershoufang.util.LocationCacheUtils;
import com.evdevex.ershoufang.util.RxPartMapUtils;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 发布房源: publishes a new house (no houseid), edits one of the user's houses (houseid) or claims a
 * house (houseid, isClaim). For an existing house the form starts from its details, and a choice
 * that is not picked again is not sent.
 */
public class ReleasedHouseActivity extends BaseActivity<ReleasedHousePresenter, ReleasedHousePresenter.ReleasedHouseView>
        implements ReleasedHousePresenter.ReleasedHouseView, View.OnClickListener, OnTabSelectListener {

    private static final int REQUEST_QUARTER = 1;
    private static final int REQUEST_CHOOSE_LIST = 2;
    private static final int REQUEST_SELECTION_UNIT = 3;
    private static final int MAX_PIC = 5;

    /**
     * Indexed by ChooseListActivity's positions: the picker's title and the field the id is sent as.
     */
    private static final String[] CHOOSE_TITLES = {"朝向", "装修", "产权", "与业主关系", "房本年限"};
    private static final String[] CHOOSE_KEYS = {"direction", "decoration", "property", "relation", "production"};

    private ActivityReleasedHouseBinding binding;
    private ChoosePicAdapter choosePicAdapter;
    private ChoosePicAdapter videoAdapter;
    private ArrayList<AlbumFile> checkedPic = new ArrayList<>();
    private AlbumFile video;

    private String houseid;
    private boolean isClaim;
    private Category category;
    /**
     * Tab 1 publishes a friend's house and shows the friend's fields.
     */
    private boolean isFriend;
    private String villageid;
    private String villageName;
    /**
     * room, office, hutch, toilet and balcony, as ChooseHouseTypeDialog hands them over.
     */
    private Category.Classify[] houseType;
    private String[] chooseIds = new String[CHOOSE_KEYS.length];
    private TextView[] chooseViews;
    private String years;
    private String isonly;
    private String times;
    private String houseStylePic;

    public static Intent startGoIntent(Context context, String houseid, boolean isClaim) {
        Intent intent = new Intent(context, ReleasedHouseActivity.class);
        intent.putExtra("houseid", houseid);
        intent.putExtra("isClaim", isClaim);
        return intent;
    }

    @Override
    public ReleasedHousePresenter createPresenter() {
        return new ReleasedHousePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_released_house);
        houseid = getIntent().getStringExtra("houseid");
        isClaim = getIntent().getBooleanExtra("isClaim", false);
        setTitle(isClaim ? "认领房源" : "发布房源");
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabEntity("自己的房子", 0, 0));
        tabs.add(new TabEntity("朋友的房子", 0, 0));
        binding.ctlLayout.setTabData(tabs);
        binding.ctlLayout.setOnTabSelectListener(this);
        binding.llFriend.setVisibility(View.GONE);
        chooseViews = new TextView[]{binding.tvOrientation, binding.tvRenovation, binding.tvPropertyRight, binding.tvRelation, binding.tvHouseAge};

        binding.picRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.picRecyclerView.setAdapter(choosePicAdapter = new ChoosePicAdapter(this, MAX_PIC));
        choosePicAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<AlbumBean>() {
            @Override
            public void onItemClick(int position, AlbumBean data) {
                // Only the trailing add cell opens the picker.
                if (choosePicAdapter.getData().size() < MAX_PIC && position == choosePicAdapter.getItemCount() - 1) {
                    choosePic();
                }
            }
        });
        choosePicAdapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener<AlbumBean>() {
            @Override
            public void onViewClick(View view, int position, AlbumBean data) {
                checkedPic.remove(position);
                choosePicAdapter.getData().remove(position);
                choosePicAdapter.notifyDataSetChanged();
            }
        });
        binding.videoRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.videoRecyclerView.setAdapter(videoAdapter = new ChoosePicAdapter(this, 1));
        videoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<AlbumBean>() {
            @Override
            public void onItemClick(int position, AlbumBean data) {
                if (video == null) {
                    chooseVideo();
                }
            }
        });
        videoAdapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener<AlbumBean>() {
            @Override
            public void onViewClick(View view, int position, AlbumBean data) {
                video = null;
                videoAdapter.setData(null);
            }
        });

        binding.rlQuarterName.setOnClickListener(this);
        binding.rlHouseType.setOnClickListener(this);
        binding.rlYearType.setOnClickListener(this);
        binding.rlRenovation.setOnClickListener(this);
        binding.rlOrientation.setOnClickListener(this);
        binding.rlPropertyRight.setOnClickListener(this);
        binding.rlOnlyone.setOnClickListener(this);
        binding.rlHouseAge.setOnClickListener(this);
        binding.rlRelation.setOnClickListener(this);
        binding.rlChoosetime.setOnClickListener(this);
        binding.ivAddLayoutPattern.setOnClickListener(this);
        binding.tvReleasedHouse.setOnClickListener(this);

        // The pickers need the category of the cached location city; the house's details come
        // after it (showCategory).
        LocationCacheUtils.getLocationCity(this, this, new LocationCacheUtils.GetLocationCityListener() {
            @Override
            public void getLocationCity(CityBean cityBean) {
                mPresenter.getCategory(cityBean == null ? null : cityBean.getId());
            }
        });
    }

    @Override
    public void onTabSelect(int position) {
        isFriend = position == 1;
        binding.llFriend.setVisibility(isFriend ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTabReselect(int position) {

    }

    private void choosePic() {
        Album.image(this)
                .multipleChoice()
                .selectCount(MAX_PIC)
                .checkedList(checkedPic)
                .columnCount(2)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // The picker's result replaces the whole selection, in its order.
                        checkedPic = result;
                        List<AlbumBean> data = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            data.add(new AlbumBean(i + 1 + "", result.get(i).getName(), result.get(i).getPath()));
                        }
                        choosePicAdapter.setData(data);
                    }
                })
                .start();
    }

    /**
     * One video, shown by its thumbnail.
     */
    private void chooseVideo() {
        Album.video(this)
                .singleChoice()
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        video = result.get(0);
                        List<AlbumBean> data = new ArrayList<>();
                        data.add(new AlbumBean("1", video.getName(), video.getThumbPath()));
                        videoAdapter.setData(data);
                    }
                })
                .start();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_released_house) {
            if (!chekContent()) return;
            // A video first needs the upload signature; setSign then sends the form.
            if (video != null) {
                mPresenter.getSign(video.getPath(), video.getThumbPath());
            } else {
                submit(null, null, null);
            }
            return;
        }
        // Every picker needs the category, so taps before it has loaded are ignored.
        if (category == null) return;
        switch (v.getId()) {
            case R.id.rl_quarter_name:
                Intent intent = new Intent(this, ChooseQuarterNameActivity.class);
                intent.putExtra("category", category);
                startActivityForResult(intent, REQUEST_QUARTER);
                break;
            case R.id.rl_house_type:
                new ChooseHouseTypeDialog(this, category.getHouse_room(), category.getHouse_office(), category.getHouse_hutch(),
                        category.getHouse_toilet(), category.getHouse_balcony(), new ChooseHouseTypeDialog.ConfirmListener() {
                    @Override
                    public void confirmOnclick(Category.Classify options1, Category.Classify options2, Category.Classify options3,
                                               Category.Classify options4, Category.Classify options5) {
                        houseType = new Category.Classify[]{options1, options2, options3, options4, options5};
                        binding.tvHouseType.setText(options1.getName() + options2.getName() + options3.getName()
                                + options4.getName() + options5.getName());
                    }
                }).show();
                break;
            case R.id.iv_add_layout_pattern:
                // The floor plans are looked up by the counts of the chosen house type.
                if (houseType == null) {
                    toast("请先选择户型");
                    return;
                }
                startActivityForResult(SelectionUnitActivity.startGoIntent(this, houseType[0].getValue(), houseType[1].getValue(),
                        houseType[2].getValue(), houseType[3].getValue(), houseType[4].getValue()), REQUEST_SELECTION_UNIT);
                break;
            case R.id.rl_orientation:
                chooseList(ChooseListActivity.DIRECTION);
                break;
            case R.id.rl_renovation:
                chooseList(ChooseListActivity.DECORATION);
                break;
            case R.id.rl_property_right:
                chooseList(ChooseListActivity.PROPERTY);
                break;
            case R.id.rl_relation:
                chooseList(ChooseListActivity.RELATION);
                break;
            case R.id.rl_house_age:
                chooseList(ChooseListActivity.PRODUCTION);
                break;
            case R.id.rl_year_type:
                // Building years from this year back over sixty years.
                final String[] yearItems = new String[60];
                int year = Calendar.getInstance().get(Calendar.YEAR);
                for (int i = 0; i < yearItems.length; i++) {
                    yearItems[i] = String.valueOf(year - i);
                }
                new AlertDialog.Builder(this).setTitle("建筑年代").setItems(yearItems, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        years = yearItems[which];
                        binding.tvYearType.setText(years);
                    }
                }).show();
                break;
            case R.id.rl_onlyone:
                final String[] onlyItems = {"是", "否"};
                new AlertDialog.Builder(this).setTitle("是否唯一住房").setItems(onlyItems, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sent as 1 for yes and 0 for no.
                        isonly = which == 0 ? "1" : "0";
                        binding.tvOnlyone.setText(onlyItems[which]);
                    }
                }).show();
                break;
            case R.id.rl_choosetime:
                final String[] timeItems = getResources().getStringArray(R.array.released_house_times);
                new AlertDialog.Builder(this).setTitle("看房时间").setItems(timeItems, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        times = timeItems[which];
                        binding.tvChoosetime.setText(times);
                    }
                }).show();
                break;
        }
    }

    private void chooseList(int position) {
        Intent intent = new Intent(this, ChooseListActivity.class);
        intent.putExtra("title", CHOOSE_TITLES[position]);
        intent.putExtra("category", category);
        intent.putExtra("position", position);
        startActivityForResult(intent, REQUEST_CHOOSE_LIST);
    }

    /**
     * Checks the fields in form order and stops at the first missing one, so only one toast shows.
     * A new house needs at least one picture; an existing one keeps its own.
     */
    private boolean chekContent() {
        if (isFriend && TextUtils.isEmpty(binding.getFriendName())) {
            toast("请输入朋友姓名");
            return false;
        }
        if (isFriend && TextUtils.isEmpty(binding.getFriendPhone())) {
            toast("请输入朋友电话");
            return false;
        }
        if (TextUtils.isEmpty(binding.getName())) {
            toast("请输入联系人");
            return false;
        }
        if (TextUtils.isEmpty(villageName)) {
            toast("请选择小区");
            return false;
        }
        if (TextUtils.isEmpty(binding.tvHouseType.getText())) {
            toast("请选择户型");
            return false;
        }
        if (TextUtils.isEmpty(binding.getAreaSize())) {
            toast("请输入面积");
            return false;
        }
        if (TextUtils.isEmpty(binding.getPrice())) {
            toast("请输入期望售价");
            return false;
        }
        if (houseid == null && checkedPic.size() == 0) {
            toast("请添加图片");
            return false;
        }
        return true;
    }

    /**
     * Sends the form as text parts (empty values left out), the pictures as parts named "album",
     * and a video as "video" with its thumbnail "cover" and the signature.
     */
    private void submit(String sign, String videoPath, String thumbPath) {
        Map<String, RequestBody> map = new HashMap<>();
        put(map, "houseid", houseid);
        put(map, "type", isFriend ? "2" : "1");
        if (isFriend) {
            put(map, "friend_name", binding.getFriendName());
            put(map, "friend_phone", binding.getFriendPhone());
        }
        put(map, "name", binding.getName());
        put(map, "villageid", villageid);
        put(map, "village_name", villageName);
        put(map, "addr", binding.getAddr());
        put(map, "dong", binding.getDong());
        put(map, "danyuan", binding.getDanyuan());
        put(map, "shi", binding.getShi());
        if (houseType != null) {
            String[] keys = {"house_room", "house_office", "house_hutch", "house_toilet", "house_balcony"};
            for (int i = 0; i < keys.length; i++) {
                put(map, keys[i], String.valueOf(houseType[i].getValue()));
            }
        }
        put(map, "years", years);
        put(map, "acreage", binding.getAreaSize());
        put(map, "floors", binding.getFloors());
        put(map, "sfloors", binding.getAllFloors());
        for (int i = 0; i < CHOOSE_KEYS.length; i++) {
            // The relation only belongs to a friend's house.
            if (i != ChooseListActivity.RELATION || isFriend) {
                put(map, CHOOSE_KEYS[i], chooseIds[i]);
            }
        }
        put(map, "isonly", isonly);
        put(map, "byprice", binding.getByprice());
        put(map, "price", binding.getPrice());
        put(map, "assess1", binding.getSelfevaluation());
        put(map, "housedesc", binding.getHousedesc());
        put(map, "house_style_pic", houseStylePic);
        put(map, "times_name", times);
        List<MultipartBody.Part> parts = RxPartMapUtils.toRequestBodyOfImageList("album", checkedPic);
        if (videoPath != null) {
            put(map, "sign", sign);
            File videoFile = new File(videoPath);
            parts.add(RxPartMapUtils.toRequestBodyOfImage("video", videoFile.getName(), videoFile));
            if (thumbPath != null) {
                File thumbFile = new File(thumbPath);
                parts.add(RxPartMapUtils.toRequestBodyOfImage("cover", thumbFile.getName(), thumbFile));
            }
        }
        if (isClaim) {
            mPresenter.claimhouse(map, parts);
        } else {
            mPresenter.addHouse(map, parts);
        }
    }

    private void put(Map<String, RequestBody> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, RxPartMapUtils.toRequestBodyOfText(value.trim()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_QUARTER:
                // A typed name comes back alone; a village from the list brings its id and address.
                villageName = data.getStringExtra("QuarterName");
                villageid = data.getStringExtra("villageid");
                binding.tvQuarterName.setText(villageName);
                if (data.getBooleanExtra("isvallge", false)) {
                    binding.setAddr(data.getStringExtra("addr"));
                }
                break;
            case REQUEST_CHOOSE_LIST:
                int position = data.getIntExtra("position", 0);
                chooseIds[position] = data.getStringExtra("id");
                chooseViews[position].setText(data.getStringExtra("title"));
                break;
            case REQUEST_SELECTION_UNIT:
                // "choosePic" is the plan's pic, the path the server keeps; "pic" its picture's address.
                houseStylePic = data.getStringExtra("choosePic");
                Glide.with(this).load(data.getStringExtra("pic")).into(binding.ivAddLayoutPattern);
                break;
        }
    }

    @Override
    public void showCategory(Category category) {
        this.category = category;
        if (houseid != null) {
            mPresenter.getHousedetail(houseid, isClaim ? 2 : 1);
        }
    }

    /**
     * Fills the form from the house's details; the choices show their names only.
     */
    @Override
    public void showHousedetail(HouseDetailBean bean) {
        if (TextUtils.equals(bean.getType(), "2")) {
            binding.ctlLayout.setCurrentTab(1);
            onTabSelect(1);
        }
        binding.setFriendName(bean.getFriend_name());
        binding.setFriendPhone(bean.getFriend_phone());
        binding.setName(bean.getName());
        binding.setDong(bean.getDong());
        binding.setDanyuan(bean.getDanyuan());
        binding.setShi(bean.getShi());
        binding.tvRelation.setText(bean.getHouse_relation());
        if (bean.getVillage() != null) {
            villageid = bean.getVillage().getId();
            villageName = bean.getVillage().getName();
            binding.tvQuarterName.setText(villageName);
            binding.setAddr(bean.getVillage().getAddr());
        }
        binding.tvHouseType.setText(bean.getHouse_room() + "室" + bean.getHouse_office() + "厅" + bean.getHouse_hutch() + "厨"
                + bean.getHouse_toilet() + "卫" + bean.getHouse_balcony() + "阳台");
        binding.setAreaSize(bean.getAcreage());
        binding.setFloors(bean.getFloors());
        binding.setAllFloors(bean.getSfloors());
        binding.setPrice(bean.getPrice());
        binding.setByprice(bean.getByprice());
        binding.setSelfevaluation(bean.getAssess1());
        binding.setHousedesc(bean.getHousedesc());
        binding.tvYearType.setText(bean.getYears());
        binding.tvOrientation.setText(bean.getHouse_direction());
        binding.tvRenovation.setText(bean.getHouse_decoration());
        binding.tvPropertyRight.setText(bean.getHouse_property());
        binding.tvHouseAge.setText(bean.getHouse_production());
        binding.tvOnlyone.setText(TextUtils.equals(bean.getIsonly(), "1") ? "是" : "否");
        binding.tvChoosetime.setText(bean.getTimes_name());
        if (!TextUtils.isEmpty(bean.getHouse_style_pic())) {
            Glide.with(this).load(bean.getHouse_style_pic()).into(binding.ivAddLayoutPattern);
        }
    }

    @Override
    public void setSign(SignResult bean, String videoPath, String thumbPath) {
        submit(bean.getSign(), videoPath, thumbPath);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // No second submit while one is under way.
        binding.tvReleasedHouse.setEnabled(false);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        binding.tvReleasedHouse.setEnabled(true);
    }

    @Override
    public void addSuccess(String msg) {
        toast(msg);
        setResult(RESULT_OK);
        finish();
    }
}
