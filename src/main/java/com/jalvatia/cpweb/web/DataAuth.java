/*
 * Registers the data query module's report and log actions and builds its mask from positions 1 to
 * 4.
 */
package com.jalvatia.cpweb.web;

import com.jalvatia.cpweb.auth.AuthUtil;
import com.jalvatia.cpweb.base.ActionAuth;
import com.jalvatia.cpweb.base.ActionBean;

/**
 * 数据查询模块
 *
 */
public class DataAuth extends ActionAuth{
	public DataAuth() throws Exception{
		this.setAuthId(AuthUtil.AUTH_DATA_AUTH);
		this.setName("数据查询模块");

		this.putAction(new ActionBean("query_statday","查询日统计报表",1,getAuthId(),0));
		// The _t key reuses position 1, so both daily report keys are governed by one bit.
		this.putAction(new ActionBean("query_statday_t","查询日统计报表",1,getAuthId(),0));

		this.putAction(new ActionBean("query_gamestat","查询彩种销售报表",2,getAuthId(),0));
		this.putAction(new ActionBean("query_gamestat_t","查询彩种销售报表",2,getAuthId(),0));

		this.putAction(new ActionBean("user_logs","查询用户日志",3,getAuthId(),0));
		this.putAction(new ActionBean("admin_logs","查询管理员日志",4,getAuthId(),0));
		this.init();
	}
}
