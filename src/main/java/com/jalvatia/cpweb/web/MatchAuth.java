/*
 * Registers the match module's fixture, result audit, cancellation and sales state actions on
 * positions 0 to 14, one action per position, and builds its mask.
 */
package com.jalvatia.cpweb.web;

import com.jalvatia.cpweb.auth.AuthUtil;
import com.jalvatia.cpweb.base.ActionAuth;
import com.jalvatia.cpweb.base.ActionBean;

/**
 * 对阵管理模块
 *
 */
public class MatchAuth extends ActionAuth{
	public MatchAuth() throws Exception{
		this.setAuthId(AuthUtil.AUTH_MATCH_AUTH);
		this.setName("对阵管理模块");

		this.putAction(new ActionBean("beidan_mlist","查询北单对阵列表",0,getAuthId(),0));
		this.putAction(new ActionBean("audit_beidan","审核北单场次赛果",1,getAuthId(),0));
		this.putAction(new ActionBean("cancel_beidan","取消北单场次比赛",2,getAuthId(),0));
		this.putAction(new ActionBean("sale_beidan","改变北单场次销售状态",3,getAuthId(),0));

		// Positions follow registration order rather than sport grouping: sale_jczq takes 4 while
		// the other jczq actions take 9 to 11.
		this.putAction(new ActionBean("sale_jczq","改变竞彩足球场次销售状态",4,getAuthId(),0));
		this.putAction(new ActionBean("jclq_mlist","查询竞彩篮球场次对阵",5,getAuthId(),0));
		this.putAction(new ActionBean("audit_jclq","审核竞彩篮球场次赛果",6,getAuthId(),0));
		this.putAction(new ActionBean("cancel_jclq","取消竞彩篮球场次比赛",7,getAuthId(),0));
		this.putAction(new ActionBean("sale_jclq","改变竞彩篮球场次销售状态",8,getAuthId(),0));

		this.putAction(new ActionBean("jczq_mlist","查询竞彩足球场次对阵",9,getAuthId(),0));
		this.putAction(new ActionBean("audit_jczq","审核竞彩足球场次赛果",10,getAuthId(),0));
		this.putAction(new ActionBean("cancel_jczq","取消竞彩足球场次比赛",11,getAuthId(),0));
		this.putAction(new ActionBean("periodlist","查询彩种销售期次列表",12,getAuthId(),0));
		this.putAction(new ActionBean("sale_period","改变彩种期次销售状态",13,getAuthId(),0));
		this.putAction(new ActionBean("zhucai_mlist","查询足彩场次对阵",14,getAuthId(),0));
		// Must follow every putAction, and with positions 0 to 14 it sets baseAuth to 32767 if no
		// other bean shares this module's id.
		this.init();
	}
}
