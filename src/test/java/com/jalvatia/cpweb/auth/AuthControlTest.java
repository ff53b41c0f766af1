/*
 * Checks AuthControl.control on fids against permission maps parsed by AuthUtil.getUserAuths, and
 * calls ActionAuth.auth directly for the module's bit range.
 */
package com.jalvatia.cpweb.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvatia.cpweb.base.AuthResult;

import java.util.HashMap;

import org.junit.Test;

public class AuthControlTest {

	/**
	 * Asserts both the refusal and its exact message.
	 */
	private static void assertRefused(String fid, HashMap<Integer, Long> auths, String message) {
		AuthResult ar = AuthControl.control(fid, auths);
		assertFalse(ar.isAuth());
		assertEquals(message, ar.getMessage());
	}

	@Test
	public void grantsHeldActionAndNamesMissingOne() {
		// 2048 sets only position 11 of module 5: audit_period_sale is granted and set_awardcode
		// is named in the refusal.
		HashMap<Integer, Long> auths = AuthUtil.getUserAuths("5:2048");
		AuthResult ar = AuthControl.control("audit_period_sale", auths);
		assertTrue(ar.isAuth());
		assertEquals("通过权限验证", ar.getMessage());

		assertRefused("set_awardcode", auths, "无权限操作:设置开奖号码 ,请咨询管理员");
	}

	@Test
	public void refusesUnknownFidAndModuleWithoutValue() {
		// 4095 sets positions 0–11 of module 5. An unknown fid gets the invalid-identifier
		// message, while query_user (module 1) gets the not-configured message because the map has
		// no entry for module 1.
		HashMap<Integer, Long> auths = AuthUtil.getUserAuths("5:4095");
		assertRefused("no_such_fid", auths, "无效的权限标识,请咨询管理员");
		assertRefused("query_user", auths, "用户未配置该操作权限,请咨询管理员");
	}

	@Test
	public void namesSharingPositionAreGrantedTogether() {
		// Two names share position 27 of module 1, so one bit grants both; query_user_pay sits
		// elsewhere and is refused.
		HashMap<Integer, Long> auths = AuthUtil.getUserAuths("1:" + (1L << 27));
		assertTrue(AuthControl.control("query_user_charge", auths).isAuth());
		assertTrue(AuthControl.control("query_user_charge_t", auths).isAuth());
		assertFalse(AuthControl.control("query_user_pay", auths).isAuth());
	}

	@Test
	public void bitsOutsideModuleNeverCount() {
		// 财务模块 uses positions 3 to 9, so bit 0 is never held there
		assertFalse(AuthUtil.getActionAuth(AuthUtil.AUTH_FINANCE_AUTH).auth(7L, 1L).isAuth());
		// With 15 (bits 0–3) and 8 (bit 3), position 3 falls inside the module, so access is
		// granted.
		assertTrue(AuthUtil.getActionAuth(AuthUtil.AUTH_FINANCE_AUTH).auth(15L, 8L).isAuth());
	}
}
