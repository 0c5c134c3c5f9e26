package com.evdevex.ershoufang.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.evdevex.ershoufang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * The account, start and dialog layouts carry the tags and ids their binding classes read: each
 * inflates through its binding with every view field set.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountBindingLayoutsTest {

    @Test
    public void everyBindingFindsAllItsViews() throws Exception {
        Class<?>[] bindings = {ActivityLoginBinding.class, ActivityRegisterBinding.class,
                ActivityForgetPwdBinding.class, ActivityUpdatePhoneBinding.class, ActivityUpdatePwdBinding.class,
                ActivityChooseAreaBinding.class, DialogBottomChoiceBinding.class, ItemListTextBinding.class};
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Class<?> type : bindings) {
            Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            for (Field field : type.getDeclaredFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
