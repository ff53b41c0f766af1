/*
 * Runs one permission check by hand: builds a type-to-bitmask map shaped like the session's,
 * checks fid "audit_period_sale" through AuthControl.control and prints the AuthResult.
 */
package com.jalvatia.cpweb.auth;

import com.jalvatia.cpweb.base.AuthResult;

import java.util.HashMap;

public class MainTest {
	
	public static void main(String[] args){
		
		  HashMap<Integer, Long> maps = new HashMap<Integer, Long>();

	      maps.put(AuthUtil.AUTH_WEB_USER,274873712638L);
	      maps.put(AuthUtil.AUTH_FINANCE_AUTH,1016L);
	      maps.put(AuthUtil.AUTH_MONITOR_AUTH,2047L);      
	      maps.put(AuthUtil.AUTH_MATCH_AUTH,32767L);
	      maps.put(AuthUtil.AUTH_BUSI_AUTH,4095L);     
	      maps.put(AuthUtil.AUTH_DATA_AUTH,30L);     
	      maps.put(AuthUtil.AUTH_AGENT_AUTH,8388606L);     
	      maps.put(AuthUtil.AUTH_SYSTEM_AUTH,14L);
          AuthResult ar=AuthControl.control("audit_period_sale", maps);
          System.out.println(ar);
		
	}

}
