/*
 * Asks whether to leave the app: exit stops the shared background music if it is playing, moves
 * the whole task to the back and closes this screen, while no only closes this screen and shows
 * the menu again.
 */
package chrome.kidspuzzle.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/** This is used to exit the application  */
public class ClosingActivity extends Activity implements View.OnClickListener
{
	private Button exit = null, no = null;
	
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_closing);
		exit = (Button) findViewById(R.id.exit);
		no = (Button) findViewById(R.id.no);

		exit.setOnClickListener(this);
		no.setOnClickListener(this);
	}

	public void onClick(View v) 
	{
		switch (v.getId()) 
		{
			case R.id.exit:
				if (MainActivity.bgPlayer.isPlaying()) 
				{
					MainActivity.bgPlayer.stop();
				}
				// This hides the menu activity as well, which stays in the task; finish() alone
				// would just show the menu again.
				moveTaskToBack(true);
				finish();
				break;
				
			case R.id.no:
				finish();
				break;
		}
	}

}
