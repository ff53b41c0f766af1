/*
 * Maps permission-type numbers to ActionAuth handlers built once in the static block. It also
 * converts stored permission strings into the type-to-bitmask map that AuthControl checks.
 * getMenuAuthDetail combines that map with each handler's base mask to build an XML tree marking
 * which bits a user holds.
 */
package com.jalvatia.cpweb.auth;

import com.jalvatia.cpweb.base.ActionAuth;
import com.jalvatia.cpweb.base.ActionBean;
import com.jalvatia.cpweb.web.AgentAuth;
import com.jalvatia.cpweb.web.BusiAuth;
import com.jalvatia.cpweb.web.DataAuth;
import com.jalvatia.cpweb.web.FinanceAuth;
import com.jalvatia.cpweb.web.MatchAuth;
import com.jalvatia.cpweb.web.MonitorAuth;
import com.jalvatia.cpweb.web.SystemAuth;
import com.jalvatia.cpweb.web.WebUserAuth;
import com.mina.rbc.util.xml.JXmlUtil;
import com.util.split.SplitUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 权限获取
 */
public class AuthUtil {
	public static final int AUTH_DEFAULT_ACTION = -1;

	public static final int AUTH_WEB_USER = 1;

	public static final int AUTH_FINANCE_AUTH = 2;

	public static final int AUTH_MONITOR_AUTH = 3;

	public static final int AUTH_MATCH_AUTH = 4;

	public static final int AUTH_BUSI_AUTH = 5;
	
	public static final int AUTH_DATA_AUTH = 6;

	// 专属渠道权限
	public static final int AUTH_AGENT_AUTH = 7;
	
	public static final int AUTH_SYSTEM_AUTH = 8;

	/**
	 * Filled only by the static block below; getActionAuth returns null for any type not
	 * registered there.
	 */
	private static HashMap<Integer, ActionAuth> auth_map = new HashMap<Integer, ActionAuth>();

	static {
		try {
			auth_map.put(AUTH_DEFAULT_ACTION, new ActionAuth());

			auth_map.put(AUTH_WEB_USER, new WebUserAuth());

			auth_map.put(AUTH_FINANCE_AUTH, new FinanceAuth());

			auth_map.put(AUTH_MONITOR_AUTH, new MonitorAuth());

			auth_map.put(AUTH_MATCH_AUTH, new MatchAuth());

			auth_map.put(AUTH_BUSI_AUTH, new BusiAuth());
			
			auth_map.put(AUTH_DATA_AUTH, new DataAuth());
			
			auth_map.put(AUTH_AGENT_AUTH, new AgentAuth());
			
			auth_map.put(AUTH_SYSTEM_AUTH, new SystemAuth());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static ActionBean getActionBean(String fid) {
		return ActionAuth.getAction(fid);
	}

	public static ActionAuth getActionAuth(int type) {
		return auth_map.get(type);
	}

	/**
	 * ORs together bits start through end inclusive: (2, 4) gives 4|8|16 = 28, and start greater
	 * than end gives 0.
	 */
	public static long getBaseAuthValue(int start, int end) {
		long result = 0l;
		for (int i = start; i <= end; i++) {
			result = result | (1L << i);
		}
		return result;
	}

	/**
	 * "1:6;2:8" gives {1=6, 2=8}. Pieces that do not split into exactly two parts are skipped, and
	 * a non-numeric part ends parsing while keeping the entries already added.
	 */
	public static HashMap<Integer, Long> getUserAuths(String uauth) {
		HashMap<Integer, Long> user_auths = new HashMap<Integer, Long>();
		try {
			String[] auths = SplitUtil.split(uauth, ";");
			for (String _auth : auths) {
				String[] ps = SplitUtil.split(_auth, ":");
				if (ps.length == 2) {
					user_auths
							.put(Integer.valueOf(ps[0].trim()), Long
									.valueOf(ps[1].trim()));
				}
			}
			return user_auths;
		} catch (Exception e) {
		}
		return user_auths;
	}

	/**
	 * Emits one <node> per sorted handler key, always marked selected. Each node gets a child
	 * <node> for every set bit of the handler's base mask, named by getMessage(pos).
	 */
	public static String getMenuAuthDetail(String uauth) {
		HashMap<Integer, Long> user_auths = AuthUtil.getUserAuths(uauth);
		StringBuffer sb = new StringBuffer();
		List<Integer> list = ActionAuth.getActionAuthKeys();
		Collections.sort(list);
		for (int i = 0; i < list.size(); i++) {
			Integer key = list.get(i);
			ActionAuth action = AuthUtil.getActionAuth(key);

			sb.append("<node ").append(
					JXmlUtil.createAttrXml("id", String.valueOf(key))).append(
					JXmlUtil.createAttrXml("name", action.getName()));
			sb.append(JXmlUtil.createAttrXml("selected", "true"));
			sb.append(">");
			long baseAuth = action.getBaseAuth();
			Long userAuth = user_auths.get(key);
			for (int pos = 0; pos < 64; pos++) {
				if (((baseAuth & (1L << pos)) >> pos) == 1) {
					String name = action.getMessage(pos);
					sb.append("<node ").append(
							JXmlUtil.createAttrXml("id", String.valueOf(pos)))
							.append(JXmlUtil.createAttrXml("name", name));
					// A child is selected only when the user's mask for this type has that bit:
					// base mask 6 with user mask 4 marks bit 1 false and bit 2 true.
					if (userAuth == null || Long.bitCount(userAuth) == 0) {
						sb.append(JXmlUtil.createAttrXml("selected", "false"));
					} else {
						if (Long.bitCount(userAuth & (1L << pos)) == 1) {
							sb.append(JXmlUtil.createAttrXml("selected",
									"true"));
						} else {
							sb.append(JXmlUtil.createAttrXml("selected",
									"false"));
						}
					}
					sb.append("/>");
				}
			}
			sb.append("</node>");
		}
		return sb.toString();
	}
}
