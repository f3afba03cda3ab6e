// Stand-in for the Taldelor IM SDK's TaldelorChatTargetType: the kinds of chat target the app uses.
package com.taldelor.api;

public enum TaldelorChatTargetType {
	TaldelorChatTargetTypeCustomerService
}
