package com.qh360.ane.func;

import android.text.TextUtils;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the functions that open the account screen: reads the authorization code from its
 * reply and hands it to callBack.
 */
public abstract class Qh360UserBase implements FREFunction {

	private static final String TAG = "Qh360UserBase";

	protected FREContext _context;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		_context = context;
		return null;
	}

	/**
	 * Returns content.code of a reply whose error_code is 0, or null when the reply is empty,
	 * is not JSON or holds no code.
	 */
	protected String parseAuthorizationCode(String data) {
		if (TextUtils.isEmpty(data)) {
			return null;
		}
		try {
			JSONObject json = new JSONObject(data);
			if (json.optInt("error_code", -1) == 0) {
				JSONObject content = json.optJSONObject("content");
				if (content != null && content.has("code")) {
					return content.getString("code");
				}
			}
		} catch (JSONException e) {
			Log.d(TAG, "parseAuthorizationCode: " + e.getMessage());
		}
		return null;
	}

	protected void onGotAuthorizationCode(String code) {
		callBack(code);
	}

	public abstract void callBack(String code);

}
