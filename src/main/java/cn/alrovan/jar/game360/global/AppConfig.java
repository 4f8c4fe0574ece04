package cn.alrovan.jar.game360.global;

/**
 * The plug-in's settings and the static values of the payment in progress.
 */
public class AppConfig {
	/** The payment server's address; the host sets it before it starts InitialAct. */
	public static String serverUrl = "http://localhost:8080/";
	public static String merchantId = "";
	public static String subMerId = "";

	/** The order being paid and the payer's phone, from InitialAct's extras. */
	public static String orderNo;
	public static String phone;
	/** The request that offers the payment server the algorithms the client takes. */
	public static String algorithmParams;
}
