package cn.alrovan.jar.game360;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Consumes back while the loading dialog shows, so the user cannot leave during loading.
 */
class LoadingKeyListener implements DialogInterface.OnKeyListener {
	LoadingKeyListener(InitialAct act) {
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		return keyCode == KeyEvent.KEYCODE_BACK;
	}
}
