/*
 * Reports the current network state to the caller as one of three strings. It reads the active
 * network from ConnectivityManager and shows a short toast describing that state. It then wraps
 * the string in an FREObject.
 */
package com.lannedor.ane.adapubfun.fun;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class adaCheckNetWork implements FREFunction
{
	public FREContext context=null;
	public String ERRORTAG="little-error";
	public String TAG="little";

	public FREObject call(FREContext context, FREObject[] args)
	{
		this.context=context;
		Log.i(TAG,"adaCheckNetWork");
		
		// The default covers an available network that is neither mobile nor Wi-Fi; that case
		// returns "NotReachable" and shows no toast.
		String res="NotReachable";
		Log.i(TAG,res);
        ConnectivityManager connMgr = (ConnectivityManager)context.getActivity().getSystemService(
        		Context.CONNECTIVITY_SERVICE);
        Log.i(TAG,"connectivity");
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        Log.i(TAG,"networkInfo");

		// A null NetworkInfo means there is no active network at all.
		if (networkInfo == null) {
			res="NotReachable";
			Log.i(TAG, "当前的网络连接不可用");
			Toast.makeText(context.getActivity(), "当前的网络连接不可用", Toast.LENGTH_SHORT).show();

		} else if (networkInfo.isAvailable()) {

			int netType = networkInfo.getType();
			if (netType == ConnectivityManager.TYPE_MOBILE) {
				res="ReachableViaWWAN";
				Log.i(TAG, "GPRS网络连接");
				Toast.makeText(context.getActivity(), "GPRS网络连接", Toast.LENGTH_SHORT).show();

			} else if (netType == ConnectivityManager.TYPE_WIFI) {
				res="ReachableViaWiFi";
				Log.i(TAG, "WIFI网络连接");
				Toast.makeText(context.getActivity(), "WIFI网络连接", Toast.LENGTH_SHORT).show();

			}
		} else { 

			res="NotReachable";
			Log.i(TAG, "当前的网络连接不可用");
			Toast.makeText(context.getActivity(), "当前的网络连接不可用", Toast.LENGTH_SHORT).show();
		}

		// If newObject throws because it was called off the runtime thread, the caller receives
		// null instead of a string.
		FREObject result = null;
		try {
			result = FREObject.newObject(res);
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}

		return result;

     
	}

}
