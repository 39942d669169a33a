/*
 * Lists the questions of one topic and opens QAAnswerViewer for the tapped question. The
 * "SelectedQATopic" extra indexes the shared DataContainer.QA_List, which is parsed from QA.xml
 * here if it is still empty. The chosen topic's question list backs both the inner adapter and the
 * click listener, which use the same row position. The question and its answer travel to the
 * answer screen as extras.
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
import com.ng6.android.util.Streams;

import java.util.ArrayList;

import ng6.android.javaiq.lite.classes.Questions;
import ng6.android.parsers.XmlParserHandler;

public class QATopicInternal extends Activity {
	/**
	 * Refers to the selected topic's list inside DataContainer.QA_List. It must be set before the
	 * adapter is attached, because getCount reads it.
	 */
	private ArrayList<Questions> QAList;
	public Context mContext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_source_topic_internal);
		Bundle extras = getIntent().getExtras(); 
		if(extras !=null)
		{
			// A missing key gives 0, the first topic, and an index past the end of the list
			// throws.
			int selected = extras.getInt("SelectedQATopic");
			// A restarted process has not read the questions yet.
			if(DataContainer.QA_List.isEmpty())
				DataContainer.QA_List=new XmlParserHandler(this).parseQAXML("QA.xml");
			// The title set here is what the click handler later passes on as the answer screen's
			// "Topic".
			setTitle(""+Streams.toInitCapCase(DataContainer.QA_List.get(selected).topicName));
			QAList = DataContainer.QA_List.get(selected).topicQs;
			ListView lt = (ListView) findViewById(R.id.listView1);
		    lt.setAdapter(new SourceTopicsAdapter(this));
		    lt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, final View view,
						int position, long id) {
					Intent in = new Intent(QATopicInternal.this,QAAnswerViewer.class);
					in.putExtra("Topic", QATopicInternal.this.getTitle());
					in.putExtra("question", QAList.get(position).question);
					in.putExtra("answer", QAList.get(position).answer);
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
	 * Rows come only from their position: getItem and getItemId return placeholders, and the click
	 * listener indexes QAList directly.
	 */
	public class SourceTopicsAdapter extends BaseAdapter{
		public SourceTopicsAdapter(Context c)
		{
			mContext = c;
		}
		public int getCount()
		{
			return QAList.size();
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
			// The icon and the number are hidden. The number is still filled, so position 0 would
			// show "1" if it were made visible.
			icon.setVisibility(View.GONE);
			TextView no = (TextView) convertview.findViewById(R.id.row_number);
			no.setVisibility(View.GONE);
			no.setText(""+(position+1));
			TextView title = (TextView) convertview.findViewById(R.id.row_title);
			title.setText(""+QAList.get(position).question.trim());
			return convertview;
		}
		
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.source_topic_internal, menu);
		return true;
	}

}
