/*
 * Placeholder screen that holds only an indeterminate progress spinner.
 */
package com.cyrilor.iconpack.theme.glif.fragment;

import android.os.Bundle;
import android.view.*;

public class LoadingFragment extends android.support.v4.app.Fragment {
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
		return new android.widget.ProgressBar(getActivity());
	}
}
