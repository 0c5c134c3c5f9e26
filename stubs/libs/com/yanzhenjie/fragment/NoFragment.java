// Part of the replacement of the album's base library com.yanzhenjie.fragment: a fragment of a
// CompatActivity's stack with its own toolbar (its options menu is built into the toolbar, the
// navigation icon goes back) and a result for the fragment that started it.
package com.yanzhenjie.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

public class NoFragment extends Fragment {

    NoFragment requester;
    int requestCode;
    int resultCode;
    Bundle result;
    private Toolbar toolbar;

    public <T extends NoFragment> T fragment(Class<T> clazz, Bundle bundle) {
        return ((CompatActivity) getActivity()).fragment(clazz, bundle);
    }

    /** Starts the fragment on top; when it goes, onFragmentResult gets requestCode and its result. */
    public void startFragmentForResult(NoFragment fragment, int requestCode) {
        ((CompatActivity) getActivity()).startFragment(fragment, this, requestCode);
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle result) {
    }

    public void setResult(int resultCode) {
        setResult(resultCode, null);
    }

    public void setResult(int resultCode, Bundle result) {
        this.resultCode = resultCode;
        this.result = result;
    }

    /** Leaves this fragment as back does (the activity's back when it is the last one). */
    public void finish() {
        getActivity().onBackPressed();
    }

    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        onCreateOptionsMenu(toolbar.getMenu(), getActivity().getMenuInflater());
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void displayHomeAsUpEnabled(Drawable icon) {
        toolbar.setNavigationIcon(icon);
    }

    public void displayHomeAsUpEnabled(int iconId) {
        toolbar.setNavigationIcon(iconId);
    }

    public void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }
}
