/*
 * Initializes the SDK. call copies the orientation flag and the server notify URI from its
 * arguments into Global's shared fields, then calls Matrix.init with Global.isLandscape and a
 * callback that relays the result to ActionScript as a "Qh360Init" event prefixed with "0#".
 * Because init reads Global rather than the local flag, a failed argument read leaves whatever
 * orientation an earlier call stored.
 */
package com.qh360.ane.func;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.qh360.utils.Global;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoopay.insdk.matrix.Matrix;

public class Qh360Init implements FREFunction {

	private FREContext _context;
	
	private final String TAG = "";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		_context = context;
		Boolean isLandScape = false;
		
		try {
			isLandScape = args[0].getAsBool();
			String app_server_notify_uri = args[1].getAsString();
			
			Global.isLandscape = isLandScape;
			Global.app_server_notify_uri = app_server_notify_uri;
		} catch (Exception e) {
			_context.dispatchStatusEventAsync("Qh360Init", ""+e.getMessage());
		}
		Log.d(TAG, "");
		
		Matrix.init(_context.getActivity(), Global.isLandscape, new IDispatcherCallback(){
			@Override
			public void onFinished(String data) {
				callBack(data);
			}
		});
		
		return null;
	}
	
	// 对init进行的回调
    public void callBack(String data) {
    	Log.d(TAG, "---------init杩斿洖-------");
        Log.d(TAG, "data="+data);
        _context.dispatchStatusEventAsync("Qh360Init", "0#"+data);
    }

}
