// Stand-in for the support library's Fragment, over the framework's.
package android.support.v4.app;

import android.os.*;

public class Fragment extends android.app.Fragment {
	public void e(Bundle args) {
		setArguments(args);
	}
}
