/*
 * Stand-in for the back office's sign-in, which is not part of this code. Registered for the
 * `mvn jetty:run` start only, by stubs/jetty-web.xml. It puts the admin id (uid) and, when one is
 * given, the permissions read from a string such as 5:4095;8:14 (auth) into the session under the
 * keys that WebFilter reads.
 */
package com.jalvatia.cpweb.signin;

import com.jalvatia.cpweb.auth.AuthUtil;
import com.mina.rbc.util.StringUtil;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class SignInServlet extends HttpServlet {

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String uid = request.getParameter("uid");
		String auth = request.getParameter("auth");
		if (StringUtil.isEmpty(uid)) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, "uid is required");
			return;
		}
		HttpSession session = request.getSession();
		session.setAttribute("WEB_ADMIN_USER", uid);
		// without auth, the admin is signed in with no permission map
		session.setAttribute("WEB_ADMIN_AUTH", StringUtil.isEmpty(auth) ? null : AuthUtil.getUserAuths(auth));
		response.setContentType("text/plain; charset=UTF-8");
		response.getWriter().println("signed in: " + uid);
	}
}
