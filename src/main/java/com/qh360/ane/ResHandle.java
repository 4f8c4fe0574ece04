/*
 * Copies resource ids from an Adobe AIR extension context into the static fields of the bundled
 * library's R class, so that library code which reads R finds the resources packaged with the
 * extension. A single static method does all the work. It compares two sample fields with the
 * context's ids and, when either differs, overwrites every listed field in five groups: anim,
 * drawable, id, string and style. The R fields are the only state involved, and every reader of R
 * shares them. Code that reads R before this runs sees the values R held before the copy.
 */
package com.qh360.ane;

import android.util.Log;

import cn.alrovan.jar.game360.R;

import com.adobe.fre.FREContext;

/**
 * Has no fields and no instances, so its only side effect is on R's static fields; it sits between
 * the AIR context and the library's resource lookups.
 */
public class ResHandle {

	/**
	 * Names each resource as "type.name" and asks context.getResourceId for it, storing the result
	 * in the R field of the same type and name, so a field's name must match its resource name
	 * exactly. TAG is used only as the log tag. The method returns nothing and only reports
	 * progress in the log. When the sample check finds both ids already equal, it logs only the
	 * header line and changes nothing.
	 */
	public static void setResourctID(FREContext context, String TAG) {
		// Logged on every call, including calls where the check below skips the copy, so it marks
		// that the method was entered, not that ids were changed.
		Log.d(TAG, "---------setResourctID-------");
		// Point the library's R fields at the resource ids packaged with the extension context
		if (R.anim.zsht_loading != context.getResourceId("anim.zsht_loading") || R.drawable.zsht_authcode_style != context.getResourceId("drawable.zsht_authcode_style")) {

			// Logs the id before assigning it, and the log line makes its own getResourceId call,
			// so this id is looked up twice; the other group headers below do the same.
			Log.d(TAG, "---------anim-------" + context.getResourceId("anim.zsht_loading"));
			// The animation group has this one field. Writing it here also makes the next call's
			// check see equal values. For example, if the field holds 100 and the context reports
			// 205, the first call copies 205. A second call then compares 205 with 205, and since
			// the drawable sample matches as well, it skips the block.
			R.anim.zsht_loading = context.getResourceId("anim.zsht_loading");

			Log.d(TAG, "---------drawable-------" + context.getResourceId("drawable.zsht_authcode_style"));
			// Second sample field for the check above. Once this assignment and the one before it
			// have run, a repeat call with the same context does nothing, whatever the later
			// fields hold.
			R.drawable.zsht_authcode_style = context.getResourceId("drawable.zsht_authcode_style");
			// The drawables that follow are copied in the listed order. Each one is looked up
			// once, so a change to one line affects only that field.
			R.drawable.zsht_back = context.getResourceId("drawable.zsht_back");
			R.drawable.zsht_back_pressed = context.getResourceId("drawable.zsht_back_pressed");
			R.drawable.zsht_back_style = context.getResourceId("drawable.zsht_back_style");
			R.drawable.zsht_button = context.getResourceId("drawable.zsht_button");
			R.drawable.zsht_button_pressed = context.getResourceId("drawable.zsht_button_pressed");
			R.drawable.zsht_button_style = context.getResourceId("drawable.zsht_button_style");
			R.drawable.zsht_get_authcode_button = context.getResourceId("drawable.zsht_get_authcode_button");
			R.drawable.zsht_get_authcode_button_enable = context.getResourceId("drawable.zsht_get_authcode_button_enable");
			R.drawable.zsht_get_authcode_button_pressed = context.getResourceId("drawable.zsht_get_authcode_button_pressed");
			R.drawable.zsht_input = context.getResourceId("drawable.zsht_input");
			R.drawable.zsht_input_focused = context.getResourceId("drawable.zsht_input_focused");
			R.drawable.zsht_input_style = context.getResourceId("drawable.zsht_input_style");
			R.drawable.zsht_keyboard_background = context.getResourceId("drawable.zsht_keyboard_background");
			R.drawable.zsht_keyboard_button = context.getResourceId("drawable.zsht_keyboard_button");
			R.drawable.zsht_keyboard_title = context.getResourceId("drawable.zsht_keyboard_title");
			R.drawable.zsht_line = context.getResourceId("drawable.zsht_line");
			// The loading frames 01 to 07 each get their own lookup. A frame left off this list
			// would keep its earlier R value.
			R.drawable.zsht_loading_01 = context.getResourceId("drawable.zsht_loading_01");
			R.drawable.zsht_loading_02 = context.getResourceId("drawable.zsht_loading_02");
			R.drawable.zsht_loading_03 = context.getResourceId("drawable.zsht_loading_03");
			R.drawable.zsht_loading_04 = context.getResourceId("drawable.zsht_loading_04");
			R.drawable.zsht_loading_05 = context.getResourceId("drawable.zsht_loading_05");
			R.drawable.zsht_loading_06 = context.getResourceId("drawable.zsht_loading_06");
			R.drawable.zsht_loading_07 = context.getResourceId("drawable.zsht_loading_07");
			R.drawable.zsht_loading_logo = context.getResourceId("drawable.zsht_loading_logo");
			R.drawable.zsht_order_message = context.getResourceId("drawable.zsht_order_message");
			R.drawable.zsht_pp_logo = context.getResourceId("drawable.zsht_pp_logo");
			R.drawable.zsht_success = context.getResourceId("drawable.zsht_success");
			R.drawable.zsht_title = context.getResourceId("drawable.zsht_title");
			R.drawable.zsht_title_image = context.getResourceId("drawable.zsht_title_image");

			// Logs the first view id as a sample, so the log shows whether id lookups return
			// values at all.
			Log.d(TAG, "---------id-------" + context.getResourceId("id.zsht_authcodeLayout"));
			// View ids follow. Library code that finds views through R.id depends on these
			// matching the ids in the layouts packaged with the extension context.
			R.id.zsht_authcodeLayout = context.getResourceId("id.zsht_authcodeLayout");
			R.id.zsht_bankcardLinearLayout = context.getResourceId("id.zsht_bankcardLinearLayout");
			R.id.zsht_bt_checkout_counter_pay_confirm = context.getResourceId("id.zsht_bt_checkout_counter_pay_confirm");
			R.id.zsht_bt_item = context.getResourceId("id.zsht_bt_item");
			R.id.zsht_bt_success = context.getResourceId("id.zsht_bt_success");
			R.id.zsht_bt_user_message_confirm = context.getResourceId("id.zsht_bt_user_message_confirm");
			R.id.zsht_bt_user_message_getAuthCode = context.getResourceId("id.zsht_bt_user_message_getAuthCode");
			R.id.zsht_cb_bankcard_agreement = context.getResourceId("id.zsht_cb_bankcard_agreement");
			R.id.zsht_cb_nextAuth = context.getResourceId("id.zsht_cb_nextAuth");
			R.id.zsht_ed_checkout_counter_bankcard_password = context.getResourceId("id.zsht_ed_checkout_counter_bankcard_password");
			R.id.zsht_ed_user_message_IDnumber = context.getResourceId("id.zsht_ed_user_message_IDnumber");
			R.id.zsht_ed_user_message_authCode = context.getResourceId("id.zsht_ed_user_message_authCode");
			R.id.zsht_ed_user_message_bankcard_card_number = context.getResourceId("id.zsht_ed_user_message_bankcard_card_number");
			R.id.zsht_ed_user_message_phone_number = context.getResourceId("id.zsht_ed_user_message_phone_number");
			R.id.zsht_ed_user_message_realName = context.getResourceId("id.zsht_ed_user_message_realName");
			R.id.zsht_fram_title = context.getResourceId("id.zsht_fram_title");
			R.id.zsht_gv_keyboard = context.getResourceId("id.zsht_gv_keyboard");
			// Keyboard layout, grid and popup container ids are assigned like the rest. Their
			// position in the list does not matter, since no assignment reads another field.
			R.id.zsht_keyboardLayout = context.getResourceId("id.zsht_keyboardLayout");
			R.id.zsht_layout_agreement = context.getResourceId("id.zsht_layout_agreement");
			R.id.zsht_linearLayout = context.getResourceId("id.zsht_linearLayout");
			R.id.zsht_loading_process_dialog_progressBar = context.getResourceId("id.zsht_loading_process_dialog_progressBar");
			R.id.zsht_popViewLinearLayout = context.getResourceId("id.zsht_popViewLinearLayout");
			R.id.zsht_scrollViewLayout = context.getResourceId("id.zsht_scrollViewLayout");
			R.id.zsht_tv_VIP_message = context.getResourceId("id.zsht_tv_VIP_message");
			R.id.zsht_tv_bankcard_agreement = context.getResourceId("id.zsht_tv_bankcard_agreement");
			R.id.zsht_tv_bankcard_agreement_back = context.getResourceId("id.zsht_tv_bankcard_agreement_back");
			R.id.zsht_tv_checkout_counter_bank = context.getResourceId("id.zsht_tv_checkout_counter_bank");
			R.id.zsht_tv_checkout_counter_bankcard_back = context.getResourceId("id.zsht_tv_checkout_counter_bankcard_back");
			R.id.zsht_tv_checkout_counter_bankcard_name = context.getResourceId("id.zsht_tv_checkout_counter_bankcard_name");
			R.id.zsht_tv_checkout_counter_bankcard_number = context.getResourceId("id.zsht_tv_checkout_counter_bankcard_number");
			R.id.zsht_tv_checkout_counter_bankcard_orderAmt = context.getResourceId("id.zsht_tv_checkout_counter_bankcard_orderAmt");
			R.id.zsht_tv_checkout_counter_bankcard_orderInfo = context.getResourceId("id.zsht_tv_checkout_counter_bankcard_orderInfo");
			R.id.zsht_tv_pay_orderAmt = context.getResourceId("id.zsht_tv_pay_orderAmt");
			R.id.zsht_tv_pay_orderInfo = context.getResourceId("id.zsht_tv_pay_orderInfo");
			R.id.zsht_tv_success_pointout = context.getResourceId("id.zsht_tv_success_pointout");
			R.id.zsht_tv_title = context.getResourceId("id.zsht_tv_title");
			R.id.zsht_tv_user_message_authCode = context.getResourceId("id.zsht_tv_user_message_authCode");
			R.id.zsht_tv_user_message_back = context.getResourceId("id.zsht_tv_user_message_back");

			// Sample log for the string group, again made through a separate lookup.
			Log.d(TAG, "---------string-------" + context.getResourceId("string.zsht_360pay"));
			// String ids follow. Any text the library loads through R.string resolves to these
			// values after the copy.
			R.string.zsht_360pay = context.getResourceId("string.zsht_360pay");
			R.string.zsht_agreement = context.getResourceId("string.zsht_agreement");
			R.string.zsht_agreement_title = context.getResourceId("string.zsht_agreement_title");
			R.string.zsht_authcode = context.getResourceId("string.zsht_authcode");
			R.string.zsht_authcode_six = context.getResourceId("string.zsht_authcode_six");
			R.string.zsht_back = context.getResourceId("string.zsht_back");
			R.string.zsht_bankcard_agreement = context.getResourceId("string.zsht_bankcard_agreement");
			R.string.zsht_bankcard_message_input = context.getResourceId("string.zsht_bankcard_message_input");
			R.string.zsht_bankcard_number_input = context.getResourceId("string.zsht_bankcard_number_input");
			R.string.zsht_bt_get_authcode = context.getResourceId("string.zsht_bt_get_authcode");
			R.string.zsht_bt_item_text = context.getResourceId("string.zsht_bt_item_text");
			R.string.zsht_checkout_counter = context.getResourceId("string.zsht_checkout_counter");
			R.string.zsht_hint_bankcard_number = context.getResourceId("string.zsht_hint_bankcard_number");
			R.string.zsht_hint_id_number_input = context.getResourceId("string.zsht_hint_id_number_input");
			R.string.zsht_id_number = context.getResourceId("string.zsht_id_number");
			R.string.zsht_not_send_authcode = context.getResourceId("string.zsht_not_send_authcode");
			R.string.zsht_ok = context.getResourceId("string.zsht_ok");
			// The keyboard and pay-password text ids are mapped in the same way as the other
			// strings. Each name must exist under the string type for the lookup to find it.
			R.string.zsht_password_safe_keyboard = context.getResourceId("string.zsht_password_safe_keyboard");
			R.string.zsht_pay_back = context.getResourceId("string.zsht_pay_back");
			R.string.zsht_pay_bankcard_number = context.getResourceId("string.zsht_pay_bankcard_number");
			R.string.zsht_pay_cancel = context.getResourceId("string.zsht_pay_cancel");
			R.string.zsht_pay_password = context.getResourceId("string.zsht_pay_password");
			R.string.zsht_pay_password_six = context.getResourceId("string.zsht_pay_password_six");
			R.string.zsht_phone_input = context.getResourceId("string.zsht_phone_input");
			R.string.zsht_phone_number_xml = context.getResourceId("string.zsht_phone_number_xml");
			R.string.zsht_read_agree = context.getResourceId("string.zsht_read_agree");
			R.string.zsht_real_name = context.getResourceId("string.zsht_real_name");
			R.string.zsht_real_name_input = context.getResourceId("string.zsht_real_name_input");
			R.string.zsht_support_banks = context.getResourceId("string.zsht_support_banks");
			R.string.zsht_user_name = context.getResourceId("string.zsht_user_name");

			// Sample log for the style group, the last group written.
			Log.d(TAG, "---------style-------" + context.getResourceId("style.zsht_BackgroundScrollViewStyle"));
			// Style ids follow. This group comes last, but nothing in this method depends on that
			// order because each assignment stands alone.
			R.style.zsht_BackgroundScrollViewStyle = context.getResourceId("style.zsht_BackgroundScrollViewStyle");
			R.style.zsht_ConfirmButtonStyle = context.getResourceId("style.zsht_ConfirmButtonStyle");
			R.style.zsht_InputEditTextStyle = context.getResourceId("style.zsht_InputEditTextStyle");
			R.style.zsht_InputLayoutStyle = context.getResourceId("style.zsht_InputLayoutStyle");
			R.style.zsht_InputTitleStyle = context.getResourceId("style.zsht_InputTitleStyle");
			R.style.zsht_InvisibleLineStyle = context.getResourceId("style.zsht_InvisibleLineStyle");
			R.style.zsht_OrderAmtTextViewStyle = context.getResourceId("style.zsht_OrderAmtTextViewStyle");
			R.style.zsht_OrderInfoLineStyle = context.getResourceId("style.zsht_OrderInfoLineStyle");
			R.style.zsht_OrderInfoTextViewStyle = context.getResourceId("style.zsht_OrderInfoTextViewStyle");
			R.style.zsht_OrderLayoutStyle = context.getResourceId("style.zsht_OrderLayoutStyle");
			R.style.zsht_OutmostLinearLayoutStyle = context.getResourceId("style.zsht_OutmostLinearLayoutStyle");
			R.style.zsht_TitleBackButtonStyle = context.getResourceId("style.zsht_TitleBackButtonStyle");
			R.style.zsht_TitleBackgroundStyle = context.getResourceId("style.zsht_TitleBackgroundStyle");
			R.style.zsht_TitleFramLayoutStyle = context.getResourceId("style.zsht_TitleFramLayoutStyle");
			R.style.zsht_TitleImageStyle = context.getResourceId("style.zsht_TitleImageStyle");
			R.style.zsht_TitleLayoutStyle = context.getResourceId("style.zsht_TitleLayoutStyle");
			R.style.zsht_TitleStyle = context.getResourceId("style.zsht_TitleStyle");
			R.style.zsht_TitleTextStyle = context.getResourceId("style.zsht_TitleTextStyle");
			// This is the final assignment of the block. There is no else branch, so when both
			// sample ids already match, every field keeps its current value, including fields that
			// a different context would map to other ids.
			R.style.zsht_TitleTextViewStyle = context.getResourceId("style.zsht_TitleTextViewStyle");
		}
	}

}
