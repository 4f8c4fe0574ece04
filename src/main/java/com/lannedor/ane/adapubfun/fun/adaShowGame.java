/*
 * Sends an explicit broadcast to showGameReceiver from the context's activity. It carries argument
 * 0 under the appId extra, the same extra adaAlarmReceiver puts on a notification's tap intent.
 * Errors such as a missing argument are only logged.
 */
package com.lannedor.ane.adapubfun.fun;

import android.content.Intent;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Asks showGameReceiver to launch the AIR app whose id is argument 0. It always returns null.
 */
public class adaShowGame implements FREFunction
{
	public FREContext context=null;
	public String ERRORTAG="little-error";
	public String TAG="little";

	public FREObject call(FREContext context, FREObject[] args)
	{
		this.context=context;
		Log.i(TAG,"adaShowGame");

		try
		{
			String appId=args[0].getAsString();
			Log.i("appId",appId+"");

			Intent intent = new Intent(context.getActivity(), showGameReceiver.class);
			intent.putExtra("appId", appId);
			context.getActivity().sendBroadcast(intent);
		}
		catch(Exception e)
		{
			Log.i(ERRORTAG,""+e.getMessage());
		}

		return null;
	}

}
