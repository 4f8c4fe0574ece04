/*
 * Runs an anti-addiction query from ActionScript. call reads an access token and a user id from
 * its first two arguments, and doSdkAntiAddictionQuery builds a ContainerActivity intent through
 * getAntiAddictionIntent. Matrix.execute then runs that intent with mAntiAddictionCallback. The
 * callback inspects the returned JSON and passes the raw result to callBack, which sends it as a
 * "Qh360AntiAddiction" status event prefixed with "0#" when it has text. The FREContext that call
 * stores in _context is used by every later step, including the callback.
 */
package com.qh360.ane.func;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoopay.insdk.activity.ContainerActivity;
import com.qihoopay.insdk.matrix.Matrix;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Qh360AntiAddiction implements FREFunction{

	private static final String TAG = "Qh360AntiAddiction_Fun";
	
	protected FREContext _context;
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		_context = context;
		
		// These defaults let the query go ahead even when reading an argument fails: the catch
		// only reports, and execution still reaches doSdkAntiAddictionQuery. If args[0] reads but
		// args[1] throws, the token keeps its value and the id stays at this default.
		String accessToken = "";
		String qihooUserId = "";
		try {
			accessToken = args[0].getAsString();
			qihooUserId = args[1].getAsString();
		} catch (Exception e) {
			_context.dispatchStatusEventAsync("Qh360AntiAddiction", "");
		}
		Log.d(TAG, "");
		Log.d(TAG, ""+qihooUserId+"\taccessToken="+accessToken);
		
		doSdkAntiAddictionQuery(qihooUserId, accessToken);
		
		return null;
	}

	// 防沉迷查询回调接口
	private IDispatcherCallback mAntiAddictionCallback = new IDispatcherCallback() {
		// Parses only a result that has text. With error_code 0 it walks content to the first
		// array element and reads its status. A JSONException is printed and swallowed, so
		// callBack receives the unchanged data in every case.
		@Override
		public void onFinished(String data) {
			Log.d("demo,anti-addiction query result = ", data);
			if (!TextUtils.isEmpty(data)) {
				JSONObject json;
				try {
					json = new JSONObject(data);
					int errorCode = json.getInt("error_code");
					if (errorCode == 0) {
						JSONObject contentJson = json.getJSONObject("content");
						JSONArray ja = contentJson.getJSONArray("");
						JSONObject resultJson = ja.getJSONObject(0);
						resultJson.getInt("status");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			callBack(data);
		}
	};
	
	/**
	 * Null or empty data gives a payload without the "0#" prefix. Otherwise, for example,
	 * {"error_code":0} goes out as 0#{"error_code":0}.
	 */
	private void callBack(String data) {
		if (TextUtils.isEmpty(data)) {
			_context.dispatchStatusEventAsync("Qh360AntiAddiction", "");
		} else {
			_context.dispatchStatusEventAsync("Qh360AntiAddiction", "0#"+data);
		}
	}
	
	
	
	// 调起防沉迷查询接口
	private void doSdkAntiAddictionQuery(String qihooUserId,String accessToken) {
		Intent intent = getAntiAddictionIntent(qihooUserId,accessToken);
		Matrix.execute(_context.getActivity(), intent, mAntiAddictionCallback);
	}

	/**
	 * Bundles the token, the user id and function_code 11, the value this call sends; each other
	 * call in this package sends its own code.
	 */
	private Intent getAntiAddictionIntent(String qihooUserId,String accessToken) {
		Bundle bundle = new Bundle();
		bundle.putString("access_token", accessToken);
		bundle.putString("", qihooUserId);
		bundle.putInt("function_code", 11);
		Intent intent = new Intent(_context.getActivity(), ContainerActivity.class);
		intent.putExtras(bundle);
		return intent;
	}
	
}
