/*
 * Text screen showing the app_email string as a clickable link.
 */
package com.cyrilor.iconpack.theme.glif.fragment;

import com.cyrilor.iconpack.theme.glif.*;

public class ContactFragment extends TextFragment {
	public ContactFragment() {
		super(R.string.app_email);
	}
}
