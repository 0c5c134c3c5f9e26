/*
 * Turns a layout resource id plus an inflated root view into the matching data-binding object. It
 * also maps layout tag strings and binding-variable ids back to their identifiers. getDataBinder
 * switches on the layout id, checks that the view's tag names that same layout, and only then
 * constructs the binding class for it. getLayoutId runs the other way, from a tag string to a
 * layout id, through a static table whose 78 keys are exactly the tags the switch accepts.
 * convertBrIdToString reads a separate static table of 29 variable names keyed 0 through 28. The
 * class holds no instance state, so its methods can be called in any order.
 */
package android.databinding;

import android.util.SparseArray;
import android.view.View;

import com.evdevex.chatlibrary.databinding.ActivityChatBinding;
import com.evdevex.chatlibrary.databinding.ItemChatMessageBinding;
import com.evdevex.chatlibrary.databinding.ItemChatNoteBinding;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.databinding.ActivityChooseAreaBinding;
import com.evdevex.ershoufang.databinding.ActivityChooseListBinding;
import com.evdevex.ershoufang.databinding.ActivityChooseQuarterNameBinding;
import com.evdevex.ershoufang.databinding.ActivityCitySwitchBinding;
import com.evdevex.ershoufang.databinding.ActivityComplaintBinding;
import com.evdevex.ershoufang.databinding.ActivityConsultancyServicesBinding;
import com.evdevex.ershoufang.databinding.ActivityDropMenuMoreBinding;
import com.evdevex.ershoufang.databinding.ActivityForgetPwdBinding;
import com.evdevex.ershoufang.databinding.ActivityGoldKeyBinding;
import com.evdevex.ershoufang.databinding.ActivityHelpCenterBinding;
import com.evdevex.ershoufang.databinding.ActivityHouseAttestationBinding;
import com.evdevex.ershoufang.databinding.ActivityHouseEstateBinding;
import com.evdevex.ershoufang.databinding.ActivityHouseImagePreviewBinding;
import com.evdevex.ershoufang.databinding.ActivityHouseInfoBinding;
import com.evdevex.ershoufang.databinding.ActivityHouseRoundBinding;
import com.evdevex.ershoufang.databinding.ActivityHouseSearchBinding;
import com.evdevex.ershoufang.databinding.ActivityHouseSearchHistoryBinding;
import com.evdevex.ershoufang.databinding.ActivityLoginBinding;
import com.evdevex.ershoufang.databinding.ActivityMoreHouseBinding;
import com.evdevex.ershoufang.databinding.ActivityMyOrderBinding;
import com.evdevex.ershoufang.databinding.ActivityMyRecordsBinding;
import com.evdevex.ershoufang.databinding.ActivityMyReleasedHouseBinding;
import com.evdevex.ershoufang.databinding.ActivityNoticeBinding;
import com.evdevex.ershoufang.databinding.ActivityOrderDetailBinding;
import com.evdevex.ershoufang.databinding.ActivityPersonalInfoBinding;
import com.evdevex.ershoufang.databinding.ActivityRegisterBinding;
import com.evdevex.ershoufang.databinding.ActivityReleasedHouseBinding;
import com.evdevex.ershoufang.databinding.ActivitySelectionUnitBinding;
import com.evdevex.ershoufang.databinding.ActivitySettingBinding;
import com.evdevex.ershoufang.databinding.ActivityStaffServiceBinding;
import com.evdevex.ershoufang.databinding.ActivityTalkLocationBinding;
import com.evdevex.ershoufang.databinding.ActivityTalkLocationDetailsBinding;
import com.evdevex.ershoufang.databinding.ActivityUpdatePhoneBinding;
import com.evdevex.ershoufang.databinding.ActivityUpdatePwdBinding;
import com.evdevex.ershoufang.databinding.DialogBottomChoiceBinding;
import com.evdevex.ershoufang.databinding.DialogSmsNoticeBinding;
import com.evdevex.ershoufang.databinding.FragmentBaseProtocolBinding;
import com.evdevex.ershoufang.databinding.FragmentHomeBinding;
import com.evdevex.ershoufang.databinding.FragmentHouseSourceMessageBinding;
import com.evdevex.ershoufang.databinding.FragmentItemListDialogBinding;
import com.evdevex.ershoufang.databinding.FragmentManageBinding;
import com.evdevex.ershoufang.databinding.FragmentMeBinding;
import com.evdevex.ershoufang.databinding.FragmentMessageBinding;
import com.evdevex.ershoufang.databinding.FragmentMyOrderBinding;
import com.evdevex.ershoufang.databinding.FragmentPayBottomSheetDialogBinding;
import com.evdevex.ershoufang.databinding.HouseinfoBaseMessageBinding;
import com.evdevex.ershoufang.databinding.HouseinfoDynamicBinding;
import com.evdevex.ershoufang.databinding.HouseinfoLoansBinding;
import com.evdevex.ershoufang.databinding.HouseinfoRoundBinding;
import com.evdevex.ershoufang.databinding.HouseinfoSituationBinding;
import com.evdevex.ershoufang.databinding.HouseinfoTaxesBinding;
import com.evdevex.ershoufang.databinding.HouseinfoTopBinding;
import com.evdevex.ershoufang.databinding.HouseinfoVillageMessageBinding;
import com.evdevex.ershoufang.databinding.ItemChoosePicBinding;
import com.evdevex.ershoufang.databinding.ItemChooseTypeBinding;
import com.evdevex.ershoufang.databinding.ItemDiscussLocationBinding;
import com.evdevex.ershoufang.databinding.ItemDropMenuMoreBinding;
import com.evdevex.ershoufang.databinding.ItemDropMenuMoreItemBinding;
import com.evdevex.ershoufang.databinding.ItemGoldKeyManageBinding;
import com.evdevex.ershoufang.databinding.ItemHelpCenterBinding;
import com.evdevex.ershoufang.databinding.ItemHomeRecommendBinding;
import com.evdevex.ershoufang.databinding.ItemHouseInfoBaseBinding;
import com.evdevex.ershoufang.databinding.ItemHouseRecordBinding;
import com.evdevex.ershoufang.databinding.ItemHouseSourceMessageBinding;
import com.evdevex.ershoufang.databinding.ItemHouseinfoSituationBinding;
import com.evdevex.ershoufang.databinding.ItemListTextBinding;
import com.evdevex.ershoufang.databinding.ItemMessageBinding;
import com.evdevex.ershoufang.databinding.ItemMyOrderBinding;
import com.evdevex.ershoufang.databinding.ItemMyReleasedHouseBinding;
import com.evdevex.ershoufang.databinding.ItemPagerImagePreviewBinding;
import com.evdevex.ershoufang.databinding.ItemQuarterBinding;
import com.evdevex.ershoufang.databinding.ItemReleasedHouseImageBinding;
import com.evdevex.ershoufang.databinding.ItemSearchHistoryBinding;
import com.evdevex.ershoufang.databinding.ItemSelectUnitBinding;
import com.evdevex.ershoufang.databinding.MyoderEmptyBinding;

import java.util.HashMap;

/**
 * Implements the DataBinderMapper contract for this app's layouts. Each method is a pure lookup,
 * either against the view passed in or against a static table, and the two layout lookups cover
 * the same 78 layouts.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing to set up here. The two tables live in nested static holder classes, which the JVM
   * initializes only on first access to their sKeys field, so constructing the mapper fills
   * neither table.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Given a layout id and the root view inflated from it, returns a new binding for that layout.
   * It throws if the view's tag is missing or names another layout, and returns null if the id
   * matches no case. The bindingComponent argument is handed unchanged to the binding constructor
   * and is never inspected here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java requires case labels to be compile-time constants, so every R.layout field used below
    // must be a static final int in this app's R class. The textual order of the cases has no
    // effect on which branch runs.
    switch(layoutId) {
      // The binding classes for the chat layouts come from the com.evdevex.chatlibrary package,
      // but their ids are read from this app's R class, like all the others here.
      case R.layout.activity_chat: {
        // The tag is read once and the same value serves the null test, the match and the error
        // message, so all three see one consistent value.
        final Object tag = view.getTag();
        // This test comes first so that a view with no tag at all fails with its own message.
        // Without it, the literal-first equals below would still return false for null, and the
        // view would be reported as carrying the invalid tag "null".
        if(tag == null) {
          // A plain unchecked RuntimeException that propagates to the caller of getDataBinder; no
          // case catches it or falls back to returning null.
          throw new RuntimeException("view must have a tag");
        }
        // Calling equals on the literal accepts a tag of any type without a cast. A non-String
        // tag, or a String that differs in even one character, compares false and falls through to
        // the throw. For example, "layout/activity_chat_1" fails here because only the _0 form is
        // listed.
        if ("layout/activity_chat_0".equals(tag)) {
          // A new binding object is built on every call, and the mapper keeps no reference or
          // cache. Two calls with the same view therefore return two distinct instances.
          return new ActivityChatBinding(bindingComponent, view);
        }
        // Reached whenever a tag is present but is not the single accepted string. The message
        // names the expected layout and appends the received tag's string form, which makes a view
        // passed with the wrong layout id easy to spot.
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      // Every case is wrapped in braces so that its final local named tag gets its own scope. A
      // switch body is one block, so without the braces the 78 declarations of the same name would
      // not compile.
      case R.layout.activity_choose_area: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // As in every case, the _0 suffix is part of the literal. Dropping it from either the
        // view's tag or this string breaks the match and sends the call to the throw below.
        if ("layout/activity_choose_area_0".equals(tag)) {
          return new ActivityChooseAreaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_area is invalid. Received: " + tag);
      }
      // The id and the tag must agree. A view tagged "layout/activity_choose_area_0" but passed
      // with the activity_choose_list id lands in this case and throws, even though that tag is
      // valid for the case just above.
      case R.layout.activity_choose_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_choose_list_0".equals(tag)) {
          return new ActivityChooseListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_list is invalid. Received: " + tag);
      }
      case R.layout.activity_choose_quarter_name: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_choose_quarter_name_0".equals(tag)) {
          return new ActivityChooseQuarterNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_quarter_name is invalid. Received: " + tag);
      }
      case R.layout.activity_city_switch: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_city_switch_0".equals(tag)) {
          return new ActivityCitySwitchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_switch is invalid. Received: " + tag);
      }
      // Each case body ends in a return or a throw on every path, so no case falls through into
      // the next, even though the switch contains no break statements.
      case R.layout.activity_complaint: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_complaint_0".equals(tag)) {
          return new ActivityComplaintBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
      }
      case R.layout.activity_consultancy_services: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_consultancy_services_0".equals(tag)) {
          return new ActivityConsultancyServicesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_consultancy_services is invalid. Received: " + tag);
      }
      case R.layout.activity_drop_menu_more: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_drop_menu_more_0".equals(tag)) {
          return new ActivityDropMenuMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_drop_menu_more is invalid. Received: " + tag);
      }
      // Worked path: the activity_forget_pwd id with a view tagged "layout/activity_forget_pwd_0"
      // passes the null test, matches the literal and returns an ActivityForgetPwdBinding. The
      // same id with an untagged view throws "view must have a tag" instead.
      case R.layout.activity_forget_pwd: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_forget_pwd_0".equals(tag)) {
          return new ActivityForgetPwdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
      }
      // IllegalArgumentException is a subclass of RuntimeException, so a caller that catches
      // RuntimeException sees both the missing-tag and the wrong-tag failure from any case, and
      // can only tell them apart by type or message.
      case R.layout.activity_gold_key: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_gold_key_0".equals(tag)) {
          return new ActivityGoldKeyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gold_key is invalid. Received: " + tag);
      }
      case R.layout.activity_help_center: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_help_center_0".equals(tag)) {
          return new ActivityHelpCenterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
      }
      case R.layout.activity_house_attestation: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_house_attestation_0".equals(tag)) {
          return new ActivityHouseAttestationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_attestation is invalid. Received: " + tag);
      }
      case R.layout.activity_house_estate: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_house_estate_0".equals(tag)) {
          return new ActivityHouseEstateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_estate is invalid. Received: " + tag);
      }
      // Only the tag of the view passed in is read; none of its children are searched. The view
      // given here must therefore be the root that carries the layout's tag.
      case R.layout.activity_house_image_preview: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_house_image_preview_0".equals(tag)) {
          return new ActivityHouseImagePreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_image_preview is invalid. Received: " + tag);
      }
      case R.layout.activity_house_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_house_info_0".equals(tag)) {
          return new ActivityHouseInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_info is invalid. Received: " + tag);
      }
      case R.layout.activity_house_round: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_house_round_0".equals(tag)) {
          return new ActivityHouseRoundBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_round is invalid. Received: " + tag);
      }
      // Matching is whole-string, so the shared prefix with the search-history tag in the next
      // case cannot cause a false match. "layout/activity_house_search_history_0" does not equal
      // this case's string, so it throws here.
      case R.layout.activity_house_search: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_house_search_0".equals(tag)) {
          return new ActivityHouseSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_search is invalid. Received: " + tag);
      }
      case R.layout.activity_house_search_history: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_house_search_history_0".equals(tag)) {
          return new ActivityHouseSearchHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_search_history is invalid. Received: " + tag);
      }
      case R.layout.activity_more_house: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_more_house_0".equals(tag)) {
          return new ActivityMoreHouseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_house is invalid. Received: " + tag);
      }
      // Three layouts share the my_order stem: this activity, fragment_my_order and item_my_order
      // further down. Each has its own id, tag and binding class, and none of them accepts
      // another's tag.
      case R.layout.activity_my_order: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case R.layout.activity_my_records: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_my_records_0".equals(tag)) {
          return new ActivityMyRecordsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_records is invalid. Received: " + tag);
      }
      // The tag "layout/activity_released_house_0" of the later case differs from this one only by
      // the inner my_ segment; exact equality keeps the two apart whichever view is passed in.
      case R.layout.activity_my_released_house: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_my_released_house_0".equals(tag)) {
          return new ActivityMyReleasedHouseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_released_house is invalid. Received: " + tag);
      }
      case R.layout.activity_notice: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case R.layout.activity_order_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case R.layout.activity_personal_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_personal_info_0".equals(tag)) {
          return new ActivityPersonalInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
      }
      // Like every other case, this one does no checks on the view beyond its tag. Whatever the
      // binding constructor needs from the view's children is left to that constructor.
      case R.layout.activity_register: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case R.layout.activity_released_house: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_released_house_0".equals(tag)) {
          return new ActivityReleasedHouseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_released_house is invalid. Received: " + tag);
      }
      case R.layout.activity_selection_unit: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_selection_unit_0".equals(tag)) {
          return new ActivitySelectionUnitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_selection_unit is invalid. Received: " + tag);
      }
      case R.layout.activity_setting: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case R.layout.activity_staff_service: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_staff_service_0".equals(tag)) {
          return new ActivityStaffServiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_service is invalid. Received: " + tag);
      }
      case R.layout.activity_talk_location: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_talk_location_0".equals(tag)) {
          return new ActivityTalkLocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_talk_location is invalid. Received: " + tag);
      }
      // The same whole-string rule as in the search cases applies here:
      // "layout/activity_talk_location_0" passed with the details id is rejected, even though that
      // tag is a prefix of this one.
      case R.layout.activity_talk_location_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_talk_location_details_0".equals(tag)) {
          return new ActivityTalkLocationDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_talk_location_details is invalid. Received: " + tag);
      }
      case R.layout.activity_update_phone: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_update_phone_0".equals(tag)) {
          return new ActivityUpdatePhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_phone is invalid. Received: " + tag);
      }
      case R.layout.activity_update_pwd: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_update_pwd_0".equals(tag)) {
          return new ActivityUpdatePwdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_pwd is invalid. Received: " + tag);
      }
      // Fragment layouts go through the identical check. The mapper draws no distinction between
      // activity, fragment, dialog and item layouts beyond each id-and-tag pair.
      case R.layout.fragment_base_protocol: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_base_protocol_0".equals(tag)) {
          return new FragmentBaseProtocolBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_protocol is invalid. Received: " + tag);
      }
      case R.layout.fragment_home: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case R.layout.fragment_house_source_message: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_house_source_message_0".equals(tag)) {
          return new FragmentHouseSourceMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house_source_message is invalid. Received: " + tag);
      }
      // The word dialog in this name has no effect on dispatch. This case is matched purely on its
      // id and then its exact tag, like the dialog_ cases near the end.
      case R.layout.fragment_item_list_dialog: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_item_list_dialog_0".equals(tag)) {
          return new FragmentItemListDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_list_dialog is invalid. Received: " + tag);
      }
      case R.layout.fragment_manage: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_manage_0".equals(tag)) {
          return new FragmentManageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage is invalid. Received: " + tag);
      }
      case R.layout.fragment_me: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case R.layout.fragment_message: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case R.layout.fragment_my_order: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_my_order_0".equals(tag)) {
          return new FragmentMyOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
      }
      // A bottom-sheet layout is handled like any other: one id, one accepted tag and one binding
      // class, with the same two exceptions on a missing or different tag.
      case R.layout.fragment_pay_bottom_sheet_dialog: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_pay_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentPayBottomSheetDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // The houseinfo cases follow the same one-tag rule. Each is matched on its own id,
      // independently of the activity_house_info case earlier in the switch.
      case R.layout.houseinfo_base_message: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/houseinfo_base_message_0".equals(tag)) {
          return new HouseinfoBaseMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for houseinfo_base_message is invalid. Received: " + tag);
      }
      case R.layout.houseinfo_dynamic: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/houseinfo_dynamic_0".equals(tag)) {
          return new HouseinfoDynamicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for houseinfo_dynamic is invalid. Received: " + tag);
      }
      case R.layout.houseinfo_loans: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/houseinfo_loans_0".equals(tag)) {
          return new HouseinfoLoansBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for houseinfo_loans is invalid. Received: " + tag);
      }
      case R.layout.houseinfo_round: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/houseinfo_round_0".equals(tag)) {
          return new HouseinfoRoundBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for houseinfo_round is invalid. Received: " + tag);
      }
      // Not to be confused with item_houseinfo_situation further down. That layout has a different
      // id and tag and builds ItemHouseinfoSituationBinding rather than HouseinfoSituationBinding.
      case R.layout.houseinfo_situation: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/houseinfo_situation_0".equals(tag)) {
          return new HouseinfoSituationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for houseinfo_situation is invalid. Received: " + tag);
      }
      case R.layout.houseinfo_taxes: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/houseinfo_taxes_0".equals(tag)) {
          return new HouseinfoTaxesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for houseinfo_taxes is invalid. Received: " + tag);
      }
      case R.layout.houseinfo_top: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/houseinfo_top_0".equals(tag)) {
          return new HouseinfoTopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for houseinfo_top is invalid. Received: " + tag);
      }
      // The last of the houseinfo group. Its tag is "layout/houseinfo_village_message_0" and
      // nothing shorter or longer, so a view tagged with another houseinfo layout throws here.
      case R.layout.houseinfo_village_message: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/houseinfo_village_message_0".equals(tag)) {
          return new HouseinfoVillageMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for houseinfo_village_message is invalid. Received: " + tag);
      }
      case R.layout.item_chat_message: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_chat_message_0".equals(tag)) {
          return new ItemChatMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_message is invalid. Received: " + tag);
      }
      case R.layout.item_chat_note: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_chat_note_0".equals(tag)) {
          return new ItemChatNoteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_note is invalid. Received: " + tag);
      }
      case R.layout.item_choose_pic: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_choose_pic_0".equals(tag)) {
          return new ItemChoosePicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_pic is invalid. Received: " + tag);
      }
      case R.layout.item_choose_type: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_choose_type_0".equals(tag)) {
          return new ItemChooseTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_type is invalid. Received: " + tag);
      }
      case R.layout.item_discuss_location: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_discuss_location_0".equals(tag)) {
          return new ItemDiscussLocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_discuss_location is invalid. Received: " + tag);
      }
      case R.layout.item_drop_menu_more: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_drop_menu_more_0".equals(tag)) {
          return new ItemDropMenuMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_drop_menu_more is invalid. Received: " + tag);
      }
      // The item_drop_menu_more tag from the case above is a prefix of this case's tag. Only an
      // exact match counts, so each view must carry the tag of the layout it was inflated from.
      case R.layout.item_drop_menu_more_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_drop_menu_more_item_0".equals(tag)) {
          return new ItemDropMenuMoreItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_drop_menu_more_item is invalid. Received: " + tag);
      }
      case R.layout.item_gold_key_manage: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_gold_key_manage_0".equals(tag)) {
          return new ItemGoldKeyManageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gold_key_manage is invalid. Received: " + tag);
      }
      case R.layout.item_help_center: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_help_center_0".equals(tag)) {
          return new ItemHelpCenterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_help_center is invalid. Received: " + tag);
      }
      case R.layout.item_home_recommend: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_home_recommend_0".equals(tag)) {
          return new ItemHomeRecommendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend is invalid. Received: " + tag);
      }
      case R.layout.item_house_info_base: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_house_info_base_0".equals(tag)) {
          return new ItemHouseInfoBaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_house_info_base is invalid. Received: " + tag);
      }
      case R.layout.item_house_record: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_house_record_0".equals(tag)) {
          return new ItemHouseRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_house_record is invalid. Received: " + tag);
      }
      case R.layout.item_house_source_message: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_house_source_message_0".equals(tag)) {
          return new ItemHouseSourceMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_house_source_message is invalid. Received: " + tag);
      }
      // Distinct from the houseinfo_situation case earlier: the item_ prefix is part of both the
      // id and the tag, so the two layouts never match each other's views.
      case R.layout.item_houseinfo_situation: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_houseinfo_situation_0".equals(tag)) {
          return new ItemHouseinfoSituationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_houseinfo_situation is invalid. Received: " + tag);
      }
      // Worked round trip: getLayoutId("layout/item_list_text_0") yields this case's id, and
      // passing that id back with the same view lands here and returns an ItemListTextBinding. The
      // two methods are inverses over the 78 tags in the table.
      case R.layout.item_list_text: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_list_text_0".equals(tag)) {
          return new ItemListTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_text is invalid. Received: " + tag);
      }
      case R.layout.item_message: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case R.layout.item_my_order: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_my_order_0".equals(tag)) {
          return new ItemMyOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
      }
      case R.layout.item_my_released_house: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_my_released_house_0".equals(tag)) {
          return new ItemMyReleasedHouseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_released_house is invalid. Received: " + tag);
      }
      // A view inflated for a pager item still needs its own tag. A recycled view whose tag was
      // changed to another layout's tag would throw here rather than be rebound.
      case R.layout.item_pager_image_preview: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_pager_image_preview_0".equals(tag)) {
          return new ItemPagerImagePreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pager_image_preview is invalid. Received: " + tag);
      }
      case R.layout.item_quarter: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_quarter_0".equals(tag)) {
          return new ItemQuarterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quarter is invalid. Received: " + tag);
      }
      case R.layout.item_released_house_image: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_released_house_image_0".equals(tag)) {
          return new ItemReleasedHouseImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_released_house_image is invalid. Received: " + tag);
      }
      case R.layout.item_search_history: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case R.layout.item_select_unit: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_select_unit_0".equals(tag)) {
          return new ItemSelectUnitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_unit is invalid. Received: " + tag);
      }
      // This case and the three after it sit outside the alphabetical run above, and the layout
      // table lists them last too. Neither the switch nor the HashMap depends on that order. A
      // layout is only fully handled when it has both a case here and a key in the table.
      case R.layout.activity_login: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // The dialog layouts use the same id-then-tag check; this case returns a
      // DialogBottomChoiceBinding only for a view tagged "layout/dialog_bottom_choice_0".
      case R.layout.dialog_bottom_choice: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_bottom_choice_0".equals(tag)) {
          return new DialogBottomChoiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_choice is invalid. Received: " + tag);
      }
      case R.layout.dialog_sms_notice: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_sms_notice_0".equals(tag)) {
          return new DialogSmsNoticeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sms_notice is invalid. Received: " + tag);
      }
      // The name myoder_empty is used as it stands in the id, the tag literal and the table key at
      // the end. All three must keep the same spelling for the lookups to line up.
      case R.layout.myoder_empty: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/myoder_empty_0".equals(tag)) {
          return new MyoderEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for myoder_empty is invalid. Received: " + tag);
      }
    }
    // Reached when layoutId matches none of the cases. Unlike a missing or wrong tag, an unknown
    // id produces null rather than an exception, so callers must check the result for null.
    return null;
  }

  /**
   * The overload for several root views returns null for every layout id, so no layout handled by
   * this mapper gets a binding through it; the array and the component are ignored.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returned unconditionally, whether views is null, empty or filled.
    return null;
  }

  /**
   * Maps a root tag string back to its layout id using the table at the end of the file. Both a
   * null tag and an unknown tag give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap permits a null key and would simply report a miss, so this early return only skips
    // the lookup; the result, 0, is the same either way.
    if (tag == null) {
      // 0 serves as the "no such layout" result here and for unknown tags below, so callers must
      // treat 0 as a miss rather than as a layout id.
      return 0;
    }
    // Exact string lookup, case-sensitive. "layout/fragment_me_0" gives the fragment_me id, while
    // "layout/fragment_me_1", "fragment_me" or "Layout/fragment_me_0" give null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional has int and Integer operands, so its type is int. tmpVal is unboxed only on
    // the non-null branch, which keeps a miss from throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into the variable name stored for it, using the 29-entry table
   * below; there is no reverse lookup from name to id in this class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 28, negative
    // ones included, yields null. For example, 22 yields "phone" and 29 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The name is returned as stored, with no fallback string, so callers receive null for unknown
    // ids and must handle it themselves.
    return tmpVal;
  }

  /**
   * Keeps the id-to-name table in its own nested class, so its static initializer runs only when
   * convertBrIdToString first touches sKeys, not when the mapper is built.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 29 matches the 29 entries put below, keys 0 through 28, so the table
     * is sized for all of them up front.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Key 0 maps to "_all". The keys run densely from 0 to 28 with no gaps, and the names listed
      // here are in ASCII order, which puts the underscore before lowercase letters.
      sKeys.put(0, "_all");
      sKeys.put(1, "addr");
      sKeys.put(2, "allFloors");
      sKeys.put(3, "areaSize");
      sKeys.put(4, "byprice");
      sKeys.put(5, "code");
      sKeys.put(6, "danyuan");
      sKeys.put(7, "description");
      sKeys.put(8, "detail");
      sKeys.put(9, "dong");
      sKeys.put(10, "floors");
      sKeys.put(11, "friendName");
      sKeys.put(12, "friendPhone");
      // "password" at 21 and "pwd" at 24 are separate keys with separate names. Nothing here
      // treats one as an alias of the other, so each id resolves only to its own string.
      sKeys.put(13, "housePrice");
      sKeys.put(14, "housedesc");
      sKeys.put(15, "item");
      sKeys.put(16, "name");
      sKeys.put(17, "newcode");
      sKeys.put(18, "newphone");
      sKeys.put(19, "nickname");
      // The names keep their mixed case styles, for example onClick and userInfo next to housedesc
      // and selfevaluation. Lookups return them exactly as written, so 20 yields "onClick" and
      // never "onclick".
      sKeys.put(20, "onClick");
      sKeys.put(21, "password");
      sKeys.put(22, "phone");
      sKeys.put(23, "price");
      sKeys.put(24, "pwd");
      sKeys.put(25, "selfevaluation");
      sKeys.put(26, "shi");
      sKeys.put(27, "userInfo");
      // The last entry is key 28, so 29 is the first id for which convertBrIdToString returns
      // null.
      sKeys.put(28, "village");
    }
  }

  /**
   * Holds the tag-to-layout-id table used by getLayoutId. Like the variable-name table, it is
   * filled in a static initializer on first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 78 tags put below stay under the resize threshold that a requested capacity of 131 gives
     * with the default load factor, so filling the table never rehashes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(131);

    static {
      // Every key has the form "layout/" plus the layout name plus "_0", which is the same string
      // the matching getDataBinder case compares against; the value is that case's id.
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_choose_area_0", R.layout.activity_choose_area);
      sKeys.put("layout/activity_choose_list_0", R.layout.activity_choose_list);
      sKeys.put("layout/activity_choose_quarter_name_0", R.layout.activity_choose_quarter_name);
      sKeys.put("layout/activity_city_switch_0", R.layout.activity_city_switch);
      sKeys.put("layout/activity_complaint_0", R.layout.activity_complaint);
      sKeys.put("layout/activity_consultancy_services_0", R.layout.activity_consultancy_services);
      sKeys.put("layout/activity_drop_menu_more_0", R.layout.activity_drop_menu_more);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_gold_key_0", R.layout.activity_gold_key);
      sKeys.put("layout/activity_help_center_0", R.layout.activity_help_center);
      sKeys.put("layout/activity_house_attestation_0", R.layout.activity_house_attestation);
      sKeys.put("layout/activity_house_estate_0", R.layout.activity_house_estate);
      sKeys.put("layout/activity_house_image_preview_0", R.layout.activity_house_image_preview);
      sKeys.put("layout/activity_house_info_0", R.layout.activity_house_info);
      sKeys.put("layout/activity_house_round_0", R.layout.activity_house_round);
      sKeys.put("layout/activity_house_search_0", R.layout.activity_house_search);
      sKeys.put("layout/activity_house_search_history_0", R.layout.activity_house_search_history);
      sKeys.put("layout/activity_more_house_0", R.layout.activity_more_house);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_my_records_0", R.layout.activity_my_records);
      sKeys.put("layout/activity_my_released_house_0", R.layout.activity_my_released_house);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_personal_info_0", R.layout.activity_personal_info);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_released_house_0", R.layout.activity_released_house);
      sKeys.put("layout/activity_selection_unit_0", R.layout.activity_selection_unit);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_staff_service_0", R.layout.activity_staff_service);
      sKeys.put("layout/activity_talk_location_0", R.layout.activity_talk_location);
      sKeys.put("layout/activity_talk_location_details_0", R.layout.activity_talk_location_details);
      sKeys.put("layout/activity_update_phone_0", R.layout.activity_update_phone);
      sKeys.put("layout/activity_update_pwd_0", R.layout.activity_update_pwd);
      sKeys.put("layout/fragment_base_protocol_0", R.layout.fragment_base_protocol);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_house_source_message_0", R.layout.fragment_house_source_message);
      sKeys.put("layout/fragment_item_list_dialog_0", R.layout.fragment_item_list_dialog);
      sKeys.put("layout/fragment_manage_0", R.layout.fragment_manage);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_my_order_0", R.layout.fragment_my_order);
      sKeys.put("layout/fragment_pay_bottom_sheet_dialog_0", R.layout.fragment_pay_bottom_sheet_dialog);
      sKeys.put("layout/houseinfo_base_message_0", R.layout.houseinfo_base_message);
      sKeys.put("layout/houseinfo_dynamic_0", R.layout.houseinfo_dynamic);
      sKeys.put("layout/houseinfo_loans_0", R.layout.houseinfo_loans);
      sKeys.put("layout/houseinfo_round_0", R.layout.houseinfo_round);
      sKeys.put("layout/houseinfo_situation_0", R.layout.houseinfo_situation);
      sKeys.put("layout/houseinfo_taxes_0", R.layout.houseinfo_taxes);
      sKeys.put("layout/houseinfo_top_0", R.layout.houseinfo_top);
      sKeys.put("layout/houseinfo_village_message_0", R.layout.houseinfo_village_message);
      sKeys.put("layout/item_chat_message_0", R.layout.item_chat_message);
      sKeys.put("layout/item_chat_note_0", R.layout.item_chat_note);
      sKeys.put("layout/item_choose_pic_0", R.layout.item_choose_pic);
      sKeys.put("layout/item_choose_type_0", R.layout.item_choose_type);
      sKeys.put("layout/item_discuss_location_0", R.layout.item_discuss_location);
      // The prefix-sharing pair item_drop_menu_more and item_drop_menu_more_item are separate
      // keys. HashMap compares whole strings, so neither lookup can return the other's id.
      sKeys.put("layout/item_drop_menu_more_0", R.layout.item_drop_menu_more);
      sKeys.put("layout/item_drop_menu_more_item_0", R.layout.item_drop_menu_more_item);
      sKeys.put("layout/item_gold_key_manage_0", R.layout.item_gold_key_manage);
      sKeys.put("layout/item_help_center_0", R.layout.item_help_center);
      sKeys.put("layout/item_home_recommend_0", R.layout.item_home_recommend);
      sKeys.put("layout/item_house_info_base_0", R.layout.item_house_info_base);
      sKeys.put("layout/item_house_record_0", R.layout.item_house_record);
      sKeys.put("layout/item_house_source_message_0", R.layout.item_house_source_message);
      sKeys.put("layout/item_houseinfo_situation_0", R.layout.item_houseinfo_situation);
      sKeys.put("layout/item_list_text_0", R.layout.item_list_text);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_my_order_0", R.layout.item_my_order);
      sKeys.put("layout/item_my_released_house_0", R.layout.item_my_released_house);
      sKeys.put("layout/item_pager_image_preview_0", R.layout.item_pager_image_preview);
      sKeys.put("layout/item_quarter_0", R.layout.item_quarter);
      sKeys.put("layout/item_released_house_image_0", R.layout.item_released_house_image);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_select_unit_0", R.layout.item_select_unit);
      // These four keys come after the item_ entries, matching their position in the switch.
      // HashMap lookups ignore insertion order, so the order carries no meaning.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/dialog_bottom_choice_0", R.layout.dialog_bottom_choice);
      sKeys.put("layout/dialog_sms_notice_0", R.layout.dialog_sms_notice);
      // This is the final entry. A tag left out of this table makes getLayoutId return 0 for it,
      // even when getDataBinder has a case that accepts the same tag.
      sKeys.put("layout/myoder_empty_0", R.layout.myoder_empty);
    }
  }
}
