// Stand-in for the Taldelor IM SDK's TaldelorMedia: a picture known by local path, second path and URL.
package com.taldelor.api;

import java.io.Serializable;

public class TaldelorMedia implements Serializable {
	private static final long serialVersionUID = 1L;
	public String path, pathEx, url;

	public void setPath(String path) {
		this.path = path;
	}

	public void setPathEx(String pathEx) {
		this.pathEx = pathEx;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
