// Stand-in for the Taldelor IM SDK's TaldelorMessage: the app only carries it in ChatMsgEntity, which
// is Serializable, so the type alone is needed (and serializable).
package com.taldelor.api;

import java.io.Serializable;

public class TaldelorMessage implements Serializable {
	private static final long serialVersionUID = 1L;
}
