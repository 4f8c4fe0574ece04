/*
 * Releases the SDK through Matrix.destroy for the context's activity and only then dispatches the
 * QH360_DESTROY status event, so ActionScript hears of it after destroy has returned.
 */
package com.qh360.ane.func;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.qh360.ane.Qh360Events;
import com.qihoopay.insdk.matrix.Matrix;

public class Qh360Destroy implements FREFunction {
	
	private FREContext _context;
	
	private final String TAG = "";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		_context = context;
		
		Log.d(TAG, "");
		
		Matrix.destroy(_context.getActivity());
		_context.dispatchStatusEventAsync(Qh360Events.QH360_DESTROY, "");
		
		return null;
	}

}
