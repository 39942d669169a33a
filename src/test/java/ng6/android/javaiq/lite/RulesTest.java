/*
 * Unit checks of the pieces the job tests rest on. They cover the asset parsers on missing or
 * malformed input, SeparatedListAdapter's header positions, TutorialFragment's order-keeping
 * de-duplication, word capitalisation and QuickAction's click reporting. Each test builds its
 * object directly on the Robolectric application context rather than through screens.
 */
package ng6.android.javaiq.lite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.ng6.android.quickAction.ActionItem;
import com.ng6.android.quickAction.QuickAction;
import com.ng6.android.util.Streams;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Arrays;

import ng6.android.libraries.ui.SeparatedListAdapter;
import ng6.android.libraries.ui.TutorialFragment;
import ng6.android.parsers.XmlParserHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules and error paths that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void parsersOnMissingOrBrokenContent() {
		XmlParserHandler assets = new XmlParserHandler(context);
		// A missing asset gives empty lists from the Q & A and source code parsers but null from
		// the tutorials parser, so callers must handle both results.
		assertTrue(assets.parseQAXML("missing.xml").isEmpty());
		assertTrue(assets.parseSourceCodeXML("missing.xml").isEmpty());
		assertNull(assets.parseTutorialsXML("missing.xml"));

		// Overrides the asset loader to feed inline XML, so the parser runs on chosen input
		// without an asset file.
		XmlParserHandler hourInWords = new XmlParserHandler(context) {
			@Override
			public InputStream loadXMLfromAssets(String xmlFileName) {
				return new ByteArrayInputStream("<t><tutorial hr=\"one\" name=\"x\"/></t>".getBytes());
			}
		};
		// An hour attribute that is not a number, here "one", makes the tutorials parse give null
		// instead of throwing.
		assertNull(hourInWords.parseTutorialsXML("tutorial.xml"));
	}

	@Test
	public void separatedListAdapterPutsEachHeaderBeforeItsRows() {
		SeparatedListAdapter adapter = new SeparatedListAdapter(context);
		adapter.addSection("Hour 1", new ArrayAdapter<String>(context, R.layout.list_item, Arrays.asList("a", "b")));
		adapter.addSection("Hour 2", new ArrayAdapter<String>(context, R.layout.list_item, Arrays.asList("c")));
		// Two headers and three rows: a and b at 1 and 2, Hour 2 at 3 and c at 4.
		assertEquals(5, adapter.getCount());
		assertEquals("b", adapter.getItem(2));
		assertEquals("Hour 2", adapter.getItem(3));
		assertFalse(adapter.isEnabled(3));
		assertEquals("c", adapter.getItem(4));
		assertTrue(adapter.isEnabled(4));
		// A header's view is never recycled as a row's.
		assertTrue(adapter.getItemViewType(3) != adapter.getItemViewType(2));
	}

	@Test
	public void distinctHoursKeepFirstOccurrenceOrder() {
		// Later duplicates are dropped and first places kept: 2, 1, 2, 3 gives 2, 1, 3. An empty
		// array gives an empty list.
		assertEquals(Arrays.asList(2, 1, 3), TutorialFragment.distinctElements(new int[] { 2, 1, 2, 3 }));
		assertTrue(TutorialFragment.distinctElements(new int[0]).isEmpty());
	}

	@Test
	public void initCapsEachWord() {
		assertEquals("Core Java", Streams.toInitCapCase("CORE java"));
		// Leading and doubled spaces stay, and each letter after a space is upper-cased.
		assertEquals(" Two  Spaces", Streams.toInitCapCase(" two  SPACES"));
	}

	@Test
	public void quickActionClickReportsPositionAndActionId() {
		QuickAction quickAction = new QuickAction(context, LinearLayout.VERTICAL);
		// Null icons are allowed, so each row shows only its title.
		quickAction.addActionItem(new ActionItem(7, "first", null));
		quickAction.addActionItem(new ActionItem(9, "second", null));
		// An array lets the anonymous listener store results that the test reads afterwards.
		final int[] clicked = new int[2];
		quickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
			public void onItemClick(QuickAction source, int pos, int actionId) {
				clicked[0] = pos;
				clicked[1] = actionId;
			}
		});
		View anchor = new View(context);
		quickAction.show(anchor);
		// The popup's content view is the track of item rows, so child 1 is the second added item.
		ViewGroup items = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
				.getContentView();
		items.getChildAt(1).performClick();
		// The second item reports position 1 and its action id 9.
		assertArrayEquals(new int[] { 1, 9 }, clicked);
	}
}
