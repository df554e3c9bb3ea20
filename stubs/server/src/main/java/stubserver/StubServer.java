/*
 * Stand-in for the app's backend (not the real one): a small HTTP server on 127.0.0.1 that answers
 * the endpoints of app/network/ApiService with {"code","message","data"} JSON, for runs and tests.
 * HTTP plumbing and routing here; state and rules in Store. SMS codes are printed, not sent.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class StubServer {

    private static final Pattern PART_NAME = Pattern.compile("(?:^|[; ])name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final HttpServer http;
    private final Store store;

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    /** Starts on 127.0.0.1 (port 0: any free port) with the seed at stubs/server/seed.json. */
    public static StubServer start(int port) throws IOException {
        return start(port, "stubs/server/seed.json");
    }

    public static StubServer start(int port, String seedPath) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        String seed = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8).replace("${base}", base);
        StubServer server = new StubServer(http, new Store(seed, base));
        http.createContext("/", server::handle);
        http.start();
        System.out.println("Stub server on " + server.baseUrl());
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The code last sent to this phone and not yet used, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** A test's own payment notice: the order (id or order number) counts as paid from now on. */
    public void markPaid(String orderIdOrSn) {
        synchronized (store) {
            store.markPaid(orderIdOrSn);
        }
    }

    /** Args: [port (default 8290)] [seed path]. */
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8290, args.length > 1 ? args[1] : "stubs/server/seed.json");
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        Object body;
        int status = 200;
        try {
            Request r = new Request(ex);
            synchronized (store) {
                body = Store.obj("code", 200, "message", "操作成功", "data", route(r));
            }
        } catch (Store.Fail f) {
            body = Store.obj("code", f.code, "message", f.getMessage());
            if (f.code == 404) status = 404;
        } catch (RuntimeException e) {
            body = Store.obj("code", 400, "message", "参数错误：" + e);
        }
        byte[] out = store.gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(Request r) {
        String path = r.path;
        switch (r.method + " " + path) {
            case "POST /sso/login": return store.login(r.s("username"), r.s("password"));
            case "POST /sso/sendMsg": return store.sendSms(r.s("phone"));
            case "POST /sso/msgLogin": return store.msgLogin(r.s("username"), r.s("password"));

            case "GET /banner/list": r.member(); return store.banners(r.s("bannerCode"));
            case "GET /brand/all": r.member(); return Store.obj("list", store.brands());
            case "GET /brand/list": r.member(); return store.brandPage(r.i("pageNum", 1), r.i("pageSize", 10));
            case "GET /mall/product/list":
                return store.products(r.member(), r.s("brandId"), r.i("pageNum", 1), r.i("pageSize", 10));
            case "GET /news/list": r.member(); return store.news(r.i("pageNum", 1), r.i("pageSize", 10));
            case "GET /sys/param": r.member(); return store.sysParam(r.s("key"));

            case "GET /cart/list": return store.cartList(r.member());
            case "POST /cart/add": return store.cartAdd(r.member(), r.l("productId"), r.i("quantity", 1), r.s("skuId"));
            case "POST /cart/delete":
                return store.cartDelete(r.member(), r.all("idList").stream().map(Long::valueOf).collect(Collectors.toList()));

            case "GET /memberReceiveAddress/list":
                return Store.page(r.member().addresses, r.i("pageNum", 1), r.i("pageSize", 10));
            case "POST /memberReceiveAddress/add": return store.addressAdd(r.member(), r.json);
            case "POST /memberReceiveAddress/update": return store.addressUpdate(r.member(), r.json);
            case "POST /memberReceiveAddress/del": return store.addressDelete(r.member(), r.l("id"));
            case "GET /memberReceiveAddress/getDefaultAddress": return store.defaultAddress(r.member());

            case "GET /collect/list": return store.collections(r.member(), r.i("pageNum", 1), r.i("pageSize", 10));
            case "POST /collect/add": return store.collect(r.member(), r.i("collectType", 0), r.l("destId"), true);
            case "POST /collect/del": return store.collect(r.member(), r.i("collectType", 0), r.l("destId"), false);

            case "POST /order/create": return store.orderCreate(r.member(), r.json);
            case "GET /order/list":
                return store.orders(r.member(), r.i("orderStatus", -1), r.i("pageNum", 1), r.i("pageSize", 10));
            case "GET /order/detail": return store.order(r.member(), r.l("orderId"));
            case "POST /order/updateReceiveAddress":
                return store.orderAddress(r.member(), r.l("orderId"), r.l("receiveAddressId"));
            case "POST /order/pay": return store.pay(r.member(), r.l("orderId"), r.i("payType", 2));
            case "GET /order/queryPayStatus": return store.payStatus(r.member(), r.l("orderId"));

            case "GET /packageService/list": r.member(); return store.servicePackages(r.i("pageNum", 1), r.i("pageSize", 10));
            case "GET /packageServiceOrder/myService":
                return store.myServices(r.member(), r.i("pageNum", 1), r.i("pageSize", 10));
            case "GET /packageServiceOrder/myServiceDetail": return store.myServiceDetail(r.member(), r.s("orderSN"));

            case "GET /hms/index": return store.healthIndex(r.member());
            case "GET /hms/healthHistory": return store.healthHistory(r.member());
            case "POST /hms/healthHistory/update": return store.historyUpdate(r.member(), r.json);
            case "POST /hms/bloodPressure/add":
                return store.bloodPressureAdd(r.member(), r.i("systolicPressure", 0), r.i("diastolicPressure", 0));
            case "POST /hms/bloodSugar/add":
                return store.bloodSugarAdd(r.member(), Double.parseDouble(r.s("emptyStomacha")), Double.parseDouble(r.s("after2Meal")));
            case "POST /hms/lifeHabit/update": return store.lifeHabitUpdate(r.member(), r.json);
            case "POST /hms/baseData/update": return store.baseDataUpdate(r.member(), r.json);
            case "POST /hms/disease/update": return store.diseaseUpdate(r.member(), r.json);
            case "POST /hmsReport/upReport":
                return store.reportUpload(r.member(), r.i("reportType", 0), r.s("reportDate"), r.s("reportDesc"), r.all("reportPhos"));
            case "GET /hmsReport/getReport": return store.reports(r.member(), r.i("reportType", 0));
            case "GET /hmsReport/delReport": return store.reportDelete(r.member(), r.l("id"));
            default:
        }
        if (r.method.equals("GET") && path.startsWith("/mall/product/")) {
            Store.Member m = r.member();
            return store.productJson(m, store.product(Long.parseLong(path.substring("/mall/product/".length()))));
        }
        if (r.method.equals("POST") && path.startsWith("/order/cancel/")) {
            return store.orderCancel(r.member(), Long.parseLong(path.substring("/order/cancel/".length())));
        }
        if (r.method.equals("GET") && path.startsWith("/packageService/")) {
            r.member();
            return store.servicePackage(path.substring("/packageService/".length()));
        }
        throw new Store.Fail(404, "Not found: " + r.method + " " + path);
    }

    /** One request: query, form and multipart fields by name (a file part gives its file name), JSON body, token. */
    private final class Request {
        final String method, path, authorization;
        final Map<String, List<String>> fields = new HashMap<>();
        JsonObject json;

        Request(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            authorization = ex.getRequestHeaders().getFirst("Authorization");
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("application/json")) {
                json = store.gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            }
        }

        private void parseForm(String text) throws UnsupportedEncodingException {
            if (text == null || text.isEmpty()) return;
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                add(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split), value = part.substring(split + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                Matcher name = PART_NAME.matcher(head), file = FILE_NAME.matcher(head);
                if (!name.find()) continue;
                add(name.group(1), file.find() ? file.group(1)
                        : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }

        private void add(String name, String value) {
            fields.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }

        List<String> all(String name) {
            return fields.getOrDefault(name, new ArrayList<>());
        }

        String s(String name) {
            List<String> values = all(name);
            return values.isEmpty() ? null : values.get(0);
        }

        int i(String name, int absent) {
            String v = s(name);
            return v == null || v.isEmpty() ? absent : Integer.parseInt(v);
        }

        long l(String name) {
            return Long.parseLong(s(name));
        }

        Store.Member member() {
            return store.member(authorization);
        }
    }
}
