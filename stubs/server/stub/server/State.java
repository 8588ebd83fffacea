// Stand-in for the remote hosts' data: the in-memory state of stub.server.Server, seeded from stubs/server/data.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class State {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final String APP = "http://203.0.113.10:8888/";
    static final String TS = "yyyy-MM-dd HH:mm:ss", DAY = "yyyy-MM-dd";
    static final String[] PHOTO_HOSTS = {"http://files.gpslink.cn/", "http://gpslink.cn/", "http://qiniu.chebaobao.example/"};
    private static final SecureRandom RND = new SecureRandom();

    /** One stored GPS point of a device. */
    static final class Pt {
        int id; long t; double lat, lng, spe;
        Pt(int id, long t, double lat, double lng, double spe) { this.id = id; this.t = t; this.lat = lat; this.lng = lng; this.spe = spe; }
    }

    final File dir;
    final long today = startOfDay(System.currentTimeMillis());
    final JsonObject app;
    final List<JsonObject> users, devices, places, shops, referrals, withdrawals, policies, claims, express;
    final List<JsonObject> alerts = new ArrayList<>(), fences = new ArrayList<>(), orders = new ArrayList<>(), feedback = new ArrayList<>();
    final Map<String, List<Pt>> points = new HashMap<>();
    final Map<String, String> sms = new HashMap<>(), gpsTokens = new HashMap<>();
    final Set<String> qiniuTokens = new HashSet<>();
    final Map<String, byte[]> files = new HashMap<>();
    int seq = 1000;

    State(File dir) throws IOException {
        this.dir = dir;
        app = prefix(read("app.json")).getAsJsonObject();
        users = list(read("users.json"));
        devices = list(read("devices.json"));
        places = list(read("places.json"));
        shops = list(read("shops.json"));
        JsonObject rec = read("records.json").getAsJsonObject();
        referrals = list(rec.get("referrals"));
        withdrawals = list(rec.get("withdrawals"));
        policies = list(rec.get("policies"));
        claims = list(rec.get("claims"));
        express = list(rec.get("express"));
        for (JsonObject u : users) {
            u.addProperty("token", newToken("ut"));
            rel(u, "paid_day", "paid_ts", TS, 10);
            rel(u, "installed_day", "installed_ts", TS, 15);
        }
        for (JsonObject r : referrals) rel(r, "day", "referral_date", DAY, 9);
        for (JsonObject w : withdrawals) rel(w, "day", "request_ts", TS, 11);
        for (JsonObject p : policies) {
            long t = at(p.has("effective_day") ? p.remove("effective_day").getAsInt() : 1, "00:00");
            p.addProperty("effective_ts", fmt(t, DAY));
            p.addProperty("end_ts", fmt(addDays(t, 364), DAY));
            p.addProperty("type_name", s(app, "insurance_type"));
        }
        for (JsonObject c : claims) {
            c.addProperty("submit_ts", fmt(at(i(c, "day", 0), "14:00"), TS));
            rel(c, "day", "insert_ts", DAY, 0);
        }
        for (JsonObject e : express)
            for (JsonElement d : e.getAsJsonArray("data")) {
                JsonObject o = d.getAsJsonObject();
                long t = System.currentTimeMillis() + o.get("hours").getAsLong() * 3600_000L;
                o.addProperty("time", fmt(t, TS));
                o.addProperty("ftime", fmt(t, TS));
                o.remove("hours");
            }
        for (JsonObject d : devices) {
            String cid = s(d, "cid");
            List<Pt> pts = new ArrayList<>();
            points.put(cid, pts);
            for (JsonElement t : d.getAsJsonArray("trips")) genTrip(pts, t.getAsJsonObject());
            pts.sort(Comparator.comparingLong(p -> p.t));
            for (int k = 0; k < pts.size(); k++) pts.get(k).id = k + 1;
            for (JsonElement a : d.getAsJsonArray("alerts")) {
                JsonObject o = a.getAsJsonObject();
                alerts.add(Server.o("id", ++seq, "cid", cid, "lat", d(o, "lat"), "lng", d(o, "lng"),
                        "t", at(i(o, "day", 0), s(o, "time")), "type", s(o, "type")));
            }
            if (d.has("fence")) {
                JsonObject f = d.remove("fence").getAsJsonObject();
                Pt last = last(cid);
                fences.add(Server.o("id", ++seq, "user_id", cid, "validate_flag", i(f, "validate_flag", 1),
                        "radius", i(f, "radius", 0), "lat", String.valueOf(last.lat), "lng", String.valueOf(last.lng),
                        "create_time", fmt(addDays(today, -20), TS)));
            }
        }
        for (List<JsonObject> l : Arrays.asList(users, devices, policies, claims)) for (JsonObject o : l) seedPhotos(o);
    }

    static State load() {
        String p = System.getProperty("stub.server.data");
        File dir = p != null ? new File(p) : null;
        for (File f = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir == null && f != null; f = f.getParentFile()) {
            File c = new File(f, "stubs/server/data");
            if (c.isDirectory()) dir = c;
        }
        if (dir == null) throw new IllegalStateException("stubs/server/data not found from " + System.getProperty("user.dir"));
        try {
            return new State(dir);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonElement read(String name) throws IOException {
        return new JsonParser().parse(new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8));
    }

    String page() throws IOException {
        return new String(Files.readAllBytes(new File(dir, "page.html").toPath()), StandardCharsets.UTF_8);
    }

    private static List<JsonObject> list(JsonElement a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a.getAsJsonArray()) l.add(e.getAsJsonObject());
        return l;
    }

    /** Relative links ("page/..", "img/..") in app.json point at the app host. */
    private static JsonElement prefix(JsonElement e) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(prefix(en.getValue()));
        else if (e.isJsonArray()) { JsonArray a = e.getAsJsonArray(); for (int k = 0; k < a.size(); k++) a.set(k, prefix(a.get(k))); }
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String v = e.getAsString();
            if (v.startsWith("page/") || v.startsWith("img/")) return new JsonPrimitive(APP + v);
        }
        return e;
    }

    /** Seed pictures on the photo hosts: a placeholder image is stored for each such URL the seed names. */
    private void seedPhotos(JsonElement e) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) seedPhotos(en.getValue());
        else if (e.isJsonArray()) for (JsonElement c : e.getAsJsonArray()) seedPhotos(c);
        else if (e.isJsonPrimitive() && fileKey(e.getAsString()) != null) files.put(fileKey(e.getAsString()), Server.png(e.getAsString()));
    }

    /** Storage key of a photo-host URL: "gps/<path>" for the gpslink hosts, "qiniu/<key>" for Qiniu's domain. */
    static String fileKey(String url) {
        for (int k = 0; k < PHOTO_HOSTS.length; k++)
            if (url.startsWith(PHOTO_HOSTS[k]) && url.length() > PHOTO_HOSTS[k].length())
                return (k < 2 ? "gps/" : "qiniu/") + url.substring(PHOTO_HOSTS[k].length());
        return null;
    }

    // ---- trips and points

    private void genTrip(List<Pt> pts, JsonObject trip) {
        long t = at(i(trip, "day", -1), s(trip, "start"));
        double kmh = d(trip, "speed"), stepM = kmh / 3.6 * 30;
        JsonArray path = trip.getAsJsonArray("path");
        double[][] w = new double[path.size()][];
        double[] cum = new double[w.length];
        for (int k = 0; k < w.length; k++) {
            JsonArray p = path.get(k).getAsJsonArray();
            w[k] = new double[]{p.get(0).getAsDouble(), p.get(1).getAsDouble()};
            if (k > 0) cum[k] = cum[k - 1] + dist(w[k - 1][0], w[k - 1][1], w[k][0], w[k][1]);
        }
        double len = cum[w.length - 1];
        int n = (int) Math.ceil(len / stepM);
        for (int k = 0, seg = 1; k <= n; k++) {
            double at = Math.min(k * stepM, len);
            while (seg < w.length - 1 && cum[seg] < at) seg++;
            double f = cum[seg] == cum[seg - 1] ? 1 : (at - cum[seg - 1]) / (cum[seg] - cum[seg - 1]);
            double lat = w[seg - 1][0] + (w[seg][0] - w[seg - 1][0]) * f, lng = w[seg - 1][1] + (w[seg][1] - w[seg - 1][1]) * f;
            double spe = k == 0 || k == n ? 0 : kmh + (k * 7 % 5) - 2;
            pts.add(new Pt(0, t + k * 30_000L, round(lat), round(lng), spe));
        }
    }

    Pt last(String cid) {
        List<Pt> l = points.get(cid);
        if (l != null && !l.isEmpty()) return l.get(l.size() - 1);
        JsonArray a = device(cid).getAsJsonArray("at");
        return new Pt(0, today, a.get(0).getAsDouble(), a.get(1).getAsDouble(), 0);
    }

    /** The device's points cut into trips: a gap of over 5 minutes ends a trip. */
    List<List<Pt>> trips(String cid) {
        List<List<Pt>> out = new ArrayList<>();
        List<Pt> cur = null;
        for (Pt p : points.get(cid)) {
            if (cur == null || p.t - cur.get(cur.size() - 1).t > 300_000L) out.add(cur = new ArrayList<>());
            cur.add(p);
        }
        return out;
    }

    static double meters(List<Pt> l) {
        double m = 0;
        for (int k = 1; k < l.size(); k++) m += dist(l.get(k - 1).lat, l.get(k - 1).lng, l.get(k).lat, l.get(k).lng);
        return m;
    }

    // ---- lookups

    JsonObject user(String phone) {
        for (JsonObject u : users) if (s(u, "phone").equals(phone)) return u;
        return null;
    }

    JsonObject userById(String id) {
        for (JsonObject u : users) if (String.valueOf(i(u, "id", -1)).equals(id)) return u;
        return null;
    }

    JsonObject device(String cid) {
        for (JsonObject d : devices) if (s(d, "cid").equals(cid)) return d;
        return null;
    }

    JsonObject fence(String cid) {
        for (JsonObject f : fences) if (s(f, "user_id").equals(cid)) return f;
        return null;
    }

    JsonObject nearest(double lat, double lng) {
        JsonObject best = null;
        for (JsonObject p : places)
            if (best == null || dist(lat, lng, d(p, "lat"), d(p, "lng")) < dist(lat, lng, d(best, "lat"), d(best, "lng"))) best = p;
        return best;
    }

    static String address(JsonObject p) {
        return s(p, "province") + s(p, "city") + s(p, "district") + s(p, "township") + s(p, "road") + s(p, "number");
    }

    String newSms(String phone) {
        String code = String.valueOf(100000 + RND.nextInt(900000));
        sms.put(phone, code);
        System.out.println("[server] sms " + phone + " " + code);
        return code;
    }

    /** Checks a code sent to the phone; a code is good for one use. */
    boolean useSms(String phone, String code) {
        if (code == null || !code.trim().equals(sms.get(phone))) return false;
        sms.remove(phone);
        return true;
    }

    static String newToken(String prefix) {
        return prefix + Long.toHexString(RND.nextLong() & Long.MAX_VALUE) + Long.toHexString(RND.nextLong() & Long.MAX_VALUE);
    }

    // ---- time, geo and JSON helpers

    static long startOfDay(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static long addDays(long t, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    /** Time of "HH:mm" on the day that is `day` days from today. */
    long at(int day, String hhmm) {
        String[] p = (hhmm == null ? "00:00" : hhmm).split(":");
        return addDays(today, day) + Integer.parseInt(p[0]) * 3600_000L + Integer.parseInt(p[1]) * 60_000L;
    }

    private void rel(JsonObject o, String dayKey, String key, String pattern, int hour) {
        if (o.has(dayKey)) o.addProperty(key, fmt(at(o.remove(dayKey).getAsInt(), hour + ":00"), pattern));
    }

    static String fmt(long t, String pattern) {
        return new SimpleDateFormat(pattern).format(new java.util.Date(t));
    }

    static long parse(String v, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(v.trim()).getTime();
        } catch (ParseException | RuntimeException e) {
            return -1;
        }
    }

    static double dist(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.PI / 180, a = Math.sin((lat2 - lat1) * r / 2), b = Math.sin((lng2 - lng1) * r / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a * a + Math.cos(lat1 * r) * Math.cos(lat2 * r) * b * b));
    }

    static double round(double v) {
        return Math.round(v * 1e6) / 1e6;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String sOrNull(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int i(JsonObject o, String k, int def) {
        try {
            return Integer.parseInt(s(o, k).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double d(JsonObject o, String k) {
        return o.get(k).getAsDouble();
    }

    static boolean b(JsonObject o, String k) {
        return o.has(k) && o.get(k).getAsBoolean();
    }
}
