/*
 * Collects up to five photos for a house and submits them to the presenter to verify the house
 * whose id arrives in the "houseid" extra. Pictures are chosen with the Album library. checkedPic
 * holds the picked AlbumFile list; it pre-ticks the picker and is also what gets uploaded. The
 * adapter holds AlbumBean rows for display. When the upload succeeds, the presenter calls
 * houseAttestationSuccess, which shows the message, sets RESULT_OK and closes the screen.
 */
package com.evdevex.ershoufang.manage.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.bean.AlbumBean;
import com.evdevex.ershoufang.databinding.ActivityHouseAttestationBinding;
import com.evdevex.ershoufang.manage.adapter.ChoosePicAdapter;
import com.evdevex.ershoufang.manage.presenter.HouseAttestationPresenter;
import com.evdevex.ershoufang.util.RxPartMapUtils;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

public class HouseAttestationActivity extends BaseActivity<HouseAttestationPresenter, HouseAttestationPresenter.HouseAttestationView> implements HouseAttestationPresenter.HouseAttestationView, View.OnClickListener {

    private ActivityHouseAttestationBinding binding;

    /**
     * Only builds the intent; the caller starts it. The RESULT_OK set on success reaches the
     * caller only if it starts this screen for a result.
     */
    public static Intent startGoIntent(Context context, String houseid) {
        Intent intent = new Intent(context, HouseAttestationActivity.class);
        intent.putExtra("houseid", houseid);
        return intent;
    }

    private ChoosePicAdapter choosePicAdapter;

    /**
     * Must stay index-aligned with the adapter's data, because deleting a picture removes the same
     * position from both lists.
     */
    private ArrayList<AlbumFile> checkedPic = new ArrayList<>();

    @Override
    public HouseAttestationPresenter createPresenter() {
        return new HouseAttestationPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_house_attestation);
        binding.tvConfirm.setOnClickListener(this);
        binding.rvPic.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvPic.setAdapter(choosePicAdapter = new ChoosePicAdapter(this));
        choosePicAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<AlbumBean>() {
            @Override
            public void onItemClick(int position, AlbumBean data) {
                // A tap opens the picker only while the adapter holds fewer than five pictures and
                // the tapped row is the last one the adapter reports.
                if (choosePicAdapter.getData().size() < 5
                        && position == choosePicAdapter.getItemCount() - 1) {
                    // 选择图片
                    choosePic();
                }

            }
        });
        choosePicAdapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener<AlbumBean>() {
            @Override
            public void onViewClick(View view, int position, AlbumBean data) {
                if (view.getId() == R.id.iv_colse) {
                    // The same index is removed from the upload list and the displayed list so
                    // that the two stay aligned. notifyItemRemoved updates just that row.
                    checkedPic.remove(position);
                    choosePicAdapter.getData().remove(position);
                    choosePicAdapter.notifyItemRemoved(position);
                }
            }
        });
    }

    private void choosePic() {
        // selectCount(5) caps the whole selection. checkedList passes the current picks so they
        // open already ticked, and the result replaces the selection rather than adding to it.
        Album.image(this)
                .multipleChoice()
                .selectCount(5)
                .checkedList(checkedPic)
                .columnCount(2)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // Replaced wholesale, so removals made inside the picker carry over here.
                        checkedPic = result;
                        List<AlbumBean> data = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            // Ids are numbered from 1. Java evaluates i + 1 first as int addition
                            // and then appends "", so i = 0 gives "1".
                            data.add(new AlbumBean(i + 1 + "", result.get(i).getName(), result.get(i).getPath()));
                        }
                        choosePicAdapter.setData(data);
                    }
                })
                .start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // 提交
                if (choosePicAdapter.getData().size() == 0) {
                    toast("请添加图片");
                    return;
                }
                // Uploads every picked file under the part name "path", along with the house id
                // taken from the starting intent.
                mPresenter.housecation(RxPartMapUtils.toRequestBodyOfImageList("path", checkedPic), getIntent().getStringExtra("houseid"));
                break;
        }
    }

    @Override
    public void houseAttestationSuccess(String message) {
        toast(message);
        setResult(RESULT_OK);
        finish();
    }
}
