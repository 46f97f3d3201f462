/*
 * Checks which layout LayoutSelector.setLayoutId picks from a puzzle index, the screen size
 * qualifier and densityDpi, and which static density flags it sets along the way.
 */
package chrome.kidspuzzle.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.DisplayMetrics;

import chrome.kidspuzzle.AppTestSupport;
import chrome.kidspuzzle.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutSelectorTest {

	@Test
	public void choiceFollowsScreenClassAndDensity() {
		Context context = RuntimeEnvironment.getApplication();
		AppTestSupport.freshProcess();
		// 290 dpi picks the large layout and sets only highDensity, while 289 falls below that
		// edge.
		assertEquals(R.layout.activity_alphanzy1_large, LayoutSelector.setLayoutId(0, context, dpi(290)));
		assertTrue(LayoutSelector.highDensity);
		assertFalse(LayoutSelector.mediumDensity);

		AppTestSupport.freshProcess();
		// freshProcess first clears both flags. At 289 and 161 dpi the normal layouts are chosen
		// and only mediumDensity is set.
		assertEquals(R.layout.activity_alphanzy1__puzzzle, LayoutSelector.setLayoutId(0, context, dpi(289)));
		assertEquals(R.layout.activity_singpluzy1_puzzle, LayoutSelector.setLayoutId(18, context, dpi(161)));
		assertTrue(LayoutSelector.mediumDensity);
		assertFalse(LayoutSelector.highDensity);

		AppTestSupport.freshProcess();
		// At 160 dpi neither flag is set. Index 24 is past the last puzzle and returns 0.
		assertEquals(R.layout.activity_sing_pluzy6, LayoutSelector.setLayoutId(23, context, dpi(160)));
		assertEquals(0, LayoutSelector.setLayoutId(24, context, dpi(320)));
		// With the large screen qualifier, index 1 at 320 dpi returns activity_alphanzy2 and
		// leaves both flags clear.
		RuntimeEnvironment.setQualifiers("large");
		assertEquals(R.layout.activity_alphanzy2, LayoutSelector.setLayoutId(1, context, dpi(320)));
		assertFalse(LayoutSelector.highDensity || LayoutSelector.mediumDensity);
	}

	private static DisplayMetrics dpi(int densityDpi) {
		DisplayMetrics metrics = new DisplayMetrics();
		metrics.densityDpi = densityDpi;
		return metrics;
	}
}
