/*
 * Merges several adapters into one list and puts a header row, taken from an internal ArrayAdapter
 * of strings, before each one. Every position lookup goes through locate, which walks the sections
 * in order. View types are numbered with 0 for headers, followed by each section's own types
 * shifted past the types of earlier sections. This keeps the ListView from recycling a view across
 * sections.
 */
package ng6.android.libraries.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Shows each section's header row followed by that section's rows. Headers take a position of
 * their own and cannot be clicked, so one row under each header puts row k at position 2k+1.
 */
public class SeparatedListAdapter extends BaseAdapter {
	private static final int TYPE_HEADER = 0;
	private final ArrayAdapter<String> headers;
	private final ArrayList<Adapter> sections = new ArrayList<Adapter>();

	public SeparatedListAdapter(Context context) {
		headers = new ArrayAdapter<String>(context, android.R.layout.preference_category);
	}

	public void addSection(String section, Adapter adapter) {
		headers.add(section);
		sections.add(adapter);
	}

	/** Returns the section holding this position and the row within it, -1 for its header. */
	private int[] locate(int position) {
		for (int i = 0; i < sections.size(); i++) {
			int count = sections.get(i).getCount();
			// A section's position 0 is its header, so a position equal to count is its last row.
			// Example with sections of 2 rows and 1 row, position 4: the first pass fails 4 <= 2
			// and leaves 4 - 3 = 1. The second pass has 1 <= 1 and gives {1, 0}, the first row of
			// section 1.
			if (position <= count)
				return new int[] { i, position - 1 };
			position -= count + 1;
		}
		// Reached for any position at or past getCount.
		throw new IndexOutOfBoundsException("position " + position + " past the last section");
	}

	public Object getItem(int position) {
		int[] at = locate(position);
		return at[1] < 0 ? headers.getItem(at[0]) : sections.get(at[0]).getItem(at[1]);
	}

	public int getCount() {
		int total = 0;
		for (Adapter adapter : sections)
			total += adapter.getCount() + 1;
		return total;
	}

	@Override
	public int getViewTypeCount() {
		int total = 1;
		for (Adapter adapter : sections)
			total += adapter.getViewTypeCount();
		return total;
	}

	@Override
	public int getItemViewType(int position) {
		int[] at = locate(position);
		if (at[1] < 0)
			return TYPE_HEADER;
		// Example: if the first section has 1 view type, the second section's type 0 becomes 1 + 1
		// + 0 = 2.
		int type = 1;
		for (int i = 0; i < at[0]; i++)
			type += sections.get(i).getViewTypeCount();
		return type + sections.get(at[0]).getItemViewType(at[1]);
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return locate(position)[1] >= 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		int[] at = locate(position);
		return at[1] < 0 ? headers.getView(at[0], convertView, parent)
				: sections.get(at[0]).getView(at[1], convertView, parent);
	}

	public long getItemId(int position) {
		return position;
	}
}
