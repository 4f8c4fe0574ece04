// Host example for the device-helper extension (com.lannedor.ane.adapubfun), not a test: it plays
// the AIR runtime's part. It creates the extension and its context with an activity, calls each
// function by its key with FREObject arguments and prints what each returned and what it caused.
// The Robolectric device takes this machine's memory and disk figures.
// Run: mvn -q test -Dtest=AdapubExample
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.lannedor.ane.adapubfun.adapubExtension;

import com.sun.management.OperatingSystemMXBean;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/**
 * The Robolectric runner supplies the Android classes and shadows, so the activity, system
 * services and main looper below run on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapubExample {
	private FREContext context;
	/**
	 * Function table keyed by name, fetched once from the context in run; call looks every key up
	 * here.
	 */
	private Map<String, FREFunction> functions;

	/**
	 * Wraps each argument, calls the function and prints its result; an unknown key gets null from
	 * the map and throws a NullPointerException at the call.
	 */
	private String call(String key, Object... args) throws Exception {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			// Integers become int FREObjects and anything else is cast to String, so a Boolean or
			// Long argument throws ClassCastException; flags such as "true" go in as strings.
			objects[i] = args[i] instanceof Integer ? FREObject.newObject((Integer) args[i]) : FREObject.newObject((String) args[i]);
		}
		FREObject result = functions.get(key).call(context, objects);
		// adaMoveToBack's result is read as a boolean and every other one as a string; a null
		// result prints as the word null.
		String text = result == null ? "null" : key.equals("adaMoveToBack") ? "" + result.getAsBool() : result.getAsString();
		System.out.println(key + " returned " + text);
		return text;
	}

	@Test
	public void run() throws Exception {
		// setup() takes the activity through create, start and resume, so the extension is handed
		// a live activity.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FREExtension extension = new adapubExtension();
		extension.initialize();
		context = extension.createContext("adapub");
		context.setActivity(activity);
		functions = context.getFunctions();
		NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

		call("adaCheckNetWork");
		System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());

		call("adaShowNotification", "New energy", "Example Game", "Your energy is full", 3, "com.example.game", "true", android.R.drawable.star_on);
		// The shadow finds the notification by the id 3 passed as the fourth argument.
		Notification shown = shadowOf(notifications).getNotification(3);
		System.out.println("  notification 3 posted: " + shadowOf(shown).getContentTitle() + " / " + shadowOf(shown).getContentText());
		shown.contentIntent.send();
		// Idling runs anything the send queued on the main looper before the started activity is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("  tapping it started " + shadowOf(activity.getApplication()).getNextStartedActivity().getComponent());
		call("adaClearNotification", 3);
		System.out.println("  notifications left: " + shadowOf(notifications).size());

		call("adaAlarmNotify", 60000, "Come back", "Example Game", "A gift is waiting", 4, "com.example.game", "true", android.R.drawable.star_on);
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
		// Trigger time minus now, integer-divided by 1000: with the 60000 ms delay this prints 60,
		// or 59 once a millisecond has passed since scheduling; a missing alarm makes alarm null
		// and throws here.
		System.out.println("  alarm set " + (alarm.getTriggerAtMs() - System.currentTimeMillis()) / 1000 + " s from now");
		alarm.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("  when it fires, notification 4 shows: " + shadowOf(shadowOf(notifications).getNotification(4)).getContentText());
		call("adaClearAlarmNotify");
		// getNextScheduledAlarm gives null when no alarm remains.
		System.out.println("  alarm left: " + shadowOf(alarms).getNextScheduledAlarm());

		call("adaShowGame", "com.example.game");
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("  showGameReceiver started " + shadowOf(activity.getApplication()).getNextStartedActivity());

		call("adaMoveToBack");

		// A temporary file holding two lines, level=12 and score=3400, that adaLoadFile reads by
		// path; it is deleted right after the call.
		File file = File.createTempFile("adaLoadFile", ".txt");
		Files.write(file.toPath(), "level=12\nscore=3400\n".getBytes("UTF-8"));
		call("adaLoadFile", file.getPath());
		file.delete();

		call("adaGetCpuInfo");
		// The host JVM's free and total physical memory go into the shadow's MemoryInfo, so
		// adaGetSystemMemory reports this machine's figures; the cast needs the com.sun.management
		// bean.
		OperatingSystemMXBean os = (OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
		ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
		memory.availMem = os.getFreeMemorySize();
		memory.totalMem = os.getTotalMemorySize();
		shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
		call("adaGetSystemMemory");
		File disk = new File("/");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Sizes are registered as counts of 4096-byte blocks cast to int, exact only below 2^31
		// blocks, about 8.8 TB; a 500 GB disk gives about 122 million blocks.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), (int) (disk.getTotalSpace() / 4096),
				(int) (disk.getFreeSpace() / 4096), (int) (disk.getUsableSpace() / 4096));
		call("adaGetSDCardInfo");
		extension.dispose();
	}
}
