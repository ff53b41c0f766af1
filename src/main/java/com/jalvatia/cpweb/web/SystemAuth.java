/*
 * Registers the three actions of the system configuration module (系统配置模块) under
 * AuthUtil.AUTH_SYSTEM_AUTH, numbered 1 to 3: listing admin users, reading permissions and setting
 * permissions. It then calls init().
 */
package com.jalvatia.cpweb.web;

import com.jalvatia.cpweb.auth.AuthUtil;
import com.jalvatia.cpweb.base.ActionAuth;
import com.jalvatia.cpweb.base.ActionBean;

public class SystemAuth extends ActionAuth {
	
	public SystemAuth() throws Exception {
		
		this.setAuthId(AuthUtil.AUTH_SYSTEM_AUTH);
		this.setName("系统配置模块");
		this.putAction(new ActionBean("query_adminlist", "管理用户列表", 1, this.getAuthId(), 0l));	
		this.putAction(new ActionBean("query_admin_auths", "获取权限列表", 2, this.getAuthId(), 0l));
		this.putAction(new ActionBean("set_admin_auth", "设置权限", 3, this.getAuthId(), 0l));
		this.init();
	}
}
