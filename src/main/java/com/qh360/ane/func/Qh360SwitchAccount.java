/*
 * Runs the SDK's account switch and reports an authorization code. call first runs
 * Qh360UserBase.call, whose _context this class then uses, reads orientation and transparency
 * flags, and has doSdkSwitchAccount launch ContainerActivity through Matrix.invokeActivity.
 * mAccountSwitchCallback turns the result into a code with the inherited parseAuthorizationCode
 * and passes it to onGotAuthorizationCode. callBack overrides the base version and dispatches a
 * code as a "Qh360SwitchAccount" event.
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

public class Qh360SwitchAccount extends Qh360UserBase implements FREFunction {

	private static final String TAG = "Qh360SwitchAccount_Fun";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		super.call(context, args);
		Boolean isLandScape = false;
		// Transparency defaults to true here, unlike in the real-name call, so a failed read of
		// args[1] still asks for a transparent background.
		Boolean isBgTransparent = true;
		try {
			isLandScape = args[0].getAsBool();
			isBgTransparent = args[1].getAsBool();
			Global.isLandscape = isLandScape;
		} catch (Exception e) {
			_context.dispatchStatusEventAsync("Qh360SwitchAccount", ""+e.getMessage());
		}
		Log.d(TAG, "");
		doSdkSwitchAccount(isLandScape, isBgTransparent);

		return null;
	}

	/**
	 * A null or empty code gives a payload without the "0#" prefix. Otherwise, for example, code
	 * abc123 is sent as 0#abc123.
	 */
	@Override
	public void callBack(String code) {
		Log.d(TAG, "---------SwitchAccount杩斿洖-------");
		Log.d(TAG, "authorizationCode=" + code);
		if (TextUtils.isEmpty(code)) {
			_context.dispatchStatusEventAsync("Qh360SwitchAccount", "");
		} else {
			_context.dispatchStatusEventAsync("Qh360SwitchAccount", "0#"+code);
		}
	}

	private IDispatcherCallback mAccountSwitchCallback = new IDispatcherCallback() {
		@Override
		public void onFinished(String data) {
			Log.d(TAG, "mAccountSwitchCallback, data is " + data);
			String authorizationCode = parseAuthorizationCode(data);
			onGotAuthorizationCode(authorizationCode);
		}
	};

	// 调用sdk接口
	protected void doSdkSwitchAccount(boolean isLandScape, boolean isBgTransparent) {
		Intent intent = getSwitchAccountIntent(isLandScape, isBgTransparent);
		Matrix.invokeActivity(_context.getActivity(), intent,mAccountSwitchCallback);
	}

	/**
	 * Besides the two flags, the request carries response_type "code" and function_code 14, the
	 * values this call sends.
	 */
	private Intent getSwitchAccountIntent(boolean isLandScape, boolean isBgTransparent) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation", isLandScape); // 横屏显示时为true，竖屏显示时为false
		bundle.putBoolean("login_bg_transparent", isBgTransparent); // 透明背景登录界面为true
		bundle.putString("response_type", "code");
		bundle.putInt("function_code",
				14);
		Intent intent = new Intent(_context.getActivity(), ContainerActivity.class);
		intent.putExtras(bundle);
		return intent;
	}

}
