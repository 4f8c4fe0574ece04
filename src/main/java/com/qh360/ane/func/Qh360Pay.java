/*
 * Starts a payment from thirteen positional ActionScript arguments. call reads them, doSdkPay
 * copies them into a QihooPayInfo, and getPayIntent copies that object into a bundle for
 * ContainerActivity. Matrix.invokeActivity then launches the bundle with mPayCallback, whose
 * result reaches callBack and goes out as a QH360_PAY event with "0#" before non-empty data.
 * Unlike the other argument-reading calls in this package, a failed read here returns early and
 * starts no payment.
 */
package com.qh360.ane.func;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.qh360.ane.Qh360Events;
import com.qh360.common.QihooPayInfo;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoopay.insdk.activity.ContainerActivity;
import com.qihoopay.insdk.matrix.Matrix;

public class Qh360Pay implements FREFunction{

	private static final String TAG = "";
	
	private FREContext _context;
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		_context = context;
		
		// The argument order is fixed: 0 orientation, 1 token, 2 user id, 3 amount, 4 rate, 5 and
		// 6 product name and id, 7 notify URI, 8 to 10 app name, user name and user id, and 11 and
		// 12 the two extension strings. With fewer than 13 arguments, the indexing throws inside
		// the try.
		Boolean isLandscape = false;
		String access_token = "";
		String qihoo_user_id = "";
		String amount = "";
		String rate = "";
		String product_name = "";
		String product_id = "";
		String notify_uri = "";
		String app_name = "";
		String app_user_name = "";
		String app_user_id = "";
		String app_ext_1 = "";
		String app_ext_2 = "";
		
		try {
			isLandscape = args[0].getAsBool();
			access_token = args[1].getAsString();
			qihoo_user_id = args[2].getAsString();
			amount = args[3].getAsString();
			rate = args[4].getAsString();
			product_name = args[5].getAsString();
			product_id = args[6].getAsString();
			notify_uri = args[7].getAsString();
			app_name = args[8].getAsString();
			app_user_name = args[9].getAsString();
			app_user_id = args[10].getAsString();
			app_ext_1 = args[11].getAsString();
			app_ext_2 = args[12].getAsString();
			
		} catch (Exception e) {
			// Any failure, such as a missing argument or a value of the wrong type, reports
			// QH360_PAY and returns before the SDK is touched.
			_context.dispatchStatusEventAsync(Qh360Events.QH360_PAY, "");
			return null;
		}
		Log.d(TAG, "--------------pay---------------");
		doSdkPay(isLandscape, access_token, qihoo_user_id, amount, rate, product_name, product_id, notify_uri, 
				app_name, app_user_name, app_user_id, app_ext_1, app_ext_2);
		
		return null;
	}
	
	private void callBack(String data) {
		if (TextUtils.isEmpty(data)) {
			_context.dispatchStatusEventAsync(Qh360Events.QH360_PAY, "");
		} else {
			_context.dispatchStatusEventAsync(Qh360Events.QH360_PAY, "0#"+data);
		}
		
    }

    protected IDispatcherCallback mPayCallback = new IDispatcherCallback() {
		@Override
		public void onFinished(String data) {
			Log.d(TAG, "mPayCallback, data is " + data);
			callBack(data);
		}
	};

	/**
	 * Amount and rate stay strings and are not checked as numbers before they reach the SDK. The
	 * app order id is a fixed value rather than one taken from the arguments.
	 */
	protected void doSdkPay(boolean isLandScape, String access_token, String qihoo_user_id,
			String amount, String rate, String product_name, String product_id, String notify_uri,
			String app_name, String app_user_name, String app_user_id, String app_ext_1, String app_ext_2) {
			
			QihooPayInfo payInfo=new QihooPayInfo();
			payInfo.setAccessToken(access_token);
			payInfo.setQihooUserId(qihoo_user_id);
			payInfo.setMoneyAmount(amount);
			payInfo.setExchangeRate(rate);
			payInfo.setProductName(product_name);
			payInfo.setProductId(product_id);
			payInfo.setNotifyUri(notify_uri);
			payInfo.setAppName(app_name);
			payInfo.setAppUserName(app_user_name);
			payInfo.setAppUserId(app_user_id);
			payInfo.setAppExt1(app_ext_1);
			payInfo.setAppExt2(app_ext_2);
			
			payInfo.setAppOrderId("");
			
			Intent intent = getPayIntent(isLandScape, payInfo);
			// call has already produced its null return for ActionScript, so the payment outcome
			// is reported only through mPayCallback as a QH360_PAY event.
			Matrix.invokeActivity(_context.getActivity(), intent, mPayCallback);
    }
    
    /**
     * Every field except orientation is read back from payInfo rather than from the raw arguments,
     * so payInfo is what decides the bundle's contents. function_code 2 is the value this call
     * sends.
     */
    protected Intent getPayIntent(boolean isLandScape, QihooPayInfo payInfo ) {
		Bundle bundle = new Bundle();
		
		bundle.putBoolean("screen_orientation",isLandScape);
		bundle.putString("access_token",payInfo.getAccessToken()); 
		bundle.putString("",payInfo.getQihooUserId());
		bundle.putString("amount",payInfo.getMoneyAmount());
		bundle.putString("rate", payInfo.getExchangeRate()); 
		bundle.putString("product_name", payInfo.getProductName()); 
		bundle.putString("product_id", payInfo.getProductId()); 
		bundle.putString("notify_uri", payInfo.getNotifyUri()); 
		//应用方名称
		bundle.putString("app_name", payInfo.getAppName()); 
		//应用方用户名
		bundle.putString("app_user_name",payInfo.getAppUserName());
		//应用方用户ID
		bundle.putString("app_user_id",payInfo.getAppUserId()); 
		//应用方扩展信息1
		bundle.putString("",payInfo.getAppExt1()); 
		//应用方扩展信息2
		bundle.putString("",payInfo.getAppExt2());
		//自己的订单号
		bundle.putString("app_order_id",payInfo.getAppOrderId()); 
		
		
		bundle.putInt("function_code",2);
		Intent intent = new Intent(_context.getActivity(), ContainerActivity.class);
		intent.putExtras(bundle);
		return intent;
	}

}
