// Host example for the payment plug-in screen (cn.alrovan.jar.game360.InitialAct), not a test:
// it starts the payment-server stand-in (stubs/payserver), registers two orders and an account
// with it, points AppConfig at it and launches InitialAct with bundle_orders and bundle_phone for
// each order and for an unknown one, printing the state it loaded or the alert it showed.
// Run: mvn -q test -Dtest=InitialActExample
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import cn.alrovan.jar.game360.InitialAct;
import cn.alrovan.jar.game360.global.AppConfig;
import cn.alrovan.jar.game360.global.SdkState;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import payserver.PayServer;

@RunWith(RobolectricTestRunner.class)
public class InitialActExample {

	private static JSONObject order(String merName, String desc, String amount, String userId) throws Exception {
		return new JSONObject().put("mername", merName).put("orderdesc", desc).put("trantype", "01").put("payobject", "game")
				.put("paytime", "20261216120000").put("payamt", amount).put("curcode", "CNY").put("userid", userId);
	}

	private static void launch(String orderNo, String phone) throws Exception {
		System.out.println("launch InitialAct with bundle_orders=" + orderNo + " bundle_phone=" + phone);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), InitialAct.class)
				.putExtra("bundle_orders", orderNo).putExtra("bundle_phone", phone);
		ShadowDialog.reset();
		SdkState state = Robolectric.buildActivity(InitialAct.class, intent).setup().get().sdkState;
		// Loading ends when the loading dialog, the first one shown, closes; an alert shows after it on failure.
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = 0; i < 1000 && (shown.isEmpty() || !shadowOf(shown.get(0)).hasBeenDismissed()); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		if (shown.size() > 1) {
			System.out.println("  alert: " + shadowOf((AlertDialog) shown.get(1)).getMessage());
		} else {
			System.out.println("  loaded: level=" + state.getLevel() + " alg=" + state.getAlg() + "/" + state.getHash() + "/"
					+ state.getZip() + " order=" + state.getOrderNo() + " " + state.getMerName() + " " + state.getOrderDesc() + " "
					+ state.getPayAmt() + " " + state.getCurCode() + " user=" + state.getUserId() + " login=" + state.getTranResult()
					+ " " + state.getResultInfo());
		}
	}

	@Test
	public void run() throws Exception {
		PayServer server = new PayServer();
		server.addOrder("G20261216001", order("星辰游戏", "60钻石", "6.00", "player1"));
		server.addOrder("G20261216002", order("星辰游戏", "月卡", "30.00", "player2"));
		server.addAccount("13800138000");
		AppConfig.serverUrl = server.url();
		AppConfig.merchantId = "M0001";
		AppConfig.subMerId = "S01";
		launch("G20261216001", "13800138000");
		launch("G20261216002", "13900000000");
		launch("G20261216999", "13800138000");
		server.stop();
	}
}
