// Stand-in for the payment server behind Tools.sendRequest (a billing server, not served): a
// small HTTP server on 127.0.0.1 that answers each opcode from the request it gets. It issues
// SNs, answers only for SNs it issued and for the orders and accounts that its host registers,
// and refuses everything else with a tranresult other than "000000".
package payserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PayServer implements HttpHandler {
	private static final List<String> ALGORITHMS = Arrays.asList("3DES", "AES");
	private static final List<String> HASHES = Arrays.asList("SHA1", "SHA256");
	private static final List<String> ZIPS = Arrays.asList("GZIP", "NONE");
	private static final String BANK_NOS = "0102,0103,0104,0105";
	private static final String SMS_NUMS = "106900001,106900002";

	private final HttpServer server;
	private final Set<String> sns = ConcurrentHashMap.newKeySet();
	private final Set<String> accounts = ConcurrentHashMap.newKeySet();
	private final Map<String, JSONObject> orders = new ConcurrentHashMap<String, JSONObject>();

	public PayServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this);
		server.start();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	/** Registers an order: its number and the details (mername, payamt, …) that 260004 returns. */
	public void addOrder(String orderNo, JSONObject details) {
		orders.put(orderNo, details);
	}

	/** Registers an account (a phone number) that may log in. */
	public void addAccount(String phone) {
		accounts.add(phone);
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		InputStream in = exchange.getRequestBody();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int count; (count = in.read(buffer)) != -1;) {
			body.write(buffer, 0, count);
		}
		String reply;
		try {
			reply = answer(new JSONObject(body.toString("UTF-8"))).toString();
		} catch (JSONException e) {
			reply = "{\"tranresult\":\"2P0000\",\"resultinfo\":\"请求格式错误\"}";
		}
		byte[] bytes = reply.getBytes("UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private JSONObject answer(JSONObject request) throws JSONException {
		String opcode = request.optString("opcode");
		if (opcode.equals("520004")) {
			String sn = UUID.randomUUID().toString().replace("-", "");
			sns.add(sn);
			return result("000000", "成功").put("sn", sn).put("banknolist", BANK_NOS).put("smsnumlist", SMS_NUMS);
		}
		if (opcode.equals("540004")) {
			// No SN has been revoked.
			return result("000000", "成功").put("crl", "");
		}
		if (opcode.equals("510004")) {
			String alg = pick(request.optString("alg"), ALGORITHMS);
			String hash = pick(request.optString("hash"), HASHES);
			String zip = pick(request.optString("zip"), ZIPS);
			if (alg == null || hash == null || zip == null) {
				return result("2P4001", "不支持的算法");
			}
			return result("000000", "成功").put("alg", alg).put("hash", hash).put("zip", zip);
		}
		if (opcode.equals("260004")) {
			JSONObject order = orders.get(request.optString("orderno"));
			if (order == null) {
				return result("2P2001", "订单不存在");
			}
			JSONObject reply = result("000000", "成功");
			for (Iterator<String> keys = order.keys(); keys.hasNext();) {
				String key = keys.next();
				reply.put(key, order.get(key));
			}
			return reply;
		}
		if (!sns.contains(request.optString("sn"))) {
			return result("2P1001", "SN无效");
		}
		if (opcode.equals("530004")) {
			return result("000000", "成功").put("level", "1").put("banknolist", BANK_NOS).put("smsnumlist", SMS_NUMS);
		}
		if (opcode.equals("210004")) {
			if (!accounts.contains(request.optString("account"))) {
				return result("2P3002", "用户未注册");
			}
			return result("000000", "登录成功");
		}
		return result("2P0001", "未知的操作码");
	}

	/** The first of the offered, comma-separated names that this server supports, or null. */
	private static String pick(String offered, List<String> supported) {
		for (String name : offered.split(",")) {
			if (supported.contains(name)) {
				return name;
			}
		}
		return null;
	}

	private static JSONObject result(String tranresult, String resultinfo) throws JSONException {
		return new JSONObject().put("tranresult", tranresult).put("resultinfo", resultinfo);
	}
}
