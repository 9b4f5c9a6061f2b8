// Stand-in: snackbar message.
package com.f.a;

public class i {
	public com.f.a.a.a_2 a;
	public CharSequence b;
	android.content.Context context;

	public static i a(android.content.Context context) {
		i bar = new i();
		bar.context = context;
		return bar;
	}
}
