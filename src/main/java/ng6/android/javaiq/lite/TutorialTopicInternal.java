/*
 * Shows one tutorial's name and HTML content and offers its subtopics in a popup that the related
 * button opens. The "SelectedTutorialTopic" extra indexes the shared DataContainer.tutorialsList,
 * which is parsed from tutorial.xml here if it is still empty. The WebView stays hidden while the
 * page loads and reappears at full progress. Each popup item's index matches its subtopic's
 * position, and a tap sends that subtopic, with the tutorial name, to TutorialContentViewer.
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
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.ng6.android.quickAction.ActionItem;
import com.ng6.android.quickAction.QuickAction;

import java.util.ArrayList;

import ng6.android.javaiq.lite.classes.SubTopic;
import ng6.android.parsers.XmlParserHandler;

public class TutorialTopicInternal extends Activity {
	/**
	 * Holds the selected tutorial's subtopics. The popup items are built from this list, and the
	 * popup click handler reads it by position.
	 */
	private ArrayList<SubTopic> subTopicsArray;
	public Context mContext;
	private QuickAction quickAction;
	private TextView tutorialName;
	private WebView tutorialContent;
	private Button related;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tutorial_topic_internal);
		Bundle extras = getIntent().getExtras(); 
		if(extras !=null)
		{
			// A missing key gives 0, the first tutorial, and an index past the end of the list
			// throws.
			int selected = extras.getInt("SelectedTutorialTopic");
			// A restarted process has not read the tutorials yet.
			if(DataContainer.tutorialsList.isEmpty())
				DataContainer.tutorialsList=new XmlParserHandler(this).parseTutorialsXML("tutorial.xml");
			tutorialName = (TextView) findViewById(R.id.tutorialName);
			tutorialName.setText(""+DataContainer.tutorialsList.get(selected).name);
			tutorialContent = (WebView) findViewById(R.id.tutorialContent);
			// Nine line breaks added after the content leave blank space at the bottom of the
			// page. Loaded with a base URL so that '%' and '#' in code stay plain text.
			tutorialContent.loadDataWithBaseURL(null, DataContainer.tutorialsList.get(selected).content+"<br/><br/><br/><br/><br/><br/><br/><br/><br/>", "text/html", "utf-8", null);
			tutorialContent.setWebChromeClient(new WebChromeClient() {
				public void onProgressChanged(WebView view, int progress) {
					// Activities and WebViews measure progress with different scales.
					setTitle("Loading...");
					// For example, WebView progress 50 becomes 5000 on the window's 0 to 10000
					// scale, and 100 becomes 10000.
					setProgress(progress * 100);
					// The content is hidden on every progress report and shown again only once
					// progress reaches 100, when the fixed title also replaces "Loading...".
					tutorialContent.setVisibility(View.GONE);
					if (progress == 100) {
						setTitle("Learn JAVA in 24 Hours");
						tutorialContent.setVisibility(View.VISIBLE);
					}
				}
			});
			// The listener uses quickAction, which is assigned only further down. This works
			// because clicks are delivered after onCreate returns.
			related = (Button) findViewById(R.id.related);
			related.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					quickAction.show(v);
					quickAction.setAnimStyle(3);
				}
			});
			subTopicsArray = DataContainer.tutorialsList.get(selected).subTopicsArray;

			// Items are added in subtopic order with action id i, so both the ids and the popup
			// positions match subTopicsArray indexes; the third subtopic, for example, gets id 2.
			quickAction 	= new QuickAction(this,LinearLayout.VERTICAL);
			for(int i = 0; i< subTopicsArray.size();i++)
			{
				quickAction.addActionItem(new ActionItem(i, ""+subTopicsArray.get(i).name, getResources().getDrawable(R.drawable.righticon)));
			}
			
			//setup the action item click listener
			quickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
				@Override
				public void onItemClick(QuickAction source, int pos,int actionId) {
					// Closes the popup before the viewer opens, so that it is not still showing
					// when the user comes back.
					quickAction.dismiss();
					Intent in = new Intent(TutorialTopicInternal.this,TutorialContentViewer.class);
					// The name comes from the text view, which was filled from the same tutorial
					// entry.
					in.putExtra("Topic", TutorialTopicInternal.this.tutorialName.getText().toString());
					in.putExtra("subtopicName", subTopicsArray.get(pos).name);
					in.putExtra("subtopicData", subTopicsArray.get(pos).content);
					startActivity(in);
				}
			});
		}
		integrateGoogleAdvts();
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
	 * placeholders, the icon and number are hidden, and each subtopic name is trimmed.
	 */
	public class SourceTopicsAdapter extends BaseAdapter{
		public SourceTopicsAdapter(Context c)
		{
			mContext = c;
		}
		public int getCount()
		{
			return subTopicsArray.size();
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
			title.setText(""+subTopicsArray.get(position).name.trim());
			return convertview;
		}
		
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.source_topic_internal, menu);
		return true;
	}

}
