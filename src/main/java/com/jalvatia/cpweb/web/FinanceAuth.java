/*
 * Registers the finance module's recharge, withdrawal and balance actions on positions 3 to 9 and
 * builds its mask.
 */
package com.jalvatia.cpweb.web;

import com.jalvatia.cpweb.auth.AuthUtil;
import com.jalvatia.cpweb.base.ActionAuth;
import com.jalvatia.cpweb.base.ActionBean;

/**
 * 财务管理模块 充值订单管理 提款订单管理 资金加款管理
 *
 */
public class FinanceAuth extends ActionAuth{
	public FinanceAuth() throws Exception{
		this.setAuthId(AuthUtil.AUTH_FINANCE_AUTH);
		this.setName("财务模块");

		// All four recharge query keys share position 3, bit value 8, so granting that bit opens
		// every variant.
		this.putAction(new ActionBean("query_fillorder","充值订单管理(查询)",3,getAuthId(),0));
		this.putAction(new ActionBean("query_fillorder_1","充值订单管理(查询)",3,getAuthId(),0));
		this.putAction(new ActionBean("query_fillorder_t","充值订单管理(查询)",3,getAuthId(),0));
		this.putAction(new ActionBean("query_fillorder_t_1","充值订单管理(查询)",3,getAuthId(),0));
		this.putAction(new ActionBean("fill_confirm","用户充值补单(管理后台)",4,getAuthId(),0));

		// The four withdrawal query keys likewise share position 5, bit value 32, separate from
		// cash_confirm on 6.
		this.putAction(new ActionBean("query_cashorder","提款订单管理(查询)",5,getAuthId(),0));
		this.putAction(new ActionBean("query_cashorder_1","提款订单管理(查询)",5,getAuthId(),0));
		this.putAction(new ActionBean("query_cashorder_t","提款订单管理(查询)",5,getAuthId(),0));
		this.putAction(new ActionBean("query_cashorder_t_1","提款订单管理(查询)",5,getAuthId(),0));
		this.putAction(new ActionBean("cash_confirm","提款处理",6,getAuthId(),0));

		this.putAction(new ActionBean("add_money","用户加款功能(管理后台)",7,getAuthId(),0));
		this.putAction(new ActionBean("dec_money","用户扣款功能(管理后台)",8,getAuthId(),0));
		this.putAction(new ActionBean("sp_comp_to_user","系统赔偿管理(管理后台)",9,getAuthId(),0));
		// No action here uses positions 0 to 2, and a required bit that no bean of this module
		// declares is masked out in auth and fails.
		this.init();
	}
}
