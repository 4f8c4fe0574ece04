/*
 * Creates one Qh360Context on first request and returns that same instance on later requests.
 * Dispose releases it and clears the field, so the next createContext builds a new one.
 */
package com.qh360.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class Qh360Extension implements FREExtension
{
    private Qh360Context qh360Context;

    @Override
    public void initialize()
    {
    }

    @Override
    public FREContext createContext(final String extID)
    {
        // extID is ignored, so every extension ID shares this single context.
        if (qh360Context == null)
        {
            qh360Context = new Qh360Context();
        }

        return qh360Context;
    }

    @Override
    public void dispose()
    {
        if (qh360Context != null)
        {
            qh360Context.dispose();
            qh360Context = null;
        }
    }
}
