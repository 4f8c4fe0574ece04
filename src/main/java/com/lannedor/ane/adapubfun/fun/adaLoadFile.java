/*
 * Reads the whole file into memory in 4096-byte chunks, closes the stream even when a read fails,
 * then decodes the bytes as UTF-8.
 */
package com.lannedor.ane.adapubfun.fun;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;

/**
 * Returns the UTF-8 text of the file at path argument 0, or null when it cannot be read.
 */
public class adaLoadFile implements FREFunction
{
	public FREContext context=null;
	public String ERRORTAG="little-error";
	public String TAG="little";

	public FREObject call(FREContext context, FREObject[] args)
	{
		this.context=context;
		Log.i(TAG,"adaLoadFile");

		FREObject res=null;
		try
		{
			// A missing argument, a missing file or a read error all land in the catch, so
			// ActionScript gets null rather than an exception.
			String path=args[0].getAsString();
			Log.i("path",path+"");

			FileInputStream in = new FileInputStream(path);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int count;
			try
			{
				while ((count = in.read(buffer)) != -1)
				{
					out.write(buffer, 0, count);
				}
			}
			finally
			{
				// Closing in finally releases the file when read throws.
				in.close();
			}
			res=FREObject.newObject(out.toString("UTF-8"));
		}
		catch(Exception e)
		{
			Log.i(ERRORTAG,""+e.getMessage());
		}
		return res;
	}

}
