/*
 * Shows the splash layout, then after one second opens the puzzle list screen and finishes itself,
 * so Back from the list does not return here.
 */
package chrome.kidspuzzle.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import chrome.kidspuzzle.main.R;

public class PuzzleSplash extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_puzzle_splash);
		
	Handler handler = new Handler();
	handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				Intent intent=new Intent(PuzzleSplash.this,StartPuzzleActivity.class);
				startActivity(intent);
				finish();
			}
		}, 1000);
	}

}
