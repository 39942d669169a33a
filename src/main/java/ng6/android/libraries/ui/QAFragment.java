/*
 * When the activity is created, parses QA.xml from assets into the shared DataContainer.QA_List,
 * copies each topic's name into the adapter's backing list and adds a banner to the activity's
 * adVIew layout. A row click passes only the row position. The screen it opens must therefore read
 * topics from that same shared list, in the same order.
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
import ng6.android.javaiq.lite.QATopicInternal;
import ng6.android.javaiq.lite.R;
import ng6.android.parsers.XmlParserHandler;

/**
 * Lists the Q & A topic names. A click opens QATopicInternal with the row position.
 */
public class QAFragment extends ListFragment {
	/**
	 * Lives as long as the fragment instance, so it survives a view being destroyed and rebuilt.
	 * The clear in onActivityCreated keeps a rebuilt view from listing every topic twice.
	 */
	ArrayList<String> qaTopics=new ArrayList<String>();
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		return inflater.inflate(R.layout.list, null);
	}
	private void integrateGoogleAdvts()
	{
		AdView adView = new AdView(getActivity(), AdSize.BANNER, "YOUR_AD_UNIT_ID");
		// The id is looked up in the activity, not in this fragment's view. The activity's layout
		// must hold a LinearLayout with that id, or the cast or addView fails.
		LinearLayout ll = (LinearLayout) getActivity().findViewById(R.id.adVIew);
		ll.addView(adView);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Replaces the shared list, so a row position equals the index in QA_List.
		DataContainer.QA_List=new XmlParserHandler(getActivity()).parseQAXML("QA.xml");
		qaTopics.clear();
		for (int i = 0; i < DataContainer.QA_List.size(); i++) {
			qaTopics.add(DataContainer.QA_List.get(i).topicName);
		}
		setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, qaTopics));
		integrateGoogleAdvts();
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Intent in = new Intent(getActivity(), QATopicInternal.class);
		// A plain string key, which the opened screen must read under the same name.
		in.putExtra("SelectedQATopic", position);
		startActivity(in);
	}
}
