/*
 * Registers the business module's actions on positions 0 to 15, one action per position, and
 * builds the module mask.
 */
package com.jalvatia.cpweb.web;

import com.jalvatia.cpweb.auth.AuthUtil;
import com.jalvatia.cpweb.base.ActionAuth;
import com.jalvatia.cpweb.base.ActionBean;

/**
 * 业务管理模块
 *
 */
public class BusiAuth extends ActionAuth{
	public BusiAuth() throws Exception{
		this.setAuthId(AuthUtil.AUTH_BUSI_AUTH);
		this.setName("业务模块");

		// Position 0 is used here, so the mask starts at bit 0, and a user needs bit value 1 for
		// set_awardcode.
		this.putAction(new ActionBean("set_awardcode","设置开奖号码",0,getAuthId(),0));
		this.putAction(new ActionBean("query_gamegrade","查询彩种奖级信息",1,getAuthId(),0));
		this.putAction(new ActionBean("set_awardmoney","设置开奖公告信息",2,getAuthId(),0));
		this.putAction(new ActionBean("q_current_period","查询彩种当前期",3,getAuthId(),0));

		this.putAction(new ActionBean("needed_awardcode_list","查询需要设置开奖号码的彩种期次",4,getAuthId(),0));
		this.putAction(new ActionBean("audit_awardcode_list","查询需要审核开奖号码的彩种期次",5,getAuthId(),0));
		this.putAction(new ActionBean("audit_awardcode","审核开奖号码",6,getAuthId(),0));
		this.putAction(new ActionBean("needed_awardmoney_list","查询需要设置开奖公告的彩种期次",7,getAuthId(),0));
		this.putAction(new ActionBean("audit_awardmoney_list","查询需要审核开奖公告的彩种期次",8,getAuthId(),0));
		this.putAction(new ActionBean("audit_awardmoney","审核开奖公告",9,getAuthId(),0));

		this.putAction(new ActionBean("query_auditsale","派奖核对管理(查询)",10,getAuthId(),0));
		this.putAction(new ActionBean("audit_period_sale","期次审核派奖",11,getAuthId(),0));

        //合买名人的设置
		this.putAction(new ActionBean("query_hotuser","查询合买名人列表",12,getAuthId(),0));
		this.putAction(new ActionBean("update_hotuser","更新合买名人名单",13,getAuthId(),0));

		/* 彩种销售设置 */
		this.putAction(new ActionBean("query_gamelist","查询彩种列表",14,getAuthId(),0));
		// The highest position is 15, giving bit value 32768, and any new action needs a free
		// position no greater than 63, or initAuth throws.
		this.putAction(new ActionBean("set_gameconfig","设置彩种销售",15,getAuthId(),0));
		
		// Runs after all putAction calls, because init only sees beans already in the shared map.
		this.init();
	}
}
