// Stand-in for ShareSDK's OnekeyShare: no share service is reached; it keeps what it is given, and
// show() records it as the last share shown (OnekeyShare.last).
package cn.sharesdk.onekeyshare;

import android.content.Context;

public class OnekeyShare {
	/** The last share shown, with the context it was shown from. */
	public static OnekeyShare last;

	public boolean ssoDisabled;
	public String title, titleUrl, text, imageUrl, url, comment, site, siteUrl;
	public Context context;

	public void disableSSOWhenAuthorize() {
		ssoDisabled = true;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleUrl(String titleUrl) {
		this.titleUrl = titleUrl;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setSite(String site) {
		this.site = site;
	}

	public void setSiteUrl(String siteUrl) {
		this.siteUrl = siteUrl;
	}

	public void show(Context context) {
		this.context = context;
		last = this;
	}
}
