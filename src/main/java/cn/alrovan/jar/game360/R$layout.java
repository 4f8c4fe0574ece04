package cn.alrovan.jar.game360;

/**
 * zsht_loading_process_dialog_anim carries the same name that onCreate passes to
 * Tools.getResourceId.
 */
class layout {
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
