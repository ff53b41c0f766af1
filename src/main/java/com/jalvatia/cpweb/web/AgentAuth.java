/*
 * Registers the agent module's actions, mapping each action key to a bit position from 1 to 24,
 * then builds the module's mask from them.
 */
package com.jalvatia.cpweb.web;

import com.jalvatia.cpweb.auth.AuthUtil;
import com.jalvatia.cpweb.base.ActionAuth;
import com.jalvatia.cpweb.base.ActionBean;

/**
 * 代理商模块权限设置
 *
 *
 */
public class AgentAuth extends ActionAuth{
	public AgentAuth() throws Exception{
		// The id must be set first, since each bean below takes getAuthId() as its type and init
		// filters on it.
		this.setAuthId(AuthUtil.AUTH_AGENT_AUTH);
		this.setName("代理商模块");

		// Paired keys such as query_agenttransfer and query_agenttransfer_1 get distinct positions
		// 1 and 2, so each is granted on its own bit.
		this.putAction(new ActionBean("query_agenttransfer","代理转款管理(查询)",1,getAuthId(),0));
		this.putAction(new ActionBean("query_agenttransfer_1","代理转款管理(查询)",2,getAuthId(),0));

		this.putAction(new ActionBean("query_agentlist","查询代理商列表",3,getAuthId(),0));

		this.putAction(new ActionBean("query_agentcashorder","代理提款管理(查询)",4,getAuthId(),0));
		this.putAction(new ActionBean("query_agentcashorder_1","代理提款管理(查询)",5,getAuthId(),0));

		this.putAction(new ActionBean("agent_cash_confirm","代理商提款处理",6,getAuthId(),0));

		this.putAction(new ActionBean("query_agent_user","查询代理商下级用户列表",7,getAuthId(),0));


		this.putAction(new ActionBean("agent_deductmoney","代理商扣款",8,getAuthId(),0));
		// query_agent_salestat and its _t variant share position 9, so one granted bit opens both,
		// and the same holds for positions 10 and 23.
		this.putAction(new ActionBean("query_agent_salestat","查询代理商销量",9,getAuthId(),0));
		this.putAction(new ActionBean("query_agent_salestat_t","查询代理商销量",9,getAuthId(),0));

		this.putAction(new ActionBean("query_agent_charge","查询代理商资金明细",10,getAuthId(),0));
		this.putAction(new ActionBean("query_agent_charge_t","查询代理商资金明细",10,getAuthId(),0));

		this.putAction(new ActionBean("query_agent_info","查询代理商信息",11,getAuthId(),0));


		this.putAction(new ActionBean("agentstate","修改代理商状态",12,getAuthId(),0));
		this.putAction(new ActionBean("query_agent_rate","查询代理商返点信息",13,getAuthId(),0));
		this.putAction(new ActionBean("agent_set_gamerate","代理商返点设置",14,getAuthId(),0));
		this.putAction(new ActionBean("admin_add_agent","添加代理商",15,getAuthId(),0));
		this.putAction(new ActionBean("update_agent_realname","修改代理商收款人",16,getAuthId(),0));
		this.putAction(new ActionBean("update_agent_bankno","修改代理商银行卡号",17,getAuthId(),0));
		this.putAction(new ActionBean("update_agent_bankname","修改代理商银行开户行",18,getAuthId(),0));
		this.putAction(new ActionBean("update_agent_nickid","修改代理商绑定购彩用户名",19,getAuthId(),0));
		this.putAction(new ActionBean("update_setagentpwd","重置代理商密码",20,getAuthId(),0));
		this.putAction(new ActionBean("update_mdfagentparentid","修改当前代理商父节点",21,getAuthId(),0));
		this.putAction(new ActionBean("update_agentphone","修改代理商联系电话",22,getAuthId(),0));
		this.putAction(new ActionBean("query_xagent_salestat","查询下级代理商销量",23,getAuthId(),0));
		this.putAction(new ActionBean("query_xagent_salestat_t","查询下级代理商销量",23,getAuthId(),0));
		this.putAction(new ActionBean("query_agent_ltree","拉取下级代理树",24,getAuthId(),0));
		// Called last so every bean above is already in the shared map, and it sets a bit for each
		// position used above.
		this.init();
	}
}
