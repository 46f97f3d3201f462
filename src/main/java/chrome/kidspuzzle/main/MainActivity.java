package chrome.kidspuzzle.main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import chrome.kidspuzzle.parser.XMLParser;
import chrome.kidspuzzle.reportcard.ReportActivity;
import chrome.kidspuzzle.settings.SettingActivity;
import chrome.kidspuzzle.start.PuzzleSplash;
import chrome.kidspuzzle.utils.PuzzleButton;

import java.io.IOException;
import java.io.InputStream;

/**This is the main activity*/
public class MainActivity extends Activity implements View.OnClickListener 
{
	/** Sets the true for parsing xml document and false for not to parse the xml document */
	public static boolean parseXml = true;
	
	/** Used to declare background music object */
	public static MediaPlayer bgPlayer = null;
	
	private Button btnStart = null, btnSettings = null, btnMore = null, btnHelp = null;
	private ImageButton btnReport = null;
	
	/** Used to store string contain xml document data */
	private String strXml = null;
	
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		// The screenLayout size bits are masked to compare the size class; densityDpi 290 and
		// above picks the large layout, 161 to 289 the puzzle layout, and anything else keeps
		// activity_main.
		if(((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(dm.densityDpi >= PuzzleButton.DENSITY_ID))
		{
			setContentView(R.layout.activity_main_activity_large);
		}else if(((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(dm.densityDpi > DisplayMetrics.DENSITY_MEDIUM) && (dm.densityDpi < PuzzleButton.DENSITY_ID))
		{
			setContentView(R.layout.activity_main_activity_puzzle);
		}
		
		// Widget ids must be looked up after the last setContentView, or they would come from the
		// layout that was replaced.
		getWidgetId();
		// The static flag makes the XML load run once per process rather than on every onCreate.
		if (MainActivity.parseXml) 
		{
			MainActivity.parseXml = false;
			try {
				// If reading fails strXml stays null, and it is still passed to the parser.
				this.strXml = getXmlFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			// This is used to parse xml file and store it in database
			new XMLParser(this.strXml,this);
		}
	}

	/** This method is used to get widget id
	 * @param - It does not have any parameter
	 */
	private void getWidgetId() 
	{
		btnStart = (Button) findViewById(R.id.btnStart);
		btnSettings = (Button) findViewById(R.id.btnSettings);
		btnMore = (Button) findViewById(R.id.btnMore);
		btnHelp = (Button) findViewById(R.id.btnHelp);
		btnReport = (ImageButton) findViewById(R.id.btnReport);

		btnStart.setOnClickListener(this);
		btnMore.setOnClickListener(this);
		btnHelp.setOnClickListener(this);
		btnSettings.setOnClickListener(this);
		btnReport.setOnClickListener(this);
	}

	public void onClick(View v) 
	{
		Intent intent = null;
		switch (v.getId()) 
		{
			case R.id.btnStart:
				intent = new Intent(this, PuzzleSplash.class);
				break;
							
			case R.id.btnSettings:
				intent = new Intent(this, SettingActivity.class);
				break;
							
			case R.id.btnMore:
				intent = new Intent(this, MoreApps.class);
				break;
				
			case R.id.btnHelp:
				intent = new Intent(this, Instruction.class);
				break;
							
			case R.id.btnReport:
				intent = new Intent(this, ReportActivity.class);
				break;
			}
			// A view id not listed above leaves intent null when startActivity is called.
			startActivity(intent);
	}
	
	/** This method is used to get string representation of xml file
	 * @param It does not have any parameter
	 */
	private String getXmlFile() throws IOException 
	{
		InputStream inputStream = getAssets().open("Puzzles.xml");
		StringBuffer strBuffer = new StringBuffer();
		
		int readByte = 0;
		// Each byte becomes one char, so only single-byte text survives; multi-byte UTF-8
		// characters would be split.
		try {
			while ((readByte = inputStream.read()) != -1)
			{
				strBuffer.append((char) readByte);
			}
		} finally {
			inputStream.close();
		}
		return strBuffer.toString();
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		if (keyCode == KeyEvent.KEYCODE_BACK) 
		{
			// Back opens the confirm screen and is consumed, so the menu stays behind it.
			Intent intent = new Intent(this, ClosingActivity.class);
			startActivity(intent);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	protected void onResume() 
	{
		// A stopped or paused player is released and replaced by a fresh one, which restarts the
		// music from the start.
		if ((MainActivity.bgPlayer == null) || (MainActivity.bgPlayer.isPlaying() == false)) {
			if (MainActivity.bgPlayer != null) {
				MainActivity.bgPlayer.release();
			}
			MainActivity.bgPlayer = MediaPlayer.create(this, R.raw.bg_music);
			MainActivity.bgPlayer.setLooping(true);
		}
		// Music starts only while SettingActivity.soundOff is false; the null check comes last,
		// after bgPlayer has already been used.
		if ((MainActivity.bgPlayer.isPlaying() == false) && (SettingActivity.soundOff == false) && (MainActivity.bgPlayer != null)) {
			MainActivity.bgPlayer.start();
		}
		super.onResume();
	}
}
