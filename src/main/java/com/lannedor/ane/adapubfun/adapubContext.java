/*
 * Builds the lookup table that the AIR runtime uses to dispatch calls from ActionScript to native
 * code, mapping each string name to an FREFunction object. Eleven functions are registered, and
 * dispose does nothing because the context holds no resources of its own.
 */
package com.lannedor.ane.adapubfun;

import com.lannedor.ane.adapubfun.fun.adaAlarmNotify;
import com.lannedor.ane.adapubfun.fun.adaCheckNetWork;
import com.lannedor.ane.adapubfun.fun.adaClearAlarmNotify;
import com.lannedor.ane.adapubfun.fun.adaClearNotification;
import com.lannedor.ane.adapubfun.fun.adaGetCpuInfo;
import com.lannedor.ane.adapubfun.fun.adaGetSDCardInfo;
import com.lannedor.ane.adapubfun.fun.adaGetSystemMemory;
import com.lannedor.ane.adapubfun.fun.adaLoadFile;
import com.lannedor.ane.adapubfun.fun.adaMoveToBack;
import com.lannedor.ane.adapubfun.fun.adaNotification;
import com.lannedor.ane.adapubfun.fun.adaShowGame;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class adapubContext extends FREContext {

	@Override
	public void dispose() {
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		// A new map with new function instances is built on each call, so no function object is
		// shared between maps returned by separate calls.
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("adaMoveToBack",new adaMoveToBack());
		functionMap.put("adaShowGame",new adaShowGame());
		functionMap.put("adaLoadFile",new adaLoadFile());
		// The registered name differs from the class name, so callers must use
		// "adaShowNotification" to reach adaNotification.
		functionMap.put("adaShowNotification",new adaNotification());
		functionMap.put("adaClearNotification",new adaClearNotification());
		functionMap.put("adaAlarmNotify",new adaAlarmNotify());
		functionMap.put("adaClearAlarmNotify",new adaClearAlarmNotify());
		functionMap.put("adaCheckNetWork",new adaCheckNetWork());
		functionMap.put("adaGetCpuInfo",new adaGetCpuInfo());
		functionMap.put("adaGetSystemMemory",new adaGetSystemMemory());
		functionMap.put("adaGetSDCardInfo",new adaGetSDCardInfo());
		
		
		return functionMap;
	}

}
