// Stand-in for the 360 game SDK (a sign-in and billing service, not served): the callback that
// receives a screen's reply as JSON text.
package com.qihoo.gamecenter.sdk.common;

public interface IDispatcherCallback {
	void onFinished(String data);
}
