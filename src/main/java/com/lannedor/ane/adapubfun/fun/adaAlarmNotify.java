/*
 * Schedules a one-shot notification alarm from eight positional arguments. The values are packed
 * as strings into a Bundle on an Intent aimed at adaAlarmReceiver, then handed to AlarmManager to
 * broadcast after a delay. Any failure is caught and logged, such as fewer than eight arguments or
 * a value of the wrong type, and the call always returns null.
 */
package com.lannedor.ane.adapubfun.fun;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class adaAlarmNotify implements FREFunction
{
	public FREContext context=null;
	public String ERRORTAG="little-error";
	public String TAG="little";

	public FREObject call(FREContext context, FREObject[] args)
	{
		Log.i(TAG,"adaAlarmNotify");
		this.context=context;
		Log.i(TAG,"context");
		
		try
		{
			// The delay is in milliseconds relative to now, so 60000 schedules the broadcast about
			// one minute after the call.
			int time=args[0].getAsInt();
			Log.i("time",time+"");
			
			String notify=args[1].getAsString();
			Log.i("notify",notify+"");
			
			String title=args[2].getAsString();
			Log.i("title",title+"");
			
			String content=args[3].getAsString();
			Log.i("content",content+"");
			
			int notifyId=args[4].getAsInt();
			Log.i("notifyId",notifyId+"");	
			
			String appId=args[5].getAsString();
			Log.i("appId",appId+"");	
			
			String auto_cancle=args[6].getAsString();
			
			int icon=args[7].getAsInt();
			
			Log.i(TAG,time+" "+notify+"  "+title+"  "+notifyId+"  "+auto_cancle+"  "+icon);
			
			Intent intent = new Intent(context.getActivity(), adaAlarmReceiver.class);   
			
			Bundle mBundle = new Bundle();  
	        mBundle.putString("notify", notify);  
	        mBundle.putString("title", title);  
	        mBundle.putString("content", content);  
	        // Numeric arguments are stored as strings, so every extra in this bundle is a String.
	        mBundle.putString("notifyId", notifyId+"");
	        mBundle.putString("auto_cancle", auto_cancle);
	        mBundle.putString("icon", icon+"");
	        
	       mBundle.putString("appId", appId);
	        intent.putExtras(mBundle);
	        
			// Request code 0 and this exact component make the PendingIntent that
			// adaClearAlarmNotify rebuilds to cancel. A second call replaces the pending alarm and
			// its extras instead of adding one.
			PendingIntent sender = PendingIntent.getBroadcast(context.getActivity(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT); 
            
			AlarmManager am = (AlarmManager) context.getActivity().getSystemService(Context.ALARM_SERVICE);   
            // Wall-clock trigger time plus the delay: a time of 5000 fires five seconds later, and
            // RTC_WAKEUP wakes the device if it is asleep. A zero or negative delay gives a past
            // trigger time, which AlarmManager fires right away.
            am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+time, sender);   
			
			Log.i(TAG,"setRepeating");
		 }
		 catch(Exception e)
		 {
			Log.i(ERRORTAG,e.getMessage()); 
		 }
		
		return null;
	}

}
