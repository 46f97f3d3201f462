package chrome.kidspuzzle.utils;

/**
 * Plain holder for one question row of a puzzle. All four fields are strings and start out as
 * null.
 */
public class Question {
	
	/**
	 * pzlId holds the owning puzzle's id as text. hint holds the question text, which comes from
	 * the que element.
	 */
	String pzlId;
	String tag;
	String hint;
	String ans;
	
	
	public String getPzlId() {
		return pzlId;
	}
	public void setPzlId(String pzlId) {
		this.pzlId = pzlId;
	}
	public String getTag() {
		return tag;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getHint() {
		return hint;
	}
	public void setHint(String hint) {
		this.hint = hint;
	}
	public String getAns() {
		return ans;
	}
	public void setAns(String ans) {
		this.ans = ans;
	}

}
