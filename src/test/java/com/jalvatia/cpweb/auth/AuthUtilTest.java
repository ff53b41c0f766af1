/*
 * Checks that permission strings parse into a map from module id to bit mask, and that the menu
 * XML from getMenuAuthDetail lists every module with one child per action position, marked as held
 * or not.
 */
package com.jalvatia.cpweb.auth;

import static org.junit.Assert.assertEquals;

import com.jalvatia.cpweb.base.ActionAuth;

import java.io.ByteArrayInputStream;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AuthUtilTest {

	@Test
	public void readsPermissionStringSkippingMalformedPart() {
		// "junk" has no colon and is skipped; " 14", with its leading space, is still expected to
		// read as 14.
		HashMap<Integer, Long> auths = AuthUtil.getUserAuths("5:4095;junk;8: 14");
		assertEquals(2, auths.size());
		assertEquals(Long.valueOf(4095L), auths.get(5));
		assertEquals(Long.valueOf(14L), auths.get(8));
	}

	@Test
	public void menuTreeHasModulesInOrderAndMarksHeldBits() throws Exception {
		// The output is sibling module elements with no root, so the test wraps it to parse it.
		// 2049 is bits 0 and 11 of module 5, and 4 is bit 2 of module 8.
		String xml = "<root>" + AuthUtil.getMenuAuthDetail("5:2049;8:4") + "</root>";
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement();
		NodeList modules = root.getChildNodes();
		// Eight modules with ids 1 to 8 in order. The cast to Element below needs no text nodes
		// between them.
		assertEquals(8, modules.getLength());
		for (int i = 0; i < modules.getLength(); i++) {
			Element module = (Element) modules.item(i);
			int id = Integer.parseInt(module.getAttribute("id"));
			assertEquals(i + 1, id);
			ActionAuth auth = AuthUtil.getActionAuth(id);
			assertEquals(auth.getName(), module.getAttribute("name"));
			NodeList children = module.getChildNodes();
			// One child per set bit in the module's base mask.
			assertEquals(Long.bitCount(auth.getBaseAuth()), children.getLength());
			for (int j = 0; j < children.getLength(); j++) {
				Element child = (Element) children.item(j);
				int pos = Integer.parseInt(child.getAttribute("id"));
				assertEquals(auth.getMessage(pos), child.getAttribute("name"));
				// Only the three held positions may be marked selected="true".
				boolean held = (id == 5 && (pos == 0 || pos == 11)) || (id == 8 && pos == 2);
				assertEquals(String.valueOf(held), child.getAttribute("selected"));
			}
		}
	}
}
