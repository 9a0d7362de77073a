package stubs.server;

import static stubs.server.StubServer.map;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Endpoints of the shared modules: the banks and each user's bank cards, the express companies and
 * the tracking of a shipped waybill (the shipments are the merchants' shipped orders).
 */
public final class SharedEndpoints {

    /** Express companies shown per page of the list. */
    static final int EXPRESS_PAGE_SIZE = 10;

    private SharedEndpoints() {
    }

    static void register(StubServer s) {
        bankCards(s);
        express(s);
    }

    /** The banks a card can be opened at, by number ids as the app's int bank fields read them, ordered by first letter, as the bank list's index needs them. */
    static List<Map<String, Object>> banks(StubServer s) {
        return s.state("shared.banks", () -> {
            List<Map<String, Object>> banks = new ArrayList<>();
            banks.add(bank("1", "中国农业银行", "N", "#FF2E7D32"));
            banks.add(bank("2", "中国银行", "Z", "#FFC62828"));
            banks.add(bank("3", "中国建设银行", "J", "#FF1565C0"));
            banks.add(bank("4", "招商银行", "Z", "#FFAD1457"));
            banks.add(bank("5", "交通银行", "J", "#FF283593"));
            banks.add(bank("6", "中国工商银行", "G", "#FFB71C1C"));
            banks.add(bank("7", "中国邮政储蓄银行", "Y", "#FF00695C"));
            banks.sort(Comparator.comparing(b -> (String) b.get("firstWord")));
            return banks;
        });
    }

    private static Map<String, Object> bank(String id, String name, String firstWord, String colour) {
        return map("bankId", id, "bankName", name, "firstWord", firstWord, "bankLogo", "", "background", colour);
    }

    /** The cards of each user, by user id. */
    public static List<Map<String, Object>> cardsOf(StubServer s, Accounts.User user) {
        Map<String, List<Map<String, Object>>> cards = s.state("shared.cards", ConcurrentHashMap::new);
        return cards.computeIfAbsent(user.userId, id -> new CopyOnWriteArrayList<>());
    }

    private static void bankCards(StubServer s) {
        s.on("getBankList", r -> Accounts.ok("", "result", banks(s)));
        s.on("getBankCardList", r -> {
            Accounts.User user = Accounts.userOf(s, r);
            return user == null ? Accounts.signedOut() : Accounts.ok("", "result", cardsOf(s, user));
        });
        s.on("deleteBankCard", r -> {
            Accounts.User user = Accounts.userOf(s, r);
            if (user == null) return Accounts.signedOut();
            Map<String, Object> card = byKey(cardsOf(s, user), "cardId", r.get("cardId"));
            if (card == null) return Accounts.fail(1, "No such bank card");
            cardsOf(s, user).remove(card);
            return Accounts.ok("Deleted");
        });
        s.on("saveBankCard", r -> {
            Accounts.User user = Accounts.userOf(s, r);
            if (user == null) return Accounts.signedOut();
            Map<String, Object> bank = byKey(banks(s), "bankId", r.get("bankId"));
            if (bank == null) return Accounts.fail(1, "Please choose a bank");
            if (empty(r.get("userName")) || empty(r.get("identity")) || empty(r.get("cardNo")) || empty(r.get("mobile"))) {
                return Accounts.fail(1, "Please fill in the card's details");
            }
            if (!Accounts.checkCode(s, r.get("mobile"), r.get("code"), true)) return Accounts.fail(1, "Wrong verify code");
            List<Map<String, Object>> cards = cardsOf(s, user);
            Map<String, Object> card;
            if (empty(r.get("cardId"))) {
                card = map("cardId", user.userId + "-" + (cards.size() + 1) + "-" + System.nanoTime());
                cards.add(card);
            } else {
                card = byKey(cards, "cardId", r.get("cardId"));
                if (card == null) return Accounts.fail(1, "No such bank card");
            }
            card.put("bankId", bank.get("bankId"));
            card.put("bankName", bank.get("bankName"));
            card.put("bankLogo", bank.get("bankLogo"));
            card.put("background", bank.get("background"));
            card.put("subBank", r.get("subBank"));
            card.put("userName", r.get("userName"));
            card.put("identity", r.get("identity"));
            card.put("cardNo", r.get("cardNo"));
            card.put("mobile", r.get("mobile"));
            return Accounts.ok("Saved", "cardId", card.get("cardId"));
        });
    }

    /** The express companies that a merchant ships with. */
    static List<Map<String, Object>> expressCompanies(StubServer s) {
        return s.state("shared.express", () -> {
            List<Map<String, Object>> list = new ArrayList<>();
            String[][] companies = {{"SF", "顺丰速运", "95338"}, {"EMS", "EMS", "11183"}, {"YTO", "圆通速递", "95554"},
                    {"ZTO", "中通快递", "95311"}, {"STO", "申通快递", "95543"}, {"YD", "韵达快递", "95546"},
                    {"JD", "京东物流", "950616"}, {"DBL", "德邦快递", "95353"}, {"HTKY", "百世快递", "95320"},
                    {"TTKDEX", "天天快递", "4001888888"}, {"ZJS", "宅急送", "4006789000"}, {"UC", "优速快递", ""}};
            for (String[] c : companies) {
                list.add(map("expressId", c[0], "expressName", c[1], "phone", c[2]));
            }
            return list;
        });
    }

    private static void express(StubServer s) {
        s.on("getExpressList", r -> {
            String key = r.get("expreeName") == null ? "" : r.get("expreeName");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> company : expressCompanies(s)) {
                if (String.valueOf(company.get("expressName")).contains(key) || String.valueOf(company.get("expressId")).contains(key)) {
                    found.add(company);
                }
            }
            int page = r.get("pageNum") == null ? 1 : Integer.parseInt(r.get("pageNum"));
            int from = Math.min(found.size(), (page - 1) * EXPRESS_PAGE_SIZE);
            int to = Math.min(found.size(), from + EXPRESS_PAGE_SIZE);
            int pageCount = (found.size() + EXPRESS_PAGE_SIZE - 1) / EXPRESS_PAGE_SIZE;
            return Accounts.ok("", "pageCount", pageCount, "queryList", new ArrayList<>(found.subList(from, to)));
        });
        s.on("getExpressInfoByNo", r -> {
            String mailNo = r.get("mailNo");
            if (empty(mailNo)) return Accounts.fail(1, "Waybill number missing");
            Map<String, Object> company = byKey(expressCompanies(s), "expressId", r.get("simpleName"));
            List<Map<String, Object>> traces = new ArrayList<>();
            int status = 1;
            Map<String, BusinessEndpoints.Shop> shops = s.state("business.shops", ConcurrentHashMap::new);
            for (BusinessEndpoints.Shop shop : shops.values()) {
                for (Map<String, Object> order : shop.orders) {
                    if (mailNo.equals(order.get("mailNo")) && (company == null || company.get("expressId").equals(order.get("expressNo")))) {
                        traces.add(map("context", "已揽收：" + shop.info.get("shopName") + "，" + shop.info.get("address"),
                                "time", String.valueOf(order.get("shipTime"))));
                        status = 2;
                    }
                }
            }
            return Accounts.ok("", "showapi_res_body", map("expTextName", company == null ? "" : company.get("expressName"),
                    "mailNo", mailNo, "tel", company == null ? "" : company.get("phone"), "status", status, "data", traces));
        });
    }

    private static Map<String, Object> byKey(List<Map<String, Object>> list, String key, String value) {
        for (Map<String, Object> item : list) {
            if (value != null && value.equals(String.valueOf(item.get(key)))) {
                return item;
            }
        }
        return null;
    }

    private static boolean empty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
