// Stand-in for Amap's web API (restapi.amap.com: regeo, road traffic) and Aliyun's regeocoder (gc.ditu.aliyun.com), answered from the places data.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static stub.server.Server.json;
import static stub.server.Server.o;
import static stub.server.State.d;
import static stub.server.State.s;

final class GeoApi {
    private GeoApi() {
    }

    static Server.Resp handle(State st, Server.Req r) {
        if (r.host.equals("gc.ditu.aliyun.com")) return r.path.equals("/regeocoding") ? aliyun(st, r) : null;
        boolean regeo = r.path.equals("/v3/geocode/regeo"), traffic = r.path.equals("/v3/traffic/status/road");
        if (!r.method.equals("GET") || !(regeo || traffic)) return null;
        // Any non-empty key passes here, whereas Amap answers INVALID_USER_KEY (10001) for a key
        // it does not know.
        if (r.q("key") == null || r.q("key").isEmpty()) return error("INVALID_USER_KEY", "10001");
        if (traffic) {
            String name = String.valueOf(r.q("name")), city = String.valueOf(r.q("city"));
            for (JsonObject p : st.places)
                if (s(p, "road").equals(name) && (city.equals(s(p, "city")) || city.equals(s(p, "province")) || city.equals(s(p, "adcode")))) {
                    String t = s(p, "traffic");
                    String status = t.equals("拥堵") ? "3" : t.equals("缓行") ? "2" : "1";
                    return json(200, o("status", "1", "info", "OK", "infocode", "10000", "trafficinfo", o("description", name + "：" + t + "。",
                            "evaluation", o("status", status, "description", t, "expedite", status.equals("1") ? "100.00%" : "40.00%",
                                    "congested", status.equals("2") ? "60.00%" : "0.00%", "blocked", status.equals("3") ? "60.00%" : "0.00%", "unknown", "0.00%"))));
                }
            return error("INVALID_PARAMS", "20000");
        }
        double[] ll = pair(r.q("location"));
        if (ll == null) return error("INVALID_PARAMS", "20000");
        double lng = ll[0], lat = ll[1], radius = 1000;
        try {
            radius = Math.min(3000, Double.parseDouble(r.q("radius")));
        } catch (RuntimeException ignored) {
        }
        JsonObject p = st.nearest(lat, lng);
        // Roads are always filled in here; Amap returns roads only when extensions=all is asked,
        // and by default sends just the address components.
        JsonArray roads = new JsonArray();
        List<String> seen = new ArrayList<>();
        List<JsonObject> near = new ArrayList<>(st.places);
        near.sort((a, b) -> Double.compare(State.dist(lat, lng, d(a, "lat"), d(a, "lng")), State.dist(lat, lng, d(b, "lat"), d(b, "lng"))));
        for (JsonObject x : near) {
            double m = State.dist(lat, lng, d(x, "lat"), d(x, "lng"));
            if (m > radius || seen.contains(s(x, "road"))) continue;
            seen.add(s(x, "road"));
            roads.add(o("id", "R" + Integer.toHexString(s(x, "road").hashCode() & 0xffffff), "name", s(x, "road"), "direction", direction(lat, lng, x),
                    "distance", String.format("%.1f", m), "location", s(x, "lng") + "," + s(x, "lat")));
        }
        JsonObject comp = o("province", s(p, "province"), "citycode", s(p, "citycode"), "district", s(p, "district"), "adcode", s(p, "adcode"),
                "township", s(p, "township"), "streetNumber", o("street", s(p, "road"), "number", s(p, "number"), "location", s(p, "lng") + "," + s(p, "lat"),
                        "direction", direction(lat, lng, p), "distance", String.format("%.1f", State.dist(lat, lng, d(p, "lat"), d(p, "lng")))));
        // Amap gives a municipality's city as an empty array
        comp.add("city", s(p, "city").isEmpty() ? new JsonArray() : new JsonPrimitive(s(p, "city")));
        return json(200, o("status", "1", "info", "OK", "infocode", "10000",
                "regeocode", o("formatted_address", State.address(p), "addressComponent", comp, "roads", roads)));
    }

    /** Aliyun regeocoding: l=lat,lng; the nearest places, closest first. */
    private static Server.Resp aliyun(State st, Server.Req r) {
        double[] ll = pair(r.q("l"));
        if (ll == null) return json(400, o("addrList", new JsonArray()));
        double lat = ll[0], lng = ll[1];
        List<JsonObject> near = new ArrayList<>(st.places);
        near.sort((a, b) -> Double.compare(State.dist(lat, lng, d(a, "lat"), d(a, "lng")), State.dist(lat, lng, d(b, "lat"), d(b, "lng"))));
        JsonArray list = new JsonArray();
        for (JsonObject p : near.subList(0, Math.min(3, near.size())))
            list.add(o("type", "poi", "status", 1, "name", s(p, "name"), "id", "P" + Integer.toHexString(s(p, "name").hashCode() & 0xffffff),
                    "admCode", s(p, "adcode"), "admName", s(p, "province") + "," + (s(p, "city").isEmpty() ? s(p, "province") : s(p, "city")) + "," + s(p, "district") + ",",
                    "addr", s(p, "road") + s(p, "number"), "nearestPoint", new double[]{d(p, "lng"), d(p, "lat")},
                    "distance", Math.round(State.dist(lat, lng, d(p, "lat"), d(p, "lng")) * 10) / 10.0));
        return json(200, o("queryLocation", new double[]{lat, lng}, "addrList", list));
    }

    private static double[] pair(String v) {
        try {
            String[] p = v.split(",");
            double a = Double.parseDouble(p[0]), b = Double.parseDouble(p[1]);
            return Double.isNaN(a) || Double.isNaN(b) ? null : new double[]{a, b};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Compass direction from the asked point to the place. */
    private static String direction(double lat, double lng, JsonObject p) {
        double a = Math.toDegrees(Math.atan2((d(p, "lng") - lng) * Math.cos(Math.toRadians(lat)), d(p, "lat") - lat));
        String[] n = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
        return n[(int) Math.round(((a + 360) % 360) / 45) % 8];
    }

    private static Server.Resp error(String info, String code) {
        return json(200, o("status", "0", "info", info, "infocode", code));
    }
}
