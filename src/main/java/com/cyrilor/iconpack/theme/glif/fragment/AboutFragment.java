/*
 * Text screen showing the about_text string, with its links made clickable.
 */
package com.cyrilor.iconpack.theme.glif.fragment;

import com.cyrilor.iconpack.theme.glif.*;

public class AboutFragment extends TextFragment {
	public AboutFragment() {
		super(R.string.about_text);
	}
}
