package cn.alrovan.jar.game360;

/**
 * View ids for the btn_, value_ and zsht_ views. Each value must match the packaged resources and
 * be unique within this class. The values are not ordered by name, so no id may be computed from
 * its position or from a neighbouring field. Nothing shown here reassigns these public static
 * fields, and code should read them only to find views. Changing a number here makes lookups such
 * as findViewById reach a different view or none at all, so the number has to change together with
 * the resources it points to.
 */
class id {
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
