// Stand-in for xUtils 2's RequestParams: the headers, form fields and files of one request, kept in
// the order they are added; net.GetNetData reads them through the three getters.
package com.lidroid.xutils.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
	/**
	 * Repeated names overwrite; xUtils keeps every added pair.
	 */
	private final Map<String, String> headers = new LinkedHashMap<String, String>();
	private final Map<String, String> bodyParams = new LinkedHashMap<String, String>();
	private final Map<String, File> fileParams = new LinkedHashMap<String, File>();

	public void addHeader(String name, String value) {
		headers.put(name, value);
	}

	public void addBodyParameter(String name, String value) {
		bodyParams.put(name, value);
	}

	public void addBodyParameter(String name, File file) {
		fileParams.put(name, file);
	}

	public Map<String, String> getHeaders() {
		return headers;
	}

	public Map<String, String> getBodyParams() {
		return bodyParams;
	}

	public Map<String, File> getFileParams() {
		return fileParams;
	}
}
