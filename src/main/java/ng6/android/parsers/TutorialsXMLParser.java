/*
 * Turns tutorial XML into Tutorials objects: each tutorial element supplies an hour count and a
 * name from its attributes, its disc text becomes the content, and each subTopic inside subTopics
 * becomes a SubTopic with its own name and text. Subtopics join the current tutorial and tutorials
 * join the result list as their end tags arrive, keeping document order.
 */
package ng6.android.parsers;

import java.util.ArrayList;

import ng6.android.javaiq.lite.classes.SubTopic;
import ng6.android.javaiq.lite.classes.Tutorials;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parses Tutorials topics and content XML
 * 
 */
public class TutorialsXMLParser extends DefaultHandler {

	private static final String LOG_TAG = "RspParser";
	Boolean currentElement = false;
	String currentValue = null;
	StringBuilder sb = new StringBuilder();

	ArrayList<Tutorials> tutorialList = new ArrayList<Tutorials>();
	ArrayList<String> topicsArray = new ArrayList<String>();

	public Tutorials tutorialObj = new Tutorials();
	private SubTopic subtopicObj;

	public ArrayList<Tutorials> getResponseData() {
		return tutorialList;
	}

	public TutorialsXMLParser(String xmlFileName) {		
	}

	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		currentElement = true;
		sb = new StringBuilder();
		if (localName.equals("tutorial")) {
			/** Start */
			tutorialObj = new Tutorials();
			// A missing or non-numeric hr attribute makes parseInt throw NumberFormatException,
			// which ends the whole parse.
			tutorialObj.hour = Integer.parseInt(attributes.getValue("hr"));
			tutorialObj.name = attributes.getValue("name");

		} else if (localName.equals("subTopics")) {
			// subTopicsArray is created only here, so subTopic elements must sit inside subTopics.
			tutorialObj.subTopicsArray = new ArrayList<SubTopic>();
		} else if (localName.equals("subTopic")) {
			subtopicObj = new SubTopic();
			subtopicObj.name = attributes.getValue("name");
		}
	}

	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		currentElement = false;

		/** set value */
		if (localName.equalsIgnoreCase("disc"))
			tutorialObj.content = sb.toString();
		else if (localName.equalsIgnoreCase("subTopic")) {
			subtopicObj.content = sb.toString();
			tutorialObj.subTopicsArray.add(subtopicObj);
		} else if (localName.equalsIgnoreCase("tutorial"))
			tutorialList.add(tutorialObj);
	}

	/**
	 * Appends instead of assigning because the parser may split one text run over several calls.
	 */
	public void characters(char[] ch, int start, int length) throws SAXException {
		currentValue = new String(ch, start, length);
		sb.append(currentValue);
	}
}
