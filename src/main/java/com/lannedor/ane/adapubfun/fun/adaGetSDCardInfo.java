/*
 * Takes the state string from Environment and the block counts from StatFs on the external storage
 * root, and turns bytes into whole megabytes.
 */
package com.lannedor.ane.adapubfun.fun;

import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Returns "state,availMB/totalMB": the SD card's state and its available and total space in
 * megabytes.
 */
public class adaGetSDCardInfo implements FREFunction
{
	public FREContext context=null;
	public String ERRORTAG="little-error";
	public String TAG="little";

	public FREObject call(FREContext context, FREObject[] args)
	{
		this.context=context;
		Log.i(TAG,"adaGetSDCardInfo");

		FREObject res=null;
		try
		{
			String state=Environment.getExternalStorageState();
			StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
			// Sizes are long products divided by 1048576 (1024*1024), so they truncate: 300000
			// blocks of 4096 bytes are 1228800000 bytes, giving 1171 MB.
			long avail=stat.getAvailableBlocksLong()*stat.getBlockSizeLong()/1048576;
			long total=stat.getBlockCountLong()*stat.getBlockSizeLong()/1048576;
			// Any exception leaves res null, so null is returned.
			res=FREObject.newObject(state+","+avail+"MB/"+total+"MB");
		}
		catch(Exception e)
		{
			Log.i(ERRORTAG,""+e.getMessage());
		}
		return res;
	}

}
