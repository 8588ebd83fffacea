// Stand-in for the GPS platform (api.gpslink.cn, bearer-token API over the devices) and the car data platform (carplatform.example: trips, points, alerts).
package stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stub.server.Server.json;
import static stub.server.Server.o;
import static stub.server.State.TS;
import static stub.server.State.i;
import static stub.server.State.s;
import static stub.server.State.sOrNull;

final class GpsApi {
    private GpsApi() {
    }

    static Server.Resp handle(State st, Server.Req r) {
        if (r.is("POST", "/api/Token")) {
            JsonObject d = st.device(String.valueOf(r.q("username")));
            if (d == null || !s(d, "password").equals(r.q("password")) || !"password".equals(r.q("grant_type")))
                return json(400, o("error", "invalid_grant", "error_description", "用户名或密码错误"));
            String t = State.newToken("gt");
            st.gpsTokens.put(t, s(d, "cid"));
            return json(200, o("access_token", t, "token_type", "bearer", "expires_in", 86399, "userName", s(d, "cid")));
        }
        if (r.is("GET", "/api/Account/VerCode")) {
            String m = r.q("mobile");
            if (m == null || !m.matches("1\\d{10}") || r.q("appSecret") == null || r.q("appSecret").isEmpty())
                return json(400, o("status", 400, "msg", "参数错误", "Message", "参数错误"));
            st.newSms(m);
            return json(200, o("status", 200, "msg", "验证码已发送", "Message", "验证码已发送"));
        }
        String auth = String.valueOf(r.h.getFirst("Authorization")).trim();
        String cid = auth.toLowerCase().startsWith("bearer ") ? st.gpsTokens.get(auth.substring(7).trim()) : null;
        if (cid == null) return json(401, msg("Authorization has been denied for this request."));
        if (r.q("cid") != null && !r.q("cid").equals(cid)) return json(403, msg("无权访问该设备"));
        JsonObject dev = st.device(cid);
        State.Pt last = st.last(cid);
        if (r.is("PUT", "/api/Account/PutBindEqu")) {
            if (!st.useSms(r.q("mobile"), r.q("vercode"))) return json(400, msg("验证码错误"));
            dev.addProperty("cowner", r.q("mobile"));
            if (r.q("password") != null && !r.q("password").isEmpty()) dev.addProperty("password", r.q("password"));
            return json(200, msg("绑定成功"));
        }
        if (r.is("GET", "/api/Devices/Info")) {
            JsonObject o = o("id", st.devices.indexOf(dev) + 1, "cid", cid, "ephoto", photoPath(s(dev, "ephoto")), "ccreatetime", iso(st.at(i(dev, "created_day", 0), "09:00")),
                    "cendtime", iso(st.at(i(dev, "end_day", 0), "00:00")), "lastActionTime", iso(last.t), "updatetime", iso(last.t),
                    "cacttime", iso(st.at(i(dev, "created_day", 0), "09:00")), "cimei", cid, "czhuangtai", online(dev) ? 1 : 0,
                    "battery", s(dev, "voltage"), "oldmileage", i(dev, "oldmileage", 0), "equmodel", "CBB-G1");
            for (String k : new String[]{"cname", "etype", "brands", "ecolor", "cowner", "ctel", "cimsi"}) if (dev.has(k)) o.add(k, dev.get(k));
            return json(200, o);
        }
        if (r.is("GET", "/api/Point/LastGps"))
            return json(200, o("id", last.id, "olat", String.valueOf(last.lat), "olng", String.valueOf(last.lng), "spe", last.spe, "bak2", bak2(dev), "Message", null));
        if (r.is("GET", "/api/EquRun/GetAllMileage")) {
            double m = i(dev, "oldmileage", 0);
            for (List<State.Pt> t : st.trips(cid)) m += State.meters(t);
            return json(200, o("code", 0, "data", Math.round(m), "Message", null));
        }
        if (r.is("GET", "/api/Devices/Power"))
            return json(200, o("code", 0, "data", Double.parseDouble(s(dev, "voltage")), "Message", null));
        if (r.is("GET", "/api/Fances")) {
            JsonObject f = st.fence(cid);
            return f == null ? json(404, msg("未设置电子围栏")) : json(200, f);
        }
        if (r.is("POST", "/api/Fances")) {
            JsonObject q = r.json();
            if (!s(q, "user_id").isEmpty() && !s(q, "user_id").equals(cid)) return json(403, msg("无权访问该设备"));
            if (st.fence(cid) != null) return json(409, msg("电子围栏已存在"));
            JsonObject f = o("id", ++st.seq, "user_id", cid, "validate_flag", i(q, "validate_flag", 1), "radius", i(q, "radius", 0),
                    "lat", or(sOrNull(q, "lat"), String.valueOf(last.lat)), "lng", or(sOrNull(q, "lng"), String.valueOf(last.lng)),
                    "create_time", State.fmt(System.currentTimeMillis(), TS));
            st.fences.add(f);
            return json(200, f);
        }
        if (r.path.matches("/api/Fances/\\d+") && (r.method.equals("PUT") || r.method.equals("DELETE"))) {
            JsonObject f = st.fence(cid);
            if (f == null || !s(f, "id").equals(r.path.substring(12))) return json(404, msg("电子围栏不存在"));
            if (r.method.equals("DELETE")) {
                st.fences.remove(f);
                return json(200, f);
            }
            JsonObject q = r.json();
            f.addProperty("validate_flag", i(q, "validate_flag", i(f, "validate_flag", 1)));
            f.addProperty("radius", i(q, "radius", i(f, "radius", 0)));
            f.addProperty("lat", or(sOrNull(q, "lat"), s(f, "lat")));
            f.addProperty("lng", or(sOrNull(q, "lng"), s(f, "lng")));
            return json(200, f);
        }
        if (r.is("POST", "/api/Tcpcmds")) {
            JsonObject q = r.json(), params = dev.getAsJsonObject("params");
            String cmd = s(q, "command"), par = s(q, "parameter").trim();
            if (!online(dev)) return json(400, msg("设备休眠或断电，指令无法下发"));
            switch (cmd) {
                case "SPEED":
                    if (!par.matches("\\d{1,3}")) return json(400, msg("参数错误"));
                    params.addProperty("SPEED", String.valueOf(Integer.parseInt(par)));
                    break;
                case "VIB":
                    if (!par.matches("[01]")) return json(400, msg("参数错误"));
                    params.addProperty("VIB", par);
                    break;
                case "S34":
                case "S13":
                    params.addProperty("DEFENSE", cmd.equals("S34") ? "1" : "0");
                    break;
                default:
                    return json(400, msg("不支持的指令"));
            }
            return json(200, o("id", ++st.seq, "cid", cid, "cmdtype", cmd, "cmdid", "C" + st.seq, "cmdmsg", "指令已下发：" + s(q, "remarks")));
        }
        if (r.is("PUT", "/api/Params/PutAppTuisong")) {
            if (r.q("clientid") == null || r.q("clientid").isEmpty()) return json(400, msg("参数错误"));
            dev.add("push", o("clientid", r.q("clientid"), "ctype", r.q("ctype"), "package", r.q("baoming"), "verno", r.q("verno")));
            return json(200, o("id", ++st.seq, "cid", cid, "cmdtype", "TUISONG", "cmdid", "C" + st.seq, "cmdmsg", "推送设置成功"));
        }
        if (r.is("GET", "/api/Params/GetByPName")) {
            String name = String.valueOf(r.q("pname"));
            JsonObject params = dev.getAsJsonObject("params");
            if (!params.has(name)) return json(404, msg("参数未设置"));
            int id = 1;
            for (Map.Entry<String, ?> e : params.entrySet()) {
                if (e.getKey().equals(name)) break;
                id++;
            }
            return json(200, o("id", id, "cid", cid, "pname", name, "pval", s(params, name)));
        }
        if (r.is("POST", "/api/Devices/OSSPhoto")) {
            Server.Part f = Server.multipart(r).get("file");
            if (f == null || f.data.length == 0) return json(400, msg("文件为空"));
            String name = String.valueOf(f.filename);
            String path = "photo/" + cid + "_" + (++st.seq) + (name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase() : ".jpg");
            st.files.put("gps/" + path, f.data);
            dev.addProperty("ephoto", "http://files.gpslink.cn/" + path);
            return json(200, o("data", path, "Message", null));
        }
        return null;
    }

    /** The car data platform: a device's trips of a day, the points of a time span, the alerts of a day. */
    static Server.Resp ijia(State st, Server.Req r) {
        String p = r.path, cid = String.valueOf(r.q("cid"));
        boolean trips = p.equals("/loveApi/cheway/point/getDrivRecordOfOneDay.do"), pts = p.equals("/loveApi/cheway/point/getPointInfoByOneDrivRecord.do"),
                alerts = p.equals("/loveApi/cheway/alert/getAlertsRecord.do");
        if (!r.method.equals("GET") || !(trips || pts || alerts)) return null;
        JsonObject dev = st.device(cid);
        if (dev == null) return json(200, o("flag", "0", "message", "设备不存在", "result", null));
        List<JsonObject> items = new ArrayList<>();
        if (trips || alerts) {
            long day = State.parse(String.valueOf(r.q(trips ? "day" : "date")), State.DAY);
            if (day < 0) return json(200, o("flag", "0", "message", "日期格式错误", "result", null));
            long end = State.addDays(day, 1);
            if (trips)
                for (List<State.Pt> t : st.trips(cid)) {
                    State.Pt b = t.get(0), e = t.get(t.size() - 1);
                    if (b.t < day || b.t >= end) continue;
                    items.add(o("id", b.id, "cid", cid, "begTime", State.fmt(b.t, TS), "bTime", State.fmt(b.t, TS), "eTime", State.fmt(e.t, TS),
                            "mileage", String.valueOf(Math.round(State.meters(t))), "blat", String.valueOf(b.lat), "blng", String.valueOf(b.lng),
                            "olat", String.valueOf(e.lat), "olng", String.valueOf(e.lng)));
                }
            else
                for (JsonObject a : st.alerts) {
                    long t = a.get("t").getAsLong();
                    if (!s(a, "cid").equals(cid) || t < day || t >= end) continue;
                    String lat = s(a, "lat"), lng = s(a, "lng");
                    items.add(o("id", s(a, "id"), "cid", cid, "blat", lat, "blng", lng, "olat", lat, "olng", lng,
                            "location", State.address(st.nearest(State.d(a, "lat"), State.d(a, "lng"))), "atype", s(a, "type"), "cretattime", State.fmt(t, TS)));
                }
        } else {
            long beg = State.parse(String.valueOf(r.q("beg")), TS), end = State.parse(String.valueOf(r.q("end")), TS);
            if (beg < 0 || end < 0) return json(200, o("flag", "0", "message", "时间格式错误", "result", null));
            State.Pt prev = null;
            double m = 0;
            for (State.Pt x : st.points.get(cid)) {
                if (x.t < beg || x.t > end) continue;
                if (prev != null) m += State.dist(prev.lat, prev.lng, x.lat, x.lng);
                String alert = "";
                for (JsonObject a : st.alerts)
                    if (s(a, "cid").equals(cid) && Math.abs(a.get("t").getAsLong() - x.t) < 30_000L) alert = s(a, "type");
                State.Pt b = prev == null ? x : prev;
                items.add(o("id", x.id, "equid", cid, "blat", String.valueOf(b.lat), "blng", String.valueOf(b.lng), "olat", String.valueOf(x.lat),
                        "olng", String.valueOf(x.lng), "spe", String.valueOf(x.spe), "mileage", String.valueOf(Math.round(m)),
                        "status", x.spe > 0 ? "行驶" : "静止", "alertInfo", alert, "bak2", bak2(dev), "cretattime", State.fmt(x.t, TS),
                        "address", State.address(st.nearest(x.lat, x.lng))));
                prev = x;
            }
        }
        return json(200, o("flag", "1", "message", "success", "result", o("items", items)));
    }

    private static boolean online(JsonObject dev) {
        return !State.b(dev, "sleep") && !State.b(dev, "powerOff");
    }

    /** Status blocks as AllDevicesInfo reads them: flags (1 power off, 3 move defence, 4 asleep, 10 vibration alarm), gsm, satellites, -, -, voltage, elevation. */
    static String bak2(JsonObject dev) {
        JsonObject p = dev.getAsJsonObject("params");
        char[] f = "0000000000".toCharArray();
        if (State.b(dev, "powerOff")) f[0] = '1';
        if ("1".equals(s(p, "DEFENSE"))) f[2] = '1';
        if (State.b(dev, "sleep")) f[3] = '1';
        if ("1".equals(s(p, "VIB"))) f[9] = '1';
        return new String(f) + ",28,9,0,0," + s(dev, "voltage") + "," + s(dev, "elevation");
    }

    /** A stored photo URL as the platform gives it: the path on files.gpslink.cn, or "~/" and the path on gpslink.cn. */
    private static String photoPath(String url) {
        return url.replaceFirst("^http://files\\.gpslink\\.cn/", "").replaceFirst("^http://gpslink\\.cn/", "~/");
    }

    private static String iso(long t) {
        return State.fmt(t, "yyyy-MM-dd'T'HH:mm:ss");
    }

    private static JsonObject msg(String m) {
        return o("Message", m);
    }

    private static String or(String a, String b) {
        return a == null || a.isEmpty() ? b : a;
    }
}
