/*
 * Loads the puzzles as the app does, checks there are 24 with consecutive ids and the expected
 * number of answers each, then checks their crossings. Each puzzle's answers are joined into one
 * run of letter slots, and every overlap that PuzzleButton reports for a slot must point at the
 * same letter. The answer flag is set through AppTestSupport before each answer's lookups and
 * reset to 0 at the end.
 */
package chrome.kidspuzzle.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import chrome.kidspuzzle.AppTestSupport;
import chrome.kidspuzzle.database.Database;
import chrome.kidspuzzle.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Checks the shipped Puzzles.xml, as the app loads it, against the crossings the puzzle code knows. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleDataTest {

	/** Indexes whose code handles a sixth answer. */
	private static final List<Integer> SIX = Arrays.asList(3, 12, 13, 14, 15, 16, 19, 20, 21);

	@Before
	public void setUp() {
		AppTestSupport.freshProcess();
	}

	@Test
	public void everyPuzzleCanBeFinished() {
		MainActivity main = AppTestSupport.launch();
		Database database = new Database(main);
		database.open();
		ArrayList<PuzzleBeans> puzzles = database.selectPuzzleRecord("select * from puzzle");
		assertEquals(24, puzzles.size());
		for (int index = 0; index < puzzles.size(); index++) {
			String pzlid = puzzles.get(index).getId();
			// Ids must rise by one from the first; if the first id is 5, index 3 must have id 8.
			assertEquals(Integer.parseInt(puzzles.get(0).getId()) + index, Integer.parseInt(pzlid));
			ArrayList<Question> questions = database.selectQuestionRecord("select * from question where pzlid = " + pzlid);
			assertEquals("questions of index " + index, SIX.contains(index) ? 6 : 5, questions.size());
			checkCrossings(index, questions);
		}
		database.close();
	}

	private void checkCrossings(int index, ArrayList<Question> questions) {
		StringBuilder slots = new StringBuilder();
		// The extra last entry closes the final answer, so answer k spans start[k-1] up to
		// start[k]; "cat" and "dog" give {0, 3, 6}.
		int[] start = new int[questions.size() + 1];
		for (int answer = 1; answer <= questions.size(); answer++) {
			String word = questions.get(answer - 1).getAns();
			assertTrue(word, word.matches("[a-z]+"));
			start[answer - 1] = slots.length();
			// Backwards answers are stored reversed, so their slots count from the word's last
			// letter.
			slots.append(AppTestSupport.isBackwards(index, answer) ? new StringBuilder(word).reverse() : word);
		}
		start[questions.size()] = slots.length();
		for (int answer = 1; answer <= questions.size(); answer++) {
			AppTestSupport.setAnswerFlag(answer);
			for (int slot = 0; slot < 40; slot++) {
				// A result of -1 means the slot crosses no other letter.
				int shared = PuzzleButton.setOverlapAnswer(slot, index);
				if (shared == -1) {
					continue;
				}
				String where = "index " + index + " answer " + answer + " slot " + slot;
				assertTrue(where + " outside its answer", slot >= start[answer - 1] && slot < start[answer]);
				assertTrue(where + " shares a slot past the end", shared < slots.length());
				assertEquals(where, slots.charAt(slot), slots.charAt(shared));
			}
		}
		AppTestSupport.setAnswerFlag(0);
	}
}
