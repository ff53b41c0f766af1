/*
 * Servlet filter that guards paths under /cast/admin. init fills two comma-separated ignore lists,
 * one of URL suffixes and one of fid values, which are only read afterwards. doFilter checks the
 * session's user id and permission map before calling the chain: .aspx requests pass their fid
 * through AuthControl, while .html and .jsp requests need only a logged-in user. A rejected
 * request gets a one-element XML reply with a numeric code from writeResponse, and the chain is
 * not called.
 */
package com.jalvatia.cpweb;

import com.jalvatia.cpweb.auth.AuthControl;
import com.jalvatia.cpweb.base.AuthResult;
import com.mina.rbc.logger.Logger;
import com.mina.rbc.logger.LoggerFactory;
import com.mina.rbc.util.StringUtil;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class WebFilter implements Filter {

	/**
	 * Session attribute holding the logged-in user id; null means not logged in.
	 */
	private static final String UID_KEY = "WEB_ADMIN_USER";

	/**
	 * Session attribute holding a HashMap from permission type to bitmask, handed to
	 * AuthControl.control.
	 */
	private static final String AUTH_KEY = "WEB_ADMIN_AUTH";
	
	public static final String AGENT_KEY = "AGENT_KEY";

	private static final String ENCODING = "UTF-8";
	
	/**
	 * URL suffixes exempt from all checks, filled from the url init parameter.
	 */
	private List<String> URLS = new ArrayList<String>();
	
	/**
	 * fid values exempt from the .aspx permission check, filled from the fid init parameter.
	 */
	private List<String> FIDS = new ArrayList<String>();

	private Logger logger = LoggerFactory.getLogger("web_filter");

	public void destroy() {
		logger = null;
		URLS.clear();
		URLS = null;
		
		FIDS.clear();
		FIDS = null;
	}

	/**
	 * Suffix match: "/cast/admin/login.html" is ignored when the list holds "login.html".
	 */
	private boolean isIgnoreUrl(String url) {
		boolean flag = false;
		for (String _url : URLS) {
			if (url.endsWith(_url) && !StringUtil.isEmpty(_url)) {
				flag = true;
				break;
			}
		}
		return flag;
	}

	/**
	 * Exact match; a null fid matches no entry, so a request without a fid parameter is always
	 * checked.
	 */
	private boolean isIgnoreFid(String fid) {
		boolean flag = false;
		for (String _fid : FIDS) {
			if (!StringUtil.isEmpty(_fid)) {
				if (_fid.equals(fid)) {
					flag = true;
					break;
				}
			}
		}
		return flag;
	}

	@Override
	public void doFilter(ServletRequest srequest, ServletResponse sresponse,
			FilterChain chain) throws IOException, ServletException {
		HttpServletRequest request = (HttpServletRequest) srequest;
		HttpServletResponse response = (HttpServletResponse) sresponse;

		HttpSession session = request.getSession();
		// Strips path parameters, e.g. "/cast/admin/a.aspx;jsessionid=AB" becomes
		// "/cast/admin/a.aspx", so the suffix tests below still match.
		String url = request.getRequestURI().replaceAll(";[^/]*", "");// 去掉路径参数,如 ;jsessionid=
		String uid = (String) session.getAttribute(UID_KEY);
		if (url.startsWith("/cast/admin") && !isIgnoreUrl(url)) {
			if (url.endsWith(".aspx")) {
				String fid = request.getParameter("fid");
				// An ignored fid skips this block and reaches the final chain call without any
				// login check.
				if(!isIgnoreFid(fid)){
				  String ip = getRealIp(request);
				  if (uid == null) {
					// 玩家未登陆
					writeResponse(url, fid, uid, ip, response, "1", "尚未登陆或登录已超时,请重新登陆");
				  } else {
					HashMap<Integer, Long> auths = (HashMap<Integer, Long>) session
									.getAttribute(AUTH_KEY);
					if (auths == null) {
						writeResponse(url, fid, uid, ip, response, "2", "权限不明,请咨询管理员");
					} else {
						AuthResult ar = AuthControl.control(fid, auths);
						if (ar.isAuth()) {// 权限成功
							chain.doFilter(request, response);
						} else {
						    writeResponse(url, fid, uid, ip, response, "3", ar.getMessage());
						}
					}
				  }
				  // Returning here means the chain runs at most once, inside the permission
				  // branch, and not at all on rejection.
				  return;
				}
			}else if(url.endsWith(".html") && !isIgnoreUrl(url)){
				String ip = getRealIp(request);
				if (uid == null) {
					// 玩家未登陆
					writeResponse(url, "", uid, ip, response, "1", "尚未登陆或登录已超时,请重新登陆");
					return;
				}
			}else if(url.endsWith(".jsp")){
				if (uid == null) {
					// 玩家未登陆
					writeResponse(url, "","", "", response, "1", "非法访问");
					return;
				}
			}
		}
		// Reached for paths outside /cast/admin, ignored URLs, ignored fids, other suffixes, and
		// logged-in .html or .jsp requests.
		chain.doFilter(request, response);
	}

	/**
	 * Logs the rejection, then writes <Resp code=... desc=.../> as UTF-8 XML; the codes used are 1
	 * not logged in, 2 no permission map, 3 denied by AuthControl. Failures while writing are
	 * logged, not thrown.
	 */
	private void writeResponse(String url, String fid, String uid, String ip,
			HttpServletResponse response, String code, String desc) {
		logger.info(url + " fid=" + fid + " uid=" + uid + " ip=" + ip
				+ " code=" + code + " desc=" + desc);
		DataOutputStream out = null;
		try {
			response.setContentType("text/xml; charset=" + ENCODING);
			response.setCharacterEncoding(ENCODING);
			out = new DataOutputStream(response.getOutputStream());

			StringBuffer buffer = new StringBuffer();
			buffer
					.append("<?xml version=\"1.0\" encoding=\"" + ENCODING
							+ "\"?><Resp code=\"" + code + "\" desc=\"" + desc
							+ "\" />");
			out.write(buffer.toString().getBytes(ENCODING));
			out.flush();
		} catch (Exception e) {
			logger.error("error", e);
		} finally {
			try {
				out.close();
			} catch (IOException e) {
				logger.error("关闭输入流", e);
			}
		}
	}

	@Override
	public void init(FilterConfig config) throws ServletException {

		String url = config.getInitParameter("url");
		init_config(URLS, url);
		logger.info("忽略URL----------------->"+URLS.size());	
		
		String fid = config.getInitParameter("fid");
		init_config(FIDS, fid);
		logger.info("忽略FID----------------->"+FIDS.size());
	}

	/**
	 * Splits on commas and adds each non-empty piece, so "a,,b" adds a and b; a null or empty
	 * param leaves the list unchanged.
	 */
	public void init_config(List<String> list, String param) {
		if (!StringUtil.isEmpty(param)) {
			String[] ps = StringUtil.splitter(param, ",");
			for (String p : ps) {
				if (!StringUtil.isEmpty(p)) {
					list.add(p);
				}
			}
		}
	}

	/**
	 * When the remote address contains 192.168 or 127.0.0, the X-Forwarded-For header value is
	 * returned instead.
	 */
	private String getRealIp(HttpServletRequest request) {
		String ip = request.getRemoteAddr();
		if (ip.indexOf("192.168") > -1 || ip.indexOf("127.0.0") > -1) {
			ip = request.getHeader("X-Forwarded-For");
		}
		return ip;
	}

}
