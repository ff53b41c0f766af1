/*
 * Holds one module's permission mask and a message for each bit, and checks a user's granted mask
 * against a required one.
 */
package com.jalvatia.cpweb.base;

import java.util.HashMap;

public class AuthBase {
	/**
	 * 保存权限提示信息
	 */
	private HashMap<Integer,String> messages = new HashMap<Integer,String>();
	/**
	 * 模块权限标识
	 */
	private int authId;
	/**
	 * 用于提供权限值解析的基础值
	 */
	private long baseAuth = 0;
	/**
	 * 权限模块名称标识
	 */
	private String name;


	public void setAuthId(int authId){
		this.authId = authId;
	}

	public int getAuthId(){
		return authId;
	}

	public long getBaseAuth(){
		return baseAuth;
	}


	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 根据位置获取相关的权限提示信息
	 * @return String
	 */
	public String getMessage(int pos){
		return messages.get(pos);
	}

	/**
	 * 按照位置的顺序依次进行相关处理
	 * @param pos
	 * @throws java.lang.Exception
	 */
	public void initAuth(int pos ,String message) throws Exception{
		if(pos>63){
			throw new java.lang.Exception("非法权限值设置 authid="+getAuthId()+" pos="+pos);
		}
		// Each declared position sets one bit, so position 3 adds 8, and positions 1 and 3
		// together give baseAuth 10.
		baseAuth = baseAuth | (1l<<pos);
		messages.put(pos, message);
	}
	/**
	 * 获取相关的错误提示信息
	 *
	 */

	public String getErrorMessage(long base ,long auth){
		StringBuffer sb = new StringBuffer();
		// Keeps the bits that are asked for but not granted: base 0110 and auth 1010 give 1000, so
		// only position 3's message is added, and a position with no message appends null.
		long result = auth ^ (base & auth);
		for(int i=0;i<64;i++){
			if(Long.bitCount(result & (1l << i))==1){
				sb.append(messages.get(i)).append(" ");
			}
		}
		return sb.toString();
	}

	/**
	 * 权限验证的原理是使用基础值baseAuth 与 base 的值进行与运算得到相关的基础值
	 * 比较基础值 & bit 的值是否等于 auth 如果相等就进行相关处理
	 * @param base
	 * @param auth
	 * @return AuthResult
	 */
	public AuthResult auth(long base,long auth){
		AuthResult result = new AuthResult();
		// Granted bits this module never declared are dropped, so a required bit outside baseAuth
		// always fails, and an auth of 0 always passes.
		base = base & this.getBaseAuth();
		if((auth & base)==auth){
			result.setAuth(true);
			result.setMessage("通过权限验证");
		}else{
			result.setAuth(false);
			result.setMessage("无权限操作:"+this.getErrorMessage(base,auth)+",请咨询管理员");
		}
		return result;
	}

}
