/*
 * Holds a subtopic's name and content; the no-argument constructor leaves both null.
 */
package ng6.android.javaiq.lite.classes;

public class SubTopic 
{
		public String name,content;
		public SubTopic(String nameR, String contentR) 
		{
			super();
			name=nameR;
			content=contentR;
		}
		public SubTopic() {
			super();
		}
}
