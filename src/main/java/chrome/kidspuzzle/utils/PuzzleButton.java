/*
 * Maps a puzzle number and the currently chosen answer to per-answer data. Both lookups read
 * whichever of PuzzleActivity's static flags flagAns1 to flagAns6 is true at the moment of the
 * call, so those flags must be set before either method is called. setPlayer picks a raw sound
 * resource for the puzzle and answer and writes the shared static left, which keeps that value
 * until the next setPlayer call. setOverlapAnswer takes a cell index and returns the cell where
 * the active answer crosses another answer of the same puzzle. The class also holds a set of
 * public link constants.
 */
package chrome.kidspuzzle.utils;

import chrome.kidspuzzle.main.R;
import chrome.kidspuzzle.puzzles.PuzzleActivity;

/**
 * Every member is static, so callers use the class directly and never need an instance; left is
 * therefore one value shared by all callers.
 */
public class PuzzleButton {
	

	/**
	 * Written only by setPlayer. It holds the x argument from the most recent call, minus a shift
	 * for some puzzle and answer pairs.
	 */
	public static int left;
	
	public static final int DENSITY_ID = 290;
	/**
	 * The address constants below are public and final, so each field that reads one gets the same
	 * string, and editing a constant changes it for every reader of that field.
	 */
	public static final String rateUrl = "https://play.google.com/store/apps/details?id=chrome.kidspuzzle.main&feature=search_result#?t=W251bGwsMSwxLDEsImNocm9tZS5raWRzcHV6emxlLm1haW4iXQ..";
	public static final String fbUrl = "http://www.facebook.com/pages/Example-Studio/100000000000000?ref=hl";
	public static final String twitUrl = "https://twitter.com/ExampleStudio";
	public static final String bdayUrl = "https://play.google.com/store/apps/details?id=com.example.happybirthday&feature=search_result#?t=W251bGwsMSwxLDEsImNvbS5jaHJvbWVpbmZvdGVjaC5oYXBweWJpcnRoZGF5Il0.";
	public static final String tangerUrl = "https://play.google.com/store/apps/details?id=com.iLearnTangle&feature=search_result";
	public static final String learnUrl = "https://play.google.com/store/apps/details?id=com.iLearnWorlds&feature=search_result";

	// Returns the sound for the current puzzle and answer (0 if none) and sets left to the x position, shifted for some answers.
	public static int setPlayer(int index,int x)
	{
		// 0 stays as the result when nothing matches; Android never assigns 0 as a resource id, so
		// a caller can tell "no sound" apart from a real raw resource.
		int player = 0;
		// Reset before the switch so that every path, including an unknown puzzle index, leaves
		// left equal to x unless a branch shifts it.
		left=x;
		// Inside each puzzle case the answer flags are tested with else-if in a fixed order. If
		// more than one flag is true, the lowest-numbered one decides both the sound and the
		// shift. If no flag is true, player stays 0 and left stays x.
		switch(index)
		{
		case 0:
		{
			if(PuzzleActivity.flagAns1)
				player = R.raw.qz_h;
			else if(PuzzleActivity.flagAns2)
			{	
				// Worked example: puzzle 0 with answer 2 and x = 300 gives left = 230.
				left=x-70;
				// No lower bound is applied to the shift: x = 50 here gives left = -20.
				player = R.raw.qz_w;
			}
			else if(PuzzleActivity.flagAns3)
			{
				player = R.raw.qz_p;
			}
			else if(PuzzleActivity.flagAns4)
			{	
				player = R.raw.qz_t;
			}
			else if(PuzzleActivity.flagAns5)
			{
				player = R.raw.qz_n;
			}
			break;
		}
		// Puzzles 1 and 5 have no shifted answer, so after either of them left always equals x
		// whichever flag is set.
		case 1:
		{
			if(PuzzleActivity.flagAns1)
				player = R.raw.qz_u;
			else if(PuzzleActivity.flagAns2)
			{				
				player = R.raw.qz_x;
			}
			else if(PuzzleActivity.flagAns3)
			{
				player = R.raw.qz_r;
			}
			else if(PuzzleActivity.flagAns4)
			{				
				player = R.raw.qz_j;
			}
			else if(PuzzleActivity.flagAns5)
			{
				player = R.raw.qz_a;
				
			}
			break;
		}
		// Only answer 4 shifts in this puzzle: x = 300 gives left = 230.
		case 2:
		{
			if(PuzzleActivity.flagAns1)
				player = R.raw.qz_i;
			else if(PuzzleActivity.flagAns2)
			{				
				player = R.raw.qz_z;
			}
			else if(PuzzleActivity.flagAns3)
			{
				player = R.raw.qz_c;
			}
			else if(PuzzleActivity.flagAns4)
			{	
				left=x-70;
				player = R.raw.qz_p;
			}
			else if(PuzzleActivity.flagAns5)
			{
				player = R.raw.qz_m;
			}
			break;			
		}
		// Puzzle 3 checks a sixth answer and uses two shift sizes. Answer 3 moves left by 70 and
		// answer 5 by 120, so x = 300 gives 230 or 180.
		case 3:
		{
			if(PuzzleActivity.flagAns1)
				player = R.raw.qz_q;
			else if(PuzzleActivity.flagAns2)
				player = R.raw.qz_e;
			else if(PuzzleActivity.flagAns3)
			{	
				left=x-70;
				player = R.raw.qz_z;
			}
			else if(PuzzleActivity.flagAns4)
				player = R.raw.qz_n;
			else if(PuzzleActivity.flagAns5)
			{
				left=x-120;
				player = R.raw.qz_b;
			}
			else if(PuzzleActivity.flagAns6)
			{				
				player = R.raw.qz_l;
			}
			break;
		}
		// Only answer 2 is shifted here, by 70.
		case 4:
		{
			if(PuzzleActivity.flagAns1)
				player = R.raw.qz_n;
			else if(PuzzleActivity.flagAns2)
			{	
				left=x-70;
				player = R.raw.qz_y;
			}
			else if(PuzzleActivity.flagAns3)
			{
				player = R.raw.qz_m;
			}
			else if(PuzzleActivity.flagAns4)
			{	
				player = R.raw.qz_f;
			}
			else if(PuzzleActivity.flagAns5)
			{
				player = R.raw.qz_s;
			}
			break;
		}
		case 5:
		{
			if(PuzzleActivity.flagAns1)
				player = R.raw.qz_k;
			else if(PuzzleActivity.flagAns2)
			{				
				player = R.raw.qz_o;
			}
			else if(PuzzleActivity.flagAns3)
			{
				player = R.raw.qz_v;
			}
			else if(PuzzleActivity.flagAns4)
			{				
				player = R.raw.qz_g;
			}
			else if(PuzzleActivity.flagAns5)
			{
				player = R.raw.qz_t;
			}
			break;
		}
		// Puzzles 6 to 11 never read the answer flags and all return the same sound, so the result
		// is the same for every answer.
		case 6 :
		{
			player = R.raw.identifypicture;
			break;
		}
		// 7 falls through into 8, so both shift left by 70 even when no answer flag is set: x =
		// 300 gives 230.
		case 7:
		case 8:
			{
			left=x-70;
			player = R.raw.identifypicture;
			break;
			}
		case 9:
		case 10:
		case 11:
		{
			player = R.raw.identifypicture;
			break;
		}
		// From here on each case can check up to six flags. In this puzzle only answer 1 shifts,
		// by 70.
		case 12:
		{
			if(PuzzleActivity.flagAns1)
			{	
				left=x-70;
				player = R.raw.an_near;
			}
			else if(PuzzleActivity.flagAns2)
				player = R.raw.an_empty;
			else if(PuzzleActivity.flagAns3)
			{	
				player = R.raw.an_dark;
			}
			else if(PuzzleActivity.flagAns4)
				player = R.raw.an_summer;
			else if(PuzzleActivity.flagAns5)
			{
				player = R.raw.an_wide;
			}
			else if(PuzzleActivity.flagAns6)
			{				
				player = R.raw.an_curly;
			}
			break;
		}
		// Answer 1 shifts by 120: x = 300 gives left = 180.
		case 13:
		{
			if(PuzzleActivity.flagAns1)
				
			{
				left=x-120;
				player =  R.raw.an_heavy;
			}
			else if(PuzzleActivity.flagAns2)
				player = R.raw.an_blunt;
			else if(PuzzleActivity.flagAns3)
			{				
				player = R.raw.an_big;
			}
			else if(PuzzleActivity.flagAns4)
				player = R.raw.an_difficult;
			else if(PuzzleActivity.flagAns5)
				player = R.raw.an_right;
			else if(PuzzleActivity.flagAns6)
				player = R.raw.an_rich;
			break;
		}
		// As in puzzle 13, only answer 1 is shifted, by 120.
		case 14:
		{
			if(PuzzleActivity.flagAns1)
			{	
				left=x-120;				
				player = R.raw.an_front;
			}
			else if(PuzzleActivity.flagAns2)
				player = R.raw.an_clean;
			else if(PuzzleActivity.flagAns3)
			{				
				player = R.raw.an_light;
			}
			else if(PuzzleActivity.flagAns4)
				player = R.raw.an_sweet;
			else if(PuzzleActivity.flagAns5)
				player = R.raw.an_long;
			else if(PuzzleActivity.flagAns6)
				player = R.raw.an_pretty;
			break;
			}
		// Answer 4 shifts by 140: x = 300 gives left = 160.
		case 15:
		{
			if(PuzzleActivity.flagAns1)
				player = R.raw.an_fat;
			else if(PuzzleActivity.flagAns2)
			{				
				player = R.raw.an_here;
			}
			else if(PuzzleActivity.flagAns3)
			{
				player = R.raw.an_alive;
			}
			else if(PuzzleActivity.flagAns4)
			{	
				left=x-140;
				player = R.raw.an_rough;
			}
			else if(PuzzleActivity.flagAns5)
			{
				player = R.raw.an_honest;
			}
			else if(PuzzleActivity.flagAns6)
			{				
				player = R.raw.an_rich;
			}
			break;

		}
		// Answer 3 shifts by 100: x = 300 gives left = 200.
		case 16:
		{
						
			if(PuzzleActivity.flagAns1)
				player = R.raw.an_hard;
			else if(PuzzleActivity.flagAns2)
			{				
				player = R.raw.an_fast;
			}
			else if(PuzzleActivity.flagAns3)
			{
				left=x-100;
				player = R.raw.an_married;
			}
			else if(PuzzleActivity.flagAns4)
			{				
				player = R.raw.an_true;
			}
			else if(PuzzleActivity.flagAns5)
			{
				player = R.raw.an_high;
			}
			else if(PuzzleActivity.flagAns6)
			{				
				player = R.raw.an_strong;
			}

			break;
		}
		// an_married is shifted by 100 in puzzle 16 but by 120 here, so a shift belongs to the
		// puzzle and answer pair, not to the sound chosen.
		case 17:
		{
			if(PuzzleActivity.flagAns1)
			{	
				left=x-120;
				player = R.raw.an_married;
			}
			else if(PuzzleActivity.flagAns2)
			{				
				player = R.raw.an_hard;
			}
			else if(PuzzleActivity.flagAns3)
			{
				player = R.raw.an_old;
			}
			else if(PuzzleActivity.flagAns4)
			{	
				player = R.raw.an_obsolete;
			}
			else if(PuzzleActivity.flagAns5)
			{
				player = R.raw.an_noisy;
			}
			break;
		}
		// Only answer 3 is shifted, by 120.
		case 18:
		{
			if(PuzzleActivity.flagAns1)
			{	
				player = R.raw.sp_knife;
			}
			else if(PuzzleActivity.flagAns2)
			{				
				player = R.raw.sp_monkey;
			}
			else if(PuzzleActivity.flagAns3)
			{
				left=x-120;
				player = R.raw.sp_man;
			}
			else if(PuzzleActivity.flagAns4)
			{	
				player = R.raw.sp_city;
			}
			else if(PuzzleActivity.flagAns5)
			{
				player = R.raw.sp_chimney;
			}
			break;
		}
		// Answer 3 has the largest shift in the table, 150: x = 300 gives left = 150. sp_knife
		// gets no shift in puzzle 18, which is another case where the shift depends on the pair.
		case 19:
		{
			if(PuzzleActivity.flagAns1)
				player = R.raw.sp_study;
			else if(PuzzleActivity.flagAns2)
			{				
				player = R.raw.sp_safe;
			}
			else if(PuzzleActivity.flagAns3)
			{
				left=x-150;
				player = R.raw.sp_knife;
			}
			else if(PuzzleActivity.flagAns4)
			{	
				player = R.raw.sp_cry;
			}
			else if(PuzzleActivity.flagAns5)
			{
				player = R.raw.sp_child;
			}
			else if(PuzzleActivity.flagAns6)
			{				
				player = R.raw.sp_pen;
			}
			break;
		}
		// Only answer 2 is shifted, by 140.
		case 20:
		{
			if(PuzzleActivity.flagAns1)
				player = R.raw.sp_mouse;
			else if(PuzzleActivity.flagAns2)
			{				
				left=x-140;
				player = R.raw.sp_sky;
			}
			else if(PuzzleActivity.flagAns3)
			{
				player = R.raw.sp_mischief;
			}
			else if(PuzzleActivity.flagAns4)
			{				
				player = R.raw.sp_watch;
			}
			else if(PuzzleActivity.flagAns5)
			{
				player = R.raw.sp_apple;
			}
			else if(PuzzleActivity.flagAns6)
			{				
				player = R.raw.sp_shelf;
			}
			break;
		}
		// Only answer 2 is shifted, by 110.
		case 21:
			{
			if(PuzzleActivity.flagAns1)
				player = R.raw.sp_essay;
			else if(PuzzleActivity.flagAns2)
			{	
				left=x-110;
				player = R.raw.sp_shelf;
			}
			else if(PuzzleActivity.flagAns3)
			{
				player = R.raw.sp_cherry;
			}
			else if(PuzzleActivity.flagAns4)
			{	
				player = R.raw.sp_compass;
			}
			else if(PuzzleActivity.flagAns5)
			{
				player = R.raw.sp_bee;
			}
			else if(PuzzleActivity.flagAns6)
			{				
				player = R.raw.sp_foot;
			}
			break;
			}
			
		// Two answers shift here by different amounts. Answer 1 moves left by 110 and answer 3 by
		// 50, the smallest shift in the table, so x = 300 gives 190 or 250.
		case 22:
			{
			if(PuzzleActivity.flagAns1)
			{
				left=x-110;
				player = R.raw.sp_toy;
			}
			else if(PuzzleActivity.flagAns2)
			{				
				player = R.raw.sp_wolf;
			}
			else if(PuzzleActivity.flagAns3)
			{
				left=x-50;
				player = R.raw.sp_dog;
			}
			else if(PuzzleActivity.flagAns4)
			{	
				player = R.raw.sp_potato;
			}
			else if(PuzzleActivity.flagAns5)
			{
				player = R.raw.sp_goose;
			}
			
			break;
			}
		// Only answer 2 is shifted, by 110: x = 300 gives left = 190.
		case 23:
			{
			if(PuzzleActivity.flagAns1)
				player = R.raw.sp_study;
			else if(PuzzleActivity.flagAns2)
			{				
				left=x-110;
				player = R.raw.sp_essay;
			}
			else if(PuzzleActivity.flagAns3)
			{
				player = R.raw.sp_watch;
			}
			else if(PuzzleActivity.flagAns4)
			{	
				player = R.raw.sp_roof;
			}
			else if(PuzzleActivity.flagAns5)
			{
				player = R.raw.sp_veto;
			}
			
			break;
			}


		}
		// Any index outside 0 to 23 matches no case, returns 0 and leaves left = x.
		return player;

	}

	// Returns the cell shared with the given cell by the crossing answer of the current puzzle, or -1 if there is none.
	public static int setOverlapAnswer(int overlapAns, int index) {
		// Stays -1 when the cell lies on no crossing for the active answer, or when index is outside
		// 0 to 23.
		int flag = -1;
		// Here index selects the puzzle and overlapAns is a cell index. The tables are symmetric: if
		// answer A maps cell p to q, the crossing answer maps q back to p. In puzzle 0, for
		// example, answer 1 maps 1 to 15 and answer 3 maps 15 to 1. When editing, keep each pair
		// in step on both sides.
		switch (index) {

		// Puzzles 0 to 2 test each answer flag with separate if statements rather than else-if. If
		// several flags were true, the last matching flag in order would decide the result. From
		// puzzle 3 on, the first true flag decides it instead.
		case 0: {

			// Answer 1 here crosses three other answers: cell 1 with answer 3, cell 6 with answer
			// 4 and cell 8 with answer 5. Each of those answers maps its cell straight back.
			if (PuzzleActivity.flagAns1) {
				if (overlapAns == 1)
					flag = 15;
				if (overlapAns == 6)
					flag = 23;
				if (overlapAns == 8)
					flag = 25;
			}
			if (PuzzleActivity.flagAns2) {
				if (overlapAns == 10)
					flag = 18;
			}

			if (PuzzleActivity.flagAns3) {
				if (overlapAns == 15)
					flag = 1;
				if (overlapAns == 18)
					flag = 10;
			}

			if (PuzzleActivity.flagAns4) {
				if (overlapAns == 23)
					flag = 6;
			}

			if (PuzzleActivity.flagAns5) {
				if (overlapAns == 25)
					flag = 8;
			}

			break;
		}

		// Answer 4 holds two crossings: cell 17 pairs with answer 3 and cell 19 pairs with answer
		// 1. Answer 2 crosses only answer 1, mapping cell 9 back to 1.
		case 1: {

			if (PuzzleActivity.flagAns1) {
				if (overlapAns == 1)
					flag = 9;
				if (overlapAns == 4)
					flag = 19;
				if (overlapAns == 7)
					flag = 21;
			}
			if (PuzzleActivity.flagAns2) {
				if (overlapAns == 9)
					flag = 1;
			}
			if (PuzzleActivity.flagAns3) {
				if (overlapAns == 13)
					flag = 17;
			}

			if (PuzzleActivity.flagAns4) {
				if (overlapAns == 17)
					flag = 13;
				if (overlapAns == 19)
					flag = 4;
			}
			if (PuzzleActivity.flagAns5) {
				if (overlapAns == 21)
					flag = 7;
			}

			break;
		}
		// Answer 4 meets three others: 16 pairs with answer 3, 18 with answer 1 and 20 with answer
		// 2.
		case 2: {

			if (PuzzleActivity.flagAns1) {
				if (overlapAns == 4)
					flag = 18;
				if (overlapAns == 7)
					flag = 22;
			}
			if (PuzzleActivity.flagAns2) {
				if (overlapAns == 12)
					flag = 20;
			}
			if (PuzzleActivity.flagAns3) {
				if (overlapAns == 15)
					flag = 16;
			}

			if (PuzzleActivity.flagAns4) {
				if (overlapAns == 16)
					flag = 15;
				if (overlapAns == 18)
					flag = 4;
				if (overlapAns == 20)
					flag = 12;
			}
			if (PuzzleActivity.flagAns5) {
				if (overlapAns == 22)
					flag = 7;
			}

			break;
		}
		// With answer 2 active and overlapAns = 7, the result is 23, and answer 5 maps 23 back to
		// 7. A cell of answer 2 outside 5, 7 and 11 returns -1.
		case 3: {

			if (PuzzleActivity.flagAns1) {
				if (overlapAns == 1)
					flag = 19;
			}
			else if (PuzzleActivity.flagAns2) {
				if (overlapAns == 5)
					flag = 22;
				else if (overlapAns == 7)
					flag = 23;
				else if (overlapAns == 11)
					flag = 29;
			}
			else if (PuzzleActivity.flagAns3) {

				if (overlapAns == 15)
					flag = 25;

			}

			else if (PuzzleActivity.flagAns4) {
				if (overlapAns == 19)
					flag = 1;
				if (overlapAns == 22)
					flag = 5;
			}
			else if (PuzzleActivity.flagAns5) {

				if (overlapAns == 23)
					flag = 7;
				if (overlapAns == 25)
					flag = 15;
			}
			else if (PuzzleActivity.flagAns6) {

				if (overlapAns == 29)
					flag = 11;

			}
			break;
		}

		// Cell 0 is a real cell here: answer 1 maps 0 to 10 and answer 3 maps 10 to 0. So 0 is a
		// valid result, and only -1 means no crossing.
		case 4: {
			if (PuzzleActivity.flagAns1) {

				if (overlapAns == 0)
					flag = 10;
				if (overlapAns == 3)
					flag = 21;
			}

			else if (PuzzleActivity.flagAns2) {
				if (overlapAns == 5)
					flag = 13;
			}
			else if (PuzzleActivity.flagAns3) {
				if (overlapAns == 10)
					flag = 0;
				if (overlapAns == 13)
					flag = 5;
			} else if (PuzzleActivity.flagAns4) {

				if (overlapAns == 15)
					flag = 19;

			} else if (PuzzleActivity.flagAns5) {

				if (overlapAns == 19)
					flag = 15;
				if (overlapAns == 21)
					flag = 3;
			}
			break;
		}

		// Answer 1 crosses at adjacent cells 2 and 3, which pair with answers 3 and 4 at cells 12
		// and 13.
		case 5: {
			if (PuzzleActivity.flagAns1) {

				if (overlapAns == 2)
					flag = 12;
				else if (overlapAns == 3)
					flag = 13;

			}
			else if (PuzzleActivity.flagAns2) {

				if (overlapAns == 6)
					flag = 15;
				if (overlapAns == 9)
					flag = 20;
			} else if (PuzzleActivity.flagAns3)

			{

				if (overlapAns == 12)
					flag = 2;
			}

			else if (PuzzleActivity.flagAns4)

			{

				if (overlapAns == 13)
					flag = 3;

				if (overlapAns == 15)
					flag = 6;
			}

			else if (PuzzleActivity.flagAns5) {
				if (overlapAns == 20)
					flag = 9;
			}

			break;
		}
		// setPlayer ignores the answer flags for puzzles 6 to 11, but this table still depends on
		// them, so the flags must be set correctly for these puzzles as well.
		case 6: {
			if (PuzzleActivity.flagAns1) {

				if (overlapAns == 2)
					flag = 15;
			} else if (PuzzleActivity.flagAns2)

			{
				if (overlapAns == 5)
					flag = 13;
				if (overlapAns == 10)
					flag = 19;
				if (overlapAns == 12)
					flag = 26;
			}
			else if (PuzzleActivity.flagAns3) {

				if (overlapAns == 13)
					flag = 5;

				if (overlapAns == 15)
					flag = 2;
			}

			else if (PuzzleActivity.flagAns4) {
				if (overlapAns == 19)
					flag = 10;

			} else if (PuzzleActivity.flagAns5) {
				if (overlapAns == 26)
					flag = 12;

			}

			break;
		}

		// Answer 4 meets three others here: cells 18, 20 and 22 map to 6, 2 and 14.
		case 7: {

			if (PuzzleActivity.flagAns1) {
				if (overlapAns == 2)
					flag = 20;
			}
			else if (PuzzleActivity.flagAns2) {

				if (overlapAns == 6)
					flag = 18;
				if (overlapAns == 11)
					flag = 26;
			} else if (PuzzleActivity.flagAns3) {

				if (overlapAns == 14)
					flag = 22;
			}

			else if (PuzzleActivity.flagAns4)

			{
				if (overlapAns == 18)
					flag = 6;
				if (overlapAns == 20)
					flag = 2;
				if (overlapAns == 22)
					flag = 14;

			} else if (PuzzleActivity.flagAns5)

			{
				if (overlapAns == 26)
					flag = 11;

			}
			break;
		}
		// Answer 5 crosses two answers: 23 maps to 6 for answer 1 and 26 maps to 19 for answer 4.
		case 8: {
			if (PuzzleActivity.flagAns1) {

				if (overlapAns == 3)
					flag = 13;

				if (overlapAns == 6)
					flag = 23;
			}
			else if (PuzzleActivity.flagAns2)

			{

				if (overlapAns == 11)
					flag = 17;
			}
			else if (PuzzleActivity.flagAns3) {
				if (overlapAns == 13)
					flag = 3;
				if (overlapAns == 17)
					flag = 11;

			}
			else if (PuzzleActivity.flagAns4) {
				if (overlapAns == 19)
					flag = 26;
			}

			else if (PuzzleActivity.flagAns5) {
				if (overlapAns == 23)
					flag = 6;

				if (overlapAns == 26)
					flag = 19;
			}
			break;
		}

		// Answers 1, 2 and 3 each hold two crossings. For example, answer 3 maps 16 back to answer
		// 1's cell 3 and 20 back to answer 2's cell 12.
		case 9: {

			if (PuzzleActivity.flagAns1) {
				if (overlapAns == 3)
					flag = 16;
				if (overlapAns == 7)
					flag = 27;
			}
			else if (PuzzleActivity.flagAns2) {
				if (overlapAns == 12)
					flag = 20;
				if (overlapAns == 14)
					flag = 24;
			} else if (PuzzleActivity.flagAns3) {

				if (overlapAns == 16)
					flag = 3;

				if (overlapAns == 20)
					flag = 12;

			}
			else if (PuzzleActivity.flagAns4) {
				if (overlapAns == 24)
					flag = 14;

			} else if (PuzzleActivity.flagAns5) {

				if (overlapAns == 27)
					flag = 7;

			}

			break;
		}

		// Answer 1 meets three others, mapping cells 0, 2 and 5 to 9, 16 and 27. The pairs with 0
		// and 9 make 0 a valid result here too.
		case 10: {

			if (PuzzleActivity.flagAns1) {

				if (overlapAns == 0)
					flag = 9;
				if (overlapAns == 2)
					flag = 16;
				if (overlapAns == 5)
					flag = 27;
			} else if (PuzzleActivity.flagAns2) {
				if (overlapAns == 9)
					flag = 0;

			} else if (PuzzleActivity.flagAns3) {

				if (overlapAns == 16)
					flag = 2;
			} else if (PuzzleActivity.flagAns4) {

				if (overlapAns == 20)
					flag = 25;
			} else if (PuzzleActivity.flagAns5) {
				if (overlapAns == 25)
					flag = 20;
				if (overlapAns == 27)
					flag = 5;

			}

			break;
		}

		// Answer 4 pairs cell 14 with answer 2 and cell 15 with answer 1. Answer 3's cells 10 and
		// 13 pair with 18 and 22.
		case 11: {

			if (PuzzleActivity.flagAns1) {

				if (overlapAns == 3)
					flag = 15;
			}
			else if (PuzzleActivity.flagAns2)

			{

				if (overlapAns == 6)
					flag = 14;
			}

			else if (PuzzleActivity.flagAns3) {

				if (overlapAns == 10)
					flag = 18;
				if (overlapAns == 13)
					flag = 22;
			}
			else if (PuzzleActivity.flagAns4) {
				if (overlapAns == 14)
					flag = 6;
				if (overlapAns == 15)
					flag = 3;

			} else if (PuzzleActivity.flagAns5) {

				if (overlapAns == 22)
					flag = 13;
			}

			break;
		}

		// Six answers: answer 6 maps 25 to 11 (answer 3) and 27 to 19 (answer 5).
		case 12: {

			if (PuzzleActivity.flagAns1) {
				if (overlapAns == 0)
					flag = 3;
				if (overlapAns == 2)
					flag = 17;
			} else if (PuzzleActivity.flagAns2) {
				if (overlapAns == 3)
					flag = 0;

			}
			else if (PuzzleActivity.flagAns3) {

				if (overlapAns == 8)
					flag = 13;
				if (overlapAns == 11)
					flag = 25;
			}
			else if (PuzzleActivity.flagAns4)

			{
				if (overlapAns == 13)
					flag = 8;
				if (overlapAns == 17)
					flag = 2;
			}
			else if (PuzzleActivity.flagAns5) {
				if (overlapAns == 19)
					flag = 27;
			}

			else if (PuzzleActivity.flagAns6) {
				if (overlapAns == 25)
					flag = 11;
				if (overlapAns == 27)
					flag = 19;

			}
			break;
		}

		// Answer 2 holds three crossings: cells 5, 7 and 9 map to 10, 16 and 27 on answers 3, 4
		// and 6.
		case 13: {

			if (PuzzleActivity.flagAns1) {
				if (overlapAns == 0)
					flag = 14;
			}

			else if (PuzzleActivity.flagAns2) {
				if (overlapAns == 5)
					flag = 10;
				if (overlapAns == 7)
					flag = 16;
				if (overlapAns == 9)
					flag = 27;
			} else if (PuzzleActivity.flagAns3)

			{

				if (overlapAns == 10)
					flag = 5;

				if (overlapAns == 14)
					flag = 0;
			}
			else if (PuzzleActivity.flagAns4)

			{
				if (overlapAns == 16)
					flag = 7;
			}

			else if (PuzzleActivity.flagAns5) {
				if (overlapAns == 20)
					flag = 24;
			}

			else if (PuzzleActivity.flagAns6) {
				if (overlapAns == 24)
					flag = 20;
				if (overlapAns == 27)
					flag = 9;

			}

			break;
		}

		// Answer 2 crosses three answers at cells 4, 6 and 8, mapping to 9, 20 and 25.
		case 14: {

			if (PuzzleActivity.flagAns1) {
				if (overlapAns == 3)
					flag = 12;
			}
			else if (PuzzleActivity.flagAns2) {
				if (overlapAns == 4)
					flag = 9;
				if (overlapAns == 6)
					flag = 20;
				if (overlapAns == 8)
					flag = 25;
			}
			else if (PuzzleActivity.flagAns3) {
				if (overlapAns == 9)
					flag = 4;
				if (overlapAns == 12)
					flag = 3;
			}
			else if (PuzzleActivity.flagAns4) {
				if (overlapAns == 13)
					flag = 17;
				if (overlapAns == 15)
					flag = 22;

			} else if (PuzzleActivity.flagAns5) {

				if (overlapAns == 17)
					flag = 13;
				if (overlapAns == 20)
					flag = 6;
			}
			else if (PuzzleActivity.flagAns6) {
				if (overlapAns == 22)
					flag = 15;
				if (overlapAns == 25)
					flag = 8;

			}
			break;
		}
		// Cell indexes reach 30 here: answer 4 maps 16 to 30 and answer 6 maps it back.
		case 15: {

			if (PuzzleActivity.flagAns1) {
				if (overlapAns == 0)
					flag = 4;
				if (overlapAns == 2)
					flag = 20;
			}
			else if (PuzzleActivity.flagAns2) {
				if (overlapAns == 4)
					flag = 0;
			}
			else if (PuzzleActivity.flagAns3) {
				if (overlapAns == 9)
					flag = 19;
			}

			else if (PuzzleActivity.flagAns4) {
				if (overlapAns == 13)
					flag = 26;
				if (overlapAns == 16)
					flag = 30;
			} else if (PuzzleActivity.flagAns5) {

				if (overlapAns == 19)
					flag = 9;
				if (overlapAns == 20)
					flag = 2;
			}
			else if (PuzzleActivity.flagAns6) {

				if (overlapAns == 30)
					flag = 16;

			}
			break;
		}
		// Answer 6 pairs cell 22 with answer 5's cell 21 and cell 23 with answer 3's cell 13.
		case 16: {

			if (PuzzleActivity.flagAns1) {

				if (overlapAns == 0)
					flag = 4;

				if (overlapAns == 2)
					flag = 14;

			}

			else if (PuzzleActivity.flagAns2) {

				if (overlapAns == 4)
					flag = 0;

			}

			else if (PuzzleActivity.flagAns3) {
				if (overlapAns == 8)
					flag = 17;
				if (overlapAns == 13)
					flag = 23;
			}

			else if (PuzzleActivity.flagAns4)

			{

				if (overlapAns == 14)
					flag = 2;

				if (overlapAns == 17)
					flag = 8;

			}

			else if (PuzzleActivity.flagAns5) {

				if (overlapAns == 21)
					flag = 22;
			} else if (PuzzleActivity.flagAns6) {
				if (overlapAns == 22)
					flag = 21;
				if (overlapAns == 23)
					flag = 13;

			}
			break;
		}

		// The checks for answer 1 list cell 5 before cell 2. Their order does not matter, since
		// overlapAns can equal only one of them.
		case 17: {

			if (PuzzleActivity.flagAns1) {
				if (overlapAns == 5)
					flag = 22;
				if (overlapAns == 2)
					flag = 18;
			}
			else if (PuzzleActivity.flagAns2) {
				if (overlapAns == 7)
					flag = 14;
			}
			else if (PuzzleActivity.flagAns3)

			{
				if (overlapAns == 11)
					flag = 16;
			}
			else if (PuzzleActivity.flagAns4) {
				if (overlapAns == 14)
					flag = 7;
				if (overlapAns == 16)
					flag = 11;
				if (overlapAns == 18)
					flag = 2;

			} else if (PuzzleActivity.flagAns5) {

				if (overlapAns == 22)
					flag = 5;
			}
			break;
		}
		// Answer 5 meets three others: 22, 24 and 26 map to 16, 2 and 8.
		case 18: {

			if (PuzzleActivity.flagAns1) {
				if (overlapAns == 2)
					flag = 24;
			}
			else if (PuzzleActivity.flagAns2) {
				if (overlapAns == 6)
					flag = 13;
				if (overlapAns == 8)
					flag = 26;
			}
			else if (PuzzleActivity.flagAns3)

			{
				if (overlapAns == 13)
					flag = 6;
			}
			else if (PuzzleActivity.flagAns4)

			{
				if (overlapAns == 16)
					flag = 22;
			} else if (PuzzleActivity.flagAns5)

			{
				if (overlapAns == 22)
					flag = 16;
				if (overlapAns == 24)
					flag = 2;
				if (overlapAns == 26)
					flag = 8;
			}
			break;
		}

		// Cell indexes run up to 32 here: answer 4 maps 21 to 32 and answer 6 maps 32 back to 21.
		case 19: {
			if (PuzzleActivity.flagAns1) {

				if (overlapAns == 0)
					flag = 11;
				if (overlapAns == 3)
					flag = 27;
			}
			else if (PuzzleActivity.flagAns2)

			{
				if (overlapAns == 11)
					flag = 0;
			}
			else if (PuzzleActivity.flagAns3) {
				if (overlapAns == 13)
					flag = 30;
			}
			else if (PuzzleActivity.flagAns4)

			{

				if (overlapAns == 21)
					flag = 32;

				if (overlapAns == 18)
					flag = 23;
			}
			else if (PuzzleActivity.flagAns5) {
				if (overlapAns == 23)
					flag = 18;
				if (overlapAns == 27)
					flag = 3;
				if (overlapAns == 30)
					flag = 13;

			}
			else if (PuzzleActivity.flagAns6)

			{
				if (overlapAns == 32)
					flag = 21;

			}
			break;
		}
		// Answer 4 pairs 19 with 25 (answer 5) and 22 with 32 (answer 6).
		case 20: {

			if (PuzzleActivity.flagAns1) {
				if (overlapAns == 0)
					flag = 9;
			}
			else if (PuzzleActivity.flagAns2) {
				if (overlapAns == 4)
					flag = 17;
				if (overlapAns == 8)
					flag = 30;
			}
			else if (PuzzleActivity.flagAns3)

			{
				if (overlapAns == 9)
					flag = 0;
				if (overlapAns == 17)
					flag = 4;
			}
			else if (PuzzleActivity.flagAns4)

			{

				if (overlapAns == 19)
					flag = 25;

				if (overlapAns == 22)
					flag = 32;
			}
			else if (PuzzleActivity.flagAns5) {
				if (overlapAns == 25)
					flag = 19;
				if (overlapAns == 30)
					flag = 8;

			}
			else if (PuzzleActivity.flagAns6)

			{
				if (overlapAns == 32)
					flag = 22;

			}
			break;
		}

		// The highest cell index in the table is here: answer 3 maps 19 to 35 and answer 6 maps 35
		// back.
		case 21: {

			if (PuzzleActivity.flagAns1) {

				if (overlapAns == 3)
					flag = 25;

			}
			else if (PuzzleActivity.flagAns2) {
				if (overlapAns == 8)
					flag = 28;
				if (overlapAns == 11)
					flag = 32;
			}
			else if (PuzzleActivity.flagAns3) {
				if (overlapAns == 13)
					flag = 21;

				if (overlapAns == 19)
					flag = 35;
			}
			else if (PuzzleActivity.flagAns4) {
				if (overlapAns == 21)
					flag = 13;
				if (overlapAns == 25)
					flag = 3;
				if (overlapAns == 28)
					flag = 8;

			}
			else if (PuzzleActivity.flagAns5) {
				if (overlapAns == 32)
					flag = 11;

			}
			else if (PuzzleActivity.flagAns6)

			{
				if (overlapAns == 35)
					flag = 19;
			}
			break;
		}

		// Answer 4 meets three others: 15, 19 and 21 map to 5, 11 and 3.
		case 22: {

			if (PuzzleActivity.flagAns1) {
				if (overlapAns == 3)
					flag = 21;
			}
			else if (PuzzleActivity.flagAns2) {
				if (overlapAns == 5)
					flag = 15;
				if (overlapAns == 8)
					flag = 23;
			}
			else if (PuzzleActivity.flagAns3)

			{

				if (overlapAns == 11)
					flag = 19;
			}

			else if (PuzzleActivity.flagAns4) {
				if (overlapAns == 15)
					flag = 5;
				if (overlapAns == 19)
					flag = 11;
				if (overlapAns == 21)
					flag = 3;
			} else if (PuzzleActivity.flagAns5) {

				if (overlapAns == 23)
					flag = 8;
			}
			break;
		}

		// Answer 5 meets three others: 26, 28 and 30 map to 5, 21 and 12.
		case 23: {

			if (PuzzleActivity.flagAns1) {
				if (overlapAns == 1)
					flag = 15;
				if (overlapAns == 5)
					flag = 26;
			}

			else if (PuzzleActivity.flagAns2) {
				if (overlapAns == 8)
					flag = 19;
				if (overlapAns == 12)
					flag = 30;
			} else if (PuzzleActivity.flagAns3) {
				if (overlapAns == 15)
					flag = 1;
				if (overlapAns == 19)
					flag = 8;
			}
			else if (PuzzleActivity.flagAns4)

			{

				if (overlapAns == 21)
					flag = 28;
			}
			else if (PuzzleActivity.flagAns5) {
				if (overlapAns == 26)
					flag = 5;
				if (overlapAns == 28)
					flag = 21;
				if (overlapAns == 30)
					flag = 12;
			}
			break;
		}
		// Any index outside 0 to 23, negative ones included, lands here and leaves the result at
		// -1.
		default:
			break;

		}

		// The result is either a cell index in the same numbering as overlapAns for this puzzle,
		// or -1. A caller must test for -1 rather than 0, because 0 is a real cell in several
		// puzzles.
		return flag;

	}
	

}
