package chrome.kidspuzzle;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import chrome.kidspuzzle.main.MainActivity;
import chrome.kidspuzzle.puzzles.PuzzleActivity;
import chrome.kidspuzzle.settings.SettingActivity;
import chrome.kidspuzzle.utils.LayoutSelector;

import java.util.ArrayList;
import java.util.List;

/** Puts the app's static state back to a fresh process and tells the host what media it has. */
public final class AppTestSupport {

	/** {index, answer} pairs that PuzzleActivity.checkAnswer reads backwards. */
	private static final int[][] BACKWARDS = {{2, 4}, {3, 5}, {4, 5}, {13, 6}, {21, 6}};

	/** Every sound the app has asked the host for since freshProcess, in order. */
	private static final List<DataSource> sounds = new ArrayList<DataSource>();

	private AppTestSupport() {}

	/**
	 * Run before each test. The statics outlive activities and would otherwise carry over from one
	 * test to the next.
	 */
	public static void freshProcess() {
		// The host's part: on a device the raw files play; here every data source gets media info,
		// ten minutes long so that looping music does not flood the main looper.
		sounds.clear();
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
			sounds.add(dataSource);
			return new ShadowMediaPlayer.MediaInfo(600000, 0);
		});
		MainActivity.parseXml = true;
		MainActivity.bgPlayer = null;
		SettingActivity.soundOff = false;
		SettingActivity.timerOff = false;
		LayoutSelector.highDensity = false;
		LayoutSelector.mediumDensity = false;
		// 0 matches no answer number, so all six flags end up cleared.
		setAnswerFlag(0);
	}

	/** Sets PuzzleActivity.flagAnsN for the given answer number and clears the others. */
	public static void setAnswerFlag(int answer) {
		PuzzleActivity.flagAns1 = answer == 1;
		PuzzleActivity.flagAns2 = answer == 2;
		PuzzleActivity.flagAns3 = answer == 3;
		PuzzleActivity.flagAns4 = answer == 4;
		PuzzleActivity.flagAns5 = answer == 5;
		PuzzleActivity.flagAns6 = answer == 6;
	}

	/** Whether the app has asked for this raw sound since freshProcess. */
	public static boolean played(int rawId) {
		// Matches only the android.resource URIs the provider above recorded for this package. A
		// sound named any other way never matches.
		return sounds.contains(DataSource.toDataSource("android.resource://chrome.kidspuzzle.main/" + rawId));
	}

	/** The drawable resource a view's background was made from. */
	public static int backgroundOf(View view) {
		// Each letter, star and button state is its own drawable resource, so the resource id
		// tells which state is shown.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	/**
	 * index is the 0-based puzzle position and answer the 1-based answer number. Pairs not in the
	 * table read forwards, even when the boxes run right to left.
	 */
	public static boolean isBackwards(int index, int answer) {
		for (int[] pair : BACKWARDS) {
			if (pair[0] == index && pair[1] == answer) {
				return true;
			}
		}
		return false;
	}

	/** Launches the app the way the launcher does, which loads the puzzle data. */
	public static MainActivity launch() {
		// setup() runs create through resume, so start-up work is done when this returns.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}
}
