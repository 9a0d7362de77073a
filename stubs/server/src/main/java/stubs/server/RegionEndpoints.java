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
            list.add(new Region("330000", null, "Zhejiang", 120.15, 30.27, true));
            list.add(new Region("330100", "330000", "Hangzhou", 120.15, 30.27, true));
            list.add(new Region("330102", "330100", "Shangcheng", 120.17, 30.25, true));
            list.add(new Region("330105", "330100", "Gongshu", 120.14, 30.32, true));
            list.add(new Region("330106", "330100", "Xihu", 120.13, 30.26, true));
            list.add(new Region("330200", "330000", "Ningbo", 121.55, 29.87, true));
            list.add(new Region("330203", "330200", "Haishu", 121.55, 29.86, true));
            // every other province, with its capital and a district of it
            String[][] others = {{"11", "Beijing", "Beijing City", "01", "Dongcheng", "116.42", "39.93"},
                    {"12", "Tianjin", "Tianjin City", "01", "Heping", "117.20", "39.12"},
                    {"13", "Hebei", "Shijiazhuang", "02", "Chang'an", "114.54", "38.04"},
                    {"14", "Shanxi", "Taiyuan", "05", "Xiaodian", "112.56", "37.74"},
                    {"15", "Inner Mongolia", "Hohhot", "02", "Xincheng", "111.67", "40.86"},
                    {"21", "Liaoning", "Shenyang", "02", "Heping", "123.40", "41.79"},
                    {"22", "Jilin", "Changchun", "02", "Nanguan", "125.35", "43.87"},
                    {"23", "Heilongjiang", "Harbin", "02", "Daoli", "126.62", "45.76"},
                    {"34", "Anhui", "Hefei", "02", "Yaohai", "117.31", "31.86"},
                    {"35", "Fujian", "Fuzhou", "02", "Gulou", "119.30", "26.08"},
                    {"36", "Jiangxi", "Nanchang", "02", "Donghu", "115.90", "28.68"},
                    {"37", "Shandong", "Jinan", "02", "Lixia", "117.08", "36.67"},
                    {"41", "Henan", "Zhengzhou", "05", "Jinshui", "113.66", "34.80"},
                    {"42", "Hubei", "Wuhan", "06", "Wuchang", "114.32", "30.55"},
                    {"43", "Hunan", "Changsha", "02", "Furong", "112.99", "28.20"},
                    {"44", "Guangdong", "Guangzhou", "06", "Tianhe", "113.36", "23.12"},
                    {"45", "Guangxi", "Nanning", "03", "Qingxiu", "108.49", "22.79"},
                    {"46", "Hainan", "Haikou", "06", "Longhua", "110.33", "20.03"},
                    {"50", "Chongqing", "Chongqing City", "03", "Yuzhong", "106.57", "29.55"},
                    {"51", "Sichuan", "Chengdu", "04", "Jinjiang", "104.08", "30.66"},
                    {"52", "Guizhou", "Guiyang", "02", "Nanming", "106.71", "26.57"},
                    {"53", "Yunnan", "Kunming", "02", "Wuhua", "102.70", "25.04"},
                    {"54", "Tibet", "Lhasa", "02", "Chengguan", "91.13", "29.65"},
                    {"61", "Shaanxi", "Xi'an", "04", "Lianhu", "108.94", "34.27"},
                    {"62", "Gansu", "Lanzhou", "02", "Chengguan", "103.83", "36.06"},
                    {"63", "Qinghai", "Xining", "02", "Chengdong", "101.80", "36.62"},
                    {"64", "Ningxia", "Yinchuan", "04", "Xingqing", "106.28", "38.47"},
                    {"65", "Xinjiang", "Urumqi", "02", "Tianshan", "87.63", "43.79"}};
            for (String[] p : others) {
                double longitude = Double.parseDouble(p[5]), latitude = Double.parseDouble(p[6]);
                list.add(new Region(p[0] + "0000", null, p[1], longitude, latitude, true));
                list.add(new Region(p[0] + "0100", p[0] + "0000", p[2], longitude, latitude, true));
                list.add(new Region(p[0] + "01" + p[3], p[0] + "0100", p[4], longitude, latitude, true));
            }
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

    static Region byId(StubServer s, String regionId) {
        for (Region region : regions(s)) {
            if (region.regionId.equals(regionId)) {
                return region;
            }
        }
        return null;
    }

    /** Whether a region is the one asked or lies inside it. */
    static boolean within(StubServer s, String regionId, String asked) {
        for (Region region = byId(s, regionId); region != null; region = byId(s, region.parentId)) {
            if (region.regionId.equals(asked)) return true;
        }
        return false;
    }

    private static boolean isDistrict(StubServer s, Region region) {
        Region parent = byId(s, region.parentId);
        return parent != null && parent.parentId != null;
    }
}
