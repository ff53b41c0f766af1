/*
 * Stand-in for the maker's XML helpers (com.mina.rbc.util.xml), which no registry serves.
 * Only the member that the project calls.
 */
package com.mina.rbc.util.xml;

public class JXmlUtil {
	/** One attribute, name="value" with the value escaped, and a space after it for the next. */
	public static String createAttrXml(String name, String value) {
		StringBuilder sb = new StringBuilder(name).append("=\"");
		if (value != null) {
			for (char c : value.toCharArray()) {
				switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				default: sb.append(c);
				}
			}
		}
		return sb.append("\" ").toString();
	}
}
