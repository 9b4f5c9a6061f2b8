// Stand-in: snackbar line type.
package com.f.a.a;

public enum a_2 {
	MULTI_LINE
}
