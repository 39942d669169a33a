/*
 * Lists the programs of one source-code topic and opens SourceCodeViewer for the tapped one. The
 * "SelectedSourceCodeTopic" extra indexes DataContainer.SoureCodesTopicsList. That entry gives the
 * title and the XML file that is parsed into this screen's own list each time the screen is
 * created. The inner adapter and the click listener both read that list by row position. The
 * chosen program reaches the viewer through its static fields, not through extras.
 */
package ng6.android.javaiq.lite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.ArrayList;

import ng6.android.javaiq.lite.classes.SourceCode;
import ng6.android.parsers.XmlParserHandler;

public class SourceTopicInternal extends Activity {
	/**
	 * Parsed afresh in every onCreate and held only by this Activity.
	 */
	private ArrayList<SourceCode> SourceCodesList;
	public Context mContext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_source_topic_internal);
		Bundle extras = getIntent().getExtras(); 
		if(extras !=null)
		{
			// A missing key gives 0. DataContainer's static initializer fills this list, so unlike
			// the question and tutorial lists it needs no reload here.
			int selected = extras.getInt("SelectedSourceCodeTopic");
			setTitle(""+DataContainer.SoureCodesTopicsList.get(selected).topicName);
			SourceCodesList = parseTopicsSourcesList(DataContainer.SoureCodesTopicsList.get(selected).XMLfileName);
			ListView lt = (ListView) findViewById(R.id.listView1);
		    lt.setAdapter(new SourceTopicsAdapter(this));
		    lt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, final View view,
						int position, long id) {
					// Both static fields must be set before startActivity, because
					// SourceCodeViewer reads them in its onCreate.
					SourceCodeViewer.name= SourceCodesList.get(position).name;
					SourceCodeViewer.sourceCode = SourceCodesList.get(position).sourceCode;
					Intent in = new Intent(SourceTopicInternal.this,SourceCodeViewer.class);
					startActivity(in);
				}
			});
		}
		integrateGoogleAdvts();
	}

	/**
	 * Builds a parser with this Activity as its context and returns the parser's list as it is.
	 */
	private ArrayList<SourceCode> parseTopicsSourcesList(String xMLfileName) {
		XmlParserHandler xst = new XmlParserHandler(this);
		return xst.parseSourceCodeXML(xMLfileName);
	}
	
	private void integrateGoogleAdvts()
	{
		AdView adView = new AdView(this, AdSize.BANNER, "ADMOB_PUBLISHER_ID");
		LinearLayout adVIew = (LinearLayout) findViewById(R.id.adVIew);
		adVIew.addView(adView);
		AdRequest request = new AdRequest();
		adView.loadAd(request);
	}
	/**
	 * Uses the same row scheme as the other list screens: getItem and getItemId return
	 * placeholders, the icon and number are hidden, and the program name is shown untrimmed.
	 */
	public class SourceTopicsAdapter extends BaseAdapter{
		public SourceTopicsAdapter(Context c)
		{
			mContext = c;
		}
		public int getCount()
		{
			return SourceCodesList.size();
		}
		public Object getItem(int position) {
			return null;
		}
		public long getItemId(int position) {
			return 0;
		}
		public View getView(int position, View convertview, ViewGroup parent)
		{
			if(convertview == null)
			{
				LayoutInflater inflater = LayoutInflater.from(mContext);
				convertview = inflater.inflate(R.layout.row, null);
			}
			ImageView icon = (ImageView) convertview.findViewById(R.id.row_icon);
			icon.setVisibility(View.GONE);
			TextView no = (TextView) convertview.findViewById(R.id.row_number);
			no.setVisibility(View.GONE);
			no.setText(""+(position+1));
			TextView title = (TextView) convertview.findViewById(R.id.row_title);
			title.setText(""+SourceCodesList.get(position).name);
			return convertview;
		}
		
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.source_topic_internal, menu);
		return true;
	}

}
