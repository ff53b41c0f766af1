package com.jalvatia.cpweb.auth;

import com.jalvatia.cpweb.base.AuthResult;

import java.util.HashMap;

public class MainTest {
	
	public static void main(String[] args){
		
		  HashMap<Integer, Long> maps = new HashMap<Integer, Long>();

	      maps.put(1,274873712638L);
	      maps.put(2,1016L);
	      maps.put(3,2047L);      
	      maps.put(4,32767L);
	      maps.put(5,4095L);     
	      maps.put(6,30L);     
	      maps.put(7,8388606L);     
	      maps.put(8,14L);
          AuthResult ar=AuthControl.control("audit_period_sale", maps);
          System.out.println(ar);
		
	}

}
