/*
 * Shows one tutorial subtopic: the tutorial and subtopic names as text and the subtopic body as
 * HTML in a WebView, all taken from Intent extras, with a banner ad below. TutorialTopicInternal
 * starts this screen from its subtopic popup.
 */
package ng6.android.javaiq.lite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class TutorialContentViewer extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.subtopic_viewer);
		Bundle extras = getIntent().getExtras(); 
		if(extras !=null)
		{
			TextView txtTopic = (TextView) findViewById(R.id.txtTopic);
			// When extras exist, "Topic", "subtopicName" and "subtopicData" must all be present,
			// because trim on the null that a missing key returns would throw.
			txtTopic.setText(""+extras.getString("Topic").trim());
			TextView txtQuestion = (TextView) findViewById(R.id.txtQuestion);
			txtQuestion.setText(""+extras.getString("subtopicName").trim());
			WebView sourcecodeView = (WebView) findViewById(R.id.sourcecodeView);
			// The subtopic body is rendered as HTML. Only the leading and trailing whitespace is
			// trimmed. Loaded with a base URL so that '%' and '#' in code stay plain text.
			sourcecodeView.loadDataWithBaseURL(null, extras.getString("subtopicData").trim(), "text/html", "utf-8", null);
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
}
