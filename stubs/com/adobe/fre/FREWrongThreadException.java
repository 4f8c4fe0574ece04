// Stand-in for the AIR runtime's native extension API (host program, not served).
package com.adobe.fre;

public class FREWrongThreadException extends Exception {
}
