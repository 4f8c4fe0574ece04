/*
 * Calls the 360 SDK extension's functions inside a Robolectric activity and checks the {code,
 * level} events they send back through the context. A successful level is "0#" followed by text
 * that Matrix builds at once from the request's extras. A failure sends the same code with an
 * empty level, or with a level that lacks that prefix. Matrix keeps static state (quitWhich), and
 * R.anim.zsht_loading is a static field, so setUp resets what a test relies on. call returns only
 * the newest event, and tests that expect several read context.events directly.
 */
package com.qh360.ane.func;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import cn.alrovan.jar.game360.R;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.qh360.ane.Qh360Events;
import com.qh360.ane.Qh360Extension;
import com.qh360.utils.Global;
import com.qihoopay.insdk.matrix.Matrix;

import java.time.Duration;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Qh360ExtensionTest {
	private Activity activity;
	private FREContext context;
	private Map<String, FREFunction> functions;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		context = new Qh360Extension().createContext("");
		// getResourceId reads the attached activity, so the activity must be set before
		// getFunctions.
		context.setActivity(activity);
		// Zeroing the id here means a nonzero value seen later was written during getFunctions and
		// not left over from an earlier test.
		R.anim.zsht_loading = 0;
		functions = context.getFunctions();
	}

	/** Calls the function under key and returns the last event's {code, level}. */
	private String[] call(String key, Object... args) throws Exception {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			objects[i] = args[i] instanceof Boolean ? FREObject.newObject((Boolean) args[i]) : FREObject.newObject((String) args[i]);
		}
		functions.get(key).call(context, objects);
		return context.events.get(context.events.size() - 1);
	}

	/**
	 * The first two characters are the 0# prefix and the rest is parsed as JSON. The level is the
	 * assertion message, so a failure shows it.
	 */
	private JSONObject reply(String[] event, String code) throws Exception {
		assertEquals(code, event[0]);
		assertTrue(event[1], event[1].startsWith("0#"));
		return new JSONObject(event[1].substring(2));
	}

	@Test
	public void contextPointsResourcesAtTheActivityAndServesEveryEvent() {
		assertEquals(activity.getResources().getIdentifier("zsht_loading", "anim", activity.getPackageName()), R.anim.zsht_loading);
		assertTrue(R.anim.zsht_loading != 0);
		assertEquals(7, functions.size());
	}

	@Test
	public void initAnswersWithTheOrientation() throws Exception {
		// Matrix.init copies the boolean flag into content.screen_orientation, and the URL
		// argument must be stored in Global.app_server_notify_uri.
		JSONObject reply = reply(call(Qh360Events.QH360_INIT, true, "http://game.test/notify"), Qh360Events.QH360_INIT);
		assertTrue(reply.getJSONObject("content").getBoolean("screen_orientation"));
		assertEquals("http://game.test/notify", Global.app_server_notify_uri);
	}

	@Test
	public void switchAccountOpensTheAccountScreenAndPassesTheCode() throws Exception {
		// The account screen uses function_code 14, which Matrix answers with a random code from
		// Long.toHexString, so the level is 0# plus hex digits rather than JSON.
		String[] event = call(Qh360Events.QH360_SWITCH_ACCOUNT, false, true);
		assertEquals(14, shadowOf(activity).getNextStartedActivity().getIntExtra("function_code", 0));
		assertEquals(Qh360Events.QH360_SWITCH_ACCOUNT, event[0]);
		assertTrue(event[1].matches("0#[0-9a-f]+"));
	}

	@Test
	public void accountReplyWithoutCodeGivesAnEmptyLevel() throws Exception {
		Qh360SwitchAccount switchAccount = (Qh360SwitchAccount) functions.get(Qh360Events.QH360_SWITCH_ACCOUNT);
		switchAccount.call(context, new FREObject[0]);
		for (String data : new String[] {"", "{\"error_code\":-1,\"content\":{}}", "{\"error_code\":0,\"content\":{}}"}) {
			// Events are cleared each round so get(0) belongs to this reply: an empty string, a
			// nonzero error_code, or error_code 0 with no code field must each give an empty
			// level.
			context.events.clear();
			switchAccount.onGotAuthorizationCode(switchAccount.parseAuthorizationCode(data));
			assertEquals(Qh360Events.QH360_SWITCH_ACCOUNT, context.events.get(0)[0]);
			assertEquals(data, "", context.events.get(0)[1]);
		}
	}

	@Test
	public void payAnswersUnpaidUnderThePayEvent() throws Exception {
		// Matrix answers function_code 2 with error_code 1, so the reply is unpaid but still
		// copies the request's extras, including amount "100", the third string argument.
		JSONObject reply = reply(call(Qh360Events.QH360_PAY, false, "token", "42", "100", "10", "Gold", "p1",
				"http://game.test/notify", "Game", "player", "u1", "x1", "x2"), Qh360Events.QH360_PAY);
		assertEquals(1, reply.getInt("error_code"));
		assertEquals("100", reply.getJSONObject("content").getString("amount"));
	}

	@Test
	public void payWithMissingArgumentsSendsAnErrorEvent() throws Exception {
		// With only the flag and a token, the pay code comes back with an empty level and no
		// screen is started.
		String[] event = call(Qh360Events.QH360_PAY, false, "token");
		assertEquals(Qh360Events.QH360_PAY, event[0]);
		assertEquals("", event[1]);
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void antiAddictionAndRealNameAnswerTheirEvents() throws Exception {
		// Matrix copies every extra into content, so the access token comes back as "token" and
		// real-name registration shows its function_code 10.
		JSONObject reply = reply(call(Qh360Events.QH360_ANTI_ADDICTION, "token", "42"), Qh360Events.QH360_ANTI_ADDICTION);
		assertEquals("token", reply.getJSONObject("content").getString("access_token"));
		reply = reply(call(Qh360Events.QH360_REALNAMEREG, true, false, "42"), Qh360Events.QH360_REALNAMEREG);
		assertEquals(10, reply.getJSONObject("content").getInt("function_code"));
	}

	@Test
	public void missingArgumentsAreReportedAndTheCallGoesOn() throws Exception {
		// With no arguments, init first sends an error event without the 0# prefix and then still
		// sends its normal reply, so events 0 and 1 are both checked.
		call(Qh360Events.QH360_INIT);
		assertEquals(Qh360Events.QH360_INIT, context.events.get(0)[0]);
		assertFalse(context.events.get(0)[1].startsWith("0#"));
		reply(context.events.get(1), Qh360Events.QH360_INIT);

		context.events.clear();
		call(Qh360Events.QH360_ANTI_ADDICTION, "token");
		assertEquals(2, context.events.size());
		assertEquals(Qh360Events.QH360_ANTI_ADDICTION, context.events.get(0)[0]);
		assertEquals("", context.events.get(0)[1]);
		reply(context.events.get(1), Qh360Events.QH360_ANTI_ADDICTION);
	}

	@Test
	public void quitFinishesTheActivityUnlessTheUserStays() throws Exception {
		// quitWhich is static and carries over between tests, so it is set before each quit. A
		// value of 0 keeps the game, and even after 300 ms of looper time the activity is not
		// finishing.
		Matrix.quitWhich = 0;
		assertEquals("0#{\"which\":0}", call(Qh360Events.QH360_QUIT, false)[1]);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertFalse(activity.isFinishing());

		// With 2 the activity finishes after a delay: looper time advances by 100 ms and then by
		// 150 ms, so it is not finishing at 100 ms but is by 250 ms in all.
		Matrix.quitWhich = 2;
		assertEquals("0#{\"which\":2}", call(Qh360Events.QH360_QUIT, false)[1]);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertFalse(activity.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void destroySendsTheDestroyEvent() throws Exception {
		String[] event = call(Qh360Events.QH360_DESTROY);
		// The destroy event's code is spelled "Qh360Destory" exactly.
		assertEquals("Qh360Destory", event[0]);
		assertEquals("", event[1]);
	}
}
