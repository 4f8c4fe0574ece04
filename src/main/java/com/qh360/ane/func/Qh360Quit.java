/*
 * Shows the SDK's quit screen and may close the app. call stores the orientation flag in Global,
 * and doSdkQuit launches ContainerActivity with function_code 9 through Matrix.invokeActivity.
 * mQuitCallback first forwards the raw result as a "Qh360Quit" event prefixed with "0#", then
 * reads the which field from the JSON. Any which other than 0 schedules a finish of the activity
 * on mHandler 200 ms later, skipped if the activity is already finishing.
 */
package com.qh360.ane.func;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.qh360.utils.Global;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoopay.insdk.activity.ContainerActivity;
import com.qihoopay.insdk.matrix.Matrix;

import org.json.JSONException;
import org.json.JSONObject;

public class Qh360Quit implements FREFunction{

	private static final String TAG = "";
	
	private FREContext _context;
	/**
	 * A no-argument Handler binds to the Looper of the thread that constructs this object, so the
	 * delayed finish runs on that thread.
	 */
	private Handler mHandler = new Handler();
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		_context = context;
		Boolean isLandScape = false;
		try {
			isLandScape = args[0].getAsBool();
			Global.isLandscape = isLandScape;
		} catch (Exception e) {
			_context.dispatchStatusEventAsync("Qh360Quit", ""+e.getMessage());
		}

		doSdkQuit(isLandScape);
		
		return null;
	}

	private IDispatcherCallback mQuitCallback = new IDispatcherCallback() {
		@Override
		public void onFinished(String data) {
			Log.d(TAG, "mQuitCallback, data is " + data);
			callBack(data);

			try {
				JSONObject json = new JSONObject(data);
				// optInt gives -1 when which is absent, so {} or {"which":2} closes the activity
				// and only {"which":0} keeps it open. Data that fails to parse throws before this
				// line, and nothing is closed.
				int which = json.optInt("which", -1);
				if (which == 0) {
					return;
				} else {
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							if (!_context.getActivity().isFinishing()) {
								_context.getActivity().finish();
							}
						}
					}, 200);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	};

	protected void doSdkQuit(boolean isLandScape) {
		Intent intent = getQuitIntent(isLandScape);
		Matrix.invokeActivity(_context.getActivity(), intent, mQuitCallback);
	}
	
	private Intent getQuitIntent(boolean isLandScape) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation",isLandScape);
		bundle.putInt("function_code",9);
		Intent intent = new Intent(_context.getActivity(), ContainerActivity.class);
		intent.putExtras(bundle);
		return intent;
	}
	
	// 对quit进行的回调
	public void callBack(String data) {
		Log.d(TAG, "");
		_context.dispatchStatusEventAsync("Qh360Quit", "0#"+data);
	}

}
