package stubs.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import static stubs.server.Accounts.fail;
import static stubs.server.Accounts.ok;
import static stubs.server.StubServer.map;

/**
 * The partner screens' endpoints, and the sales network that the partner and company screens share:
 * companies, their partners, the partners' shops, the shops' members, the bills paid at the shops with
 * the rebates they give the partner and the company, and the withdrawals of those rebates. All of it
 * is kept in the server's memory; {@link CompanyEndpoints} answers the company screens from the same
 * network.
 */
public final class PartnerEndpoints {

    static final String PARTNER = "PARTNER";
    static final String COMPANY = "COMP";
    static final int PAGE_SIZE = 10;
    /** Rebate status: can be withdrawn, withdrawn, being withdrawn, not yet withdrawable (paid today). */
    static final int CAN_WITHDRAW = 0, WITHDRAWN = 1, WITHDRAWING = 2, NOT_YET = 100;
    /** Shares of a bill's paid amount that go to the shop's partner and to the partner's company. */
    static final BigDecimal PARTNER_RATE = new BigDecimal("0.02"), COMPANY_RATE = new BigDecimal("0.01");
    /** Share of a withdrawal kept as its charge. */
    static final BigDecimal CHARGE_RATE = new BigDecimal("0.006");

    public static class Owner {
        public String id, name;
        public String logo, linkman, telphone, address, remark, compId;
        /** Where a partner applied: the city and district it works in. */
        public String cityId, regionId;
    }

    public static class Shop {
        public String shopId, shopName, partnerId;
        String noPassDesc;
        /** The same shop in the consumers' shop list, which answers getShopInfo and getShopDetail. */
        IndexEndpoints.Shop listed;
        /** What the merchant's form saved, by the keys it sends and the store screens read. */
        public final Map<String, String> info = new LinkedHashMap<>();
        public int status = 1;
        final List<String> images = new ArrayList<>();
        final List<String> details = new ArrayList<>();
    }

    static final String[] SHOP_FIELDS = {"linkman", "telphone", "areaId", "longitude", "latitude", "address", "shopCate",
            "mainBusiness", "remark", "businessStart", "businessEnd", "logo", "certificate", "bankId", "bankAccount", "bankUser",
            "identityFront", "identityBack", "protocolImg1", "protocolImg2", "protocolImg3"};

    static class Member {
        String userId, mobile, nickName, realName, headImg, address, shopId;
    }

    public static class Bill {
        public String billId;
        String orderSn, shopId, userId, billType, payType, payTime;
        BigDecimal billMoney, payMoney;
        /** Rebate status by owner type, as the profit lists filter it. */
        final Map<String, Integer> status = new LinkedHashMap<>();

        BigDecimal rebate(String objType) {
            return payMoney.multiply(PARTNER.equals(objType) ? PARTNER_RATE : COMPANY_RATE).setScale(2, RoundingMode.HALF_UP);
        }
    }

    static class Withdrawal {
        String listId, drawSn, objType, objId, bankName, createTime;
        BigDecimal payMoney;
        int accStatus;
    }

    static class Network {
        final Map<String, Owner> companies = new LinkedHashMap<>();
        final Map<String, Owner> partners = new LinkedHashMap<>();
        final Map<String, Shop> shops = new LinkedHashMap<>();
        final Map<String, Member> members = new LinkedHashMap<>();
        final List<Bill> bills = new ArrayList<>();
        final List<Withdrawal> withdrawals = new ArrayList<>();
        int next = 1;

        synchronized String id(String prefix) {
            return prefix + next++;
        }
    }

    private PartnerEndpoints() {
    }

    static Network network(StubServer s) {
        return s.state("salesNetwork", Network::new);
    }

    // --- the network, as the apply flows and the pay flow of other parts (and tests) fill it --- //

    /** Makes the user a partner of a company (null for none): the role the app reads at sign-in. */
    public static Owner addPartner(StubServer s, Accounts.User user, String name, String compId) {
        Network n = network(s);
        Owner p = new Owner();
        p.id = n.id("P");
        p.name = name;
        p.compId = compId;
        n.partners.put(p.id, p);
        user.partners.add(map("partnerId", p.id, "partnerName", name, "address", p.address, "logo", p.logo));
        return p;
    }

    /** Makes the user a company: the role the app reads at sign-in. */
    public static Owner addCompany(StubServer s, Accounts.User user, String name) {
        Network n = network(s);
        Owner c = new Owner();
        c.id = n.id("C");
        c.name = name;
        n.companies.put(c.id, c);
        user.companies.add(map("compId", c.id, "compName", name, "logo", c.logo));
        return c;
    }

    public static Shop addShop(StubServer s, String partnerId, String name) {
        Network n = network(s);
        Shop shop = new Shop();
        shop.shopId = n.id("S");
        shop.shopName = name;
        shop.partnerId = partnerId;
        shop.listed = new IndexEndpoints.Shop();
        shop.listed.shopId = shop.shopId;
        shop.listed.shopName = name;
        IndexEndpoints.state(s).shops.add(shop.listed);
        n.shops.put(shop.shopId, shop);
        return shop;
    }

    /** A member of a shop paying a bill there: the bill and the rebates it gives. */
    public static Bill pay(StubServer s, String shopId, String mobile, String amount, String payTime) {
        Network n = network(s);
        Member member = null;
        for (Member m : n.members.values()) {
            if (m.mobile.equals(mobile)) member = m;
        }
        if (member == null) {
            member = new Member();
            member.userId = n.id("U");
            member.mobile = mobile;
            member.nickName = mobile;
            member.shopId = shopId;
            n.members.put(member.userId, member);
        }
        Bill bill = new Bill();
        bill.billId = n.id("B");
        bill.orderSn = "SN" + bill.billId;
        bill.shopId = shopId;
        bill.userId = member.userId;
        bill.billType = "STORE";
        bill.payType = "ALIPAY";
        bill.billMoney = new BigDecimal(amount);
        bill.payMoney = bill.billMoney;
        bill.payTime = payTime;
        int status = payTime.startsWith(today()) ? NOT_YET : CAN_WITHDRAW;
        bill.status.put(PARTNER, status);
        bill.status.put(COMPANY, status);
        n.bills.add(bill);
        return bill;
    }

    // --- reading the network --- //

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The partner a request is made for: its objId, partnerId, or the signed-in user's partner. */
    static Owner partnerOf(StubServer s, StubServer.Request r) {
        Network n = network(s);
        for (String key : new String[]{"objId", "partnerId"}) {
            if (r.get(key) != null && n.partners.containsKey(r.get(key))) return n.partners.get(r.get(key));
        }
        Accounts.User user = Accounts.userOf(s, r);
        return user == null || user.partners.isEmpty() ? null : n.partners.get(String.valueOf(user.partners.get(0).get("partnerId")));
    }

    static Owner companyOf(StubServer s, StubServer.Request r) {
        Network n = network(s);
        for (String key : new String[]{"objId", "compId"}) {
            if (r.get(key) != null && n.companies.containsKey(r.get(key))) return n.companies.get(r.get(key));
        }
        Accounts.User user = Accounts.userOf(s, r);
        return user == null || user.companies.isEmpty() ? null : n.companies.get(String.valueOf(user.companies.get(0).get("compId")));
    }

    /** Whether a bill gives a rebate to the owner (a partner through its shops, a company through its partners). */
    static boolean owns(Network n, String objType, String objId, Bill bill) {
        Shop shop = n.shops.get(bill.shopId);
        if (shop == null) return false;
        if (PARTNER.equals(objType)) return shop.partnerId.equals(objId);
        Owner partner = n.partners.get(shop.partnerId);
        return partner != null && objId.equals(partner.compId);
    }

    static List<Bill> bills(Network n, String objType, String objId, String month, Predicate<Bill> filter) {
        List<Bill> result = new ArrayList<>();
        for (Bill bill : n.bills) {
            if (owns(n, objType, objId, bill) && (month == null || month.isEmpty() || bill.payTime.startsWith(month))
                    && filter.test(bill)) {
                result.add(0, bill);
            }
        }
        return result;
    }

    static BigDecimal rebateSum(List<Bill> bills, String objType) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Bill bill : bills) sum = sum.add(bill.rebate(objType));
        return sum;
    }

    static int pageNum(StubServer.Request r) {
        try {
            return Math.max(1, Integer.parseInt(r.get("pageNum")));
        } catch (RuntimeException e) {
            return 1;
        }
    }

    /** One page of rows: {pageCount, queryList}. */
    static <T> Map<String, Object> page(List<T> all, int pageNum, Function<T, Object> row) {
        List<Object> rows = new ArrayList<>();
        for (int i = (pageNum - 1) * PAGE_SIZE; i < Math.min(all.size(), pageNum * PAGE_SIZE); i++) {
            rows.add(row.apply(all.get(i)));
        }
        return map("pageCount", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE, "queryList", rows);
    }

    static Map<String, Object> billRow(Network n, Bill b, String objType) {
        Member m = n.members.get(b.userId);
        Shop shop = n.shops.get(b.shopId);
        Map<String, Object> row = map("billId", b.billId, "orderId", b.billId, "orderSn", b.orderSn,
                "shopId", b.shopId, "shopName", shop.shopName, "busName", shop.shopName,
                "userId", b.userId, "userName", m.nickName, "mobile", m.mobile, "headImg", m.headImg,
                "billType", b.billType, "payType", b.payType, "billMoney", money(b.billMoney), "payMoney", money(b.payMoney),
                "discountMoney", money(b.billMoney.subtract(b.payMoney)), "accMoney", money(b.payMoney),
                "billTime", b.payTime, "createTime", b.payTime, "payTime", b.payTime,
                "rebatePartner", money(b.rebate(PARTNER)));
        row.put("rebateMoney", money(b.rebate(objType == null ? PARTNER : objType)));
        int status = b.status.get(objType == null ? PARTNER : objType);
        row.put("status", String.valueOf(status));
        row.put("statusName", status == CAN_WITHDRAW ? "Can withdraw" : status == WITHDRAWN ? "Withdrawn"
                : status == WITHDRAWING ? "Withdrawing" : "Not yet withdrawable");
        row.put("saleType", b.payType);
        return row;
    }

    static Map<String, Object> shopRow(Shop shop) {
        return map("shopId", shop.shopId, "shopName", shop.shopName, "logo", shop.info.get("logo"), "shopLogo", shop.info.get("logo"),
                "partnerId", shop.partnerId, "mainBusiness", shop.info.get("mainBusiness"), "status", shop.status,
                "noPassDesc", shop.noPassDesc);
    }

    static Map<String, Object> memberRow(Member m) {
        return map("userId", m.userId, "mobile", m.mobile, "nickName", m.nickName, "realName", m.realName,
                "headImg", m.headImg, "address", m.address);
    }

    static Map<String, Object> ownerInfo(Owner o) {
        return ok("", "compId", o.id, "logo", o.logo, "linkman", o.linkman, "telphone", o.telphone,
                "address", o.address, "remark", o.remark);
    }

    /** Saves the fields a save request sends (the others stay). */
    static void saveOwner(Owner o, StubServer.Request r) {
        if (r.get("logo") != null) o.logo = r.get("logo");
        if (r.get("linkman") != null) o.linkman = r.get("linkman");
        if (r.get("telphone") != null) o.telphone = r.get("telphone");
        if (r.get("address") != null) o.address = r.get("address");
        if (r.get("remark") != null) o.remark = r.get("remark");
    }

    /** Rebates grouped by a key (shop, member, partner) and summed, biggest first, for the analysis lists. */
    static List<Map.Entry<String, BigDecimal>> grouped(List<Bill> bills, String objType, Function<Bill, String> key) {
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        for (Bill bill : bills) sums.merge(key.apply(bill), bill.rebate(objType), BigDecimal::add);
        List<Map.Entry<String, BigDecimal>> list = new ArrayList<>(sums.entrySet());
        list.sort((a, b) -> b.getValue().compareTo(a.getValue()));
        return list;
    }

    static Map<String, Object> withdrawInfo(Network n, String objType, String objId) {
        BigDecimal sum = rebateSum(bills(n, objType, objId, null, b -> b.status.get(objType) == CAN_WITHDRAW), objType);
        BigDecimal fee = sum.multiply(CHARGE_RATE).setScale(2, RoundingMode.HALF_UP);
        return ok("", "sumMoney", money(sum), "fee", money(fee), "drawMoney", money(sum.subtract(fee)));
    }

    /** Withdraws all that can be withdrawn, to one of the user's bank cards, after the payment password is checked. */
    static Map<String, Object> withdraw(StubServer s, StubServer.Request r, String objType, String objId) {
        Accounts.User user = Accounts.userOf(s, r);
        if (user == null) return Accounts.signedOut();
        if (user.payPassword == null) return fail(2, "Please set a payment password");
        if (!user.payPassword.equals(r.get("password"))) return fail(1, "Wrong payment password");
        Map<String, Object> card = null;
        for (Map<String, Object> c : SharedEndpoints.cardsOf(s, user)) {
            if (String.valueOf(c.get("cardId")).equals(r.get("cardId"))) card = c;
        }
        if (card == null) return fail(1, "Please choose a bank card");
        Network n = network(s);
        List<Bill> bills = bills(n, objType, objId, null, b -> b.status.get(objType) == CAN_WITHDRAW);
        if (bills.isEmpty()) return fail(1, "Nothing to withdraw");
        for (Bill bill : bills) bill.status.put(objType, WITHDRAWING);
        Withdrawal w = new Withdrawal();
        w.listId = n.id("W");
        w.drawSn = "DS" + w.listId;
        w.objType = objType;
        w.objId = objId;
        w.bankName = String.valueOf(card.get("bankName"));
        w.createTime = now();
        w.payMoney = rebateSum(bills, objType);
        n.withdrawals.add(0, w);
        return ok("Withdrawal submitted");
    }

    static Map<String, Object> withdrawRow(Withdrawal w) {
        return map("listId", w.listId, "drawSn", w.drawSn, "bankName", w.bankName, "payMoney", money(w.payMoney),
                "createTime", w.createTime, "accStatus", w.accStatus);
    }

    static List<Withdrawal> withdrawals(Network n, String objType, String objId) {
        List<Withdrawal> list = new ArrayList<>();
        for (Withdrawal w : n.withdrawals) {
            if (w.objType.equals(objType) && w.objId.equals(objId)) list.add(w);
        }
        return list;
    }

    static Map<String, Object> withdrawal(Network n, String listId, String objType, String objId) {
        for (Withdrawal w : withdrawals(n, objType, objId)) {
            if (w.listId.equals(listId)) {
                Map<String, Object> answer = ok("");
                answer.putAll(withdrawRow(w));
                return answer;
            }
        }
        return fail(1, "No such withdrawal");
    }

    static Map<String, Object> billInfo(Network n, StubServer.Request r) {
        for (Bill bill : n.bills) {
            if (bill.billId.equals(r.get("orderId")) && bill.shopId.equals(r.get("shopId"))) {
                Map<String, Object> answer = ok("");
                answer.putAll(billRow(n, bill, null));
                return answer;
            }
        }
        return fail(1, "No such bill");
    }

    static final String[] SHARED_WITH_MERCHANT = {"getHomeMoney", "getRebateList", "getRebateListByCustId",
            "getShopBillInfo", "getShopImg", "getShopMemberList", "saveShopInfo"};

    /**
     * A request with a partner's or company's objType, or without one from a user who is a partner or a company, unless it is
     * for the caller's own shop: the merchant screens send its shopId or none (a partner's new shop sends none, with its code).
     */
    static boolean forPartnerOrCompany(StubServer s, StubServer.Request r) {
        String objType = r.get("objType");
        if (objType != null) return PARTNER.equals(objType) || COMPANY.equals(objType);
        Accounts.User user = Accounts.userOf(s, r);
        return user != null && (!user.partners.isEmpty() || !user.companies.isEmpty())
                && (r.get("code") != null || BusinessEndpoints.shopOf(s, user, r.get("shopId")) == null);
    }

    static void register(StubServer s) {
        Network n = network(s);
        Map<String, StubServer.Endpoint> merchant = new LinkedHashMap<>();
        for (String name : SHARED_WITH_MERCHANT) merchant.put(name, s.endpoint(name));
        s.on("getHomeMoney", r -> {
            String objType = r.get("objType");
            Owner owner = PARTNER.equals(objType) ? partnerOf(s, r) : companyOf(s, r);
            if (owner == null) return fail(1, "No such account");
            List<Bill> all = bills(n, objType, owner.id, null, b -> true);
            List<Bill> today = bills(n, objType, owner.id, today(), b -> true);
            return ok("", "sumMoney", money(rebateSum(all, objType)), "todayMoney", money(rebateSum(today, objType)));
        });
        s.on("getRebateList", r -> {
            String objType = r.get("objType");
            Owner owner = PARTNER.equals(objType) ? partnerOf(s, r) : companyOf(s, r);
            if (owner == null) return fail(1, "No such account");
            int status = Integer.parseInt(r.get("status") == null ? "0" : r.get("status"));
            List<Bill> bills = bills(n, objType, owner.id, null, b -> b.status.get(objType) == status);
            return ok("", "sumMoney", money(rebateSum(bills, objType)), "page", page(bills, pageNum(r), b -> billRow(n, b, objType)));
        });
        s.on("getPartnerInfo", r -> {
            Owner p = partnerOf(s, r);
            return p == null ? fail(1, "No such partner") : ownerInfo(p);
        });
        s.on("savePartnerInfo", r -> {
            Owner p = partnerOf(s, r);
            if (p == null) return fail(1, "No such partner");
            saveOwner(p, r);
            return ownerInfo(p);
        });
        s.on("getShopListByPartner", r -> {
            Owner p = partnerOf(s, r);
            List<Object> result = new ArrayList<>();
            for (Shop shop : n.shops.values()) {
                if (p != null && shop.partnerId.equals(p.id)) result.add(map("shopId", shop.shopId, "shopName", shop.shopName));
            }
            return ok("", "result", result);
        });
        s.on("queryCustPageByPartner", r -> {
            Owner p = partnerOf(s, r);
            if (p == null) return fail(1, "No such partner");
            List<Member> members = new ArrayList<>();
            int shops = 0;
            for (Shop shop : n.shops.values()) {
                if (!shop.partnerId.equals(p.id)) continue;
                shops++;
                for (Member m : n.members.values()) {
                    if (m.shopId.equals(shop.shopId) && (r.get("shopId") == null || r.get("shopId").equals(shop.shopId))) members.add(m);
                }
            }
            int total = 0;
            for (Member m : n.members.values()) {
                Shop shop = n.shops.get(m.shopId);
                if (shop != null && shop.partnerId.equals(p.id)) total++;
            }
            return ok("", "countShop", String.valueOf(shops), "countCust", String.valueOf(total), "custList",
                    page(members, pageNum(r), m -> {
                        Map<String, Object> row = memberRow(m);
                        row.put("shopName", n.shops.get(m.shopId).shopName);
                        return row;
                    }));
        });
        s.on("getShopByPartner", r -> {
            Owner p = partnerOf(s, r);
            if (p == null) return fail(1, "No such partner");
            List<Shop> shops = new ArrayList<>();
            for (Shop shop : n.shops.values()) if (shop.partnerId.equals(p.id)) shops.add(shop);
            Map<String, Object> answer = ok("", "recordCount", String.valueOf(shops.size()));
            answer.putAll(page(shops, pageNum(r), PartnerEndpoints::shopRow));
            return answer;
        });
        s.on("deleteShop", r -> {
            Owner p = partnerOf(s, r);
            Shop shop = n.shops.get(r.get("shopId"));
            if (p == null || shop == null || !shop.partnerId.equals(p.id)) return fail(1, "No such shop");
            n.shops.remove(shop.shopId);
            return ok("Deleted");
        });
        s.on("saveShopInfo", r -> {
            // a new shop needs the code sent to the merchant's mobile; it waits for review
            Owner p = partnerOf(s, r);
            if (p == null) return fail(1, "No such partner");
            Shop shop = r.get("shopId") == null ? null : n.shops.get(r.get("shopId"));
            if (shop == null) {
                if (!Accounts.checkCode(s, r.get("mobile"), r.get("code"), true)) return fail(1, "Wrong verify code");
                shop = addShop(s, p.id, r.get("shopName"));
            } else if (!shop.partnerId.equals(p.id)) {
                return fail(1, "No such shop");
            }
            for (String key : SHOP_FIELDS) {
                shop.info.put(key, r.get(key));
            }
            shop.shopName = r.get("shopName");
            IndexEndpoints.Shop listed = shop.listed;
            listed.shopName = shop.shopName;
            listed.logo = r.get("logo");
            listed.remark = r.get("remark");
            listed.mainBusiness = r.get("mainBusiness");
            listed.address = r.get("address");
            listed.telphone = r.get("telphone");
            listed.businessStart = r.get("businessStart");
            listed.businessEnd = r.get("businessEnd");
            listed.cateId = r.get("shopCate");
            listed.areaId = r.get("areaId");
            shop.status = 0;
            shop.noPassDesc = null;
            if ("1".equals(r.get("isEditImg"))) {
                shop.images.clear();
                shop.images.addAll(s.gson.fromJson(r.get("img"), Map.class).values());
                shop.listed.images.clear();
                shop.listed.images.addAll(shop.images);
            }
            if ("1".equals(r.get("isEditDetail"))) {
                shop.details.clear();
                shop.details.addAll(s.gson.fromJson(r.get("detailImg"), Map.class).values());
            }
            return ok("Saved", "data", shop.shopId);
        });
        StubServer.Endpoint listedInfo = s.endpoint("getShopInfo");
        s.on("getShopInfo", r -> {
            // a shop of the network answers with what its form saved and its review status too
            @SuppressWarnings("unchecked")
            Map<String, Object> answer = (Map<String, Object>) listedInfo.handle(r);
            Shop shop = n.shops.get(r.get("shopId"));
            if (shop != null) {
                shop.info.forEach((key, value) -> {
                    if (value != null) answer.put(key, value);
                });
                answer.put("status", shop.status);
                answer.put("noPassDesc", shop.noPassDesc);
                answer.put("shopAreaName", IndexEndpoints.state(s).areas.get(shop.info.get("areaId")));
                answer.put("shopCateName", IndexEndpoints.state(s).categories.get(shop.info.get("shopCate")));
                // the form sends only the bank's id: the name is the saved bank's, from the bank list
                Map<String, Object> bank = BusinessEndpoints.byKey(SharedEndpoints.banks(s), "bankId", shop.info.get("bankId"));
                if (bank != null) answer.put("bankName", bank.get("bankName"));
            }
            return answer;
        });
        StubServer.Endpoint listedDetail = s.endpoint("getShopDetail");
        s.on("getShopDetail", r -> {
            Shop shop = n.shops.get(r.get("shopId"));
            if (shop == null) return listedDetail.handle(r);
            List<Object> details = new ArrayList<>();
            for (String detail : shop.details) details.add(map("imgUrl", detail));
            return ok("", "result", details);
        });
        s.on("getRegionByPartner", r -> {
            // the districts of the city the partner applied in (its own district where it named no city)
            Owner p = partnerOf(s, r);
            if (p == null) return fail(1, "No such partner");
            List<Object> result = new ArrayList<>();
            for (RegionEndpoints.Region region : RegionEndpoints.regions(s)) {
                if (p.cityId != null ? p.cityId.equals(region.parentId) : region.regionId.equals(p.regionId)) {
                    result.add(map("regionId", region.regionId, "regionName", region.regionName));
                }
            }
            return ok("", "result", result);
        });
        s.on("getShopImg", r -> {
            Shop shop = n.shops.get(r.get("shopId"));
            if (shop == null) return fail(1, "No such shop");
            List<Object> images = new ArrayList<>();
            for (String image : shop.images) images.add(map("imgUrl", image));
            return ok("", "result", images);
        });
        s.on("getShopBillInfo", r -> billInfo(n, r));
        s.on("getBillListByShopId", r -> {
            Shop shop = n.shops.get(r.get("shopId"));
            if (shop == null) return fail(1, "No such shop");
            List<Bill> bills = bills(n, PARTNER, shop.partnerId, r.get("month"), b -> b.shopId.equals(shop.shopId));
            BigDecimal sum = BigDecimal.ZERO;
            for (Bill b : bills) sum = sum.add(b.payMoney);
            return ok("", "sumMoney", money(sum), "page", page(bills, pageNum(r), b -> billRow(n, b, PARTNER)));
        });
        s.on("getAgentShopBillList", r -> {
            Shop shop = n.shops.get(r.get("shopId"));
            if (shop == null) return fail(1, "No such shop");
            List<Bill> bills = bills(n, PARTNER, shop.partnerId, r.get("month"), b -> b.shopId.equals(shop.shopId));
            return ok("", "sumMoney", money(rebateSum(bills, PARTNER)), "page", page(bills, pageNum(r), b -> billRow(n, b, PARTNER)));
        });
        s.on("getShopMemberList", r -> {
            List<Member> members = new ArrayList<>();
            for (Member m : n.members.values()) if (m.shopId.equals(r.get("shopId"))) members.add(m);
            Map<String, Object> answer = ok("", "pageNo", pageNum(r), "recordCount", members.size());
            answer.putAll(page(members, pageNum(r), m -> {
                BigDecimal paid = BigDecimal.ZERO;
                for (Bill b : n.bills) if (b.userId.equals(m.userId) && b.shopId.equals(m.shopId)) paid = paid.add(b.payMoney);
                Map<String, Object> row = memberRow(m);
                row.put("payMoney", money(paid));
                return row;
            }));
            return answer;
        });
        s.on("getShopMemberOrderList", r -> {
            List<Bill> bills = new ArrayList<>();
            BigDecimal sum = BigDecimal.ZERO;
            for (Bill b : n.bills) {
                if (b.shopId.equals(r.get("shopId")) && b.userId.equals(r.get("custId"))) {
                    bills.add(0, b);
                    sum = sum.add(b.payMoney);
                }
            }
            return ok("", "sumMoney", money(sum), "page", page(bills, pageNum(r), b -> billRow(n, b, PARTNER)));
        });
        for (String by : new String[]{"Shop", "User"}) {
            s.on("queryRebateListGroup" + by, r -> {
                String objType = r.get("objType");
                Owner owner = PARTNER.equals(objType) ? partnerOf(s, r) : companyOf(s, r);
                if (owner == null) return fail(1, "No such account");
                List<Bill> bills = bills(n, objType, owner.id, r.get("month"), b -> true);
                boolean shops = "Shop".equals(by);
                return ok("", "sumMoney", money(rebateSum(bills, objType)), "page",
                        page(grouped(bills, objType, b -> shops ? b.shopId : b.userId), pageNum(r), e -> {
                            Map<String, Object> row = shops ? shopRow(n.shops.get(e.getKey())) : memberRow(n.members.get(e.getKey()));
                            row.put("rebateMoney", money(e.getValue()));
                            return row;
                        }));
            });
        }
        for (String[] by : new String[][]{{"getRebateListByShopId", "shopId"}, {"getRebateListByCustId", "custId"}}) {
            s.on(by[0], r -> {
                String objType = r.get("objType");
                Owner owner = PARTNER.equals(objType) ? partnerOf(s, r) : companyOf(s, r);
                if (owner == null) return fail(1, "No such account");
                String id = r.get(by[1]);
                List<Bill> bills = bills(n, objType, owner.id, r.get("month"),
                        b -> id != null && id.equals("shopId".equals(by[1]) ? b.shopId : b.userId));
                return ok("", "sumMoney", money(rebateSum(bills, objType)), "page", page(bills, pageNum(r), b -> billRow(n, b, objType)));
            });
        }
        s.on("getPartnerWithDrawMoneyV2", r -> {
            Owner p = partnerOf(s, r);
            return p == null ? fail(1, "No such partner") : withdrawInfo(n, PARTNER, p.id);
        });
        s.on("withdrawPartner", r -> {
            Owner p = partnerOf(s, r);
            return p == null ? fail(1, "No such partner") : withdraw(s, r, PARTNER, p.id);
        });
        s.on("getWithdrawPartnerList", r -> {
            Owner p = partnerOf(s, r);
            if (p == null) return fail(1, "No such partner");
            Map<String, Object> answer = ok("");
            answer.putAll(page(withdrawals(n, PARTNER, p.id), pageNum(r), PartnerEndpoints::withdrawRow));
            return answer;
        });
        s.on("getWithdrawPartnerInfo", r -> {
            Owner p = partnerOf(s, r);
            return p == null ? fail(1, "No such partner") : withdrawal(n, r.get("drawId"), PARTNER, p.id);
        });
        // the merchant part answers these actions too: a caller who is no partner or company goes on to it
        for (String name : SHARED_WITH_MERCHANT) {
            StubServer.Endpoint own = s.endpoint(name), other = merchant.get(name);
            s.on(name, r -> other == null || forPartnerOrCompany(s, r) ? own.handle(r) : other.handle(r));
        }
    }
}
