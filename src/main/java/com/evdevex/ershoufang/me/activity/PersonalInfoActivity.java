/*
 * Lets a signed-in user view and edit their profile. The presenter is asked for the user on
 * create, and the showUserInfo callback binds it and fills in the sex label and round avatar.
 * Picking an avatar opens an album picker and then a square crop screen, whose result lands in
 * onActivityResult. Choosing a sex queues a gender form part. Confirm sends the queued parts and
 * the cropped file through the presenter, and updateSuccess writes the bound UserInfo, which both
 * edits also change in place, to the local database.
 */
package com.evdevex.ershoufang.me.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.base.CustomAppliction;
import com.evdevex.ershoufang.bean.UserInfo;
import com.evdevex.ershoufang.clip.ClipImageActivity;
import com.evdevex.ershoufang.database.dao.UserInfoDao;
import com.evdevex.ershoufang.databinding.ActivityPersonalInfoBinding;
import com.evdevex.ershoufang.me.presenter.PersonalInfoPresenter;
import com.evdevex.ershoufang.util.PhotoUtil;
import com.evdevex.ershoufang.util.RxPartMapUtils;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class PersonalInfoActivity extends BaseActivity<PersonalInfoPresenter, PersonalInfoPresenter.PersonalInfoView> implements View.OnClickListener, PersonalInfoPresenter.PersonalInfoView {

    private ActivityPersonalInfoBinding binding;
    private AlertDialog alertDialog;
    /**
     * Preselected row of the sex dialog: 0 for male and 1 for female, kept in step with the last
     * gender shown or chosen.
     */
    private int checkedItem = 0;//默认的checkedItem
    /**
     * Text form parts queued for the next confirm, keyed by form field. Only "gender" is put here,
     * so choosing twice overwrites the entry rather than adding one.
     */
    private Map<String, RequestBody> requestBodyHashMap = new HashMap<>();
    private int REQUEST_CLIP_IMAGE = 0x02;//裁剪图片的请求码
    private String clipPath;//裁剪图片的原始地址
    /**
     * Set only after a successful crop. A non-empty value is what makes confirm upload an icon
     * file.
     */
    private String savedPath;//裁剪图片保存成功后的地址
    private UserInfoDao userInfoDao;

    @Override
    public PersonalInfoPresenter createPresenter() {
        return new PersonalInfoPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_info);
        userInfoDao = CustomAppliction.getAppDatabase().userInfoDao();

        // Asks the presenter for the profile. This screen binds a user only in the showUserInfo
        // callback.
        mPresenter.getUserInfo();

        binding.rlUserHead.setOnClickListener(this);
        binding.rlUserSex.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }

    /**
     * 显示个人信息
     */
    @Override
    public void showUserInfo(UserInfo userInfo) {
        // Nothing is bound on null, so the later null checks on binding.getUserInfo() skip their
        // in-place edits.
        if (userInfo == null) {
            return;
        }
        binding.setUserInfo(userInfo);
        // Any gender other than "1" preselects female: "1" gives 0, while "2", null or any other
        // value gives 1. The label is set only for "1" or "2", so an unknown value leaves its
        // layout text.
        checkedItem = TextUtils.equals("1", userInfo.getGender()) ? 0 : 1;
        if (TextUtils.equals("1", userInfo.getGender())) {
            binding.tvSex.setText("男");
        } else if (TextUtils.equals("2", userInfo.getGender())) {
            binding.tvSex.setText("女");
        }
        // Placeholder and error both use the default head, so a null or failing icon URL still
        // shows a round default.
        Glide.with(this).load(userInfo.getIcon()).apply(
                new RequestOptions().circleCrop().placeholder(R.drawable.default_head).error(R.drawable.default_head)
        ).into(binding.ivUserHead);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //更改头像
            case R.id.rl_user_head:
                Album.image(this).singleChoice().onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // The picker is single choice, so the first entry is the chosen image. The
                        // crop is fixed at 1:1 and written to a new file from PhotoUtil. Its
                        // result comes back to onActivityResult under REQUEST_CLIP_IMAGE.
                        clipPath = result.get(0).getPath();
                        ClipImageActivity.prepare().aspectX(1).aspectY(1)
                                .inputPath(clipPath)
                                .outputPath(PhotoUtil.createImgFile().getPath())
                                .startForResult(PersonalInfoActivity.this, REQUEST_CLIP_IMAGE);
                    }
                }).start();
                break;
            //修改性别
            case R.id.rl_user_sex:
                alertDialog = new AlertDialog.Builder(this)
                        .setTitle("请选择性别")
                        .setSingleChoiceItems(getResources().getStringArray(R.array.sex), checkedItem, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        binding.tvSex.setText("男");
                                        requestBodyHashMap.put("gender", RxPartMapUtils.toRequestBodyOfText("1"));
                                        // Keeps the bound UserInfo in step, because updateSuccess
                                        // writes that object to the local database. This is
                                        // skipped until showUserInfo has bound a non-null user.
                                        if (binding.getUserInfo() != null) {
                                            binding.getUserInfo().setGender("1");
                                        }
                                        checkedItem = 0;
                                        break;
                                    case 1:
                                        binding.tvSex.setText("女");
                                        requestBodyHashMap.put("gender", RxPartMapUtils.toRequestBodyOfText("2"));
                                        if (binding.getUserInfo() != null) {
                                            binding.getUserInfo().setGender("2");
                                        }
                                        checkedItem = 1;
                                        break;
                                }
                                dialog.dismiss();
                            }
                        })
                        .create();
                alertDialog.show();
                break;
            //修改信息
            case R.id.tv_confirm:
                File file = null;
                if (!TextUtils.isEmpty(savedPath)) {
                    file = new File(savedPath);
                }
                // Submits only when something changed: a queued gender part, a cropped avatar, or
                // both. When only the gender changed, file stays null and is still passed on as
                // the image part.
                if (requestBodyHashMap.size() != 0 || file != null) {
                    mPresenter.getBasicInfo(requestBodyHashMap, RxPartMapUtils.toRequestBodyOfImage("icon", "head.jpg", file));
                }
                break;
        }
    }

    /**
     * 启动裁剪后的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled crops are ignored, so savedPath from any earlier crop
        // stays as it was.
        if (requestCode == REQUEST_CLIP_IMAGE && resultCode == RESULT_OK) {
            ClipImageActivity.ClipOptions clipOptions = ClipImageActivity.ClipOptions.createFromBundle(data);
            savedPath = clipOptions.getOutputPath();

            if (!TextUtils.isEmpty(savedPath)) {
                Glide.with(this).load(savedPath)
                        .apply(new RequestOptions().circleCrop())
                        .into(binding.ivUserHead);
                //设置显示的新头像地址
                if (binding.getUserInfo() != null) {
                    // Stores the local cropped path as the icon so that updateSuccess saves the
                    // new avatar locally. This happens only if a user was bound.
                    binding.getUserInfo().setIcon(savedPath);
                }
            }
        }
    }

    @Override
    public void updateSuccess() {
        toast("修改成功");
        // The database write runs on a new thread so it does not block the UI thread. It stores
        // the bound object as it is at that moment, including the in-place gender and icon edits.
        new Thread(new Runnable() {
            @Override
            public void run() {
                userInfoDao.update(binding.getUserInfo());
            }
        }).start();
    }
}
