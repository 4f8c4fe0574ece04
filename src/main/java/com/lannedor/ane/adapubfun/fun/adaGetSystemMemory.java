/*
 * Fills an ActivityManager.MemoryInfo from the activity's ActivityManager and formats availMem and
 * totalMem, both in bytes, as whole megabytes.
 */
package com.lannedor.ane.adapubfun.fun;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Returns "availMB/totalMB": the device's available and total memory in megabytes.
 */
public class adaGetSystemMemory implements FREFunction
{
	public FREContext context=null;
	public String ERRORTAG="little-error";
	public String TAG="little";

	public FREObject call(FREContext context, FREObject[] args)
	{
		this.context=context;
		Log.i(TAG,"adaGetSystemMemory");

		FREObject res=null;
		try
		{
			ActivityManager am = (ActivityManager) context.getActivity().getSystemService(Context.ACTIVITY_SERVICE);
			ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
			am.getMemoryInfo(mi);
			// Integer division truncates: 2147483648 bytes gives 2048MB and 1572864 bytes gives
			// 1MB. Any exception leaves res null.
			res=FREObject.newObject(mi.availMem/1048576+"MB/"+mi.totalMem/1048576+"MB");
		}
		catch(Exception e)
		{
			Log.i(ERRORTAG,""+e.getMessage());
		}
		return res;
	}

}
