package chrome.kidspuzzle;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import chrome.kidspuzzle.main.MainActivity;
import chrome.kidspuzzle.puzzles.PuzzleActivity;
import chrome.kidspuzzle.settings.SettingActivity;
import chrome.kidspuzzle.utils.LayoutSelector;

/** Puts the app's static state back to a fresh process and tells the host what media it has. */
public final class AppTestSupport {

	private AppTestSupport() {}

	public static void freshProcess() {
		// The host's part: on a device the raw files play; here every data source gets media info.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
		MainActivity.flag = true;
		MainActivity.bgPlayer = null;
		SettingActivity.soundFlag = false;
		SettingActivity.timerFlag = false;
		LayoutSelector.deviceFlag1 = false;
		LayoutSelector.deviceFlag2 = false;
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

	/** Launches the app the way the launcher does, which loads the puzzle data. */
	public static MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}
}
