// Stand-in for the AIR runtime's native extension API (host program, not served): a function
// that ActionScript calls through ExtensionContext.call. Called members only.
package com.adobe.fre;

public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
