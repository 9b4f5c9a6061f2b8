package com.cyrilor.iconpack.theme.glif.fragment;

import android.os.*;
import android.support.v4.app.*;
import android.text.util.*;
import android.view.*;
import android.widget.*;

public class TextFragment extends Fragment {
	private final int text;

	TextFragment(int text) {
		this.text = text;
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView view = new TextView(getActivity());
		view.setPadding(32, 32, 32, 32);
		view.setAutoLinkMask(Linkify.ALL);
		view.setText(text);
		return view;
	}
}
