/*
 * Runs WebFilter against mock requests to check which ones it forwards down the chain and which it
 * refuses. It refuses with an XML Resp body. A request is passed on when the body is empty and
 * chain.getRequest() is non-null. The permission map comes from AuthUtil.getUserAuths, so the
 * expected outcomes depend on the bit positions that AuthUtil gives each action.
 */
package com.jalvatia.cpweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.jalvatia.cpweb.auth.AuthUtil;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockFilterConfig;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class WebFilterTest {

	private WebFilter filter = new WebFilter();

	/**
	 * Replaced on every request, so getRequest() reflects only the latest call; null there means
	 * the filter stopped the request.
	 */
	private MockFilterChain chain;

	@Before
	public void init() throws Exception {
		MockFilterConfig config = new MockFilterConfig();
		// Page names in a comma-separated list that pass without sign-in.
		config.addInitParameter("url", "login.html,public.jsp");
		// Requests with this fid pass without sign-in, even on action.aspx.
		config.addInitParameter("fid", "admin_login");
		filter.init(config);
	}

	/**
	 * Passing null for uid or auths removes that session attribute, because the servlet API treats
	 * a null value as a removal.
	 */
	private String request(String uri, String fid, String uid, HashMap<Integer, Long> auths) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", uri);
		request.setParameter("fid", fid);
		request.getSession().setAttribute("WEB_ADMIN_USER", uid);
		request.getSession().setAttribute("WEB_ADMIN_AUTH", auths);
		MockHttpServletResponse response = new MockHttpServletResponse();
		chain = new MockFilterChain();
		filter.doFilter(request, response, chain);
		return response.getContentAsString();
	}

	/**
	 * Builds the exact refusal body; tests use code 1 (not signed in or illegal page), 2 (no
	 * permission map) and 3 (action not held).
	 */
	private static String resp(String code, String desc) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Resp code=\"" + code + "\" desc=\"" + desc + "\" />";
	}

	@Test
	public void checksActionRequests() throws Exception {
		String url = "/cast/admin/action.aspx";
		assertEquals(resp("1", "尚未登陆或登录已超时,请重新登陆"), request(url, "audit_period_sale", null, null));
		// A ;jsessionid path parameter must not change the outcome.
		assertEquals(resp("1", "尚未登陆或登录已超时,请重新登陆"), request(url + ";jsessionid=1", "audit_period_sale", null, null));
		assertEquals(resp("2", "权限不明,请咨询管理员"), request(url, "audit_period_sale", "admin", null));
		// 2048 is 1<<11, so module 5 holds only position 11, which is audit_period_sale.
		HashMap<Integer, Long> auths = AuthUtil.getUserAuths("5:2048");
		assertEquals(resp("3", "无权限操作:设置开奖号码 ,请咨询管理员"), request(url, "set_awardcode", "admin", auths));
		// The refused request was not forwarded.
		assertNull(chain.getRequest());
		assertEquals("", request(url, "audit_period_sale", "admin", auths));
		assertNotNull(chain.getRequest());
	}

	@Test
	public void refusesPagesWithoutSignIn() throws Exception {
		assertEquals(resp("1", "尚未登陆或登录已超时,请重新登陆"), request("/cast/admin/menu.html", null, null, null));
		// A .jsp page under /cast/admin gets a different code-1 message than the .html page.
		assertEquals(resp("1", "非法访问"), request("/cast/admin/main.jsp", null, null, null));
		// Pages need only a signed-in uid; a missing permission map is refused only for
		// action.aspx requests (code 2 above).
		assertEquals("", request("/cast/admin/menu.html", null, "admin", null));
		assertNotNull(chain.getRequest());
	}

	@Test
	public void letsIgnoredUrlsAndFidsThrough() throws Exception {
		assertEquals("", request("/cast/admin/login.html", null, null, null));
		assertNotNull(chain.getRequest());
		assertEquals("", request("/cast/admin/public.jsp", null, null, null));
		assertNotNull(chain.getRequest());
		assertEquals("", request("/cast/admin/action.aspx", "admin_login", null, null));
		assertNotNull(chain.getRequest());
		// Paths outside /cast/admin pass without any check.
		assertEquals("", request("/cast/index.jsp", null, null, null));
		assertNotNull(chain.getRequest());
	}
}
