/*
 * Shows the signed-in user's profile header on the personal tab and routes each tapped entry to
 * its screen, sending signed-out users to login for the entries that need an account. The isLogin
 * flag and the cached userInfo are the shared state. onStart sets the flag from the login session
 * and asks the presenter for user info, and the presenter hands the result back through
 * showUserInfo, which fills the header and caches the user. Results from the login, personal-info
 * and settings screens come back through onActivityResult, matched by request code, and either
 * refetch the user, reload it from the local database or reset the header.
 */
package com.evdevex.ershoufang.me;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseFragment;
import com.evdevex.ershoufang.base.CustomAppliction;
import com.evdevex.ershoufang.bean.UserInfo;
import com.evdevex.ershoufang.database.dao.UserInfoDao;
import com.evdevex.ershoufang.databinding.FragmentMeBinding;
import com.evdevex.ershoufang.login.activity.ChooseAreaActivity;
import com.evdevex.ershoufang.login.activity.LoginActivity;
import com.evdevex.ershoufang.login.activity.LoginSession;
import com.evdevex.ershoufang.manage.activity.ReleasedHouseActivity;
import com.evdevex.ershoufang.me.activity.ComplaintActivity;
import com.evdevex.ershoufang.me.activity.GoldKeyActivity;
import com.evdevex.ershoufang.me.activity.HelpCenterActivity;
import com.evdevex.ershoufang.me.activity.NoticeActivity;
import com.evdevex.ershoufang.me.activity.PersonalInfoActivity;
import com.evdevex.ershoufang.me.activity.SettingActivity;
import com.evdevex.ershoufang.me.presenter.UserInfoPresenter;

/**
 * 我的Fragment
 */
public class MeFragment extends BaseFragment<UserInfoPresenter, UserInfoPresenter.UserInfoView> implements View.OnClickListener, UserInfoPresenter.UserInfoView {


    /**
     * Kept across view recreation: onCreateView only inflates when it is null, so returning to
     * this fragment reuses the same view hierarchy.
     */
    private FragmentMeBinding binding;
    /**
     * Gates every account-only entry in onClick. It is set true by onStart when the session is
     * logged in and by showUserInfo, and cleared only when the settings screen reports a logout.
     */
    private boolean isLogin = false;

    /**
     * Database access object obtained in onViewCreated; used only to reload the user after the
     * personal-info screen returns.
     */
    private UserInfoDao userInfoDao;

    /**
     * Last user shown by showUserInfo. It is null until the first fetch completes; until then the
     * choose-area entry does nothing and the personal-info screen receives a null extra.
     */
    private UserInfo userInfo;

    public static MeFragment newInstance() {
        Bundle args = new Bundle();
        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null == binding) {

            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me, container, false);
        }
        return binding.getRoot();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, so coming back from any screen refetches user info while logged in.
        // When logged out nothing is reset here, and the header keeps whatever state it already
        // had.
        if (LoginSession.getDefault().isLogin()) {
            isLogin = true;
            mPresenter.getUserInfo();

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userInfoDao = CustomAppliction.getAppDatabase().userInfoDao();

        initView();


    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    private void initView() {
        // Starts in the logged-out layout; showUserInfo swaps the visibility once data arrives.
        binding.tvDologin.setVisibility(View.VISIBLE);
        binding.tvUsername.setVisibility(View.GONE);
        binding.tvInfo.setVisibility(View.GONE);

        binding.tvDologin.setOnClickListener(this);
        binding.ivReleaseHouse.setOnClickListener(this);
        binding.rlHelpCenter.setOnClickListener(this);
        binding.rlComplaint.setOnClickListener(this);
        binding.rlSetting.setOnClickListener(this);
        binding.rlNotice.setOnClickListener(this);
        binding.rlUserInfo.setOnClickListener(this);
        binding.rlChoosearea.setOnClickListener(this);
        binding.rlGoldKeyManagement.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_release_house: //发布房屋
                if (isLogin) {
                    startActivity(ReleasedHouseActivity.startGoIntent(getActivity(), null, false));
                } else {
                    goLogin();
                }
                break;
            case R.id.rl_choosearea://切换城市
                if (isLogin) {
                    // Both the mobile number and the city list come from the cached user, so the
                    // tap is ignored until showUserInfo has run.
                    if (null != userInfo) {
                        startActivity(ChooseAreaActivity.startGoIntent(getActivity(), userInfo.getMobile(), userInfo.getCitys(), false));
                    }
                } else {
                    goLogin();
                }
                break;
            case R.id.rl_complaint://问题反馈
                startActivity(new Intent(getContext(), ComplaintActivity.class));
                break;
            case R.id.rl_gold_key_management://金钥匙管理
                if (isLogin) {
                    startActivity(new Intent(getContext(), GoldKeyActivity.class));
                } else {
                    goLogin();
                }
                break;
            case R.id.rl_help_center://帮助中心
                startActivity(new Intent(getContext(), HelpCenterActivity.class));
                break;
            case R.id.rl_notice://消息通知
                if (isLogin) {
                    startActivity(new Intent(getContext(), NoticeActivity.class));
                } else {
                    goLogin();
                }
                break;
            case R.id.rl_setting://设置
                // Request code 44 lets onActivityResult detect a logout performed in settings.
                startActivityForResult(new Intent(getContext(), SettingActivity.class), 44);
                break;
            case R.id.rl_user_info://用户信息
                if (isLogin) {
                    Intent intent = new Intent(getContext(), PersonalInfoActivity.class);
                    intent.putExtra("userInfo", userInfo);
                    // Request code 33; on return the user is reloaded from the database, not read
                    // from the result intent.
                    startActivityForResult(intent, 33);
                } else {
                    goLogin();
                }
                break;
            case R.id.tv_dologin://未登录
                goLogin();
                break;
        }
    }

    private void goLogin() {
        // Request code 992; a RESULT_OK return triggers a fresh user-info fetch.
        startActivityForResult(new Intent(getContext(), LoginActivity.class), 992);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 992:
                if (resultCode == Activity.RESULT_OK) {//登陆成功
                    mPresenter.getUserInfo();
                }
                break;
            case 33:
                //个人信息编辑

                final LiveData<UserInfo> userInfoData = userInfoDao.load();
                // Observes the stored user only once: the observer removes itself on its first
                // callback, so later database changes do not re-run this handler. A row without a
                // mobile number is ignored, and this case runs for any result code.
                userInfoData.observe(this, new Observer<UserInfo>() {
                    @Override
                    public void onChanged(@Nullable UserInfo userInfo) {
                        userInfoData.removeObserver(this);
                        if (null != userInfo && null != userInfo.getMobile()) {
                            showUserInfo(userInfo);
                        }
                    }
                });

                break;
            case 44:
                // Resets the header only when settings returned RESULT_OK and the session really
                // is logged out.
                if (resultCode == Activity.RESULT_OK)//退出成功
                    if (!LoginSession.getDefault().isLogin()) {
                        isLogin = false;
                        binding.tvDologin.setVisibility(View.VISIBLE);
                        binding.tvUsername.setVisibility(View.GONE);
                        binding.tvInfo.setVisibility(View.GONE);
                        // Restores the default avatar so the user's circular icon does not stay on
                        // screen after logout.
                        Glide.with(this)
                                .load(R.drawable.default_head)
                                .into(binding.ivUserHead);
                    }
                break;
        }
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // A null user is ignored, leaving the current header and login flag untouched.
        if (null != userInfo) {
            this.userInfo = userInfo;
            isLogin = true;
            binding.tvDologin.setVisibility(View.GONE);
            binding.tvUsername.setVisibility(View.VISIBLE);
            binding.tvInfo.setVisibility(View.VISIBLE);
            binding.tvUsername.setText(userInfo.getNickname());
            // Loads the icon cropped to a circle and shows the default head both while loading and
            // if the load fails.
            Glide.with(this)
                    .load(userInfo.getIcon())
                    .apply(new RequestOptions().circleCrop()
                            .placeholder(R.drawable.default_head)
                            .error(R.drawable.default_head)
                    )
                    .into(binding.ivUserHead);
        }
    }

}
