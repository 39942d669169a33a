/*
 * Loads content XML files from the app's AppContent asset folder and turns them into lists of
 * model objects. Each public parse method builds a namespace-aware SAX reader, attaches a new
 * handler of the matching kind, feeds it the asset stream and returns the handler's list. Any
 * failure is logged, capped at 150 characters, rather than thrown; parseTutorialsXML then returns
 * null, while the QA and source-code methods return an empty list. The Context given to the
 * constructor must stay usable, since every load reads its assets.
 */
package ng6.android.parsers;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import ng6.android.javaiq.lite.classes.QA;
import ng6.android.javaiq.lite.classes.SourceCode;
import ng6.android.javaiq.lite.classes.Tutorials;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Parses the XML data and converts them into objects
 */

public class XmlParserHandler {
	
	private static final String LOG_TAG = "JavaIQ";
	public Context ctx = null;

	public XmlParserHandler(Context context) {
		ctx = context;

	}

	/**
	 * Returns null after printing the stack trace when the asset cannot be opened; the parse
	 * methods hand that result straight to the reader and catch whatever its parse raises.
	 */
	public InputStream loadXMLfromAssets(String xmlFileName) {
		InputStream xml_in = null;
		
		try {
			xml_in = ctx.getAssets().open("AppContent/" + xmlFileName);
		} catch (IOException e) {
			e.printStackTrace();
		}	
		
		return xml_in;
	}
	
	
	@SuppressWarnings("unused")
	private InputStream ConvertStringToStream(String xml) {
		
		InputStream is = new ByteArrayInputStream(xml.getBytes());		
		BufferedReader br = new BufferedReader(new InputStreamReader(
				is));
		StringBuffer sb = new StringBuffer();
		String sCurrentLine;
		try {
		while ((sCurrentLine = br.readLine()) != null) {
			sb.append(sCurrentLine);}
		br.close();}
		catch(Exception e){
			e.printStackTrace();}
		
		return is; 
		}
	
	private String replaceSpecialCharacters(String xml) {

			if(xml.contains("&")){xml = xml.replace("&", "&amp;");}
			else if(xml.contains("<")){xml = xml.replace("<", "&lt;");}
			else if(xml.contains(">")){xml = xml.replace(">", "&gt;");}
			else if(xml.contains("\'")){xml = xml.replace("\'", "&apos;");}
			else if(xml.contains("\"")){xml = xml.replace("\"", "&quot;");}
		
		return xml;
	}
	
	
	/**
	 * Copies the stream in 1024-byte chunks until read returns -1, then decodes the bytes with the
	 * platform default charset; the stream is left open for the caller to close.
	 */
	public String convertInputStreamToString(InputStream inputStream) throws IOException{
		ByteArrayOutputStream result = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int length;
		while ((length = inputStream.read(buffer)) != -1) {
		    result.write(buffer, 0, length);
		}
		
		return new String(result.toByteArray());
	}

	public ArrayList<Tutorials> parseTutorialsXML(String xMLfileName) {
		// Starting at null, not an empty list, is what makes a failed parse return null here.
		ArrayList<Tutorials> tutList = null;
		try {
			/** Handling XML */
			SAXParserFactory spf = SAXParserFactory.newInstance();
			// The handlers match on localName, which a parser fills only when namespace aware.
			spf.setNamespaceAware(true);
			SAXParser sp = spf.newSAXParser();
			XMLReader xr = sp.getXMLReader();
			/** Set the handler for the XML tags */
			TutorialsXMLParser myXMLHandler = new TutorialsXMLParser(xMLfileName);
			xr.setContentHandler(myXMLHandler);
			InputStream inputStream = loadXMLfromAssets(xMLfileName);
			InputSource is = new InputSource(inputStream);
			xr.parse(is);
			/** Get result */
			tutList = myXMLHandler.getResponseData();
		} catch (Exception e) {
			String error = e.toString();
			// Keeps at most 150 characters of the exception text: a 400-character message logs its
			// first 150, a 90-character one logs whole.
			Log.e(LOG_TAG, "parseXML: " + error.substring(0, (error.length() < 150 ? error.length() : 150)));
		}
		/** Return Result */
		return tutList;
	}
	
	public ArrayList<QA> parseQAXML(String xMLfileName) {
		// The handler's list replaces this one only after parse returns, so any exception leaves
		// the empty list, even if some topics were already read.
		ArrayList<QA> QAList = new ArrayList<QA>();
		try {
			/** Handling XML */
			SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setNamespaceAware(true);
			SAXParser sp = spf.newSAXParser();
			XMLReader xr = sp.getXMLReader();
			/** Set the handler for the XML tags */
			QAXMLParser myXMLHandler = new QAXMLParser(xMLfileName);
			xr.setContentHandler(myXMLHandler);
			InputStream inputStream = loadXMLfromAssets(xMLfileName);
			InputSource is = new InputSource(inputStream);
			xr.parse(is);
			/** Get result */
			QAList = myXMLHandler.getResponseData();
		} catch (Exception e) {
			String error = e.toString();
			Log.e(LOG_TAG, "parseXML: " + error.substring(0, (error.length() < 150 ? error.length() : 150)));
		}
		/** Return Result */
		return QAList;
	}
	
	public ArrayList<SourceCode> parseSourceCodeXML(String xMLfileName) {
		// Same flow as parseQAXML, with the same empty list on failure.
		ArrayList<SourceCode> sourceCodeList = new ArrayList<SourceCode>();
		try {
			/** Handling XML */
			SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setNamespaceAware(true);
			SAXParser sp = spf.newSAXParser();
			XMLReader xr = sp.getXMLReader();
			/** Set the handler for the XML tags */
			SourceCodesXMLParser myXMLHandler = new SourceCodesXMLParser(xMLfileName);
			xr.setContentHandler(myXMLHandler);
			InputStream inputStream = loadXMLfromAssets(xMLfileName);
			InputSource is = new InputSource(inputStream);
			xr.parse(is);
			/** Get result */
			sourceCodeList = myXMLHandler.getResponseData();
		} catch (Exception e) {
			String error = e.toString();
			Log.e(LOG_TAG, "parseXML: " + error.substring(0, (error.length() < 150 ? error.length() : 150)));
		}
		/** Return Result */
		return sourceCodeList;
	}

}
