/*
 * Holds one question and its answer as two public strings.
 */
package ng6.android.javaiq.lite.classes;

public class Questions 
{
	public String question,answer;
}
