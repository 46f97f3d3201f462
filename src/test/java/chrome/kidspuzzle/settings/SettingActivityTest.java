/*
 * Tests the settings and about screens. The sound button stops and restarts the shared background
 * music, and its icon stays the same when the screen is reopened. The timer button toggles
 * SettingActivity.timerOff. The link buttons send view, chooser and mail intents. Static state is
 * reset before each test because the sound and timer settings live in static fields.
 */
package chrome.kidspuzzle.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import chrome.kidspuzzle.AppTestSupport;
import chrome.kidspuzzle.main.MainActivity;
import chrome.kidspuzzle.main.R;
import chrome.kidspuzzle.utils.PuzzleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	@Before
	public void setUp() {
		AppTestSupport.freshProcess();
	}

	@Test
	public void soundButtonStopsAndRestartsTheMusic() {
		AppTestSupport.launch();
		// The first player is kept because turning sound back on creates a new one, after which
		// bgPlayer no longer points at it.
		MediaPlayer first = MainActivity.bgPlayer;
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		View sound = settings.findViewById(R.id.btnsound);
		// While sound is on, the button shows music_off, and each click swaps the icon.
		assertEquals(R.drawable.music_off, AppTestSupport.backgroundOf(sound));

		sound.performClick();
		assertFalse(first.isPlaying());
		assertEquals(R.drawable.music_on, AppTestSupport.backgroundOf(sound));
		// A newly built settings screen reads the same static state, so it shows music_on too.
		SettingActivity reopened = Robolectric.buildActivity(SettingActivity.class).setup().get();
		assertEquals(R.drawable.music_on, AppTestSupport.backgroundOf(reopened.findViewById(R.id.btnsound)));

		sound.performClick();
		// The second click starts a player again from bg_music.
		assertTrue(MainActivity.bgPlayer.isPlaying());
		assertEquals(R.raw.bg_music, shadowOf(MainActivity.bgPlayer).getSourceResId());
		assertEquals(R.drawable.music_off, AppTestSupport.backgroundOf(sound));
	}

	@Test
	public void timerButtonSwitchesTheTimer() {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		View timer = settings.findViewById(R.id.btntimer);
		assertEquals(R.drawable.timer_off, AppTestSupport.backgroundOf(timer));
		// Each click flips timerOff and swaps the icon, so two clicks return both to where they
		// began.
		timer.performClick();
		assertTrue(SettingActivity.timerOff);
		assertEquals(R.drawable.timer_on, AppTestSupport.backgroundOf(timer));
		timer.performClick();
		assertFalse(SettingActivity.timerOff);
		assertEquals(R.drawable.timer_off, AppTestSupport.backgroundOf(timer));
	}

	@Test
	public void linksOpenAboutUsStorePageAndFeedbackMail() {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		settings.findViewById(R.id.btnAbtUs).performClick();
		assertEquals(AboutUsActivity.class.getName(), next(settings).getComponent().getClassName());

		settings.findViewById(R.id.btnRateUs).performClick();
		Intent rate = next(settings);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(Uri.parse(PuzzleButton.rateUrl), rate.getData());

		settings.findViewById(R.id.btnFeedback).performClick();
		// Feedback is wrapped in a chooser. The mail intent is the chooser's EXTRA_INTENT, and the
		// address is the first EXTRA_EMAIL entry.
		Intent chooser = next(settings);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("feedback@puzzlegame.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}

	@Test
	public void aboutUsLinksOpenTheirPages() {
		AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
		about.findViewById(R.id.btnTwitter).performClick();
		Intent twitter = next(about);
		assertEquals(Intent.ACTION_VIEW, twitter.getAction());
		// Only the host of each link is checked, not its full path.
		assertEquals("twitter.com", twitter.getData().getHost());
		about.findViewById(R.id.btnFacebk).performClick();
		Intent facebook = next(about);
		assertEquals(Intent.ACTION_VIEW, facebook.getAction());
		assertEquals("www.facebook.com", facebook.getData().getHost());
	}

	private static Intent next(Activity activity) {
		// Reads and removes the earliest started intent not yet read, so the calls line up with
		// the clicks in order.
		return shadowOf(activity).getNextStartedActivity();
	}
}
