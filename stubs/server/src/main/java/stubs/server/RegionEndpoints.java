package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The region endpoints of the stub server: the province, city and district tree held in memory,
 * its levels as lists, and the district nearest to a position with its city and province.
 */
final class RegionEndpoints {

    /** One region of the tree, in the shape that the app's RegionItem reads. */
    static final class Region {
        final String regionId;
        final String parentId;
        final String regionName;
        final double longitude;
        final double latitude;
        final boolean open;

        Region(String regionId, String parentId, String regionName, double longitude, double latitude, boolean open) {
            this.regionId = regionId;
            this.parentId = parentId;
            this.regionName = regionName;
            this.longitude = longitude;
            this.latitude = latitude;
            this.open = open;
        }

        Map<String, Object> toMap() {
            return StubServer.map("regionId", regionId, "regionCode", regionId, "regionName", regionName,
                    "longitude", String.valueOf(longitude), "latitude", String.valueOf(latitude), "isOpen", open ? 1 : 0);
        }
    }

    private RegionEndpoints() {
    }

    /** The server's region tree: provinces have no parent, districts are the leaves. */
    static List<Region> regions(StubServer s) {
        return s.state("regions", () -> {
            List<Region> list = new ArrayList<>();
            list.add(new Region("310000", null, "Shanghai", 121.47, 31.23, true));
            list.add(new Region("310100", "310000", "Shanghai City", 121.47, 31.23, true));
            list.add(new Region("310101", "310100", "Huangpu", 121.49, 31.23, true));
            list.add(new Region("310104", "310100", "Xuhui", 121.44, 31.19, true));
            list.add(new Region("320000", null, "Jiangsu", 118.76, 32.06, true));
            list.add(new Region("320100", "320000", "Nanjing", 118.80, 32.06, true));
            list.add(new Region("320102", "320100", "Xuanwu", 118.80, 32.05, true));
            list.add(new Region("320500", "320000", "Suzhou", 120.58, 31.30, true));
            list.add(new Region("320508", "320500", "Gusu", 120.62, 31.31, false));
            return list;
        });
    }

    static void register(StubServer s) {
        s.on("getProvinceList", r -> children(s, null));
        s.on("getChildRegionList", r -> children(s, r.get("parentId")));
        s.on("getHomeRegion", r -> {
            double longitude;
            double latitude;
            try {
                longitude = Double.parseDouble(r.get("longitude"));
                latitude = Double.parseDouble(r.get("latitude"));
            } catch (RuntimeException e) {
                return Accounts.fail(1, "Position missing");
            }
            Region nearest = null;
            double best = Double.MAX_VALUE;
            for (Region region : regions(s)) {
                if (isDistrict(s, region)) {
                    double dx = region.longitude - longitude;
                    double dy = region.latitude - latitude;
                    if (dx * dx + dy * dy < best) {
                        best = dx * dx + dy * dy;
                        nearest = region;
                    }
                }
            }
            if (nearest == null) {
                return Accounts.fail(1, "No region here");
            }
            Region city = byId(s, nearest.parentId);
            Region province = byId(s, city.parentId);
            return Accounts.ok("", "province", province.toMap(), "city", city.toMap(), "region", nearest.toMap());
        });
    }

    private static Map<String, Object> children(StubServer s, String parentId) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Region region : regions(s)) {
            if (parentId == null ? region.parentId == null : parentId.equals(region.parentId)) {
                result.add(region.toMap());
            }
        }
        return Accounts.ok("", "result", result);
    }

    private static Region byId(StubServer s, String regionId) {
        for (Region region : regions(s)) {
            if (region.regionId.equals(regionId)) {
                return region;
            }
        }
        return null;
    }

    private static boolean isDistrict(StubServer s, Region region) {
        Region parent = byId(s, region.parentId);
        return parent != null && parent.parentId != null;
    }
}
