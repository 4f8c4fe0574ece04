// Stand-in for the AIR runtime's native extension API (host program, not served): the context
// of one extension. The host attaches its activity with setActivity; dispatchStatusEventAsync
// records and prints each event, where the runtime would hand it to ActionScript.
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext {
	/** Each dispatched event as {code, level}, oldest first. */
	public final List<String[]> events = new ArrayList<String[]>();
	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}

	/** Looks up "type.name" among the activity's resources; 0 when there is none. */
	public int getResourceId(String typeAndName) {
		String[] parts = typeAndName.split("\\.", 2);
		return activity.getResources().getIdentifier(parts[1], parts[0], activity.getPackageName());
	}

	public void dispatchStatusEventAsync(String code, String level) {
		events.add(new String[] {code, level});
		System.out.println("event " + code + " " + level);
	}
}
