/*
 * Checks the start path. The splash screen waits one second on the main looper's clock, then opens
 * the puzzle list and finishes. The list shows a thumbnail for each of the 24 loaded puzzles and
 * opens the one that is tapped.
 */
package chrome.kidspuzzle.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;

import chrome.kidspuzzle.AppTestSupport;
import chrome.kidspuzzle.main.R;
import chrome.kidspuzzle.puzzles.PuzzleActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

	@Before
	public void setUp() {
		AppTestSupport.freshProcess();
	}

	@Test
	public void splashOpensThePuzzleListAfterOneSecond() {
		PuzzleSplash splash = Robolectric.buildActivity(PuzzleSplash.class).setup().get();
		// Nothing has started before the delay runs.
		assertEquals(null, shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(StartPuzzleActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void gridShowsEachPuzzleAndOpensTheTappedOne() {
		// Launching the menu loads the puzzle rows that the grid reads.
		AppTestSupport.launch();
		StartPuzzleActivity start = Robolectric.buildActivity(StartPuzzleActivity.class).setup().get();
		GridView grid = start.findViewById(R.id.gridPuzzle);
		ListAdapter adapter = grid.getAdapter();
		assertEquals(24, adapter.getCount());
		for (int i = 0; i < adapter.getCount(); i++) {
			assertNotNull("thumbnail " + i, adapter.getView(i, null, grid).findViewById(R.id.imgPzl).getBackground());
		}

		// Tapping position 5 sends pzlid "6", counted from 1 and given as a string, together with
		// index 5.
		grid.performItemClick(null, 5, 0);
		Intent intent = shadowOf(start).getNextStartedActivity();
		assertEquals(PuzzleActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("6", intent.getStringExtra("pzlid"));
		assertEquals(5, intent.getIntExtra("index", -1));
	}
}
