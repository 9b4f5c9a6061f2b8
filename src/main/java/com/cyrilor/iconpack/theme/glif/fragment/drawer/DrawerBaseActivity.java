package com.cyrilor.iconpack.theme.glif.fragment.drawer;

import android.os.Bundle;
import android.support.v4.app.ab;
import android.support.v4.widget.DrawerLayout;
import android.view.*;
import android.widget.*;
import com.cyrilor.iconpack.theme.glif.R;

public abstract class DrawerBaseActivity extends ab implements AdapterView.OnItemClickListener, View.OnClickListener {
	public DrawerLayout drawerLayout;
	public ListView drawerList;
	public Toolbar toolbar;
	DrawerConfig config;

	protected abstract DrawerConfig getDrawerConfig();

	public abstract void onDrawerItemSelected(int id);

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		config = getDrawerConfig();
		setContentView(config.layoutId);
		getSupportFragmentManager().container = R.id.content_frame;
		drawerLayout = (DrawerLayout) findViewById(config.drawerLayoutId);
		drawerList = (ListView) findViewById(config.drawerListId);
		drawerList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		drawerList.setAdapter(config.adapter);
		drawerList.setBackgroundResource(config.shadowId);
		drawerList.setOnItemClickListener(this);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setActionBar(toolbar);
		toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
		toolbar.setNavigationContentDescription(config.openStringId);
		toolbar.setNavigationOnClickListener(this);
	}

	public void onClick(View navigation) {
		boolean open = drawerLayout.d(Gravity.LEFT);
		if (open) {
			drawerLayout.c(Gravity.LEFT);
		} else {
			drawerLayout.e(Gravity.LEFT);
		}
		toolbar.setNavigationContentDescription(open ? config.openStringId : config.closeStringId);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		DrawerItem item = config.items[position];
		onDrawerItemSelected(item.id);
		if (item.changesScreen) {
			setTitle(item.title);
		}
		// The list checks each tapped row; keep the row of the screen on show checked.
		for (int i = 0; i < config.items.length; i++) {
			if (config.items[i].title.equals(String.valueOf(toolbar.getTitle()))) {
				drawerList.setItemChecked(i, true);
			}
		}
		drawerLayout.c(Gravity.LEFT);
	}
}
