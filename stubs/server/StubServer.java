// Stands in for the app's server (http://203.0.113.10:9995 in the code): plain JDK (com.sun.net.httpserver),
// answering every endpoint the app calls from an in-memory store that starts from data.json beside it.
// Run: java stubs/server/StubServer.java [PORT]   (default 9995; 0 = a free port). Tests: StubServer.start(0).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class StubServer {
	static final String CHANGE_PASSWORD = "/personal/changePassword.do", CHANGE_PHONE = "/personal/changePhone.do",
			SEND_SUGGESTION = "/personal/suggestion.do", MAIL_LIST = "/personal/mailList.do";
	static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

	interface Handler { Object handle(Req r) throws Exception; }
	record Upload(String filename, byte[] data) {}
	static final class Req {
		String path, host;
		Map<String, String> p = new HashMap<>();
		Map<String, Upload> f = new HashMap<>();
		Map<String, Object> u;
		String p(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
	}

	private final HttpServer http;
	private final Map<String, Handler> routes = new HashMap<>(), loggedIn = new HashMap<>();
	private final Random rnd = new Random();
	private int seq = 1000;
	private final Map<String, String> codes = new HashMap<>();
	private final Map<String, byte[]> files = new HashMap<>();
	private final List<Map<String, Object>> users, doctors, notices, records = new ArrayList<>(), newUserRecords = new ArrayList<>(),
			chats = new ArrayList<>(), orders = new ArrayList<>(), readings = new ArrayList<>(), feedback = new ArrayList<>();

	// ---------------------------------------------------------------- public API

	public static StubServer start(int port) {
		try {
			StubServer s = new StubServer(port);
			s.http.start();
			System.out.println("StubServer listening on http://127.0.0.1:" + s.port());
			return s;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public int port() { return http.getAddress().getPort(); }

	public void stop() { http.stop(0); }

	/** The last SMS code made for this phone (also printed to System.out). */
	public synchronized String smsCode(String phone) { return codes.get(phone); }

	/** A doctor's text message in a chat (the doctors' side, which this app never writes). */
	public synchronized void addDoctorMessage(String chatId, String content) {
		Map<String, Object> chat = find(chats, "id", chatId);
		if (chat == null) throw new IllegalArgumentException("no chat " + chatId);
		addMessage(chat, "1", "0", content, "", now(), s(chat, "id"));
	}

	/** The readings of one kind (sugar, pressure, weight) stored for this phone, oldest first, as the server keeps them. */
	public synchronized List<Map<String, Object>> readings(String phone, String kind) {
		return new ArrayList<>(readings(find(users, "phone", phone), kind, 0, Long.MAX_VALUE));
	}

	public static void main(String[] args) {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 9995);
	}

	// ---------------------------------------------------------------- set-up and data file

	@SuppressWarnings("unchecked")
	private StubServer(int port) throws IOException {
		Map<String, Object> d = (Map<String, Object>) new Json(Files.readString(dataFile(), StandardCharsets.UTF_8)).val();
		users = list(d.get("users"));
		for (Map<String, Object> u : users) u.put("birthday", time(s(u, "birthday")));
		doctors = list(d.get("doctors"));
		for (Map<String, Object> doc : doctors)
			for (Map<String, Object> c : list(doc.get("comments"))) { c.put("createTime", time(s(c, "createTime"))); c.put("approved", "1"); }
		notices = list(d.get("notices"));
		for (Map<String, Object> n : notices) { n.put("id", "" + (++seq)); n.put("createTime", time(s(n, "createTime"))); }
		for (Map<String, Object> rec : list(d.get("records"))) {
			rec.put("createTime", time(s(rec, "createTime")));
			Map<String, Object> u = find(users, "phone", s(rec, "phone"));
			if (u == null) newUserRecords.add(rec);
			else addRecord(rec, u);
		}
		for (Map<String, Object> c : list(d.get("chats"))) {
			Map<String, Object> chat = newChat(find(users, "phone", s(c, "phone")), s(c, "doctorId"));
			for (String k : c.keySet()) if (!k.equals("phone") && !k.equals("messages") && !k.equals("doctorId")) chat.put(k, c.get(k));
			for (Map<String, Object> msg : list(c.get("messages")))
				addMessage(chat, s(msg, "from").equals("user") ? "0" : "1", "0", s(msg, "content"), "", Long.parseLong(time(s(msg, "time"))), s(chat, "id"));
		}
		for (Map<String, Object> o : list(d.get("orders"))) {
			o.put("userId", s(find(users, "phone", s(o, "phone")), "id"));
			o.put("createTime", time(s(o, "createTime")));
			o.put("orderTime", time(s(o, "orderTime")));
			orders.add(o);
		}
		for (Map.Entry<String, Object> e : ((Map<String, Object>) d.get("pictures")).entrySet())
			files.put(e.getKey(), png(Integer.parseInt(String.valueOf(e.getValue()), 16)));
		http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		http.createContext("/", ex -> { synchronized (this) { serve(ex); } });
		routes();
	}

	static Path dataFile() {
		Path p = Paths.get("stubs/server/data.json");
		if (Files.exists(p)) return p;
		return ProcessHandle.current().info().arguments().stream().flatMap(Arrays::stream)
				.filter(a -> a.endsWith("StubServer.java")).map(a -> Paths.get(a).toAbsolutePath().resolveSibling("data.json"))
				.filter(Files::exists).findFirst().orElseThrow(() -> new IllegalStateException("stubs/server/data.json not found"));
	}

	private void addRecord(Map<String, Object> template, Map<String, Object> u) {
		@SuppressWarnings("unchecked")
		Map<String, Object> rec = (Map<String, Object>) new Json(json(template)).val();
		rec.put("id", "" + (++seq));
		rec.put("userId", s(u, "id"));
		records.add(rec);
	}

	// ---------------------------------------------------------------- HTTP plumbing

	private void serve(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		try {
			if (ex.getRequestMethod().equals("GET") && (path.startsWith("/files/") || path.startsWith("/share/"))) {
				String name = path.substring(7).replace(".html", "");
				byte[] b = files.get(name);
				if (b == null) { send(ex, 404, "text/plain", "not found".getBytes()); return; }
				if (path.startsWith("/share/"))
					send(ex, 200, "text/html;charset=UTF-8", ("<html><body><img src=\"/files/" + name + "\"></body></html>").getBytes(StandardCharsets.UTF_8));
				else send(ex, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", b);
				return;
			}
			Handler h = routes.get(path), hl = loggedIn.get(path);
			if (h == null && hl == null) { send(ex, 404, "text/plain", "no such endpoint".getBytes()); return; }
			Req r = parse(ex, path);
			Object reply;
			if (hl != null && (r.u = auth(ex)) == null)
				reply = m("code", path.equals(MAIL_LIST) ? 310 : "310", "msg", "登录信息已失效，请重新登录");
			else {
				try {
					reply = (hl != null ? hl : h).handle(r);
				} catch (NumberFormatException e) {
					reply = reply("300", "数据格式错误", null);
				}
			}
			System.out.println("POST " + path + " " + r.p + " -> " + ((Map<?, ?>) reply).get("code"));
			send(ex, 200, "application/json;charset=UTF-8", json(reply).getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream o = ex.getResponseBody()) { o.write(body); }
	}

	private static Req parse(HttpExchange ex, String path) throws IOException {
		Req r = new Req();
		r.path = path;
		r.host = "http://" + Optional.ofNullable(ex.getRequestHeaders().getFirst("Host")).orElse("127.0.0.1:" + ex.getLocalAddress().getPort());
		byte[] body = ex.getRequestBody().readAllBytes();
		String type = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
		urlencoded(ex.getRequestURI().getRawQuery(), r.p);
		if (type.startsWith("multipart/form-data")) {
			String boundary = type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
			multipart(body, boundary, r);
		} else urlencoded(new String(body, StandardCharsets.UTF_8), r.p);
		return r;
	}

	private static void urlencoded(String s, Map<String, String> p) {
		if (s == null || s.isEmpty()) return;
		for (String kv : s.split("&")) {
			int i = kv.indexOf('=');
			if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
		}
	}

	private static void multipart(byte[] body, String boundary, Req r) {
		byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, delim, 0);
		while (pos >= 0) {
			int start = pos + delim.length;
			if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
			start += 2;
			int next = indexOf(body, delim, start), hdrEnd = indexOf(body, crlf2, start);
			if (next < 0 || hdrEnd < 0) break;
			String hdr = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
			byte[] data = Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
			String name = attr(hdr, "name"), filename = attr(hdr, "filename");
			if (name != null) {
				if (filename != null) r.f.put(name, new Upload(filename, data));
				else r.p.put(name, new String(data, StandardCharsets.UTF_8));
			}
			pos = next;
		}
	}

	private static String attr(String hdr, String a) {
		Matcher m = Pattern.compile("[; ]" + a + "=\"([^\"]*)\"").matcher(hdr);
		return m.find() ? m.group(1) : null;
	}

	private static int indexOf(byte[] b, byte[] t, int from) {
		outer:
		for (int i = from; i <= b.length - t.length; i++) {
			for (int j = 0; j < t.length; j++) if (b[i + j] != t[j]) continue outer;
			return i;
		}
		return -1;
	}

	/** The user named by the headers id, user (phone) and psw (the md5 login.do gave as data.pwd). */
	private Map<String, Object> auth(HttpExchange ex) {
		String id = ex.getRequestHeaders().getFirst("id"), phone = ex.getRequestHeaders().getFirst("user"), psw = ex.getRequestHeaders().getFirst("psw");
		for (Map<String, Object> u : users)
			if (s(u, "id").equals(id) && s(u, "phone").equals(phone) && s(u, "pwd").equalsIgnoreCase(String.valueOf(psw))) return u;
		return null;
	}

	// ---------------------------------------------------------------- endpoints

	private void routes() {
		// account (not logged in)
		routes.put("/sys/validcode.do", r -> {
			if (r.p("phone").isEmpty()) return reply("300", "请输入手机号", null);
			return sendCode(r.p("phone"));
		});
		routes.put("/sys/regist.do", r -> {
			String phone = r.p("phone");
			if (!checkCode(phone, r.p("vd"))) return reply("300", "验证码错误", null);
			if (find(users, "phone", phone) != null) return reply("300", "该手机号已注册", null);
			if (r.p("psw").length() < 6) return reply("300", "密码至少6位", null);
			codes.remove(phone);
			Map<String, Object> u = m("id", "" + (++seq), "phone", phone, "pwd", md5(r.p("psw")), "imei", r.p("imei"), "isall", "0",
					"name", "", "sex", "", "birthday", null, "height", "", "weight", "", "isDiabetes", "", "isKedneyDisease", "", "head", "");
			users.add(u);
			for (Map<String, Object> rec : newUserRecords) addRecord(rec, u);
			return reply("200", "注册成功", null);
		});
		routes.put("/sys/login.do", r -> {
			Map<String, Object> u = find(users, "phone", r.p("phone"));
			if (u == null) return reply("300", "该手机号未注册", null);
			if (!s(u, "pwd").equalsIgnoreCase(r.p("psw"))) return reply("300", "密码错误", null);
			u.put("imei", r.p("imei"));
			return reply("200", "登录成功", m("id", s(u, "id"), "phone", s(u, "phone"), "pwd", s(u, "pwd"), "imei", s(u, "imei"),
					"isall", s(u, "isall"), "name", s(u, "name"), "sex", s(u, "sex"), "age", age(u), "birthday", u.get("birthday"),
					"address", "", "head", url(r, s(u, "head")), "header", url(r, s(u, "head"))));
		});
		routes.put("/sys/findpsw1.do", r -> {
			if (find(users, "phone", r.p("phone")) == null) return reply("300", "该手机号未注册", null);
			return sendCode(r.p("phone"));
		});
		routes.put("/sys/findpsw2.do", r -> {
			Map<String, Object> u = find(users, "phone", r.p("phone"));
			if (u == null) return reply("300", "该手机号未注册", null);
			if (!checkCode(r.p("phone"), r.p("vd"))) return reply("300", "验证码错误", null);
			codes.remove(r.p("phone"));
			u.put("pwd", r.p("psw").toLowerCase());
			return reply("200", "密码已重置", null);
		});

		// profile and settings
		loggedIn.put("/user/isall.do", r -> {
			r.u.put("birthday", birthday(r.p("birthday")));
			r.u.put("height", "" + Double.valueOf(r.p("height")).intValue());
			r.u.put("isDiabetes", r.p("isDiabetes"));
			r.u.put("isKedneyDisease", r.p("isKedneyDisease"));
			r.u.put("isall", "1");
			return reply("200", "资料已完善", null);
		});
		loggedIn.put("/personal/myAccount.do", r -> {
			Map<String, Object> u = r.u, w = latest(u, "weight");
			String head = url(r, s(u, "head"));
			return reply("200", "", m("id", s(u, "id"), "phone", s(u, "phone"), "head", head, "header", head, "headurl", head,
					"name", s(u, "name"), "sex", s(u, "sex"), "age", age(u), "birthday", u.get("birthday"), "height", s(u, "height"),
					"weight", w != null ? s(w, "weight") : s(u, "weight"), "address", "",
					"isDiabetes", s(u, "isDiabetes"), "isKedneyDisease", s(u, "isKedneyDisease")));
		});
		loggedIn.put("/personal/updatePersonal.do", r -> {
			boolean any = false;
			for (String k : List.of("name", "sex", "birthday", "isDiabetes", "isKedneyDisease", "height"))
				if (r.p.containsKey(k)) { r.u.put(k, k.equals("birthday") ? birthday(r.p(k)) : r.p(k)); any = true; }
			return any ? reply("200", "修改成功", null) : reply("300", "没有要修改的内容", null);
		});
		loggedIn.put("/user/chgheader.do", r -> {
			Upload up = r.f.get("header");
			if (up == null || up.data.length == 0) return reply("300", "头像上传失败", null);
			r.u.put("head", store(up));
			return reply("200", "头像已更新", m("header", url(r, s(r.u, "head")), "head", url(r, s(r.u, "head"))));
		});
		loggedIn.put(CHANGE_PASSWORD, r -> {
			if (!md5(r.p("oldpsw")).equals(s(r.u, "pwd"))) return reply("300", "原密码错误", null);
			if (r.p("newpsw").length() < 6) return reply("300", "新密码至少6位", null);
			r.u.put("pwd", md5(r.p("newpsw")));
			return reply("200", "修改密码成功", null);
		});
		loggedIn.put(CHANGE_PHONE, r -> {
			String phone = r.p("phone");
			if (!checkCode(phone, r.p("vd"))) return reply("300", "验证码错误", null);
			if (find(users, "phone", phone) != null) return reply("300", "该手机号已被使用", null);
			codes.remove(phone);
			r.u.put("phone", phone);
			return reply("200", "手机号修改成功", null);
		});
		loggedIn.put(SEND_SUGGESTION, r -> {
			if (r.p("content").isEmpty()) return reply("300", "内容不能为空", null);
			feedback.add(m("userId", s(r.u, "id"), "content", r.p("content"), "createTime", now()));
			return reply("200", "感谢您的反馈！", null);
		});
		loggedIn.put(MAIL_LIST, r -> {
			List<Object> l = new ArrayList<>();
			for (Map<String, Object> n : notices) l.add(m("id", s(n, "id"), "content", s(n, "content"), "createTime", s(n, "createTime")));
			return l.isEmpty() ? m("code", 300, "msg", "暂无通知") : m("code", 200, "msg", "", "data", m("list", l));
		});

		// family
		loggedIn.put("/personal/myfamily.do", r -> {
			List<Map<String, Object>> fam = family(r.u);
			List<Object> l = new ArrayList<>();
			for (Map<String, Object> f : page(fam, r))
				l.add(m("id", s(f, "id"), "account", s(f, "account"), "remark", s(f, "remark"),
						"isexit", find(users, "phone", s(f, "account")) != null ? "1" : "0"));
			return reply("200", "", m("id", s(r.u, "id"), "header", url(r, s(r.u, "head")), "name", s(r.u, "name"),
					"account", s(r.u, "phone"), "count", "" + fam.size(), "list", l));
		});
		loggedIn.put("/personal/addfamily.do", r -> {
			String account = r.p("account");
			if (!account.matches("1\\d{10}")) return reply("300", "请输入正确的手机号", null);
			if (account.equals(s(r.u, "phone"))) return reply("300", "不能添加自己", null);
			if (find(family(r.u), "account", account) != null) return reply("300", "该亲友已添加", null);
			family(r.u).add(m("id", "" + (++seq), "account", account, "remark", r.p("remark")));
			return reply("200", "添加成功", m("isexit", find(users, "phone", account) != null ? "1" : "0"));
		});
		loggedIn.put("/personal/deletefamily.do", r -> {
			return family(r.u).removeIf(f -> s(f, "id").equals(r.p("id"))) ? reply("200", "删除成功", null) : reply("300", "该亲友不存在", null);
		});
		loggedIn.put("/personal/checkfamily.do", r -> {
			Map<String, Object> rel = find(users, "phone", r.p("account"));
			if (find(family(r.u), "account", r.p("account")) == null || rel == null) return reply("300", "该亲友还没有账号", null);
			if (!s(rel, "pwd").equalsIgnoreCase(r.p("psw"))) return reply("300", "密码错误", null);
			return reply("200", "验证成功", m("account", s(rel, "phone")));
		});

		// doctors and orders
		loggedIn.put("/doctor/alldoctor.do", r -> {
			List<Map<String, Object>> all = new ArrayList<>();
			for (Map<String, Object> d : doctors)
				if ((!r.p("isask").equals("1") || s(d, "isask").equals("1")) && (!r.p("isorder").equals("1") || s(d, "isorder").equals("1"))) all.add(d);
			List<Object> l = new ArrayList<>();
			for (Map<String, Object> d : page(all, r)) {
				Map<String, Object> chat = chatFor(r.u, s(d, "id"));
				l.add(m("id", s(d, "id"), "name", s(d, "name"), "title", s(d, "title"), "skill", s(d, "skill"), "hospital", s(d, "hospital"),
						"head", url(r, s(d, "head")), "isask", s(d, "isask"), "isorder", s(d, "isorder"), "orderPrice", s(d, "orderPrice"),
						"ischat", chat != null ? "1" : "0", "qaTextId", chat != null ? s(chat, "id") : ""));
			}
			return l.isEmpty() ? reply("300", "没有更多医生了", m("list", l)) : reply("200", "", m("list", l));
		});
		loggedIn.put("/doctor/doctorDetail.do", r -> {
			Map<String, Object> d = find(doctors, "id", r.p("id"));
			if (d == null) return reply("300", "医生不存在", null);
			List<Map<String, Object>> approved = new ArrayList<>();
			for (Map<String, Object> c : list(d.get("comments"))) if (s(c, "approved").equals("1")) approved.add(c);
			approved.sort(Comparator.comparing((Map<String, Object> c) -> Long.parseLong(s(c, "createTime"))).reversed());
			List<Object> l = new ArrayList<>();
			for (Map<String, Object> c : page(approved, r))
				l.add(m("createTime", s(c, "createTime"), "customerName", s(c, "customerName"), "suggestContent", s(c, "suggestContent"),
						"customerHead", url(r, s(c, "customerHead"))));
			Map<String, Object> chat = chatFor(r.u, s(d, "id"));
			return reply("200", "", m("id", s(d, "id"), "head", url(r, s(d, "head")), "name", s(d, "name"), "title", s(d, "title"),
					"skill", s(d, "skill"), "hospital", s(d, "hospital"), "content", s(d, "content"), "orderPrice", s(d, "orderPrice"),
					"orderTime", s(d, "orderTime"), "ischat", chat != null ? "1" : "0", "qaTextId", chat != null ? s(chat, "id") : "", "list", l));
		});
		loggedIn.put("/doctor/addSuggestion.do", r -> {
			Map<String, Object> d = find(doctors, "id", r.p("id"));
			if (d == null) return reply("300", "医生不存在", null);
			if (r.p("content").isEmpty()) return reply("300", "评价内容不能为空", null);
			list(d.computeIfAbsent("comments", k -> new ArrayList<>())).add(m("customerName", s(r.u, "name"), "customerHead", s(r.u, "head"),
					"suggestContent", r.p("content"), "createTime", now(), "approved", "0", "userId", s(r.u, "id")));
			return reply("200", "评价已提交，审核后显示", null);
		});
		loggedIn.put("/doctor/applyOrder.do", r -> {
			Map<String, Object> d = find(doctors, "id", r.p("id"));
			if (d == null) return reply("300", "医生不存在", null);
			Map<String, Object> data = m("status", "0", "orderPrice", s(d, "orderPrice"));
			if (!s(d, "isorder").equals("1")) return reply("300", "该医生暂不接受预约", data);
			if (s(d, "prepay").equals("1")) { data.put("status", "1"); return reply("300", "请先支付预约费用", data); }
			for (Map<String, Object> o : orders)
				if (s(o, "userId").equals(s(r.u, "id")) && s(o, "doctorId").equals(s(d, "id")) && s(o, "status").equals("0"))
					return reply("300", "您已预约该医生，请等待医生确认", data);
			return reply("200", "可以预约", data);
		});
		loggedIn.put("/doctor/submitApplyOrder.do", r -> {
			Map<String, Object> d = find(doctors, "id", r.p("id"));
			if (d == null || !s(d, "isorder").equals("1")) return reply("300", "该医生暂不接受预约", null);
			long created = now();
			orders.add(m("orderId", "" + (++seq), "userId", s(r.u, "id"), "doctorId", s(d, "id"), "status", "0", "createTime", "" + created,
					"orderTime", "" + nextVisit(s(d, "orderTime"), created), "price", r.p("price"), "phone", r.p("phone"), "name", r.p("name"),
					"personId", r.p("personId"), "sex", r.p("sex"), "age", r.p("age"), "describe", r.p("describe")));
			return reply("200", "预约成功", null);
		});
		loggedIn.put("/personal/orderList.do", r -> {
			List<Map<String, Object>> mine = new ArrayList<>();
			for (Map<String, Object> o : orders) if (s(o, "userId").equals(s(r.u, "id"))) mine.add(0, o);
			List<Object> l = new ArrayList<>();
			for (Map<String, Object> o : page(mine, r)) {
				Map<String, Object> d = find(doctors, "id", s(o, "doctorId"));
				l.add(m("orderId", s(o, "orderId"), "status", s(o, "status"), "createTime", s(o, "createTime"),
						"content", "预约" + s(d, "name") + s(d, "title") + "，就诊日期" + date(s(o, "orderTime"))
								+ (s(o, "status").equals("0") ? "，等待医生确认" : s(o, "status").equals("1") ? "，预约成功" : "，预约未成功")));
			}
			return l.isEmpty() ? reply("300", "暂无预约", m("list", l)) : reply("200", "", m("list", l));
		});
		loggedIn.put("/personal/orderDetail.do", r -> {
			Map<String, Object> o = find(orders, "orderId", r.p("orderId"));
			if (o == null || !s(o, "userId").equals(s(r.u, "id"))) return reply("300", "预约不存在", null);
			Map<String, Object> d = find(doctors, "id", s(o, "doctorId"));
			return reply("200", "", m("id", s(o, "orderId"), "head", url(r, s(d, "head")), "name", s(d, "name"), "title", s(d, "title"),
					"skill", s(d, "skill"), "hospital", s(d, "hospital"), "orderPrice", s(o, "price"), "orderPhone", s(d, "phone"),
					"orderTime", s(o, "orderTime"), "orderAddress", s(d, "address")));
		});

		// consult and chat
		loggedIn.put("/chat/isWrite.do", r -> {
			if (find(doctors, "id", r.p("doctorId")) == null) return reply("300", "医生不存在", null);
			Map<String, Object> chat = chatFor(r.u, r.p("doctorId")), form = chat; // "2": a form filled for another doctor
			for (Map<String, Object> c : chats) if (chat == null && s(c, "userId").equals(s(r.u, "id"))) form = c;
			if (form == null) return reply("200", "", m("ischat", "0", "qaTextId", ""));
			Map<String, Object> data = m("ischat", chat != null ? "1" : "2", "qaTextId", chat != null ? s(chat, "id") : "", "id", s(form, "id"));
			for (String k : FORM) data.put(k, s(form, k));
			return reply("200", "", data);
		});
		loggedIn.put("/chat/write.do", r -> {
			Map<String, Object> d = find(doctors, "id", r.p("doctorId"));
			if (d == null || !s(d, "isask").equals("1")) return reply("300", "该医生暂不接受咨询", null);
			Map<String, Object> chat = chatFor(r.u, s(d, "id"));
			boolean opened = chat == null;
			if (opened) chat = newChat(r.u, s(d, "id"));
			for (String k : FORM) chat.put(k, r.p(k));
			if (opened && !s(d, "greeting").isEmpty()) addMessage(chat, "1", "0", s(d, "greeting"), "", now(), s(chat, "id"));
			return reply("200", "提交成功", m("id", s(chat, "id")));
		});
		loggedIn.put("/chat/im.do", r -> {
			List<Map<String, Object>> msgs = new ArrayList<>();
			Map<String, Object> chat = null;
			if (r.p("type").equals("1")) {
				for (Map<String, Object> c : chats)
					if (s(c, "userId").equals(s(r.u, "id")) && find(list(c.get("messages")), "id", r.p("id")) != null) chat = c;
				if (chat != null)
					for (Map<String, Object> x : list(chat.get("messages"))) if (Long.parseLong(s(x, "id")) > Long.parseLong(r.p("id"))) msgs.add(0, x);
			} else {
				chat = find(chats, "id", r.p("id"));
				if (chat == null || !s(chat, "userId").equals(s(r.u, "id"))) return reply("300", "咨询不存在", null);
				List<Map<String, Object>> all = new ArrayList<>(list(chat.get("messages")));
				Collections.reverse(all);
				msgs = page(all, r);
			}
			List<Object> l = new ArrayList<>();
			for (Map<String, Object> x : msgs)
				l.add(m("id", s(x, "id"), "senderType", s(x, "senderType"), "type", s(x, "type"), "content", s(x, "content"),
						"pic", url(r, s(x, "pic")), "time", s(x, "time"), "title", s(x, "title")));
			Map<String, Object> data = m("list", l);
			if (chat != null) {
				Map<String, Object> d = find(doctors, "id", s(chat, "doctorId"));
				data.put("id", s(chat, "id"));
				data.put("user", m("id", s(r.u, "id"), "name", s(r.u, "name"), "picUrl", url(r, s(r.u, "head"))));
				data.put("doctor", m("id", s(d, "id"), "name", s(d, "name"), "picUrl", url(r, s(d, "head"))));
			}
			return reply("200", "", data);
		});
		Handler post = r -> {
			Map<String, Object> chat = find(chats, "id", r.p("id"));
			if (chat == null || !s(chat, "userId").equals(s(r.u, "id"))) return reply("300", "咨询不存在", null);
			String pic = "";
			if (r.path.equals("/chat/postpic.do")) {
				Upload up = r.f.get("pic");
				if (up == null || up.data.length == 0) return reply("300", "图片上传失败", null);
				pic = store(up);
			} else if (r.p("content").isEmpty()) return reply("300", "内容不能为空", null);
			Map<String, Object> x = addMessage(chat, "0", pic.isEmpty() ? "0" : "1", pic.isEmpty() ? r.p("content") : "", pic, now(),
					r.p("title").isEmpty() ? s(chat, "id") : r.p("title"));
			return reply("200", "发送成功", m("id", s(x, "id")));
		};
		loggedIn.put("/chat/postim.do", post);
		loggedIn.put("/chat/postpic.do", post);

		// readings
		loggedIn.put("/disease/insertSugar.do", r -> {
			int status = Integer.parseInt(r.p("status"));
			double v = Double.parseDouble(r.p("value"));
			if (status < 1 || status > 7) return reply("300", "请选择测量时段", null);
			String[] j = judgeSugar(status, v);
			readings.add(m("userId", s(r.u, "id"), "kind", "sugar", "createTime", "" + now(), "ismanual", r.p("ismanual"),
					"type", "" + status, "value", r.p("value"), "flag", j[0], "suggestion", j[1]));
			return reply("200", "上传成功", null);
		});
		loggedIn.put("/disease/insertPressure.do", r -> {
			int high = (int) Double.parseDouble(r.p("high")), low = (int) Double.parseDouble(r.p("low"));
			String hf = high < 140 ? "2" : high < 160 ? "1" : "3", lf = low < 90 ? "2" : low < 100 ? "1" : "3", worst = worst(hf, lf);
			readings.add(m("userId", s(r.u, "id"), "kind", "pressure", "createTime", "" + now(), "ismanual", r.p("ismanual"),
					"high", "" + high, "low", "" + low, "highFlag", hf, "lowFlag", lf, "suggestion", worst.equals("2")
							? "血压正常，请保持低盐饮食、规律作息和适量运动。" : worst.equals("1")
							? "血压偏高，请减少盐分摄入，避免劳累和情绪激动，按时复测。" : "血压过高，请立即休息并尽快就医。"));
			return reply("200", "上传成功", null);
		});
		loggedIn.put("/disease/insertWeight.do", r -> {
			double w = Double.parseDouble(r.p("weight")), h = s(r.u, "height").isEmpty() ? 0 : Double.parseDouble(s(r.u, "height")) / 100;
			double bmi = h > 0 ? w / (h * h) : 0;
			String flag = h == 0 || (bmi >= 18.5 && bmi < 24) ? "2" : bmi < 28 ? "1" : "3";
			String sug = h == 0 ? "请在个人资料中填写身高，以便评估体重。"
					: String.format("BMI %.1f，", bmi) + (bmi < 18.5 ? "体重偏轻，请注意营养均衡。" : bmi < 24 ? "体重正常，请继续保持。"
							: bmi < 28 ? "体重超重，请控制饮食并增加运动。" : "已达肥胖，请在医生指导下减重。");
			readings.add(m("userId", s(r.u, "id"), "kind", "weight", "createTime", "" + now(), "ismanual", r.p("ismanual"),
					"weight", r.p("weight"), "flag", flag, "suggestion", sug));
			return reply("200", "上传成功", null);
		});
		loggedIn.put("/disease/getTodaySugar.do", r -> {
			List<Map<String, Object>> today = readings(r.u, "sugar", today(0), today(1));
			if (today.isEmpty()) return reply("300", "今天还没有血糖数据", null);
			List<Object> l = new ArrayList<>();
			for (Map<String, Object> x : today) l.add(pick(x, "type", "value", "flag", "suggestion", "createTime"));
			return reply("200", "", m("createTime", s(today.get(today.size() - 1), "createTime"), "list", l));
		});
		loggedIn.put("/disease/getTodayPressure.do", r -> {
			List<Map<String, Object>> today = readings(r.u, "pressure", today(0), today(1));
			if (today.isEmpty()) return reply("300", "今天还没有血压数据", null);
			return reply("200", "", pick(today.get(today.size() - 1), "createTime", "high", "low", "highFlag", "lowFlag", "suggestion"));
		});
		loggedIn.put("/disease/getTodayWeight.do", r -> {
			List<Map<String, Object>> today = readings(r.u, "weight", today(0), today(1));
			if (today.isEmpty()) return reply("300", "今天还没有体重数据", null);
			return reply("200", "", pick(today.get(today.size() - 1), "createTime", "weight", "flag", "suggestion"));
		});
		loggedIn.put("/disease/getAllSugar.do", r -> history(r, "sugar", true, "createTime", "type", "value", "flag", "suggestion"));
		loggedIn.put("/disease/getAllPressure.do", r -> history(r, "pressure", false, "createTime", "high", "low", "highFlag", "lowFlag", "suggestion"));
		loggedIn.put("/disease/getAllWeight.do", r -> history(r, "weight", false, "createTime", "weight", "flag", "suggestion"));
		loggedIn.put("/disease/share.do", r -> {
			Upload up = r.f.get("pic");
			if (up == null || up.data.length == 0) return reply("300", "截图上传失败", null);
			String path = store(up);
			return reply("200", "", m("url", r.host + "/share/" + path.substring(7) + ".html", "picUrl", url(r, path)));
		});

		// medical records (written by doctors; loaded from the data file)
		loggedIn.put("/personal/medicalrecord.do", r -> {
			List<Map<String, Object>> mine = new ArrayList<>();
			for (Map<String, Object> rec : records) if (s(rec, "userId").equals(s(r.u, "id"))) mine.add(rec);
			if (mine.isEmpty()) return reply("300", "暂无病历", null);
			mine.sort(Comparator.comparing((Map<String, Object> x) -> Long.parseLong(s(x, "createTime"))).reversed());
			Map<String, Object> rec = r.p("id").isEmpty() ? mine.get(0) : find(mine, "id", r.p("id"));
			if (rec == null) return reply("300", "病历不存在", null);
			Map<String, Object> data = m("id", s(rec, "id"));
			for (String k : List.of("name", "sex", "age", "height", "weight"))
				data.put(k, !s(rec, k).isEmpty() ? s(rec, k) : k.equals("age") ? age(r.u) : s(r.u, k));
			for (String k : List.of("abdomen", "describe", "medicalNow", "medicalPast", "medicalEvaluation", "treatmentPlan", "sign", "createTime"))
				data.put(k, s(rec, k));
			for (String k : List.of("list1", "list2")) {
				List<Object> l = new ArrayList<>();
				for (Map<String, Object> it : list(rec.get(k)))
					l.add(m("id", s(it, "id"), "projectName", s(it, "projectName"), "type", s(it, "type"),
							"value", s(it, "type").equals("2") ? url(r, s(it, "value")) : s(it, "value"), "scope", s(it, "scope")));
				data.put(k, l);
			}
			List<Object> times = new ArrayList<>();
			for (Map<String, Object> x : mine) times.add(m("createTime", s(x, "createTime"), "id", s(x, "id")));
			data.put("list3", times);
			return reply("200", "", data);
		});
		loggedIn.put("/personal/recordsdetail.do", r -> {
			for (Map<String, Object> rec : records)
				if (s(rec, "userId").equals(s(r.u, "id")))
					for (String k : List.of("list1", "list2")) {
						Map<String, Object> it = find(list(rec.get(k)), "id", r.p("id"));
						if (it == null) continue;
						List<Object> l = new ArrayList<>();
						for (Map<String, Object> sub : list(it.get("sub"))) l.add(pick(sub, "projectName", "value", "scope", "type"));
						return l.isEmpty() ? reply("300", "暂无详细数据", null) : reply("200", "", m("list1", l));
					}
			return reply("300", "检查项目不存在", null);
		});
	}

	static final List<String> FORM = List.of("name", "age", "sex", "height", "weight", "abdomen", "isSmoke", "isSugar", "isPressure",
			"isHeart", "isFamilySugar", "isFamilyPressure", "isFamilyHeart");

	// ---------------------------------------------------------------- store helpers

	private Map<String, Object> sendCode(String phone) {
		String code = "" + (100000 + rnd.nextInt(900000));
		// The code is only printed and kept for smsCode; no SMS goes out, unlike on the app's
		// server.
		codes.put(phone, code);
		System.out.println("SMS code for " + phone + ": " + code);
		return reply("200", "验证码已发送", null);
	}

	private boolean checkCode(String phone, String vd) { return !vd.isEmpty() && vd.equals(codes.get(phone)); }

	private List<Map<String, Object>> family(Map<String, Object> u) { return list(u.computeIfAbsent("family", k -> new ArrayList<>())); }

	private Map<String, Object> chatFor(Map<String, Object> u, String doctorId) {
		Map<String, Object> found = null;
		for (Map<String, Object> c : chats) if (s(c, "userId").equals(s(u, "id")) && s(c, "doctorId").equals(doctorId)) found = c;
		return found;
	}

	private Map<String, Object> newChat(Map<String, Object> u, String doctorId) {
		Map<String, Object> chat = m("id", "" + (++seq), "userId", s(u, "id"), "doctorId", doctorId, "messages", new ArrayList<>());
		chats.add(chat);
		return chat;
	}

	private Map<String, Object> addMessage(Map<String, Object> chat, String senderType, String type, String content, String pic, long time, String title) {
		Map<String, Object> x = m("id", "" + (++seq), "senderType", senderType, "type", type, "content", content, "pic", pic, "time", "" + time, "title", title);
		list(chat.get("messages")).add(x);
		return x;
	}

	private String store(Upload up) {
		String name = (++seq) + (up.filename.toLowerCase().matches(".*\\.jpe?g") ? ".jpg" : ".png");
		files.put(name, up.data);
		return "/files/" + name;
	}

	private List<Map<String, Object>> readings(Map<String, Object> u, String kind, long from, long to) {
		List<Map<String, Object>> l = new ArrayList<>();
		for (Map<String, Object> x : readings) {
			long t = Long.parseLong(s(x, "createTime"));
			if (s(x, "userId").equals(s(u, "id")) && s(x, "kind").equals(kind) && t >= from && t < to) l.add(x);
		}
		return l;
	}

	private Map<String, Object> latest(Map<String, Object> u, String kind) {
		List<Map<String, Object>> l = readings(u, kind, 0, Long.MAX_VALUE);
		return l.isEmpty() ? null : l.get(l.size() - 1);
	}

	/** getAll*: one day (sugar) or one month of the user's readings, or of a linked relative's (account). */
	private Map<String, Object> history(Req r, String kind, boolean day, String... keys) {
		Map<String, Object> who = r.u;
		if (!r.p("account").isEmpty()) {
			who = find(users, "phone", r.p("account"));
			if (who == null || find(family(r.u), "account", r.p("account")) == null) return reply("300", "无法查看该亲友的数据", null);
		}
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(Integer.parseInt(r.p("year")), Integer.parseInt(r.p("month")) - 1, day ? Integer.parseInt(r.p("day")) : 1);
		long from = c.getTimeInMillis();
		c.add(day ? Calendar.DAY_OF_MONTH : Calendar.MONTH, 1);
		List<Object> l = new ArrayList<>();
		for (Map<String, Object> x : readings(who, kind, from, c.getTimeInMillis())) l.add(pick(x, keys));
		return l.isEmpty() ? reply("300", "暂无数据", null) : reply("200", "", m("list", l));
	}

	static String[] judgeSugar(int status, double v) {
		boolean after = status == 2 || status == 4 || status == 6;
		String flag = v < 2.8 ? "3" : v < 3.9 ? "1" : v <= (after ? 7.8 : 6.1) ? "2" : v <= (after ? 11.1 : 7.0) ? "1" : "3";
		String sug = flag.equals("2") ? "血糖正常，请继续保持良好的饮食和运动习惯。"
				: v < 3.9 ? (flag.equals("1") ? "血糖偏低，请及时补充含糖食物并复测。" : "血糖过低，请立即进食含糖食物并尽快就医。")
				: flag.equals("1") ? "血糖偏高，请控制饮食、适量运动并按时复测。" : "血糖过高，请尽快就医，在医生指导下调整治疗。";
		return new String[]{flag, sug};
	}

	static String worst(String a, String b) { return "213".indexOf(a) >= "213".indexOf(b) ? a : b; }

	static long nextVisit(String orderTime, long from) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(from);
		c.set(Calendar.HOUR_OF_DAY, 9);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		for (int i = 0; i < 7; i++) {
			c.add(Calendar.DAY_OF_MONTH, 1);
			if (Arrays.asList(orderTime.split(",")).contains(WEEK[c.get(Calendar.DAY_OF_WEEK) - 1])) break;
		}
		return c.getTimeInMillis();
	}

	// ---------------------------------------------------------------- small utilities

	static Map<String, Object> m(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	static Map<String, Object> reply(String code, String msg, Object data) { return m("code", code, "msg", msg, "data", data); }

	static Map<String, Object> pick(Map<String, Object> x, String... keys) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (String k : keys) m.put(k, s(x, k));
		return m;
	}

	@SuppressWarnings("unchecked")
	static List<Map<String, Object>> list(Object o) { return o == null ? new ArrayList<>() : (List<Map<String, Object>>) o; }

	static String s(Map<String, Object> m, String k) { Object v = m == null ? null : m.get(k); return v == null ? "" : String.valueOf(v); }

	static Map<String, Object> find(List<Map<String, Object>> l, String k, String v) {
		for (Map<String, Object> x : l) if (s(x, k).equals(v)) return x;
		return null;
	}

	static <T> List<T> page(List<T> all, Req r) {
		int cur = r.p("current").isEmpty() ? 1 : Math.max(1, Integer.parseInt(r.p("current")));
		int size = r.p("rowSize").isEmpty() ? 10 : Math.max(1, Integer.parseInt(r.p("rowSize")));
		int from = (cur - 1) * size;
		return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
	}

	/** Pictures are kept as paths on this server; replies carry them as URLs on the host the app called. */
	static String url(Req r, String path) { return path.isEmpty() || path.startsWith("http") ? path : r.host + path; }

	static long now() { return System.currentTimeMillis(); }

	static long today(int plusDays) {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		c.add(Calendar.DAY_OF_MONTH, plusDays);
		return c.getTimeInMillis();
	}

	/** Data-file times "yyyy-MM-dd[ HH:mm]" to epoch-ms text (empty stays null). */
	static String time(String t) {
		if (t.isEmpty()) return null;
		try {
			return "" + new SimpleDateFormat(t.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd").parse(t).getTime();
		} catch (java.text.ParseException e) {
			throw new IllegalArgumentException("bad time in data file: " + t);
		}
	}

	/** Birthdays as the app sends them: "yyyy-MM-00" (isall) or "Y-M-1" (updatePersonal); day 0 means the 1st. */
	static String birthday(String t) {
		String[] p = t.split("-");
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()) - 1, Math.max(1, p.length > 2 ? Integer.parseInt(p[2].trim()) : 1));
		return "" + c.getTimeInMillis();
	}

	static String date(String ms) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(ms))); }

	static String age(Map<String, Object> u) {
		if (s(u, "birthday").isEmpty()) return "";
		Calendar b = Calendar.getInstance(), n = Calendar.getInstance();
		b.setTimeInMillis(Long.parseLong(s(u, "birthday")));
		int a = n.get(Calendar.YEAR) - b.get(Calendar.YEAR);
		return "" + (n.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR) ? a - 1 : a);
	}

	static String md5(String s) {
		try {
			StringBuilder b = new StringBuilder();
			for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
			return b.toString();
		} catch (java.security.NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A small checkered PNG in the given colour, served for the data file's pictures. */
	static byte[] png(int rgb) throws IOException {
		ByteArrayOutputStream raw = new ByteArrayOutputStream(), z = new ByteArrayOutputStream(), o = new ByteArrayOutputStream();
		for (int y = 0; y < 48; y++) {
			raw.write(0);
			for (int x = 0; x < 48; x++) {
				int c = (x / 8 + y / 8) % 2 == 0 ? rgb : rgb ^ 0x303030;
				raw.write(c >> 16 & 255);
				raw.write(c >> 8 & 255);
				raw.write(c & 255);
			}
		}
		try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { raw.writeTo(d); }
		o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
		chunk(o, "IHDR", ByteBuffer.allocate(13).putInt(48).putInt(48).put((byte) 8).put((byte) 2).put(new byte[3]).array());
		chunk(o, "IDAT", z.toByteArray());
		chunk(o, "IEND", new byte[0]);
		return o.toByteArray();
	}

	static void chunk(ByteArrayOutputStream o, String type, byte[] data) {
		CRC32 crc = new CRC32();
		byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
		crc.update(t);
		crc.update(data);
		o.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
		o.writeBytes(t);
		o.writeBytes(data);
		o.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
	}

	// ---------------------------------------------------------------- JSON

	static String json(Object o) {
		StringBuilder b = new StringBuilder();
		write(b, o);
		return b.toString();
	}

	static void write(StringBuilder b, Object o) {
		if (o == null) b.append("null");
		else if (o instanceof Map<?, ?> m) {
			b.append('{');
			for (Map.Entry<?, ?> e : m.entrySet()) {
				if (b.charAt(b.length() - 1) != '{') b.append(',');
				write(b, String.valueOf(e.getKey()));
				b.append(':');
				write(b, e.getValue());
			}
			b.append('}');
		} else if (o instanceof Collection<?> c) {
			b.append('[');
			for (Object x : c) {
				if (b.charAt(b.length() - 1) != '[') b.append(',');
				write(b, x);
			}
			b.append(']');
		} else if (o instanceof Number || o instanceof Boolean) b.append(o);
		else {
			b.append('"');
			for (char c : o.toString().toCharArray()) {
				if (c == '"' || c == '\\') b.append('\\').append(c);
				else if (c == '\n') b.append("\\n");
				else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
				else b.append(c);
			}
			b.append('"');
		}
	}

	/** Reads the data file: objects, arrays, strings; bare numbers/true/false come back as text, null as null. */
	static final class Json {
		final String s;
		int i;
		Json(String s) { this.s = s; }

		Object val() {
			ws();
			char c = s.charAt(i);
			if (c == '{') {
				Map<String, Object> m = new LinkedHashMap<>();
				i++;
				ws();
				if (s.charAt(i) == '}') { i++; return m; }
				do {
					ws();
					String k = (String) val();
					ws();
					i++; // ':'
					m.put(k, val());
					ws();
				} while (s.charAt(i++) == ',');
				return m;
			}
			if (c == '[') {
				List<Object> l = new ArrayList<>();
				i++;
				ws();
				if (s.charAt(i) == ']') { i++; return l; }
				do { l.add(val()); ws(); } while (s.charAt(i++) == ',');
				return l;
			}
			if (c == '"') {
				StringBuilder b = new StringBuilder();
				i++;
				for (char d; (d = s.charAt(i++)) != '"'; b.append(d))
					if (d == '\\') {
						d = s.charAt(i++);
						if (d == 'u') { d = (char) Integer.parseInt(s.substring(i, i + 4), 16); i += 4; }
						else if (d == 'n') d = '\n';
						else if (d == 't') d = '\t';
					}
				return b.toString();
			}
			int start = i;
			while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) i++;
			String t = s.substring(start, i);
			return t.equals("null") ? null : t;
		}

		void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }
	}
}
