package stubs.server;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Endpoints of the own libraries: the file upload that FileUploadBody sends (its file as URL-encoded
 * Base64 in "base64Str"). Uploaded files are kept in memory by the address that the answer gives.
 */
public final class ResourceEndpoints {

    private ResourceEndpoints() {
    }

    /** The files uploaded so far, by address. */
    public static Map<String, byte[]> files(StubServer s) {
        return s.state("resource.files", ConcurrentHashMap::new);
    }

    static void register(StubServer s) {
        s.on("fileUpload", r -> {
            if (Accounts.userOf(s, r) == null) {
                return Accounts.signedOut();
            }
            String encoded = r.get("base64Str");
            if (encoded == null || encoded.isEmpty()) {
                return Accounts.fail(1, "No file");
            }
            byte[] file = Base64.getDecoder().decode(URLDecoder.decode(encoded, StandardCharsets.UTF_8));
            String url = s.baseUrl() + "file.action?dir=" + r.get("dir") + "&name=" + UUID.randomUUID()
                    + "." + r.get("fileType");
            files(s).put(url, file);
            return Accounts.ok("", "url", url);
        });
    }
}
