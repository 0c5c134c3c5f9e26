package com.evdevex.ershoufang.databinding;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.evdevex.ershoufang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * Inflates every layout of the Manage and Me tabs, orders and payment through its binding class:
 * a missing layout tag, binding tag or id, or a view of the wrong type, fails here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManageLayoutsBindingTest {

    private static final Class<?>[] BINDINGS = {
            FragmentManageBinding.class, ItemHouseRecordBinding.class, ActivityMyRecordsBinding.class,
            ActivityMyReleasedHouseBinding.class, ItemMyReleasedHouseBinding.class, ItemReleasedHouseImageBinding.class,
            ActivityReleasedHouseBinding.class, ActivityChooseListBinding.class, ItemChooseTypeBinding.class,
            ActivityChooseQuarterNameBinding.class, ItemQuarterBinding.class, ActivitySelectionUnitBinding.class,
            ItemSelectUnitBinding.class, ActivityHouseAttestationBinding.class, ItemChoosePicBinding.class,
            ActivityMyOrderBinding.class, FragmentMyOrderBinding.class, MyoderEmptyBinding.class,
            ItemMyOrderBinding.class, ActivityOrderDetailBinding.class, FragmentPayBottomSheetDialogBinding.class,
            FragmentBaseProtocolBinding.class, FragmentMeBinding.class, ActivityPersonalInfoBinding.class,
            ActivitySettingBinding.class, ActivityComplaintBinding.class, ActivityGoldKeyBinding.class,
            ItemGoldKeyManageBinding.class, ActivityHelpCenterBinding.class, ItemHelpCenterBinding.class,
            ActivityNoticeBinding.class, FragmentHouseSourceMessageBinding.class, ItemHouseSourceMessageBinding.class,
    };

    @Test
    public void everyLayoutInflatesWithEveryViewFieldSet() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Class<?> type : BINDINGS) {
            ViewDataBinding binding = (ViewDataBinding) type.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, inflater);
            for (Field field : type.getDeclaredFields()) {
                if (View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
            // The first pass writes the bound texts, reading the layouts' string resources.
            binding.executePendingBindings();
        }
    }
}
