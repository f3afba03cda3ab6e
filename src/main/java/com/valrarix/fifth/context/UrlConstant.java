package com.valrarix.fifth.context;

/**
 * 接口地址
 */
public class UrlConstant {
	/** 修改密码 */
	public static final String CHANGE_PASSWORD = "http://203.0.113.10:9995/personal/changePassword.do";
	/** 修改手机号 */
	public static final String CHANGE_PHONE = "http://203.0.113.10:9995/personal/changePhone.do";
	/** 意见反馈 */
	public static final String SEND_SUGGESTION = "http://203.0.113.10:9995/personal/suggestion.do";
}
