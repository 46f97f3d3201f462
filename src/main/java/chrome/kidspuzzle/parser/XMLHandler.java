/*
 * Turns a puzzle XML stream into puzzle and question rows. startDocument empties the tables
 * through the Database helper. Element callbacks then set flags that tell characters() which field
 * the current text belongs to, and closing tags copy those fields into PuzzleBeans and Question
 * objects. Both lists stay in memory until endDocument writes them, puzzles first and then
 * questions. Each question takes the puzzle id held when its btnque closes, so pzlid must come
 * before the btnque elements inside a puzzle.
 */
package chrome.kidspuzzle.parser;

import android.content.Context;

import chrome.kidspuzzle.database.Database;
import chrome.kidspuzzle.utils.PuzzleBeans;
import chrome.kidspuzzle.utils.Question;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLHandler extends DefaultHandler {

	/**
	 * One flag per element; text is kept only while the puzzle flag and the flag of the field it
	 * belongs to are both set.
	 */
	private boolean FLAG_PUZZLE = false;
	private boolean FLAG_ID = false;
	private boolean FLAG_NAME = false;
	private boolean FLAG_BG = false;
	private boolean FLAG_IMG = false;
	private boolean FLAG_BTN_QUE = false;
	private boolean FLAG_TAG = false;
	private boolean FLAG_QUE = false;
	private boolean FLAG_ANS = false;
	
	private String pzlid="";
	private String pzlName="";
	private String pzlbg="";
	private String pzlimage="";
	private String tag="";
	private String hint = "";
	private String ans = "";
	
	/**
	 * Filled across the whole document and inserted only in endDocument. If parsing stops before
	 * then, nothing is inserted and the tables stay as startDocument emptied them.
	 */
	private ArrayList<PuzzleBeans> pzlRecord = new ArrayList<PuzzleBeans>();
	private ArrayList<Question> queRecord = new ArrayList<Question>();
	
	private Database database= null;

	public XMLHandler(Context context) {
		database = new Database(context);
	}
	
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		String XMLData = new String(ch, start, length);
		if(FLAG_PUZZLE){
			// Every value is appended because SAX may deliver one text node in several
			// characters() calls. Id, name, bg, image and tag are reset when their element
			// starts, hint and answer only after each btnque closes.
			if(FLAG_ID){
				pzlid = pzlid + XMLData;
			}else if(FLAG_NAME){
				pzlName = pzlName + XMLData;
			}else if(FLAG_BG){
				pzlbg = pzlbg + XMLData;
			}else if(FLAG_IMG){
				pzlimage = pzlimage + XMLData;
			}else if(FLAG_BTN_QUE){
				if(FLAG_TAG){
					tag = tag + XMLData;
				}else if(FLAG_QUE){
					hint = hint + XMLData;
				}else if(FLAG_ANS){
					ans = ans + XMLData;
				}
			}
			
		}
		super.characters(ch, start, length);
	}
	@Override
	public void endDocument() throws SAXException {
		insertIntoDatabase();
		super.endDocument();
	}

	@Override
	public void endElement(String uri, String localName, String qName)throws SAXException {
		if(localName.equals("puzzle")){
			// Saves the puzzle before clearing the flag; id, name, bg and image are reset only when
			// their element starts, so a puzzle missing one of them inherits the previous puzzle's value.
			setPuzzleRecord();
			FLAG_PUZZLE= false;
		}
		if(localName.equals("pzlid")){
			FLAG_ID= false;
		}
		if(localName.equals("pzlname")){
			FLAG_NAME= false;
		}
		if(localName.equals("pzlbg")){
			FLAG_BG = false;
		}
		if(localName.equals("pzlshortimage")){
			FLAG_IMG= false;
		}
		if(localName.equals("btnque")){
			// Records the question before the flag drops. Hint and answer are cleared inside
			// setQuestionRecord, but tag keeps its value until the next tag element starts.
			setQuestionRecord();
			FLAG_BTN_QUE= false;
		}
		if(localName.equals("tag")){
			FLAG_TAG= false;
		}
		if(localName.equals("que")){
			FLAG_QUE= false;
		}
		if(localName.equals("ans")){
			FLAG_ANS= false;
		}
		super.endElement(uri, localName, qName);
	}
	
	@Override
	public void startDocument() throws SAXException {
		// Deletes existing rows before any element is read, so each parse replaces the stored
		// content rather than adding to it.
		database.open();
		database.delteFromTable();
		database.close();
		super.startDocument();
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		if(localName.equals("puzzle")){
			FLAG_PUZZLE= true;
		}
		if(localName.equals("pzlid")){
			FLAG_ID= true;
			pzlid="";
		}
		if(localName.equals("pzlname")){
			FLAG_NAME= true;
			pzlName="";
		}
		if(localName.equals("pzlbg")){
			FLAG_BG= true;
			pzlbg="";
		}
		if(localName.equals("pzlshortimage")){
			FLAG_IMG= true;
			pzlimage="";
		}
		if(localName.equals("btnque")){
			FLAG_BTN_QUE= true;
		}
		if(localName.equals("tag")){
			FLAG_TAG= true;
			tag="";
		}
		if(localName.equals("que")){
			FLAG_QUE= true;
		}
		if(localName.equals("ans")){
			FLAG_ANS= true;
		}
		super.startElement(uri, localName, qName, attributes);
	}

	
	/**
	 * Copies the current field strings into a new PuzzleBeans appended to pzlRecord.
	 */
	private void setPuzzleRecord(){
		PuzzleBeans pzlObj = new PuzzleBeans();
		pzlObj.setId(pzlid);
		pzlObj.setName(pzlName);
		pzlObj.setBg(pzlbg);
		pzlObj.setShortImage(pzlimage);
		pzlRecord.add(pzlObj);
	}
	private void setQuestionRecord(){
		Question queObj = new Question();
		// The id is whatever pzlid text was last read in the enclosing puzzle.
		queObj.setPzlId(pzlid);
		queObj.setTag(tag);
		queObj.setHint(hint);
		queObj.setAns(ans);
		queRecord.add(queObj);
		hint="";
		ans="";
	}
	/**
	 * Opens the database once for both inserts; puzzles go in before questions.
	 */
	private void insertIntoDatabase(){
		database.open();
		database.inserIntoPuzzle(pzlRecord);
		database.inserIntoQuestion(queRecord);
		database.close();
		
	}
	
}
