// Stand-in: support FragmentActivity.
package android.support.v4.app;

public class ab extends android.app.Activity {
	ag manager = new ag(this);

	public ag getSupportFragmentManager() {
		return manager;
	}
}
