/*
 * Home screen that stacks the home_text view from TextFragment above a donate button, which opens
 * DonateActivity.
 */
package com.cyrilor.iconpack.theme.glif.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import com.cyrilor.iconpack.theme.glif.*;

public class HomeFragment extends TextFragment implements View.OnClickListener {
	public HomeFragment() {
		super(R.string.home_text);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
		LinearLayout layout = new LinearLayout(getActivity());
		layout.setOrientation(LinearLayout.VERTICAL);
		// Reuses the parent's text view so its link handling stays the same, then adds the button
		// underneath.
		layout.addView(super.onCreateView(inflater, container, state));
		Button donate = new Button(getActivity());
		donate.setText(R.string.donate_title);
		donate.setOnClickListener(this);
		layout.addView(donate);
		return layout;
	}

	public void onClick(View donate) {
		startActivity(new Intent(getActivity(), DonateActivity.class));
	}
}
