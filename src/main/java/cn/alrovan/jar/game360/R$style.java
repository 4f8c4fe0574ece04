package cn.alrovan.jar.game360;

/**
 * Style ids applied to zsht views. Each value must match the packaged style resources; editing a
 * number here applies a different style or none, without any error at build time.
 */
class style {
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
