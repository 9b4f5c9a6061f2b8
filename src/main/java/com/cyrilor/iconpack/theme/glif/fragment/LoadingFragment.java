package com.cyrilor.iconpack.theme.glif.fragment;

import android.os.*;
import android.support.v4.app.*;
import android.view.*;
import android.widget.*;

public class LoadingFragment extends Fragment {
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return new ProgressBar(getActivity());
	}
}
