// Stand-in: support DialogFragment.
package android.support.v4.app;

import android.app.*;
import android.os.Bundle;
import android.view.LayoutInflater;

public class w extends DialogFragment {
	public Dialog f;

	public void a(ag manager, String tag) {
		show(manager.activity.getFragmentManager(), tag);
		manager.activity.getFragmentManager().executePendingTransactions();
	}

	public LayoutInflater onGetLayoutInflater(Bundle state) {
		LayoutInflater inflater = super.onGetLayoutInflater(state);
		f = getDialog();
		return inflater;
	}
}
