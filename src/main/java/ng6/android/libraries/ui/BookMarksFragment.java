/*
 * Shows a list screen from the shared list layout; no adapter is ever set on it.
 */
package ng6.android.libraries.ui;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ng6.android.javaiq.lite.R;

/**
 * The bookmarks list. Nothing stores a bookmark yet, so it is empty.
 */
public class BookMarksFragment extends ListFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// Inflated with no parent, so the layout_ attributes on the layout's root are not applied.
		return inflater.inflate(R.layout.list, null);
	}
}
