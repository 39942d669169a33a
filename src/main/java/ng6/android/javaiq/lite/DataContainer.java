/*
 * Keeps the app's shared content lists in static fields, so every screen in the process reads the
 * same lists without passing them along. The static initializer fills the source-code topic list
 * once, when the class is first loaded. The tutorial and question lists start empty, and the
 * screens that show them fill them when they find them empty. Each source-code topic pairs a
 * display name with the XML file that its programs are parsed from.
 */
package ng6.android.javaiq.lite;

import java.util.ArrayList;

import ng6.android.javaiq.lite.classes.QA;
import ng6.android.javaiq.lite.classes.SoureCodesTopics;
import ng6.android.javaiq.lite.classes.Tutorials;

public class DataContainer {
	/**
	 * The position of each topic here is the index that SourceTopicInternal receives as
	 * "SelectedSourceCodeTopic", so reordering the adds changes which topic a given index opens.
	 */
	public static ArrayList<SoureCodesTopics> SoureCodesTopicsList = new ArrayList<SoureCodesTopics>();
	public static ArrayList<Tutorials> tutorialsList = new ArrayList<Tutorials>();
	public static ArrayList<QA> QA_List = new ArrayList<QA>();
	static { AddSourceCodesTopics(); }
	/**
	 * Nothing guards against a second run: another call appends all nineteen topics again, which
	 * gives duplicates.
	 */
	public static void AddSourceCodesTopics(){

		SoureCodesTopicsList.add(new SoureCodesTopics("Beginners Lab Assignments", "BeginnersLabAssignmentssamplesourcecodes.xml"));
		SoureCodesTopicsList.add(new SoureCodesTopics("Core Java", "CoreJava.xml"));
		SoureCodesTopicsList.add(new SoureCodesTopics("Date Time", "DateTime.xml"));
		SoureCodesTopicsList.add(new SoureCodesTopics("2D Graphics", "Java2D.xml"));
		SoureCodesTopicsList.add(new SoureCodesTopics("Applets", "JavaApplets.xml"));
		SoureCodesTopicsList.add(new SoureCodesTopics("AWT Controls", "JavaAWT.xml"));
		SoureCodesTopicsList.add(new SoureCodesTopics("Mathematics", "JavaMathematics.xml"));
		SoureCodesTopicsList.add(new SoureCodesTopics("Networking", "JavaNetworking.xml"));
		SoureCodesTopicsList.add(new SoureCodesTopics("Servlets", "JavaServlets.xml"));
		SoureCodesTopicsList.add(new SoureCodesTopics("Session", "JavaSession.xml"));
		SoureCodesTopicsList.add(new SoureCodesTopics("Sounds", "JavaSound.xml"));
		SoureCodesTopicsList.add(new SoureCodesTopics("Swings", "JavaSwing.xml"));
		SoureCodesTopicsList.add(new SoureCodesTopics("Threads", "JavaThreads.xml"));
		SoureCodesTopicsList.add(new SoureCodesTopics("Utility Package", "JavaUtilPackage.xml"));
		SoureCodesTopicsList.add(new SoureCodesTopics("JDBC", "JDBC.xml"));
		SoureCodesTopicsList.add(new SoureCodesTopics("Security", "Security.xml"));
		SoureCodesTopicsList.add(new SoureCodesTopics("XML", "XML.xml"));
		SoureCodesTopicsList.add(new SoureCodesTopics("Other", "Other.xml"));
		SoureCodesTopicsList.add(new SoureCodesTopics("More Observations", "Learning.xml"));
	}
}
