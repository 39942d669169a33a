/*
 * Builds the tutorial list: each time the activity is created, it parses tutorial.xml into
 * DataContainer.tutorialsList, groups tutorial names by hour and shows each group as a titled
 * section of a SeparatedListAdapter. Groups follow the order in which each hour first appears, and
 * names keep their list order inside a group. A tap maps the row's name back to its index in
 * tutorialsList and opens TutorialTopicInternal with that index. A banner ad is added to the
 * activity's ad container after the list is set.
 */
package ng6.android.libraries.ui;

import android.content.Context;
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
import ng6.android.javaiq.lite.TutorialTopicInternal;
import ng6.android.javaiq.lite.classes.Tutorials;
import ng6.android.parsers.XmlParserHandler;

public class TutorialFragment extends ListFragment {

	/**
	 * Set in onActivityCreated before loading, since the parser is built with it.
	 */
	public Context mContext;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,	Bundle savedInstanceState) {
		View root=inflater.inflate(R.layout.list, null);
		return root;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
		getActivity().setTitle("Learn JAVA in 24 Hours");
		mContext = getActivity();
		// Parsing again replaces DataContainer.tutorialsList with a fresh list every time the
		// activity is created.
		loadTutorialsFromAssets();
		SeparatedListAdapter adapter = new SeparatedListAdapter(getActivity());
		ArrayList<Tutorials> DataSet=DataContainer.tutorialsList;
		//Now will calculate unique hours, the app has
		int nums[]=new int[DataSet.size()];
		for(int i=0;i<DataSet.size();i++)
		{
			nums[i]=DataSet.get(i).hour;
		}
		ArrayList<Integer> uniqueHours=distinctElements(nums);
		
		// Section titles count sections, not hour values: hours {3,5,3} give Hour 1 with the two
		// hour-3 names and Hour 2 with the hour-5 name.
		for(int i=0;i<uniqueHours.size();i++)
		{
			ArrayList<String> NameArray=new ArrayList<String>();
			for(int j=0;j<DataSet.size();j++)
			{
				// Comparing an Integer with an int unboxes it, so values are compared, not
				// references.
				if(uniqueHours.get(i)==DataSet.get(j).hour)
					NameArray.add(DataSet.get(j).name);
			}
			adapter.addSection("Hour "+(i + 1), new ArrayAdapter<String>(getActivity(),R.layout.list_item,NameArray));
		}
		setListAdapter(adapter);
		integrateGoogleAdvts();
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
	
	/**
	 * Returns each value once, in order of first occurrence: {2,1,2,3} gives [2,1,3], and an empty
	 * array gives an empty list. The cost grows with the square of the input length.
	 */
	public static ArrayList<Integer> distinctElements(int arr[])
	{
		ArrayList<Integer> list=new ArrayList<Integer>();
		for(int i=0; i<arr.length; i++)
		{
			boolean isDuplicate = false;
			for(int j=0; j<i; j++)
			{
				if(arr[i] == arr[j])
				{
					isDuplicate = true;
					break;
				}
			}
			if(!isDuplicate)
			{
				list.add(arr[i]);
			}
		}
		return list;
	}
	
	
	private void loadTutorialsFromAssets() 
	{
		DataContainer.tutorialsList=new XmlParserHandler(mContext).parseTutorialsXML("tutorial.xml");
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Intent in = new Intent(getActivity(), TutorialTopicInternal.class);
		// Header rows and sections of any size sit between positions and indexes, so the row's
		// name is looked up in the list.
		String name=(String) l.getItemAtPosition(position);
		int index=0;
		// Stops at the first equal name, so a name shared by two tutorials always opens the first
		// of them.
		while(!DataContainer.tutorialsList.get(index).name.equals(name))
			index++;
		in.putExtra("SelectedTutorialTopic", index);
		startActivity(in);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

}
