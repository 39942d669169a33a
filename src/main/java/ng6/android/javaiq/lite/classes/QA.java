/*
 * Pairs a topic name with its Questions list, which starts empty.
 */
package ng6.android.javaiq.lite.classes;

import java.util.ArrayList;

public class QA
{
	public String topicName;
	public ArrayList<Questions> topicQs=new ArrayList<Questions>(); 	
}
