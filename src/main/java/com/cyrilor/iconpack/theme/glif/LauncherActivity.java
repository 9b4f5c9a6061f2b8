/*
 * On creation it starts MainActivity and does nothing else; since it never calls finish, it stays
 * on the back stack.
 */
package com.cyrilor.iconpack.theme.glif;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ab;

public class LauncherActivity extends ab {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = new Intent(this, MainActivity.class);
        super.startActivity(intent);
    }

}
