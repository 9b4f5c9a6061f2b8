// Stand-in for the support library's FragmentTransaction, over the framework's.
package android.support.v4.app;

import android.app.*;

public class ar {
	private final FragmentTransaction transaction;
	private final int container;

	ar(FragmentTransaction transaction, int container) {
		this.transaction = transaction;
		this.container = container;
	}

	public ar b(android.app.Fragment fragment, String tag) {
		transaction.replace(container, fragment, tag);
		return this;
	}

	public void c() {
		transaction.commit();
	}
}
