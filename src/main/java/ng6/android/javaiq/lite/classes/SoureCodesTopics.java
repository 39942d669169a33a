/*
 * Pairs a topic display name with the name of its XML file.
 */
package ng6.android.javaiq.lite.classes;

public class SoureCodesTopics {
	public SoureCodesTopics(String topicNameR,String XMLfileNameR){
		topicName=topicNameR;
		XMLfileName=XMLfileNameR;
	}
	public String topicName,XMLfileName;
}
