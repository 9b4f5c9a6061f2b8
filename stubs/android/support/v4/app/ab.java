// Stand-in for the support library's FragmentActivity, over the framework's fragments.
package android.support.v4.app;

import android.app.*;

public class ab extends Activity {
	private final ag manager = new ag(this);

	public ag getSupportFragmentManager() {
		return manager;
	}
}
