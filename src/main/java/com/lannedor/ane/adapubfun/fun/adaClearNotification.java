/*
 * Takes the NotificationManager from the context's activity and cancels by integer id. A missing
 * argument or a value that is not an int is caught and logged under ERRORTAG rather than thrown
 * back to ActionScript.
 */
package com.lannedor.ane.adapubfun.fun;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Removes the notification whose id is argument 0. It always returns null.
 */
public class adaClearNotification implements FREFunction
{
	public FREContext context=null;
	public String ERRORTAG="little-error";
	public String TAG="little";

	public FREObject call(FREContext context, FREObject[] args)
	{
		this.context=context;
		Log.i(TAG,"adaClearNotification");

		try
		{
			int notifyId=args[0].getAsInt();
			Log.i("notifyId",notifyId+"");

			NotificationManager nm = (NotificationManager) context.getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
			// Cancelling an id that has no notification showing does nothing.
			nm.cancel(notifyId);
		}
		catch(Exception e)
		{
			Log.i(ERRORTAG,""+e.getMessage());
		}

		return null;
	}

}
