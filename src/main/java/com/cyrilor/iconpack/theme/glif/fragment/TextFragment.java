/*
 * Base screen that shows one string resource in a TextView and turns web addresses, emails, phone
 * numbers and map addresses into links. Subclasses pass the resource id.
 */
package com.cyrilor.iconpack.theme.glif.fragment;

import android.os.Bundle;
import android.view.*;
import android.widget.TextView;

public class TextFragment extends android.support.v4.app.Fragment {
	/**
	 * A string resource id, not the text itself.
	 */
	int text;

	TextFragment(int text) {
		this.text = text;
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
		TextView view = new TextView(getActivity());
		view.setAutoLinkMask(android.text.util.Linkify.ALL);
		view.setText(text);
		return view;
	}
}
