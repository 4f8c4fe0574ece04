package cn.alrovan.jar.game360;

/**
 * The library's resource ids, one nested class per resource type. ResHandle reassigns the fields
 * at run time, so they are not final.
 */
public final class R {
	/**
	 * Resource id by name; use the field, not the number.
	 */
	public static class anim {
		public static int zsht_loading = 2130968576;
	}

	/**
	 * Each value must match the drawable ids in the packaged resources. zsht_loading_01 to 07 happen
	 * to hold consecutive values, but code should name each frame's field rather than derive one id
	 * from another.
	 */
	public static class drawable {
		public static int zsht_authcode_style = 2130837506;
		public static int zsht_back = 2130837507;
		public static int zsht_back_pressed = 2130837508;
		public static int zsht_back_style = 2130837509;
		public static int zsht_button = 2130837510;
		public static int zsht_button_pressed = 2130837511;
		public static int zsht_button_style = 2130837512;
		public static int zsht_get_authcode_button = 2130837513;
		public static int zsht_get_authcode_button_enable = 2130837514;
		public static int zsht_get_authcode_button_pressed = 2130837515;
		public static int zsht_input = 2130837516;
		public static int zsht_input_focused = 2130837517;
		public static int zsht_input_style = 2130837518;
		public static int zsht_keyboard_background = 2130837519;
		public static int zsht_keyboard_button = 2130837520;
		public static int zsht_keyboard_title = 2130837521;
		public static int zsht_line = 2130837522;
		public static int zsht_loading_01 = 2130837523;
		public static int zsht_loading_02 = 2130837524;
		public static int zsht_loading_03 = 2130837525;
		public static int zsht_loading_04 = 2130837526;
		public static int zsht_loading_05 = 2130837527;
		public static int zsht_loading_06 = 2130837528;
		public static int zsht_loading_07 = 2130837529;
		public static int zsht_loading_logo = 2130837530;
		public static int zsht_order_message = 2130837531;
		public static int zsht_pp_logo = 2130837532;
		public static int zsht_success = 2130837533;
		public static int zsht_title = 2130837534;
		public static int zsht_title_image = 2130837535;
	}

	/**
	 * View ids for the btn_, value_ and zsht_ views. Each value must match the packaged resources and
	 * be unique within this class. The values are not ordered by name, so no id may be computed from
	 * its position or from a neighbouring field. Nothing shown here reassigns these public static
	 * fields, and code should read them only to find views. Changing a number here makes lookups such
	 * as findViewById reach a different view or none at all, so the number has to change together with
	 * the resources it points to.
	 */
	public static class id {
		public static int btn_anti_addiction_query = 2131230758;
		public static int btn_bbs = 2131230744;
		public static int btn_bbs_post = 2131230762;
		public static int btn_bind = 2131230759;
		public static int btn_customer = 2131230763;
		public static int btn_fixed_pay = 2131230752;
		public static int btn_flow_test = 2131230751;
		public static int btn_get_out_sdk_info = 2131230742;
		public static int btn_landscape_game = 2131230748;
		public static int btn_landscape_show_all = 2131230750;
		public static int btn_login = 2131230722;
		public static int btn_login_bg_transparent = 2131230743;
		public static int btn_not_fixed_pay = 2131230753;
		public static int btn_pay = 2131230737;
		public static int btn_portrait_game = 2131230747;
		public static int btn_portrait_show_all = 2131230749;
		public static int btn_quit = 2131230745;
		public static int btn_real_name_register_bg_transparent = 2131230754;
		public static int btn_real_name_register_bg_visible = 2131230755;
		public static int btn_self_check = 2131230741;
		public static int btn_show_settings = 2131230760;
		public static int btn_sms_pay = 2131230761;
		public static int btn_switch_account = 2131230757;
		public static int btn_switch_account_bg_transparent = 2131230756;
		public static int channel = 2131230739;
		public static int login_result = 2131230740;
		public static int sdk_ver = 2131230738;
		public static int sign_text = 2131230746;
		public static int value_access_token = 2131230723;
		public static int value_amount = 2131230726;
		public static int value_app_channel = 2131230721;
		public static int value_app_ext_1 = 2131230734;
		public static int value_app_ext_2 = 2131230735;
		public static int value_app_key = 2131230720;
		public static int value_app_name = 2131230731;
		public static int value_app_order_id = 2131230736;
		public static int value_app_user_id = 2131230733;
		public static int value_app_user_name = 2131230732;
		public static int value_exchange_rate = 2131230727;
		public static int value_notify_uri = 2131230730;
		public static int value_private_key = 2131230725;
		public static int value_product_id = 2131230729;
		public static int value_product_name = 2131230728;
		public static int value_qihoo_user_id = 2131230724;
		public static int zsht_authcodeLayout = 2131230794;
		public static int zsht_bankcardLinearLayout = 2131230766;
		public static int zsht_bt_checkout_counter_pay_confirm = 2131230777;
		public static int zsht_bt_item = 2131230782;
		public static int zsht_bt_success = 2131230785;
		public static int zsht_bt_user_message_confirm = 2131230801;
		public static int zsht_bt_user_message_getAuthCode = 2131230795;
		public static int zsht_cb_bankcard_agreement = 2131230799;
		public static int zsht_cb_nextAuth = 2131230776;
		public static int zsht_ed_checkout_counter_bankcard_password = 2131230775;
		public static int zsht_ed_user_message_IDnumber = 2131230791;
		public static int zsht_ed_user_message_authCode = 2131230797;
		public static int zsht_ed_user_message_bankcard_card_number = 2131230790;
		public static int zsht_ed_user_message_phone_number = 2131230793;
		public static int zsht_ed_user_message_realName = 2131230792;
		public static int zsht_fram_title = 2131230764;
		public static int zsht_gv_keyboard = 2131230781;
		public static int zsht_keyboardLayout = 2131230778;
		public static int zsht_layout_agreement = 2131230798;
		public static int zsht_linearLayout = 2131230768;
		public static int zsht_loading_process_dialog_progressBar = 2131230783;
		public static int zsht_popViewLinearLayout = 2131230779;
		public static int zsht_scrollViewLayout = 2131230767;
		public static int zsht_tv_VIP_message = 2131230786;
		public static int zsht_tv_bankcard_agreement = 2131230800;
		public static int zsht_tv_bankcard_agreement_back = 2131230765;
		public static int zsht_tv_checkout_counter_bank = 2131230772;
		public static int zsht_tv_checkout_counter_bankcard_back = 2131230769;
		public static int zsht_tv_checkout_counter_bankcard_name = 2131230774;
		public static int zsht_tv_checkout_counter_bankcard_number = 2131230773;
		public static int zsht_tv_checkout_counter_bankcard_orderAmt = 2131230771;
		public static int zsht_tv_checkout_counter_bankcard_orderInfo = 2131230770;
		public static int zsht_tv_pay_orderAmt = 2131230789;
		public static int zsht_tv_pay_orderInfo = 2131230788;
		public static int zsht_tv_success_pointout = 2131230784;
		public static int zsht_tv_title = 2131230780;
		public static int zsht_tv_user_message_authCode = 2131230796;
		public static int zsht_tv_user_message_back = 2131230787;
	}

	/**
	 * zsht_loading_process_dialog_anim carries the same name that onCreate passes to
	 * Tools.getResourceId.
	 */
	public static class layout {
		public static int flow_test_login_activity = 2130903040;
		public static int flow_test_pay_activity = 2130903041;
		public static int sdk_guest_activity = 2130903042;
		public static int sdk_main_activity = 2130903043;
		public static int sdk_show_all_activity = 2130903044;
		public static int sdk_user_activity = 2130903045;
		public static int sdk_welcome_activity = 2130903046;
		public static int zsht_bankcard_agreement = 2130903047;
		public static int zsht_bankcard_pay = 2130903048;
		public static int zsht_griditems = 2130903049;
		public static int zsht_loading_process_dialog_anim = 2130903050;
		public static int zsht_success_page = 2130903051;
		public static int zsht_user_message = 2130903052;
	}

	/**
	 * Each field is a lookup key, not the text itself; pass it to getString to read the text. Values
	 * must match the packaged string resources. Changing a number silently shows a different string or
	 * fails the lookup, so numbers and resources change together.
	 */
	public static class string {
		public static int zsht_360pay = 2131099741;
		public static int zsht_agreement = 2131099764;
		public static int zsht_agreement_title = 2131099766;
		public static int zsht_authcode = 2131099753;
		public static int zsht_authcode_six = 2131099754;
		public static int zsht_back = 2131099744;
		public static int zsht_bankcard_agreement = 2131099765;
		public static int zsht_bankcard_message_input = 2131099755;
		public static int zsht_bankcard_number_input = 2131099757;
		public static int zsht_bt_get_authcode = 2131099745;
		public static int zsht_bt_item_text = 2131099767;
		public static int zsht_checkout_counter = 2131099743;
		public static int zsht_hint_bankcard_number = 2131099756;
		public static int zsht_hint_id_number_input = 2131099746;
		public static int zsht_id_number = 2131099747;
		public static int zsht_not_send_authcode = 2131099762;
		public static int zsht_ok = 2131099740;
		public static int zsht_password_safe_keyboard = 2131099742;
		public static int zsht_pay_back = 2131099739;
		public static int zsht_pay_bankcard_number = 2131099758;
		public static int zsht_pay_cancel = 2131099738;
		public static int zsht_pay_password = 2131099760;
		public static int zsht_pay_password_six = 2131099759;
		public static int zsht_phone_input = 2131099752;
		public static int zsht_phone_number_xml = 2131099751;
		public static int zsht_read_agree = 2131099761;
		public static int zsht_real_name = 2131099748;
		public static int zsht_real_name_input = 2131099749;
		public static int zsht_support_banks = 2131099763;
		public static int zsht_user_name = 2131099750;
	}

	/**
	 * Style ids applied to zsht views. Each value must match the packaged style resources; editing a
	 * number here applies a different style or none, without any error at build time.
	 */
	public static class style {
		public static int zsht_BackgroundScrollViewStyle = 2131165190;
		public static int zsht_ConfirmButtonStyle = 2131165208;
		public static int zsht_InputEditTextStyle = 2131165207;
		public static int zsht_InputLayoutStyle = 2131165205;
		public static int zsht_InputTitleStyle = 2131165206;
		public static int zsht_InvisibleLineStyle = 2131165198;
		public static int zsht_OrderAmtTextViewStyle = 2131165204;
		public static int zsht_OrderInfoLineStyle = 2131165203;
		public static int zsht_OrderInfoTextViewStyle = 2131165202;
		public static int zsht_OrderLayoutStyle = 2131165201;
		public static int zsht_OutmostLinearLayoutStyle = 2131165191;
		public static int zsht_TitleBackButtonStyle = 2131165192;
		public static int zsht_TitleBackgroundStyle = 2131165197;
		public static int zsht_TitleFramLayoutStyle = 2131165200;
		public static int zsht_TitleImageStyle = 2131165194;
		public static int zsht_TitleLayoutStyle = 2131165199;
		public static int zsht_TitleStyle = 2131165196;
		public static int zsht_TitleTextStyle = 2131165193;
		public static int zsht_TitleTextViewStyle = 2131165195;
	}
}
