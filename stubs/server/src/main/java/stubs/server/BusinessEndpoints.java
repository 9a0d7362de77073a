package stubs.server;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import stubs.server.Accounts.User;

import static stubs.server.StubServer.map;

/**
 * Endpoints of the merchant screens: the shop's takings, goods, coupons, orders and their mail
 * records, members, messages, comments, store info and withdrawals, kept per shop in memory.
 */
public final class BusinessEndpoints {

    static final int PAGE_SIZE = 10;

    /** One shop's state. Orders come from the buyers ({@link #addOrder}); the rest from the merchant's screens. */
    public static final class Shop {
        public final String shopId;
        public final Map<String, Object> info;
        public final List<Map<String, Object>> goods = new CopyOnWriteArrayList<>();
        public final List<Map<String, Object>> coupons = new CopyOnWriteArrayList<>();
        public final List<Map<String, Object>> couponTakers = new CopyOnWriteArrayList<>();
        public final List<Map<String, Object>> orders = new CopyOnWriteArrayList<>();
        public final List<Map<String, Object>> mailLogs = new CopyOnWriteArrayList<>();
        public final List<Map<String, Object>> comments = new CopyOnWriteArrayList<>();
        public final List<Map<String, Object>> messages = new CopyOnWriteArrayList<>();
        public final List<Map<String, Object>> withdrawals = new CopyOnWriteArrayList<>();
        public final List<String> exhibition = new CopyOnWriteArrayList<>();
        public final List<String> decoration = new CopyOnWriteArrayList<>();

        Shop(Map<String, Object> shop) {
            shopId = String.valueOf(shop.get("shopId"));
            info = map("shopName", shop.get("shopName"), "logo", shop.get("logo"), "address", shop.get("address"),
                    "telphone", shop.get("telphone"), "mainBusiness", "", "remark", "", "ruleRate", "5");
        }
    }

    private BusinessEndpoints() {
    }

    static void register(StubServer s) {
        home(s);
        goods(s);
        coupons(s);
        orders(s);
        members(s);
        store(s);
        messagesAndComments(s);
        withdrawals(s);
    }

    /** The first shop of a user, created on first use from the user's shop entry. */
    public static Shop shopOf(StubServer s, User user) {
        return shopOf(s, user, null);
    }

    /** The user's shop that a request names (the shopId the merchant screens send), or the first one where none is named. */
    static Shop shopOf(StubServer s, User user, String shopId) {
        if (user == null) return null;
        for (Map<String, Object> entry : user.shops) {
            if (shopId == null || shopId.equals(String.valueOf(entry.get("shopId")))) return shopOf(s, entry);
        }
        return null;
    }

    static Map<String, Shop> shops(StubServer s) {
        return s.state("business.shops", java.util.concurrent.ConcurrentHashMap::new);
    }

    /** The merchant's side of a shop, created on first use from its entry (shopId, shopName, logo, address, telphone). */
    public static Shop shopOf(StubServer s, Map<String, Object> entry) {
        return shops(s).computeIfAbsent(String.valueOf(entry.get("shopId")), id -> new Shop(entry));
    }

    /** A buyer's order at the shop, with no delivery address until the cart's order gives one; doStatusSys 0 waits for payment, 10 for delivery, 20 is shipped. */
    public static Map<String, Object> addOrder(Shop shop, User buyer, String payMoney, List<Map<String, Object>> goods) {
        String id = String.valueOf(shop.orders.size() + 1);
        Map<String, Object> order = map("billId", id, "orderId", id, "orderSn", "SN" + shop.shopId + "-" + id,
                "billGoods", goods, "billMoney", payMoney, "payMoney", payMoney, "accMoney", payMoney,
                "discountMoney", "0", "doStatusSys", 0, "createTime", now(), "billTime", now(),
                "linkman", buyer.nickName, "mobile", buyer.mobile, "userMobile", buyer.mobile, "userName", buyer.nickName,
                "custId", buyer.userId, "billType", "ONLINE", "payType", "WECHAT", "accStatus", "1",
                "addrProvinceName", "", "addrCityName", "", "addrRegionName", "", "address", "");
        shop.orders.add(0, order);
        shop.messages.add(0, map("_id", "m" + (shop.messages.size() + 1), "title", "New order", "content", order.get("orderSn"),
                "isRead", false, "messageType", "SHOPOFFLINE", "sendDate", now(),
                "extra", map("messageType", "SHOPOFFLINE", "billId", id, "shopId", shop.shopId)));
        return order;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static Map<String, Object> page(List<Map<String, Object>> all, String pageNum, Predicate<Map<String, Object>> filter) {
        List<Map<String, Object>> kept = new ArrayList<>();
        for (Map<String, Object> item : all) {
            if (filter.test(item)) kept.add(item);
        }
        int page = pageNum == null || pageNum.isEmpty() ? 1 : Integer.parseInt(pageNum);
        int from = Math.min((page - 1) * PAGE_SIZE, kept.size());
        int count = (kept.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        return Accounts.ok("", "queryList", new ArrayList<>(kept.subList(from, Math.min(from + PAGE_SIZE, kept.size()))),
                "pageNo", page, "pageCount", count, "recordCount", kept.size());
    }

    static Map<String, Object> byKey(List<Map<String, Object>> items, String key, String value) {
        for (Map<String, Object> item : items) {
            if (String.valueOf(item.get(key)).equals(value)) return item;
        }
        return null;
    }

    static BigDecimal sum(List<Map<String, Object>> items, String key, Predicate<Map<String, Object>> filter) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> item : items) {
            if (filter.test(item)) total = total.add(new BigDecimal(String.valueOf(item.get(key))));
        }
        return total;
    }

    interface ShopEndpoint {
        Object handle(Shop shop, StubServer.Request r) throws Exception;
    }

    /**
     * Registers an action of a signed-in user who has a shop. Where another part registered the same
     * action earlier, a request of anyone else goes on to that part's endpoint.
     */
    static void on(StubServer s, String name, ShopEndpoint endpoint) {
        StubServer.Endpoint earlier = s.endpoint(name);
        s.on(name, r -> {
            Shop shop = shopOf(s, Accounts.userOf(s, r), r.get("shopId"));
            // a shop endpoint answers null for what isn't the shop's: the earlier endpoint answers it
            Object answer = shop == null ? null : endpoint.handle(shop, r);
            if (answer == null) {
                return earlier != null ? earlier.handle(r) : Accounts.signedOut();
            }
            return answer;
        });
    }

    static BigDecimal withdrawable(Shop shop) {
        return sum(shop.orders, "accMoney", PAID).subtract(sum(shop.withdrawals, "payMoney", w -> true));
    }

    private static void home(StubServer s) {
        on(s, "getHomeMoney", (shop, r) -> {
            String today = now().substring(0, 10);
            return Accounts.ok("", "todayMoney", sum(shop.orders, "payMoney", o -> String.valueOf(o.get("payTime")).startsWith(today)),
                    "monthMoney", sum(shop.orders, "payMoney", o -> String.valueOf(o.get("payTime")).startsWith(today.substring(0, 7))),
                    "sumMoney", sum(shop.orders, "payMoney", PAID), "canDrawMoney", withdrawable(shop));
        });
        on(s, "getUnreadMsgCount", (shop, r) -> {
            int unread = 0;
            for (Map<String, Object> m : shop.messages) if (!(Boolean) m.get("isRead")) unread++;
            return Accounts.ok("", "result", unread);
        });
        on(s, "getShopContract", (shop, r) -> Accounts.ok("", "url", s.baseUrl() + "shopContract.action"));
        on(s, "getShopOperatingRules", (shop, r) -> Accounts.ok("", "url", s.baseUrl() + "shopRules.action"));
        on(s, "getShopShareRegistUrl", (shop, r) -> Accounts.ok("", "url", s.baseUrl() + "shopShare.action?shopId=" + shop.shopId,
                "title", shop.info.get("shopName"), "mainBusiness", shop.info.get("mainBusiness"), "imgUrl", shop.info.get("logo")));
        on(s, "getShopPayQrcodeUrl", (shop, r) -> Accounts.ok("", "url", s.baseUrl() + "payShop.action?shopId=" + shop.shopId));
    }

    static final List<Map<String, Object>> CATEGORIES = List.of(
            map("cateId", "1", "cateName", "Food"), map("cateId", "2", "cateName", "Clothes"), map("cateId", "3", "cateName", "Home"));

    private static void goods(StubServer s) {
        on(s, "getBigGoodsCategoryList", (shop, r) -> Accounts.ok("", "result", CATEGORIES));
        on(s, "saveGoodsInfo", (shop, r) -> {
            Map<String, Object> goods = r.get("goodsId") == null ? null : byKey(shop.goods, "goodsId", r.get("goodsId"));
            if (goods == null) {
                goods = map("goodsId", String.valueOf(shop.goods.size() + 1), "goodsStatus", 4, "storage", "0", "applyLogs", new ArrayList<>());
                shop.goods.add(0, goods);
            }
            for (String key : new String[] {"imgUrl", "goodsName", "remark", "profiles", "cateId", "price", "priceOld", "saleType"}) {
                goods.put(key, r.get(key));
            }
            Map<String, Object> category = byKey(CATEGORIES, "cateId", r.get("cateId"));
            goods.put("cateName", category == null ? null : category.get("cateName"));
            goods.put("saleTypeName", "ONLINE".equals(r.get("saleType")) ? "Online" : "In store");
            if (!"0".equals(r.get("isEditImg"))) goods.put("goodsImgs", pictures(urls(r.get("img"))).get("result"));
            if (!"0".equals(r.get("isEditDetail"))) goods.put("goodsDetails", pictures(urls(r.get("detail"))).get("result"));
            return Accounts.ok("Saved", "goodsId", goods.get("goodsId"));
        });
        on(s, "getGoodsList", (shop, r) -> page(shop.goods, r.get("pageNum"), g -> {
            int status = (Integer) g.get("goodsStatus");
            String type = r.get("type");
            boolean ofType = "apply".equals(type) ? status == 2 : "sale".equals(type) ? status == 1 : !"other".equals(type) || status > 2;
            return ofType && ("ALL".equals(r.get("saleType")) || r.get("saleType") == null || r.get("saleType").equals(g.get("saleType")));
        }));
        // the consumer's goods screens call the same action: goods that no shop of the user holds are the catalogue's
        StubServer.Endpoint catalogue = s.endpoint("getGoodsInfo");
        s.on("getGoodsInfo", r -> {
            Shop shop = shopOf(s, Accounts.userOf(s, r), r.get("shopId"));
            Map<String, Object> goods = shop == null ? null : byKey(shop.goods, "goodsId", r.get("goodsId"));
            return goods != null ? goods : catalogue.handle(r);
        });
        on(s, "deleteGoods", (shop, r) -> shop.goods.remove(byKey(shop.goods, "goodsId", r.get("goodsId")))
                ? Accounts.ok("Deleted") : Accounts.fail(1, "No such goods"));
        on(s, "applyGoods", (shop, r) -> goodsStatus(shop, r.get("goodsId"), 2, "Applied to go on sale", r.get("storage")));
        on(s, "downGoods", (shop, r) -> goodsStatus(shop, r.get("goodsId"), 4, "Taken off sale", null));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> goodsStatus(Shop shop, String goodsId, int status, String what, String storage) {
        Map<String, Object> goods = byKey(shop.goods, "goodsId", goodsId);
        if (goods == null) return Accounts.fail(1, "No such goods");
        goods.put("goodsStatus", status);
        if (storage != null) goods.put("storage", storage);
        ((List<Object>) goods.get("applyLogs")).add(0, map("doType", status, "doDesc", what, "createTime", now()));
        return Accounts.ok(what);
    }

    private static void coupons(StubServer s) {
        on(s, "getTicketListByShopId", (shop, r) -> page(shop.coupons, r.get("pageNum"), c -> true));
        on(s, "saveTicketInfo", (shop, r) -> {
            String title = r.get("title");
            if (title == null || title.isEmpty() || r.get("sumMoney") == null || r.get("quantity") == null) {
                return Accounts.fail(1, "Coupon name, value and quantity are needed");
            }
            Map<String, Object> coupon = r.get("ticketId") == null ? null : byKey(shop.coupons, "ticketId", r.get("ticketId"));
            if (coupon == null) {
                coupon = map("ticketId", String.valueOf(shop.coupons.size() + 1), "useCount", 0, "status", 0, "isActive", 0, "scopeStatus", 0);
                shop.coupons.add(0, coupon);
            }
            for (String key : new String[] {"title", "sumMoney", "minUseMoney", "beginTime", "endTime", "quantity", "remark"}) {
                // the times are kept with their seconds, as the list reads them, whether the form sent them or not
                String value = r.get(key);
                coupon.put(key, key.endsWith("Time") && value != null && value.length() == "yyyy-MM-dd HH:mm".length() ? value + ":00" : value);
            }
            return Accounts.ok("Saved", "ticketId", coupon.get("ticketId"));
        });
        on(s, "pubTicketInfo", (shop, r) -> {
            Map<String, Object> coupon = byKey(shop.coupons, "ticketId", r.get("ticketId"));
            if (coupon == null) return Accounts.fail(1, "No such coupon");
            coupon.put("isActive", 1);
            coupon.put("status", 1);
            return Accounts.ok("Published");
        });
        on(s, "deleteTicketInfo", (shop, r) -> shop.coupons.remove(byKey(shop.coupons, "ticketId", r.get("ticketId")))
                ? Accounts.ok("Deleted") : Accounts.fail(1, "No such coupon"));
        on(s, "getTicketCustList", (shop, r) -> page(shop.couponTakers, r.get("pageNum"), t -> r.get("ticketId").equals(t.get("ticketId"))));
    }

    /** An order whose buyer has paid: it counts as a bill, in takings and for members. */
    static final Predicate<Map<String, Object>> PAID = o -> o.get("payTime") != null;

    /** The order list's tabs (all gives every order) and the status each shows. */
    static final Map<String, Integer> ORDER_TYPES = Map.of("pay", 0, "ship", 10, "get", 20, "finish", 99, "cancel", 30);

    /** A paid bill's settlement, by the codes the revenue tabs ask: 0 can be settled, 2 drawn into a withdrawal under way, 1 settled. */
    static int settlement(Shop shop, Map<String, Object> bill) {
        Map<String, Object> drawn = bill.get("drawId") == null ? null : byKey(shop.withdrawals, "listId", String.valueOf(bill.get("drawId")));
        return drawn == null ? 0 : Integer.valueOf(0).equals(drawn.get("accStatus")) ? 2 : 1;
    }

    static final Map<Integer, String> SETTLEMENTS = Map.of(0, "Can be settled", 2, "In settlement", 1, "Settled");

    /** An order as the shop's bill: with the shop's name, the bill's type and its settlement, by code and by name. */
    static Map<String, Object> bill(Shop shop, Map<String, Object> order) {
        Map<String, Object> bill = new java.util.LinkedHashMap<>(order);
        boolean online = "ONLINE".equals(order.get("billType"));
        int status = settlement(shop, order);
        bill.putAll(map("busName", shop.info.get("shopName"), "billTypeName", online ? "Online order" : "In-store payment",
                "saleType", online ? "ONLINE" : "INSTORE", "accStatus", String.valueOf(status), "accStatusName", SETTLEMENTS.get(status)));
        return bill;
    }

    static List<Map<String, Object>> bills(Shop shop) {
        List<Map<String, Object>> bills = new ArrayList<>();
        for (Map<String, Object> order : shop.orders) bills.add(bill(shop, order));
        return bills;
    }

    /** The shop a buyer is a member of: the one the buyer first paid at (of two on the same second, the lower shopId). */
    static Shop memberShop(StubServer s, Object custId) {
        Shop first = null;
        String firstPaid = null;
        for (Shop shop : shops(s).values()) {
            for (Map<String, Object> o : shop.orders) {
                String paid = String.valueOf(o.get("payTime"));
                if (PAID.test(o) && o.get("custId").equals(custId) && (first == null || paid.compareTo(firstPaid) < 0
                        || paid.equals(firstPaid) && shop.shopId.compareTo(first.shopId) < 0)) {
                    first = shop;
                    firstPaid = paid;
                }
            }
        }
        return first;
    }

    private static void orders(StubServer s) {
        on(s, "countOrderByShopId", (shop, r) -> Accounts.ok("",
                "payCount", count(shop.orders, 0), "shipCount", count(shop.orders, 10), "fahuoCount", count(shop.orders, 20)));
        on(s, "getOrderListByShopId", (shop, r) -> page(shop.orders, r.get("pageNum"),
                o -> !ORDER_TYPES.containsKey(r.get("type")) || ORDER_TYPES.get(r.get("type")).equals(o.get("doStatusSys"))));
        on(s, "getShopBillInfo", (shop, r) -> {
            Map<String, Object> order = byKey(shop.orders, "billId", r.get("orderId"));
            return order == null ? Accounts.fail(1, "No such order") : bill(shop, order);
        });
        on(s, "getShopOrderList", (shop, r) -> page(shop.orders, r.get("pageNum"),
                o -> r.get("keywords") == null || String.valueOf(o.get("orderSn")).contains(r.get("keywords"))));
        on(s, "shipOrder", (shop, r) -> {
            Map<String, Object> order = byKey(shop.orders, "billId", r.get("billId"));
            if (order == null) return Accounts.fail(1, "No such order");
            if (r.get("mailNo") == null || r.get("mailNo").isEmpty()) return Accounts.fail(1, "Express number missing");
            order.put("doStatusSys", 20);
            order.put("expressNo", r.get("expressId"));
            order.put("mailNo", r.get("mailNo"));
            order.put("shipTime", now());
            return Accounts.ok("Shipped");
        });
        on(s, "saveBillSenderLog", (shop, r) -> {
            Map<String, Object> order = byKey(shop.orders, "billId", r.get("billId"));
            if (order == null) return Accounts.fail(1, "No such order");
            Map<String, List<Map<String, Object>>> shopAddresses = s.state("shopAddresses", java.util.concurrent.ConcurrentHashMap::new);
            Map<String, Object> from = byKey(shopAddresses.getOrDefault(shop.shopId, List.of()), "addrId", r.get("shopAddrId"));
            if (from == null) return Accounts.fail(1, "Choose the address to send from");
            User buyer = Accounts.byId(s, String.valueOf(order.get("custId")));
            Map<String, Object> to = buyer == null ? null : byKey(MineEndpoints.mineOf(s, buyer).addresses, "addrId", r.get("userAddrId"));
            Map<String, Object> log = mailLog(s, shop, order, r.get("expressId"), r.get("sendTime"));
            log.putAll(address("sender", from));
            if (to != null) log.putAll(address("receiver", to));
            Map<String, Object> category = byKey(CATEGORIES, "cateId", r.get("cateId"));
            log.put("cateName", category == null ? null : category.get("cateName"));
            shop.mailLogs.add(0, log);
            return Accounts.ok("Saved", "logId", log.get("logId"));
        });
        on(s, "getBillSenderLogListByBillId", (shop, r) -> page(shop.mailLogs, r.get("pageNum"), m -> r.get("billId").equals(m.get("billId"))));
        on(s, "getBillSenderLogList", (shop, r) -> page(shop.mailLogs, r.get("pageNum"), m -> r.get("keyword") == null
                || String.valueOf(m.get("receiver")).contains(r.get("keyword")) || String.valueOf(m.get("sendSn")).contains(r.get("keyword"))));
        on(s, "getBillSenderLogInfo", (shop, r) -> {
            Map<String, Object> log = byKey(shop.mailLogs, "logId", r.get("logId"));
            return log == null ? Accounts.fail(1, "No such mail record") : log;
        });
        on(s, "getShopBillList", (shop, r) -> {
            // owner: what the shop's own members paid here; add: what members of other shops paid here
            Predicate<Map<String, Object>> asked = b -> PAID.test(b) && (r.get("accStatus") == null || r.get("accStatus").equals(b.get("accStatus")))
                    && (r.get("type") == null || "owner".equals(r.get("type")) == (memberShop(s, b.get("custId")) == shop));
            List<Map<String, Object>> bills = bills(shop);
            return Accounts.ok("", "page", page(bills, r.get("pageNum"), asked), "sumMoney", sum(bills, "payMoney", asked));
        });
        on(s, "getRebateList", (shop, r) -> {
            List<Map<String, Object>> rebates = rebates(s, shop);
            Predicate<Map<String, Object>> asked = b -> r.get("status") == null || r.get("status").equals(b.get("accStatus"));
            return Accounts.ok("", "page", page(rebates, r.get("pageNum"), asked), "sumMoney", sum(rebates, "rebateMoney", asked));
        });
        for (String report : new String[] {"getAppReportUserCount", "getAppReportBillMoneyForDay", "getAppReportIncomeForDay"}) {
            on(s, report, (shop, r) -> Accounts.ok("", "result", daily(shop, r.get("timeBegin"), r.get("timeEnd"), report)));
        }
    }

    /** A mail record of an order, sent with an express company (by its id) from the shop to the order's buyer. */
    public static Map<String, Object> mailLog(StubServer s, Shop shop, Map<String, Object> order, String expressId, String sendTime) {
        String id = String.valueOf(shop.mailLogs.size() + 1);
        Map<String, Object> express = byKey(SharedEndpoints.expressCompanies(s), "expressId", expressId);
        return map("logId", id, "billId", order.get("billId"), "expressId", expressId, "expressName", express == null ? expressId : express.get("expressName"),
                "sendSn", "MAIL" + id, "sendTime", sendTime,
                "sender", shop.info.get("shopName"), "senderMobile", shop.info.get("telphone"), "senderAddr", shop.info.get("address"),
                "receiver", order.get("linkman"), "receiverMobile", order.get("mobile"), "receiverProvinceName", order.get("addrProvinceName"),
                "receiverCityName", order.get("addrCityName"), "receiverRegionName", order.get("addrRegionName"), "receiverAddr", order.get("address"));
    }

    /** An address's person, mobile and place under a mail record's sender or receiver keys. */
    static Map<String, Object> address(String who, Map<String, Object> a) {
        return map(who, a.get("consignee"), who + "Mobile", a.get("mobile"), who + "ProvinceName", a.get("provinceName"),
                who + "CityName", a.get("cityName"), who + "RegionName", a.get("regionName"), who + "Addr", a.get("address"));
    }

    static int count(List<Map<String, Object>> orders, int status) {
        int n = 0;
        for (Map<String, Object> o : orders) if ((Integer) o.get("doStatusSys") == status) n++;
        return n;
    }

    /** One record a day from begin to end: buyers, paid money or takings of that day. */
    static List<Map<String, Object>> daily(Shop shop, String begin, String end, String report) throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        List<Map<String, Object>> days = new ArrayList<>();
        for (Date d = day.parse(begin); !d.after(day.parse(end)); d = new Date(d.getTime() + 86400000L)) {
            String date = day.format(d);
            Predicate<Map<String, Object>> ofDay = o -> String.valueOf(o.get("payTime")).startsWith(date);
            float amount = report.endsWith("UserCount") ? (float) shop.orders.stream().filter(ofDay).map(o -> o.get("custId")).distinct().count()
                    : sum(shop.orders, report.endsWith("Income") ? "accMoney" : "payMoney", ofDay).floatValue();
            days.add(map("regDate", date, "userCount", amount, "amount", amount));
        }
        return days;
    }

    private static void members(StubServer s) {
        on(s, "getShopMemberList", (shop, r) -> {
            List<Map<String, Object>> members = new ArrayList<>();
            for (Map<String, Object> o : shop.orders) {
                Map<String, Object> member = byKey(members, "userId", String.valueOf(o.get("custId")));
                if (member == null && PAID.test(o) && memberShop(s, o.get("custId")) == shop) {
                    User buyer = Accounts.byId(s, String.valueOf(o.get("custId")));
                    members.add(map("userId", o.get("custId"), "nickName", o.get("userName"), "mobile", o.get("userMobile"),
                            "realName", buyer == null ? null : buyer.realName, "headImg", buyer == null ? null : buyer.headImg,
                            "payMoney", sum(shop.orders, "payMoney", x -> PAID.test(x) && x.get("custId").equals(o.get("custId")))));
                }
            }
            return page(members, r.get("pageNum"), m -> true);
        });
        on(s, "getSumMoneyByCust", (shop, r) -> Accounts.ok("",
                "sumMoney", sum(shop.orders, "payMoney", o -> PAID.test(o) && o.get("custId").equals(r.get("custId"))),
                "rebateMoney", sum(rebates(s, shop), "rebateMoney", o -> o.get("custId").equals(r.get("custId")))));
        on(s, "getShopMemberOrderList", (shop, r) -> {
            Predicate<Map<String, Object>> ofMonth = o -> o.get("custId").equals(r.get("custId"))
                    && (r.get("month") == null || String.valueOf(o.get("payTime")).startsWith(r.get("month")));
            return Accounts.ok("", "page", page(shop.orders, r.get("pageNum"), ofMonth), "sumMoney", sum(shop.orders, "payMoney", ofMonth));
        });
        // the merchant asks for one member's orders (custId); the consumer's own bills of a month are the mine part's
        StubServer.Endpoint memberOrders = s.endpoint("getShopMemberOrderList"), consumerBills = s.endpoint("getBillCustList");
        s.on("getBillCustList", r -> r.get("custId") != null ? memberOrders.handle(r) : consumerBills.handle(r));
        on(s, "getRebateListByCustId", (shop, r) -> {
            Predicate<Map<String, Object>> ofMember = b -> b.get("custId").equals(r.get("custId"))
                    && (r.get("month") == null || String.valueOf(b.get("payTime")).startsWith(r.get("month")));
            List<Map<String, Object>> rebates = rebates(s, shop);
            return Accounts.ok("", "page", page(rebates, r.get("pageNum"), ofMember), "sumMoney", sum(rebates, "rebateMoney", ofMember));
        });
        on(s, "queryBillRebateById", (shop, r) -> {
            Map<String, Object> rebate = byKey(rebates(s, shop), "rebateId", r.get("rebateId"));
            if (rebate == null) return Accounts.fail(1, "No such rebate");
            Map<String, Object> answer = Accounts.ok("");
            answer.putAll(rebate);
            return answer;
        });
    }

    /** The shop's share (its ruleRate, in percent, as the store info shows it) of what its members paid at other shops; each can be settled. */
    static List<Map<String, Object>> rebates(StubServer s, Shop shop) {
        List<Map<String, Object>> rebates = new ArrayList<>();
        for (Shop other : shops(s).values()) {
            for (Map<String, Object> o : other.orders) {
                if (other != shop && PAID.test(o) && memberShop(s, o.get("custId")) == shop) {
                    Map<String, Object> rebate = bill(other, o);
                    rebate.putAll(map("accStatus", "0", "accStatusName", SETTLEMENTS.get(0), "statusName", SETTLEMENTS.get(0)));
                    rebate.put("rebateId", other.shopId + "-" + o.get("billId"));
                    rebate.put("shopName", other.info.get("shopName"));
                    rebate.put("rebateMoney", new BigDecimal(String.valueOf(o.get("payMoney")))
                            .multiply(new BigDecimal(String.valueOf(shop.info.get("ruleRate")))).movePointLeft(2).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
                    rebates.add(rebate);
                }
            }
        }
        return rebates;
    }

    private static void store(StubServer s) {
        on(s, "getShopInfo", (shop, r) -> info(shop));
        on(s, "saveShopInfo", (shop, r) -> {
            for (String key : new String[] {"shopName", "logo", "shopCate", "mainBusiness", "remark", "telphone",
                    "businessStart", "businessEnd", "longitude", "latitude", "address"}) {
                if (r.get(key) != null) shop.info.put(key, r.get(key));
            }
            // the owner's entry of the shop, which the roles and the user's info answer, takes the new values too
            for (Map<String, Object> entry : Accounts.userOf(s, r).shops) {
                if (shop.shopId.equals(String.valueOf(entry.get("shopId")))) entry.replaceAll((key, value) -> shop.info.getOrDefault(key, value));
            }
            return info(shop);
        });
        on(s, "getShopCateList", (shop, r) -> Accounts.ok("", "result", SHOP_CATEGORIES));
        on(s, "getShopImg", (shop, r) -> pictures(shop.exhibition));
        on(s, "getShopDetail", (shop, r) -> pictures(shop.decoration));
        on(s, "saveShopImg", (shop, r) -> savePictures(shop.exhibition, r));
        on(s, "saveShopDetail", (shop, r) -> savePictures(shop.decoration, r));
    }

    /** The types a shop can be of; its shopCate names one. */
    static final List<Map<String, Object>> SHOP_CATEGORIES = List.of(
            map("cateId", "1", "cateName", "Food"), map("cateId", "2", "cateName", "Shopping"), map("cateId", "3", "cateName", "Services"));

    static Map<String, Object> info(Shop shop) {
        Map<String, Object> answer = Accounts.ok("");
        answer.putAll(shop.info);
        Map<String, Object> type = byKey(SHOP_CATEGORIES, "cateId", String.valueOf(shop.info.get("shopCate")));
        answer.put("shopCateName", type == null ? null : type.get("cateName"));
        answer.put("remain", withdrawable(shop));
        return answer;
    }

    static Map<String, Object> pictures(List<String> urls) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String url : urls) list.add(map("imgUrl", url));
        return Accounts.ok("", "result", list);
    }

    /** The picture urls of a request's JSON object ("0": url, "1": url, ...), as the app's upload bodies send them. */
    static List<String> urls(String pictures) {
        List<String> urls = new ArrayList<>();
        if (pictures == null || pictures.isEmpty()) return urls;
        for (Map.Entry<String, JsonElement> e : new JsonParser().parse(pictures).getAsJsonObject().entrySet()) {
            urls.add(e.getValue().getAsString());
        }
        return urls;
    }

    /** Keeps the picture urls a request names (img), in place of the old ones. */
    static Map<String, Object> savePictures(List<String> urls, StubServer.Request r) {
        List<String> sent = urls(r.get("img"));
        urls.clear();
        urls.addAll(sent);
        return Accounts.ok("Saved");
    }

    private static void messagesAndComments(StubServer s) {
        on(s, "getMessagePageList", (shop, r) -> "USER".equals(r.get("recType")) ? null : page(shop.messages, r.get("pageNum"), m -> true));
        on(s, "readMsg", (shop, r) -> {
            Map<String, Object> message = byKey(shop.messages, "_id", r.get("msgId"));
            if (message == null) return null;
            message.put("isRead", true);
            return Accounts.ok("");
        });
        on(s, "getBillCommentList", (shop, r) -> page(shop.comments, r.get("pageNum"), c -> {
            boolean replied = !((List<?>) c.get("child")).isEmpty();
            return "0".equals(r.get("type")) || r.get("type") == null || ("1".equals(r.get("type")) != replied);
        }));
        on(s, "replyBillComment", (shop, r) -> {
            Map<String, Object> comment = byKey(shop.comments, "commentId", r.get("commentId"));
            if (comment == null) return Accounts.fail(1, "No such comment");
            if (r.get("content") == null || r.get("content").trim().isEmpty()) return Accounts.fail(1, "Reply is empty");
            @SuppressWarnings("unchecked") List<Object> child = (List<Object>) comment.get("child");
            child.add(map("commentId", comment.get("commentId") + "-" + (child.size() + 1), "nickName", shop.info.get("shopName"),
                    "content", r.get("content"), "createTime", now()));
            return Accounts.ok("Replied");
        });
    }

    private static void withdrawals(StubServer s) {
        on(s, "getShopWithDrawMoneyV2", (shop, r) -> Accounts.ok("", "sumMoney", withdrawable(shop), "drawMoney", withdrawable(shop), "fee", "0"));
        on(s, "withdrawShop", (shop, r) -> {
            User user = Accounts.userOf(s, r);
            if (user.payPassword == null || !user.payPassword.equals(r.get("password"))) return Accounts.fail(1, "Wrong payment password");
            Map<String, Object> card = byKey(SharedEndpoints.cardsOf(s, user), "cardId", r.get("cardId"));
            if (card == null) return Accounts.fail(1, "Choose a bank card");
            BigDecimal amount = withdrawable(shop);
            if (amount.signum() <= 0) return Accounts.fail(1, "Nothing to withdraw");
            String id = String.valueOf(shop.withdrawals.size() + 1);
            shop.withdrawals.add(0, map("listId", id, "drawSn", "W" + shop.shopId + "-" + id, "bankName", card.get("bankName"),
                    "payMoney", amount.toPlainString(), "accStatus", 0, "createTime", now()));
            // the bills it draws are in settlement until it is paid out
            for (Map<String, Object> o : shop.orders) if (PAID.test(o) && o.get("drawId") == null) o.put("drawId", id);
            return Accounts.ok("Withdrawal submitted");
        });
        on(s, "getWithdrawShopList", (shop, r) -> page(shop.withdrawals, r.get("pageNum"), w -> true));
        on(s, "getWithdrawShopInfo", (shop, r) -> {
            Map<String, Object> record = byKey(shop.withdrawals, "listId", r.get("drawId"));
            if (record == null) return Accounts.fail(1, "No such withdrawal");
            Map<String, Object> answer = Accounts.ok("");
            answer.putAll(record);
            return answer;
        });
    }
}
