/*
 * Robolectric tests for the main menu and the small screens it opens. Launching loads the puzzle
 * data into the database and starts looping music. Each menu button starts its own screen, and
 * back leads to an exit prompt. The More and Help screens show their content. Every test begins
 * with freshProcess, so static flags and the shared music player left by an earlier test do not
 * carry over.
 */
package chrome.kidspuzzle.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import chrome.kidspuzzle.AppTestSupport;
import chrome.kidspuzzle.database.Database;
import chrome.kidspuzzle.reportcard.ReportActivity;
import chrome.kidspuzzle.settings.SettingActivity;
import chrome.kidspuzzle.start.PuzzleSplash;
import chrome.kidspuzzle.utils.PuzzleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Before
	public void setUp() {
		AppTestSupport.freshProcess();
	}

	@Test
	public void launchShowsMenuLoadsPuzzlesAndPlaysMusic() {
		MainActivity main = AppTestSupport.launch();

		assertTrue(main.findViewById(R.id.btnStart).isShown());
		assertTrue(main.findViewById(R.id.btnReport).isShown());
		Database database = new Database(main);
		database.open();
		// The test expects 24 puzzle rows, and 24 × 5 + 9 = 129 question rows, after one launch.
		assertEquals(24, database.selectPuzzleRecord("select * from puzzle").size());
		assertEquals(24 * 5 + 9, database.selectQuestionRecord("select * from question").size());
		database.close();
		// bgPlayer is a static field on MainActivity, so the test reads the player that the launch
		// created rather than asking the activity instance for it.
		assertEquals(R.raw.bg_music, shadowOf(MainActivity.bgPlayer).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(MainActivity.bgPlayer).getState());
		assertTrue(MainActivity.bgPlayer.isLooping());
	}

	@Test
	public void menuButtonsOpenTheirScreens() {
		MainActivity main = AppTestSupport.launch();
		int[] buttons = {R.id.btnStart, R.id.btnSettings, R.id.btnMore, R.id.btnHelp, R.id.btnReport};
		Class<?>[] screens = {PuzzleSplash.class, SettingActivity.class, MoreApps.class, Instruction.class, ReportActivity.class};
		// The two arrays are matched by position. Each click queues one started intent, and
		// getNextStartedActivity reads and removes it, so each check sees only that button's
		// screen.
		for (int i = 0; i < buttons.length; i++) {
			main.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void backAsksToExitAndNoKeepsTheMenuAndMusic() {
		MainActivity main = AppTestSupport.launch();
		// A full back press is a down event followed by an up event. The test then expects an
		// intent for ClosingActivity rather than the menu finishing.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		Intent confirm = shadowOf(main).getNextStartedActivity();
		assertEquals(ClosingActivity.class.getName(), confirm.getComponent().getClassName());

		// The prompt is built from the intent that the menu sent, so it receives the same extras.
		ClosingActivity closing = Robolectric.buildActivity(ClosingActivity.class, confirm).setup().get();
		closing.findViewById(R.id.no).performClick();
		assertTrue(closing.isFinishing());
		assertFalse(main.isFinishing());
		assertTrue(MainActivity.bgPlayer.isPlaying());
	}

	@Test
	public void exitStopsTheMusicAndCloses() {
		// The menu is kept as a controller so it can be paused and resumed after the exit click.
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		ClosingActivity closing = Robolectric.buildActivity(ClosingActivity.class).setup().get();
		closing.findViewById(R.id.exit).performClick();
		// The player is captured now because after the resume below, bgPlayer points at a new
		// player.
		MediaPlayer stopped = MainActivity.bgPlayer;
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(stopped).getState());
		assertTrue(closing.isFinishing());

		// Pausing and resuming the menu after exit should move the stopped player to END and start
		// a fresh one, so music plays again when the menu is shown.
		main.pause().resume();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(stopped).getState());
		assertTrue(MainActivity.bgPlayer.isPlaying());
	}

	@Test
	public void moreAppsOpensEachStorePage() {
		MoreApps more = Robolectric.buildActivity(MoreApps.class).setup().get();
		int[] rows = {R.id.clickBdayApp, R.id.clickLearnApp, R.id.clickTangerApp};
		String[] urls = {PuzzleButton.bdayUrl, PuzzleButton.learnUrl, PuzzleButton.tangerUrl};
		for (int i = 0; i < rows.length; i++) {
			// Each row must show non-empty text before its click is checked.
			assertFalse(((TextView) more.findViewById(rows[i])).getText().toString().isEmpty());
			more.findViewById(rows[i]).performClick();
			Intent intent = shadowOf(more).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(Uri.parse(urls[i]), intent.getData());
		}
	}

	@Test
	public void helpShowsHowToPlay() {
		Activity help = Robolectric.buildActivity(Instruction.class).setup().get();
		ViewGroup content = help.findViewById(android.R.id.content);
		// The help text has no id here, so it is reached by position as the first child of the
		// layout's root group.
		TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertEquals(help.getString(R.string.instruction), text.getText().toString());
		assertTrue(text.isShown());
	}
}
