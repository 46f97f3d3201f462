/*
 * Holds three string values, an index, a puzzle name and a time, behind plain getters and setters
 * with no checks; each starts as null.
 */
package chrome.kidspuzzle.utils;

public class ReportBeans {
	
	String index;
	String pzlName;
	String time;
	
	
	public String getIndex() {
		return index;
	}
	public void setIndex(String index) {
		this.index = index;
	}
	public String getPzlName() {
		return pzlName;
	}
	public void setPzlName(String pzlName) {
		this.pzlName = pzlName;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	
	

}
