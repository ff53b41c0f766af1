/*
 * Keeps one registry of action beans keyed by action name, filled by every ActionAuth subclass as
 * it is built, and turns one module's beans into its bit mask. A subclass sets its auth id, calls
 * putAction for each action, then calls init, which scans the whole registry and hands each
 * matching bean's value and name to initAuth. The map and the type list are static and shared, so
 * action names must be unique across modules, and building the same module twice throws on its
 * first repeated key.
 */
package com.jalvatia.cpweb.base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 用于提供公用的方法 动作类保存各个权限模块的方法
 *
 */
public class ActionAuth extends AuthBase{
	public void init() throws Exception{
		HashMap<String ,ActionBean> maps = getActions();
		Iterator<String> keys = maps.keySet().iterator();

		while(keys.hasNext()){
			String key = keys.next();
			ActionBean bean = maps.get(key);

			// Other modules' beans sit in the same map, so the type check keeps only this module's
			// beans.
			if( bean!=null && bean.getType()==this.getAuthId() ){
				this.initAuth(bean.getValue(), bean.getName());
			}
		}
	}

	//-----------------------------------------------------------------
	private static HashMap<String, ActionBean> actions = new HashMap<String,ActionBean>();

	//-----------------------------------------------------------------
	private static List<Integer> list = new ArrayList<Integer>();

	public static HashMap<String ,ActionBean> getActions(){
		return actions;
	}

	public static List<Integer> getActionAuthKeys(){
		return list;
	}

	public ActionBean getActionBean(int pos){
		HashMap<String ,ActionBean> maps = getActions();
		Iterator<String> keys = maps.keySet().iterator();

		while(keys.hasNext()){
			String key = keys.next();
			ActionBean bean = maps.get(key);

			// Where several keys share one position, which bean is returned depends on HashMap
			// iteration order.
			if( bean.getValue()==pos && bean.getType()==this.getAuthId() ){
				return bean;
			}
		}
		return null;
	}

	public void putAction(ActionBean bean) throws Exception{

		if(actions.get(bean.getActionName())==null){
			actions.put(bean.getActionName(),bean);
			
			if(!list.contains(bean.getType())){
				list.add(bean.getType());
			}
		}else{
			throw new java.lang.Exception("权限配置标识存在重复值:"+bean.getActionName());
		}
	}

	public static ActionBean getAction(String func){
		return actions.get(func);
	}

	public int getType(String func){
		ActionBean bean = actions.get(func);
		if(bean!=null){
			return bean.getType();
		}else{
			return -1;
		}
	}

	public int getPos(String func){
		ActionBean bean = actions.get(func);
		if(bean!=null){
			return bean.getValue();
		}else{
			return -1;
		}
	}
}
