/*
 * Only back is consumed; other keys return false so the dialog handles them, and the alert is
 * dismissed before InitialAct finishes with that result.
 */
package cn.alrovan.jar.game360;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back on the alert finishes InitialAct with result -2.
 */
class AlertKeyListener implements DialogInterface.OnKeyListener {
	private final InitialAct act;

	AlertKeyListener(InitialAct act) {
		this.act = act;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return false;
		}
		dialog.dismiss();
		act.setResult(-2);
		act.finish();
		return true;
	}
}
