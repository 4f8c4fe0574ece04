package cn.alrovan.jar.game360;

/**
 * Runs the loading steps in order, stops at the first nonzero code and posts that code (0 when
 * every step succeeded) to resultHandler. Started on its own when loading restarts on return from
 * the network settings; LoadingThread runs the same steps after showing the loading dialog.
 */
class ResumeThread extends Thread {
	final InitialAct act;

	ResumeThread(InitialAct act) {
		this.act = act;
	}

	@Override
	public void run() {
		int result = act.loadSession();
		if (result == 0) {
			result = act.queryCrl();
		}
		if (result == 0) {
			result = act.fetchAlgorithms();
		}
		if (result == 0) {
			result = act.runInitSteps();
		}
		act.resultHandler.sendEmptyMessage(result);
	}
}
