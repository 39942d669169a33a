/*
 * Runs the main screen: action-bar tabs whose first three listeners call switchContent, which
 * swaps the fragment in R.id.content_frame and marks the matching tab. onCreate builds the tabs,
 * puts TutorialFragment in the frame, sets the sliding menu's scaling animation and starts loading
 * an interstitial ad that shows itself as soon as it arrives. MoreOptionsClicks turns clicked
 * views into outside intents: a web page, two prefilled email choosers and a store search. The bar
 * and tab fields are set in onCreate and read by switchContent, so onCreate must run before any
 * page switch.
 */
package ng6.android.libraries.ui;

import android.app.ActionBar;
import android.app.ActionBar.Tab;
import android.app.ActionBar.TabListener;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.InterstitialAd;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import ng6.android.javaiq.lite.R;

public class SlidingTitleBar extends BaseActivity
{
	/**
	 * Page index read by switchContent(Fragment); 0 to 3 pick a page, and any other value only
	 * closes the menu.
	 */
	public int pos;
	ActionBar bar;
	/**
	 * Kept so switchContent can select the tab that matches the page it shows.
	 */
	private Tab TutorialTab,SourceTab,QATab,BookMarksTab;
	private InterstitialAd interstitialAd;
	
	public SlidingTitleBar() {
		super(R.string.title_bar_slide);
	}

	private static final String LOG_TAG = ""; 
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		 bar = getActionBar();
		bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		
		TutorialTab = bar.newTab().setText("Tutorials");
		// Each listener acts only on selection and ignores reselection, so switchContent's own
		// selectTab call on the tab that is already chosen does not loop back into it.
		TutorialTab.setTabListener(new TabListener() {
		    public void onTabUnselected(Tab tab, FragmentTransaction ft) {
		    }
			public void onTabSelected(Tab tab, FragmentTransaction ft) {
				switchContent(0);
			}
			public void onTabReselected(Tab tab, FragmentTransaction ft) {
			}
		}); 
		bar.addTab(TutorialTab);
		
		SourceTab = bar.newTab().setText("Source Code");
		SourceTab.setTabListener(new TabListener() {
		    public void onTabUnselected(Tab tab, FragmentTransaction ft) {
		    }
			public void onTabSelected(Tab tab, FragmentTransaction ft) {
				switchContent(1);
			}
			public void onTabReselected(Tab tab, FragmentTransaction ft) {
			}
		}); 
		bar.addTab(SourceTab);
		
		QATab = bar.newTab().setText("Q & A");
		QATab.setTabListener(new TabListener() {
		    public void onTabUnselected(Tab tab, FragmentTransaction ft) {
		    }
			public void onTabSelected(Tab tab, FragmentTransaction ft) {
				switchContent(2);
			}
			public void onTabReselected(Tab tab, FragmentTransaction ft) {
			}
		}); 
		bar.addTab(QATab);
			
		BookMarksTab = bar.newTab().setText("Bookmarks");
		BookMarksTab.setTabListener(new TabListener() {
			 public void onTabUnselected(Tab tab, FragmentTransaction ft) {
			    }
				public void onTabSelected(Tab tab, FragmentTransaction ft) {
				}
				public void onTabReselected(Tab tab, FragmentTransaction ft) {
				}
		}); 
		
		// The layout must be set before the first transaction, which fills R.id.content_frame with
		// the tutorial list.
		setContentView(R.layout.content_frame);
		getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new TutorialFragment()).commit();
		
		// customize the SlidingMenu
		setSlidingActionBarEnabled(true);
		SlidingMenu sm = getSlidingMenu();
		
		setSlidingActionBarEnabled(true);

		// A scroll scale of 0 keeps the view behind the content still as the menu slides; the
		// transformer below gives it its animation instead.
		sm.setBehindScrollScale(0.0f);
		
		// scale the behind view as the menu opens
		SlidingMenu.CanvasTransformer mTransformer = new SlidingMenu.CanvasTransformer() {
			public void transformCanvas(Canvas canvas, float percentOpen) {
				// Maps how far the menu is open to a scale from 0.75 to 1: closed gives 0.75, half
				// open 0.875 and fully open 1.0, always about the canvas centre.
				float scale = (float) (percentOpen*0.25 + 0.75);
				canvas.scale(scale, scale, canvas.getWidth()/2, canvas.getHeight()/2);
			}
		};
		sm.setBehindCanvasTransformer(mTransformer);
		integrateInterstitialAds();
	}
	
	private void integrateInterstitialAds() 
	{
	    // A new ad object and request are made on each onCreate, so a recreated activity loads its
	    // own ad.
	    interstitialAd = new InterstitialAd(this, "YOUR_AD_UNIT_ID");
	    interstitialAd.setAdListener(new AdListener() 
	    {
			public void onReceiveAd(Ad adData) {
				   // Shows only this activity's own ad, as soon as it has loaded; failures and the
				   // other events are ignored.
				   if (adData == interstitialAd)
		            {
		            showAd();
		            }
			}
			
			public void onPresentScreen(Ad ad) {
			}
			public void onLeaveApplication(Ad ad) {
			}
			public void onFailedToReceiveAd(Ad ad, ErrorCode errorCode) {
			}
			public void onDismissScreen(Ad ad) {
			}
			
		});
	    AdRequest adRequest = new AdRequest();
	    interstitialAd.loadAd(adRequest);
	}
	
	public void showAd() {
        // isReady guards against showing before loading ends; otherwise only a debug line is
        // logged.
        if (interstitialAd.isReady()) {
            interstitialAd.show();
        } else {
            Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
        }
    }
	/**
	 * Dispatches on the clicked view's id; ids other than the four cases do nothing.
	 */
	public void MoreOptionsClicks(View v)
	{
		switch (v.getId()) 
		{
		case R.id.aboutUs:
			String url = "http://www.company.example";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
			break;
		case R.id.contactUs:
			// Built with recipient, subject and body, then offered through a chooser so the user
			// picks the app that sends it.
			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			emailIntent.setType("vnd.android.cursor.item/email");
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
					new String[] { "contact@mail.example" });
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"Contact Mail");
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
					"Sending with reference from Java Tutorials application.");
			startActivity(Intent.createChooser(emailIntent, "Contact by using..."));
			break;

		// Same steps as the contact case, with a feedback subject and body.
		case R.id.sendFeedback:
			Intent emailIntent1 = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			emailIntent1.setType("vnd.android.cursor.item/email");
			emailIntent1.putExtra(android.content.Intent.EXTRA_EMAIL,new String[] { "contact@mail.example" });
			emailIntent1.putExtra(android.content.Intent.EXTRA_SUBJECT,"Feedback on Java Tutorials application");
			emailIntent1.putExtra(android.content.Intent.EXTRA_TEXT,"Hi Acme, I would like to share below feedback regarding Java Tutorials application.");

			startActivity(Intent.createChooser(emailIntent1, "Send Feedback using..."));
			break;

		case R.id.moreApps:
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://search?q=pub:NG6"));
			// Opens the store search in a new task and without a transition animation.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_NO_ANIMATION
					| Intent.FLAG_ACTIVITY_NEW_TASK);

			startActivity(intent);
			break;
		}
	}
	
	public void switchContent(int pos) 
	{
		// Re-inflating the layout gives each switch a fresh content frame before its fragment is
		// put in.
		setContentView(R.layout.content_frame);
		Fragment fragment=null;
		
		// Each case pairs a new fragment with its tab; a pos outside 0 to 3 leaves the page as it
		// is and only closes the menu below.
		switch (pos)
		{
		case 0:
			fragment = new TutorialFragment();
			getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
			bar.selectTab(TutorialTab);
			break;
		case 1:
			fragment = new SourceCodeListFragement();		
			getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();	
			bar.selectTab(SourceTab);
			break;
		case 2:
			fragment = new QAFragment();
			getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
			bar.selectTab(QATab);
			break;
		case 3:
			fragment=new BookMarksFragment();
			getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
			bar.selectTab(BookMarksTab);
		}
		
		// The Handler belongs to the calling thread, so the menu closes 50 ms later, after this
		// method has returned.
		Handler h = new Handler();
		h.postDelayed(new Runnable() {
			public void run() {
				getSlidingMenu().showContent();
			}
		}, 50);
	}

	/**
	 * Shows the page chosen by the pos field, using the same switch as switchContent(int).
	 */
	public void switchContent(Fragment fragment) {
	    switchContent(pos);
	}
	
}
