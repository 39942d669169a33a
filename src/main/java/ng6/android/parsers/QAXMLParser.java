/*
 * Builds a list of QA topics from SAX events: a topic start tag opens a QA named by its name
 * attribute, a questions tag gives it an empty question list, and each question tag opens a
 * Questions object whose que and ans texts are set at their end tags. Questions join the current
 * topic, and topics join the result list, as their end tags arrive, so both keep document order.
 */
package ng6.android.parsers;

import java.util.ArrayList;

import ng6.android.javaiq.lite.classes.QA;
import ng6.android.javaiq.lite.classes.Questions;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parses the application content XML files
 *
 */

public class QAXMLParser extends DefaultHandler {

	private static final String LOG_TAG = "RspParser";

	Boolean currentElement = false;
	String currentValue = null;

	StringBuilder sb = new StringBuilder();

	ArrayList<QA> QAList = new ArrayList<QA>();
	ArrayList<String> QAArray = new ArrayList<String>();

	public QA QAObj = new QA();
	private Questions questionObj;

	public ArrayList<QA> getResponseData() {
		return QAList;
	}

	public QAXMLParser(String xmlFileName) {
	}

	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		currentElement = true;
		// Text is gathered only since the most recent start tag, so que and ans must hold no child
		// elements.
		sb = new StringBuilder();
		if (localName.equals("topic")) {
			/** Start */
			QAObj = new QA();
			QAObj.topicName = attributes.getValue("name");

		} else if (localName.equals("questions")) {
			// topicQs exists only after a questions start tag, so question elements must sit
			// inside one.
			QAObj.topicQs = new ArrayList<Questions>();
		} else if (localName.equals("question")) {
			questionObj = new Questions();
		}
	}

	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		currentElement = false;

		/** set value */
		if (localName.equalsIgnoreCase("que"))
			questionObj.question = sb.toString();
		else if (localName.equalsIgnoreCase("ans"))
			questionObj.answer = sb.toString();
		else if (localName.equalsIgnoreCase("question"))
			QAObj.topicQs.add(questionObj);
		else if (localName.equalsIgnoreCase("topic"))
			QAList.add(QAObj);
	}

	public void characters(char[] ch, int start, int length)
			throws SAXException {
		currentValue = new String(ch, start, length);
		sb.append(currentValue);
	}
}
