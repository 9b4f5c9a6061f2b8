// Stand-in: support Fragment.
package android.support.v4.app;

/**
 * Extends the platform Fragment, unlike the support library Fragment, which does not.
 */
public class Fragment extends android.app.Fragment {
	public void e(android.os.Bundle args) {
		setArguments(args);
	}
}
