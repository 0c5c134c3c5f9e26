package com.evdevex.ershoufang.databinding;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.ershoufang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertNotNull;

/**
 * Inflates each layout of the home tab and the house screens through its binding class (and so
 * through DataBinderMapperImpl) and finds every view and included binding set: a missing layout
 * tag, binding tag or id, or a view of another type, fails it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBindingsInflateTest {

    private static final Class<?>[] BINDINGS = {
            FragmentHomeBinding.class, ItemHomeRecommendBinding.class, ActivityCitySwitchBinding.class,
            ActivityHouseSearchHistoryBinding.class, ItemSearchHistoryBinding.class, ActivityHouseSearchBinding.class,
            ActivityDropMenuMoreBinding.class, ItemDropMenuMoreBinding.class, ItemDropMenuMoreItemBinding.class,
            ActivityHouseEstateBinding.class, FragmentItemListDialogBinding.class, ActivityHouseInfoBinding.class,
            ItemHouseInfoBaseBinding.class, ItemHouseinfoSituationBinding.class, ActivityHouseImagePreviewBinding.class,
            ItemPagerImagePreviewBinding.class, ActivityHouseRoundBinding.class, ActivityTalkLocationBinding.class,
            ItemDiscussLocationBinding.class, ActivityTalkLocationDetailsBinding.class,
            ActivityConsultancyServicesBinding.class, ActivityMoreHouseBinding.class};

    @Test
    public void everyViewFieldIsSet() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Class<?> type : BINDINGS) {
            ViewDataBinding binding = (ViewDataBinding) type
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, null, false);
            binding.executePendingBindings();
            assertFieldsSet(binding);
        }
    }

    private static void assertFieldsSet(ViewDataBinding binding) throws IllegalAccessException {
        for (Field field : binding.getClass().getDeclaredFields()) {
            boolean view = View.class.isAssignableFrom(field.getType());
            boolean include = ViewDataBinding.class.isAssignableFrom(field.getType());
            if (Modifier.isStatic(field.getModifiers()) || !(view || include)) continue;
            field.setAccessible(true);
            Object value = field.get(binding);
            assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), value);
            if (include) assertFieldsSet((ViewDataBinding) value);
        }
    }
}
