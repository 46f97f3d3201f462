package chrome.kidspuzzle.main;

import android.app.Activity;
import android.os.Bundle;

/** Help screen that shows how to play */
public class Instruction extends Activity
{
	/**
	 * Only inflates the layout; the how-to-play text comes from the layout itself.
	 */
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_instruction);
	}
}
