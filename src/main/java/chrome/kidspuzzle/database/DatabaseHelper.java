package chrome.kidspuzzle.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/** This class is used to create and upgrade database */
public class DatabaseHelper extends SQLiteOpenHelper
{
	/** Database version */
	private static final int VERSION = 1;
	
	// Puzzle table 
	/** Name of the created table */
	public static final String PZL_TABLE_NAME = "Puzzle";
	/** Contains column name */
	public static final String PZL_ID = "pzlid";
	/** Contains column name */
	public static final String PZL_NAME = "pzlname";
	/** Contains column name */
	public static final String PZL_BG = "pzlbg";
	/** Contains column name */
	public static final String PZL_SHORT_IMG = "pzlshortimage";
	
	// Question Table
	/** Name of the created table */
	public static final String QUE_TABLE_NAME = "QUESTION";
	/** Contains column name */
	public static final String QUE_TAG = "tag";
	/** Contains column name */
	public static final String QUE_HINT = "hint";
	/** Contains column name */
	public static final String QUE_ANS = "ans";
	
	//Report Table
	/** Name of the created table */
	public static final String REPORT_TABLE_NAME = "REPORT";
	/** Contains column name */
	public static final String REP_INDEX = "sno";
	/** Contains column name */
	public static final String REP_NAME = "name";
	/** Contains column name */
	public static final String REP_TIME = "time";

	
	/** Contains the database name */
	private static final String DATABASE_NAME = "PuzzleDB";
	
	// Puzzle table query
	/** Contains query to create puzzle table in database */
	private final String CREATE_TABLE_PUZZLE = "create table " + PZL_TABLE_NAME + "(" + PZL_ID + " INTEGER PRIMARY KEY," + PZL_NAME + " TEXT," + PZL_BG + " TEXT," + PZL_SHORT_IMG + " TEXT)";
	
	// Question table query
	/** Contains query to create question table in database */
	private final String CREATE_TABLE_QUESTION = "CREATE TABLE " + QUE_TABLE_NAME + "(" + QUE_TAG + " INTEGER," + PZL_ID + " INTEGER," + QUE_HINT + " TEXT," + QUE_ANS + " TEXT)";

	// Report table query
	/** Contains query to create report table in database*/
	private final String CREATE_TABLE_REPORT = "CREATE TABLE " + REPORT_TABLE_NAME + "(" + REP_INDEX + " INTEGER PRIMARY KEY AUTOINCREMENT," + REP_NAME + " TEXT," + REP_TIME + " INTEGER)";

	// Contains query to drop puzzle table from database
	private final String DROP_TABLE_PZL = "drop table " + PZL_TABLE_NAME;
	// Contains query to drop question table from database
	private final String DROP_TABLE_QUE = "drop table " + QUE_TABLE_NAME;
	//Contains query to drop report table from database
	private final String DROP_TABLE_REPORT = "drop table " + REPORT_TABLE_NAME;

	
	/** This is parameterized constructor calls the superclass constructor to pass the context ,database name and database version to super class */
	public DatabaseHelper(Context context) 
	{
		// Changing VERSION makes SQLiteOpenHelper call onUpgrade on existing installs.
		super(context,DATABASE_NAME,null,VERSION);
	}

	/** This is the constructor, which calls the superclass constructor and pass required parameter
	 * @param DATABASE_NAME - This contains database name 
	 * @param factory - This is a factory object, which is used to create object of cursor
	 * @param VERSION It is database version
	 * */
	public DatabaseHelper(Context context,String DATABASE_NAME,SQLiteDatabase.CursorFactory factory ,int VERSION)
	{
		super(context,DATABASE_NAME,factory,VERSION);
	}
	
	/**
	 * Runs only when the PuzzleDB file does not yet exist; all three tables are created in one
	 * pass.
	 */
	public void onCreate(SQLiteDatabase db) 
	{
		Log.e("DatabaseHelper","Called Create method");
		db.execSQL(CREATE_TABLE_PUZZLE);
		// The question table stores pzlid as INTEGER even though the bean values are Strings;
		// SQLite converts numeric text on insert.
		db.execSQL(CREATE_TABLE_QUESTION);
		db.execSQL(CREATE_TABLE_REPORT);
	}

	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
		Log.e("DatabaseHelper","Called upgrade method");
		// Plain drop table, without IF EXISTS, fails if a table is missing, so all three tables
		// must exist before an upgrade.
		db.execSQL(DROP_TABLE_PZL);
		db.execSQL(DROP_TABLE_QUE);
		// The report table is dropped too, so an upgrade loses saved times.
		db.execSQL(DROP_TABLE_REPORT);
		// Tables are rebuilt from scratch after the drops.
		onCreate(db);
	}
}
