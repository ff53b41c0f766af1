/*
 * Stand-in for the maker's string helpers (com.mina.rbc.util), which no registry serves.
 * Only the members that the project calls.
 */
package com.mina.rbc.util;

import java.util.regex.Pattern;

public class StringUtil {
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/** Splits on the separator taken literally, keeping empty parts. */
	public static String[] splitter(String str, String separator) {
		return str.split(Pattern.quote(separator), -1);
	}
}
