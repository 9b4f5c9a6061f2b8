// Stand-in: support FragmentManager and transaction.
package android.support.v4.app;

import android.app.Activity;
import android.app.FragmentTransaction;

public class ag {
	public int container;
	final Activity activity;
	FragmentTransaction transaction;

	ag(Activity activity) {
		this.activity = activity;
	}

	public ag a() {
		transaction = activity.getFragmentManager().beginTransaction();
		return this;
	}

	public ag b(android.app.Fragment fragment, String tag) {
		transaction.replace(container, fragment, tag);
		return this;
	}

	public void c() {
		transaction.commit();
	}

	public android.app.Fragment a(String tag) {
		return activity.getFragmentManager().findFragmentByTag(tag);
	}
}
