/*
 * Checks fid lookups in the busi module's ActionAuth, and that registering an action name twice is
 * refused.
 */
package com.jalvatia.cpweb.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.jalvatia.cpweb.auth.AuthUtil;

import org.junit.Test;

public class ActionAuthTest {

	@Test
	public void looksActionsUp() {
		ActionAuth busi = AuthUtil.getActionAuth(AuthUtil.AUTH_BUSI_AUTH);
		assertEquals("期次审核派奖", ActionAuth.getAction("audit_period_sale").getName());
		// getType gives the module id, and getPos gives the bit position; both return -1 for an
		// unknown fid.
		assertEquals(5, busi.getType("audit_period_sale"));
		assertEquals(11, busi.getPos("audit_period_sale"));
		assertEquals(-1, busi.getType("no_such_fid"));
		assertEquals(-1, busi.getPos("no_such_fid"));
		assertEquals("audit_period_sale", busi.getActionBean(11).getActionName());
		// No action is registered at position 16 in this module.
		assertNull(busi.getActionBean(16));
		// The module's base mask matches what getBaseAuthValue builds from 0 and 15.
		assertEquals(busi.getBaseAuth(), AuthUtil.getBaseAuthValue(0, 15));
	}

	@Test
	public void putActionRefusesRegisteredName() {
		ActionAuth busi = AuthUtil.getActionAuth(AuthUtil.AUTH_BUSI_AUTH);
		try {
			// Position 16 is free, so only the duplicate name can cause the refusal.
			busi.putAction(new ActionBean("query_user", "重复", 16, busi.getAuthId(), 0));
			fail();
		} catch (Exception e) {
			assertEquals("权限配置标识存在重复值:query_user", e.getMessage());
		}
		// After the failed put, query_user still maps to its module 1 action.
		assertEquals(1, ActionAuth.getAction("query_user").getType());
	}
}
