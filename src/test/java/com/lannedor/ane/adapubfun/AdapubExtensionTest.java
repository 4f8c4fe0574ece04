/*
 * Drives the extension's functions inside a Robolectric activity, through the same key-to-function
 * map the runtime uses, and checks what they leave in the emulated Android services. setUp builds
 * a fresh activity and context for each test and attaches the activity before the map is fetched.
 * It also keeps the notification and alarm managers so tests can read what was posted or
 * scheduled. call wraps plain Java values into FREObjects, and idling the main looper lets
 * broadcasts and activity starts finish before assertions read them.
 */
package com.lannedor.ane.adapubfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdapubExtensionTest {
	private Activity activity;
	private FREContext context;
	private Map<String, FREFunction> functions;
	private NotificationManager notifications;
	private AlarmManager alarms;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The activity must be attached before any function runs, since getActivity returns null
		// until setActivity is called.
		context = new adapubExtension().createContext("");
		context.setActivity(activity);
		functions = context.getFunctions();
		notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
	}

	/**
	 * An Integer becomes an int FREObject and every other argument is cast to String, so a Boolean
	 * here throws ClassCastException; an unknown key makes functions.get return null and the call
	 * throws NullPointerException.
	 */
	private FREObject call(String key, Object... args) throws Exception {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			objects[i] = args[i] instanceof Integer ? FREObject.newObject((Integer) args[i]) : FREObject.newObject((String) args[i]);
		}
		return functions.get(key).call(context, objects);
	}

	/**
	 * getAsString casts the held value, so a non-string result throws ClassCastException and a
	 * null result throws NullPointerException.
	 */
	private String callForString(String key, Object... args) throws Exception {
		return call(key, args).getAsString();
	}

	/** Taps the notification and returns the intent that showGameReceiver started. */
	private Intent tap(Notification notification) throws Exception {
		notification.contentIntent.send();
		// Sending the PendingIntent only queues its work; idling the main looper runs it so the
		// started activity is recorded before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity.getApplication()).getNextStartedActivity();
	}

	@Test
	public void checkNetWorkTellsEachKindOfNetwork() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Each network state is set before its call and must map to its own answer: WIFI gives
		// ReachableViaWiFi and MOBILE gives ReachableViaWWAN.
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertEquals("ReachableViaWiFi", callForString("adaCheckNetWork"));
		assertEquals("WIFI网络连接", ShadowToast.getTextOfLatestToast());
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
		assertEquals("ReachableViaWWAN", callForString("adaCheckNetWork"));
		// A null active network means no connection and must give NotReachable together with its
		// own toast text.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		assertEquals("NotReachable", callForString("adaCheckNetWork"));
		assertEquals("当前的网络连接不可用", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void showNotificationPostsItAndTappingItShowsTheGame() throws Exception {
		// Arguments in order: ticker, title, text, notification id, game package, the auto-cancel
		// flag as the string "true", and the icon id; id 7 is what getNotification and
		// adaClearNotification use later.
		call("adaShowNotification", "ticker", "Title", "Body", 7, "com.game", "true", android.R.drawable.star_on);
		Notification notification = shadowOf(notifications).getNotification(7);
		assertEquals("Title", shadowOf(notification).getContentTitle());
		assertEquals("Body", shadowOf(notification).getContentText());
		assertEquals("ticker", notification.tickerText);
		assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		// The package "com.game" becomes the component air.com.game.AppEntry, with "air."
		// prepended and ".AppEntry" appended.
		assertEquals("air.com.game.AppEntry", tap(notification).getComponent().getClassName());

		call("adaClearNotification", 7);
		assertNull(shadowOf(notifications).getNotification(7));
	}

	@Test
	public void alarmNotifyShowsTheNotificationWhenItFiresAndCanBeCancelled() throws Exception {
		// Both alarms use the same delay, and the next scheduled alarm is expected to post id 8
		// with title Later, the values of the second call.
		call("adaAlarmNotify", 60000, "ticker", "Earlier", "Old", 7, "com.game", "false", android.R.drawable.star_on);
		call("adaAlarmNotify", 60000, "ticker", "Later", "Body", 8, "com.game", "false", android.R.drawable.star_on);
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
		// The delay is in milliseconds: 60000 ms counted from before the call must land at least
		// 50000 ms after now, which leaves 10 s of slack for the test's own runtime.
		assertTrue(alarm.getTriggerAtMs() >= System.currentTimeMillis() + 50000);
		alarm.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		Notification notification = shadowOf(notifications).getNotification(8);
		assertEquals("Later", shadowOf(notification).getContentTitle());
		// Passing "false" leaves FLAG_AUTO_CANCEL clear.
		assertEquals(0, notification.flags & Notification.FLAG_AUTO_CANCEL);
		assertEquals("air.com.game", tap(notification).getComponent().getPackageName());

		// Takes no arguments and must leave no alarm scheduled.
		call("adaClearAlarmNotify");
		assertNull(shadowOf(alarms).getNextScheduledAlarm());
	}

	@Test
	public void showGameStartsTheAirAppsEntry() throws Exception {
		call("adaShowGame", "com.game");
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
		assertEquals("air.com.game", started.getComponent().getPackageName());
		assertEquals("air.com.game.AppEntry", started.getComponent().getClassName());
		assertEquals(Intent.ACTION_MAIN, started.getAction());
	}

	@Test
	public void moveToBackMovesTheTask() throws Exception {
		assertTrue(call("adaMoveToBack").getAsBool());
	}

	@Test
	public void loadFileReturnsTheTextOrNullWhenThereIsNone() throws Exception {
		File file = File.createTempFile("ada", ".txt");
		Files.write(file.toPath(), "你好, file".getBytes("UTF-8"));
		assertEquals("你好, file", callForString("adaLoadFile", file.getPath()));
		file.delete();
		// Once the file is gone, the function must return null itself rather than an FREObject
		// holding null.
		assertNull(call("adaLoadFile", file.getPath()));
	}

	@Test
	public void figuresComeFromTheDevice() throws Exception {
		// Only the ending is fixed: the text must end with a comma and the processor count.
		assertTrue(callForString("adaGetCpuInfo").endsWith("," + Runtime.getRuntime().availableProcessors()));

		ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
		// Shifting by 20 turns MB into bytes: 2048L << 20 is 2147483648, and dividing by 1048576
		// gives 2048MB again.
		memory.availMem = 512L << 20;
		memory.totalMem = 2048L << 20;
		shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
		assertEquals("512MB/2048MB", callForString("adaGetSystemMemory"));

		// Robolectric's StatFs uses 4096-byte blocks, so 256 available blocks make 1MB and 1024
		// total blocks make 4MB. The first argument of the assertion is the actual text, shown if
		// the check fails.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1024, 512, 256);
		assertTrue(callForString("adaGetSDCardInfo"), callForString("adaGetSDCardInfo").endsWith(",1MB/4MB"));
	}
}
