/*
 * Runs one word-puzzle screen: it loads the puzzle's questions from the database and builds a row
 * of letter images a–z plus a row of empty answer slots for every word. Tapping a question button
 * picks a word and stores its slot range [from, to) in shared arrays. Dragging the floating letter
 * and releasing it over a slot fills that slot. Once all slots of the word are filled, checkAnswer
 * compares them and a two-stage frog animation plays. When every word is solved the elapsed time
 * is saved and the next puzzle opens; a countdown timer ends in a try-again panel that rebuilds
 * the screen through onCreate.
 */
package chrome.kidspuzzle.puzzles;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chrome.kidspuzzle.database.Database;
import chrome.kidspuzzle.main.R;
import chrome.kidspuzzle.settings.SettingActivity;
import chrome.kidspuzzle.utils.LayoutSelector;
import chrome.kidspuzzle.utils.PuzzleButton;
import chrome.kidspuzzle.utils.Question;
import chrome.kidspuzzle.utils.ReportBeans;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 *  Class for puzzle activity
 */
@SuppressLint({"DefaultLocale", "NewApi"})
public  class PuzzleActivity extends Activity implements View.OnClickListener, View.OnTouchListener, Animation.AnimationListener{  

	// Filled in onCreate; setAnswerSheet reads entries 0–4 unconditionally and entry 5 only when
	// the list has six questions.
	private ArrayList<Question> queList = null;
	private Database database = null;
	private RelativeLayout que_box = null;
	private LinearLayout alphabets = null;
	private TextView txtTimer=null;
	private ImageView frog=null, frog2=null,rightImg=null;
	private ImageView imgview=null;
	private Button btnTry = null;
	private ImageButton que1=null, que2=null, que3=null, que4=null, que5=null, que6=null;
	private LinearLayout ans1layout=null,ans2layout=null,ans3layout=null,ans4layout=null,ans5layout=null,ans6layout=null;
	private LinearLayout tryagain=null;
	
	// onClick sets exactly one of these to true to mark the word being answered;
	// setRightOrWrongFrog and the replay in onAnimationEnd read them back.
	public static boolean flagAns1=false,flagAns2=false,flagAns3=false,flagAns4=false,flagAns5=false,flagAns6=false;
	// Static, so they outlive the activity instance: timer holds the seconds left at the last
	// tick, and timeFlag is set in onPause so onRestart resumes from that value.
	private static boolean timeFlag=false;
	private static long timer=0;
	// flagAfterAns blocks further drops after a word is solved until another question is tapped;
	// repeatFlag marks an onClick replayed after a wrong answer so the hint and sound are skipped;
	// flagAns is set when checkAnswer finds a mismatch; frogFlag alternates between the two legs
	// of the frog animation.
	private boolean flagAfterAns=false, repeatFlag=false, flagAns=false, frogFlag=false;
	private int frogid=0;
	// from and to bound the current word's slots in imgAns and ch, with to exclusive and length
	// equal to to minus from; drawableId is the resource of the letter last looked up, which a
	// dropped slot takes as its background.
	private int length=0,from=0,to=0,num_of_correct_ans=0,drawableId=0;
	// x_cord and y_cord hold the screen position of each slot of the current word and are sized
	// to, so only indices from to to−1 are filled; x and y are the drag limits chosen per density.
	private int x_cord[]=null, y_cord[]=null, x=0,y=0;
	// One entry per slot holding the placed letter, or 0 while the slot is empty.
	private char[] ch=null;
	private String answer1=null,answer2=null,answer3=null,answer4=null,answer5=null,answer6=null,pzlid=null;
	private ImageView[] imgAns=null;
	private MediaPlayer player_click=null;
	private Animation frogAnimation = null;
	private CountDownTimer countDownTimer = null;
	private int index = 0;
	// Three minutes in milliseconds (180000): the countdown of each new try.
	private final long fullTime = 3 * 60 * 1000;
	// onRestart replaces it with the remaining time, and Try again puts fullTime back.
	private long startTime = fullTime;
	private final long interval = 1000;
	// Report names indexed by the puzzle index, so saveResultIntoDB needs index in 0–23.
	private final String pzlName[] = {"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		pzlid = getIntent().getStringExtra("pzlid");
		// The index selects the layout, the reversed-slot cases and the report name; it defaults
		// to -1 when the extra is absent.
		index = getIntent().getIntExtra("index", -1);
		
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int layout_res_id = LayoutSelector.setLayoutId(index,getApplicationContext(),dm); 
		
		// x and y become the largest left and top margins the dragged letter may take in onTouch,
		// and y is also the row where a tapped letter appears.
		if(LayoutSelector.highDensity){
			y = 1040;
			x = 620;
		}else if(LayoutSelector.mediumDensity){
			y = 660;
			x = 430;
		}else{
			y = 380;
			x = 280;
		}
		setContentView(layout_res_id);

		queList = new ArrayList<Question>();
		database = new Database(getApplicationContext());
		database.open(); 
		// Selects only the questions whose pzlid matches the value from the intent.
		queList =database.selectQuestionRecord("select * from question where pzlid = "+pzlid);
		database.close();
		getWidgetId();
		setAlphabets();
		setAnswerSheet();
		setTimer();
		// Cleared so a fresh start does not resume from an old paused time.
		timeFlag =false;
		// Try again rebuilds through here, so the count of solved words starts afresh.
		num_of_correct_ans=0;
		// Null coordinates make onTouch skip hit-testing until a question has been tapped.
		x_cord=null;
		imgview.setOnTouchListener(this);
	}

	/** getting Widgets */
	private void getWidgetId() {
	
		frog = (ImageView) findViewById(R.id.frog);
		frog2 = (ImageView) findViewById(R.id.frog2);
		imgview = (ImageView) findViewById(R.id.imgView);
		rightImg = (ImageView) findViewById(R.id.rightImg);
		que_box = (RelativeLayout) findViewById(R.id.que_box);
		txtTimer = (TextView) findViewById(R.id.timer);
		alphabets = (LinearLayout) findViewById(R.id.alphabets);
		btnTry = (Button) findViewById(R.id.btnTry);
		que1 = (ImageButton) findViewById(R.id.que1);
		que2 = (ImageButton) findViewById(R.id.que2);
		que3 = (ImageButton) findViewById(R.id.que3);
		que4 = (ImageButton) findViewById(R.id.que4);
		que5 = (ImageButton) findViewById(R.id.que5);
		que6 = (ImageButton) findViewById(R.id.que6);
		ans1layout = (LinearLayout) findViewById(R.id.ans1);
		ans2layout = (LinearLayout) findViewById(R.id.ans2);
		ans3layout = (LinearLayout) findViewById(R.id.ans3);
		ans4layout = (LinearLayout) findViewById(R.id.ans4);
		ans5layout = (LinearLayout) findViewById(R.id.ans5);
		ans6layout = (LinearLayout) findViewById(R.id.ans6);
		tryagain = (LinearLayout) findViewById(R.id.timeout);
		btnTry.setOnClickListener(this);
		que1.setOnClickListener(this);
		que2.setOnClickListener(this);
		que3.setOnClickListener(this);
		que4.setOnClickListener(this);
		que5.setOnClickListener(this);
		// The sixth question button only gets a listener when the puzzle has six questions.
		if(queList.size()==6){
			que6.setOnClickListener(this);
		}
	}

	/** creating alphabets and adding them into the alphabets layout */
	void setAlphabets() {
		
		// Character codes 97 to 122 cover 'a' to 'z', and each image's view id is set to that
		// code.
		for (int i = 97; i < 123; i++) {
			final char c = (char) i;
			ImageView img = new ImageView(getApplicationContext());
			RelativeLayout.LayoutParams lp;
			lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			img.setId(i);
			Field field;
			try {
				// Reflection finds the drawable whose field name is the letter; high density uses
				// that resource at a fixed 90×90 size, while other densities use the PNG from the
				// assets folder named by R.string.alphabets.
				field = R.drawable.class.getField(c + "");
				drawableId = field.getInt(null);
				String imgUrl =  getResources().getString(R.string.alphabets);
				InputStream is = getAssets().open(imgUrl + "/" +c+".png");
				Drawable d = Drawable.createFromStream(is, null);
				is.close();
				if(LayoutSelector.highDensity){
					lp.width = 90;
					lp.height = 90;
					img.setBackgroundResource(drawableId);
				}else{
					img.setBackgroundDrawable(d);
				}
				
				// When any lookup above throws, the image is never added but still gets the click
				// listener below.
				alphabets.addView(img, lp);
			} catch (NoSuchFieldException e1) {e1.printStackTrace();
			} catch (IllegalArgumentException e) {e.printStackTrace();
			} catch (IllegalAccessException e) {e.printStackTrace();
			} catch (IOException e) {e.printStackTrace();
			}
			// Tapping a letter moves the single shared imgview onto the same image, at the
			// letter's horizontal position and row y, and tags it with the character so a drop
			// knows which letter it carries.
			img.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					// getLeft is measured inside the letter row, which can be wider than the
					// screen, so the loops pull it back by the screen width; for example, at high
					// density with w 720, a 90-wide letter at 800 exceeds 630 and becomes 80.
					int x = v.getLeft();
					int w = getWindowManager().getDefaultDisplay().getWidth();
					if(LayoutSelector.highDensity){
						while (x > (w - v.getWidth())) {x = x - w;}
					}else if(LayoutSelector.mediumDensity){
						while (x > (w)) {x = x - w - 10;}
					}else{
						while (x > (w - v.getWidth()) + 10 ) {x = x - w + 10;}
					}
					Field field;
					try {
						field = R.drawable.class.getField(c + "");
						// This also refreshes drawableId to the tapped letter, which
						// setAnswerOnSheet later applies to the slot.
						drawableId = field.getInt(null);
						String imgUrl =  getResources().getString(R.string.alphabets);
						InputStream is = getAssets().open(imgUrl + "/" +c+".png");
						Drawable d = Drawable.createFromStream(is, null);
						is.close();
						if(LayoutSelector.highDensity){
							lp = new RelativeLayout.LayoutParams(90, 90);
							imgview.setBackgroundResource(drawableId);
						}else{
							imgview.setBackgroundDrawable(d);
						}
						lp.setMargins(x, y, 0, 0);
						imgview.setLayoutParams(lp);
					} catch (NoSuchFieldException e) {e.printStackTrace();
					} catch (IllegalArgumentException e) {e.printStackTrace();
					} catch (IllegalAccessException e) {e.printStackTrace();
					} catch (IOException e) {e.printStackTrace();
					}	
					imgview.setVisibility(View.VISIBLE);
					rightImg.setVisibility(View.GONE);
					imgview.setTag(c);
					imgview.setLayoutParams(lp);
				}
			});
		}
	}
	
	/** starting timer */
	void setTimer() {		
		// startTime is either the full three minutes or the remainder set by onRestart.
		countDownTimer = new MyCountDownTimer(startTime, interval);			
		txtTimer.setText(String.valueOf(startTime / 1000));
		// With the timer switched off in settings, the start value is shown but nothing counts
		// down, and onFinish never shows the try-again panel.
		if(!SettingActivity.timerOff){
			countDownTimer.start();
		}
	}

	/** setting answers on answer layouts */
	private void setAnswerSheet() {
		answer1 = queList.get(0).getAns();
		answer2 = queList.get(1).getAns();
		answer3 = queList.get(2).getAns();
		answer4 = queList.get(3).getAns();
		answer5 = queList.get(4).getAns();
		// Slots of word k follow those of word k−1 in one flat array; with answers "cat" and
		// "dog", word one owns slots 0–2 and word two owns slots 3–5.
		int length = answer1.length() + answer2.length() + answer3.length() + answer4.length() + answer5.length();
		if(queList.size()==6){
			answer6 = queList.get(5).getAns();
			length = length + answer6.length();
		}
		imgAns = new ImageView[length];
		ch=new char[length];

		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// For these puzzle indexes at medium density the slots are drawn at a fixed 47×47 size.
		if(index==15 || index==12 || index==19 || index==20 || index==21){
			if(LayoutSelector.mediumDensity){
				lp.width=47;
				lp.height=47;
			}
		}
		
		int i=0,j=0;
		for (j = 0; j < answer1.length(); j++) {
			imgAns[i]=new ImageView(this);
			// A tag of (char)0 marks a slot as empty throughout the class.
			imgAns[i].setTag((char)0);
			imgAns[i].setBackgroundResource(R.drawable.small_button);
			i=i+1;
			ans1layout.addView(imgAns[j], lp);
		}
		for (j = 0; j < answer2.length(); j++) {
			imgAns[i]=new ImageView(this);
			imgAns[i].setTag((char)0);
			imgAns[i].setBackgroundResource(R.drawable.small_button);
			ans2layout.addView(imgAns[i],lp);
			i=i+1;
		}
		for (j = 0; j < answer3.length(); j++) {
			imgAns[i]=new ImageView(this);
			imgAns[i].setTag((char)0);
			imgAns[i].setBackgroundResource(R.drawable.small_button);
			ans3layout.addView(imgAns[i],lp);
			i=i+1;
		}
		for (j = 0; j < answer4.length(); j++) {
			imgAns[i]=new ImageView(this);
			imgAns[i].setTag((char)0);
			imgAns[i].setBackgroundResource(R.drawable.small_button);
			ans4layout.addView(imgAns[i],lp);
			i=i+1;
		}
		for (j = 0; j < answer5.length(); j++) {
			imgAns[i]=new ImageView(this);
			imgAns[i].setTag((char)0);
			imgAns[i].setBackgroundResource(R.drawable.small_button);
			ans5layout.addView(imgAns[i],lp);
			i=i+1;
		}
		if(queList.size()==6){
			for (j = 0; j < answer6.length(); j++) {
				imgAns[i]=new ImageView(this);
				imgAns[i].setTag((char)0);
				imgAns[i].setBackgroundResource(R.drawable.small_button);
				ans6layout.addView(imgAns[i],lp);
				i=i+1;
			}
		}
	}
	
	/** click listener for Queslayouts and for TryAgain */
	public void onClick(View v) {
		// Stops and frees the sound of the previously chosen question before a new one is created.
		if(player_click!= null){
			player_click.stop();
			player_click.release();
			player_click=null;
		}
		final TextView txt=new TextView(this);
		txt.setBackgroundResource(R.drawable.que_box);
		txt.setGravity(Gravity.CENTER);
		txt.setTextSize(13);
		txt.setVisibility(View.VISIBLE);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Removes the previous hint box before a new one is shown.
		que_box.removeAllViews();
		// All flags are cleared so that only the tapped question's flag ends up true.
		flagAns1=false;flagAns2=false;flagAns3=false;
		flagAns4=false;flagAns5=false;flagAns6=false;
		switch (v.getId()) {
		case R.id.que1:
			flagAns1=true;
			length=answer1.length();
			from=0;
			to=0+length;
			setEmptyButton(length, v,from,to,lp); 
			txt.setTextColor(Color.BLACK);
			txt.setText(queList.get(0).getHint());
			// repeatFlag is true only when onAnimationEnd replays this click, so the hint is not
			// shown twice.
			if (!repeatFlag) {
				que_box.addView(txt, lp);
			}
			break;
		case R.id.que2:
			flagAns2=true;
			length=answer2.length();
			// from is the sum of the earlier answer lengths; with lengths 3 and 4, question two
			// gets from 3 and to 7.
			from=answer1.length();
			to=from+length;
			setEmptyButton(length, v,from,to,lp);
			txt.setTextColor(Color.BLACK);
			txt.setText(queList.get(1).getHint());
			if (!repeatFlag) {
				que_box.addView(txt, lp);
			}
			break;
		case R.id.que3:
			flagAns3=true;
			length=answer3.length();
			from=answer1.length()+answer2.length();
			to=from+length;
			setEmptyButton(length, v,from,to,lp);
			txt.setTextColor(Color.BLACK);
			txt.setText(queList.get(2).getHint());
			if (!repeatFlag) {
				que_box.addView(txt, lp);
			}
			break;
		case R.id.que4:
			flagAns4=true;												
			length=answer4.length();							
			from=answer1.length()+answer2.length()+answer3.length();
			to=from+length;
			setEmptyButton(length,v,from,to,lp);
			txt.setTextColor(Color.BLACK);
			txt.setText(queList.get(3).getHint());
			if (!repeatFlag) {
				que_box.addView(txt, lp);
			}
			break;
		case R.id.que5:
			flagAns5=true;
			length = answer5.length();
			from = answer1.length() + answer2.length() + answer3.length() + answer4.length();
			to = from+length;
			setEmptyButton(length,v,from,to,lp);
			txt.setTextColor(Color.BLACK);
			txt.setText(queList.get(4).getHint());
			if (!repeatFlag) {
				que_box.addView(txt, lp);
			}
			break;
		case R.id.btnTry:
			tryagain.setVisibility(View.GONE);
			// Rebuilds the whole screen in place: it reloads the questions, adds the letters and
			// slots again, and restarts the timer from the full three minutes.
			startTime = fullTime;
			// Running onCreate again calls setContentView, which replaces the old view tree, then
			// reloads the questions and rebuilds the letters and slots.
			onCreate(null);
			break;
		case R.id.que6:
			flagAns6=true;
			length = answer6.length();
			from = answer1.length() + answer2.length() + answer3.length() + answer4.length() + answer5.length();
			to = from+length;
			setEmptyButton(length,v,from,to,lp);
			txt.setTextColor(Color.BLACK);
			txt.setText(queList.get(5).getHint());
			if (!repeatFlag) {
				que_box.addView(txt, lp);
			}
			break;
		}
		// player_click was created in setEmptyButton for the chosen question.
		if (player_click != null && !repeatFlag) {
			player_click.setLooping(false);
			player_click.start();
		}
		repeatFlag=false;
		// The hint box hides itself after 1.5 seconds.
		Handler handler = new Handler(); 
		handler.postDelayed(new Runnable() { 
			public void run() { 
				txt.setVisibility(View.GONE);
			} 
		}, 1500); 
	}

	/** setting structure of answer layouts */
	private void setEmptyButton(int length, View v,int from,int to,RelativeLayout.LayoutParams lp) {
		// Clearing this re-enables drops for the newly chosen word.
		flagAfterAns = false;
		x_cord = new int[to];
		y_cord = new int[to];
		
		int x = v.getLeft();
		int y = v.getTop() + v.getHeight();
		int a;
		char tag = '0';
	
		// Empty slots outside the current range are reset to the plain background; filled slots
		// keep their letter image.
		for (int i = 0; i < from; i++) {
			tag = (char) imgAns[i].getTag();
			if (tag == 0) {
				imgAns[i].setBackgroundResource(R.drawable.small_button);
			}			
		}		
		for (int i = to; i < imgAns.length; i++) {
			tag = (char) imgAns[i].getTag();
			if (tag == 0) {
				imgAns[i].setBackgroundResource(R.drawable.small_button);
			}			
		}		
		
		// For these puzzle and question pairs the slot positions are assigned backwards: i walks
		// from to−1 down while k walks up from from, so slot to−1 gets the x derived from
		// imgAns[from].
		if((index==2&&flagAns4) || (index==3&&flagAns5) || (index==21&&flagAns6) || (index==4&&flagAns5) || (index==13&&flagAns6) || (index==18&&flagAns3)  ){
			int k=from;
			for (int i = (to - 1); i >= from; i--) {
				x_cord[i] = ((x - imgAns[k].getLeft()) - (v.getWidth() * 2));
				y_cord[i] = imgAns[i].getTop() + y;
				tag = (char)imgAns[i].getTag();
				if (tag == 0) {
					imgAns[i].setBackgroundResource(R.drawable.small_pink_button);
				}
				k=k+1;
				
				// When PuzzleButton returns a slot index other than -1, that slot is highlighted
				// along with slot i.
				a=PuzzleButton.setOverlapAnswer(i,index);
				if(a!=-1){
					setEmptyPinkButton(a);					
				}
			}
		}else{
			for (int i = from; i < to; i++) {
				// Slot coordinates are the slot's offset in its row plus the tapped question
				// button's position, placing them in the same space as the drag margins.
				x_cord[i] = (imgAns[i].getLeft() + x);
				y_cord[i] = imgAns[i].getTop() + y + (v.getHeight() / 2);
				tag = (char)imgAns[i].getTag();
				if (tag == 0) {
					imgAns[i].setBackgroundResource(R.drawable.small_pink_button);
				}
				
				a=PuzzleButton.setOverlapAnswer(i,index);
				if(a!=-1){
					setEmptyPinkButton(a);					
				}
			}
		}
	
		// The clue sound is chosen by PuzzleButton from the puzzle index and the button's left
		// edge, and the hint box sits 50 pixels below the button.
		int playId = PuzzleButton.setPlayer(index, x);
		player_click = MediaPlayer.create(this,playId);
		lp.leftMargin = PuzzleButton.left;
		lp.topMargin = y+50;
	}

	/** setting empty space in answer */
	private void setEmptyPinkButton(int j) {
		char tag;
		tag = (char)imgAns[j].getTag();
		// Only an empty slot is highlighted, so a placed letter stays visible.
		if (tag == 0) {
			imgAns[j].setBackgroundResource(R.drawable.small_pink_button);
		}
	}

	/** touch listener for dragging, placing characters on answer sheet */
	@SuppressLint("DefaultLocale")
	public boolean onTouch(View v, MotionEvent event) {
		flagAns=false;
		repeatFlag=false;
		// Margins are taken from the raw finger position so the letter stays centred horizontally
		// and sits one height above the finger.
		int _yDelta=(int)event.getRawY()-v.getHeight();
		int _xDelta=(int)event.getRawX()-(v.getWidth()/2);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		if(LayoutSelector.highDensity){
			lp = new RelativeLayout.LayoutParams(90, 90);
		}
		// Clamps the letter to a left margin between 10 and x and a top margin of at most y; at
		// medium density, a finger at 500 with a 60-wide letter gives 470, which is clamped to
		// 430.
		if(_xDelta<10){
			
			lp.setMargins(10, Math.min(_yDelta, y), 0, 0);
		}else{

			if(_xDelta>x){
				
				lp.setMargins(x,Math.min(_yDelta, y), 0, 0);
			}else if(_yDelta>y){
				
				lp.setMargins(_xDelta,y, 0, 0);
			}else{
				
				lp.setMargins(_xDelta, _yDelta, 0, 0);
				
			}
		}
		v.setLayoutParams(lp);
		
		// Hit-testing runs only after a question was chosen and before its word is solved.
		if(x_cord != null && flagAfterAns == false){
			
			// The box spans from the first to the last slot plus one button size, and the tick
			// image follows the finger while it is inside.
			if((_xDelta >= x_cord[from] && _xDelta <= x_cord[to - 1] + que1.getHeight())	&& (_yDelta >= y_cord[from] && _yDelta <= y_cord[to - 1] + que1.getHeight())) {
				lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				int w = (v.getWidth() / 2);
				int h = (v.getHeight() / 2);
				lp.setMargins(_xDelta - w, _yDelta - h, 0, 0);
				rightImg.setVisibility(View.VISIBLE);
				rightImg.setLayoutParams(lp);				
			}else{
				rightImg.setVisibility(View.GONE);
			}
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				break;
			case MotionEvent.ACTION_POINTER_UP:
				break;
			// Only lifting the finger places the letter; the other actions just move it.
			case MotionEvent.ACTION_UP:
				setAnswerOnSheet(_xDelta, _yDelta, v);
				break;
			}
		}
		// Returning true consumes the whole gesture so move and up events keep arriving.
		return true;
	}

	/** placing the dropped character on the answer slot under it */
	private void setAnswerOnSheet(int _xDelta, int _yDelta,View v) {
		rightImg.setVisibility(View.INVISIBLE);
		int i=-1,a=-1;
		// The outer test rejects drops outside the word's area; each slot cell is then tested
		// half-open using que1's width and height as the cell size.
		if((_xDelta > x_cord[from] && _xDelta <  x_cord[to - 1] + que1.getWidth())&& (_yDelta > y_cord[from] && _yDelta < y_cord[to - 1] + que1.getHeight())) {
			for (i = from; i < to; i++) {
				if((_xDelta >= x_cord[i] && _xDelta  < x_cord[i] + que1.getWidth())&&(_yDelta >= y_cord[i] && _yDelta < y_cord[i] + que1.getHeight())){
					imgAns[i].setBackgroundResource(drawableId);
					imgAns[i].setTag(v.getTag());
					ch[i] = (char) imgAns[i].getTag();	
		
					a=PuzzleButton.setOverlapAnswer(i,index);
					if(a!=-1){
						setBgAndChar(a,v);					
					}
					
					// The dragged letter hides after placement, and tapping a letter shows it
					// again.
					v.setVisibility(View.GONE);
				}				
			}
		}
		// Runs after every release, even a miss, so the solved-word count is checked each time.
		setRightOrWrongFrog();
	}

	// Copies the placed letter and image into a slot that shares the cell with the one just
	// filled.
	private void setBgAndChar(int a, View v) {
		imgAns[a].setBackgroundResource(drawableId);
		imgAns[a].setTag(v.getTag());
		ch[a] = (char) v.getTag();
	}

	/** setting right or wrong frog on answer sheet after checking the answer by calling checkAnswer function */
	private void setRightOrWrongFrog() {
		int count1 = 0;
		int que_no = 0;
		// Counts filled slots of the current word; que_no comes from whichever flag onClick set.
		for (int i = from; i < to; i++) {
			if (ch[i] != 0) {
				count1 = count1 + 1;
			}
			if(flagAns1){
				que_no=1;
			}else if(flagAns2){
				que_no=2;
			}else if(flagAns3){
				que_no=3;
			}else if(flagAns4){
				que_no=4;
			}else if(flagAns5){
				que_no=5;
			}else if(flagAns6){
				que_no=6;
			}
		}
		// The check runs only when every slot of the word is filled, and checkAnswer returns true
		// on a mismatch, so false here means correct.
		if (count1 == length) {
			boolean flag = checkAnswer(que_no);
			if (flag == false) {
				MediaPlayer player_frog;
				// One increment per solved word; the disabled question button and flagAfterAns
				// keep the same word from counting twice.
				num_of_correct_ans= num_of_correct_ans+1;
				player_frog = MediaPlayer.create(getApplicationContext(),R.raw.cheer);
				player_frog.setOnCompletionListener(MediaPlayer::release);
				player_frog.start();
				frog.setVisibility(View.VISIBLE);						
				if (LayoutSelector.highDensity) {
					// First leg of the frog jump, which moves it up-left; onAnimationEnd chains
					// the second leg.
					frogAnimation = new TranslateAnimation(0.0f, -250.0f, 0.0f, -250.0f);
				}else{
					frogAnimation = new TranslateAnimation(0.0f, -120.0f, 0.0f, -120.0f);	
				}
				frogAnimation.setDuration(1000);
				frogAnimation.setFillAfter(true);
				frogAnimation.setAnimationListener(this);
				frogid=R.drawable.right_3;
				frog.startAnimation(frogAnimation);
				switch (que_no) {
				case 1: ans1layout.setEnabled(false); que1.setEnabled(false);	break;
				case 2: ans2layout.setEnabled(false); que2.setEnabled(false);	break;
				case 3: ans3layout.setEnabled(false); que3.setEnabled(false);	break;
				case 4: ans4layout.setEnabled(false); que4.setEnabled(false);	break;
				case 5: ans5layout.setEnabled(false); que5.setEnabled(false);	break;
				case 6: ans6layout.setEnabled(false); que6.setEnabled(false);	break;
				}				
				flagAfterAns = true;
			}

		}

		// When every word is solved, the result is saved and after 2.5 seconds the next puzzle
		// opens with index and pzlid each increased by one; at index 23 the activity just
		// finishes.
		if (queList.size() == num_of_correct_ans) {
			saveResultIntoDB();
			final Intent intent = new Intent(getApplicationContext(),PuzzleActivity.class);			
			int id = (Integer.parseInt(pzlid)+1);
			intent.putExtra("index", index+1);
			intent.putExtra("pzlid",String.valueOf(id));			
			Handler h = new Handler();
			h.postDelayed(new Runnable() {
				public void run() {
					if(index<23){
						startActivity(intent);
						finish();
					}else{
						finish();
					}
					}}, 2500);		
		}
	}

	/** saving result into database */
	private void saveResultIntoDB() {
		ReportBeans obj = new ReportBeans();
		// Stores the seconds used out of 180; with 45 seconds left, "135" is saved.
		obj.setTime(Long.toString(180-timer));
		obj.setPzlName(pzlName[index]);
		database.open();
		// Updates the existing report row for this puzzle name, or inserts one when none exists.
		ArrayList<ReportBeans> reportData=database.selectReportCardInfo("select * from REPORT where name = '"+ pzlName[index]+"'");
		if (reportData.size()!= 0) {
			String where="name= '"+ pzlName[index]+"'";
			database.updateReport(obj, where);
		}else{
			database.inserIntoReport(obj);
		}
		database.close();
	}
	
	/** checking answer of question
	 * @param i number of the question
	 * @return true if the answer of the question is wrong */
	boolean checkAnswer(int i) {
		// j walks the answer forward, while len walks it backward for the reversed words; the
		// answer is lowercased before each slot character is compared, so "Cat" in slots 3–5
		// checks ch[3] against 'c'.
		int j = 0;
		frog.setBackgroundResource(R.drawable.wrong_2);
		char chk='\0';
		int len=length-1;
		for (int k = from; k < to; k++) {
			switch (i) {
			case 1:
				chk = answer1.toLowerCase().charAt(j);
				break;
			case 2:
				chk = answer2.toLowerCase().charAt(j);
				break;
			case 3:
				chk = answer3.toLowerCase().charAt(j);
				break;
			case 4:
				if(index==2){
					chk = answer4.toLowerCase().charAt(len);
					len=len-1;
				}else{
					chk = answer4.toLowerCase().charAt(j);
				}				
				break;
			case 5:
				if(index==3 || index ==4){
					chk = answer5.toLowerCase().charAt(len);
					len=len-1;
				}else{
					chk = answer5.toLowerCase().charAt(j);
				}
				break;
			case 6:
				if(index==13||index ==21){
					chk = answer6.toLowerCase().charAt(len);
					len=len-1;
				}else{
					chk = answer6.toLowerCase().charAt(j);
				}
				break;
			}
			// A wrong slot is cleared, marked with a red cross and its shared slot is cleared too,
			// and a boo sound plays for each mismatch.
			if (ch[k] != chk) {
				flagAns = true;
				imgAns[k].setTag((char) 0);
				ch[k] = 0;
				imgAns[k].setBackgroundResource(R.drawable.red_cross);
				int a=PuzzleButton.setOverlapAnswer(k,index);
				if(a!=-1){
					checkOverlapAnswer(a);					
				}
				MediaPlayer player_frog;
				player_frog = MediaPlayer.create(getApplicationContext(),R.raw.boo);
				player_frog.setLooping(false);
				player_frog.setOnCompletionListener(MediaPlayer::release);
				player_frog.start();
			}
			j=j+1;
			// Once a mismatch is found, the frog animation is restarted for every remaining slot
			// of the word, with the wrong-result image queued.
			if (flagAns == true) {
				frog.setVisibility(View.VISIBLE);
				if (LayoutSelector.highDensity) {
					frogAnimation = new TranslateAnimation(0.0f, -250.0f, 0.0f, -250.0f);
				}else{
					frogAnimation = new TranslateAnimation(0.0f, -120.0f, 0.0f, -120.0f);
				}
				frogAnimation.setDuration(1000);
				frogAnimation.setFillAfter(true);
				frogAnimation.setAnimationListener(this);
				frogid=R.drawable.wrong_3;
				frog.startAnimation(frogAnimation);
			}
		}
		return flagAns;
	}

	private void checkOverlapAnswer(int k) {
		imgAns[k].setBackgroundResource(R.drawable.red_cross);
		imgAns[k].setTag((char) 0);
		ch[k] = 0;
	}

	/** animation for frog */
	@Override
	public void onAnimationEnd(Animation animation) {
		// The first end starts the second leg; the second end shows frog2 with the queued right or
		// wrong image for one second, then replays the current question's click after a wrong
		// answer so its slots are highlighted again without the hint.
		if (frogFlag == true) {
			frog.setVisibility(View.GONE);
			frog2.setVisibility(View.VISIBLE);
			frog2.setBackgroundResource(frogid);
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				public void run() {
					frog2.setVisibility(View.GONE);
					repeatFlag=true;					
					if (flagAns==true) {
						if(flagAns1){
							onClick(que1);
						}else if(flagAns2){
							onClick(que2);
						}else if(flagAns3){
							onClick(que3);
						}else if(flagAns4){
							onClick(que4);
						}else if(flagAns5){
							onClick(que5);
						}else if(flagAns6){
							onClick(que6);
						}
					}
				}
			}, 1000);

			frogFlag = false;
		} else {
			frogFlag = true;
			frog.setBackgroundResource(R.drawable.wrong_1);
			if(LayoutSelector.highDensity){
				frogAnimation = new TranslateAnimation(-250.0f, -500.0f, -250.0f, -40.0f);
			}else{
				frogAnimation = new TranslateAnimation(-120.0f, -270.0f, -120.0f, -20.0f);
			}			
			frogAnimation.setDuration(1000);
			frog.startAnimation(frogAnimation);
			// The listener is attached after start, and frogFlag now makes the next end take the
			// other branch.
			frogAnimation.setAnimationListener(this);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {}

	@Override
	public void onAnimationStart(Animation animation) {}

	/** while pausing, timer and sound stop */
	protected void onPause() {
		if(player_click!=null){
			player_click.stop();
		}
		// Marks that the countdown was interrupted so onRestart continues from timer.
		timeFlag=true;
		countDownTimer.cancel();
		super.onPause();		
	}

	/** while restart time starts again */
	protected void onRestart() {	
		if(timeFlag){
			// Converts the last shown seconds back to milliseconds, so 95 seconds left becomes
			// 95000.
			startTime = timer * 1000;
			setTimer();
		}
		super.onRestart();
	}
	
	/** on Destroy timer stops */
	protected void onDestroy() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}
	
	// The countdown writes the whole seconds left into the static timer and the on-screen text,
	// plays a warning at 30 seconds and shows the try-again panel at zero.
	public class MyCountDownTimer extends CountDownTimer {

		public MyCountDownTimer(long startTime, long interval) {
			super(startTime, interval);
		}

		public void onFinish() {
			if(player_click!=null){player_click.release();}
			player_click = MediaPlayer.create(PuzzleActivity.this,R.raw.tryagain);
			player_click.start();
			tryagain.setVisibility(View.VISIBLE);
		}
		
		public void onTick(long millisUntilFinished) {
			// Integer division floors the remaining time, so 29999 ms shows as 29.
			timer = millisUntilFinished / 1000;
			txtTimer.setText("" + timer);			
			if (timer == 30 ) {
				if(player_click!=null){player_click.release();}
				player_click = MediaPlayer.create(PuzzleActivity.this,R.raw.last30sec);
				player_click.start();
			}
		}
	}
}
