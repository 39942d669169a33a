/*
 * Lists the source-code topic names held in DataContainer.SoureCodesTopicsList and opens
 * SourceTopicInternal for the tapped row, passing its position. The names are copied into the
 * adapter's list once the activity exists, and a banner ad is then added to the activity's ad
 * container.
 */
package ng6.android.libraries.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.ArrayList;

import ng6.android.javaiq.lite.DataContainer;
import ng6.android.javaiq.lite.R;
import ng6.android.javaiq.lite.SourceTopicInternal;

public class SourceCodeListFragement extends ListFragment {
	ArrayList<String> sourceTopics=new ArrayList<String>();
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
			// With a null parent, the root's layout params are not taken from container; as a
			// ListFragment view, the layout must hold a ListView with id android.R.id.list.
			View root=inflater.inflate(R.layout.list, null);
		return root;
	}
	/**
	 * Needs the activity's layout to hold a LinearLayout with id adVIew; each call adds one more
	 * banner to it.
	 */
	private void integrateGoogleAdvts() 
	{
		AdView adView = new AdView(getActivity(), AdSize.BANNER, "YOUR_AD_UNIT_ID");
		LinearLayout ll = (LinearLayout) getActivity().findViewById(R.id.adVIew);
			ll.addView(adView);
			AdRequest adRequest = new AdRequest();
			adView.loadAd(adRequest);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Names are copied in list order, so a row position equals the index in
		// SoureCodesTopicsList. A view rebuilt on this instance starts the names afresh.
		sourceTopics.clear();
		for (int i = 0; i < DataContainer.SoureCodesTopicsList.size(); i++) {
			sourceTopics.add(DataContainer.SoureCodesTopicsList.get(i).topicName);
		}
		
		// The adapter is given sourceTopics itself, so the rows are exactly the names just copied.
		setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, sourceTopics));
			integrateGoogleAdvts();
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Intent in = new Intent(getActivity(), SourceTopicInternal.class);
		// Sent under the key SelectedSourceCodeTopic; whatever reads it must use the same key.
		in.putExtra("SelectedSourceCodeTopic", position);
		startActivity(in);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
	}

}
