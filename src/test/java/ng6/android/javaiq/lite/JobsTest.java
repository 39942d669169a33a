/*
 * Drives the app end to end under Robolectric. Each test starts from the launcher activity, picks
 * a tab, clicks rows and follows the started intents into later screens, checking the titles,
 * lists and content that come from the bundled assets. A click only records its intent with the
 * shadow activity; Launcher.open then builds that screen by hand. Several tests empty or null
 * shared static data and rebuild a screen from its own intent. They expect the screen to find its
 * content without state left behind by earlier screens.
 */
package ng6.android.javaiq.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.ads.AdView;

import java.util.ArrayList;

import ng6.android.javaiq.lite.classes.QA;
import ng6.android.javaiq.lite.classes.Tutorials;
import ng6.android.libraries.ui.SlidingTitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Each job as a user runs it, from the launcher through the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	private SlidingTitleBar launcher;

	@Before
	public void startFromLauncher() throws Exception {
		launcher = (SlidingTitleBar) Launcher.start();
	}

	/**
	 * Selects an action bar tab, then runs pending main-looper work so the tab's fragment
	 * transaction commits before the list is looked up.
	 */
	private ListView tab(int index) {
		launcher.getActionBar().setSelectedNavigationItem(index);
		Launcher.idle();
		return (ListView) launcher.findViewById(android.R.id.list);
	}

	private static Intent clickRow(Activity screen, ListView list, int position) {
		list.performItemClick(null, position, position);
		// Takes the intent off Robolectric's queue of started activities, giving null when the
		// click started none.
		return shadowOf(screen).getNextStartedActivity();
	}

	private static Activity openRow(Activity screen, ListView list, int position) throws Exception {
		return Launcher.open(clickRow(screen, list, position));
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static String rowTitle(ListView list, int position) {
		// Builds a fresh row view without a recycled one, then reads its title. This works only
		// for rows whose layout has row_title.
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(R.id.row_title)).getText().toString();
	}

	@Test
	public void startShowsThreeTabsWithTutorialsSelected() {
		ActionBar bar = launcher.getActionBar();
		assertEquals("Learn JAVA in 24 Hours", launcher.getTitle());
		assertEquals(3, bar.getTabCount());
		assertEquals("Tutorials", bar.getTabAt(0).getText());
		assertEquals("Source Code", bar.getTabAt(1).getText());
		assertEquals("Q & A", bar.getTabAt(2).getText());
		assertEquals(0, bar.getSelectedNavigationIndex());
	}

	@Test
	public void tutorialsListOneSectionPerHour() {
		ListAdapter rows = ((ListView) launcher.findViewById(android.R.id.list)).getAdapter();
		// Three hour headers and five rows: Hour 1 at 0 with rows at 1 and 2, a header at 3 with
		// rows at 4 and 5, and Hour 3 at 6 with a row at 7.
		assertEquals(8, rows.getCount());
		assertEquals("Hour 1", rows.getItem(0));
		assertEquals("Getting Started with Java", rows.getItem(1));
		assertEquals("Hour 3", rows.getItem(6));
		assertEquals("Control Flow", rows.getItem(7));
		assertFalse(rows.isEnabled(3));
		assertTrue(rows.isEnabled(5));
	}

	private Activity openVariablesAndTypes() throws Exception {
		Intent opened = clickRow(launcher, (ListView) launcher.findViewById(android.R.id.list), 5);
		// Position 5 is the fourth topic row once the headers at 0 and 3 are skipped, so the extra
		// is the row index 3, not the list position.
		assertEquals(3, opened.getIntExtra("SelectedTutorialTopic", -1));
		return Launcher.open(opened);
	}

	@Test
	public void tutorialRowOpensItsTutorial() throws Exception {
		Activity tutorial = openVariablesAndTypes();
		assertEquals("Variables and Types", text(tutorial, R.id.tutorialName));
		WebView content = (WebView) tutorial.findViewById(R.id.tutorialContent);
		// Robolectric's WebView shadow keeps the last loadDataWithBaseURL call, so this reads the
		// HTML handed to the view, not rendered output.
		assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.startsWith("<p>Every variable has a type"));

		// With the shared tutorial list emptied, the screen rebuilt from the same intent must
		// still show the tutorial's name.
		DataContainer.tutorialsList = new ArrayList<Tutorials>();
		assertEquals("Variables and Types", text(Launcher.open(tutorial.getIntent()), R.id.tutorialName));
	}

	@Test
	public void relatedShowsSubtopicsAndOpensOne() throws Exception {
		Activity tutorial = openVariablesAndTypes();
		tutorial.findViewById(R.id.related).performClick();
		// The related button is expected to open a popup with the subtopics, the latest
		// PopupWindow that Robolectric recorded.
		PopupWindow popup = shadowOf(tutorial.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		ViewGroup items = (ViewGroup) popup.getContentView();
		assertEquals(2, items.getChildCount());
		assertEquals("Primitive Types", ((TextView) items.getChildAt(0)).getText().toString());
		// One click on the second item must both dismiss the popup and start the viewer for that
		// subtopic.
		items.getChildAt(1).performClick();
		assertFalse(popup.isShowing());

		Activity viewer = Launcher.open(shadowOf(tutorial).getNextStartedActivity());
		assertEquals("Variables and Types", text(viewer, R.id.txtTopic));
		assertEquals("Strings", text(viewer, R.id.txtQuestion));
		WebView body = (WebView) viewer.findViewById(R.id.sourcecodeView);
		assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("immutable"));
	}

	@Test
	public void sourceCodeTabListsNineteenTopics() {
		// Leaving tab 1 and coming back rebuilds its fragment's list. A count of 19, not 38, shows
		// the topics were not added a second time.
		tab(1);
		tab(0);
		ListAdapter rows = tab(1).getAdapter();
		assertEquals(19, rows.getCount());
		assertEquals("Beginners Lab Assignments", rows.getItem(0));
		assertEquals("More Observations", rows.getItem(18));

		// Detach and attach destroy and recreate the view of the same fragment instance, which is
		// where fields kept across views could fill the list twice.
		Fragment list = launcher.getSupportFragmentManager().findFragmentById(R.id.content_frame);
		launcher.getSupportFragmentManager().beginTransaction().detach(list).commit();
		Launcher.idle();
		launcher.getSupportFragmentManager().beginTransaction().attach(list).commit();
		Launcher.idle();
		assertEquals(19, ((ListView) launcher.findViewById(android.R.id.list)).getAdapter().getCount());
	}

	private Activity openMathematics() throws Exception {
		// Row 6 of the source code tab is expected to be the Mathematics topic.
		return openRow(launcher, tab(1), 6);
	}

	@Test
	public void sourceTopicListsItsSamples() throws Exception {
		Activity topic = openMathematics();
		assertEquals("Mathematics", topic.getTitle());
		ListView samples = (ListView) topic.findViewById(R.id.listView1);
		assertEquals(2, samples.getAdapter().getCount());
		assertEquals("Factorial", rowTitle(samples, 0));
		assertEquals("Greatest Common Divisor", rowTitle(samples, 1));
	}

	@Test
	public void sampleShowsItsNameAndCode() throws Exception {
		Activity topic = openMathematics();
		Activity sample = openRow(topic, (ListView) topic.findViewById(R.id.listView1), 1);
		assertEquals("Write a Java Program to implement 'Greatest Common Divisor'", text(sample, R.id.textView1));
		String code = text(sample, R.id.sourcecodeView);
		assertTrue(code, code.startsWith("Java Source Code snippet to implement greatest common divisor\n\npublic class Gcd {"));
		assertTrue(code, code.endsWith("}"));

		Bundle saved = new Bundle();
		// Saves the sample's state as the system would before killing it. The viewer's static
		// fields are then cleared, so the rebuilt screen has only the saved bundle and its intent
		// to work from.
		new Instrumentation().callActivityOnSaveInstanceState(sample, saved);
		SourceCodeViewer.name = SourceCodeViewer.sourceCode = null;
		Activity restored = Robolectric.buildActivity(SourceCodeViewer.class, sample.getIntent()).setup(saved).get();
		assertEquals(code, text(restored, R.id.sourcecodeView));
	}

	@Test
	public void qaTabListsTopics() {
		ListAdapter rows = tab(2).getAdapter();
		assertEquals(2, rows.getCount());
		assertEquals("CORE JAVA", rows.getItem(0));
		assertEquals("exception handling", rows.getItem(1));
	}

	private Activity openExceptionHandling() throws Exception {
		return openRow(launcher, tab(2), 1);
	}

	@Test
	public void qaTopicListsItsQuestions() throws Exception {
		Activity topic = openExceptionHandling();
		// The list row is in lower case, but the topic screen's title is expected in initial
		// capitals.
		assertEquals("Exception Handling", topic.getTitle());
		ListView questions = (ListView) topic.findViewById(R.id.listView1);
		assertEquals(2, questions.getAdapter().getCount());
		assertEquals("What is a checked exception?", rowTitle(questions, 0));

		// With QA_List emptied, the topic screen rebuilt from its intent must still find its
		// title.
		DataContainer.QA_List = new ArrayList<QA>();
		assertEquals("Exception Handling", Launcher.open(topic.getIntent()).getTitle());
	}

	@Test
	public void questionOpensItsAnswer() throws Exception {
		Activity topic = openExceptionHandling();
		Activity answer = openRow(topic, (ListView) topic.findViewById(R.id.listView1), 1);
		assertEquals("Exception Handling", text(answer, R.id.txtTopic));
		assertEquals("When does a finally block run?", text(answer, R.id.txtQuestion));
		assertTrue(text(answer, R.id.sourcecodeView).startsWith("After the try block"));
	}

	@Test
	public void sideMenuOpensFromHomeAndSendsEachIntent() {
		View aboutUs = launcher.findViewById(R.id.aboutUs);
		// The menu starts closed, so its views do not count as shown until the home button toggles
		// it.
		assertFalse(aboutUs.isShown());
		shadowOf(launcher).clickMenuItem(android.R.id.home);
		assertTrue(aboutUs.isShown());

		aboutUs.performClick();
		Intent about = shadowOf(launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, about.getAction());
		assertEquals("http://www.company.example", about.getDataString());
		launcher.findViewById(R.id.contactUs).performClick();
		// Contact and feedback go through a chooser, so the mail intent is the one in the
		// chooser's EXTRA_INTENT.
		Intent contact = shadowOf(launcher).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Contact Mail", contact.getStringExtra(Intent.EXTRA_SUBJECT));
		launcher.findViewById(R.id.sendFeedback).performClick();
		Intent feedback = shadowOf(launcher).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Feedback on Java Tutorials application", feedback.getStringExtra(Intent.EXTRA_SUBJECT));
		launcher.findViewById(R.id.moreApps).performClick();
		assertEquals("market://search?q=pub:NG6", shadowOf(launcher).getNextStartedActivity().getDataString());

		// A second home click closes the menu again, because toggle flips between shut and fully
		// open.
		shadowOf(launcher).clickMenuItem(android.R.id.home);
		assertFalse(aboutUs.isShown());
	}

	@Test
	public void bannerInEachScreenAndInterstitialNeverReady() throws Exception {
		ViewGroup banner = (ViewGroup) launcher.findViewById(R.id.adVIew);
		// The banner is expected as the first child of each screen's adVIew layout.
		assertTrue(banner.getChildAt(0) instanceof AdView);
		Activity topic = openMathematics();
		assertTrue(((ViewGroup) topic.findViewById(R.id.adVIew)).getChildAt(0) instanceof AdView);
		// InterstitialAd.isReady always gives false, so showAd is expected to log this message as
		// the first entry under the empty tag.
		launcher.showAd();
		assertEquals("Interstitial ad was not ready to be shown.", ShadowLog.getLogsForTag("").get(0).msg);
	}
}
