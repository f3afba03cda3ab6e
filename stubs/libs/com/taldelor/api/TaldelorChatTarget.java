// Stand-in for the Taldelor IM SDK's TaldelorChatTarget: whom a chat is with (id, kind, icon).
package com.taldelor.api;

import java.io.Serializable;

public class TaldelorChatTarget implements Serializable {
	private static final long serialVersionUID = 1L;
	public long Id;
	public TaldelorChatTargetType type;
	public TaldelorMedia icon;

	public void setIcon(TaldelorMedia icon) {
		this.icon = icon;
	}
}
