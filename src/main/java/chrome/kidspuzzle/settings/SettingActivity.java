/*
 * Settings screen with five buttons: two open the about screen and the app's store listing, one
 * composes a feedback email, and two toggle the soundOff and timerOff flags. Those flags are
 * public and static, so their values outlive any single instance of this activity within the
 * process and are visible to other classes. onCreate reads them to restore the toggle images. The
 * sound toggle also stops or restarts the shared background player held in MainActivity.bgPlayer.
 */
package chrome.kidspuzzle.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

import chrome.kidspuzzle.main.MainActivity;
import chrome.kidspuzzle.main.R;

public class SettingActivity extends Activity implements OnClickListener {

	private Button btnAbtUs = null;
	private Button btnRateUs = null;
	private Button btnSound = null;
	private Button btnTimer = null;
	private Button btnFeedback=null; 
	/**
	 * True means background music is off; the on image is shown when music has been stopped.
	 */
	public static boolean soundOff = false;
	/**
	 * True means the timer is off; as with sound, the on image is shown in that state.
	 */
	public static boolean timerOff = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		getWidgetId();
		// Only the off states set an image here; otherwise no background is changed in onCreate.
		if(soundOff){
			btnSound.setBackgroundResource(R.drawable.music_on);
		}
		if(timerOff){
			btnTimer.setBackgroundResource(R.drawable.timer_on);
		}
		btnAbtUs.setOnClickListener(this);
		btnRateUs.setOnClickListener(this);
		btnFeedback.setOnClickListener(this);
		btnSound.setOnClickListener(this);
		btnTimer.setOnClickListener(this);
	}

	private void getWidgetId() {
		btnAbtUs = (Button) findViewById(R.id.btnAbtUs);
		btnRateUs = (Button) findViewById(R.id.btnRateUs);
		btnFeedback=(Button)findViewById(R.id.btnFeedback);
		btnSound = (Button) findViewById(R.id.btnsound);
		btnTimer = (Button) findViewById(R.id.btntimer);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnAbtUs:
			Intent intent = new Intent(this, AboutUsActivity.class);
			startActivity(intent);
			break;
		case R.id.btnRateUs:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=chrome.kidspuzzle.main&feature=search_result#?t=W251bGwsMSwxLDEsImNocm9tZS5raWRzcHV6emxlLm1haW4iXQ.."));
			startActivity(intent);
			break;
		case R.id.btntimer:
			if(!timerOff){
				timerOff = true;
				btnTimer.setBackgroundResource(R.drawable.timer_on);
			}else{
				timerOff = false;
				btnTimer.setBackgroundResource(R.drawable.timer_off);
			}
			break;
		case R.id.btnsound:
			if(!soundOff){
				soundOff = true;
				// Stop is skipped when the player is not playing. The player is kept, not
				// released, until music is turned back on.
				if(MainActivity.bgPlayer.isPlaying()){
					MainActivity.bgPlayer.stop();
				}
				btnSound.setBackgroundResource(R.drawable.music_on);
			}else{
				soundOff =false;
				// A fresh player is created each time music is turned back on, releasing and
				// replacing the one in MainActivity.
				MainActivity.bgPlayer.release();
				MainActivity.bgPlayer = MediaPlayer.create(this,R.raw.bg_music);
				MainActivity.bgPlayer.start();
				btnSound.setBackgroundResource(R.drawable.music_off);
			}
			break;
		case R.id.btnFeedback:
			// ACTION_SEND wrapped in a chooser lets the user pick a mail app. If none can handle
			// it, startActivity throws and a toast is shown instead.
			Intent i = new Intent(Intent.ACTION_SEND);  
			// The type selects which apps appear in the chooser: email clients.
			i.setType("message/rfc822");
			String aEmailList[] = { "feedback@puzzlegame.example"};
			i.putExtra(android.content.Intent.EXTRA_EMAIL, aEmailList);
	        i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Kids Puzzlingo : Feedbacks");
	        
			try {
	            startActivity(Intent.createChooser(i, "Send mail..."));
	        } catch (ActivityNotFoundException ex) {
	            Toast.makeText(SettingActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
	        }
			break;

		default:
			break;
		}
	}

}
