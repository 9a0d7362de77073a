/*
 * Registers the account and mine-tab endpoints on a StubServer, keeping each user's extra data in
 * a Mine record stored under the server state "mine" by userId and created on first access. Most
 * handlers are wrapped by on(), which looks up the signed-in user from the request and answers
 * Accounts.signedOut() when there is none. The sign-in, registration, version and help endpoints
 * are registered directly with s.on instead. Orders, bills, coupons and favourites are read from
 * the MallEndpoints and IndexEndpoints state, and lists are paged ten items at a time.
 */
package stubs.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import stubs.server.Accounts.User;

import static stubs.server.StubServer.map;

/**
 * Endpoints of the mine tab and the user's account: sign-in, register, verify codes, passwords, user
 * info, roles and counts, addresses, applications (approved at once: no one reviews them here),
 * messages, favourites, coupons, points, daily sign-in, feedback, push devices, app versions.
 */
public final class MineEndpoints {

    static final int PAGE_SIZE = 10;

    /** What the server keeps of one user besides the account: addresses, messages, points and the like. */
    static class Mine {
        final List<Map<String, Object>> addresses = new ArrayList<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
        final List<Map<String, Object>> points = new ArrayList<>();
        final List<String> signDays = new ArrayList<>();
        final List<String> feedback = new ArrayList<>();
        /** Lottery prizes won (LotteryRecord shape), the daily sign-in's gifts (SignGiftItemBean) and the gifts sent (ExchangeRecordBean). */
        final List<Map<String, Object>> lotteries = new ArrayList<>();
        final List<Map<String, Object>> signGifts = new ArrayList<>();
        final List<Map<String, Object>> giftOrders = new ArrayList<>();
        /** The share tasks done, by code, with the day each was last done. */
        final Map<String, String> tasksDone = new ConcurrentHashMap<>();
        String deviceNo;
        int pointSum;
    }

    /** A user's own data, kept under the server's state "mine". */
    static Mine mineOf(StubServer s, User user) {
        Map<String, Mine> all = s.state("mine", ConcurrentHashMap::new);
        return all.computeIfAbsent(user.userId, k -> new Mine());
    }

    /** Puts a message into a user's message list (newest first). */
    public static Map<String, Object> message(StubServer s, User user, String title, String content, String type) {
        List<Map<String, Object>> messages = mineOf(s, user).messages;
        messages.add(0, map("_id", String.valueOf(messages.size() + 1), "title", title, "content", content,
                "sendDate", now(), "isRead", false, "messageType", type, "extra", map("messageType", type, "title", title)));
        return messages.get(0);
    }

    /** Adds points with the reason of the change to a user's record. */
    public static void addPoints(StubServer s, User user, int points, String remark) {
        Mine mine = mineOf(s, user);
        mine.pointSum += points;
        mine.points.add(0, map("point", String.valueOf(points), "remark", remark, "createTime", now()));
    }

    static int countOrders(StubServer s, User user, int status) {
        int count = 0;
        for (Map<String, Object> order : ordersOf(s, user)) {
            if (statusOf(order) == status) {
                count++;
            }
        }
        return count;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static int pageNum(StubServer.Request r) {
        String page = r.get("pageNum");
        return page == null || page.isEmpty() ? 1 : Math.max(1, Integer.parseInt(page));
    }

    static <T> List<T> page(List<T> all, int pageNum) {
        int from = Math.min((pageNum - 1) * PAGE_SIZE, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + PAGE_SIZE, all.size())));
    }

    /** An endpoint that needs the signed-in user. */
    interface UserEndpoint {
        Object handle(User user, Mine mine, StubServer.Request r) throws Exception;
    }

    static void on(StubServer s, String name, UserEndpoint endpoint) {
        s.on(name, r -> {
            User user = Accounts.userOf(s, r);
            return user == null ? Accounts.signedOut() : endpoint.handle(user, mineOf(s, user), r);
        });
    }

    private MineEndpoints() {
    }

    static void register(StubServer s) {
        accounts(s);
        center(s);
        addresses(s);
        applications(s);
        lists(s);
        prizes(s);
        settings(s);
        orders(s);
    }

    /** The user's orders: those placed through the mall's cart (MallEndpoints keeps them), newest first. */
    static List<Map<String, Object>> ordersOf(StubServer s, User user) {
        return ofUser(user, MallEndpoints.state(s).orders, new ArrayList<>());
    }

    /** The user's bills: the orders and the bills paid in shops (IndexEndpoints keeps them), newest first. */
    static List<Map<String, Object>> billsOf(StubServer s, User user) {
        List<Map<String, Object>> bills = ofUser(user, IndexEndpoints.state(s).orders, ordersOf(s, user));
        // orders of one second in the order they were placed (ids grow)
        bills.sort(java.util.Comparator.comparing((Map<String, Object> o) -> String.valueOf(o.get("createTime")))
                .thenComparing(o -> String.format("%12s", o.get("orderId"))).reversed());
        return bills;
    }

    private static List<Map<String, Object>> ofUser(User user, List<Map<String, Object>> all, List<Map<String, Object>> into) {
        for (Map<String, Object> order : all) {
            if (user.userId.equals(order.get("userId"))) {
                into.add(0, order);
            }
        }
        return into;
    }

    /** An order's state (doStatusSys: 0 unpaid, 10 paid, 20 shipped, 30 closed, 99 done), which the buyer and the merchant share. */
    static int statusOf(Map<String, Object> order) {
        Object status = order.get("doStatusSys");
        return status instanceof Integer ? (Integer) status : Boolean.TRUE.equals(order.get("paid")) ? 10 : 0;
    }

    /** An order in the shape of OrderSummaryBean, OrderDetailBean and the bill's OrderPayInfo. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> orderInfo(StubServer s, Map<String, Object> order) {
        int status = statusOf(order);
        IndexEndpoints.Shop shop = IndexEndpoints.shop(s, String.valueOf(order.get("shopId")));
        List<Map<String, Object>> goods = (List<Map<String, Object>>) order.getOrDefault("billGoods", new ArrayList<>());
        int count = 0;
        for (Map<String, Object> g : goods) count += Integer.parseInt(String.valueOf(g.get("num")));
        Map<String, Object> info = new java.util.LinkedHashMap<>(order);
        info.putAll(map("billId", order.get("orderId"), "orderSn", order.getOrDefault("orderSn", "SN" + order.get("orderId")),
                "busId", order.get("shopId"), "busName", shop == null ? null : shop.shopName, "busLogo", shop == null ? "" : shop.logo,
                "grade", shop == null ? 0 : shop.grade, "payMoney", order.getOrDefault("payMoney", order.get("billMoney")), "postage", 0,
                "doStatusSys", status, "doStatus", status, "payStatus", status == 0 || status == 30 ? 0 : 1,
                "shipStatus", status >= 20 && status != 30 ? 1 : 0, "billGoods", goods, "goodsCount", String.valueOf(count),
                "payTypes", new ArrayList<>(), "createTime", order.getOrDefault("createTime", now())));
        return info;
    }

    static Map<String, Object> orderOf(StubServer s, User user, String billId) {
        for (Map<String, Object> order : billsOf(s, user)) {
            if (String.valueOf(order.get("orderId")).equals(billId)) {
                return order;
            }
        }
        return null;
    }

    /** An action that moves one of the user's orders from one state to the next, for the merchant too. */
    private static void moveOrder(StubServer s, String name, int from, int to, String refusal, String done) {
        on(s, name, (user, mine, r) -> {
            Map<String, Object> order = orderOf(s, user, r.get("billId"));
            if (order == null || statusOf(order) != from) {
                return Accounts.fail(1, order == null ? "No such order" : refusal);
            }
            order.put("doStatusSys", to);
            return Accounts.ok(done);
        });
    }

    private static void orders(StubServer s) {
        on(s, "getOrderCustList", (user, mine, r) -> {
            String type = r.get("type");
            int wanted = "pay".equals(type) ? 0 : "ship".equals(type) ? 10 : "get".equals(type) ? 20 : -1;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> order : ordersOf(s, user)) {
                if (wanted < 0 || statusOf(order) == wanted) {
                    list.add(orderInfo(s, order));
                }
            }
            return Accounts.ok("", "queryList", page(list, pageNum(r)), "pageCount", (list.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        });
        on(s, "getCustBill", (user, mine, r) -> {
            Map<String, Object> order = orderOf(s, user, r.get("billId"));
            if (order == null) {
                return Accounts.fail(1, "No such order");
            }
            Map<String, Object> answer = Accounts.ok("");
            answer.putAll(orderInfo(s, order));
            return answer;
        });
        moveOrder(s, "cancelOrder", 0, 30, "Only an unpaid order can be cancelled", "Order cancelled");
        moveOrder(s, "receiveOrder", 20, 99, "The order has not been shipped", "Receipt confirmed");
        // Paying an unpaid order again: the payment services are billing services, so the request is
        // made for the order and the payment is never taken (the order stays unpaid).
        on(s, "doOrderPay", (user, mine, r) -> {
            Map<String, Object> order = orderOf(s, user, r.get("billId"));
            if (order == null || statusOf(order) != 0) {
                return Accounts.fail(1, order == null ? "No such order" : "The order is not waiting for payment");
            }
            String orderId = String.valueOf(order.get("orderId"));
            String payType = r.get("payType");
            if ("wechat".equalsIgnoreCase(payType) || "shangyx_wechat".equalsIgnoreCase(payType)) {
                return Accounts.ok("", "appid", "stub", "partnerid", "stub", "prepayid", orderId, "package", "Sign=WXPay",
                        "noncestr", orderId, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                        "sign", Integer.toHexString(orderId.hashCode()));
            }
            if ("SHANGYX_UNION".equalsIgnoreCase(payType)) {
                return Accounts.ok("", "merchantId", "stub", "outOrderId", orderId, "transAmt", order.get("payMoney"),
                        "h5Url", s.baseUrl() + "unionPayPage.action");
            }
            return MallEndpoints.alipayOrder(s, orderId, order.get("payMoney"));
        });
    }

    private static void center(StubServer s) {
        on(s, "getMyRoles", (user, mine, r) -> Accounts.ok("", "shop", user.shops, "partner", user.partners, "company", user.companies));
        on(s, "getCount", (user, mine, r) -> Accounts.ok("", "favorites", String.valueOf(favourites(s, user, true).size() + favourites(s, user, false).size()),
                "points", String.valueOf(mine.pointSum), "tickets", String.valueOf(IndexEndpoints.state(s).drawnTickets.getOrDefault(user.userId, java.util.Set.of()).size()),
                "payCounts", countOrders(s, user, 0), "shipCounts", countOrders(s, user, 10),
                "shouhuoCounts", countOrders(s, user, 20)));
        on(s, "getUserCenterPageInfo", (user, mine, r) -> Accounts.ok("", "nickName", user.nickName, "headImg", user.headImg,
                "points", mine.pointSum, "userGrade", grade(mine.pointSum)[0], "userGradeName", grade(mine.pointSum)[1],
                "userCustGradeList", grades(), "userTaskInfoList", tasks(user, mine)));
        // a task the app reports done (sharing goods or a theme): its points once a day
        on(s, "saveUserFinishTaskReward", (user, mine, r) -> {
            String[] task = task(r.get("taskCode"));
            if (task == null) {
                return Accounts.fail(1, "No such task");
            }
            if (!today().equals(mine.tasksDone.put(task[0], today()))) {
                addPoints(s, user, Integer.parseInt(task[2]), task[1]);
            }
            return Accounts.ok("Shared");
        });
        on(s, "getShareUserUrl", (user, mine, r) -> Accounts.ok("", "title", "Invite", "content", "Join with my invitation",
                "shareUrl", s.baseUrl() + "register.action?referrer=" + user.mobile, "points", "10"));
        on(s, "getUserSignPageInfo", (user, mine, r) -> Accounts.ok("", "signRewardPoint", "5",
                "signStatus", mine.signDays.contains(today()) ? 1 : 0, "pointUser", String.valueOf(mine.pointSum),
                "pointSum", String.valueOf(mine.pointSum), "signSum", String.valueOf(mine.signDays.size()),
                "userSignRuleExtList", mine.signGifts));
        on(s, "findSignRecordByUserId", (user, mine, r) -> {
            List<String> days = new ArrayList<>();
            String ym = r.get("ym");
            for (String day : mine.signDays) if (ym == null || day.startsWith(ym)) days.add(day);
            return Accounts.ok("", "signSum", String.valueOf(mine.signDays.size()), "signContinute", String.valueOf(mine.signDays.size()),
                    "pointSum", String.valueOf(mine.pointSum), "signRecordList", days);
        });
        on(s, "userSign", (user, mine, r) -> {
            if (mine.signDays.contains(today())) {
                return Accounts.fail(1, "Already signed in today");
            }
            mine.signDays.add(today());
            addPoints(s, user, 5, "Daily sign-in");
            return Accounts.ok("Signed in");
        });
        on(s, "getCustPointPage", (user, mine, r) -> Accounts.ok("", "points", String.valueOf(mine.pointSum),
                "pointLists", map("queryList", page(mine.points, pageNum(r)), "pageCount", pages(mine.points))));
    }

    /** The names of a province, city and district, as the app's address and role beans read them. */
    static Map<String, Object> regionNames(StubServer s, String provinceId, String cityId, String regionId) {
        Map<String, Object> names = map("provinceName", null, "cityName", null, "regionName", null);
        for (RegionEndpoints.Region region : RegionEndpoints.regions(s)) {
            if (region.regionId.equals(provinceId)) names.put("provinceName", region.regionName);
            if (region.regionId.equals(cityId)) names.put("cityName", region.regionName);
            if (region.regionId.equals(regionId)) names.put("regionName", region.regionName);
        }
        return names;
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The member tasks: code, name, points. */
    private static final String[][] TASKS = {{"SIGN", "Daily sign-in", "5"}, {"SHARE_SUBJECT", "Share a theme", "10"},
            {"SHARE_GOODS", "Share goods", "10"}, {"INFORMATION_SUPPLY", "Complete your profile", "20"}};

    static String[] task(String code) {
        for (String[] task : TASKS) if (task[0].equals(code)) return task;
        return null;
    }

    /** The user's tasks, each done (1) or not (0): signed in today, a real name and picture given, shared today. */
    static List<Object> tasks(User user, Mine mine) {
        List<Object> list = new ArrayList<>();
        for (String[] task : TASKS) {
            boolean done = "SIGN".equals(task[0]) ? mine.signDays.contains(today())
                    : "INFORMATION_SUPPLY".equals(task[0]) ? user.realName != null && user.headImg != null
                    : today().equals(mine.tasksDone.get(task[0]));
            list.add(map("taskCode", task[0], "taskName", task[1], "points", Integer.parseInt(task[2]), "remark", "+" + task[2],
                    "taskStatus", done ? 1 : 0, "taskStatusName", done ? "Done" : "Go"));
        }
        return list;
    }

    private static final String[][] GRADES = {{"1", "Bronze", "0"}, {"2", "Silver", "100"}, {"3", "Gold", "500"}};

    static String[] grade(int points) {
        String[] grade = GRADES[0];
        for (String[] g : GRADES) if (points >= Integer.parseInt(g[2])) grade = g;
        return grade;
    }

    static List<Object> grades() {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < GRADES.length; i++) {
            int end = i + 1 < GRADES.length ? Integer.parseInt(GRADES[i + 1][2]) - 1 : Integer.MAX_VALUE;
            list.add(map("gradeId", GRADES[i][0], "gradeCode", GRADES[i][0], "gradeName", GRADES[i][1],
                    "pointBegin", Integer.parseInt(GRADES[i][2]), "pointEnd", end));
        }
        return list;
    }

    private static void addresses(StubServer s) {
        on(s, "getUserAddressList", (user, mine, r) -> Accounts.ok("", "result", mine.addresses));
        on(s, "saveUserAddr", (user, mine, r) -> saveAddress(s, mine.addresses, r));
        on(s, "delUserAddress", (user, mine, r) -> deleteAddress(mine.addresses, r));
        on(s, "setDefaultAddr", (user, mine, r) -> setDefaultAddress(mine.addresses, r));
        // A shop's deliver addresses: listed and saved by shopId, deleted and made default by addrId alone.
        on(s, "getShopShipAddrList", (user, mine, r) -> {
            List<Map<String, Object>> list = shopAddresses(s, user, r.get("shopId"));
            return list == null ? Accounts.fail(1, "No such shop") : Accounts.ok("", "result", list);
        });
        on(s, "saveShopShipAddr", (user, mine, r) -> {
            List<Map<String, Object>> list = shopAddresses(s, user, r.get("shopId"));
            return list == null ? Accounts.fail(1, "No such shop") : saveAddress(s, list, r);
        });
        on(s, "delShopShipAddr", (user, mine, r) -> deleteAddress(shopAddressesHolding(s, user, r.get("addrId")), r));
        on(s, "setDefaultShopShipAddr", (user, mine, r) -> setDefaultAddress(shopAddressesHolding(s, user, r.get("addrId")), r));
    }

    /** The deliver addresses of one of the user's shops, or null when the user has no such shop. */
    private static List<Map<String, Object>> shopAddresses(StubServer s, User user, String shopId) {
        Map<String, List<Map<String, Object>>> all = s.state("shopAddresses", ConcurrentHashMap::new);
        for (Map<String, Object> shop : user.shops) {
            if (shop.get("shopId").equals(shopId)) return all.computeIfAbsent(shopId, k -> new ArrayList<>());
        }
        return null;
    }

    /** The deliver addresses of the user's shop that holds addrId (empty when none does). */
    private static List<Map<String, Object>> shopAddressesHolding(StubServer s, User user, String addrId) {
        for (Map<String, Object> shop : user.shops) {
            List<Map<String, Object>> list = shopAddresses(s, user, (String) shop.get("shopId"));
            for (Map<String, Object> a : list) if (a.get("addrId").equals(addrId)) return list;
        }
        return new ArrayList<>();
    }

    /** Adds an address to the list, or changes the one with the request's addrId; the first one is the default. */
    private static Object saveAddress(StubServer s, List<Map<String, Object>> addresses, StubServer.Request r) {
        for (String key : new String[]{"consignee", "mobile", "provinceId", "cityId", "regionId", "address"}) {
            if (r.get(key) == null || r.get(key).isEmpty()) return Accounts.fail(1, "Missing " + key);
        }
        String addrId = r.get("addrId");
        Map<String, Object> address = null;
        for (Map<String, Object> a : addresses) if (a.get("addrId").equals(addrId)) address = a;
        if (address == null) {
            address = map("addrId", String.valueOf(System.nanoTime()), "isDefault", addresses.isEmpty() ? 1 : 0);
            addresses.add(address);
        }
        for (String key : new String[]{"consignee", "mobile", "provinceId", "cityId", "regionId", "address"}) {
            address.put(key, r.get(key));
        }
        address.putAll(regionNames(s, r.get("provinceId"), r.get("cityId"), r.get("regionId")));
        return Accounts.ok("Saved");
    }

    private static Object deleteAddress(List<Map<String, Object>> addresses, StubServer.Request r) {
        return addresses.removeIf(a -> a.get("addrId").equals(r.get("addrId")))
                ? Accounts.ok("Deleted") : Accounts.fail(1, "No such address");
    }

    private static Object setDefaultAddress(List<Map<String, Object>> addresses, StubServer.Request r) {
        boolean found = false;
        for (Map<String, Object> a : addresses) {
            boolean match = a.get("addrId").equals(r.get("addrId"));
            a.put("isDefault", match ? 1 : 0);
            found |= match;
        }
        return found ? Accounts.ok("Default address set") : Accounts.fail(1, "No such address");
    }

    private static void applications(StubServer s) {
        // an approved store is listed for the consumers at once
        on(s, "applyShop", (user, mine, r) -> apply(s, user, r, user.shops, r.get("shopName"), () -> {
            String shopId = user.userId + "-" + (user.shops.size() + 1);
            user.shops.add(map("shopId", shopId, "shopName", r.get("shopName")));
            IndexEndpoints.listApproved(s, shopId, r);
        }));
        // partners and companies join the sales network that their home screens read (PartnerEndpoints); a partner
        // works in the region it chose, in the company of the referrer whose mobile it gives
        on(s, "applyPartner", (user, mine, r) -> {
            String referrerMobile = r.get("agentMobile");
            User referrer = Accounts.byMobile(s, referrerMobile);
            if (referrerMobile != null && !referrerMobile.isEmpty() && (referrer == null || referrer.companies.isEmpty())) {
                return Accounts.fail(1, "The referrer's mobile number is no company's");
            }
            String compId = referrer == null ? null : String.valueOf(referrer.companies.get(0).get("compId"));
            return apply(s, user, r, user.partners, r.get("linkman"), () -> locate(PartnerEndpoints.addPartner(s, user, r.get("linkman"), compId), r));
        });
        on(s, "applyCompany", (user, mine, r) -> apply(s, user, r, user.companies, r.get("linkman"),
                () -> PartnerEndpoints.addCompany(s, user, r.get("linkman"))));
    }

    private static void locate(PartnerEndpoints.Owner owner, StubServer.Request r) {
        owner.cityId = r.get("cityId");
        owner.regionId = r.get("regionId");
    }

    /** An application, approved at once: the user gets the role (added by addRole), and a message says so. */
    private static Object apply(StubServer s, User user, StubServer.Request r, List<Map<String, Object>> roles,
                                String name, Runnable addRole) {
        if (name == null || name.isEmpty() || r.get("mobile") == null || r.get("mobile").isEmpty()) {
            return Accounts.fail(1, "Name and mobile number are needed");
        }
        if (!Accounts.checkCode(s, r.get("mobile"), r.get("code"), true)) {
            return Accounts.fail(1, "Wrong verify code");
        }
        addRole.run();
        Map<String, Object> role = roles.get(roles.size() - 1);
        role.putAll(map("provinceId", r.get("provinceId"), "cityId", r.get("cityId"), "regionId", r.get("regionId"), "address", r.get("address")));
        role.putAll(regionNames(s, r.get("provinceId"), r.get("cityId"), r.get("regionId")));
        if (r.get("shopCate") != null) {
            role.put("saleType", "INSTORE");
        }
        message(s, user, "Application approved", name + " is open", "SYSTEM");
        return Accounts.ok("Application sent");
    }

    private static void lists(StubServer s) {
        on(s, "getMessagePageList", (user, mine, r) -> Accounts.ok("", "queryList", page(mine.messages, pageNum(r))));
        on(s, "readMsg", (user, mine, r) -> {
            for (Map<String, Object> m : mine.messages) {
                if (m.get("_id").equals(r.get("msgId"))) {
                    m.put("isRead", true);
                    return Accounts.ok("");
                }
            }
            return Accounts.fail(1, "No such message");
        });
        // The coupons the user has taken in the shops (IndexEndpoints keeps them): usable (1) until their end day, then
        // invalid (3); used (2) once a bill has used them.
        on(s, "getTicketListByCust", (user, mine, r) -> {
            List<Map<String, Object>> kept = new ArrayList<>();
            Set<String> used = IndexEndpoints.state(s).usedTickets.getOrDefault(user.userId, Set.of());
            List<String> ids = new ArrayList<>(IndexEndpoints.state(s).drawnTickets.getOrDefault(user.userId, Set.of()));
            ids.addAll(used);
            for (String id : ids) {
                IndexEndpoints.Ticket t = IndexEndpoints.ticket(s, id);
                int status = used.contains(id) ? 2 : t.endTime != null && t.endTime.compareTo(today()) < 0 ? 3 : 1;
                if (String.valueOf(status).equals(r.get("status"))) kept.add(map("ticketId", id, "title", t.title, "sumMoney", t.sumMoney,
                        "minUseMoney", t.minUseMoney, "logo", "", "shopName", IndexEndpoints.shop(s, t.shopId).shopName, "strBeginTime", t.beginTime, "strEndTime", t.endTime));
            }
            return Accounts.ok("", "queryList", page(kept, pageNum(r)));
        });
        on(s, "getFavoritesShop", (user, mine, r) -> {
            List<Object> shops = new ArrayList<>();
            for (String id : page(favourites(s, user, true), pageNum(r))) {
                IndexEndpoints.Shop shop = IndexEndpoints.shop(s, id);
                shops.add(shop == null ? map("shopId", id) : map("shopId", id, "shopName", shop.shopName, "address", shop.address, "logo", shop.logo,
                        "mainBusiness", shop.mainBusiness, "businessStart", shop.businessStart, "businessEnd", shop.businessEnd));
            }
            return Accounts.ok("", "queryList", shops, "pageCount", pages(favourites(s, user, true)));
        });
        on(s, "getFavoritesGoods", (user, mine, r) -> {
            List<Object> goods = new ArrayList<>();
            for (String id : page(favourites(s, user, false), pageNum(r))) {
                MallEndpoints.Goods g = MallEndpoints.goods(MallEndpoints.state(s), id);
                goods.add(g == null ? map("goodsId", id) : map("goodsId", id, "goodsName", g.goodsName, "price", g.price, "priceOld", g.priceOld, "imgUrl", ""));
            }
            return Accounts.ok("", "queryList", goods, "pageCount", pages(favourites(s, user, false)));
        });
    }

    /** A test's order of the user at a shop, in the given state (see statusOf), as the mall's cart places one. */
    public static Map<String, Object> addOrder(StubServer s, User user, String shopId, String money, int status) {
        Map<String, Object> order = MallEndpoints.place(s, user, shopId, "ONLINE", Double.parseDouble(money), Double.parseDouble(money),
                new ArrayList<>(), MallEndpoints.state(s).orders);
        order.put("doStatusSys", status);
        if (status != 0 && status != 30) order.put("payTime", now());
        return order;
    }

    /** The state an order of the user is in now. */
    public static int orderStatus(StubServer s, User user, Map<String, Object> order) {
        return statusOf(order);
    }

    /**
     * A prize the user has won in the lottery of an order: "POINTS" or goods of the order's shop (receiveStatus -1
     * until claimed, then 0 to be sent, 2 done).
     */
    public static Map<String, Object> addLottery(StubServer s, User user, Map<String, Object> order, String itemType, String goodsName, String points) {
        List<Map<String, Object>> lotteries = mineOf(s, user).lotteries;
        Map<String, Object> prize = map("lotteryRecordId", user.userId + "-" + (lotteries.size() + 1), "goodsName", goodsName,
                "subTitle", goodsName, "itemType", itemType, "points", points, "shopId", order.get("shopId"),
                "shopName", IndexEndpoints.shop(s, (String) order.get("shopId")).shopName, "receiveStatus", -1,
                "receiveStatusName", "Not claimed", "createTime", now(), "expireTime", now());
        lotteries.add(0, prize);
        return prize;
    }

    /** A gift the daily sign-in gives once the user has signed in on the needed number of days. */
    public static Map<String, Object> addSignGift(StubServer s, User user, String goodsName, int days) {
        List<Map<String, Object>> gifts = mineOf(s, user).signGifts;
        Map<String, Object> gift = map("userRuleRewardId", user.userId + "-g" + (gifts.size() + 1), "signModel", String.valueOf(days),
                "signModelName", days + " days", "goodsImg", "", "goodsName", goodsName, "remark", "Sign in " + days + " days",
                "receiveStatus", 0, "receiveStatusName", "Claim");
        gifts.add(gift);
        return gift;
    }

    static Map<String, Object> find(List<Map<String, Object>> list, String key, String id) {
        for (Map<String, Object> item : list) if (String.valueOf(item.get(key)).equals(id)) return item;
        return null;
    }

    /** Bills (the paid orders of a month), lottery prizes and the daily sign-in's gifts. */
    private static void prizes(StubServer s) {
        on(s, "getBillCustList", (user, mine, r) -> {
            List<Map<String, Object>> bills = new ArrayList<>();
            double sum = 0;
            for (Map<String, Object> order : billsOf(s, user)) {
                Map<String, Object> bill = orderInfo(s, order);
                String paid = String.valueOf(order.get("payTime"));
                if (order.get("payTime") != null && (r.get("month") == null || paid.startsWith(r.get("month")))) {
                    sum += Double.parseDouble(String.valueOf(bill.get("payMoney")));
                    bills.add(map("billId", bill.get("billId"), "orderSn", bill.get("orderSn"), "busName", bill.get("busName"),
                            "busLogo", bill.get("busLogo"), "payTime", paid, "payMoney", bill.get("payMoney"), "isComment", 0));
                }
            }
            return Accounts.ok("", "sumMoney", String.format(java.util.Locale.ROOT, "%.2f", sum),
                    "page", map("queryList", page(bills, pageNum(r)), "pageCount", pages(bills)));
        });
        on(s, "getUserLotteryRecordPage", (user, mine, r) -> Accounts.ok("", "queryList", page(mine.lotteries, pageNum(r)),
                "pageCount", pages(mine.lotteries)));
        // Claiming a prize: points go to the user's points at once; goods are sent to the address given.
        on(s, "receiveLotteryReward", (user, mine, r) -> {
            Map<String, Object> prize = find(mine.lotteries, "lotteryRecordId", r.get("lotteryRecordId"));
            if (prize == null || !Integer.valueOf(-1).equals(prize.get("receiveStatus"))) {
                return Accounts.fail(1, prize == null ? "No such prize" : "The prize has been claimed");
            }
            if ("POINTS".equals(prize.get("itemType"))) {
                addPoints(s, user, Integer.parseInt((String) prize.get("points")), "Lottery");
            } else {
                for (String key : new String[]{"addressee", "mobile", "provinceName", "cityName", "regionName", "address"}) {
                    if (r.get(key) == null || r.get(key).isEmpty()) return Accounts.fail(1, "Missing " + key);
                    prize.put(key, r.get(key));
                }
            }
            prize.put("receiveStatus", "POINTS".equals(prize.get("itemType")) ? 2 : 0);
            prize.put("receiveStatusName", "Claimed");
            return Accounts.ok("Prize claimed", "shopId", prize.get("shopId"), "shopName", prize.get("shopName"),
                    "shopImg", "", "points", prize.get("points"));
        });
        on(s, "getLotteryRewardOrder", (user, mine, r) -> {
            Map<String, Object> prize = find(mine.lotteries, "lotteryRecordId", r.get("lotteryRecordId"));
            if (prize == null) {
                return Accounts.fail(1, "No such prize");
            }
            Map<String, Object> answer = Accounts.ok("");
            answer.putAll(prize);
            return answer;
        });
        on(s, "checkUserRuleReward", (user, mine, r) -> {
            Map<String, Object> gift = find(mine.signGifts, "userRuleRewardId", r.get("userRuleRewardId"));
            if (gift == null || !Integer.valueOf(0).equals(gift.get("receiveStatus"))) {
                return Accounts.fail(1, gift == null ? "No such gift" : "The gift has been claimed");
            }
            int days = Integer.parseInt((String) gift.get("signModel"));
            return mine.signDays.size() >= days ? Accounts.ok("") : Accounts.fail(1, "Sign in on " + days + " days to claim it");
        });
        on(s, "confirmReceiveReward", (user, mine, r) -> {
            Map<String, Object> gift = find(mine.signGifts, "userRuleRewardId", r.get("userRuleRewardId"));
            Map<String, Object> address = find(mine.addresses, "addrId", r.get("addrId"));
            if (gift == null || address == null || !Integer.valueOf(0).equals(gift.get("receiveStatus"))) {
                return Accounts.fail(1, address == null ? "Please choose an address" : "The gift can't be claimed");
            }
            gift.put("receiveStatus", 1);
            gift.put("receiveStatusName", "Claimed");
            mine.giftOrders.add(0, map("rewardOrderId", gift.get("userRuleRewardId"), "goodsName", gift.get("goodsName"), "goodsImg", "",
                    "addressee", address.get("consignee"), "mobile", address.get("mobile"), "provinceName", address.get("provinceName"),
                    "cityName", address.get("cityName"), "regionName", address.get("regionName"), "address", address.get("address"),
                    "expressSn", "EX" + gift.get("userRuleRewardId"), "expressName", "Stub Express", "orderStatus", 1,
                    "orderStatusName", "Sent", "createTime", now()));
            // sent at once (no one ships it here): orderStatus 1 is on its way, 2 received
            return Accounts.ok("The gift is on its way");
        });
        on(s, "findRewardOrderPageByUserId", (user, mine, r) -> Accounts.ok("", "queryList", page(mine.giftOrders, pageNum(r)),
                "pageCount", pages(mine.giftOrders)));
        on(s, "confirmReceipt", (user, mine, r) -> {
            Map<String, Object> order = find(mine.giftOrders, "rewardOrderId", r.get("rewardOrderId"));
            if (order == null || !Integer.valueOf(1).equals(order.get("orderStatus"))) {
                return Accounts.fail(1, "No gift on its way");
            }
            order.put("orderStatus", 2);
            order.put("orderStatusName", "Received");
            return Accounts.ok("Receipt confirmed");
        });
    }

    static int pages(List<?> all) {
        return (all.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    /** The shops or goods the user keeps: the store and goods pages' favourites (IndexEndpoints toggles them), newest first. */
    static List<String> favourites(StubServer s, User user, boolean shops) {
        List<String> ids = new ArrayList<>((shops ? IndexEndpoints.state(s).favouriteShops : IndexEndpoints.state(s).favouriteGoods)
                .getOrDefault(user.userId, java.util.Set.of()));
        java.util.Collections.reverse(ids);
        return ids;
    }

    private static void settings(StubServer s) {
        on(s, "saveFeedBack", (user, mine, r) -> {
            String remark = r.get("remark");
            if (remark == null || remark.trim().isEmpty()) {
                return Accounts.fail(1, "Feedback is empty");
            }
            mine.feedback.add(remark);
            return Accounts.ok("Thank you for your feedback");
        });
        on(s, "bindUserDeviceNo", (user, mine, r) -> {
            mine.deviceNo = r.get("deviceNo");
            return Accounts.ok("");
        });
        s.on("getServiceInfo", r -> Accounts.ok("", "tel", "400-000-0000", "shopTel", "400-000-0001", "companyTel", "400-000-0002", "qq", "10000"));
        s.on("getAppVersion", r -> {
            Map<String, Object> latest = latestVersion(s);
            String installed = r.get("versionId");
            boolean newer = installed != null && !installed.isEmpty()
                    && (Integer) latest.get("versionInt") > Integer.parseInt(installed);
            Map<String, Object> answer = Accounts.ok("");
            answer.putAll(latest);
            answer.put("isUpdate", newer ? latest.get("isUpdate") : 0);
            return newer ? answer : Accounts.fail(1, "Already the latest version");
        });
        // the package of the latest version, as its downUrl serves it
        s.on("app.apk", r -> "package of version " + latestVersion(s).get("versionVar"));
        s.on("getWithdrawRuleDesc", r -> Accounts.ok("", "articleTitle", "Withdraw rules",
                "articleContent", "Withdrawals of " + r.get("type") + " reach the bank card within three working days."));
        // the help articles by explainType: 1 daily sign-in, 2 and 3 the member rules' two pages
        s.on("findHelpCenterInfo", r -> {
            Map<String, String[]> help = s.state("help", () -> new ConcurrentHashMap<>(Map.of(
                    "1", new String[]{"Daily sign-in", "Sign in once a day for 5 points."},
                    "2", new String[]{"Points", "Each yuan paid and each daily sign-in gives points."},
                    "3", new String[]{"Grades", "Bronze from 0 points, Silver from 100, Gold from 500."})));
            String[] article = help.get(r.get("explainType"));
            return article == null ? Accounts.fail(1, "No such help") : Accounts.ok("", "result", List.of(map("explainTitle",
                    article[0], "explainType", r.get("explainType"), "explainDescribe", article[1])));
        });
    }

    /** The latest version of the app, which tests may change. */
    public static Map<String, Object> latestVersion(StubServer s) {
        return s.state("appVersion", () -> map("versionVar", "1.0", "versionInt", 1,
                "remark", "", "downUrl", s.baseUrl() + "app.apk", "isUpdate", 0));
    }

    private static void accounts(StubServer s) {
        s.on("getValicode", r -> {
            String mobile = r.get("mobile");
            if (mobile == null || mobile.isEmpty()) {
                return Accounts.fail(1, "Mobile number missing");
            }
            Accounts.sendCode(s, mobile);
            return Accounts.ok("Code sent");
        });
        s.on("checkCode", r -> Accounts.checkCode(s, r.get("mobile"), r.get("code"), false)
                ? Accounts.ok("") : Accounts.fail(1, "Wrong verify code"));
        s.on("getRegAgreement", r -> Accounts.ok("", "url", s.baseUrl() + "regAgreement.action"));
        s.on("login", r -> {
            User user = Accounts.byMobile(s, r.get("mobile"));
            if (user == null || user.password == null || !user.password.equals(r.get("password"))) {
                return Accounts.fail(1, "Wrong mobile number or password");
            }
            return signedIn(s, user);
        });
        s.on("register", r -> {
            String mobile = r.get("mobile");
            if (!Accounts.checkCode(s, mobile, r.get("code"), true)) {
                return Accounts.fail(1, "Wrong verify code");
            }
            User user = Accounts.create(s, mobile, r.get("password"));
            if (user == null) {
                return Accounts.fail(1, "Mobile number already registered");
            }
            return signedIn(s, user);
        });
        s.on("loginByValicode", r -> {
            User user = byCode(s, r);
            return user == null ? Accounts.fail(1, "Wrong verify code") : signedIn(s, user);
        });
        s.on("oauthLogin", r -> {
            String openId = r.get("openId");
            if (openId == null || openId.isEmpty()) {
                return Accounts.fail(1, r.get("type"));
            }
            User user = Accounts.byOpenId(s, openId);
            if (user == null) {
                // not bound to a mobile number yet: no token, the app asks for one
                return Accounts.ok("", "userId", openId, "nickName", r.get("nickName"), "headImg", r.get("headImg"));
            }
            return signedIn(s, user);
        });
        s.on("oauthBindUser", r -> {
            User user = byCode(s, r);
            if (user == null) {
                return Accounts.fail(1, "Wrong verify code");
            }
            user.openId = r.get("openId");
            return signedIn(s, user);
        });
        s.on("initPassword", r -> {
            String mobile = r.get("mobile");
            User user = Accounts.byMobile(s, mobile);
            if (user == null) {
                return Accounts.fail(1, "Mobile number not registered");
            }
            if (!Accounts.checkCode(s, mobile, r.get("code"), true)) {
                return Accounts.fail(1, "Wrong verify code");
            }
            user.password = r.get("password");
            return Accounts.ok("Password reset");
        });
        s.on("exit", r -> {
            User user = Accounts.userOf(s, r);
            if (user != null) {
                Accounts.signOut(s, user);
            }
            return Accounts.ok("");
        });
        s.on("saveUser", r -> {
            User user = Accounts.userOf(s, r);
            if (user == null) {
                return Accounts.signedOut();
            }
            Map<String, String> p = r.params;
            if (p.containsKey("headImg")) user.headImg = p.get("headImg");
            if (p.containsKey("nickName")) user.nickName = p.get("nickName");
            if (p.containsKey("realName")) user.realName = p.get("realName");
            return Accounts.ok("Saved");
        });
        s.on("updatePassword", r -> {
            User user = Accounts.userOf(s, r);
            if (user == null) {
                return Accounts.signedOut();
            }
            if (user.password != null && !user.password.equals(r.get("oldPassword"))) {
                return Accounts.fail(1, "Wrong old password");
            }
            user.password = r.get("password");
            return Accounts.ok("Password changed");
        });
        s.on("initWithdrawPwd", r -> {
            User user = Accounts.userOf(s, r);
            if (user == null) {
                return Accounts.signedOut();
            }
            if (!Accounts.checkCode(s, user.mobile, r.get("code"), true)) {
                return Accounts.fail(1, "Wrong verify code");
            }
            user.payPassword = r.get("password");
            return Accounts.ok("Payment password set");
        });
        s.on("getUserInfo", r -> {
            User user = Accounts.userOf(s, r);
            return user == null ? Accounts.signedOut() : user.toMap();
        });
    }

    /** The user of the request's mobile number (created on first use) when its verify code matches, else null. */
    private static User byCode(StubServer s, StubServer.Request r) {
        String mobile = r.get("mobile");
        if (!Accounts.checkCode(s, mobile, r.get("code"), true)) {
            return null;
        }
        User user = Accounts.byMobile(s, mobile);
        return user != null ? user : Accounts.create(s, mobile, null);
    }

    private static Map<String, Object> signedIn(StubServer s, User user) {
        Accounts.signIn(s, user);
        return user.toMap();
    }
}
