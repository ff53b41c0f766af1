/*
 * Holds one permission action as a read-only record that only the constructor fills; the getters
 * are the only way out, and the fifth constructor argument is not kept.
 */
package com.jalvatia.cpweb.base;

/**
 * 权限动作: 动作标识(fid)、名称、所在模块的位置和模块标识
 */
public class ActionBean {
	private String actionName;

	private String name;

	/**
	 * Bit position inside the module: ActionAuthTest finds audit_period_sale at 11.
	 */
	private int value;

	private int type;

	/**
	 * 最后一个参数各模块都传 0, 没有调用方读取它
	 */
	public ActionBean(String actionName, String name, int value, int type, long reserved) {
		this.actionName = actionName;
		this.name = name;
		this.value = value;
		this.type = type;
	}

	public String getActionName() {
		return actionName;
	}

	public String getName() {
		return name;
	}

	public int getValue() {
		return value;
	}

	public int getType() {
		return type;
	}
}
