/*
 * Mutable pair that AuthControl.control returns: whether the fid is granted, and the message to
 * show; until set, these are false and null.
 */
package com.jalvatia.cpweb.base;

/**
 * 权限验证结果
 */
public class AuthResult {
	private boolean auth;

	private String message;

	public boolean isAuth() {
		return auth;
	}

	public void setAuth(boolean auth) {
		this.auth = auth;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String toString() {
		return "AuthResult[auth=" + auth + ", message=" + message + "]";
	}
}
