package stubs.server;

import static stubs.server.Accounts.fail;
import static stubs.server.Accounts.ok;
import static stubs.server.StubServer.map;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.server.Accounts.User;

/**
 * Endpoints of the index tab and the store side: banners, shop categories, business circles, life guide
 * articles, shops near a point with their filters, shop info and details, favourites, coupons and the
 * shops coming soon. Shops, articles and coupons are kept in the server's memory; each user's
 * favourites, likes and drawn coupons too.
 */
public final class IndexEndpoints {

    /** A page of shops; the app takes a shorter page as the last one. */
    static final int PAGE_SIZE = 20;

    /** One shop. */
    public static class Shop {
        String shopId, shopName, logo = "", remark, mainBusiness, address, telphone, businessStart, businessEnd;
        String cateId, areaId, regionId;
        double grade, longitude, latitude;
        long createTime;
        public final List<String> images = new ArrayList<>();

        /** Metres to a point, on a sphere of the earth's radius. */
        double distance(double fromLongitude, double fromLatitude) {
            double dLat = Math.toRadians(latitude - fromLatitude);
            double dLng = Math.toRadians(longitude - fromLongitude);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(fromLatitude))
                    * Math.cos(Math.toRadians(latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        }
    }

    /** One coupon a shop gives: money off a bill of at least minUseMoney. */
    static class Ticket {
        String ticketId, shopId, title, remark, sumMoney, minUseMoney, beginTime, endTime;
    }

    static class Article {
        String articleId, type, title, content, headImg = "", createTime;
        final Set<String> likedBy = new LinkedHashSet<>();
    }

    public static class State {
        public final List<Shop> shops = new CopyOnWriteArrayList<>();
        public final List<Shop> comingSoon = new CopyOnWriteArrayList<>();
        public final Map<String, String> categories = new LinkedHashMap<>();
        public final Map<String, String> areas = new LinkedHashMap<>();
        /** The district each business circle lies in. */
        public final Map<String, String> areaRegions = new LinkedHashMap<>();
        public final List<Map<String, Object>> adverts = new CopyOnWriteArrayList<>();
        public final List<Article> articles = new CopyOnWriteArrayList<>();
        public final List<Ticket> tickets = new CopyOnWriteArrayList<>();
        public final Map<String, Set<String>> favouriteShops = new LinkedHashMap<>();
        public final Map<String, Set<String>> favouriteGoods = new LinkedHashMap<>();
        public final Map<String, Set<String>> drawnTickets = new LinkedHashMap<>();
        public final Map<String, Set<String>> usedTickets = new LinkedHashMap<>();
        public final List<Map<String, Object>> orders = new CopyOnWriteArrayList<>();
        public final AtomicInteger ids = new AtomicInteger(1000);
    }

    /** The district the seeded shops stand in. */
    static final String HUANGPU = "310101";

    private IndexEndpoints() {
    }

    public static State state(StubServer s) {
        return s.state("index", IndexEndpoints::seed);
    }

    /**
     * What the server starts with: the two shops of the mall's catalogue (Green Grocer, Corner Shop), a
     * category and a business circle each, a banner, two life guide articles, a coupon of each shop and
     * a shop coming soon.
     */
    private static State seed() {
        State st = new State();
        st.categories.put("1", "Fruit");
        st.categories.put("2", "Snacks");
        st.areas.put("1", "Old Town");
        st.areas.put("2", "Riverside");
        st.areaRegions.put("1", "310101");
        st.areaRegions.put("2", "310101");
        String[][] rows = {{"1", "Green Grocer", "4.5", "Fresh fruit every day"}, {"2", "Corner Shop", "3.8", "Snacks and drinks"}};
        for (String[] row : rows) {
            Shop shop = new Shop();
            shop.shopId = row[0];
            shop.shopName = row[1];
            shop.grade = Double.parseDouble(row[2]);
            shop.remark = row[3];
            shop.mainBusiness = row[3];
            shop.cateId = row[0];
            shop.areaId = row[0];
            shop.address = row[0] + " Main Street";
            shop.telphone = "1380000000" + row[0];
            shop.businessStart = "08:00";
            shop.businessEnd = "22:00";
            shop.longitude = 121.48 + 0.01 * Integer.parseInt(row[0]);
            shop.latitude = 31.23;
            shop.createTime = Integer.parseInt(row[0]);
            shop.regionId = HUANGPU;
            st.shops.add(shop);
            Ticket ticket = new Ticket();
            ticket.ticketId = row[0];
            ticket.shopId = row[0];
            ticket.title = row[1] + " coupon";
            ticket.remark = "";
            ticket.sumMoney = "5.00";
            ticket.minUseMoney = "50.00";
            ticket.beginTime = "2020-01-01";
            ticket.endTime = "2099-12-31";
            st.tickets.add(ticket);
        }
        st.adverts.add(map("advertId", "1", "advertImg", "", "advertTitle", "Green Grocer", "advertType", "SHOP",
                "relationId", "1", "advertUrl", "", "regionId", HUANGPU));
        String[][] guides = {{"1", "Picking ripe fruit", "Look, smell, press gently."}, {"2", "Snacks for a trip", "Pack light."}};
        for (String[] g : guides) {
            Article article = new Article();
            article.articleId = g[0];
            article.type = "guide";
            article.title = g[1];
            article.content = g[2];
            article.createTime = "2020-01-0" + g[0];
            st.articles.add(article);
        }
        Shop soon = new Shop();
        soon.shopId = "3";
        soon.shopName = "Bakery";
        soon.regionId = "320508";
        st.comingSoon.add(soon);
        return st;
    }

    static void register(StubServer s) {
        index(s);
        shops(s);
        articles(s);
        goods(s);
        coordinates(s);
    }

    private static void index(StubServer s) {
        s.on("getHomeBannerByRegion", r -> {
            List<Object> result = new ArrayList<>();
            for (Map<String, Object> advert : state(s).adverts) {
                if (inRegion(r, (String) advert.get("regionId"))) result.add(advert);
            }
            return ok("", "result", result);
        });
        // the index offers the categories of the district's shops
        s.on("getHomeShopCateList", r -> {
            List<Object> result = new ArrayList<>();
            state(s).categories.forEach((id, name) -> {
                if (state(s).shops.stream().anyMatch(shop -> id.equals(shop.cateId) && inRegion(r, shop.regionId))) {
                    result.add(map("cateId", id, "cateName", name, "picUrl", ""));
                }
            });
            return ok("", "result", result);
        });
        s.on("getShopCateList", r -> {
            List<Object> result = new ArrayList<>();
            state(s).categories.forEach((id, name) -> result.add(map("cateId", id, "cateName", name,
                    "childCategories", List.of(map("cateId", id, "cateName", name)))));
            return ok("", "result", result);
        });
        s.on("getBusinessArea", r -> {
            // the circles of the region asked (a district, or the city or province holding it); all where none is asked
            List<Object> result = new ArrayList<>();
            state(s).areas.forEach((id, name) -> {
                if (empty(r.get("regionId")) || RegionEndpoints.within(s, state(s).areaRegions.get(id), r.get("regionId"))) {
                    result.add(map("areaId", id, "areaName", name, "img", ""));
                }
            });
            return ok("", "result", result);
        });
        s.on("getHomeGoodsList", r -> {
            List<Object> result = new ArrayList<>();
            for (MallEndpoints.Goods goods : MallEndpoints.state(s).goods) {
                Shop shop = shop(s, goods.shopId);
                if (shop != null && inRegion(r, shop.regionId)) result.add(map("shopId", goods.shopId, "goodsId", goods.goodsId, "goodsName", goods.goodsName,
                        "status", "1", "saleType", "", "price", goods.price, "priceOld", goods.priceOld, "imgUrl", ""));
            }
            return ok("", "result", result);
        });
        s.on("getComingSoonShop", r -> {
            List<Object> result = new ArrayList<>();
            for (Shop shop : state(s).comingSoon) {
                if (inRegion(r, shop.regionId)) result.add(map("shopName", shop.shopName, "logo", shop.logo));
            }
            return ok("", "queryList", result);
        });
    }

    /**
     * The map service's coordinate conversion (the app's "amap.url" points at it): Baidu coordinates
     * "longitude,latitude" to the Chinese survey system that Amap draws on, by the published offset formula.
     */
    private static void coordinates(StubServer s) {
        s.on("coordinateConvert", r -> {
            String[] parts = r.get("locations") == null ? new String[0] : r.get("locations").split(",");
            // Amap's conversion service also takes gps, mapbar and autonavi coordinates and treats
            // a missing coordsys as autonavi. This stub answers INVALID_PARAMS for anything but
            // baidu, checks no key and sends no infocode with its answers.
            if (parts.length < 2 || !"baidu".equals(r.get("coordsys"))) {
                return map("status", "0", "info", "INVALID_PARAMS");
            }
            // Amap takes up to 40 coordinate pairs joined by "|" and answers them joined by ";".
            // This stub converts only the first pair. If a second pair follows after "|", parts[1]
            // reads like "31.23|121.5", fails to parse, and the latitude falls back to 0.
            double x = number(parts[0], 0) - 0.0065, y = number(parts[1], 0) - 0.006;
            double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000 / 180);
            double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000 / 180);
            return map("status", "1", "info", "ok", "locations",
                    String.format(Locale.ROOT, "%.6f,%.6f", z * Math.cos(theta), z * Math.sin(theta)));
        });
    }

    private static void shops(StubServer s) {
        s.on("geoShopList", r -> {
            fromMerchants(s);
            double longitude = number(r.get("longitude"), 0), latitude = number(r.get("latitude"), 0);
            String areaId = r.get("areaId"), cateId = r.get("cateId"), keywords = r.get("keywords"), sort = r.get("sort");
            List<Shop> found = new ArrayList<>();
            for (Shop shop : state(s).shops) {
                if ((empty(areaId) || areaId.equals(shop.areaId)) && (empty(cateId) || cateId.equals(shop.cateId))
                        && (empty(keywords) || shop.shopName.toLowerCase(Locale.ROOT).contains(keywords.toLowerCase(Locale.ROOT)))) {
                    found.add(shop);
                }
            }
            if ("grade".equals(sort)) {
                found.sort(Comparator.comparingDouble((Shop shop) -> shop.grade).reversed());
            } else if ("createTime".equals(sort)) {
                found.sort(Comparator.comparingLong((Shop shop) -> shop.createTime).reversed());
            } else {
                found.sort(Comparator.comparingDouble(shop -> shop.distance(longitude, latitude)));
            }
            int page = (int) Math.max(1, number(r.get("pageNum"), 1));
            Set<String> favourites = favourites(s, r);
            List<Object> result = new ArrayList<>();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
                Shop shop = found.get(i);
                Map<String, Object> item = summary(s, shop, favourites);
                item.put("distance", String.format(Locale.ROOT, "%.0f", shop.distance(longitude, latitude)));
                result.add(item);
            }
            // the app reads shopPointNearQuery.pageNum as the number of pages
            return ok("", "shopPointList", result, "shopPointNearQuery", map("pageNum", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        });
        s.on("getShopInfo", r -> {
            fromMerchants(s);
            Shop shop = shop(s, r.get("shopId"));
            if (shop == null) {
                return fail(1, "No such shop");
            }
            Map<String, Object> info = summary(s, shop, favourites(s, r));
            List<Object> images = new ArrayList<>();
            for (String image : shop.images) {
                images.add(map("imgUrl", image));
            }
            List<Object> tickets = new ArrayList<>();
            for (Ticket ticket : state(s).tickets) {
                if (ticket.shopId.equals(shop.shopId)) {
                    tickets.add(ticket(s, ticket));
                }
            }
            info.putAll(map("address", shop.address, "telphone", shop.telphone, "shareUrl", shareUrl(s, shop),
                    "imgs", images, "tickets", tickets));
            return info;
        });
        s.on("getShopDetail", r -> {
            Shop shop = shop(s, r.get("shopId"));
            if (shop == null) {
                return fail(1, "No such shop");
            }
            List<Object> images = new ArrayList<>();
            for (String image : shop.images) {
                images.add(map("imgUrl", image));
            }
            return ok("", "result", images);
        });
        s.on("getShareUrl", r -> {
            Shop shop = shop(s, r.get("shopId"));
            return shop == null ? fail(1, "No such shop") : ok("", "url", shareUrl(s, shop));
        });
        s.on("favoritesShop", r -> {
            User user = Accounts.userOf(s, r);
            if (user == null) {
                return Accounts.signedOut();
            }
            if (shop(s, r.get("shopId")) == null) {
                return fail(1, "No such shop");
            }
            Set<String> favourites = favourites(s, r);
            // a second call takes the shop out of the favourites again
            if (favourites.remove(r.get("shopId"))) {
                return ok("Removed from favourites", "isFavorite", 0);
            }
            favourites.add(r.get("shopId"));
            return ok("Added to favourites", "isFavorite", 1);
        });
        s.on("drawTicket", r -> {
            User user = Accounts.userOf(s, r);
            if (user == null) {
                return Accounts.signedOut();
            }
            String ticketId = r.get("ticketId");
            if (ticket(s, ticketId) == null) {
                return fail(1, "No such coupon");
            }
            Set<String> drawn = state(s).drawnTickets.computeIfAbsent(user.userId, k -> new LinkedHashSet<>());
            return drawn.add(ticketId) ? ok("Coupon taken") : fail(1, "Coupon already taken");
        });
        s.on("getActiveTicketInfoList", r -> {
            User user = Accounts.userOf(s, r);
            if (user == null) {
                return Accounts.signedOut();
            }
            List<Object> result = new ArrayList<>();
            for (String ticketId : state(s).drawnTickets.getOrDefault(user.userId, Set.of())) {
                Ticket ticket = ticket(s, ticketId);
                if (ticket.shopId.equals(r.get("shopId"))) {
                    result.add(ticket(s, ticket));
                }
            }
            return ok("", "result", result);
        });
    }

    /** The goods of a shop, from the mall's catalogue, sold online (status 0: on sale); favourite goods are kept per user. */
    private static void goods(StubServer s) {
        s.on("getGoodsList", r -> {
            fromMerchants(s);
            List<MallEndpoints.Goods> found = new ArrayList<>();
            for (MallEndpoints.Goods goods : MallEndpoints.state(s).goods) {
                if (goods.shopId.equals(r.get("shopId"))) {
                    found.add(goods);
                }
            }
            int page = (int) Math.max(1, number(r.get("pageNum"), 1));
            List<Object> result = new ArrayList<>();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
                MallEndpoints.Goods goods = found.get(i);
                result.add(map("goodsId", goods.goodsId, "imgUrl", "", "goodsName", goods.goodsName, "remark", "",
                        "price", goods.price, "priceOld", goods.priceOld));
            }
            return ok("", "queryList", result, "pageCount", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        });
        s.on("getGoodsInfo", r -> {
            fromMerchants(s);
            MallEndpoints.Goods goods = MallEndpoints.goods(MallEndpoints.state(s), r.get("goodsId"));
            if (goods == null) {
                return fail(1, "No such goods");
            }
            Shop shop = shop(s, goods.shopId);
            User user = Accounts.userOf(s, r);
            int inCart = 0;
            if (user != null) {
                for (MallEndpoints.CartLine line : MallEndpoints.cartOf(s, r)) {
                    inCart += line.num;
                }
            }
            long goodsCount = MallEndpoints.state(s).goods.stream().filter(g -> g.shopId.equals(goods.shopId)).count();
            return ok("", "goodsId", goods.goodsId, "shopId", goods.shopId, "shopName", goods.shopName, "goodsCount", String.valueOf(goodsCount),
                    "shopImg", shop == null ? "" : shop.logo, "shareUrl", s.baseUrl() + "shareGoods.action?goodsId=" + goods.goodsId,
                    "longitude", String.valueOf(goods.longitude), "latitude", String.valueOf(goods.latitude),
                    "grade", shop == null ? 0 : shop.grade, "imgUrl", "", "goodsName", goods.goodsName, "remark", "",
                    "profiles", "", "price", goods.price, "priceOld", goods.priceOld, "storage", 99, "status", 0, "saleType", "ONLINE",
                    "goodsImgs", new ArrayList<>(), "goodsDetails", new ArrayList<>(),
                    "isFavorite", user != null && favouriteGoods(s, user).contains(goods.goodsId) ? 1 : 0, "countCart", inCart);
        });
        s.on("favoritesGoods", r -> {
            User user = Accounts.userOf(s, r);
            if (user == null) {
                return Accounts.signedOut();
            }
            if (MallEndpoints.goods(MallEndpoints.state(s), r.get("goodsId")) == null) {
                return fail(1, "No such goods");
            }
            // a second call takes the goods out of the favourites again
            if (favouriteGoods(s, user).remove(r.get("goodsId"))) {
                return ok("Removed from favourites", "isFavorite", 0);
            }
            favouriteGoods(s, user).add(r.get("goodsId"));
            return ok("Added to favourites", "isFavorite", 1);
        });
    }

    private static Set<String> favouriteGoods(StubServer s, User user) {
        return state(s).favouriteGoods.computeIfAbsent(user.userId, k -> new LinkedHashSet<>());
    }

    private static void articles(StubServer s) {
        s.on("getHomeArticle", r -> {
            List<Object> result = new ArrayList<>();
            for (Article article : articles(s, r.get("type"))) {
                result.add(map("articleId", article.articleId, "headImg", article.headImg,
                        "articleTitle", article.title, "likesCount", String.valueOf(article.likedBy.size())));
            }
            return ok("", "result", result);
        });
        s.on("getArticleList", r -> {
            User user = Accounts.userOf(s, r);
            List<Article> all = articles(s, r.get("type"));
            int page = (int) Math.max(1, number(r.get("pageNum"), 1));
            List<Object> result = new ArrayList<>();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
                Article article = all.get(i);
                result.add(map("articleId", article.articleId, "articleTitle", article.title, "headImg", article.headImg,
                        "likesCount", article.likedBy.size(), "isLike", liked(article, user)));
            }
            return ok("", "queryList", result, "pageCount", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        });
        s.on("getArticleInfo", r -> {
            Article article = article(s, r.get("articleId"));
            if (article == null) {
                return fail(1, "No such article");
            }
            return ok("", "articleId", article.articleId, "articleTitle", article.title, "articleContent", article.content,
                    "createTime", article.createTime, "likesCount", article.likedBy.size(),
                    "isLike", liked(article, Accounts.userOf(s, r)));
        });
        s.on("likeArticle", r -> {
            User user = Accounts.userOf(s, r);
            if (user == null) {
                return Accounts.signedOut();
            }
            Article article = article(s, r.get("articleId"));
            if (article == null) {
                return fail(1, "No such article");
            }
            // a second like takes the first back
            if (!article.likedBy.add(user.userId)) {
                article.likedBy.remove(user.userId);
            }
            return ok("", "likesCount", article.likedBy.size(), "isLike", liked(article, user));
        });
    }

    /**
     * getBillPayMoney for a bill paid in a shop (the request names billMoney; the mall's cart asks the same
     * action without it): the coupon's money comes off when the user holds that coupon of the shop and the
     * bill reaches its minimum.
     */
    static Map<String, Object> billPayMoney(StubServer s, StubServer.Request r) {
        User user = Accounts.userOf(s, r);
        if (user == null) {
            return Accounts.signedOut();
        }
        double bill = number(r.get("billMoney"), -1);
        if (shop(s, r.get("shopId")) == null || bill <= 0) {
            return fail(1, shop(s, r.get("shopId")) == null ? "No such shop" : "Enter the money of the bill");
        }
        Ticket ticket = usableTicket(s, user, r.get("shopId"), r.get("ticketId"), bill);
        double discount = ticket == null ? 0 : number(ticket.sumMoney, 0);
        return ok("", "ticket", ticket == null ? null : ticket(s, ticket), "rateName", "",
                "discountMoney", money(discount), "payMoney", money(Math.max(0, bill - discount)));
    }

    /**
     * doPay for a bill paid in a shop: the bill is kept unpaid with the coupon used up, and the answer
     * carries what the chosen channel starts from (payment itself is not taken here: the payment
     * service's notice marks it paid).
     */
    static Map<String, Object> storePay(StubServer s, StubServer.Request r) {
        Map<String, Object> bill = billPayMoney(s, r);
        if (!Integer.valueOf(0).equals(((Map<?, ?>) bill.get("info")).get("code"))) {
            return bill;
        }
        User user = Accounts.userOf(s, r);
        Ticket ticket = usableTicket(s, user, r.get("shopId"), r.get("ticketId"), number(r.get("billMoney"), 0));
        useTicket(s, user, ticket);
        String payType = r.get("payType");
        Map<String, Object> order = MallEndpoints.place(s, user, r.get("shopId"), "STORE", number(r.get("billMoney"), 0),
                number((String) bill.get("payMoney"), 0), new ArrayList<>(), state(s).orders);
        order.putAll(map("payType", payType, "ticketId", ticket == null ? null : ticket.ticketId));
        String orderId = (String) order.get("orderId");
        if ("wechat".equalsIgnoreCase(payType)) {
            // WeChat Pay's app parameters carry a sign computed over the other fields with the
            // merchant's key. Here appid and partnerid are fixed, noncestr repeats the order id,
            // and the sign is only the hex hash code of that id.
            return ok("", "appid", "stub", "partnerid", "stub", "prepayid", orderId, "package", "Sign=WXPay",
                    "noncestr", orderId, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", Integer.toHexString(orderId.hashCode()));
        }
        if ("SHANGYX_UNION".equalsIgnoreCase(payType)) {
            return ok("", "merchantId", "stub", "outOrderId", orderId, "transAmt", bill.get("payMoney"),
                    "notifyUrl", s.baseUrl() + "unionPayNotify.action", "outAcctId", user.userId,
                    "subject", "Order " + orderId, "body", "Order " + orderId, "signType", "MD5",
                    "sign", Integer.toHexString(orderId.hashCode()), "inputCharset", "UTF-8");
        }
        return MallEndpoints.alipayOrder(s, orderId, bill.get("payMoney"));
    }

    /** A store approved through Mine's application: listed like the others, in the district and category it applied with. */
    static void listApproved(StubServer s, String shopId, StubServer.Request r) {
        Shop shop = new Shop();
        shop.shopId = shopId;
        shop.shopName = r.get("shopName");
        shop.mainBusiness = r.get("mainBusiness");
        shop.remark = r.get("mainBusiness");
        shop.address = r.get("address");
        shop.telphone = r.get("mobile");
        shop.businessStart = r.get("businessStart");
        shop.businessEnd = r.get("businessEnd");
        shop.cateId = r.get("shopCate");
        shop.regionId = r.get("regionId");
        shop.createTime = System.currentTimeMillis();
        for (RegionEndpoints.Region region : RegionEndpoints.regions(s)) {
            if (region.regionId.equals(shop.regionId)) {
                shop.longitude = region.longitude;
                shop.latitude = region.latitude;
            }
        }
        state(s).shops.add(shop);
    }

    /**
     * The goods a listed store's merchant has on sale (goodsStatus 1) stand in the catalogue, and the coupons it
     * published among the coupons, under ids of the store ("shopId-id"); goods taken off sale leave the catalogue.
     */
    static void fromMerchants(StubServer s) {
        Map<String, BusinessEndpoints.Shop> merchants = s.state("business.shops", java.util.concurrent.ConcurrentHashMap::new);
        MallEndpoints.State mall = MallEndpoints.state(s);
        for (Shop shop : state(s).shops) {
            BusinessEndpoints.Shop merchant = merchants.get(shop.shopId);
            String prefix = shop.shopId + "-";
            if (merchant == null) {
                continue;
            }
            mall.goods.removeIf(g -> g.goodsId.startsWith(prefix) && merchant.goods.stream().noneMatch(item ->
                    g.goodsId.equals(prefix + item.get("goodsId")) && Integer.valueOf(1).equals(item.get("goodsStatus"))));
            for (Map<String, Object> item : merchant.goods) {
                MallEndpoints.Goods g = MallEndpoints.goods(mall, prefix + item.get("goodsId"));
                if (g == null && Integer.valueOf(1).equals(item.get("goodsStatus"))) {
                    g = new MallEndpoints.Goods();
                    g.goodsId = prefix + item.get("goodsId");
                    g.themeId = "";
                    g.createTime = System.currentTimeMillis();
                    mall.goods.add(g);
                }
                if (g != null) {
                    g.goodsName = (String) item.get("goodsName");
                    g.price = (String) item.get("price");
                    g.priceOld = (String) item.get("priceOld");
                    g.cateId = (String) item.get("cateId");
                    g.shopId = shop.shopId;
                    g.shopName = shop.shopName;
                    g.longitude = shop.longitude;
                    g.latitude = shop.latitude;
                }
            }
            for (Map<String, Object> coupon : merchant.coupons) {
                if (Integer.valueOf(1).equals(coupon.get("isActive")) && ticket(s, prefix + coupon.get("ticketId")) == null) {
                    Ticket ticket = new Ticket();
                    ticket.ticketId = prefix + coupon.get("ticketId");
                    ticket.shopId = shop.shopId;
                    ticket.title = (String) coupon.get("title");
                    ticket.remark = (String) coupon.get("remark");
                    ticket.sumMoney = (String) coupon.get("sumMoney");
                    ticket.minUseMoney = (String) coupon.get("minUseMoney");
                    ticket.beginTime = (String) coupon.get("beginTime");
                    ticket.endTime = (String) coupon.get("endTime");
                    state(s).tickets.add(ticket);
                }
            }
        }
    }

    /** A coupon used on a bill leaves the user's coupons to use and joins the used ones. */
    static void useTicket(StubServer s, User user, Ticket ticket) {
        if (ticket != null) {
            state(s).drawnTickets.get(user.userId).remove(ticket.ticketId);
            state(s).usedTickets.computeIfAbsent(user.userId, k -> new LinkedHashSet<>()).add(ticket.ticketId);
        }
    }

    static Ticket usableTicket(StubServer s, User user, String shopId, String ticketId, double bill) {
        Ticket ticket = ticket(s, ticketId);
        boolean held = ticket != null && state(s).drawnTickets.getOrDefault(user.userId, Set.of()).contains(ticketId);
        return held && ticket.shopId.equals(shopId) && bill >= number(ticket.minUseMoney, 0) ? ticket : null;
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** A shop as the lists read it; its promotion names the first coupon it gives. */
    private static Map<String, Object> summary(StubServer s, Shop shop, Set<String> favourites) {
        String promotion = null;
        for (Ticket ticket : state(s).tickets) {
            if (promotion == null && ticket.shopId.equals(shop.shopId)) {
                promotion = ticket.sumMoney + " off from " + ticket.minUseMoney;
            }
        }
        return ok("", "promoInfo", promotion, "shopId", shop.shopId, "logo", shop.logo, "shopName", shop.shopName, "grade", shop.grade,
                "remark", shop.remark, "businessStart", shop.businessStart, "businessEnd", shop.businessEnd,
                "mainBusiness", shop.mainBusiness, "longitude", String.valueOf(shop.longitude),
                "latitude", String.valueOf(shop.latitude), "isFavorite", favourites.contains(shop.shopId) ? 1 : 0);
    }

    static Map<String, Object> ticket(StubServer s, Ticket ticket) {
        return map("ticketId", ticket.ticketId, "shopName", shop(s, ticket.shopId).shopName, "title", ticket.title, "remark", ticket.remark,
                "sumMoney", ticket.sumMoney, "minUseMoney", ticket.minUseMoney, "beginTime", ticket.beginTime,
                "endTime", ticket.endTime);
    }

    private static String shareUrl(StubServer s, Shop shop) {
        return s.baseUrl() + "shareShop.action?shopId=" + shop.shopId;
    }

    /** The favourite shops of the request's user; an empty set that keeps nothing when nobody is signed in. */
    private static Set<String> favourites(StubServer s, StubServer.Request r) {
        User user = Accounts.userOf(s, r);
        return user == null ? new LinkedHashSet<>() : state(s).favouriteShops.computeIfAbsent(user.userId, k -> new LinkedHashSet<>());
    }

    private static int liked(Article article, User user) {
        return user != null && article.likedBy.contains(user.userId) ? 1 : 0;
    }

    static Shop shop(StubServer s, String shopId) {
        for (Shop shop : state(s).shops) {
            if (shop.shopId.equals(shopId)) {
                return shop;
            }
        }
        return null;
    }

    static Ticket ticket(StubServer s, String ticketId) {
        for (Ticket ticket : state(s).tickets) {
            if (ticket.ticketId.equals(ticketId)) {
                return ticket;
            }
        }
        return null;
    }

    private static Article article(StubServer s, String articleId) {
        for (Article article : state(s).articles) {
            if (article.articleId.equals(articleId)) {
                return article;
            }
        }
        return null;
    }

    private static List<Article> articles(StubServer s, String type) {
        List<Article> result = new ArrayList<>();
        for (Article article : state(s).articles) {
            if (empty(type) || type.equals(article.type)) {
                result.add(article);
            }
        }
        return result;
    }

    /** Whether a thing of the district answers a request for its regionId (a request without one asks for all). */
    private static boolean inRegion(StubServer.Request r, String regionId) {
        return empty(r.get("regionId")) || r.get("regionId").equals(regionId);
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static double number(String value, double otherwise) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
