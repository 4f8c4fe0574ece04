/*
 * Opens the SDK's real-name registration screen. call reads an orientation flag, a
 * background-transparency flag and a user id, storing only the orientation in Global.
 * doSdkRealNameRegister then launches ContainerActivity with these values through
 * Matrix.invokeActivity. mRealNameRegisterCallback hands the result to callBack, which sends a
 * "Qh360RealNameReg" event with "0#" before non-empty data. Argument failures are reported but do
 * not stop the launch.
 */
package com.qh360.ane.func;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.qh360.utils.Global;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoopay.insdk.activity.ContainerActivity;
import com.qihoopay.insdk.matrix.Matrix;

public class Qh360RealNameReg implements FREFunction {

	private static final String TAG = "";

	private FREContext _context;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		_context = context;

		// Arguments are read in order, so a failure keeps the values read before it and leaves
		// defaults for the rest. For example, with only two arguments both flags are used, the
		// user id stays at its default, and Global.isLandscape is not updated because the store
		// comes after the reads.
		Boolean isLandScape = false;
		Boolean isBgTransparent = false;
		String qihooUserId = "";
		try {
			isLandScape = args[0].getAsBool();
			isBgTransparent = args[1].getAsBool();
			qihooUserId = args[2].getAsString();
			
			Global.isLandscape = isLandScape;
			
		} catch (Exception e) {
			_context.dispatchStatusEventAsync("Qh360RealNameReg", "");
		}
		Log.d(TAG, "");
		doSdkRealNameRegister(isLandScape, isBgTransparent, qihooUserId);

		return null;
	}

	private void callBack(String data) {
		Log.d(TAG, "");
		if (TextUtils.isEmpty(data)) {
			_context.dispatchStatusEventAsync("Qh360RealNameReg", "");
		} else {
			_context.dispatchStatusEventAsync("Qh360RealNameReg", "0#" + data);
		}

	}

	// 实名注册回调接口
	private IDispatcherCallback mRealNameRegisterCallback = new IDispatcherCallback() {
		@Override
		public void onFinished(String data) {
			Log.d(TAG, "mRealNameRegisterCallback, data is " + data);
			callBack(data);
		}
	};

	// 调起实名注册接口
	protected void doSdkRealNameRegister(boolean isLandScape, boolean isBgTransparent, String qihooUserId) {
		Intent intent = getRealNameRegisterIntent(isLandScape, isBgTransparent, qihooUserId);
		Matrix.invokeActivity(_context.getActivity(), intent, mRealNameRegisterCallback);
	}

	/**
	 * function_code 10 is the value this call sends. The transparency flag travels as
	 * login_bg_transparent, the same key the account-switch call uses.
	 */
	private Intent getRealNameRegisterIntent(boolean isLandScape, boolean isBgTransparent, String qihooUserId) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation",
				isLandScape); // 横屏显示时为true，竖屏显示时为false
		bundle.putBoolean("login_bg_transparent", isBgTransparent); // 透明背景登录界面为true
		bundle.putString("", qihooUserId);
		bundle.putInt("function_code",
				10);
		Intent intent = new Intent(_context.getActivity(),
				ContainerActivity.class);
		intent.putExtras(bundle);
		return intent;
	}

}
