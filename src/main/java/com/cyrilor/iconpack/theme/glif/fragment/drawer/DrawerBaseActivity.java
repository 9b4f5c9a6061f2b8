/*
 * Base activity for a navigation drawer. Subclasses supply a DrawerConfig and handle
 * onDrawerItemSelected. onCreate lays out the screen from the config, wires the list and the
 * toolbar's navigation button, and then closes the drawer. A row tap passes on the item id,
 * retitles the screen only for items that change it, re-checks the row that matches the title, and
 * closes the drawer.
 */
package com.cyrilor.iconpack.theme.glif.fragment.drawer;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.*;
import android.widget.*;
import com.cyrilor.iconpack.theme.glif.R;

public abstract class DrawerBaseActivity extends android.support.v4.app.ab implements AdapterView.OnItemClickListener, View.OnClickListener {
	public DrawerLayout drawerLayout;
	public ListView drawerList;
	public Toolbar toolbar;
	DrawerConfig config;

	protected abstract DrawerConfig getDrawerConfig();

	public abstract void onDrawerItemSelected(int id);

	protected void onCreate(Bundle state) {
		super.onCreate(state);
		// The config must be read first, because every id below comes from it.
		config = getDrawerConfig();
		setContentView(config.layoutId);
		getSupportFragmentManager().container = R.id.content_frame;
		drawerLayout = (DrawerLayout) findViewById(config.drawerLayoutId);
		drawerList = (ListView) findViewById(config.drawerListId);
		drawerList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		drawerList.setAdapter(config.adapter);
		drawerList.setBackgroundResource(config.shadowId);
		drawerList.setOnItemClickListener(this);
		setActionBar(toolbar = (Toolbar) findViewById(R.id.toolbar));
		toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
		toolbar.setNavigationOnClickListener(this);
		// A null view always takes the closing branch, so the drawer starts shut with the open
		// label.
		onClick(null);
	}

	public void onClick(View navigation) {
		// Only a real navigation tap can open the drawer, and only when drawerLayout.d reports
		// false. Every other case, including the null calls from code, calls c.
		boolean open = navigation != null && !drawerLayout.d(Gravity.LEFT);
		if (open) {
			drawerLayout.openDrawer(Gravity.LEFT);
		} else {
			drawerLayout.c(Gravity.LEFT);
		}
		// The description names the next action: the close label after opening, the open label
		// otherwise.
		toolbar.setNavigationContentDescription(open ? config.closeStringId : config.openStringId);
	}

	public void onItemClick(AdapterView<?> list, View row, int position, long id) {
		DrawerItem item = config.items[position];
		onDrawerItemSelected(item.id);
		if (item.changesScreen) {
			// Items with changesScreen false keep the current title.
			setTitle(item.title);
		}
		// The list checks each tapped row: keep the row of the screen on show checked.
		for (int i = 0; i < config.items.length; i++) {
			// Rows are matched by title text. For example, tapping row 9 while on Help re-checks
			// Help's row 6.
			if (config.items[i].title.equals("" + toolbar.getTitle())) {
				drawerList.setItemChecked(i, true);
			}
		}
		// Closes the drawer after every selection.
		onClick(null);
	}
}
