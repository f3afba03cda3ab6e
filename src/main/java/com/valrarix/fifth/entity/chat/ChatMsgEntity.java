package com.valrarix.fifth.entity.chat;

import com.taldelor.api.TaldelorMessage;

import java.io.Serializable;

/**
 * One chat message row; the Serializable marker covers this class, but taldelorMessage must itself be
 * serializable for writing to succeed.
 */
public class ChatMsgEntity implements Serializable{
	/**
	 * The field comment says the value 0 means the message is mine; this is separate from
	 * isComFromMe, and the two are set independently.
	 */
	private String msgFrom;//是不是我的 value==0 是
	private String msgId;
	private String msgDate;//日期
	/**
	 * Boxed Long, so it can be null and unboxing it to long would throw.
	 */
	private Long msgSystemDate;//系统毫秒值
	private String msgContent;//内容
	private String msgDuration;//时长
	/**
	 * Defaults to true, so an entity built with the empty constructor counts as sent by me until
	 * set otherwise.
	 */
	private boolean isComFromMe = true; //是不是我
	/**
	 * Defaults to false, so a new message starts unread.
	 */
	private boolean isRead = false; //是否已读
	private String msgType;//消息类型 ： text - 文本消息；image - 图片消息；audio - 语音消息,
	/**
	 * Public as well as having a getter and setter, so it can be changed without going through
	 * setTaldelorMessage.
	 */
	public TaldelorMessage taldelorMessage;

	public ChatMsgEntity() {
	}

	/**
	 * Copies every argument as given; nulls are stored without checks.
	 */
	public ChatMsgEntity(String msgFrom, String msgId, String msgDate, Long msgSystemDate,String msgContent, String msgDuration, boolean isComFromMe,boolean isRead,String msgType, TaldelorMessage taldelorMessage) {
		super();
		this.msgFrom = msgFrom;
		this.msgId = msgId;
		this.msgDate = msgDate;
		this.msgSystemDate = msgSystemDate;
		this.msgContent = msgContent;
		this.msgDuration = msgDuration;
		this.isComFromMe = isComFromMe;
		this.isRead = isRead;
		this.msgType = msgType;
		this.taldelorMessage = taldelorMessage;
	}

	public TaldelorMessage getTaldelorMessage() {
		return taldelorMessage;
	}

	public void setTaldelorMessage(TaldelorMessage taldelorMessage) {
		this.taldelorMessage = taldelorMessage;
	}

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public Long getMsgSystemDate() {
		return msgSystemDate;
	}

	public void setMsgSystemDate(Long msgSystemDate) {
		this.msgSystemDate = msgSystemDate;
	}

	public boolean isRead() {
		return isRead;
	}

	/**
	 * The setter is named setRead while the field is isRead; bean tools pair it with isRead().
	 */
	public void setRead(boolean read) {
		isRead = read;
	}

	public String getMsgFrom() {
		return msgFrom;
	}

	public void setMsgFrom(String msgFrom) {
		this.msgFrom = msgFrom;
	}

	public String getMsgDate() {
		return msgDate;
	}

	public void setMsgDate(String msgDate) {
		this.msgDate = msgDate;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}
	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public String getMsgDuration() {
		return msgDuration;
	}

	public void setMsgDuration(String msgDuration) {
		this.msgDuration = msgDuration;
	}

	public boolean isComFromMe() {
		return isComFromMe;
	}

	public void setComFromMe(boolean isComFromMe) {
		this.isComFromMe = isComFromMe;
	}

}
