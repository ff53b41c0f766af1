/*
 * Resolves a fid to its action and looks up the user's bitmask for the action's type. The handler
 * registered for that type then decides using that mask and the action's single bit, and each
 * missing link returns a denied result with its own message.
 */
package com.jalvatia.cpweb.auth;

import com.jalvatia.cpweb.base.ActionBean;
import com.jalvatia.cpweb.base.AuthBase;
import com.jalvatia.cpweb.base.AuthResult;

import java.util.HashMap;

public class AuthControl {

	public static AuthResult control(String fid,
			HashMap<Integer, Long> user_auths) {
		AuthResult ar = new AuthResult();
		// 属于哪个权限控制类
		ActionBean action = AuthUtil.getActionBean(fid);
		if (action == null) {
			ar.setAuth(false);
			ar.setMessage("无效的权限标识,请咨询管理员");
			return ar;
		}

		// 取出重点权限
		Long base = user_auths.get(action.getType());
		if (base == null) {
			ar.setAuth(false);
			ar.setMessage("用户未配置该操作权限,请咨询管理员");
			return ar;
		}
		// 第几位权限
		long bit = 1L << action.getValue();
		// 哪个权限模块
		AuthBase auth = AuthUtil.getActionAuth(action.getType());
		if (auth == null) {
			ar.setAuth(false);
			ar.setMessage("未配置相关权限模块,请检查权限配置");
			return ar;
		}
		// The bit is 1L shifted left by the action value, so value 3 gives 8.
		ar = auth.auth(base, bit);

		return ar;
	}

}
