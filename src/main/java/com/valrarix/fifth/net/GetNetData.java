/*
 * Sends a POST request on a new thread and hands the outcome back on the main thread through
 * ConsultNet, echoing the caller's type code. GetData first swaps the URL's scheme, host and port
 * for the stored server_url when one is set. post then builds the whole body in memory:
 * URL-encoded, or multipart when there are file parameters. It sends the body with a fixed length
 * and returns the UTF-8 reply. An IOException, including a non-2xx status or an empty reply,
 * becomes an error callback carrying its toString text; each call starts one thread.
 */
package com.valrarix.fifth.net;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.http.RequestParams;
import com.valrarix.fifth.context.ApplicationData;
import com.valrarix.fifth.interf.ConsultNet;
import com.valrarix.fifth.util.PreferencesUtils;

/**
 * 网络请求：POST 表单（有文件时 multipart），在子线程执行，结果回到主线程
 */
public class GetNetData {
	/**
	 * Bound to the main looper, so callbacks reach the main thread whichever thread called
	 * GetData.
	 */
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * @param net  回调，paddingDatas(返回内容, type) 或 error(信息, type)
	 * @param type 请求标识，原样回传
	 */
	public void GetData(final ConsultNet net, final String url, final int type, final RequestParams params) {
		// 设置了服务器地址时，替换 url 的 scheme://host:port 部分
		String server = PreferencesUtils.getString(ApplicationData.context, "server_url");
		String target = url;
		if (server != null && server.length() > 0) {
			int path = url.indexOf('/', url.indexOf("://") + 3);
			target = server + url.substring(path);
		}
		final String requestUrl = target;
		new Thread(new Runnable() {
			@Override
			public void run() {
				String body = null, msg = null;
				try {
					body = post(requestUrl, params);
				} catch (IOException e) {
					msg = e.toString();
				}
				// Copied into final locals for the inner Runnable; errorMsg being null is what
				// marks success.
				final String result = body, errorMsg = msg;
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (errorMsg == null) {
							net.paddingDatas(result, type);
						} else {
							net.error(errorMsg, type);
						}
					}
				});
			}
		}).start();
	}

	private String post(String url, RequestParams params) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			// 15 s to connect and 30 s per read; a timeout is an IOException and so ends in
			// net.error.
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			// Caller headers go first, so the Content-Type set below replaces any Content-Type
			// among them.
			for (Map.Entry<String, String> h : params.getHeaders().entrySet()) {
				conn.setRequestProperty(h.getKey(), h.getValue());
			}
			// The body is buffered whole so its exact byte count is known for
			// setFixedLengthStreamingMode.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			if (params.getFileParams().isEmpty()) {
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				StringBuilder form = new StringBuilder();
				for (Map.Entry<String, String> p : params.getBodyParams().entrySet()) {
					// Pairs are joined by '&', and keys and values are URL-encoded as UTF-8. A
					// null value is sent empty: {a:"x y", b:null} becomes "a=x+y&b=".
					form.append(form.length() > 0 ? "&" : "").append(URLEncoder.encode(p.getKey(), "UTF-8"))
							.append('=').append(URLEncoder.encode(value(p.getValue()), "UTF-8"));
				}
				out.write(form.toString().getBytes("UTF-8"));
			} else {
				// The nanoTime suffix makes the boundary differ per request.
				String boundary = "----fifth" + System.nanoTime();
				conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
				// All text parts are written before any file part; each part opens with "--" plus
				// the boundary.
				for (Map.Entry<String, String> p : params.getBodyParams().entrySet()) {
					out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + p.getKey()
							+ "\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n" + value(p.getValue()) + "\r\n").getBytes("UTF-8"));
				}
				for (Map.Entry<String, File> f : params.getFileParams().entrySet()) {
					out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f.getKey() + "\"; filename=\""
							+ f.getValue().getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
					// copy closes the file stream once its bytes are appended.
					copy(new FileInputStream(f.getValue()), out);
					out.write("\r\n".getBytes("UTF-8"));
				}
				// The closing delimiter is the boundary with a trailing "--".
				out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
			}
			conn.setFixedLengthStreamingMode(out.size());
			OutputStream os = conn.getOutputStream();
			out.writeTo(os);
			os.close();
			int code = conn.getResponseCode();
			// Any status outside 200-299, e.g. 404, becomes IOException "HTTP 404" and reaches the
			// caller as net.error.
			if (code < 200 || code >= 300) {
				throw new IOException("HTTP " + code);
			}
			ByteArrayOutputStream in = new ByteArrayOutputStream();
			copy(conn.getInputStream(), in);
			// A 2xx reply with no body is also reported as an error, so paddingDatas never
			// receives an empty string.
			if (in.size() == 0) {
				throw new IOException("empty reply");
			}
			return in.toString("UTF-8");
		} finally {
			// Runs on success and on every exception.
			conn.disconnect();
		}
	}

	/**
	 * Form and multipart values turn null into "".
	 */
	private static String value(String v) {
		return v == null ? "" : v;
	}

	/**
	 * Copies until read returns 0 or -1 and always closes the input stream; the output is left
	 * open for the caller.
	 */
	private static void copy(InputStream in, OutputStream out) throws IOException {
		try {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
		} finally {
			in.close();
		}
	}
}
