/*
 * The animation is loaded from R.anim.zsht_loading with the activity as Context on every show, and
 * findViewById searches the dialog's current content, so that layout must hold the progress bar.
 */
package cn.alrovan.jar.game360;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.animation.AnimationUtils;

/**
 * Starts the loading layout's progress animation when the loading dialog shows.
 */
class LoadingShowListener implements DialogInterface.OnShowListener {
	private final InitialAct act;

	LoadingShowListener(InitialAct act) {
		this.act = act;
	}

	@Override
	public void onShow(DialogInterface dialog) {
		((Dialog) dialog).findViewById(R.id.zsht_loading_process_dialog_progressBar)
				.startAnimation(AnimationUtils.loadAnimation(act, R.anim.zsht_loading));
	}
}
