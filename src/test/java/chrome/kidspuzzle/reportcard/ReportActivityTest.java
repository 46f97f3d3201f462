/*
 * Checks the report card list. Each saved row shows its serial number, puzzle name, time with a
 * "sec" suffix, and a star image chosen from the time. The play prompt shows only when there are
 * no rows, and its button closes the screen.
 */
package chrome.kidspuzzle.reportcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import chrome.kidspuzzle.AppTestSupport;
import chrome.kidspuzzle.database.Database;
import chrome.kidspuzzle.main.R;
import chrome.kidspuzzle.utils.ReportBeans;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

	@Test
	public void listsEachSavedRowWithItsStars() {
		Database database = new Database(RuntimeEnvironment.getApplication());
		database.open();
		database.inserIntoReport(row("A", "45"));
		database.inserIntoReport(row("B", "130"));
		database.close();

		ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
		ListView list = report.findViewById(R.id.listReport);
		// Two rows were inserted, so the adapter has two items.
		assertEquals(2, list.getAdapter().getCount());
		View second = list.getAdapter().getView(1, null, list);
		// The serial is the position plus one followed by a dot, so position 1 shows "2.".
		assertEquals("2.", text(second, R.id.sno));
		assertEquals("B", text(second, R.id.pzlName));
		assertEquals("130 sec", text(second, R.id.time));
		assertEquals(R.drawable.one_half_star, AppTestSupport.backgroundOf(second.findViewById(R.id.star)));
		// While rows exist, the play-puzzle prompt is hidden.
		assertEquals(View.GONE, report.findViewById(R.id.layoutPlayPuzzle).getVisibility());
	}

	@Test
	public void withNoRowsThePlayPromptClosesTheScreen() {
		// With no rows inserted, the list is empty and the prompt shows.
		ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
		assertTrue(report.findViewById(R.id.layoutPlayPuzzle).isShown());
		report.findViewById(R.id.btnPlayPuzzle).performClick();
		assertTrue(report.isFinishing());
	}

	@Test
	public void starBandsChangeAtTheirEdges() {
		// Times and images are paired by position at each band edge. 1 to 90 gives three stars, 91
		// to 110 two and a half, 111 to 125 two, 126 to 149 one and a half, and 150 to 164 one.
		// Both 0 and 165 give hf_star.
		int[] times = {0, 1, 90, 91, 110, 111, 125, 126, 149, 150, 164, 165};
		int[] stars = {R.drawable.hf_star, R.drawable.three_star, R.drawable.three_star, R.drawable.two_half_star,
				R.drawable.two_half_star, R.drawable.two_star, R.drawable.two_star, R.drawable.one_half_star,
				R.drawable.one_half_star, R.drawable.one_star, R.drawable.one_star, R.drawable.hf_star};
		ArrayList<ReportBeans> rows = new ArrayList<ReportBeans>();
		for (int time : times) {
			rows.add(row("A", String.valueOf(time)));
		}
		// The adapter is built straight from a list, so this test needs no database rows.
		EfficientAdapter adapter = new EfficientAdapter(RuntimeEnvironment.getApplication(), rows);
		for (int i = 0; i < times.length; i++) {
			assertEquals("time " + times[i], stars[i], AppTestSupport.backgroundOf(adapter.getView(i, null, null).findViewById(R.id.star)));
		}
	}

	private static ReportBeans row(String name, String time) {
		ReportBeans row = new ReportBeans();
		row.setPzlName(name);
		row.setTime(time);
		return row;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
