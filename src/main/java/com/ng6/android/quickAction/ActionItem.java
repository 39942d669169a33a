/*
 * Holds one popup entry's fields. QuickAction reads them to build the row and to report the id on
 * a click.
 */
package com.ng6.android.quickAction;

import android.graphics.drawable.Drawable;

/**
 * One entry of a QuickAction: the id handed back on click, its title and its icon.
 */
public class ActionItem {
	final int actionId;
	final String title;
	final Drawable icon;

	public ActionItem(int actionId, String title, Drawable icon) {
		this.actionId = actionId;
		this.title = title;
		this.icon = icon;
	}
}
