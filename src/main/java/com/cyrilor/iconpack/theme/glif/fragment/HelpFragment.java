/*
 * Text screen showing the help_text string, with its links made clickable.
 */
package com.cyrilor.iconpack.theme.glif.fragment;

import com.cyrilor.iconpack.theme.glif.*;

public class HelpFragment extends TextFragment {
	public HelpFragment() {
		super(R.string.help_text);
	}
}
