package cn.alrovan.jar.game360.global;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device values, resource lookups and the requests to the payment server.
 */
public class Tools {
	/**
	 * Resource types by the type argument of getResourceId: the R type id less 0x7f01, so 2 is
	 * layout. R has no type at index 4.
	 */
	private static final String[] RESOURCE_TYPES = {"attr", "drawable", "layout", "anim", null, "string", "style", "id"};

	public String getImei(Context context) {
		try {
			return telephony(context).getDeviceId();
		} catch (SecurityException e) {
			return "";
		}
	}

	public String getImsi(Context context) {
		try {
			return telephony(context).getSubscriberId();
		} catch (SecurityException e) {
			return "";
		}
	}

	public String getDeviceType(Context context) {
		return String.valueOf(telephony(context).getPhoneType());
	}

	private TelephonyManager telephony(Context context) {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/**
	 * The id of the named resource in the context's package, or 0 when there is none.
	 */
	public static int getResourceId(Context context, String name, int type) {
		return context.getResources().getIdentifier(name, RESOURCE_TYPES[type], context.getPackageName());
	}

	/**
	 * Posts json to AppConfig.serverUrl and returns the reply's text: "" for an empty reply,
	 * "请求失败!" when the request fails.
	 */
	public String sendRequest(Context context, String json) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.serverUrl).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(30000);
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			OutputStream out = connection.getOutputStream();
			out.write(json.getBytes("UTF-8"));
			out.close();
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return "请求失败!";
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int count; (count = in.read(buffer)) != -1;) {
				reply.write(buffer, 0, count);
			}
			in.close();
			return reply.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "请求失败!";
		}
	}

	/** True while the device has a connected network. */
	public boolean checkEnvironment(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * The request (opcode 510004) that offers the encryption algorithms, hashes and compressions
	 * the client takes, in the order it prefers them.
	 */
	public String getAlgorithmParams() {
		return String.format("{'opcode':'%s','alg':'%s','hash':'%s','zip':'%s'}", "510004", "3DES,DES", "SHA1,MD5", "GZIP,NONE");
	}

	/** Sends AppConfig.algorithmParams and returns the reply as sendRequest does. */
	public String requestAlgorithms() {
		return sendRequest(null, AppConfig.algorithmParams);
	}

	/**
	 * Returns 0 when account is well formed for its type (1: an 11-digit mobile number starting
	 * with 1), -1 otherwise.
	 */
	public int validate(String account, int type) {
		if (type == 1 && account.matches("1[3-9]\\d{9}")) {
			return 0;
		}
		return -1;
	}

	/**
	 * Logs in the request's account with its SN (opcode 210004) and sets sdkState's tranresult and
	 * resultinfo. Returns 0 when a reply was read, -10 on an empty or failed response, -11 on bad
	 * JSON or a missing key.
	 */
	public int login(Context context, RequestParams requestParams, SdkState sdkState) {
		requestParams.setOpcode("210004");
		String requestJson = String.format("{'opcode':'%s','version':'%s','imei':'%s','imsi':'%s','sn':'%s','account':'%s'}",
				requestParams.getOpcode(), requestParams.getVersion(), requestParams.getImei(), requestParams.getImsi(),
				requestParams.getSn(), requestParams.getAccount());
		String returnValidate = sendRequest(context, requestJson);
		if (returnValidate.equals("") || returnValidate.equals("请求失败!")) {
			return -10;
		}
		try {
			JSONObject jsonObject = new JSONObject(returnValidate);
			sdkState.setTranResult(jsonObject.getString("tranresult"));
			sdkState.setResultInfo(jsonObject.getString("resultinfo"));
			return 0;
		} catch (JSONException e) {
			e.printStackTrace();
			return -11;
		}
	}
}
