/*
 * Only string constants for push data: a shared-preferences file name, the keys kept in it for the
 * channel id, user id and bind flag, and two app lifecycle markers.
 */
package com.example.lupingshenqi.utils.push;

public class BaiduData {

	public static final String BAIDU_CHANNELID = "baidu_channelId";
	public static final String BAIDU_USRID = "baidu_usrId";
	public static final String BAIDU_PUSH_SP_NAME = "diaobaosq_push";//sharepreference
	public static final String BAIDU_BIND_FLAG_KEY = "bind_flag";// 在sp中的key
	public static final String APP_START = "app_start";// 刚启动应用
	public static final String APP_FINISH = "app_finish";//　销毁应用

}
