/*
 * Registers the actions of the project management monitoring module (方案管理监控模块) under the
 * AuthUtil.AUTH_MONITOR_AUTH id. The constructor sets the id and the name, adds one ActionBean per
 * action code, and then calls init(). The actions cover querying projects by state, chase-number
 * (追号) queries, and cancelling, scaling, pinning and editing projects.
 */
package com.jalvatia.cpweb.web;

import com.jalvatia.cpweb.auth.AuthUtil;
import com.jalvatia.cpweb.base.ActionAuth;
import com.jalvatia.cpweb.base.ActionBean;

public class MonitorAuth extends ActionAuth {	
	
	public MonitorAuth() throws Exception {
		
		// The id is set first because every ActionBean below takes getAuthId() when it is built,
		// so moving this line down would create those beans before the id is assigned.
		this.setAuthId(AuthUtil.AUTH_MONITOR_AUTH);
		this.setName("方案管理监控模块");
		// Numbering in this module starts at 0 and runs without gaps to 21. The other modules
		// start at 1.
		this.putAction(new ActionBean("proj_01", "查询全部方案", 0, this.getAuthId(), 0l));
		this.putAction(new ActionBean("proj_02", "查询未满员方案", 1, this.getAuthId(), 0l));
		this.putAction(new ActionBean("proj_03", "查询已满员方案", 2, this.getAuthId(), 0l));
		this.putAction(new ActionBean("proj_04", "查询未出票方案", 3, this.getAuthId(), 0l));
		this.putAction(new ActionBean("proj_05", "查询出票中方案", 4, this.getAuthId(), 0l));
		this.putAction(new ActionBean("proj_06", "查询已出票方案", 5, this.getAuthId(), 0l));
		this.putAction(new ActionBean("proj_07", "查询已撤单方案", 6, this.getAuthId(), 0l));
		this.putAction(new ActionBean("admin_proj_cancel", "撤销方案", 7, this.getAuthId(), 0l));
		this.putAction(new ActionBean("sp_bs_proj", "方案扩单缩单", 8, this.getAuthId(), 0l));
		this.putAction(new ActionBean("update_proj_order", "方案置顶", 9, this.getAuthId(), 0l));
		this.putAction(new ActionBean("update_proj_norder", "方案取消置顶", 10, this.getAuthId(), 0l));
		this.putAction(new ActionBean("q_proj_detail", "查询方案详情", 11, this.getAuthId(), 0l));
		this.putAction(new ActionBean("q_zhdetail", "查询追号详情", 12, this.getAuthId(), 0l));
		this.putAction(new ActionBean("edit_project_info", "编辑方案描述", 13, this.getAuthId(), 0l));
		this.putAction(new ActionBean("q_buy_detail", "查询认购详情", 14, this.getAuthId(), 0l));
		this.putAction(new ActionBean("q_zhbuy_detail", "查询追号购买详情", 15, this.getAuthId(), 0l));
		this.putAction(new ActionBean("zh_01", "查询追号全部方案", 16, this.getAuthId(), 0l));
		this.putAction(new ActionBean("zh_02", "查询追号未出票方案", 17, this.getAuthId(), 0l));
		this.putAction(new ActionBean("zh_03", "查询追号出票中方案", 18, this.getAuthId(), 0l));
		this.putAction(new ActionBean("zh_04", "查询追号已出票方案", 19, this.getAuthId(), 0l));
		this.putAction(new ActionBean("zh_05", "查询追号已撤单方案", 20, this.getAuthId(), 0l));
		this.putAction(new ActionBean("admin_zh_cancel", "撤销追号方案", 21, this.getAuthId(), 0l));
		// init() comes last, once all 22 actions have been added.
		this.init();
	}
}
