package cn.alrovan.jar.game360;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows the loading dialog with the layout whose id is the message's arg1.
 */
class ProgressHandler extends Handler {
	private final InitialAct act;

	ProgressHandler(InitialAct act) {
		super(Looper.getMainLooper());
		this.act = act;
	}

	@Override
	public void handleMessage(Message msg) {
		act.loadingDialog.show();
		// An AlertDialog builds its own content when first shown, so the layout is set after.
		act.loadingDialog.setContentView(msg.arg1);
	}
}
