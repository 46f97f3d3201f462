/*
 * Lists every row of the puzzle table in a grid and opens PuzzleActivity for the tapped entry. The
 * database is opened, queried and closed once in onCreate, so the grid does not refresh while this
 * activity lives.
 */
package chrome.kidspuzzle.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import chrome.kidspuzzle.database.Database;
import chrome.kidspuzzle.main.R;
import chrome.kidspuzzle.puzzles.PuzzleActivity;
import chrome.kidspuzzle.utils.PuzzleBeans;

import java.util.ArrayList;

public class StartPuzzleActivity extends Activity implements AdapterView.OnItemClickListener {
	
private GridView gridPuzzle=null;
private Database database=null;
private ArrayList<PuzzleBeans> list=null;
private GridAdapter adapter=null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start_puzzle);
		gridPuzzle=(GridView)findViewById(R.id.gridPuzzle);
		list=new ArrayList<PuzzleBeans>();
		gridPuzzle.setOnItemClickListener(this);//for itemclicking 
		

		database=new Database(this);          //fetching data from database;
		database.open();
		list=database.selectPuzzleRecord("select * from puzzle");
		database.close();
		
		// The adapter shares this list, so a tapped position indexes the same entry that cell
		// shows.
		adapter=new GridAdapter(getApplicationContext(), list);
		gridPuzzle.setAdapter(adapter);
		
	}
	

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		Intent intent=new Intent(getApplicationContext(),PuzzleActivity.class);
		// The puzzle's database id goes out as pzlid and its grid position separately as index.
		intent.putExtra("pzlid", list.get(position).getId());
		intent.putExtra("index", position);
		startActivity(intent);
		
	}

}
