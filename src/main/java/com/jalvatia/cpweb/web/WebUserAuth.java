/*
 * Registers the actions of the web user module (网站用户模块) under AuthUtil.AUTH_WEB_USER. The
 * constructor sets the id and the name, then adds one ActionBean per action code. These actions
 * cover querying and editing user profile fields, balances, account and payment records, betting,
 * chase-number and follow-order history, and moving a user to an agent. It calls init() only after
 * every action is in place.
 */
package com.jalvatia.cpweb.web;

import com.jalvatia.cpweb.auth.AuthUtil;
import com.jalvatia.cpweb.base.ActionAuth;
import com.jalvatia.cpweb.base.ActionBean;

public class WebUserAuth extends ActionAuth {
	
	public WebUserAuth() throws Exception {
		
		// This line must come before the putAction calls, because each ActionBean reads its id
		// from getAuthId() when it is constructed.
		this.setAuthId(AuthUtil.AUTH_WEB_USER);
		this.setName("网站用户模块");
		// The numbers run from 1 to 38, but 40 actions are added, so two numbers are shared: 22
		// and 27 each appear twice.
		this.putAction(new ActionBean("query_user", "查询用户信息列表", 1, this.getAuthId(), 0l));			
		this.putAction(new ActionBean("query_user_info", "用户信息查询", 2, this.getAuthId(), 0l));
		this.putAction(new ActionBean("update_userpass", "重置用户密码", 3, this.getAuthId(), 0l));
		this.putAction(new ActionBean("update_realname", "修改用户真实姓名", 4, this.getAuthId(), 0l));
		this.putAction(new ActionBean("update_idcard", "修改用户身份证号码", 5, this.getAuthId(), 0l));
		this.putAction(new ActionBean("update_mobileno", "修改用户绑定手机号码", 6, this.getAuthId(), 0l));
		this.putAction(new ActionBean("update_emailaddr", "修改用户邮件地址", 7, this.getAuthId(), 0l));
		this.putAction(new ActionBean("update_agentid", "修改代理商编号", 8, this.getAuthId(), 0l));
		this.putAction(new ActionBean("update_istate", "修改用户状态", 9, this.getAuthId(), 0l));
		this.putAction(new ActionBean("update_request", "修改密码保护问题", 10, this.getAuthId(), 0l));
		this.putAction(new ActionBean("update_iopen", "修改白名单", 11, this.getAuthId(), 0l));
		// Reading the mobile number, e-mail, phone, QQ number and Alipay account are separate
		// actions, each with its own code and number apart from the general info query at 2.
		this.putAction(new ActionBean("query_user_info_mobileno", "查询用户手机号码", 12, this.getAuthId(), 0l));
		this.putAction(new ActionBean("query_user_info_emailaddr", "查询用户电子邮件", 13, this.getAuthId(), 0l));
		this.putAction(new ActionBean("update_answer", "修改密码保护答案", 14, this.getAuthId(), 0l));
		this.putAction(new ActionBean("update_telephone", "修改联系电话", 15, this.getAuthId(), 0l));
		this.putAction(new ActionBean("update_imno", "修改QQ号码", 16, this.getAuthId(), 0l));
		this.putAction(new ActionBean("update_addrpro", "修改居住省份", 17, this.getAuthId(), 0l));
		this.putAction(new ActionBean("update_addrcity", "修改居住城市", 18, this.getAuthId(), 0l));
		this.putAction(new ActionBean("update_address", "修改联系地址", 19, this.getAuthId(), 0l));
		this.putAction(new ActionBean("update_bankcard", "修改银行卡号", 20, this.getAuthId(), 0l));
		this.putAction(new ActionBean("update_bankname", "修改银行名称", 21, this.getAuthId(), 0l));
		this.putAction(new ActionBean("query_umoney_list", "查询用户余额", 22, this.getAuthId(), 0l));
		// This summary variant reuses number 22 from query_umoney_list, so the number alone does
		// not tell the two entries apart. Only the action code and the label do.
		this.putAction(new ActionBean("query_umoney_list_l", "查询用户余额(汇总)", 22, this.getAuthId(), 0l));
		this.putAction(new ActionBean("query_user_info_telephone", "查询用户联系电话", 23, this.getAuthId(), 0l));
		this.putAction(new ActionBean("query_user_info_imno", "查询用户QQ号码", 24, this.getAuthId(), 0l));
		this.putAction(new ActionBean("query_user_info_alipay_email", "查询用户支付宝账号", 25, this.getAuthId(), 0l));
		this.putAction(new ActionBean("query_user_account", "查询用户账户信息", 26, this.getAuthId(), 0l));
		this.putAction(new ActionBean("query_user_charge", "查询账户明细", 27, this.getAuthId(), 0l));
		// query_user_charge_t repeats both the number 27 and the label of query_user_charge. The
		// action code is the only difference.
		this.putAction(new ActionBean("query_user_charge_t", "查询账户明细", 27, this.getAuthId(), 0l));
		this.putAction(new ActionBean("query_user_pay", "查询充值信息", 28, this.getAuthId(), 0l));
		this.putAction(new ActionBean("query_user_cash", "查询提现信息", 29, this.getAuthId(), 0l));
		this.putAction(new ActionBean("query_user_proj", "查询投注记录", 30, this.getAuthId(), 0l));
		this.putAction(new ActionBean("query_proj_buy", "查询认购记录", 31, this.getAuthId(), 0l));
		this.putAction(new ActionBean("query_user_zhuihao", "查询追号记录", 32, this.getAuthId(), 0l));
		this.putAction(new ActionBean("query_user_zhanji", "查询战绩信息", 33, this.getAuthId(), 0l));
		this.putAction(new ActionBean("query_user_auto", "查询我的跟单", 34, this.getAuthId(), 0l));
		this.putAction(new ActionBean("query_user_autoed", "查询跟我的单", 35, this.getAuthId(), 0l));
		this.putAction(new ActionBean("query_user_autorec", "查询跟单记录", 36, this.getAuthId(), 0l));
		this.putAction(new ActionBean("query_zh_detail", "查询追号明细", 37, this.getAuthId(), 0l));
		this.putAction(new ActionBean("spuserchangeagent", "用户转代理", 38, this.getAuthId(), 0l));
		// init() is called last, after all 40 actions have been added.
		this.init();
	}
}
