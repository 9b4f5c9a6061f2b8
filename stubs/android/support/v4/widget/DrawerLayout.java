// Stand-in: support DrawerLayout; the last child is the drawer.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DrawerLayout extends android.widget.FrameLayout {
	public DrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	View drawer() {
		return getChildAt(getChildCount() - 1);
	}

	public boolean d(int gravity) {
		return drawer().getVisibility() == VISIBLE;
	}

	public void c(int gravity) {
		drawer().setVisibility(GONE);
	}

	/**
	 * Shows the last child at once and ignores gravity, while the real DrawerLayout slides in the
	 * drawer that matches it.
	 */
	public void openDrawer(int gravity) {
		drawer().setVisibility(VISIBLE);
	}
}
