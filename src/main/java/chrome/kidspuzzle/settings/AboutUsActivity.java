/*
 * About screen that places a block of two link buttons by screen size and density. When either
 * button is tapped, it opens an external web page in an app that can view it.
 */
package chrome.kidspuzzle.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import chrome.kidspuzzle.main.R;
import chrome.kidspuzzle.utils.PuzzleButton;

public class AboutUsActivity extends Activity implements OnClickListener {

	private LinearLayout link = null;
	private Button  btnTwitter = null;
	private Button btnFacebook = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
		link = (LinearLayout) findViewById(R.id.link);
		btnFacebook = (Button) findViewById(R.id.btnFacebk);
		btnTwitter= (Button) findViewById(R.id.btnTwitter);
		
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Uses the same three density bands as the report screen for normal-size screens: left 50
		// and top 600 pixels at or above PuzzleButton.DENSITY_ID, top 450 above medium density,
		// and top 280 at medium or below. Other size classes keep zero margins.
		if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL	&& metrics.densityDpi >= PuzzleButton.DENSITY_ID) 
		{
			lp.setMargins(50, 600, 0, 0);
		}else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL	&& (metrics.densityDpi > DisplayMetrics.DENSITY_MEDIUM) && (metrics.densityDpi < PuzzleButton.DENSITY_ID))
		{
			Log.e("", "Inside");
			lp.setMargins(0, 450, 0, 0);
		} else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL	&& metrics.densityDpi <= DisplayMetrics.DENSITY_MEDIUM) 
		{
			lp.setMargins(0, 280, 0, 0);
		}
		
		// Replaces the layout params from the XML with the ones built above, so any margins set
		// there are overridden.
		link.setLayoutParams(lp);
		btnFacebook.setOnClickListener(this);
		btnTwitter.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		// Each recognised button replaces this null with an ACTION_VIEW intent for its page's URI,
		// and the system picks an app that can view that URI.
		Intent intent=null;
		switch (v.getId()) {
		case R.id.btnTwitter:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/PuzzleMakerDemo"));
			break;
		case R.id.btnFacebk:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/pages/Puzzle-Maker-Demo/100000000000000?ref=hl"));
			break;

		default:
			break;
		}
		startActivity(intent);
	}

}
