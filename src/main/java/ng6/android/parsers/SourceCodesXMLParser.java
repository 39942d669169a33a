/*
 * Collects one SourceCode per topic element, named by its name attribute and holding the cleaned
 * text of its source element; topics are appended to the result list at their end tags, in
 * document order.
 */
package ng6.android.parsers;

import java.util.ArrayList;

import ng6.android.javaiq.lite.classes.Questions;
import ng6.android.javaiq.lite.classes.SourceCode;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parses the XML files
 */

public class SourceCodesXMLParser extends DefaultHandler {

	private static final String LOG_TAG = "RspParser";

	Boolean currentElement = false;
	String currentValue = null;

	StringBuilder sb = new StringBuilder();

	ArrayList<SourceCode> SourceCodeList = new ArrayList<SourceCode>();
	ArrayList<String> QAArray = new ArrayList<String>();

	public SourceCode SourceCodeObj = new SourceCode();

	private Questions questionObj;

	public ArrayList<SourceCode> getResponseData() {
		return SourceCodeList;
	}

	public SourceCodesXMLParser(String xMLfileName) {
	}

	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		currentElement = true;
		// Resetting here means only text after the latest start tag reaches the value taken at an
		// end tag.
		sb = new StringBuilder();
		if (localName.equals("topic")) {
			/** Start */
			SourceCodeObj = new SourceCode();
			SourceCodeObj.name = attributes.getValue("name");

		}
	}

	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		// A source text such as "<pre>sort a list</pre>  " becomes "Java Source Code snippet to
		// implement sort a list"; the patterns hold no regex metacharacters, so replaceAll matches
		// them literally.
		currentElement = false;

		/** set value */
		if (localName.equalsIgnoreCase("source"))
			SourceCodeObj.sourceCode = sb.toString().replaceAll("<pre>", "Java Source Code snippet to implement ").replaceAll("</pre>", "").trim();
		else if (localName.equalsIgnoreCase("topic"))
			SourceCodeList.add(SourceCodeObj);
	}

	public void characters(char[] ch, int start, int length)
			throws SAXException {
		currentValue = new String(ch, start, length);
		sb.append(currentValue);
	}
}
