/*
 * Maps each puzzle number from 0 to 23 to the layout resource for that puzzle screen, in four
 * groups of six layout families, and chooses between a base, a large and a medium variant from the
 * screen's size class and density. Besides returning the ID, it records which density branch was
 * taken in two public static flags that persist across calls for other code to read.
 */
package chrome.kidspuzzle.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import chrome.kidspuzzle.main.R;

public class LayoutSelector {
	/**
	 * Becomes true once any call picks a large variant; nothing in this class ever sets it back to
	 * false.
	 */
	public static boolean highDensity=false;
	/**
	 * Becomes true once any call picks a medium variant; like highDensity it is only ever set to
	 * true here.
	 */
	public static boolean mediumDensity=false;
	/**
	 * The method only computes: the layout ID is returned, and the sole side effects are the two
	 * static flags. The size class comes from the context's configuration while density comes from
	 * the displayMetrics argument, so both should describe the same screen.
	 */
	public static int setLayoutId(int puzzleID,Context context,DisplayMetrics displayMetrics)
	{
		// Starts at 0, which is returned only when puzzleID matches no case.
		int layoutId=0;
		switch(puzzleID)
	 	   {   
	 	      // Every case follows the same pattern. It first picks the base layout. Then, only on
	 	      // screens whose size class is NORMAL, it overrides that choice by density.
	 	      // densityDpi of 290 or more uses the "__large" or "_large" variant and sets
	 	      // highDensity. A densityDpi above 160 and below 290 uses the "_puzzle" variant and
	 	      // sets mediumDensity. The two density ranges do not overlap, so at most one override
	 	      // applies, and the order of the two checks does not matter. For example, on a NORMAL
	 	      // screen 320 dpi gives the large variant, 240 dpi gives the puzzle variant, and 160
	 	      // dpi or lower keeps the base layout. Small, large and xlarge screens always keep
	 	      // the base layout whatever their density. Each new case needs both its checks and
	 	      // its break; without the break, control falls through and the next puzzle's layout
	 	      // overwrites this one.
	 	      case 0:      
	 	    	  // Puzzle 0 is the one case whose large layout uses a single underscore,
	 	    	  // activity_alphanzy1_large, and whose medium layout is named
	 	    	  // activity_alphanzy1__puzzzle.
	 	    	  layoutId=R.layout.activity_alphanzy1;
	 	    	  // Masking screenLayout with SCREENLAYOUT_SIZE_MASK keeps only the size bits, so
	 	    	  // a NORMAL screen still matches when its long or layout-direction bits are set.
	 	    	  if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>=PuzzleButton.DENSITY_ID)){
	 	    		  layoutId=R.layout.activity_alphanzy1_large;
	 	    		  highDensity=true;
	 	    	   }
	 	    	 // This test re-reads the configuration instead of sitting in an else, so it stays
	 	    	 // exclusive with the test above only through its upper bound below
	 	    	 // PuzzleButton.DENSITY_ID; loosening that bound would let a high-density screen
	 	    	 // end here on the puzzle variant with both flags set.
	 	    	 if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>DisplayMetrics.DENSITY_MEDIUM)&&(displayMetrics.densityDpi<PuzzleButton.DENSITY_ID)){
	 	    		  layoutId=R.layout.activity_alphanzy1__puzzzle;
	 	    		  mediumDensity=true;
	 	    	   }  
	 	    	 break; 
	 	    	 
	 	      case 1: 
	 	    	 // Puzzle 1 gives activity_alphanzy2; a NORMAL screen at or above
	 	    	 // PuzzleButton.DENSITY_ID swaps in activity_alphanzy2__large, and from this case
	 	    	 // on the large names use a double underscore.
	 	    	 layoutId=R.layout.activity_alphanzy2;
	 	    	 if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>=PuzzleButton.DENSITY_ID)){
	 	    		layoutId=R.layout.activity_alphanzy2__large;
	 	    		highDensity=true;
	 	    	 }
	 	    	 if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>DisplayMetrics.DENSITY_MEDIUM)&&(displayMetrics.densityDpi<PuzzleButton.DENSITY_ID)){
	 	    		layoutId=R.layout.activity_alphanzy2_puzzle;
	 	    		mediumDensity=true;
	 	    	  }
	 	    	 break; 
	 	    
	 	      case 2: 
	 	    	 // Puzzle 2: a SMALL screen at any density keeps activity_alphanzy3 and leaves
	 	    	 // both static flags as they were, because every override first requires the
	 	    	 // NORMAL size class.
	 	    	 layoutId=R.layout.activity_alphanzy3;
	 	    	 if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>=PuzzleButton.DENSITY_ID)){
	 	    		layoutId=R.layout.activity_alphanzy3__large;
	 	    		highDensity=true;
	 	    	 }
	 	    	 if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>DisplayMetrics.DENSITY_MEDIUM)&&(displayMetrics.densityDpi<PuzzleButton.DENSITY_ID)){
	 	    		layoutId=R.layout.activity_alphanzy3_puzzle;
	 	    		mediumDensity=true;
	 	    	  }
	 	    	 break; 
	 	    	 
	 	      case 3: 
	 	    	 // Puzzle 3: on a NORMAL screen with densityDpi 120 neither override matches, so
	 	    	 // activity_alphanzy4 is returned and neither flag changes.
	 	    	 layoutId=R.layout.activity_alphanzy4;
	 	    	 if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>=PuzzleButton.DENSITY_ID)){
	 	    		layoutId=R.layout.activity_alphanzy4__large;
	 	    		highDensity=true;
	 	    	 }
	 	    	 if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>DisplayMetrics.DENSITY_MEDIUM)&&(displayMetrics.densityDpi<PuzzleButton.DENSITY_ID)){
	 	    		layoutId=R.layout.activity_alphanzy4_puzzle;
	 	    		mediumDensity=true;
	 	    	  }
	 	    	 break; 
	 	    	 
	 	      case 4: 
	 	    	 // Puzzle 4 returns activity_alphanzy5, activity_alphanzy5__large or
	 	    	 // activity_alphanzy5_puzzle; only the last two paths touch a flag, setting
	 	    	 // highDensity or mediumDensity respectively to true.
	 	    	 layoutId=R.layout.activity_alphanzy5;
	 	    	 if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>=PuzzleButton.DENSITY_ID)){
	 	    		 layoutId=R.layout.activity_alphanzy5__large;
	 	    		highDensity=true;
	 	    	 }
	 	    	 if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>DisplayMetrics.DENSITY_MEDIUM)&&(displayMetrics.densityDpi<PuzzleButton.DENSITY_ID)){
	 	    		 layoutId=R.layout.activity_alphanzy5_puzzle;
	 	    		mediumDensity=true;
	 	    	  }
	 	    	 break; 
	 	    	 
	 	      case 5: 
	 	    	 // Puzzle 5 closes the alphanzy group of IDs 0 to 5; its three layouts follow the
	 	    	 // same base, __large and _puzzle naming as cases 1 to 4.
	 	    	 layoutId=R.layout.activity_alphanzy6;
	 	    	if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>=PuzzleButton.DENSITY_ID)){
					layoutId=R.layout.activity_alphanzy6__large;
					highDensity=true;
				}
				if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>DisplayMetrics.DENSITY_MEDIUM)&&(displayMetrics.densityDpi<PuzzleButton.DENSITY_ID)){
					layoutId=R.layout.activity_alphanzy6_puzzle;
					mediumDensity=true;
				} 
	 	    	 break;
	 	    	 
	 	      case 6: 
	 	    	 // Puzzle 6 starts the fairzy group, IDs 6 to 11, where puzzle N uses the fairzy
	 	    	 // set numbered N − 5: here activity_fairzy1 and its __large and _puzzle variants.
	 	    	 layoutId=R.layout.activity_fairzy1;
	 	    	if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>=PuzzleButton.DENSITY_ID)){
		    		 layoutId=R.layout.activity_fairzy1__large;
		    		 highDensity=true;
		    	 }
				if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>DisplayMetrics.DENSITY_MEDIUM)&&(displayMetrics.densityDpi<PuzzleButton.DENSITY_ID)){
					 layoutId=R.layout.activity_fairzy1_puzzle;
					 mediumDensity=true;
				  }
	 	    	 break; 
	           
	 	      case 7: 
	 	    	 // Puzzle 7 maps to fairzy2 (7 − 5 = 2); a LARGE or XLARGE tablet keeps
	 	    	 // activity_fairzy2 even at high density, because the size test fails and
	 	    	 // short-circuits before density is read.
	 	    	 layoutId=R.layout.activity_fairzy2;
	 	    	if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>=PuzzleButton.DENSITY_ID)){
		    		layoutId=R.layout.activity_fairzy2__large;
		    		highDensity=true;
		    	 }
	 	    	if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>DisplayMetrics.DENSITY_MEDIUM)&&(displayMetrics.densityDpi<PuzzleButton.DENSITY_ID)){
					layoutId=R.layout.activity_fairzy2_puzzle;
					mediumDensity=true;
				}
	 	    	 break;
	 	    	 
	 	      case 8: 
	 	    	 // Puzzle 8: a NORMAL screen whose densityDpi is above DENSITY_MEDIUM but under
	 	    	 // PuzzleButton.DENSITY_ID gets activity_fairzy3_puzzle and sets mediumDensity,
	 	    	 // leaving highDensity untouched.
	 	    	 layoutId=R.layout.activity_fairzy3;
	 	    	 if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>=PuzzleButton.DENSITY_ID)){
	 	    		 layoutId=R.layout.activity_fairzy3__large;
	 	    		highDensity=true;
	 	    	 }
	 	    	if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>DisplayMetrics.DENSITY_MEDIUM)&&(displayMetrics.densityDpi<PuzzleButton.DENSITY_ID)){
					 layoutId=R.layout.activity_fairzy3_puzzle;
					 mediumDensity=true;
				  }
	 	    	 break; 
	 	    	 
	 	      case 9: 
	 	    	 // Puzzle 9 uses fairzy4; since the large test uses >= and the medium test uses <,
	 	    	 // a density exactly equal to PuzzleButton.DENSITY_ID lands on
	 	    	 // activity_fairzy4__large.
	 	    	 layoutId=R.layout.activity_fairzy4;
	 	    	 if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>=PuzzleButton.DENSITY_ID)){
	 	    		 layoutId=R.layout.activity_fairzy4__large;
	 	    		 highDensity=true;
	 	    	 }
	 	    	if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>DisplayMetrics.DENSITY_MEDIUM)&&(displayMetrics.densityDpi<PuzzleButton.DENSITY_ID)){
					 layoutId=R.layout.activity_fairzy4_puzzle; 
					 mediumDensity=true;
				  } 
	 	    	 break; 
	 	    	 
	 	      case 10: 
	 	    	 // Puzzle 10 uses fairzy5 (10 − 5); the _puzzle suffix seen here is used by the
	 	    	 // medium variant in every case except puzzle 0.
	 	    	 layoutId=R.layout.activity_fairzy5;
	 	    	if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>=PuzzleButton.DENSITY_ID)){
		    		layoutId=R.layout.activity_fairzy5__large;
		    		highDensity=true;
		    	 }
	 	    	if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>DisplayMetrics.DENSITY_MEDIUM)&&(displayMetrics.densityDpi<PuzzleButton.DENSITY_ID)){
					layoutId=R.layout.activity_fairzy5_puzzle;
					mediumDensity=true;
				} 
	 	    	 break;
	 	    	 
	 	      case 11: 
	 	    	 // Puzzle 11 ends the fairzy group with activity_fairzy6 and its two variants; the
	 	    	 // next ID switches to the antonzy layouts.
	 	    	 layoutId=R.layout.activity_fairzy6;
	 	    	if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>=PuzzleButton.DENSITY_ID)){
		    		 layoutId=R.layout.activity_fairzy6__large;
		    		 highDensity=true;
		    	 }
				if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>DisplayMetrics.DENSITY_MEDIUM)&&(displayMetrics.densityDpi<PuzzleButton.DENSITY_ID)){
					 layoutId=R.layout.activity_fairzy6_puzzle;
					 mediumDensity=true;
				  }
	 	    	 break;
	 	    	 
	 	      case 12: 
	 	    	 // Puzzle 12 starts the antonzy group, IDs 12 to 17, where puzzle N uses the
	 	    	 // antonzy set numbered N − 11: 12 maps to activity_antonzy1, 17 to
	 	    	 // activity_antonzy6.
	 	    	 layoutId=R.layout.activity_antonzy1;
	 	    	if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>=PuzzleButton.DENSITY_ID)){
		    		layoutId=R.layout.activity_antonzy1__large;
		    		highDensity=true;
		    	 }
				if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>DisplayMetrics.DENSITY_MEDIUM)&&(displayMetrics.densityDpi<PuzzleButton.DENSITY_ID)){
					layoutId=R.layout.activity_antonzy1_puzzle;
					mediumDensity=true;
				}
	 	    	 break;
	 	    	 
	 	      case 13: 
	 	    	 // Puzzle 13 uses antonzy2; on a NORMAL screen at or above PuzzleButton.DENSITY_ID
	 	    	 // it returns activity_antonzy2__large with highDensity true.
	 	    	 layoutId=R.layout.activity_antonzy2;
	 	    	if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>=PuzzleButton.DENSITY_ID)){
	 	    		layoutId=R.layout.activity_antonzy2__large;
	 	    		highDensity=true;
	 	    	 }
				if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>DisplayMetrics.DENSITY_MEDIUM)&&(displayMetrics.densityDpi<PuzzleButton.DENSITY_ID)){
					layoutId=R.layout.activity_antonzy2_puzzle;
					mediumDensity=true;
				}
	 	    	 break;
	 	    	 
	 	      case 14: 
	 	    	 // Puzzle 14 uses antonzy3; with an XLARGE configuration the base
	 	    	 // activity_antonzy3 comes back regardless of densityDpi.
	 	    	 layoutId=R.layout.activity_antonzy3;
	 	    	if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>=PuzzleButton.DENSITY_ID)){
		    		layoutId=R.layout.activity_antonzy3__large;
		    		highDensity=true;
		    	 }
				if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>DisplayMetrics.DENSITY_MEDIUM)&&(displayMetrics.densityDpi<PuzzleButton.DENSITY_ID)){
					layoutId=R.layout.activity_antonzy3_puzzle;
					mediumDensity=true;
				}
	 	    	 break;
	 	    	 
	 	      case 15: 
	 	    	 // Puzzle 15 uses antonzy4; an earlier call that set highDensity leaves it true
	 	    	 // even when this call returns the base layout, since no path here resets a flag.
	 	    	 layoutId=R.layout.activity_antonzy4;
	 	    	if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>=PuzzleButton.DENSITY_ID)){
	 	    		 layoutId=R.layout.activity_antonzy4__large;
	 	    		 highDensity=true;
	 	    	 }
				if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>DisplayMetrics.DENSITY_MEDIUM)&&(displayMetrics.densityDpi<PuzzleButton.DENSITY_ID)){
					 layoutId=R.layout.activity_antonzy4_puzzle;
					 mediumDensity=true;
				  }
	 	    	 break; 
	 	    	 
	 	      case 16: 
	 	    	 // Puzzle 16 uses antonzy5; the result depends only on puzzleID, the size class
	 	    	 // and densityDpi, so repeated calls on an unchanged screen return the same layout
	 	    	 // ID.
	 	    	 layoutId=R.layout.activity_antonzy5;
	 	    	if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>=PuzzleButton.DENSITY_ID)){
		    		layoutId=R.layout.activity_antonzy5__large;
		    		highDensity=true;
		    	 }
				if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>DisplayMetrics.DENSITY_MEDIUM)&&(displayMetrics.densityDpi<PuzzleButton.DENSITY_ID)){
					layoutId=R.layout.activity_antonzy5_puzzle;
					mediumDensity=true;
				}
	 	    	 break; 
	 	    	 
	 	      case 17: 
	 	    	 // Puzzle 17 ends the antonzy group with activity_antonzy6 and its __large and
	 	    	 // _puzzle variants.
	 	    	 layoutId=R.layout.activity_antonzy6;
	 	    	if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>=PuzzleButton.DENSITY_ID)){
		    		layoutId=R.layout.activity_antonzy6__large;
		    		highDensity=true;
		    	 }
				if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>DisplayMetrics.DENSITY_MEDIUM)&&(displayMetrics.densityDpi<PuzzleButton.DENSITY_ID)){
					 layoutId=R.layout.activity_antonzy6_puzzle;
					 mediumDensity=true;
				   }
	 	    	 break; 
	 	    	 
	 	      case 18: 
	 	    	 // Puzzle 18 starts the last group, IDs 18 to 23, where puzzle N uses sing_pluzy
	 	    	 // numbered N − 17 for the base and __large layouts but singpluzy numbered N − 17
	 	    	 // with _puzzle, without the middle underscore, for the medium one.
	 	    	 layoutId=R.layout.activity_sing_pluzy1;
	 	    	if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>=PuzzleButton.DENSITY_ID)){
	 	    		layoutId=R.layout.activity_sing_pluzy1__large;
	 	    		highDensity=true;
	 	    	 }
				if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>DisplayMetrics.DENSITY_MEDIUM)&&(displayMetrics.densityDpi<PuzzleButton.DENSITY_ID)){
					 layoutId=R.layout.activity_singpluzy1_puzzle;
					 mediumDensity=true;
				  }
	 	    	 break; 
	 	    	 
	 	      case 19: 
	 	    	 // Puzzle 19 picks among activity_sing_pluzy2, activity_sing_pluzy2__large for
	 	    	 // high density and activity_singpluzy2_puzzle for medium density.
	 	    	 layoutId=R.layout.activity_sing_pluzy2;
	 	    	 if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>=PuzzleButton.DENSITY_ID)){
	 	 	    		layoutId=R.layout.activity_sing_pluzy2__large;
	 	 	    		highDensity=true;
	 	 	     }
	 	    	if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>DisplayMetrics.DENSITY_MEDIUM)&&(displayMetrics.densityDpi<PuzzleButton.DENSITY_ID)){
					layoutId=R.layout.activity_singpluzy2_puzzle;
					mediumDensity=true;
				} 
	 	    	 break; 
	 	    	 
	 	      case 20: 
	 	    	 // Puzzle 20 (20 − 17 = 3) picks among activity_sing_pluzy3,
	 	    	 // activity_sing_pluzy3__large and activity_singpluzy3_puzzle.
	 	    	 layoutId=R.layout.activity_sing_pluzy3;
	 	    	 if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>=PuzzleButton.DENSITY_ID)){
	 	    		 layoutId=R.layout.activity_sing_pluzy3__large;
		 	    		highDensity=true;
	 	    	 }
	 	    	if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>DisplayMetrics.DENSITY_MEDIUM)&&(displayMetrics.densityDpi<PuzzleButton.DENSITY_ID)){
					 layoutId=R.layout.activity_singpluzy3_puzzle;
					 mediumDensity=true;
				  }
	 	    	 break; 
	 	    	 
	 	      case 21: 
	 	    	 // Puzzle 21 uses the fourth sing_pluzy set; on a SMALL screen it returns
	 	    	 // activity_sing_pluzy4 whatever the density.
	 	    	 layoutId=R.layout.activity_sing_pluzy4;
	 	    	 if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>=PuzzleButton.DENSITY_ID)){
	 	    		 layoutId=R.layout.activity_sing_pluzy4__large;
	 	    		 highDensity=true;
	 	    	 }
	 	    	if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>DisplayMetrics.DENSITY_MEDIUM)&&(displayMetrics.densityDpi<PuzzleButton.DENSITY_ID)){
					 layoutId=R.layout.activity_singpluzy4_puzzle;
					 mediumDensity=true;
				  }
	 	    	 break;
	 	    	 
	 	      case 22: 
	 	    	 // Puzzle 22 uses the fifth set; on a NORMAL screen at 120 dpi it keeps
	 	    	 // activity_sing_pluzy5 because 120 is not above DENSITY_MEDIUM.
	 	    	 layoutId=R.layout.activity_sing_pluzy5;
	 	    	 if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>=PuzzleButton.DENSITY_ID)){
	 	    		 layoutId=R.layout.activity_sing_pluzy5__large;
	 	    		 highDensity=true;
	 	    	 }
	 	    	if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>DisplayMetrics.DENSITY_MEDIUM)&&(displayMetrics.densityDpi<PuzzleButton.DENSITY_ID)){
					 layoutId=R.layout.activity_singpluzy5_puzzle;
					 mediumDensity=true;
				  }
	 	    	 break; 
	 	    	 
	 	      case 23: 
	 	    	 // Puzzle 23 is the highest ID handled; its layouts are the sixth sing_pluzy set,
	 	    	 // with the medium one named activity_singpluzy6_puzzle.
	 	    	 layoutId=R.layout.activity_sing_pluzy6;
	 	    	 if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>=PuzzleButton.DENSITY_ID)){
	 	    		 layoutId=R.layout.activity_sing_pluzy6__large;
	 	    		 highDensity=true;
	 	    	 }
	 	    	if(((context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL)&&(displayMetrics.densityDpi>DisplayMetrics.DENSITY_MEDIUM)&&(displayMetrics.densityDpi<PuzzleButton.DENSITY_ID)){
					 layoutId=R.layout.activity_singpluzy6_puzzle;
					 mediumDensity=true;
				  }
	 	    	 break; 
	 	    	 
	 	      // Any other ID, such as -1 or 24, skips every case, so the method returns the
	 	      // initial 0 and leaves both flags unchanged; 0 is never a valid resource ID, so
	 	      // callers must pass a value from 0 to 23.
	 	      default:
	 	    	 
	 	    }		
	 	    
	 	    return layoutId;
	}

}
