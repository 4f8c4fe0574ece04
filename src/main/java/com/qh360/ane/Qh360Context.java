/*
 * Serves as the extension context that gives the AIR runtime its table of native functions.
 * getFunctions first rebinds the library's resource ids to this context, then maps each event code
 * to a new function object.
 */
package com.qh360.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.qh360.ane.func.Qh360AntiAddiction;
import com.qh360.ane.func.Qh360Destroy;
import com.qh360.ane.func.Qh360Init;
import com.qh360.ane.func.Qh360Pay;
import com.qh360.ane.func.Qh360Quit;
import com.qh360.ane.func.Qh360RealNameReg;
import com.qh360.ane.func.Qh360SwitchAccount;

import java.util.HashMap;
import java.util.Map;

public class Qh360Context extends FREContext {

	private static final String TAG = "Qh360Context";

	/**
	 * Holds no resources of its own, so there is nothing to free here.
	 */
	@Override
	public void dispose() {
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		// The library's R fields must point at this context's resources before any function runs.
		ResHandle.setResourctID(this, TAG);

		// Keys are the Qh360Events codes that ActionScript passes to ExtensionContext.call.
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		// Each call builds a fresh map of fresh function objects; if two codes were equal, HashMap
		// would keep only the later function.
		functionMap.put(Qh360Events.QH360_INIT, new Qh360Init());
		functionMap.put(Qh360Events.QH360_SWITCH_ACCOUNT, new Qh360SwitchAccount());
		functionMap.put(Qh360Events.QH360_PAY, new Qh360Pay());
		functionMap.put(Qh360Events.QH360_ANTI_ADDICTION, new Qh360AntiAddiction());
		functionMap.put(Qh360Events.QH360_REALNAMEREG, new Qh360RealNameReg());
		functionMap.put(Qh360Events.QH360_QUIT, new Qh360Quit());
		functionMap.put(Qh360Events.QH360_DESTROY, new Qh360Destroy());

		return functionMap;
	}

}
