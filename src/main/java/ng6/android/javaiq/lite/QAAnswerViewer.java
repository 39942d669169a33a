/*
 * Shows one question and its answer, taken from the Intent extras "Topic", "question" and
 * "answer", with a banner ad below them.
 */
package ng6.android.javaiq.lite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class QAAnswerViewer extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, because Android throws once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qa_answer_viewer);
		Bundle extras = getIntent().getExtras(); 
		if(extras !=null)
		{
			TextView txtTopic = (TextView) findViewById(R.id.txtTopic);
			// When extras exist, each of the three keys must be present, because getString returns
			// null for a missing key and trim would then throw.
			txtTopic.setText(""+extras.getString("Topic").trim());
			TextView txtQuestion = (TextView) findViewById(R.id.txtQuestion);
			txtQuestion.setText(""+extras.getString("question").trim());
			TextView sourcecodeView = (TextView) findViewById(R.id.sourcecodeView);
			sourcecodeView.setText(""+extras.getString("answer").trim());
		}
		integrateGoogleAdvts();
	}
	
	/**
	 * Needs the layout to be set already, because it looks up the adVIew container that holds the
	 * banner.
	 */
	private void integrateGoogleAdvts()
	{
		AdView adView = new AdView(this, AdSize.BANNER, "ADMOB_PUBLISHER_ID");
		LinearLayout adVIew = (LinearLayout) findViewById(R.id.adVIew);
		adVIew.addView(adView);
		AdRequest request = new AdRequest();
		adView.loadAd(request);
	}
}
