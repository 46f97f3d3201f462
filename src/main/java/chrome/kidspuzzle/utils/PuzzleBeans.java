package chrome.kidspuzzle.utils;

/**
 * Plain holder for one puzzle row. All four fields are strings and start out as null.
 */
public class PuzzleBeans {
	
	/**
	 * These fields are package-private, so classes in this package can set them without the
	 * setters.
	 */
	String id;
	String name;
	String bg;
	String shortImage;
	
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getBg() {
		return bg;
	}
	public void setBg(String bg) {
		this.bg = bg;
	}
	public String getShortImage() {
		return shortImage;
	}
	public void setShortImage(String shortImage) {
		this.shortImage = shortImage;
	}

}
