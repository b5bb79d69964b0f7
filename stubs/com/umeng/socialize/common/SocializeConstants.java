// Stand-in for Umeng's share SDK: its app key.
package com.umeng.socialize.common;

public class SocializeConstants {
	public static String APPKEY;
}
