/*
 * Calls moveTaskToBack(true) on the context's activity, which moves the task whether or not this
 * activity is its root, and wraps the boolean result; an exception gives null instead.
 */
package com.lannedor.ane.adapubfun.fun;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Moves the activity's task to the back and returns whether it moved.
 */
public class adaMoveToBack implements FREFunction
{
	public FREContext context=null;
	public String ERRORTAG="little-error";
	public String TAG="little";

	public FREObject call(FREContext context, FREObject[] args)
	{
		this.context=context;
		Log.i(TAG,"adaMoveToBack");

		FREObject res=null;
		try
		{
			res=FREObject.newObject(context.getActivity().moveTaskToBack(true));
		}
		catch(Exception e)
		{
			Log.i(ERRORTAG,""+e.getMessage());
		}
		return res;
	}

}
