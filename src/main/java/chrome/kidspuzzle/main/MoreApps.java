/*
 * Lists three other apps and opens the store address of whichever row is tapped, using a view
 * intent. onCreate makes this activity the click listener of the three rows, and onClick maps the
 * tapped row's id to one of PuzzleButton's URL constants.
 */
package chrome.kidspuzzle.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import chrome.kidspuzzle.utils.PuzzleButton;

/** More screen that opens the store page of each listed app */
public class MoreApps extends Activity implements View.OnClickListener
{
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_apps);
		findViewById(R.id.clickBdayApp).setOnClickListener(this);
		findViewById(R.id.clickLearnApp).setOnClickListener(this);
		findViewById(R.id.clickTangerApp).setOnClickListener(this);
	}

	public void onClick(View v) 
	{
		// Only the three rows wired in onCreate use this listener, so one of the cases below sets
		// the address.
		String url = null;
		switch (v.getId()) 
		{
			case R.id.clickBdayApp:
				url = PuzzleButton.bdayUrl;
				break;
			case R.id.clickLearnApp:
				url = PuzzleButton.learnUrl;
				break;
			case R.id.clickTangerApp:
				url = PuzzleButton.tangerUrl;
				break;
		}
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
