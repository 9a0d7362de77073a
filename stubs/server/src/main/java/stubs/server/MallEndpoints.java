/*
 * Answers the app's mall, flash-sale, cart and payment actions from one in-memory State, which
 * register installs as handlers on the StubServer and which every handler reaches through
 * state(s). Cart lines, reminder ids and order ids all draw numbers from that State's one counter,
 * which starts at 100. A cart purchase runs through getBillPayMoney, which prices the goods chosen
 * for one shop and takes off a usable ticket, then doPay, which places the order, hands it to the
 * shop's merchant and drops those goods from the cart. In this file an order becomes paid only
 * when alipayNotify finds it unpaid, with a TRADE_SUCCESS status and a matching amount, and calls
 * paid, which also books a bill at shops of the partners' network. Requests without a goods
 * parameter go to the shop-bill handlers of IndexEndpoints instead.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static stubs.server.StubServer.map;

/**
 * Endpoints of the mall tab (categories, themes, goods near a place, the mall's home modules,
 * flash sales and their reminders) and of the cart and its payment (cart lines, settlement, pay
 * types, orders). The catalogue is kept in memory and filled once with a few goods; carts and
 * orders belong to the signed-in user of the request.
 */
public final class MallEndpoints {

    /** The mall's goods list pages on while a page comes back full, at 20 goods. */
    static final int PAGE_SIZE = 20;

    /** One goods of the catalogue. */
    public static class Goods {
        public String goodsId, goodsName;
        public String price, priceOld, cateId, themeId, shopId, shopName;
        int saleNum;
        long createTime;
        double longitude, latitude;

        Map<String, Object> toMap(double fromLongitude, double fromLatitude) {
            return map("goodsId", goodsId, "goodsName", goodsName, "imgUrl", "", "price", price,
                    "priceOld", priceOld, "saleNum", String.valueOf(saleNum), "shopId", shopId,
                    "shopName", shopName,
                    "kmDistance", String.format(Locale.ROOT, "%.1f", distance(fromLongitude, fromLatitude)));
        }

        double distance(double fromLongitude, double fromLatitude) {
            double dLat = Math.toRadians(latitude - fromLatitude);
            double dLng = Math.toRadians(longitude - fromLongitude);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(fromLatitude))
                    * Math.cos(Math.toRadians(latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        }
    }

    /** One flash-sale goods of a session, and who asked to be reminded of it. */
    public static class SaleGoods {
        String listId, buyId;
        public Goods goods;
        int storageNum;
        public final Map<String, String> remindIds = new LinkedHashMap<>();
    }

    /** One line of a user's cart. */
    public static class CartLine {
        public String cartId;
        public Goods goods;
        public int num;
    }

    public static class State {
        public final Map<String, String> categories = new LinkedHashMap<>();
        final Map<String, String> themes = new LinkedHashMap<>();
        public final List<Goods> goods = new CopyOnWriteArrayList<>();
        final List<Map<String, Object>> sessions = new CopyOnWriteArrayList<>();
        public final List<SaleGoods> saleGoods = new CopyOnWriteArrayList<>();
        public final Map<String, List<CartLine>> carts = new LinkedHashMap<>();
        public final List<Map<String, Object>> orders = new CopyOnWriteArrayList<>();
        final AtomicInteger ids = new AtomicInteger(100);
    }

    private MallEndpoints() {
    }

    public static State state(StubServer s) {
        return s.state("mall", MallEndpoints::seed);
    }

    /**
     * The catalogue the server starts with: two categories of goods and the two whose pages the mall shows
     * itself (BUY the flash sale, AGENT the picks), a theme, six goods of two shops, one flash sale.
     */
    private static State seed() {
        State st = new State();
        st.categories.put("1", "Fruit");
        st.categories.put("2", "Snacks");
        st.categories.put("BUY", "Flash sale");
        st.categories.put("AGENT", "Picks");
        st.themes.put("1", "Autumn harvest");
        String[][] rows = {
                {"Apple", "5.50", "6.00", "1", "1", "Green Grocer", "30"},
                {"Pear", "4.00", "", "1", "1", "Green Grocer", "12"},
                {"Orange", "7.20", "8.00", "1", "", "Green Grocer", "55"},
                {"Peanuts", "12.00", "", "2", "1", "Corner Shop", "8"},
                {"Crackers", "3.50", "4.50", "2", "", "Corner Shop", "90"},
                {"Chocolate", "15.00", "", "2", "", "Corner Shop", "21"},
        };
        for (int i = 0; i < rows.length; i++) {
            Goods g = new Goods();
            g.goodsId = String.valueOf(i + 1);
            g.goodsName = rows[i][0];
            g.price = rows[i][1];
            g.priceOld = rows[i][2];
            g.cateId = rows[i][3];
            g.themeId = rows[i][4];
            g.shopName = rows[i][5];
            g.shopId = "Corner Shop".equals(g.shopName) ? "2" : "1";
            g.saleNum = Integer.parseInt(rows[i][6]);
            g.createTime = i;
            g.longitude = 121.48 + 0.01 * Integer.parseInt(g.shopId);
            g.latitude = 31.23;
            st.goods.add(g);
        }
        long now = System.currentTimeMillis();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        st.sessions.add(map("buyId", "1", "buyDate", day.format(new Date(now)), "buyTime", "10:00",
                "timeStatus", 1, "timeStatusStr", "On sale", "beginTime", time(now - 3600_000L),
                "endTime", time(now + 3600_000L), "remark", ""));
        st.sessions.add(map("buyId", "2", "buyDate", day.format(new Date(now)), "buyTime", "20:00",
                "timeStatus", 0, "timeStatusStr", "Upcoming", "beginTime", time(now + 7200_000L),
                "endTime", time(now + 10800_000L), "remark", ""));
        for (int i = 0; i < 2; i++) {
            SaleGoods sale = new SaleGoods();
            sale.listId = String.valueOf(i + 1);
            sale.buyId = String.valueOf(i + 1);
            sale.goods = st.goods.get(i * 3);
            sale.storageNum = 10;
            st.saleGoods.add(sale);
        }
        return st;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    static Map<String, Object> ok(Object... keysAndValues) {
        return Accounts.ok("", keysAndValues);
    }

    static Map<String, Object> fail(int code, String message) {
        return Accounts.fail(code, message);
    }

    static double number(String text, double otherwise) {
        try {
            return text == null || text.isEmpty() ? otherwise : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static Goods goods(State st, String goodsId) {
        for (Goods g : st.goods) {
            if (g.goodsId.equals(goodsId)) {
                return g;
            }
        }
        return null;
    }

    /** The cart of the request's signed-in user, or null when it has none. */
    static List<CartLine> cartOf(StubServer s, StubServer.Request r) {
        Accounts.User user = Accounts.userOf(s, r);
        if (user == null) {
            return null;
        }
        State st = state(s);
        synchronized (st.carts) {
            return st.carts.computeIfAbsent(user.userId, k -> new CopyOnWriteArrayList<>());
        }
    }

    static CartLine line(List<CartLine> cart, String cartId) {
        for (CartLine line : cart) {
            if (line.cartId.equals(cartId)) {
                return line;
            }
        }
        return null;
    }

    static void register(StubServer s) {
        mall(s);
        flashSale(s);
        cart(s);
        pay(s);
    }

    private static void mall(StubServer s) {
        s.on("getMallHomeGoodsCategoryList", r -> {
            List<Object> result = new ArrayList<>();
            state(s).categories.forEach((id, name) -> result.add(map("cateId", id, "cateName", name)));
            return ok("result", result);
        });
        s.on("getRegionThemeByRegion", r -> {
            List<Object> result = new ArrayList<>();
            state(s).themes.forEach((id, title) -> result.add(map("themeId", id, "imgUrl", "", "title", title)));
            return ok("result", result);
        });
        s.on("geoShopGoodsList", r -> {
            double lng = number(r.get("longitude"), 0), lat = number(r.get("latitude"), 0);
            String keywords = r.get("keywords"), cateId = r.get("cateId");
            List<Goods> found = new ArrayList<>();
            for (Goods g : state(s).goods) {
                if ((keywords == null || g.goodsName.toLowerCase(Locale.ROOT).contains(keywords.toLowerCase(Locale.ROOT)))
                        && (cateId == null || cateId.isEmpty() || cateId.equals(g.cateId))) {
                    found.add(g);
                }
            }
            sort(found, r.get("sort"), r.get("order"), lng, lat);
            int pageNum = (int) number(r.get("pageNum"), 1);
            int pageCount = (found.size() + PAGE_SIZE - 1) / PAGE_SIZE;
            List<Object> page = new ArrayList<>();
            for (int i = (pageNum - 1) * PAGE_SIZE; i >= 0 && i < Math.min(found.size(), pageNum * PAGE_SIZE); i++) {
                page.add(found.get(i).toMap(lng, lat));
            }
            return ok("shopGoodsPointList", page, "pageCount", pageCount,
                    "shopGoodsPointNearQuery", map("pageNum", pageNum, "totalPage", pageCount));
        });
        s.on("getRegionThemeGoodsByThemeId", r -> {
            double lng = number(r.get("longitude"), 0), lat = number(r.get("latitude"), 0);
            List<Goods> found = new ArrayList<>();
            for (Goods g : state(s).goods) {
                if (g.themeId.equals(r.get("themeId"))) {
                    found.add(g);
                }
            }
            sort(found, r.get("sort"), r.get("order"), lng, lat);
            List<Object> result = new ArrayList<>();
            found.forEach(g -> result.add(g.toMap(lng, lat)));
            return ok("result", result);
        });
        s.on("getMallHome", r -> {
            State st = state(s);
            // banners open the shops of the catalogue, activities the flash-sale tab at a session (types the recommend page routes)
            List<Object> banners = new ArrayList<>();
            for (IndexEndpoints.Shop shop : IndexEndpoints.state(s).shops) {
                if (st.goods.stream().anyMatch(g -> g.shopId.equals(shop.shopId))) {
                    banners.add(map("bannerId", shop.shopId, "bannerImg", "", "bannerTitle", shop.shopName, "bannerType", "SHOP",
                            "bannerUrl", "", "relationId", shop.shopId));
                }
            }
            List<Object> activities = new ArrayList<>();
            for (Map<String, Object> session : st.sessions) {
                activities.add(map("bannerId", session.get("buyId"), "bannerImg", "", "sort", 1, "bannerTitle", session.get("timeStatusStr"),
                        "subTitle", session.get("buyTime"), "bannerType", "BUY", "bannerUrl", "", "relationId", session.get("buyId"),
                        "currentTime", time(System.currentTimeMillis()), "lastBuyTime", session.get("endTime")));
            }
            Goods top = st.goods.get(0);
            List<Object> modules = new ArrayList<>();
            modules.add(map("homeType", "BANNER", "res", s.gson.toJson(banners)));
            modules.add(map("homeType", "ACTIVITY", "res", s.gson.toJson(activities)));
            modules.add(map("homeType", "GOODS", "res", s.gson.toJson(map("goodsId", top.goodsId,
                    "subTitle", top.shopName, "bannerImg", "", "bannerTitle", top.goodsName, "bannerType", "GOODS",
                    "priceOld", top.priceOld, "price", top.price, "saleNum", top.saleNum, "tags", new ArrayList<>()))));
            return ok("result", modules);
        });
    }

    /** Sorts by the app's sort keys (createTime, price, saleNum; Asc or Desc); none sorts by distance. */
    static void sort(List<Goods> goods, String sort, String order, double lng, double lat) {
        Comparator<Goods> by;
        if ("price".equals(sort)) {
            by = Comparator.comparingDouble(g -> number(g.price, 0));
        } else if ("saleNum".equals(sort)) {
            by = Comparator.comparingInt(g -> g.saleNum);
        } else if ("createTime".equals(sort)) {
            by = Comparator.comparingLong(g -> g.createTime);
        } else {
            by = Comparator.comparingDouble(g -> g.distance(lng, lat));
        }
        goods.sort("Desc".equals(order) ? by.reversed() : by);
    }

    private static void flashSale(StubServer s) {
        s.on("getTodayMallRushBuy", r -> {
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map<String, Object> session : state(s).sessions) {
                Map<String, Object> item = new LinkedHashMap<>(session);
                item.put("currentTime", time(System.currentTimeMillis()));
                result.add(item);
            }
            return ok("result", result);
        });
        s.on("getMallRushBuyGoodsList", r -> {
            Accounts.User user = Accounts.userOf(s, r);
            List<Object> result = new ArrayList<>();
            for (SaleGoods sale : state(s).saleGoods) {
                if (sale.buyId.equals(r.get("buyId"))) {
                    Goods g = sale.goods;
                    result.add(map("buyId", sale.buyId, "listId", sale.listId, "goodsId", g.goodsId,
                            "goodsName", g.goodsName, "imgUrl", "", "price", g.price, "priceOld", g.priceOld,
                            "storageNum", sale.storageNum, "saleNum", g.saleNum, "remindNum", sale.remindIds.size(),
                            "isRemindRush", user != null && sale.remindIds.containsKey(user.userId) ? 1 : 0, "remark", ""));
                }
            }
            return ok("result", result);
        });
        s.on("remindRushBuy", r -> {
            SaleGoods sale = saleGoods(s, r);
            Accounts.User user = Accounts.userOf(s, r);
            if (user == null) {
                return Accounts.signedOut();
            }
            if (sale == null) {
                return fail(1, "No such flash sale goods");
            }
            String remindId = String.valueOf(state(s).ids.incrementAndGet());
            sale.remindIds.put(user.userId, remindId);
            long begin = 0;
            for (Map<String, Object> session : state(s).sessions) {
                if (sale.buyId.equals(session.get("buyId"))) {
                    begin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
                            .parse((String) session.get("beginTime")).getTime();
                }
            }
            return ok("timeBetween", (int) Math.max(0, (begin - System.currentTimeMillis()) / 1000),
                    "title", sale.goods.goodsName, "body", sale.goods.goodsName + " is on sale now",
                    "userInfo", map("goodsId", sale.goods.goodsId, "remindId", remindId));
        });
        s.on("removeMallRushBuyGoods", r -> {
            SaleGoods sale = saleGoods(s, r);
            Accounts.User user = Accounts.userOf(s, r);
            String remindId = sale == null || user == null ? null : sale.remindIds.remove(user.userId);
            return remindId == null ? fail(1, "No reminder set") : ok("remindId", remindId);
        });
    }

    static SaleGoods saleGoods(StubServer s, StubServer.Request r) {
        for (SaleGoods sale : state(s).saleGoods) {
            if (sale.listId.equals(r.get("mallRushBuyGoodsId")) && sale.goods.goodsId.equals(r.get("goodsId"))) {
                return sale;
            }
        }
        return null;
    }

    private static void cart(StubServer s) {
        s.on("addBuyCart", r -> {
            List<CartLine> cart = cartOf(s, r);
            Goods g = goods(state(s), r.get("goodsId"));
            int num = (int) number(r.get("num"), 0);
            if (cart == null) {
                return Accounts.signedOut();
            }
            if (g == null || num <= 0) {
                return fail(1, "No such goods");
            }
            for (CartLine line : cart) {
                if (line.goods == g) {
                    line.num += num;
                    return ok();
                }
            }
            CartLine line = new CartLine();
            line.cartId = String.valueOf(state(s).ids.incrementAndGet());
            line.goods = g;
            line.num = num;
            cart.add(line);
            return ok();
        });
        s.on("getBuyCartList", r -> {
            List<CartLine> cart = cartOf(s, r);
            if (cart == null) {
                return Accounts.signedOut();
            }
            Map<String, Map<String, Object>> shops = new LinkedHashMap<>();
            for (CartLine line : cart) {
                Goods g = line.goods;
                Map<String, Object> shop = shops.computeIfAbsent(g.shopId, k -> map("shopId", g.shopId,
                        "shopName", g.shopName, "goodsLists", new ArrayList<>()));
                @SuppressWarnings("unchecked")
                List<Object> lines = (List<Object>) shop.get("goodsLists");
                lines.add(map("goodsId", g.goodsId, "goodsName", g.goodsName, "imgUrl", "", "price", g.price,
                        "priceOld", g.priceOld, "goodsNum", String.valueOf(line.num), "cartId", line.cartId,
                        "shopId", g.shopId, "remark", ""));
            }
            return ok("result", new ArrayList<>(shops.values()));
        });
        s.on("updateCartNum", r -> {
            List<CartLine> cart = cartOf(s, r);
            if (cart == null) {
                return Accounts.signedOut();
            }
            CartLine line = line(cart, r.get("cartId"));
            int num = (int) number(r.get("num"), 0);
            if (line == null) {
                return fail(1, "No such cart line");
            }
            if (num < 1 || num > 999) {
                return fail(1, "Quantity must be between 1 and 999");
            }
            line.num = num;
            return fail(0, "Quantity changed");
        });
        s.on("delBuyCart", r -> {
            List<CartLine> cart = cartOf(s, r);
            if (cart == null) {
                return Accounts.signedOut();
            }
            CartLine line = line(cart, r.get("cartId"));
            return line != null && cart.remove(line) ? fail(0, "Deleted") : fail(1, "No such cart line");
        });
    }

    /** The goods of a settlement: the {@code goods} parameter maps goodsId to quantity, each a line of the cart. */
    static Map<Goods, Integer> chosen(StubServer s, StubServer.Request r) {
        Map<Goods, Integer> chosen = new LinkedHashMap<>();
        String text = r.get("goods");
        if (text == null || text.isEmpty()) {
            return chosen;
        }
        JsonElement json = new JsonParser().parse(text);
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                Goods g = goods(state(s), e.getKey());
                if (g != null && g.shopId.equals(r.get("shopId"))) {
                    chosen.put(g, (int) number(e.getValue().getAsString(), 0));
                }
            }
        } else if (json.isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                Goods g = goods(state(s), item.get("goodsId").getAsString());
                if (g != null && g.shopId.equals(r.get("shopId"))) {
                    chosen.put(g, (int) number(item.get("goodsNum").getAsString(), 0));
                }
            }
        }
        return chosen;
    }

    static double total(Map<Goods, Integer> chosen) {
        double total = 0;
        for (Map.Entry<Goods, Integer> e : chosen.entrySet()) {
            total += number(e.getKey().price, 0) * e.getValue();
        }
        return Math.round(total * 100) / 100.0;
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    static double discount(IndexEndpoints.Ticket ticket) {
        return ticket == null ? 0 : number(ticket.sumMoney, 0);
    }

    /**
     * Places an order of the buyer at a shop: one map, which the buyer's list holds under its orderId and the
     * shop's merchant under the shop's own billId, so that each change of its state shows on both sides. A
     * bill paid in the shop (STORE) reaches the merchant once it is paid.
     */
    static Map<String, Object> place(StubServer s, Accounts.User buyer, String shopId, String billType, double billMoney,
                                     double payMoney, List<Map<String, Object>> billGoods, List<Map<String, Object>> into) {
        Map<String, Object> order = map("orderId", String.valueOf(state(s).ids.incrementAndGet()), "userId", buyer.userId,
                "shopId", shopId, "billType", billType, "billGoods", billGoods, "billMoney", money(billMoney),
                "payMoney", money(payMoney), "discountMoney", money(billMoney - payMoney), "doStatusSys", 0,
                "createTime", time(System.currentTimeMillis()));
        if (!"STORE".equals(billType)) {
            order = toShop(s, buyer, order);
        }
        into.add(order);
        return order;
    }

    /** The shop's merchant takes the order: the shop keeps the order's own map (with the shop's billId and number). */
    static Map<String, Object> toShop(StubServer s, Accounts.User buyer, Map<String, Object> order) {
        IndexEndpoints.Shop listed = IndexEndpoints.shop(s, (String) order.get("shopId"));
        Map<String, Object> entry = listed == null ? map("shopId", order.get("shopId")) : map("shopId", listed.shopId,
                "shopName", listed.shopName, "logo", listed.logo, "address", listed.address, "telphone", listed.telphone);
        @SuppressWarnings("unchecked")
        Map<String, Object> held = BusinessEndpoints.addOrder(BusinessEndpoints.shopOf(s, entry), buyer,
                (String) order.get("payMoney"), (List<Map<String, Object>>) order.get("billGoods"));
        held.putAll(order);
        return held;
    }

    /** An order of any buyer by its orderId: the cart's orders and the bills paid in shops. */
    static Map<String, Object> order(StubServer s, String orderId) {
        for (List<Map<String, Object>> list : List.of(state(s).orders, IndexEndpoints.state(s).orders)) {
            for (Map<String, Object> order : list) {
                if (String.valueOf(order.get("orderId")).equals(orderId)) {
                    return order;
                }
            }
        }
        return null;
    }

    /**
     * An order is paid: the buyer's and the merchant's order (a bill paid in a shop is done at once, goods
     * wait for delivery) and, at a shop of the partners' network, the network's bill that gives the partner
     * and its company their rebates.
     */
    static void paid(StubServer s, Map<String, Object> order, String payType) {
        Accounts.User buyer = Accounts.byId(s, (String) order.get("userId"));
        if (!order.containsKey("billId")) {
            List<Map<String, Object>> bills = IndexEndpoints.state(s).orders;
            Map<String, Object> held = toShop(s, buyer, order);
            bills.set(bills.indexOf(order), held);
            order = held;
        }
        String payTime = time(System.currentTimeMillis());
        order.putAll(map("payTime", payTime, "payType", payType, "doStatusSys", "STORE".equals(order.get("billType")) ? 99 : 10));
        PartnerEndpoints.Network network = PartnerEndpoints.network(s);
        if (network.shops.containsKey(order.get("shopId"))) {
            PartnerEndpoints.Bill bill = PartnerEndpoints.pay(s, (String) order.get("shopId"), buyer.mobile, (String) order.get("payMoney"), payTime);
            bill.orderSn = (String) order.get("orderSn");
            bill.billType = (String) order.get("billType");
            bill.payType = payType;
            bill.billMoney = new java.math.BigDecimal((String) order.get("billMoney"));
            network.members.get(bill.userId).nickName = buyer.nickName;
        }
    }

    /** What the Alipay client starts from: the order string, which the app reads as the answer's message, naming where the payment service sends its notice. */
    static Map<String, Object> alipayOrder(StubServer s, String orderId, Object money) {
        // The string has only out_trade_no, total_amount and notify_url and no signature, unlike
        // Alipay's app payment, whose order string carries these inside biz_content beside app_id,
        // method and the merchant's signature.
        return Accounts.ok("out_trade_no=" + orderId + "&total_amount=" + money + "&notify_url="
                + java.net.URLEncoder.encode(s.baseUrl() + "alipayNotify.action", java.nio.charset.StandardCharsets.UTF_8));
    }

    private static void pay(StubServer s) {
        s.on("getPayTypeByApp", r -> {
            List<Object> result = new ArrayList<>();
            for (String type : new String[]{"alipay", "wechat", "SHANGYX_UNION"}) {
                result.add(map("appCode", r.get("appCode"), "payType", type));
            }
            return ok("result", result);
        });
        // a shop's bill (index) sends no goods; the cart always sends them, with its billMoney too
        s.on("getBillPayMoney", r -> {
            if (r.get("goods") == null) {
                return IndexEndpoints.billPayMoney(s, r);
            }
            if (cartOf(s, r) == null) {
                return Accounts.signedOut();
            }
            Map<Goods, Integer> chosen = chosen(s, r);
            if (chosen.isEmpty()) {
                return fail(1, "No goods chosen");
            }
            List<Object> lines = new ArrayList<>();
            for (Map.Entry<Goods, Integer> e : chosen.entrySet()) {
                Goods g = e.getKey();
                lines.add(map("goodsId", g.goodsId, "goodsName", g.goodsName, "imgUrl", "", "price", g.price,
                        "priceOld", g.priceOld, "goodsNum", String.valueOf(e.getValue()), "shopId", g.shopId));
            }
            // the coupon's money comes off as it does off a shop's bill
            Accounts.User user = Accounts.userOf(s, r);
            IndexEndpoints.Ticket ticket = IndexEndpoints.usableTicket(s, user, r.get("shopId"), r.get("ticketId"), total(chosen));
            // the goods go to the user's default address unless the buyer picks another
            Map<String, Object> defaultAddress = null;
            for (Map<String, Object> address : MineEndpoints.mineOf(s, user).addresses) {
                if (Integer.valueOf(1).equals(address.get("isDefault"))) {
                    defaultAddress = address;
                }
            }
            return ok("goodsList", lines, "postage", 0, "discountMoney", money(discount(ticket)), "rateName", "", "rateMoney", "0.00",
                    "ticket", ticket == null ? null : IndexEndpoints.ticket(s, ticket), "billMoney", money(total(chosen)),
                    "payMoney", money(total(chosen) - discount(ticket)), "rate", 1, "defaultAddr", defaultAddress);
        });
        s.on("doPay", r -> {
            if (r.get("goods") == null) {
                return IndexEndpoints.storePay(s, r);
            }
            List<CartLine> cart = cartOf(s, r);
            if (cart == null) {
                return Accounts.signedOut();
            }
            Map<Goods, Integer> chosen = chosen(s, r);
            if (chosen.isEmpty()) {
                return fail(1, "No goods chosen");
            }
            Accounts.User user = Accounts.userOf(s, r);
            if (r.get("addrId") == null || r.get("addrId").isEmpty()) {
                return fail(1, "Please choose an address");
            }
            IndexEndpoints.Ticket ticket = IndexEndpoints.usableTicket(s, user, r.get("shopId"), r.get("ticketId"), total(chosen));
            IndexEndpoints.useTicket(s, user, ticket);
            List<Map<String, Object>> billGoods = new ArrayList<>();
            chosen.forEach((g, num) -> billGoods.add(map("goodsId", g.goodsId, "goodsName", g.goodsName, "goodsImg", "", "price", g.price,
                    "priceOld", g.priceOld, "num", num, "sumMoney", money(number(g.price, 0) * num))));
            String payType = r.get("payType");
            Map<String, Object> order = place(s, user, r.get("shopId"), "ONLINE", total(chosen), total(chosen) - discount(ticket), billGoods, state(s).orders);
            order.putAll(map("payType", payType, "remark", r.get("remark"), "ticketId", ticket == null ? null : ticket.ticketId,
                    "addrId", r.get("addrId")));
            // it goes to the address the buyer chose, under the names the buyer's and the merchant's order beans read
            Map<String, Object> address = MineEndpoints.find(MineEndpoints.mineOf(s, user).addresses, "addrId", r.get("addrId"));
            if (address != null) {
                order.putAll(map("addrProvinceName", address.get("provinceName"), "addrCityName", address.get("cityName"),
                        "addrRegionName", address.get("regionName"), "address", address.get("address"),
                        "linkman", address.get("consignee"), "mobile", address.get("mobile")));
            }
            String orderId = (String) order.get("orderId"), money = (String) order.get("payMoney");
            // the ordered goods leave the cart once the order stands
            cart.removeIf(line -> chosen.containsKey(line.goods));
            if ("SHANGYX_UNION".equalsIgnoreCase(payType)) {
                return ok("merchantId", "stub", "outOrderId", orderId, "transAmt", money,
                        "notifyUrl", s.baseUrl() + "unionPayNotify.action", "outAcctId", user.userId,
                        "subject", "Order " + orderId, "body", "Order " + orderId, "signType", "MD5",
                        "sign", Integer.toHexString((orderId + money).hashCode()), "inputCharset", "UTF-8",
                        "service", "pay", "version", "1.0", "payMethod", "UNION",
                        "h5Url", s.baseUrl() + "unionPayPage.action");
            }
            if ("wechat".equalsIgnoreCase(payType) || "shangyx_wechat".equalsIgnoreCase(payType)) {
                // Here appid and partnerid are fixed and sign is the hex of the orderId's Java
                // hash code, unlike WeChat Pay, where these fields come from the merchant's
                // account and the sign is computed over all of them with the merchant's key.
                return ok("appid", "stub", "partnerid", "stub", "prepayid", orderId, "package", "Sign=WXPay",
                        "noncestr", orderId, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                        "sign", Integer.toHexString(orderId.hashCode()));
            }
            return alipayOrder(s, orderId, money);
        });
        // the payment service's notice that an order is paid: the Alipay stand-in posts it to the order string's notify_url
        s.on("alipayNotify", r -> {
            Map<String, Object> order = order(s, r.get("out_trade_no"));
            if (order == null || order.get("payTime") != null || !"TRADE_SUCCESS".equals(r.get("trade_status"))
                    || number(r.get("total_amount"), -1) != number(String.valueOf(order.get("payMoney")), 0)) {
                return "fail";
            }
            paid(s, order, "ALIPAY");
            return "success";
        });
        // a lottery draw is offered for the order the user paid last
        s.on("findLotteryInfo", r -> {
            Accounts.User user = Accounts.userOf(s, r);
            if (user == null) {
                return Accounts.signedOut();
            }
            for (Map<String, Object> order : MineEndpoints.ordersOf(s, user)) {
                if (order.get("payTime") != null) {
                    return ok("id", order.get("orderId"), "lotteryName", "Order lottery", "lotteryImg", "",
                            "lotteryUrl", s.baseUrl() + "lottery.action?orderId=" + order.get("orderId"));
                }
            }
            return fail(1, "No lottery");
        });
        // the union pay gateway is a billing service: its page stands in and never takes the payment
        s.on("unionPayPage", r -> "<html><body>Payment not taken: order " + r.get("outOrderId") + " stays unpaid.</body></html>");
    }
}
