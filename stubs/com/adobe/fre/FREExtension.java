// Stand-in for the AIR runtime's native extension API (host program, not served): the entry
// point that the runtime instantiates for an extension. Called members only.
package com.adobe.fre;

public interface FREExtension {
	void initialize();

	FREContext createContext(String extID);

	void dispose();
}
