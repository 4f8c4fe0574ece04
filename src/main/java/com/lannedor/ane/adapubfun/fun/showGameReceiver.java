/*
 * Starts the AIR app's entry activity when this receiver gets a broadcast. It builds a launcher
 * Intent from the "appId" extra and starts that activity.
 */
package com.lannedor.ane.adapubfun.fun;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class showGameReceiver extends BroadcastReceiver
{
	public Context context=null;
	public String ERRORTAG="little-error";
	public String TAG="little";

	public void onReceive(Context context, Intent intent)
	{
		
        Log.i(TAG,"showGameReceiver");
		this.context=context;
		String appId = intent.getStringExtra("appId");   
		
        Intent notificationIntent = new Intent();
		notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		notificationIntent.setAction(Intent.ACTION_MAIN);
		// NEW_TASK is required because the activity is started from a receiver context rather than
		// an activity.
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// For appId "com.x.game", the package is "air.com.x.game" and the class is
		// "air.com.x.game.AppEntry".
		String PACKAGE_NAME="air."+appId;
		String CLASS_NAME=PACKAGE_NAME+".AppEntry";
		Log.i(TAG,"notify  "+PACKAGE_NAME+"  "+CLASS_NAME);
		notificationIntent.setClassName(PACKAGE_NAME,CLASS_NAME);
		Log.i(TAG,"startActivity");
		context.startActivity(notificationIntent);
		Log.i(TAG,"END");

	}

}
