package stubs.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.PartnerEndpoints.Bill;
import stubs.server.PartnerEndpoints.Member;
import stubs.server.PartnerEndpoints.Network;
import stubs.server.PartnerEndpoints.Owner;
import stubs.server.PartnerEndpoints.Shop;

import static stubs.server.Accounts.fail;
import static stubs.server.Accounts.ok;
import static stubs.server.PartnerEndpoints.COMPANY;
import static stubs.server.PartnerEndpoints.PARTNER;
import static stubs.server.PartnerEndpoints.companyOf;
import static stubs.server.PartnerEndpoints.money;
import static stubs.server.PartnerEndpoints.page;
import static stubs.server.PartnerEndpoints.pageNum;
import static stubs.server.StubServer.map;

/**
 * The company screens' endpoints, answered from the sales network that {@link PartnerEndpoints} keeps:
 * the company's info, its partners and their shops, the members of those shops, the rebates the
 * company earns from them and its withdrawals.
 */
final class CompanyEndpoints {

    private CompanyEndpoints() {
    }

    static List<Owner> partners(Network n, Owner company) {
        List<Owner> list = new ArrayList<>();
        for (Owner p : n.partners.values()) if (company.id.equals(p.compId)) list.add(p);
        return list;
    }

    static boolean ofCompany(Network n, Owner company, Shop shop) {
        Owner p = n.partners.get(shop.partnerId);
        return p != null && company.id.equals(p.compId);
    }

    static void register(StubServer s) {
        Network n = PartnerEndpoints.network(s);
        s.on("getCompInfo", r -> {
            Owner c = companyOf(s, r);
            return c == null ? fail(1, "No such company") : PartnerEndpoints.ownerInfo(c);
        });
        s.on("saveCompInfo", r -> {
            Owner c = companyOf(s, r);
            if (c == null) return fail(1, "No such company");
            PartnerEndpoints.saveOwner(c, r);
            return PartnerEndpoints.ownerInfo(c);
        });
        s.on("getPartnerListByCompId", r -> {
            Owner c = companyOf(s, r);
            if (c == null) return fail(1, "No such company");
            List<Object> result = new ArrayList<>();
            for (Owner p : partners(n, c)) result.add(map("partnerId", p.id, "partnerName", p.name));
            return ok("", "result", result);
        });
        s.on("getPartnerPageByCompId", r -> {
            Owner c = companyOf(s, r);
            if (c == null) return fail(1, "No such company");
            List<Owner> partners = partners(n, c);
            return ok("", "rows", String.valueOf(partners.size()), "page", page(partners, pageNum(r),
                    p -> map("partnerId", p.id, "partnerName", p.name, "logo", p.logo, "telphone", p.telphone)));
        });
        s.on("getShopPageByCompId", r -> {
            Owner c = companyOf(s, r);
            if (c == null) return fail(1, "No such company");
            String partnerId = r.get("partnerId");
            List<Shop> shops = new ArrayList<>();
            for (Shop shop : n.shops.values()) {
                if (ofCompany(n, c, shop) && (partnerId == null || partnerId.isEmpty() || partnerId.equals(shop.partnerId))) {
                    shops.add(shop);
                }
            }
            return ok("", "rows", String.valueOf(shops.size()), "page", page(shops, pageNum(r), PartnerEndpoints::shopRow));
        });
        s.on("queryCustPageByComp", r -> {
            Owner c = companyOf(s, r);
            if (c == null) return fail(1, "No such company");
            String partnerId = r.get("partnerId"), shopId = r.get("shopId");
            List<Member> members = new ArrayList<>();
            int shops = 0, total = 0;
            for (Shop shop : n.shops.values()) {
                if (ofCompany(n, c, shop)) shops++;
            }
            for (Member m : n.members.values()) {
                Shop shop = n.shops.get(m.shopId);
                if (shop == null || !ofCompany(n, c, shop)) continue;
                total++;
                if ((partnerId == null || partnerId.isEmpty() || partnerId.equals(shop.partnerId))
                        && (shopId == null || shopId.isEmpty() || shopId.equals(shop.shopId))) {
                    members.add(m);
                }
            }
            return ok("", "countCust", String.valueOf(total), "countPartner", String.valueOf(partners(n, c).size()),
                    "countShop", String.valueOf(shops), "custList", page(members, pageNum(r), m -> {
                        Shop shop = n.shops.get(m.shopId);
                        return map("userId", m.userId, "headImg", m.headImg, "mobile", m.mobile,
                                "partnerName", n.partners.get(shop.partnerId).name, "shopName", shop.shopName);
                    }));
        });
        s.on("queryRebateListGroupPartner", r -> {
            Owner c = companyOf(s, r);
            if (c == null) return fail(1, "No such company");
            List<Bill> bills = PartnerEndpoints.bills(n, COMPANY, c.id, r.get("month"), b -> true);
            return ok("", "sumMoney", money(PartnerEndpoints.rebateSum(bills, COMPANY)), "page",
                    page(PartnerEndpoints.grouped(bills, COMPANY, b -> n.shops.get(b.shopId).partnerId), pageNum(r), e -> {
                        Owner p = n.partners.get(e.getKey());
                        return map("partnerId", p.id, "partnerName", p.name, "partnerLogo", p.logo, "rebateMoney", money(e.getValue()));
                    }));
        });
        s.on("getRebateListByPartnerId", r -> {
            Owner c = companyOf(s, r);
            if (c == null) return fail(1, "No such company");
            String partnerId = r.get("partnerId");
            List<Bill> bills = PartnerEndpoints.bills(n, COMPANY, c.id, r.get("month"),
                    b -> n.shops.get(b.shopId).partnerId.equals(partnerId));
            return ok("", "sumMoney", money(PartnerEndpoints.rebateSum(bills, COMPANY)), "page",
                    page(bills, pageNum(r), b -> PartnerEndpoints.billRow(n, b, COMPANY)));
        });
        s.on("getAgentRebateList", r -> {
            // a partner's rebates as its company sees them, or one shop's when the objType is SHOP and the objId the shop's
            Shop shop = "SHOP".equals(r.get("objType")) ? n.shops.get(r.get("objId")) : null;
            Owner p = n.partners.get(shop != null ? shop.partnerId : r.get("objId"));
            if (p == null) return fail(1, "No such partner");
            List<Bill> bills = PartnerEndpoints.bills(n, PARTNER, p.id, r.get("month"),
                    b -> shop == null || shop.shopId.equals(b.shopId));
            BigDecimal sum = PartnerEndpoints.rebateSum(bills, PARTNER);
            return ok("", "sumMoney", money(sum), "page", page(bills, pageNum(r), b -> {
                Map<String, Object> row = PartnerEndpoints.billRow(n, b, PARTNER);
                row.put("objId", b.shopId); // the shop the rebate comes from, whose bill the order details open
                return row;
            }));
        });
        s.on("getCompWithDrawMoneyV2", r -> {
            Owner c = companyOf(s, r);
            return c == null ? fail(1, "No such company") : PartnerEndpoints.withdrawInfo(n, COMPANY, c.id);
        });
        s.on("withdrawComp", r -> {
            Owner c = companyOf(s, r);
            return c == null ? fail(1, "No such company") : PartnerEndpoints.withdraw(s, r, COMPANY, c.id);
        });
        s.on("getWithdrawCompList", r -> {
            Owner c = companyOf(s, r);
            if (c == null) return fail(1, "No such company");
            Map<String, Object> answer = ok("");
            answer.putAll(page(PartnerEndpoints.withdrawals(n, COMPANY, c.id), pageNum(r), PartnerEndpoints::withdrawRow));
            return answer;
        });
        s.on("getWithdrawCompInfo", r -> {
            Owner c = companyOf(s, r);
            return c == null ? fail(1, "No such company") : PartnerEndpoints.withdrawal(n, r.get("drawId"), COMPANY, c.id);
        });
    }
}
