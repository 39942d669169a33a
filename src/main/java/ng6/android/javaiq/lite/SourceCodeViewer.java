/*
 * Shows one program's name, a task sentence built from that name, and the program's source text,
 * with a banner ad. Its input comes from static fields rather than extras, and onSaveInstanceState
 * together with onCreate carries those fields across a process restart.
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

public class SourceCodeViewer extends Activity {
	/**
	 * These static fields are the screen's input. The caller sets them before startActivity, and
	 * the last assignment wins. The saved state brings them back when the process is restarted.
	 */
	public static String name,sourceCode;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A null bundle means a fresh start, so the values the caller stored are used as they are.
		if(savedInstanceState!=null)
		{
			name=savedInstanceState.getString("name");
			sourceCode=savedInstanceState.getString("sourceCode");
		}
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sourcecode_viewer);
		setTitle(""+name);
		TextView txt = (TextView) findViewById(R.id.textView1);
		// For a name of "Bubble Sort" this shows: Write a Java Program to implement 'Bubble Sort'.
		// A null name prints as "null".
		txt.setText("Write a Java Program to implement '"+name+"'");
		TextView sourcecodeView = (TextView) findViewById(R.id.sourcecodeView);
		sourcecodeView.setText(""+sourceCode);
		integrateGoogleAdvts();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("name", name);
		outState.putString("sourceCode", sourceCode);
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
