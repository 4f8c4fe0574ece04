/*
 * Entry point of the AIR native extension: createContext builds one adapubContext on first use and
 * returns it for every extID, and dispose frees that context and clears the field so a later
 * createContext builds a fresh one.
 */
package com.lannedor.ane.adapubfun;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class adapubExtension implements FREExtension
{
    private adapubContext context;

    @Override
    public void initialize()
    {
    }

    @Override
    public FREContext createContext(final String extID)
    {
        // One context serves every createContext call, whatever extID is passed.
        if (context == null)
        {
            context = new adapubContext();
        }

        return context;
    }

    @Override
    public void dispose()
    {
        if (context != null)
        {
            context.dispose();
            context = null;
        }
    }
}
