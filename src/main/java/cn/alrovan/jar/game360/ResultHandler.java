package cn.alrovan.jar.game360;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;

/**
 * Ends loading with the code in the message's what. 0: the order is in sdkState. -12 (no
 * network): an alert whose button opens the network settings, and loading restarts on return.
 * Any other code: an alert that tells why, whose button finishes with result -2.
 */
class ResultHandler extends Handler {
	private final InitialAct act;

	ResultHandler(InitialAct act) {
		super(Looper.getMainLooper());
		this.act = act;
	}

	@Override
	public void handleMessage(Message msg) {
		act.loadingDialog.dismiss();
		if (msg.what == 0) {
			return;
		}
		String label;
		DialogInterface.OnClickListener listener;
		if (msg.what == -12) {
			act.alertDialog.setMessage("网络不可用，请设置网络后重试");
			label = "设置网络";
			listener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					act.resumePending = true;
					act.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
				}
			};
		} else {
			String info = act.sdkState.getResultInfo();
			if (msg.what == -10) {
				info = "请求失败!";
			} else if (msg.what == -11) {
				info = "服务器返回的数据有误";
			}
			act.alertDialog.setMessage(info);
			label = "确定";
			listener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					act.setResult(-2);
					act.finish();
				}
			};
		}
		act.alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, label, listener);
		act.alertDialog.show();
		// A button set after the alert was first shown keeps its old text, so it is set again here.
		act.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setText(label);
	}
}
