/*
 * Holds a string helper that capitalises the start of each word.
 */
package com.ng6.android.util;

/**
 * Text helpers.
 */
public class Streams {
	/**
	 * Upper-cases the first letter of each word and lower-cases the rest: "CORE java" gives
	 * "Core Java". Words are split on whitespace, which is kept as it is.
	 */
	public static String toInitCapCase(String text) {
		StringBuilder sb = new StringBuilder(text.length());
		boolean wordStart = true;
		for (char c : text.toCharArray()) {
			sb.append(wordStart ? Character.toUpperCase(c) : Character.toLowerCase(c));
			// Only a character after whitespace starts a word, so "a-b" gives "A-b". Empty text
			// gives an empty string, and null text throws at text.length().
			wordStart = Character.isWhitespace(c);
		}
		return sb.toString();
	}
}
