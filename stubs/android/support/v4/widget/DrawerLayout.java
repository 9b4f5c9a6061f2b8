// Stand-in for the support library's DrawerLayout: the last child is the drawer, shown over the content when open.
package android.support.v4.widget;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

public class DrawerLayout extends FrameLayout {
	public DrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private View drawer() {
		return getChildAt(getChildCount() - 1);
	}

	public boolean d(int gravity) {
		return drawer().getVisibility() == VISIBLE;
	}

	public void c(int gravity) {
		drawer().setVisibility(GONE);
	}

	public void e(int gravity) {
		drawer().setVisibility(VISIBLE);
	}
}
