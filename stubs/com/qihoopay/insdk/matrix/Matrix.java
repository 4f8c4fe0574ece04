// Stand-in for the 360 game SDK's entry point (a sign-in and billing service, not served). It
// answers each call at once from what the intent carries: {"which":…} for the quit screen
// (function_code 9), otherwise {"error_code":…,"content":{…}} with the request's extras in the
// content, a fresh authorization code for the account screen (14), and error_code 1 (unpaid)
// for the pay screen (2), which never answers paid.
package com.qihoopay.insdk.matrix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

public class Matrix {
	/** What the user picks on the next quit screen; 0 stays in the game. A host or test sets it. */
	public static int quitWhich = 1;

	private static final SecureRandom random = new SecureRandom();

	public static void init(Activity activity, boolean isLandscape, IDispatcherCallback callback) {
		Bundle request = new Bundle();
		request.putBoolean("screen_orientation", isLandscape);
		callback.onFinished(answer(request));
	}

	/** Runs a function that shows no screen. */
	public static void execute(Activity activity, Intent intent, IDispatcherCallback callback) {
		callback.onFinished(answer(intent.getExtras()));
	}

	public static void invokeActivity(Activity activity, Intent intent, IDispatcherCallback callback) {
		activity.startActivity(intent);
		callback.onFinished(answer(intent.getExtras()));
	}

	public static void destroy(Activity activity) {
	}

	private static String answer(Bundle request) {
		int function = request.getInt("function_code");
		try {
			if (function == 9) {
				return new JSONObject().put("which", quitWhich).toString();
			}
			JSONObject content = new JSONObject();
			for (String key : request.keySet()) {
				content.put(key, request.get(key));
			}
			if (function == 14) {
				content.put("code", Long.toHexString(random.nextLong()));
			}
			return new JSONObject().put("error_code", function == 2 ? 1 : 0).put("content", content).toString();
		} catch (JSONException e) {
			return "";
		}
	}
}
