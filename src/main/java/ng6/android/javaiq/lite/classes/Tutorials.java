/*
 * Holds a tutorial's hour, name and content, plus a subtopic list that starts empty.
 */
package ng6.android.javaiq.lite.classes;

import java.util.ArrayList;

public class Tutorials 
{
	public int hour;
	public String name,content;
	public ArrayList<SubTopic> subTopicsArray=new ArrayList<SubTopic>(); 
	
	public Tutorials(int hourR, String nameR, String contentR) 
	{
		super();
		hour=hourR;
		name=nameR;
		content=contentR;
	}

	public Tutorials() {
		super();
	}
	
}
