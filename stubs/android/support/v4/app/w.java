// Stand-in: support DialogFragment.
package android.support.v4.app;

public class w extends android.app.DialogFragment {
	public android.app.Dialog f;

	public void a(ag manager, String tag) {
		show(manager.activity.getFragmentManager(), tag);
		// Runs the show at once, where platform show only schedules its commit.
		manager.activity.getFragmentManager().executePendingTransactions();
	}

	public void onStart() {
		super.onStart();
		f = getDialog();
	}
}
