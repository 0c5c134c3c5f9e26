// Replacement of the album's base library com.yanzhenjie.fragment (served in no version): an
// activity holding a stack of NoFragments in the container fragmentLayoutId(). startFragment puts a
// fragment on top (the one below is hidden); onBackStackFragment takes the top one off and gives its
// result to the fragment that started it for a result; back does that first.
package com.yanzhenjie.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class CompatActivity extends AppCompatActivity {

    private final List<NoFragment> stack = new ArrayList<>();

    protected abstract int fragmentLayoutId();

    @SuppressWarnings("unchecked")
    public <T extends NoFragment> T fragment(Class<T> clazz, Bundle bundle) {
        return (T) Fragment.instantiate(this, clazz.getName(), bundle);
    }

    public void startFragment(NoFragment fragment) {
        startFragment(fragment, null, 0);
    }

    void startFragment(NoFragment fragment, NoFragment requester, int requestCode) {
        fragment.requester = requester;
        fragment.requestCode = requestCode;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!stack.isEmpty()) transaction.hide(stack.get(stack.size() - 1));
        transaction.add(fragmentLayoutId(), fragment, fragment.getClass().getName() + stack.size());
        transaction.commit();
        stack.add(fragment);
    }

    /** Takes the top fragment off when another is below it; false when there is none to take off. */
    public boolean onBackStackFragment() {
        if (stack.size() < 2) return false;
        NoFragment top = stack.remove(stack.size() - 1);
        getSupportFragmentManager().beginTransaction()
                .remove(top)
                .show(stack.get(stack.size() - 1))
                .commit();
        if (top.requester != null) top.requester.onFragmentResult(top.requestCode, top.resultCode, top.result);
        return true;
    }

    @Override
    public void onBackPressed() {
        if (!onBackStackFragment()) super.onBackPressed();
    }
}
