/*
 * Checks that loading the puzzle XML twice replaces the puzzle and question tables while keeping
 * saved report rows. It also checks that text containing entities comes back whole. The XML
 * declares a default namespace, so XMLParser's handler has to match elements by local name.
 */
package chrome.kidspuzzle.parser;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import chrome.kidspuzzle.database.Database;
import chrome.kidspuzzle.utils.PuzzleBeans;
import chrome.kidspuzzle.utils.Question;
import chrome.kidspuzzle.utils.ReportBeans;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XMLParserTest {

	/**
	 * Entities such as &amp; can make SAX split one text node across several characters callbacks,
	 * so the handler must join the pieces to return "Salt & Seven".
	 */
	private static final String XML = "<?xml version=\"1.0\"?><puzzles xmlns=\"urn:test\">"
			+ "<puzzle><pzlid>7</pzlid><pzlname>Salt &amp; Seven</pzlname><pzlbg>bg</pzlbg><pzlshortimage>seven</pzlshortimage>"
			+ "<btnque><tag>1</tag><que>Salt &amp; pepper</que><ans>pair</ans></btnque>"
			+ "<btnque><tag>2</tag><que>Second</que><ans>two</ans></btnque></puzzle></puzzles>";

	@Test
	public void reloadReplacesPuzzlesKeepsReportsAndJoinsSplitText() {
		Context context = RuntimeEnvironment.getApplication();
		new XMLParser(XML, context);
		Database database = new Database(context);
		database.open();
		ReportBeans report = new ReportBeans();
		report.setPzlName("A");
		report.setTime("42");
		database.inserIntoReport(report);
		database.close();

		// The second load runs after a report row has been saved, so the asserts below show
		// whether a reload keeps that row.
		new XMLParser(XML, context);

		database.open();
		ArrayList<PuzzleBeans> puzzles = database.selectPuzzleRecord("select * from puzzle");
		// One puzzle rather than two shows that the reload replaced the rows from the first load
		// instead of adding to them.
		assertEquals(1, puzzles.size());
		assertEquals("Salt & Seven", puzzles.get(0).getName());
		ArrayList<Question> questions = database.selectQuestionRecord("select * from question where pzlid = 7");
		assertEquals(2, questions.size());
		assertEquals("Salt & pepper", questions.get(0).getHint());
		assertEquals("two", questions.get(1).getAns());
		assertEquals(1, database.selectReportCardInfo("select * from REPORT").size());
		database.close();
	}
}
