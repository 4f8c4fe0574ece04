/*
 * Cancels the alarm scheduled by adaAlarmNotify by rebuilding a matching PendingIntent and passing
 * it to AlarmManager. Errors are logged, and the call returns null.
 */
package com.lannedor.ane.adapubfun.fun;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class adaClearAlarmNotify implements FREFunction
{
	public FREContext context=null;
	public String ERRORTAG="little-error";
	public String TAG="little";

	public FREObject call(FREContext context, FREObject[] args)
	{
		this.context=context;
		Log.i(TAG,"adaClearAlarmNotify");
		
		try
		{

			Intent intent = new Intent(context.getActivity(), adaAlarmReceiver.class);   
	        // Intent matching ignores extras, so the same component and request code 0 identify
	        // the earlier alarm whatever its bundle held.
	        PendingIntent sender = PendingIntent.getBroadcast(context.getActivity(), 0, intent, 0);   
	        
	        AlarmManager alarmManager = (AlarmManager) context.getActivity().getSystemService(Context.ALARM_SERVICE);  
	        alarmManager.cancel(sender);
	        
	        Log.i(TAG,"闹钟删除成功！");
        }
		 catch(Exception e)
		 {
			Log.i(ERRORTAG,e.getMessage()); 
		 }

		return null;
	}

}
