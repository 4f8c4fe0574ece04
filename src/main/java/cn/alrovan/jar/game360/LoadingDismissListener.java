package cn.alrovan.jar.game360;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Stops the loading layout's progress animation when the loading dialog closes.
 */
class LoadingDismissListener implements DialogInterface.OnDismissListener {
	LoadingDismissListener(InitialAct act) {
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		((Dialog) dialog).findViewById(R.id.zsht_loading_process_dialog_progressBar).clearAnimation();
	}
}
