package chrome.kidspuzzle.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import chrome.kidspuzzle.utils.PuzzleBeans;
import chrome.kidspuzzle.utils.Question;
import chrome.kidspuzzle.utils.ReportBeans;

import java.util.ArrayList;

/** This is used to handle all the CRUD operation in database */
public class Database
{
	/** Used for database editing operation */
	private SQLiteDatabase database = null;
	/** Used to call the query which are written in Database helper class */
	private DatabaseHelper dbHelper = null;
	
	
	/** This is parameterized constructor which initialize dbHelper variable by creating an object of 
	 * DatabaseHelper class */
	public Database(Context context)
	{
		this.dbHelper = new DatabaseHelper(context);
	}
	
	/** This method is used for opening database  */
	public SQLiteDatabase open()
	{
		// Every other method uses this field, so open() must be called first; before it they fail
		// on a null database.
		this.database = this.dbHelper.getWritableDatabase();
		return this.database;
	}
	
	/** This method is used to insert records into puzzle table
	 * @param pzlData - It is collection of PuzzleBeans object
	 * */
	public boolean inserIntoPuzzle(ArrayList<PuzzleBeans> pzlData)
	{
		// With an empty list the loop never runs and false is returned, even though nothing
		// failed.
		boolean isInserted = false;
		for(int i=0;i<pzlData.size();i++)
		{
			ContentValues values = new ContentValues();
			values.put(DatabaseHelper.PZL_ID, pzlData.get(i).getId());
			values.put(DatabaseHelper.PZL_NAME, pzlData.get(i).getName());
			values.put(DatabaseHelper.PZL_BG, pzlData.get(i).getBg());
			values.put(DatabaseHelper.PZL_SHORT_IMG,pzlData.get(i).getShortImage());
			// SQLiteDatabase.insert returns -1 on failure, such as a duplicate pzlid primary key,
			// so only a positive row id counts as success.
			if(this.database.insert(DatabaseHelper.PZL_TABLE_NAME, null, values) > 0)
			{
				isInserted = true;
			}else
			{
				isInserted = false;
			}
			if(isInserted == false)
			{
				// The first failed row stops the loop, and rows already inserted stay in the table
				// because no transaction wraps them.
				break;
			}
		}
		return isInserted;
	}
	
	/** This method is used to get puzzle record from database
	 * @param query -  It is sql query
	 * */
	public ArrayList<PuzzleBeans> selectPuzzleRecord(String query)
	{
		ArrayList<PuzzleBeans> pzlList = new ArrayList<PuzzleBeans>();
		// The query string is run as given with no bound arguments, and it must select the four
		// puzzle columns or getColumnIndex returns -1.
		Cursor cursor = this.database.rawQuery(query, null);
		cursor.moveToFirst();
		// The loop is driven by getCount, so an empty result gives an empty list; moveToFirst's
		// result is not checked.
		for(int i=0;i<cursor.getCount();i++)
		{
			PuzzleBeans pzlObj = new PuzzleBeans();
			pzlObj.setId(cursor.getString(cursor.getColumnIndex(DatabaseHelper.PZL_ID)));
			pzlObj.setName(cursor.getString(cursor.getColumnIndex(DatabaseHelper.PZL_NAME)));
			pzlObj.setBg(cursor.getString(cursor.getColumnIndex(DatabaseHelper.PZL_BG)));
			pzlObj.setShortImage(cursor.getString(cursor.getColumnIndex(DatabaseHelper.PZL_SHORT_IMG)));
			pzlList.add(pzlObj);
			cursor.moveToNext();
		}
		cursor.close();
		return pzlList;
	}
	
	/** This method is used to insert record into question table
	 * @param pzlData - It is collection of question bean
	 * */
	public boolean inserIntoQuestion(ArrayList<Question> pzlData)
	{
		// As with puzzles, an empty list returns false and the first failure stops the loop,
		// keeping earlier rows.
		boolean isInserted = false;
		for(int i=0;i<pzlData.size();i++)
		{
			ContentValues values = new ContentValues();
			// The question row links to its puzzle through the same pzlid column name; the
			// question table has no primary key, so duplicates are accepted.
			values.put(DatabaseHelper.PZL_ID, pzlData.get(i).getPzlId());
			values.put(DatabaseHelper.QUE_TAG, pzlData.get(i).getTag());
			values.put(DatabaseHelper.QUE_HINT, pzlData.get(i).getHint());
			values.put(DatabaseHelper.QUE_ANS, pzlData.get(i).getAns());
			if(this.database.insert(DatabaseHelper.QUE_TABLE_NAME, null, values) > 0)
			{
				isInserted = true;
			}else
			{
				isInserted = false;
			}
			if(isInserted == false)
			{
				break;
			}
		}
		return isInserted;
	}
	
	/** This method is used to get question record from database
	 * @param query - It is sql query*/
	public ArrayList<Question> selectQuestionRecord(String query)
	{
		ArrayList<Question> queRecord = new ArrayList<Question>();
		// The query must return pzlid, tag, hint and ans, because each value is looked up by
		// column name.
		Cursor cursor = this.database.rawQuery(query, null);
		cursor.moveToFirst();
		for(int i=0;i<cursor.getCount();i++)
		{
			Question obj = new Question();
			obj.setPzlId(cursor.getString(cursor.getColumnIndex(DatabaseHelper.PZL_ID)));
			obj.setTag(cursor.getString(cursor.getColumnIndex(DatabaseHelper.QUE_TAG)));
			obj.setHint(cursor.getString(cursor.getColumnIndex(DatabaseHelper.QUE_HINT)));
			obj.setAns(cursor.getString(cursor.getColumnIndex(DatabaseHelper.QUE_ANS)));
			queRecord.add(obj);
			cursor.moveToNext();
		}
		cursor.close();
		return queRecord;
	}
	
	/** This method is used to insert record into report table
	 * @param reportData - It is Report bean object
	 */
	public boolean inserIntoReport(ReportBeans reportData)
	{
		boolean isInserted = false;
		ContentValues values = new ContentValues();
		values.put(DatabaseHelper.REP_NAME, reportData.getPzlName());
		values.put(DatabaseHelper.REP_TIME, reportData.getTime());
		
		// The sno column autoincrements, so only the name and time are given here.
		if(this.database.insert(DatabaseHelper.REPORT_TABLE_NAME, null, values) > 0)
		{
			isInserted = true;
		}else
		{
			isInserted = false;
		}
		return isInserted;
	}
	
	/** This method is used to update the existing record of table based on the given condition
	 * @param obj - Contains time object to update the report
	 * @param where - Condition based on which the record need to be update
	 */
	public void updateReport(ReportBeans obj,String where)
	{
		ContentValues values = new ContentValues();
		values.put(DatabaseHelper.REP_TIME, obj.getTime());
		// The where text is used raw with no arguments; a null where updates the time of every
		// report row.
		this.database.update(DatabaseHelper.REPORT_TABLE_NAME, values, where, null);
	}
	
	/** This method is used to get information from report table 
	 * @param query - It is sql query
	 */
	public ArrayList<ReportBeans> selectReportCardInfo(String query)
	{
		ArrayList<ReportBeans> reportInfo = new ArrayList<ReportBeans>();
		Cursor cursor = this.database.rawQuery(query, null);
		cursor.moveToFirst();
		for(int i=0;i<cursor.getCount();i++)
		{
			ReportBeans obj = new ReportBeans();
			// The query must include sno, the autoincrement key, along with name and time.
			obj.setIndex(cursor.getString(cursor.getColumnIndex(DatabaseHelper.REP_INDEX)));
			obj.setPzlName(cursor.getString(cursor.getColumnIndex(DatabaseHelper.REP_NAME)));
			obj.setTime(cursor.getString(cursor.getColumnIndex(DatabaseHelper.REP_TIME)));
			reportInfo.add(obj);
			cursor.moveToNext();
		}
		cursor.close();
		return reportInfo;
	}
	
	/** This method is used to delete records from puzzle and question table */
	public void delteFromTable()
	{
		// Only puzzle and question rows are removed, so report rows outlast a reload of the puzzle
		// data.
		this.database.delete(DatabaseHelper.PZL_TABLE_NAME, null, null);
		this.database.delete(DatabaseHelper.QUE_TABLE_NAME, null, null);
	}
	
	/** This method is used to close database */
	public void close()
	{
		// A second close() is ignored; calling close() before open() fails on the null field.
		if(this.database.isOpen())
		{
			this.database.close();
		}
	}
}
