/*
 * Stand-in for the app's backend (not the real one): the stub server's in-memory state and rules,
 * seeded from stubs/server/seed.json. Accounts, SMS codes and tokens; catalog and content; per
 * member cart, collections, addresses, orders (WeChat pay stays "unpaid" until markPaid), health
 * record, reports and service packages. Callers hold the Store's lock.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

final class Store {

    /** A refused request: answered with this code and message (HTTP 200). */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    // Field names are the JSON names the app's beans read.
    static final class Brand { String id, name, logo; int sort; }
    static final class Product { long id; String brandId, name, subTitle, logo, pics, detailHtmlURL, paramValue; double price, originalPrice; int stock, sale; List<String> lbPics; List<Object> pmsProductParamValues; }
    static final class Banner { String id, bannerId, bannerCode, pic, url; int sort; }
    static final class News { String id, name, shortContent, logo, detailHtmlUrl, browseNum, createDate; }
    static final class ServiceItem { int id, price, itemQuantity, usedServiceItemQuantity; String name, unit; }
    static final class ServicePackage { String id, name, logo, pics, shortDescription, detailDescription, remark, createTime, modifyTime; double realPrice, originalPrice; float discount, star; int stock, sort, packageType, publishStatus; List<ServiceItem> psmsServiceItemDTOList; List<String> ruleList; }
    static final class ServiceOrder { String orderSn, packageId; Map<String, Integer> used = new HashMap<>(); }
    static final class Address { long id; String memberId, name, phoneNumber, postCode, province, city, region, detailAddress; int defaultStatus; }
    static final class CartItem { long id, productId; String productSkuId, productName, productAttr, productSubTitle, productLogo, weight; double price; int quantity, stock; boolean isChecked, isEnable = true; }
    static final class Order { long id; String orderSn, statusStr, note, createTime; int status, totalQuantity; double payAmount; Address umsMemberReceiveAddress; List<CartItem> omsOrderItemParamList = new ArrayList<>(); transient boolean paid; }
    static final class History { long id, cOrder, memberId; int healthType; String content; }
    static final class Report { int id, reportType; String reportDate, reportDesc; List<String> phoPathList; }

    static final class Member {
        long id;
        String username, password, phone, nickname;
        List<Address> addresses = new ArrayList<>();
        List<ServiceOrder> serviceOrders = new ArrayList<>();
        transient List<CartItem> cart = new ArrayList<>();
        transient List<Long> collections = new ArrayList<>();
        transient List<Order> orders = new ArrayList<>();
        transient JsonObject baseData = new JsonObject(), lifeHabit = new JsonObject(), disease = new JsonObject();
        transient List<Map<String, Object>> pressures = new ArrayList<>(), sugars = new ArrayList<>();
        transient List<History> histories = new ArrayList<>();
        transient List<Report> reports = new ArrayList<>();
    }

    static final class Seed {
        List<Brand> brands;
        List<Product> products;
        List<Banner> banners;
        List<News> news;
        Map<String, String> sysParams;
        List<ServicePackage> servicePackages;
        List<Member> members;
    }

    static final String[] ORDER_STATES = {"待付款", "待发货", "待收货", "已完成"};

    final Gson gson = new Gson();
    final String base;
    final Seed seed;
    final Map<String, Member> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Long> smsTimes = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    final String payKey = hex(16);
    long nextId = 1000;

    Store(String seedJson, String base) {
        this.base = base;
        seed = gson.fromJson(seedJson, Seed.class);
        for (Member m : seed.members) {
            addMember(m);
            for (Address a : m.addresses) {
                a.id = nextId++;
                a.memberId = String.valueOf(m.id);
            }
        }
    }

    static Fail fail(String message) {
        return new Fail(500, message);
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    static Map<String, Object> page(List<?> all, int pageNum, int pageSize) {
        int num = Math.max(1, pageNum), size = pageSize < 1 ? 10 : pageSize;
        int from = (int) Math.min(all.size(), (long) (num - 1) * size), to = Math.min(all.size(), from + size);
        return obj("pageNum", num, "pageSize", size, "total", all.size(), "totalPage", (all.size() + size - 1) / size,
                "list", new ArrayList<>(all.subList(from, to)));
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    void addMember(Member m) {
        m.lifeHabit.addProperty("id", m.id);
        m.lifeHabit.addProperty("memberId", m.id);
        m.disease.addProperty("id", m.id);
        m.disease.addProperty("memberId", m.id);
        if (!seed.members.contains(m)) seed.members.add(m);
    }

    // ---- accounts ----

    Object sendSms(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        smsTimes.put(phone, System.currentTimeMillis());
        System.out.println("SMS code for " + phone + ": " + code);
        return null;
    }

    Object msgLogin(String phone, String code) {
        Long sent = smsTimes.get(phone);
        if (code == null || !code.equals(smsCodes.get(phone)) || System.currentTimeMillis() - sent > 5 * 60 * 1000) {
            throw fail("验证码错误或已过期");
        }
        smsCodes.remove(phone);
        Member m = seed.members.stream().filter(x -> phone.equals(x.phone)).findFirst().orElse(null);
        if (m == null) {
            m = new Member();
            m.id = nextId++;
            m.username = phone;
            m.phone = phone;
            m.nickname = "用户" + phone.substring(7);
            addMember(m);
        }
        return session(m);
    }

    Object login(String username, String password) {
        for (Member m : seed.members) {
            if (username != null && (username.equals(m.username) || username.equals(m.phone))
                    && m.password != null && m.password.equals(password)) {
                return session(m);
            }
        }
        throw fail("用户名或密码错误");
    }

    Object session(Member m) {
        String token = hex(24);
        tokens.put(token, m);
        return obj("username", m.username, "nickname", m.nickname, "phone", m.phone, "token", token, "tokenHead", "Bearer ");
    }

    /** The member of an Authorization header "Bearer <token>", else code 401. */
    Member member(String authorization) {
        Member m = authorization != null && authorization.startsWith("Bearer ") ? tokens.get(authorization.substring(7)) : null;
        if (m == null) throw new Fail(401, "暂未登录或token已经过期");
        return m;
    }

    // ---- catalog and content ----

    Object banners(String bannerCode) {
        return obj("list", seed.banners.stream().filter(b -> bannerCode == null || bannerCode.equals(b.bannerCode))
                .sorted(Comparator.comparingInt(b -> b.sort)).collect(Collectors.toList()));
    }

    List<Brand> brands() {
        return seed.brands.stream().sorted(Comparator.comparingInt(b -> b.sort)).collect(Collectors.toList());
    }

    /** A page of brands ended by the entry "-1" (全部品牌) that opens the whole brand list. */
    @SuppressWarnings("unchecked")
    Map<String, Object> brandPage(int pageNum, int pageSize) {
        Map<String, Object> page = page(brands(), pageNum, pageSize);
        Brand all = new Brand();
        all.id = "-1";
        all.name = "全部品牌";
        ((List<Object>) page.get("list")).add(all);
        return page;
    }

    Product product(long id) {
        return seed.products.stream().filter(p -> p.id == id).findFirst().orElseThrow(() -> fail("商品不存在"));
    }

    JsonObject productJson(Member m, Product p) {
        JsonObject o = gson.toJsonTree(p).getAsJsonObject();
        o.addProperty("collectStatus", m.collections.contains(p.id) ? 1 : 0);
        return o;
    }

    Object products(Member m, String brandId, int pageNum, int pageSize) {
        return page(seed.products.stream().filter(p -> brandId == null || brandId.isEmpty() || brandId.equals(p.brandId))
                .map(p -> productJson(m, p)).collect(Collectors.toList()), pageNum, pageSize);
    }

    Object news(int pageNum, int pageSize) {
        return page(seed.news, pageNum, pageSize);
    }

    Object sysParam(String key) {
        String value = seed.sysParams.get(key);
        if (value == null) throw fail("参数不存在");
        return obj("value", value);
    }

    // ---- cart ----

    Object cartAdd(Member m, long productId, int quantity, String skuId) {
        Product p = product(productId);
        String sku = skuId == null || skuId.isEmpty() ? null : skuId;
        CartItem c = m.cart.stream().filter(x -> x.productId == productId && Objects.equals(x.productSkuId, sku))
                .findFirst().orElse(null);
        if (quantity < 1) throw fail("商品数量不正确");
        int total = quantity + (c == null ? 0 : c.quantity);
        if (total > p.stock) throw fail("库存不足");
        if (c == null) {
            c = new CartItem();
            c.id = nextId++;
            c.productId = productId;
            c.productSkuId = sku;
            m.cart.add(c);
        }
        c.quantity = total;
        return null;
    }

    Object cartList(Member m) {
        for (CartItem c : m.cart) {
            Product p = product(c.productId);
            c.productName = p.name;
            c.productSubTitle = p.subTitle;
            c.productLogo = p.logo;
            c.price = p.price;
            c.stock = p.stock;
            c.isEnable = p.stock > 0;
        }
        return obj("list", m.cart);
    }

    Object cartDelete(Member m, List<Long> ids) {
        m.cart.removeIf(c -> ids.contains(c.id));
        return null;
    }

    // ---- addresses ----

    Address address(Member m, long id) {
        return m.addresses.stream().filter(a -> a.id == id).findFirst().orElseThrow(() -> fail("地址不存在"));
    }

    Object addressAdd(Member m, JsonObject body) {
        Address a = gson.fromJson(body, Address.class);
        a.id = nextId++;
        a.memberId = String.valueOf(m.id);
        checkAddress(a);
        m.addresses.add(a);
        fixDefault(m, a);
        return null;
    }

    Object addressUpdate(Member m, JsonObject body) {
        Address in = gson.fromJson(body, Address.class), a = address(m, in.id);
        checkAddress(in);
        a.name = in.name;
        a.phoneNumber = in.phoneNumber;
        a.postCode = in.postCode;
        a.province = in.province;
        a.city = in.city;
        a.region = in.region;
        a.detailAddress = in.detailAddress;
        a.defaultStatus = in.defaultStatus;
        fixDefault(m, a);
        return null;
    }

    Object addressDelete(Member m, long id) {
        m.addresses.remove(address(m, id));
        fixDefault(m, null);
        return null;
    }

    Object defaultAddress(Member m) {
        return m.addresses.stream().filter(a -> a.defaultStatus == 1).findFirst().orElseThrow(() -> fail("请先添加收货地址"));
    }

    static void checkAddress(Address a) {
        if (a.name == null || a.name.trim().isEmpty() || a.phoneNumber == null || a.phoneNumber.trim().isEmpty()) {
            throw fail("收货人和电话不能为空");
        }
        // The app's form has one region field: a province or city not sent is held as empty text.
        a.province = Objects.toString(a.province, "");
        a.city = Objects.toString(a.city, "");
    }

    /** One default address per member: a new default clears the others; with none left, the first is. */
    static void fixDefault(Member m, Address changed) {
        for (Address a : m.addresses) {
            if (changed != null && changed.defaultStatus == 1 && a != changed) a.defaultStatus = 0;
        }
        if (!m.addresses.isEmpty() && m.addresses.stream().noneMatch(a -> a.defaultStatus == 1)) {
            m.addresses.get(0).defaultStatus = 1;
        }
    }

    // ---- collections (type 1: product) ----

    Object collect(Member m, int type, long destId, boolean add) {
        if (type != 1) throw fail("不支持的收藏类型");
        product(destId);
        m.collections.remove(Long.valueOf(destId));
        if (add) m.collections.add(0, destId);
        return null;
    }

    Object collections(Member m, int pageNum, int pageSize) {
        List<Object> list = new ArrayList<>();
        for (long id : m.collections) {
            Product p = product(id);
            list.add(obj("id", p.id, "name", p.name, "logo", p.logo, "subTitle", p.subTitle, "price", p.price,
                    "originalPrice", p.originalPrice, "sale", p.sale));
        }
        return page(list, pageNum, pageSize);
    }

    // ---- orders ----

    Order order(Member m, long id) {
        return m.orders.stream().filter(o -> o.id == id).findFirst().orElseThrow(() -> fail("订单不存在"));
    }

    static void setStatus(Order o, int status) {
        o.status = status;
        o.statusStr = ORDER_STATES[status];
    }

    /** Body: {omsOrderProductQueryParamList:[{productId, quantity, id?}], receiveAddressId, note}; prices from the catalog. */
    Object orderCreate(Member m, JsonObject body) {
        Order o = new Order();
        if (!body.has("omsOrderProductQueryParamList") || body.getAsJsonArray("omsOrderProductQueryParamList").size() == 0) {
            throw fail("请选择商品");
        }
        o.umsMemberReceiveAddress = gson.fromJson(gson.toJson(address(m, body.get("receiveAddressId").getAsLong())), Address.class);
        BigDecimal total = BigDecimal.ZERO;
        Set<Long> cartIds = new HashSet<>();
        for (JsonElement e : body.getAsJsonArray("omsOrderProductQueryParamList")) {
            JsonObject item = e.getAsJsonObject();
            Product p = product(item.get("productId").getAsLong());
            int quantity = item.get("quantity").getAsInt();
            if (quantity < 1) throw fail("商品数量不正确");
            if (quantity > p.stock) throw fail("库存不足：" + p.name);
            if (item.has("id")) cartIds.add(item.get("id").getAsLong());
            CartItem line = new CartItem();
            line.id = nextId++;
            line.productId = p.id;
            line.productName = p.name;
            line.productSubTitle = p.subTitle;
            line.productLogo = p.logo;
            line.price = p.price;
            line.quantity = quantity;
            line.stock = p.stock;
            o.omsOrderItemParamList.add(line);
            o.totalQuantity += quantity;
            total = total.add(BigDecimal.valueOf(p.price).multiply(BigDecimal.valueOf(quantity)));
        }
        for (CartItem line : o.omsOrderItemParamList) product(line.productId).stock -= line.quantity;
        m.cart.removeIf(c -> cartIds.contains(c.id));
        o.id = nextId++;
        o.orderSn = now("yyyyMMddHHmmss") + o.id;
        o.createTime = now("yyyy-MM-dd HH:mm:ss");
        o.payAmount = total.doubleValue();
        o.note = body.has("note") && !body.get("note").isJsonNull() ? body.get("note").getAsString() : null;
        setStatus(o, 0);
        m.orders.add(0, o);
        return obj("id", o.id, "orderSn", o.orderSn, "payAmount", o.payAmount);
    }

    /** orderStatus -1: all orders. */
    Object orders(Member m, int orderStatus, int pageNum, int pageSize) {
        return page(m.orders.stream().filter(o -> orderStatus == -1 || o.status == orderStatus).collect(Collectors.toList()),
                pageNum, pageSize);
    }

    /** Only an unpaid order can be cancelled; it goes away and its stock comes back. */
    Object orderCancel(Member m, long id) {
        Order o = order(m, id);
        if (o.status != 0) throw fail("该订单无法取消");
        for (CartItem line : o.omsOrderItemParamList) product(line.productId).stock += line.quantity;
        m.orders.remove(o);
        return null;
    }

    Object orderAddress(Member m, long orderId, long addressId) {
        Order o = order(m, orderId);
        if (o.status > 1) throw fail("订单已发货，无法修改地址");
        o.umsMemberReceiveAddress = gson.fromJson(gson.toJson(address(m, addressId)), Address.class);
        return null;
    }

    /** WeChat pay (payType 2): the prepay data the app hands to the WeChat SDK. */
    Object pay(Member m, long orderId, int payType) {
        Order o = order(m, orderId);
        if (o.status != 0) throw fail("订单不是待付款状态");
        if (payType != 2) throw fail("暂只支持微信支付");
        // The prepay id is random hex with a "wx" prefix made here, not one issued by WeChat Pay,
        // so WeChat has no order behind it.
        String prepayId = "wx" + hex(14), nonce = hex(16), timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The sign covers only noncestr, package, prepayid and timestamp, keyed with payKey, which
        // is fresh random hex for each Store. WeChat's app-pay signature also covers appid and
        // partnerid and uses the merchant's key, and no appid or partnerid is returned here.
        String sign = md5("noncestr=" + nonce + "&package=Sign=WXPay&prepayid=" + prepayId + "&timestamp=" + timeStamp + "&key=" + payKey);
        return obj("prepayid", prepayId, "noncestr", nonce, "timeStamp", timeStamp, "sign", sign);
    }

    Object payStatus(Member m, long orderId) {
        if (!order(m, orderId).paid) throw fail("订单未支付");
        return null;
    }

    /** The payment notice a test sends: marks the order (by id or order number) paid. */
    void markPaid(String orderIdOrSn) {
        for (Member m : seed.members) {
            for (Order o : m.orders) {
                if (String.valueOf(o.id).equals(orderIdOrSn) || o.orderSn.equals(orderIdOrSn)) {
                    o.paid = true;
                    if (o.status == 0) setStatus(o, 1);
                    return;
                }
            }
        }
        throw new IllegalArgumentException("No order " + orderIdOrSn);
    }

    static String md5(String text) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                s.append(String.format("%02X", b));
            }
            return s.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- service packages ----

    ServicePackage servicePackage(String id) {
        return seed.servicePackages.stream().filter(p -> p.id.equals(id)).findFirst().orElseThrow(() -> fail("套餐不存在"));
    }

    Object servicePackages(int pageNum, int pageSize) {
        return page(seed.servicePackages.stream().filter(p -> p.publishStatus == 1)
                .sorted(Comparator.comparingInt(p -> p.sort)).collect(Collectors.toList()), pageNum, pageSize);
    }

    Object myService(ServiceOrder so) {
        ServicePackage p = servicePackage(so.packageId);
        List<Object> items = new ArrayList<>();
        for (ServiceItem i : p.psmsServiceItemDTOList) {
            items.add(obj("id", i.id, "name", i.name, "unit", i.unit, "price", i.price, "itemQuantity", i.itemQuantity,
                    "usedServiceItemQuantity", so.used.getOrDefault(String.valueOf(i.id), 0)));
        }
        return obj("orderSn", so.orderSn, "name", p.name, "logo", p.logo, "shortDescription", p.shortDescription,
                "realPrice", p.realPrice, "packageType", String.valueOf(p.packageType), "remark", p.remark,
                "psmsOrderServiceItemDTOList", items, "ruleList", p.ruleList);
    }

    Object myServices(Member m, int pageNum, int pageSize) {
        return page(m.serviceOrders.stream().map(this::myService).collect(Collectors.toList()), pageNum, pageSize);
    }

    Object myServiceDetail(Member m, String orderSn) {
        return myService(m.serviceOrders.stream().filter(s -> s.orderSn.equals(orderSn)).findFirst()
                .orElseThrow(() -> fail("服务订单不存在")));
    }

    // ---- health record (history types: 1 allergy, 2 surgery, 3 family; report types: 1 examination, 2 testing, 3 scheme, 4 case) ----

    static Object last(List<Map<String, Object>> readings) {
        return readings.isEmpty() ? new JsonObject() : readings.get(readings.size() - 1);
    }

    List<History> histories(Member m, int type) {
        return m.histories.stream().filter(h -> h.healthType == type).collect(Collectors.toList());
    }

    Object healthHistory(Member m) {
        return obj("familyHistories", histories(m, 3), "operationHistories", histories(m, 2), "allergyHistories", histories(m, 1));
    }

    List<Object> reportVos(Member m, int type) {
        return m.reports.stream().filter(r -> r.reportType == type)
                .map(r -> obj("name", r.reportDesc, "reportPath", r.phoPathList)).collect(Collectors.toList());
    }

    Object healthIndex(Member m) {
        return obj("hmsHealthDataVo", obj("hmsBaseDataVo", m.baseData, "hmsBloodPressureVo", last(m.pressures),
                        "hmsBloodSugarVo", last(m.sugars), "hmsDisease", m.disease, "hmsHealthHistoryVo", healthHistory(m),
                        "hmsLifeHabit", m.lifeHabit),
                "examinationTestingVo", obj("examinationReportVoList", reportVos(m, 1), "testingReportVoList", reportVos(m, 2),
                        "schemeReportVoList", reportVos(m, 3), "caseReportVoList", reportVos(m, 4)));
    }

    /** Copies the given keys that the body carries (non-null) into the record. */
    static Object merge(JsonObject record, JsonObject body, String... keys) {
        for (String k : keys) {
            if (body.has(k) && !body.get(k).isJsonNull()) record.add(k, body.get(k));
        }
        return null;
    }

    Object baseDataUpdate(Member m, JsonObject body) {
        return merge(m.baseData, body, "height", "weight", "bloodType", "occupation", "age");
    }

    Object lifeHabitUpdate(Member m, JsonObject body) {
        return merge(m.lifeHabit, body, "sleepTime", "sleepState", "isDrink", "isSmoking", "flavor", "sportHabit",
                "sportFrequency", "updateContent", "updateType");
    }

    Object diseaseUpdate(Member m, JsonObject body) {
        return merge(m.disease, body, "circle", "nerve", "breath", "digestion", "face", "newSupersedes", "updateContent", "updateType");
    }

    Object bloodPressureAdd(Member m, int systolic, int diastolic) {
        if (systolic <= 0 || diastolic <= 0) throw fail("血压数值不正确");
        m.pressures.add(obj("systolicPressure", systolic, "diastolicPressure", diastolic, "insertTime", now("yyyy-MM-dd HH:mm:ss")));
        return null;
    }

    Object bloodSugarAdd(Member m, double emptyStomach, double after2Meal) {
        if (emptyStomach <= 0 || after2Meal <= 0) throw fail("血糖数值不正确");
        m.sugars.add(obj("emptyStomacha", emptyStomach, "after2Meal", after2Meal, "insertDateTime", now("yyyy-MM-dd HH:mm:ss")));
        return null;
    }

    /** Body {contentList, submitType}: the list of that type becomes the given lines. */
    Object historyUpdate(Member m, JsonObject body) {
        int type = body.get("submitType").getAsInt();
        if (type < 1 || type > 3) throw fail("病史类型不正确");
        m.histories.removeIf(h -> h.healthType == type);
        int order = 0;
        if (body.has("contentList") && body.get("contentList").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("contentList")) {
                if (e.isJsonNull() || e.getAsString().trim().isEmpty()) continue;
                History h = new History();
                h.id = nextId++;
                h.healthType = type;
                h.content = e.getAsString().trim();
                h.cOrder = order++;
                h.memberId = m.id;
                m.histories.add(h);
            }
        }
        return null;
    }

    /** A multipart upload: the photos are kept as picture URLs on this host (not served). */
    Object reportUpload(Member m, int type, String date, String desc, List<String> photoNames) {
        if (type < 1 || type > 4) throw fail("报告类型不正确");
        Report r = new Report();
        r.id = (int) nextId++;
        r.reportType = type;
        r.reportDate = date;
        r.reportDesc = desc;
        r.phoPathList = new ArrayList<>();
        for (String name : photoNames) {
            int dot = name.lastIndexOf('.');
            r.phoPathList.add(base + "/img/report/" + r.id + "_" + r.phoPathList.size() + (dot < 0 ? ".jpg" : name.substring(dot)));
        }
        m.reports.add(0, r);
        return null;
    }

    Object reports(Member m, int type) {
        return obj("list", m.reports.stream().filter(r -> r.reportType == type).collect(Collectors.toList()));
    }

    Object reportDelete(Member m, long id) {
        if (!m.reports.removeIf(r -> r.id == id)) throw fail("报告不存在");
        return null;
    }
}
