package com.lannedor.ane.adapubfun.fun;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Shows the notification at once: takes adaAlarmNotify's arguments without the delay and hands
 * them to adaAlarmReceiver, which builds it. It always returns null.
 */
public class adaNotification implements FREFunction
{
	public FREContext context=null;
	public String ERRORTAG="little-error";
	public String TAG="little";

	public FREObject call(FREContext context, FREObject[] args)
	{
		Log.i(TAG,"adaNotification");
		this.context=context;

		try
		{
			// Arguments are positional: 0 notify, 1 title, 2 content, 3 notifyId, 4 appId, 5
			// auto_cancle, 6 icon.
			String notify=args[0].getAsString();
			String title=args[1].getAsString();
			String content=args[2].getAsString();
			int notifyId=args[3].getAsInt();
			String appId=args[4].getAsString();
			String auto_cancle=args[5].getAsString();
			int icon=args[6].getAsInt();

			Log.i(TAG,notify+"  "+title+"  "+notifyId+"  "+auto_cancle+"  "+icon);

			// The receiver reads every extra as a String, as adaAlarmNotify puts them.
			Bundle mBundle = new Bundle();
			mBundle.putString("notify", notify);
			mBundle.putString("title", title);
			mBundle.putString("content", content);
			mBundle.putString("notifyId", notifyId+"");
			mBundle.putString("auto_cancle", auto_cancle);
			mBundle.putString("icon", icon+"");
			mBundle.putString("appId", appId);

			Intent intent = new Intent(context.getActivity(), adaAlarmReceiver.class);
			intent.putExtras(mBundle);
			new adaAlarmReceiver().onReceive(context.getActivity(), intent);
		}
		catch(Exception e)
		{
			Log.i(ERRORTAG,""+e.getMessage());
		}

		return null;
	}

}
