/*
 * Robolectric tests that drive InitialAct against a local PayServer. setUp registers one order and
 * one phone account and points AppConfig.serverUrl at the server. Each test launches the activity
 * with the bundle_orders and bundle_phone extras and polls the main looper until loading ends.
 * Assertions read the activity's sdkState, requestParams, dialogs and result code, and the
 * app_plugin_PluginSetting preferences.
 */
package cn.alrovan.jar.game360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;

import cn.alrovan.jar.game360.global.AppConfig;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import payserver.PayServer;

@RunWith(RobolectricTestRunner.class)
public class InitialActTest {
	private static final String PHONE = "13800138000";
	private PayServer server;
	private ActivityController<InitialAct> controller;

	/**
	 * AppConfig.serverUrl is static, so setting it here undoes a test that pointed it at another
	 * server.
	 */
	@Before
	public void setUp() throws Exception {
		server = new PayServer();
		server.addOrder("A1001", new JSONObject().put("mername", "游戏商户").put("orderdesc", "100金币").put("trantype", "01")
				.put("payobject", "p").put("paytime", "20261216").put("payamt", "10.00").put("curcode", "CNY").put("userid", "u1"));
		server.addAccount(PHONE);
		AppConfig.serverUrl = server.url();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/**
	 * setup() runs create, start and resume, so loading begins before this returns; controller
	 * keeps the last launched activity for pause, resume and recreate.
	 */
	private InitialAct launch(String order, String phone) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), InitialAct.class)
				.putExtra("bundle_orders", order).putExtra("bundle_phone", phone);
		controller = Robolectric.buildActivity(InitialAct.class, intent).setup();
		return controller.get();
	}

	/**
	 * Polls up to 1000 times with 10 ms sleeps, about 10 seconds, idling the main looper each
	 * round so posted results reach the activity; the final assert fails the test if the condition
	 * never held.
	 */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	/**
	 * A dismissed loading dialog or a showing alert ends the wait, so an error reply fails at once
	 * on the next assert rather than after the full timeout.
	 */
	private static InitialAct loaded(InitialAct act) throws InterruptedException {
		waitFor(() -> shadowOf(act.loadingDialog).hasBeenDismissed() || act.alertDialog.isShowing());
		assertFalse(act.alertDialog.isShowing());
		return act;
	}

	/**
	 * Also requires the loading dialog to be gone, so the alert must replace it rather than show
	 * on top of it.
	 */
	private static String alert(InitialAct act) throws InterruptedException {
		waitFor(() -> act.alertDialog.isShowing());
		assertFalse(act.loadingDialog.isShowing());
		return shadowOf(act.alertDialog).getMessage().toString();
	}

	private static void clickAlertButton(InitialAct act) {
		act.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The name and mode 0 (MODE_PRIVATE) must match the preferences where the activity stores
	 * PluginSn and version.
	 */
	private SharedPreferences settings() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("app_plugin_PluginSetting", 0);
	}

	/**
	 * 3DES is the first algorithm getAlgorithmParams offers, and the tranresult is the server's
	 * login reply for the registered PHONE.
	 */
	@Test
	public void loadsTheOrderAndLogsInTheStoredAccount() throws Exception {
		InitialAct act = loaded(launch("A1001", PHONE));
		assertEquals("A1001", act.sdkState.getOrderNo());
		assertEquals("游戏商户", act.sdkState.getMerName());
		assertEquals("10.00", act.sdkState.getPayAmt());
		assertEquals("1", act.sdkState.getLevel());
		assertEquals("3DES", act.sdkState.getAlg());
		assertEquals(PHONE, act.requestParams.getAccount());
		assertEquals("000000", act.sdkState.getTranResult());
	}

	/**
	 * The second launch must reuse the stored PluginSn; a stored version 0.9 with a stale SN must
	 * then make the activity fetch a new SN and store version 1.0.
	 */
	@Test
	public void theSnIsCachedAndReusedButDroppedOnANewAppVersion() throws Exception {
		loaded(launch("A1001", PHONE));
		String sn = settings().getString("PluginSn", "");
		assertFalse(sn.isEmpty());
		assertEquals(sn, loaded(launch("A1001", PHONE)).requestParams.getSn());

		settings().edit().putString("version", "0.9").putString("PluginSn", "stale").commit();
		InitialAct act = loaded(launch("A1001", PHONE));
		assertNotEquals("stale", act.requestParams.getSn());
		assertEquals("1.0", settings().getString("version", ""));
	}

	@Test
	public void anUnknownOrderIsRefusedAndTheAlertFinishesWithMinusTwo() throws Exception {
		InitialAct act = launch("NOPE", PHONE);
		assertEquals("订单不存在", alert(act));
		clickAlertButton(act);
		assertTrue(act.isFinishing());
		assertEquals(-2, shadowOf(act).getResultCode());
	}

	/**
	 * Each body gets its own loopback HttpServer on a free port (port 0). Length -1 sends no body,
	 * so the client reads an empty reply, which gives -10 and the failure alert; the non-JSON body
	 * gives -11 and the data-error alert. Back on the alert also finishes with -2.
	 */
	@Test
	public void emptyAndMalformedRepliesAreReported() throws Exception {
		for (String body : new String[] {"", "not json"}) {
			HttpServer raw = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			raw.createContext("/", exchange -> {
				exchange.sendResponseHeaders(200, body.isEmpty() ? -1 : body.length());
				exchange.getResponseBody().write(body.getBytes());
				exchange.close();
			});
			raw.start();
			AppConfig.serverUrl = "http://127.0.0.1:" + raw.getAddress().getPort() + "/";
			InitialAct act = launch("A1001", PHONE);
			assertEquals(body.isEmpty() ? "请求失败!" : "服务器返回的数据有误", alert(act));
			assertEquals(body.isEmpty() ? -10 : -11, act.loadSession());
			act.alertDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertTrue(act.isFinishing());
			assertEquals(-2, shadowOf(act).getResultCode());
			raw.stop(0);
		}
	}

	/**
	 * With no active network, the alert's button opens wireless settings and sets resumePending.
	 * Once the network is back, pause then resume restarts loading, and the loading dialog ignores
	 * the back key until the order arrives.
	 */
	@Test
	public void withoutNetworkTheAlertOpensSettingsAndLoadingRestartsOnReturn() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// The default network is kept so it can be restored before resume.
		android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
		shadowOf(connectivity).setActiveNetworkInfo(null);
		InitialAct act = launch("A1001", PHONE);
		alert(act);
		clickAlertButton(act);
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(act).getNextStartedActivity().getAction());
		assertTrue(act.resumePending);

		shadowOf(connectivity).setActiveNetworkInfo(network);
		controller.pause().resume();
		assertTrue(act.loadingDialog.isShowing());
		act.loadingDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(act.loadingDialog.isShowing());
		waitFor(() -> act.sdkState.getMerName() != null && !act.loadingDialog.isShowing());
		assertFalse(act.resumePending);
	}

	/**
	 * A number that fails validate's pattern is cleared before login; a well-formed but
	 * unregistered number is cleared too, and the server's tranresult is kept.
	 */
	@Test
	public void theAccountIsClearedWhenMalformedOrUnregistered() throws Exception {
		assertEquals("", loaded(launch("A1001", "12345")).requestParams.getAccount());
		InitialAct act = loaded(launch("A1001", "13900000000"));
		assertEquals("", act.requestParams.getAccount());
		assertEquals("2P3002", act.sdkState.getTranResult());
	}

	/**
	 * Results 1 and -2 are passed back with their intent and finish the activity; the last case
	 * checks 1 with an empty intent.
	 */
	@Test
	public void activityResultsOneAndMinusTwoArePassedBack() throws Exception {
		for (int code : new int[] {1, -2}) {
			InitialAct act = loaded(launch("A1001", PHONE));
			act.onActivityResult(0, code, new Intent().putExtra("k", "v"));
			assertEquals(code, shadowOf(act).getResultCode());
			assertEquals("v", shadowOf(act).getResultIntent().getStringExtra("k"));
			assertTrue(act.isFinishing());
		}
		InitialAct act = loaded(launch("A1001", PHONE));
		act.onActivityResult(0, 1, new Intent());
		assertEquals(1, shadowOf(act).getResultCode());
		assertTrue(act.isFinishing());
	}

	/**
	 * Recreating dismisses the alert, and AppConfig.orderNo and phone are then nulled, polled
	 * because the clearing may come later. The new instance leaves sdkState and loadingDialog null
	 * and finishes.
	 */
	@Test
	public void destroyClosesTheAlertAndCleansUpAndARecreatedInstanceDoesNotLoad() throws Exception {
		InitialAct act = launch("NOPE", PHONE);
		alert(act);
		controller.recreate();
		assertFalse(act.alertDialog.isShowing());
		waitFor(() -> AppConfig.orderNo == null && AppConfig.phone == null);
		assertNull(controller.get().sdkState);
		assertNull(controller.get().loadingDialog);
		assertTrue(controller.get().isFinishing());
	}
}
