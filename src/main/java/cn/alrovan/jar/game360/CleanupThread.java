package cn.alrovan.jar.game360;

import cn.alrovan.jar.game360.global.AppConfig;

/**
 * Clears the static values of the payment that InitialAct ran for.
 */
class CleanupThread extends Thread {
	CleanupThread(InitialAct act) {
		super("CleanupThread");
	}

	@Override
	public void run() {
		AppConfig.orderNo = null;
		AppConfig.phone = null;
		AppConfig.algorithmParams = null;
	}
}
