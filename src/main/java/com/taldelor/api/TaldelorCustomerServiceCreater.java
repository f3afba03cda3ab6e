/*
 * Holds the profile of the creator of a customer-service chat target and builds it from JSON. The
 * string factory parses the text and hands the JSONObject to the object factory, which copies the
 * profile fields and the icon into a new instance. A JSON parse error yields null.
 */
package com.taldelor.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both constructors fix the type to the customer-service kind, so every instance is marked that
 * way.
 */
public class TaldelorCustomerServiceCreater extends TaldelorChatTarget {
	private static final long serialVersionUID = 2433L;
	private String nickname;
	private String email;
	private String phone;
	private TaldelorUserGender gender;
	private String createrInfo;
	
	/**
	 * The group id goes into the inherited Id field; the no-argument constructor leaves Id at its
	 * default.
	 */
	public TaldelorCustomerServiceCreater(long groupId) {
		Id = groupId;
		type = TaldelorChatTargetType.TaldelorChatTargetTypeCustomerService;
	}

	public TaldelorCustomerServiceCreater() {
		this.type = TaldelorChatTargetType.TaldelorChatTargetTypeCustomerService;
	}
	
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	
	public String getNickname() {
		return nickname;
	}
	
	public void setEmail(String emailStr){
		this.email = emailStr;
	}
	
	public String getEmail(){
		return this.email;
	}
	
	public void setPhone(String phoneStr){
		this.phone = phoneStr;
	}
	
	public String getPhone(String phoneStr){
		return this.phone;
	}
	
	public void setGender(TaldelorUserGender gender){
		this.gender = gender;
	}
	
	public String getCustomerServiceCreaterInfo() {
		return this.createrInfo;
	}
	
	public void setCustomerServiceCreaterInfo(String createrInfoStr) {
		this.createrInfo = createrInfoStr;
	}
	
	public TaldelorUserGender getGender(){
		return gender;
	}

	static TaldelorCustomerServiceCreater jsonToCustomerServiceCreater(
			String jsonCustomerServiceCreater) {
		TaldelorCustomerServiceCreater cs;
		try {
			JSONObject object = new JSONObject(jsonCustomerServiceCreater);
			cs = jsonToCustomerServiceCreater(object);

		} catch (JSONException e) {
			e.printStackTrace();
			cs = null;
		}

		return cs;
	}
	
	static TaldelorCustomerServiceCreater jsonToCustomerServiceCreater(JSONObject object) {
		TaldelorCustomerServiceCreater cs = new TaldelorCustomerServiceCreater();
		
		// optString gives an empty string for missing keys, so absent fields become "" rather than
		// null.
		cs.setPhone(object.optString("phone"));
		cs.setEmail(object.optString("email"));
		cs.setNickname(object.optString("nickName"));
		// The gender number indexes the enum constants in declaration order. A missing key gives
		// 0, which is the first constant; a number outside the range throws
		// ArrayIndexOutOfBoundsException.
		cs.setGender(TaldelorUserGender.values()[object.optInt("gender")]);
		cs.setCustomerServiceCreaterInfo(object.optString("customerServiceCreaterInfo"));
		
		// An icon is always attached. When the "icon" object is absent, its path, extended path
		// and URL are left unset.
		TaldelorMedia icon = new TaldelorMedia();
		JSONObject obj = object.optJSONObject("icon");
		if (obj != null) {
			icon.setPath(obj.optString("path"));
			icon.setPathEx(obj.optString("path_ex"));
			icon.setUrl(obj.optString("url"));
		}
		
		cs.setIcon(icon);
		
		return cs;
	}
}
