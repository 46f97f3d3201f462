/*
 * Drives a PuzzleActivity through its intent extras, simulated letter drops and the main looper's
 * clock. Picking a question highlights its boxes, and a dropped letter also fills any box it
 * crosses. A right word plays cheer and a wrong one plays boo. Solving every answer saves a report
 * and opens the next puzzle. The 180-second timer counts down, warns, times out and restarts.
 * setUp resets static state and launches the menu first, so the database holds the puzzle data.
 * The helpers read answers from the database and turn each letter into a tap on its tile plus an
 * up event over a box.
 */
package chrome.kidspuzzle.puzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import chrome.kidspuzzle.AppTestSupport;
import chrome.kidspuzzle.database.Database;
import chrome.kidspuzzle.main.R;
import chrome.kidspuzzle.settings.SettingActivity;
import chrome.kidspuzzle.utils.Question;
import chrome.kidspuzzle.utils.ReportBeans;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class PuzzleActivityTest {

	/**
	 * Index 0 of each array belongs to question or answer 1, so the helpers subtract one from an
	 * answer number.
	 */
	private static final int[] QUE = {R.id.que1, R.id.que2, R.id.que3, R.id.que4, R.id.que5, R.id.que6};
	private static final int[] ANS = {R.id.ans1, R.id.ans2, R.id.ans3, R.id.ans4, R.id.ans5, R.id.ans6};

	@Before
	public void setUp() {
		AppTestSupport.freshProcess();
		AppTestSupport.launch();
	}

	@Test
	public void choosingAQuestionAndDroppingLetters() {
		PuzzleActivity puzzle = open(0).get();
		ArrayList<Question> questions = questions(0);
		puzzle.findViewById(R.id.que1).performClick();
		ViewGroup hint = puzzle.findViewById(R.id.que_box);
		assertEquals(questions.get(0).getHint(), ((TextView) hint.getChildAt(0)).getText().toString());
		assertTrue(AppTestSupport.played(R.raw.qz_h));
		// A chosen answer's boxes take small_pink_button, including a box that belongs to another
		// answer where the two cross.
		assertEquals(R.drawable.small_pink_button, AppTestSupport.backgroundOf(box(puzzle, 1, 0)));
		// Slot 1 of "handshake" crosses slot 15, the second box of answer 3.
		assertEquals(R.drawable.small_pink_button, AppTestSupport.backgroundOf(box(puzzle, 3, 1)));

		drop(puzzle, 1, 1, 'a');
		assertEquals(R.drawable.a, AppTestSupport.backgroundOf(box(puzzle, 1, 1)));
		assertEquals(R.drawable.a, AppTestSupport.backgroundOf(box(puzzle, 3, 1)));
		assertFalse(AppTestSupport.played(R.raw.cheer));

		// Spelling the full answer to question 1 plays cheer and disables that question's button.
		spell(puzzle, 0, 1, questions.get(0).getAns());
		assertTrue(AppTestSupport.played(R.raw.cheer));
		assertFalse(puzzle.findViewById(R.id.que1).isEnabled());
	}

	@Test
	public void aWrongWordIsCrossedOutAndCleared() {
		PuzzleActivity puzzle = open(0).get();
		puzzle.findViewById(R.id.que5).performClick();
		// Four x letters fill the four boxes of answer 5 with a wrong word.
		spell(puzzle, 0, 5, "xxxx");
		for (int slot = 0; slot < 4; slot++) {
			assertEquals(R.drawable.red_cross, AppTestSupport.backgroundOf(box(puzzle, 5, slot)));
		}
		// Slot 25 of "nest" crosses slot 8, the last box of answer 1.
		assertEquals(R.drawable.red_cross, AppTestSupport.backgroundOf(box(puzzle, 1, 8)));
		assertTrue(AppTestSupport.played(R.raw.boo));
		assertFalse(AppTestSupport.played(R.raw.cheer));

		// After the crosses appear, the right word can still be spelled into the same boxes.
		spell(puzzle, 0, 5, questions(0).get(4).getAns());
		assertTrue(AppTestSupport.played(R.raw.cheer));
	}

	@Test
	public void mirroredWordsAreDroppedWhereTheyAreDrawn() {
		// Index 2 answer 4 runs right to left and is read backwards; index 18 answer 3 runs right
		// to left but reads forwards.
		int[][] mirrored = {{2, 4}, {18, 3}};
		// Each pair opens its own puzzle, so static state is reset inside the loop rather than
		// only in setUp.
		for (int[] pair : mirrored) {
			AppTestSupport.freshProcess();
			PuzzleActivity puzzle = open(pair[0]).get();
			puzzle.findViewById(QUE[pair[1] - 1]).performClick();
			// spell reverses the slot order only for pairs that AppTestSupport lists as backwards.
			// So {2, 4} fills from the last slot, and {18, 3} fills from slot 0 even though it is
			// drawn right to left.
			spell(puzzle, pair[0], pair[1], questions(pair[0]).get(pair[1] - 1).getAns());
			assertTrue("index " + pair[0], AppTestSupport.played(R.raw.cheer));
			assertFalse(puzzle.findViewById(QUE[pair[1] - 1]).isEnabled());
		}
	}

	@Test
	public void solvingAPuzzleSavesTheReportAndOpensTheNext() {
		PuzzleActivity puzzle = open(0).get();
		idle(5);
		solve(puzzle, 0);
		// The saved time is the number of seconds used, 180 minus the counter shown. For example,
		// a counter at 175 gives "5".
		assertEquals(String.valueOf(180 - seconds(puzzle)), report("A").getTime());
		// The next puzzle opens after a delay shorter than 2.5 seconds. Its intent carries pzlid
		// as a string one above the index, so index 0 leads to "2" and 1.
		idle(2.5);
		Intent next = shadowOf(puzzle).getNextStartedActivity();
		assertEquals(PuzzleActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("2", next.getStringExtra("pzlid"));
		assertEquals(1, next.getIntExtra("index", -1));
		assertTrue(puzzle.isFinishing());

		// Solving puzzle 0 again must update the one report row for A with the new time, which is
		// at least the 20 seconds idled.
		PuzzleActivity again = open(0).get();
		idle(20);
		solve(again, 0);
		assertEquals(String.valueOf(180 - seconds(again)), report("A").getTime());
		assertTrue(180 - seconds(again) >= 20);
	}

	@Test
	public void theLastPuzzleJustCloses() {
		// Index 23 is the last of the 24 puzzles, so no next-puzzle intent is sent, only the
		// finish.
		PuzzleActivity puzzle = open(23).get();
		solve(puzzle, 23);
		idle(2.5);
		assertTrue(puzzle.isFinishing());
		assertNull(shadowOf(puzzle).getNextStartedActivity());
	}

	@Test
	public void timerCountsDownWarnsAndOffersAnotherTry() {
		PuzzleActivity puzzle = open(0).get();
		int start = seconds(puzzle);
		idle(1);
		assertEquals(start - 1, seconds(puzzle));
		// After 150 seconds, 30 are left: the warning sound has played and the timeout panel is
		// still hidden.
		idle(149);
		assertTrue(AppTestSupport.played(R.raw.last30sec));
		assertFalse(puzzle.findViewById(R.id.timeout).isShown());
		// 31 more seconds passes zero. The counter stops at 0 and the timeout panel shows.
		idle(31);
		assertEquals(0, seconds(puzzle));
		assertTrue(puzzle.findViewById(R.id.timeout).isShown());
		assertTrue(AppTestSupport.played(R.raw.tryagain));

		// Try again hides the panel and restarts from 180, so one second later the counter reads
		// 179.
		puzzle.findViewById(R.id.btnTry).performClick();
		assertFalse(puzzle.findViewById(R.id.timeout).isShown());
		idle(1);
		assertEquals(179, seconds(puzzle));
	}

	@Test
	public void tryingAgainStartsThePuzzleAfresh() {
		PuzzleActivity puzzle = open(0).get();
		ArrayList<Question> questions = questions(0);
		for (int answer = 1; answer <= 4; answer++) {
			puzzle.findViewById(QUE[answer - 1]).performClick();
			spell(puzzle, 0, answer, questions.get(answer - 1).getAns());
		}
		// The clock runs out with four of the answers done.
		idle(181);
		puzzle.findViewById(R.id.btnTry).performClick();
		// Runs the tasks posted by the try-again click before the next tap.
		idle(0);
		puzzle.findViewById(R.id.que5).performClick();
		spell(puzzle, 0, 5, questions.get(4).getAns());
		// Only answer 5 is solved after the restart. The earlier four were reset, so the puzzle
		// does not finish after 2.5 seconds, and question 1 is enabled again.
		assertFalse(puzzle.findViewById(R.id.que5).isEnabled());
		idle(2.5);
		assertFalse(puzzle.isFinishing());
		assertTrue(puzzle.findViewById(R.id.que1).isEnabled());
	}

	@Test
	public void timerTurnedOffInSettingsDoesNotCountDown() {
		// The settings click sets the static SettingActivity.timerOff flag. A puzzle opened
		// afterwards keeps its counter at 180.
		Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.btntimer).performClick();
		PuzzleActivity puzzle = open(0).get();
		idle(5);
		assertEquals(180, seconds(puzzle));
	}

	@Test
	public void afterAPauseTheCountdownResumesFromTheSecondsLeftAndTryAgainGivesTheFullTime() {
		ActivityController<PuzzleActivity> controller = open(0);
		idle(10);
		int left = seconds(controller.get());
		// Twenty seconds pass while the activity is stopped, and the counter must not tick during
		// them.
		controller.pause().stop();
		idle(20);
		controller.restart().start().resume();
		assertEquals(left, seconds(controller.get()));
		idle(1);
		assertEquals(left - 1, seconds(controller.get()));

		// Running out the remaining seconds brings up the timeout panel. Try again then resets to
		// the full 180, not to the value kept across the pause.
		idle(left);
		controller.get().findViewById(R.id.btnTry).performClick();
		assertEquals(180, seconds(controller.get()));
		idle(1);
		assertEquals(179, seconds(controller.get()));
	}

	@Test
	@Config(qualifiers = "normal-xhdpi")
	public void highDensityScreensUseTheLargeLetters() {
		PuzzleActivity puzzle = open(0).get();
		// Letter tiles use their character as the view id, so 'a' finds the a tile. On xhdpi it is
		// 90 pixels wide.
		View letter = puzzle.findViewById('a');
		assertEquals(90, letter.getLayoutParams().width);
		assertEquals(R.drawable.a, AppTestSupport.backgroundOf(letter));
	}

	/**
	 * pzlid is the puzzle number, counted from 1, as a string, and index is the position counted
	 * from 0, the same pair the puzzle grid sends.
	 */
	private static ActivityController<PuzzleActivity> open(int index) {
		Intent intent = new Intent().putExtra("pzlid", String.valueOf(index + 1)).putExtra("index", index);
		return Robolectric.buildActivity(PuzzleActivity.class, intent).setup();
	}

	private static ArrayList<Question> questions(int index) {
		Database database = new Database(RuntimeEnvironment.getApplication());
		database.open();
		// Rows come back in table order and serve as answers 1, 2 and so on for QUE and ANS.
		ArrayList<Question> questions = database.selectQuestionRecord("select * from question where pzlid = " + (index + 1));
		database.close();
		return questions;
	}

	private static ReportBeans report(String name) {
		Database database = new Database(RuntimeEnvironment.getApplication());
		database.open();
		ArrayList<ReportBeans> rows = database.selectReportCardInfo("select * from REPORT");
		database.close();
		// Exactly one saved row is expected, so solving a puzzle again must update the row rather
		// than add one.
		assertEquals(1, rows.size());
		assertEquals(name, rows.get(0).getPzlName());
		return rows.get(0);
	}

	private static void solve(PuzzleActivity puzzle, int index) {
		ArrayList<Question> questions = questions(index);
		// Each question is chosen before its word is spelled, the order in which a child plays.
		for (int answer = 1; answer <= questions.size(); answer++) {
			puzzle.findViewById(QUE[answer - 1]).performClick();
			spell(puzzle, index, answer, questions.get(answer - 1).getAns());
		}
	}

	/** Drops the letters of a word onto the boxes of an answer, as a child spells it. */
	private static void spell(PuzzleActivity puzzle, int index, int answer, String word) {
		for (int i = 0; i < word.length(); i++) {
			// For backwards pairs the first letter goes in the last slot, so a four-letter word
			// puts letter 0 in slot 3.
			int slot = AppTestSupport.isBackwards(index, answer) ? word.length() - 1 - i : i;
			drop(puzzle, answer, slot, word.charAt(i));
		}
	}

	/** Taps a letter in the row and lets go of it over the middle of a box. */
	private static void drop(PuzzleActivity puzzle, int answer, int slot, char letter) {
		puzzle.findViewById(letter).performClick();
		View row = puzzle.findViewById(ANS[answer - 1]);
		View box = box(puzzle, answer, slot);
		// Box positions are relative to the answer row, so the row's offset is added to get the
		// box centre in the row's parent.
		int x = row.getLeft() + box.getLeft() + box.getWidth() / 2;
		int y = row.getTop() + box.getTop() + box.getHeight() / 2 + 1;
		View drag = puzzle.findViewById(R.id.imgView);
		// The event goes to the drag image. The target point is shifted by half the image's width
		// and its full height, the offset this test uses for the drop to land on the box.
		MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + drag.getWidth() / 2, y + drag.getHeight(), 0);
		drag.dispatchTouchEvent(up);
		// Events from obtain come from a shared pool and are handed back with recycle.
		up.recycle();
	}

	private static View box(PuzzleActivity puzzle, int answer, int slot) {
		return ((ViewGroup) puzzle.findViewById(ANS[answer - 1])).getChildAt(slot);
	}

	private static int seconds(PuzzleActivity puzzle) {
		// The timer view's text is a bare whole number of seconds left.
		return Integer.parseInt(((TextView) puzzle.findViewById(R.id.timer)).getText().toString());
	}

	private static void idle(double seconds) {
		// idleFor moves the paused main looper's clock forward and runs every task due in that
		// span, so the timer ticks without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}
}
