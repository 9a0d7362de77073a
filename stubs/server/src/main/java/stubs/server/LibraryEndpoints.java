package stubs.server;

import java.util.Map;

/**
 * The endpoints of the own libraries' services (com.telvira.library.resource.provider.ApiService):
 * the customer service's contact info, kept in the server's memory.
 */
final class LibraryEndpoints {

    private LibraryEndpoints() {
    }

    /** The contact info that the customer service dialog shows. */
    static Map<String, Object> serviceInfo(StubServer s) {
        return s.state("serviceInfo", () -> StubServer.map("tel", "4008001234", "qq", "800123456",
                "companyTel", "02160001234", "shopTel", "4008005678"));
    }

    static void register(StubServer s) {
        s.on("getServiceInfo", r -> {
            Map<String, Object> answer = Accounts.ok("");
            answer.putAll(serviceInfo(s));
            return answer;
        });
    }
}
