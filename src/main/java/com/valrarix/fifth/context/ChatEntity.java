package com.valrarix.fifth.context;

/**
 * 聊天共享数据
 */
public class ChatEntity {
	/** 聊天对象id */
	public static String myChat_id = "";
	/** 聊天对象名称 */
	public static String myChatFriend_name = "";
	/** 用户头像，聊天记录返回后赋值 */
	public static String myChat_header;
	/** 医生头像，聊天记录返回后赋值 */
	public static String dcChat_header;
}
