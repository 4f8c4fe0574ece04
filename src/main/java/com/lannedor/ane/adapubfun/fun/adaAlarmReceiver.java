/*
 * Turns a broadcast whose extras are all Strings into a notification. The parsed notifyId is both
 * the notification id and the PendingIntent request code, so each id gets its own tap intent, and
 * a notify with an id already showing replaces that notification. Any failure is logged under
 * ERRORTAG and nothing is shown.
 */
package com.lannedor.ane.adapubfun.fun;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

/**
 * Shows the notification that adaAlarmNotify scheduled, from its String extras. Tapping it
 * broadcasts to showGameReceiver with the "appId" extra.
 */
public class adaAlarmReceiver extends BroadcastReceiver
{
	public Context context=null;
	public String ERRORTAG="little-error";
	public String TAG="little";

	public void onReceive(Context context, Intent intent)
	{
		Log.i(TAG,"adaAlarmReceiver");
		this.context=context;

		try
		{
			Bundle extras = intent.getExtras();
			// Integer.parseInt throws on a null or non-numeric notifyId, which ends the method in
			// the catch below.
			int notifyId = Integer.parseInt(extras.getString("notifyId"));

			Intent showIntent = new Intent(context, showGameReceiver.class);
			showIntent.putExtra("appId", extras.getString("appId"));
			PendingIntent contentIntent = PendingIntent.getBroadcast(context, notifyId, showIntent, 0);

			NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			// icon must be a decimal resource id, and auto_cancle gives true only for the text
			// true in any case; any other text, or null, gives false.
			Notification.Builder builder = new Notification.Builder(context)
					.setTicker(extras.getString("notify"))
					.setContentTitle(extras.getString("title"))
					.setContentText(extras.getString("content"))
					.setSmallIcon(Integer.parseInt(extras.getString("icon")))
					.setAutoCancel(Boolean.parseBoolean(extras.getString("auto_cancle")))
					.setContentIntent(contentIntent);
			// From Android 8 a notification shows only on a channel.
			if (Build.VERSION.SDK_INT >= 26)
			{
				// Re-creating a channel with an id that already exists keeps a single channel, so
				// repeating this for every notification does not add channels.
				nm.createNotificationChannel(new NotificationChannel(TAG, TAG, NotificationManager.IMPORTANCE_DEFAULT));
				builder.setChannelId(TAG);
			}
			nm.notify(notifyId, builder.build());
			Log.i(TAG,"notify "+notifyId);
		}
		catch(Exception e)
		{
			Log.i(ERRORTAG,""+e.getMessage());
		}
	}

}
