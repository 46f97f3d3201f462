package chrome.kidspuzzle.parser;

import android.content.Context;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Parses the puzzle XML text with XMLHandler, which stores it in the database at the end of the
 * document.
 */
public class XMLParser {

	/**
	 * All work happens in the constructor, and the object keeps no state afterwards.
	 */
	public XMLParser(String xml, Context context) {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// XMLHandler matches local names, which the parser fills in only when namespace-aware.
		factory.setNamespaceAware(true);
		// Parse errors are only printed. The constructor returns normally either way, so a caller
		// cannot tell whether anything was stored.
		try {
			factory.newSAXParser().parse(new InputSource(new StringReader(xml)), new XMLHandler(context));
		} catch (ParserConfigurationException e) {e.printStackTrace();
		} catch (SAXException e) {e.printStackTrace();
		} catch (IOException e) {e.printStackTrace();
		}
	}
}
