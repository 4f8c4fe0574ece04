package cn.alrovan.jar.game360;

/**
 * Each value must match the drawable ids in the packaged resources. zsht_loading_01 to 07 happen
 * to hold consecutive values, but code should name each frame's field rather than derive one id
 * from another.
 */
class drawable {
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
