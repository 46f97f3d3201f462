/*
 * Shows the report card by reading every REPORT row through the Database helper and listing them
 * with EfficientAdapter. When there are none, it reveals a panel whose button closes the screen
 * instead. Before loading, it sets the list's top margin from the screen size class and density.
 */
package chrome.kidspuzzle.reportcard;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import chrome.kidspuzzle.database.Database;
import chrome.kidspuzzle.main.R;
import chrome.kidspuzzle.utils.PuzzleButton;
import chrome.kidspuzzle.utils.ReportBeans;

import java.util.ArrayList;

public class ReportActivity extends Activity implements OnClickListener {

	private LinearLayout layoutPlay = null;
	private Button btnPlay = null;
	private ListView listReport = null;
	private Database database = null;
	private ArrayList<ReportBeans> reportData =null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report);
		// Must run before the margin code below, which uses listReport.
		getWidgetId();
		
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Only normal-size screens get a margin, in pixels: top 325 at or above
		// PuzzleButton.DENSITY_ID, 200 between medium density and that value, and 120 at medium or
		// below. Other size classes keep the zero margins of fresh WRAP_CONTENT params.
		if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL	&& metrics.densityDpi >= PuzzleButton.DENSITY_ID) 
		{
			lp.setMargins(0, 325, 0, 1);
		}else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL	&& (metrics.densityDpi > DisplayMetrics.DENSITY_MEDIUM) && (metrics.densityDpi < PuzzleButton.DENSITY_ID))
		{
			lp.setMargins(0, 200, 0, 1);
		} else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL	&& metrics.densityDpi <= DisplayMetrics.DENSITY_MEDIUM) 
		{
			lp.setMargins(0, 120, 0, 1);
		}
		
		listReport.setLayoutParams(lp);
		
		reportData = new ArrayList<ReportBeans>();
		database = new Database(this);
		database.open();
		// Open and close bracket the single query. The returned list replaces the empty one
		// created above and is what the adapter receives.
		reportData = database.selectReportCardInfo("select * from REPORT");
		database.close();
		
		if(reportData.size()==0){
			layoutPlay.setVisibility(View.VISIBLE);
		}else{
			EfficientAdapter adapter = new EfficientAdapter(this, reportData);
			listReport.setAdapter(adapter);
		}
	}

	private void getWidgetId() {
		layoutPlay = (LinearLayout) findViewById(R.id.layoutPlayPuzzle);
		btnPlay = (Button) findViewById(R.id.btnPlayPuzzle);
		listReport = (ListView) findViewById(R.id.listReport);
		btnPlay.setOnClickListener(this);
	}

	/**
	 * Only the play button has this listener, so any click closes this activity.
	 */
	@Override
	public void onClick(View v) {
		finish();
	}

}
