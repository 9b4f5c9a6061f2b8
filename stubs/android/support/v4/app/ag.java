// Stand-in for the support library's FragmentManager, over the framework's.
package android.support.v4.app;

import android.app.*;

public class ag {
	public int container;
	final Activity activity;

	ag(Activity activity) {
		this.activity = activity;
	}

	public ar a() {
		return new ar(activity.getFragmentManager().beginTransaction(), container);
	}

	public android.app.Fragment a(String tag) {
		return activity.getFragmentManager().findFragmentByTag(tag);
	}
}
