/*
 * Holds a fixed lookup from the type numbers 1 through 9 to short name strings; the map is filled
 * once when the class loads and is read only through getType.
 */
package com.aldaza.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 类型序号与类型名称的对应表
 */

public class Messages {
	
	
	private static Map<Integer, String> datas;
	static{
		datas = new HashMap<Integer, String>();
		datas.put(1, "updated");
		datas.put(2, "mystore");
		datas.put(3, "world");
		datas.put(4, "huali");
		datas.put(5, "moshou");
		datas.put(6, "gexing");
		datas.put(7, "jiaoxiang");
		datas.put(8, "dongman");
		datas.put(9, "youxi");
	}
	
	
	/**
	 * Returns null for any number outside 1 to 9, so getType(0) or getType(10) gives null.
	 */
	public static String getType(int type){
		
		return datas.get(type);
	}
	
}
