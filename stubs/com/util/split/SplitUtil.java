/*
 * Stand-in for the maker's split helper (com.util.split), which no registry serves.
 * Only the member that the project calls.
 */
package com.util.split;

import java.util.regex.Pattern;

public class SplitUtil {
	/** Splits on the separator taken literally, keeping empty parts. */
	public static String[] split(String str, String separator) {
		return str.split(Pattern.quote(separator), -1);
	}
}
