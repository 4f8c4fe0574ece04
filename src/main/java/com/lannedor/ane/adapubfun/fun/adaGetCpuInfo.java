/*
 * Reads /proc/cpuinfo line by line and keeps the text after the first colon of the first line that
 * starts with model name, Processor or Hardware; the core count is the runtime's available
 * processors.
 */
package com.lannedor.ane.adapubfun.fun;

import android.os.Build;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Returns "name,cores": the processor's name from /proc/cpuinfo (Build.HARDWARE where it names
 * none) and the number of cores.
 */
public class adaGetCpuInfo implements FREFunction
{
	public FREContext context=null;
	public String ERRORTAG="little-error";
	public String TAG="little";

	public FREObject call(FREContext context, FREObject[] args)
	{
		this.context=context;
		Log.i(TAG,"adaGetCpuInfo");

		// Build.HARDWARE stays the name when the file cannot be read or no line matches.
		String name=Build.HARDWARE;
		FREObject res=null;
		try
		{
			BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"));
			try
			{
				String line;
				while ((line = reader.readLine()) != null)
				{
					if (line.startsWith("model name") || line.startsWith("Processor") || line.startsWith("Hardware"))
					{
						// Example: the line "Hardware : abc123" gives "abc123". The loop stops at
						// the first match, so the order of lines in the file decides which key
						// wins.
						name=line.substring(line.indexOf(':') + 1).trim();
						break;
					}
				}
			}
			finally
			{
				reader.close();
			}
		}
		catch(Exception e)
		{
			Log.i(ERRORTAG,""+e.getMessage());
		}

		try
		{
			// If newObject fails, res stays null and null is returned.
			res=FREObject.newObject(name+","+Runtime.getRuntime().availableProcessors());
		}
		catch(Exception e)
		{
			Log.i(ERRORTAG,""+e.getMessage());
		}
		return res;
	}

}
