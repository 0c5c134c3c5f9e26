/*
 * Hosts a city picker inside this activity and sends the chosen city back to the caller. onCreate
 * adds a CityPickerDialogFragment, or finds the one already in the fragment manager, and registers
 * the activity as its pick listener. When a city is picked, onPick runs the database delete on a
 * worker thread. It then switches to the UI thread to set the result intent carrying the CityBean
 * and finish.
 */
package com.evdevex.ershoufang.home.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.base.CustomAppliction;
import com.evdevex.ershoufang.bean.CityBean;
import com.evdevex.ershoufang.cityswith.fragment.CityPickerDialogFragment;
import com.evdevex.ershoufang.cityswith.inter.OnPickListener;
import com.evdevex.ershoufang.databinding.ActivityCitySwitchBinding;
import com.evdevex.ershoufang.home.fragment.HomeFragment;
import com.evdevex.library.base.mvp.Presenter;

public class CitySwitchActivity extends BaseActivity implements OnPickListener {

    private CityPickerDialogFragment cityFragment;
    ActivityCitySwitchBinding citySwitchBinding;
    private final String TAG = "tag";

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        citySwitchBinding = DataBindingUtil.setContentView(this, R.layout.activity_city_switch);
        String city = getIntent().getStringExtra("name");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.headclose);
        // After the activity is recreated, the fragment manager already holds the fragment under
        // this tag, so a second copy is not added.
        if (getSupportFragmentManager().findFragmentByTag(TAG) == null) {
            cityFragment = CityPickerDialogFragment.newInstance(city);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, cityFragment, TAG).commit();
        } else {
            cityFragment = (CityPickerDialogFragment) getSupportFragmentManager().findFragmentByTag(TAG);
        }
        // This runs on both branches, because a restored fragment does not keep the listener from
        // the activity instance that was destroyed.
        cityFragment.setOnPickListener(this);

    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void onPick(int position, CityBean data) {
        // The database call runs on a plain thread so it stays off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                CustomAppliction.getAppDatabase()
                        .cityDao().deleteLocationCity();
                // setResult and finish run only after the delete returns, so the caller gets the
                // result after the stored row is gone.
                CitySwitchActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent();
                        intent.putExtra("city", data);
                        // SWITH_CITY_RESULT rather than RESULT_OK, so the caller must check for it.
                        setResult(HomeFragment.SWITH_CITY_RESULT, intent);
                        finish();
                    }
                });
            }
        }).start();
    }

}
