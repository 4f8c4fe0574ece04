// Host example for the 360 SDK extension (com.qh360.ane), not a test: it plays the AIR
// runtime's part. It creates the extension and its context with an activity, calls each function
// by its key with FREObject arguments and prints every status event the functions dispatch.
// Run: mvn -q test -Dtest=Qh360Example
import android.app.Activity;
import android.os.Looper;

import cn.alrovan.jar.game360.R;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.qh360.ane.Qh360Events;
import com.qh360.ane.Qh360Extension;
import com.qihoopay.insdk.matrix.Matrix;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Runs under Robolectric so the activity and main looper exist on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class Qh360Example {
	private FREContext context;
	private Map<String, FREFunction> functions;

	/**
	 * Booleans become bool FREObjects and everything else is cast to String; each function's
	 * return value is discarded, so output comes only from the events.
	 */
	private void call(String key, Object... args) throws Exception {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			objects[i] = args[i] instanceof Boolean ? FREObject.newObject((Boolean) args[i]) : FREObject.newObject((String) args[i]);
		}
		System.out.println("call " + key + " with " + args.length + " arguments");
		functions.get(key).call(context, objects);
	}

	@Test
	public void run() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FREExtension extension = new Qh360Extension();
		extension.initialize();
		context = extension.createContext("Qh360");
		context.setActivity(activity);
		// Reading this non-final id before and after getFunctions shows whether fetching the
		// functions changes it.
		System.out.println("R.anim.zsht_loading before the context starts: " + R.anim.zsht_loading);
		functions = context.getFunctions();
		System.out.println("R.anim.zsht_loading after the context starts: " + R.anim.zsht_loading);

		call(Qh360Events.QH360_INIT, true, "http://game.example/notify");
		call(Qh360Events.QH360_SWITCH_ACCOUNT, true, false);
		call(Qh360Events.QH360_PAY, true, "access-token", "2001", "600", "10", "60 gems", "gem60",
				"http://game.example/notify", "Example Game", "player one", "p1", "ext1", "ext2");
		// A second pay call with only two arguments shows how the function handles a short
		// argument list.
		call(Qh360Events.QH360_PAY, true, "access-token");
		call(Qh360Events.QH360_ANTI_ADDICTION, "access-token", "2001");
		call(Qh360Events.QH360_REALNAMEREG, true, false, "2001");
		// Matrix.quitWhich is set before each quit call; the printouts label 0 as staying and 1 as
		// quitting, as read from isFinishing.
		Matrix.quitWhich = 0;
		call(Qh360Events.QH360_QUIT, true);
		// idleFor advances the main looper's clock 200 ms and runs work posted with delays up to
		// then, which a plain idle would leave queued.
		Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		System.out.println("activity finishing after staying: " + activity.isFinishing());
		Matrix.quitWhich = 1;
		call(Qh360Events.QH360_QUIT, true);
		Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		System.out.println("activity finishing after quitting: " + activity.isFinishing());
		// Destroy is called through the function table before the extension itself is disposed.
		call(Qh360Events.QH360_DESTROY);
		extension.dispose();
	}
}
