package cn.alrovan.jar.game360;

/**
 * Has the loading dialog shown with layout loadingType, then runs the loading steps.
 */
class LoadingThread extends ResumeThread {
	private final int loadingType;

	LoadingThread(InitialAct act, int loadingType) {
		super(act);
		this.loadingType = loadingType;
	}

	@Override
	public void run() {
		act.progressHandler.obtainMessage(0, loadingType, 0).sendToTarget();
		super.run();
	}
}
