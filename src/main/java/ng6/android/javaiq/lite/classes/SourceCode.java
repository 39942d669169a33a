/*
 * Holds a source listing's name and its code text as strings.
 */
package ng6.android.javaiq.lite.classes;

public class SourceCode 
{
		public String name,sourceCode;
}
