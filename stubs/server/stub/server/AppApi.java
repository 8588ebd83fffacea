// Stand-in for the app's own backend (http://203.0.113.10:8888/): accounts, orders, insurance, referrals, shops, ads and pages.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

import static stub.server.Server.json;
import static stub.server.Server.o;
import static stub.server.State.DAY;
import static stub.server.State.TS;
import static stub.server.State.i;
import static stub.server.State.s;
import static stub.server.State.sOrNull;

final class AppApi {
    private AppApi() {
    }

    private static final String[] USER_FIELDS = {"phone", "name", "device_id", "car_id", "ssn", "ssn_url", "car_number",
            "car_number_url", "installed_ts", "account_type", "account_number", "token"};

    static Server.Resp handle(State st, Server.Req r) {
        String p = r.path;
        if (r.method.equals("GET") && (p.equals("/help.html") || p.matches("/page/\\w+\\.html"))) {
            String title = s(st.app.getAsJsonObject("pages"), p.replaceAll(".*/(\\w+)\\.html", "$1"));
            try {
                return title.isEmpty() ? null : Server.html(st.page().replace("{title}", title));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        if (r.method.equals("GET") && p.matches("/img/\\w+\\.png")) return Server.image(p);
        switch (r.method + " " + p) {
            case "GET /system": {
                JsonObject o = st.app.getAsJsonObject("system").deepCopy();
                o.addProperty("status", 200);
                return json(200, o);
            }
            case "GET /mobile/sms_code": {
                String phone = r.q("phone");
                if (phone == null || !phone.matches("1\\d{10}")) return fail(400, "手机号格式不正确");
                st.newSms(phone);
                return ok("msg", "验证码已发送", "data", "");
            }
            case "GET /mobile/validate": {
                boolean known = st.user(r.q("phone")) != null, register = "register".equals(r.q("type"));
                boolean result = register != known;
                return ok("result", result, "msg", result ? "" : register ? "手机号码已注册，请直接登录" : "手机号未注册");
            }
            case "POST /user/login": {
                JsonObject q = r.json(), u = st.user(s(q, "phone"));
                if (u == null) return fail(400, "手机号未注册");
                if (!s(u, "password").equals(password(q))) return fail(400, "密码错误");
                return ok("user", user(st, u));
            }
            case "POST /user/register": {
                JsonObject q = r.json();
                String phone = s(q, "phone"), pw = password(q);
                if (!phone.matches("1\\d{10}")) return fail(400, "手机号格式不正确");
                if (st.user(phone) != null) return fail(400, "手机号码已注册，请直接登录");
                if (pw == null || pw.isEmpty()) return fail(400, "请输入密码");
                if (!st.useSms(phone, s(q, "sms_code"))) return fail(400, "验证码错误");
                int id = 0;
                for (JsonObject x : st.users) id = Math.max(id, i(x, "id", 0));
                JsonObject u = o("id", id + 1, "phone", phone, "password", pw, "name", "", "step", 0, "token", State.newToken("ut"));
                st.users.add(u);
                return ok("user", user(st, u));
            }
            case "POST /user/resetPassword": {
                JsonObject q = r.json(), u = st.user(s(q, "phone"));
                String pw = password(q);
                if (u == null) return fail(400, "手机号未注册");
                if (pw == null || pw.isEmpty()) return fail(400, "请输入新密码");
                if (!st.useSms(s(q, "phone"), s(q, "sms_code"))) return fail(400, "验证码错误");
                u.addProperty("password", pw);
                return ok("data", "");
            }
            case "GET /user/info": {
                JsonObject u = st.user(r.q("phone"));
                return u == null ? fail(404, "用户不存在") : ok("user", user(st, u));
            }
            case "GET /user/info/basic": {
                JsonObject u = st.user(r.q("phone"));
                if (u == null) return fail(404, "用户不存在");
                JsonObject svc = st.app.getAsJsonObject("service");
                boolean paid = paid(u);
                return ok("pay", paid ? s(u, "pay") : "未支付", "bill", paid ? "流量费 " + s(svc, "flowCost") + " 元/年" : "",
                        "title", u.has("plan") ? s(u, "plan") : s(svc, "name"), "pre_auth_ts", s(u, "paid_ts"));
            }
            case "POST /user": {
                JsonObject q = r.json(), u = st.userById(s(q, "id"));
                if (u == null) return fail(404, "用户不存在");
                String phone = sOrNull(q, "phone");
                if (phone != null && !phone.isEmpty() && !phone.equals(s(u, "phone"))) {
                    if (!phone.matches("1\\d{10}")) return fail(400, "手机号格式不正确");
                    if (st.user(phone) != null) return fail(400, "该手机号已注册");
                    if (!st.useSms(s(u, "phone"), s(q, "sms_code"))) return fail(400, "验证码错误");
                    u.addProperty("phone", phone);
                }
                for (String k : new String[]{"name", "ssn", "ssn_url", "car_number", "car_number_url", "IMEI"})
                    if (sOrNull(q, k) != null) u.addProperty(k, s(q, k));
                return ok("user", user(st, u));
            }
            case "POST /user/account": {
                JsonObject q = r.json(), u = st.userById(s(q, "id"));
                if (u == null) return fail(404, "用户不存在");
                if (s(q, "account_number").trim().isEmpty()) return fail(400, "请输入账号");
                if (!s(q, "account_type").matches("[12]")) return fail(400, "账号类型错误");
                u.addProperty("account_type", s(q, "account_type"));
                u.addProperty("account_number", s(q, "account_number").trim());
                return ok("msg", "设置成功");
            }
            case "GET /alipay/credit/minimum":
                return json(200, new JsonPrimitive(s(st.app, "credit_minimum")));
            case "GET /alipay/credit/order":
                return order(st, r.q("user_id"), r.q("service_id"), 1, "CREDIT");
            case "GET /order/submit":
                return order(st, r.q("user_id"), r.q("service_id"), "2".equals(r.q("pay_type")) ? 2 : "1".equals(r.q("pay_type")) ? 1 : 0, r.q("order_type"));
            case "GET /service/default": {
                return ok("service", st.app.getAsJsonObject("service"));
            }
            case "POST /express/add": {
                JsonObject q = r.json(), u = st.userById(s(q, "user_id"));
                if (u == null) return fail(404, "用户不存在");
                for (String k : new String[]{"phone", "name", "area", "address"})
                    if (s(q, k).trim().isEmpty()) return fail(400, "请填写完整的收货信息");
                int step = i(u, "step", 0);
                if (step != 5 && step != 6) return fail(400, step < 2 ? "请先支付" : "无需填写物流信息");
                st.express.removeIf(e -> s(e, "user_id").equals(s(u, "id")));
                long now = System.currentTimeMillis();
                String num = "SF" + (1000000000000L + now % 1000000000000L);
                st.express.add(o("user_id", i(u, "id", 0), "name", s(q, "name"), "phone", s(q, "phone"), "area", s(q, "area"),
                        "address", s(q, "address"), "companyName", s(st.app, "express_company"), "expressNum", num, "status", "1", "state", "0",
                        "data", new JsonObject[]{o("time", State.fmt(now, TS), "ftime", State.fmt(now, TS), "context", "商家已接单，正在备货")}));
                u.addProperty("step", 6);
                return ok("data", num);
            }
            case "GET /express/info":
            case "GET /express/get": {
                for (JsonObject e : st.express)
                    if (s(e, "user_id").equals(r.q("user_id"))) {
                        if (p.endsWith("get")) return ok("data", s(e, "expressNum"));
                        JsonObject x = e.deepCopy();
                        List<JsonElement> d = new ArrayList<>();
                        x.remove("data").getAsJsonArray().forEach(d::add);
                        d.sort(Comparator.comparing((JsonElement a) -> s(a.getAsJsonObject(), "time")).reversed());
                        x.add("data", State.GSON.toJsonTree(d));
                        x.remove("user_id");
                        return ok("express", x);
                    }
                return fail(404, "暂无物流信息");
            }
            case "GET /insurance/list": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject x : st.policies) if (s(x, "user_id").equals(r.q("user_id"))) l.add(x);
                return ok("insurance", l);
            }
            case "POST /insurance/add": {
                JsonObject q = r.json(), u = st.userById(s(q, "user_id"));
                if (u == null) return fail(404, "用户不存在");
                for (String k : new String[]{"name", "ssn", "phone", "motor_number", "car_type", "car_picture_url"})
                    if (s(q, k).trim().isEmpty()) return fail(400, "请填写完整的投保信息");
                if (insured(st, u) > 0) return fail(400, "您已投保");
                long start = State.addDays(st.today, 1);
                JsonObject x = o("id", ++st.seq, "user_id", i(u, "id", 0), "name", s(q, "name"), "ssn", s(q, "ssn"), "phone", s(q, "phone"),
                        "motor_number", s(q, "motor_number"), "device_id", s(u, "device_id"), "car_type", s(q, "car_type"),
                        "invoice_url", s(q, "invoice_url"), "car_picture_url", s(q, "car_picture_url"),
                        "effective_ts", State.fmt(start, DAY), "end_ts", State.fmt(State.addDays(start, 364), DAY),
                        "type_name", s(st.app, "insurance_type"), "is_get_insurance", 1);
                st.policies.add(x);
                return ok("insurance", x);
            }
            case "POST /claim/add": {
                JsonObject q = r.json(), u = st.userById(s(q, "user_id"));
                if (u == null) return fail(404, "用户不存在");
                JsonObject policy = null;
                for (JsonObject x : st.policies) if (s(x, "user_id").equals(s(u, "id")) && i(x, "is_get_insurance", 0) == 2) policy = x;
                if (policy == null) return fail(400, "没有生效的保单");
                if (s(q, "name").trim().isEmpty()) return fail(400, "请输入姓名");
                long now = System.currentTimeMillis();
                JsonObject c = o("id", ++st.seq, "insert_ts", State.fmt(now, DAY), "user_id", s(u, "id"), "insurance_id", s(policy, "id"));
                for (String k : new String[]{"name", "account", "id_url", "id_url2", "approved_paper_url", "unapproved_paper_url"}) c.addProperty(k, s(q, k));
                c.addProperty("submit_ts", State.fmt(now, TS));
                c.addProperty("status", 1);
                c.addProperty("statusStr", "审核中");
                st.claims.add(c);
                return ok("msg", "提交成功");
            }
            case "GET /claim/list": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject c : st.claims) if (s(c, "user_id").equals(r.q("user_id"))) l.add(0, c);
                return ok("insurance", l);
            }
            case "GET /money/list": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject w : st.withdrawals) if (s(w, "user_id").equals(r.q("user_id"))) l.add(0, w);
                return ok("list", l);
            }
            case "POST /money/request": {
                JsonObject q = r.json(), u = st.userById(s(q, "user_id"));
                if (u == null) return fail(404, "用户不存在");
                String type = s(q, "account_type").isEmpty() ? s(u, "account_type") : s(q, "account_type");
                String number = s(q, "account_number").trim().isEmpty() ? s(u, "account_number") : s(q, "account_number").trim();
                if (number.isEmpty() || !type.matches("[12]")) return fail(400, "请先设置提现账号");
                double total = 0;
                List<JsonObject> taken = new ArrayList<>();
                for (JsonObject x : st.referrals)
                    if (s(x, "referred_by").equals(s(u, "id")) && costStatus(st, x) == 1) {
                        taken.add(x);
                        total += Double.parseDouble(s(x, "cost"));
                    }
                if (taken.isEmpty()) return fail(400, "暂无可提现金额");
                for (JsonObject x : taken) x.addProperty("withdrawn", true);
                st.withdrawals.add(o("user_id", i(u, "id", 0), "account_type", Integer.parseInt(type), "account_number", number,
                        "request_ts", State.fmt(System.currentTimeMillis(), TS), "total", money(total), "status", 1));
                return ok("msg", "提现申请已提交");
            }
            case "GET /money/total": {
                double total = 0;
                for (JsonObject x : st.referrals)
                    if (s(x, "referred_by").equals(r.q("referred_by")) && costStatus(st, x) != 3) total += Double.parseDouble(s(x, "cost"));
                return ok("total", money(total));
            }
            case "GET /referral/list": {
                List<JsonObject> l = new ArrayList<>();
                double total = 0;
                for (JsonObject x : st.referrals) {
                    if (!s(x, "referred_by").equals(r.q("referred_by"))) continue;
                    int cs = costStatus(st, x);
                    if (cs == 1) total += Double.parseDouble(s(x, "cost"));
                    if (String.valueOf(cs == 2 ? 2 : 1).equals(r.q("status"))) {
                        JsonObject ref = st.userById(s(x, "user_id"));
                        String phone = s(ref, "phone");
                        l.add(o("referral_date", s(x, "referral_date"), "cost", s(x, "cost"), "cost_status", cs,
                                "phone", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone, "device_id", s(ref, "device_id")));
                    }
                }
                return ok("total", money(total), "list", l);
            }
            case "POST /referral/add": {
                JsonObject q = r.json(), by = st.userById(s(q, "referred_by")), u = st.userById(s(q, "user_id"));
                if (by == null || u == null || by == u) return fail(400, "推荐人不存在");
                for (JsonObject x : st.referrals) if (s(x, "user_id").equals(s(u, "id"))) return fail(400, "已登记推荐人");
                st.referrals.add(o("referred_by", i(by, "id", 0), "user_id", i(u, "id", 0), "cost", s(st.app, "referral_reward"),
                        "referral_date", State.fmt(System.currentTimeMillis(), DAY), "partner_code", s(q, "partner_code"),
                        "referral_code", s(q, "referral_code")));
                return ok("list", new JsonArray());
            }
            case "GET /ad/get": {
                JsonObject o = o("status", 200);
                for (JsonElement e : st.app.getAsJsonArray("ads")) {
                    JsonObject a = e.getAsJsonObject();
                    JsonObject ad = o("image_url", s(a, "image"), "use_post_url", i(a, "use_post_url", 0), "open_in_app", i(a, "open_in_app", 0),
                            "link", s(a, "link"), "title", s(a, "title"), "ad_text", s(a, "ad_text"));
                    for (JsonElement slot : a.getAsJsonArray("slots")) {
                        if (!o.has(slot.getAsString())) o.add(slot.getAsString(), new JsonArray());
                        o.getAsJsonArray(slot.getAsString()).add(ad);
                    }
                }
                return json(200, o);
            }
            case "GET /qiniu_upload_token": {
                String t = State.newToken("qn");
                st.qiniuTokens.add(t);
                return ok("success", t);
            }
            case "POST /car/install_gps": {
                JsonObject q = r.json(), u = st.userById(s(q, "user_id"));
                if (u == null && !s(q, "token").isEmpty())
                    for (JsonObject x : st.users) if (s(x, "token").equals(s(q, "token"))) u = x;
                if (u == null) return fail(404, "用户不存在");
                String cid = s(q, "device_id");
                if (st.device(cid) == null) return fail(404, "设备不存在");
                for (JsonObject x : st.users)
                    if (x != u && s(x, "device_id").equals(cid)) return fail(400, "设备已被其他用户绑定");
                int step = i(q, "step", 3);
                if (!paid(u)) return fail(403, "用户未支付");
                if (step < 2 || step > 4) return fail(400, "步骤错误");
                u.addProperty("device_id", cid);
                if (sOrNull(q, "id") != null) u.addProperty("car_id", i(q, "id", 0));
                u.addProperty("step", step);
                u.addProperty("installed_ts", State.fmt(System.currentTimeMillis(), TS));
                st.device(cid).addProperty("ctel", s(u, "phone"));
                return ok("data", cid);
            }
            case "GET /shop/nearby": {
                double lat, lon;
                try {
                    lat = Double.parseDouble(r.q("lat"));
                    lon = Double.parseDouble(r.q("lon"));
                } catch (RuntimeException e) {
                    return fail(400, "位置参数错误");
                }
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject x : st.shops) {
                    JsonObject c = x.deepCopy();
                    c.addProperty("image_url", State.APP + "img/" + s(x, "image") + ".png");
                    c.remove("image");
                    c.addProperty("distance", Math.round(State.dist(lat, lon, State.d(x, "latitude"), State.d(x, "longitude"))));
                    l.add(c);
                }
                l.sort(Comparator.comparingDouble(c -> State.d(c, "distance")));
                return ok("cars", l);
            }
            case "POST /feedback": {
                JsonObject q = r.json();
                if (s(q, "text").trim().isEmpty()) return fail(400, "请输入反馈内容");
                q.addProperty("time", State.fmt(System.currentTimeMillis(), TS));
                st.feedback.add(q);
                return ok("data", "");
            }
            default:
                return null;
        }
    }

    /** An order with Alipay (pay_type 1: an order string) or WeChat (pay_type 2: the prepay fields); it never marks the user paid. */
    private static Server.Resp order(State st, String userId, String serviceId, int payType, String orderType) {
        JsonObject u = st.userById(userId), svc = st.app.getAsJsonObject("service");
        if (u == null) return fail(404, "用户不存在");
        if (!s(svc, "id").equals(serviceId)) return fail(404, "套餐不存在");
        if (payType != 1 && payType != 2) return fail(400, "支付方式错误");
        if (paid(u) && "CREDIT".equals(orderType)) return fail(400, "您已领用设备");
        String orderId = "CBB" + State.fmt(System.currentTimeMillis(), "yyyyMMddHHmmss") + (++st.seq);
        JsonObject service = o("id", st.seq, "device_id", s(u, "device_id"), "user_id", i(u, "id", 0), "user_type", 1,
                "package_config_id", i(svc, "id", 0), "type", payType, "order_id", orderId);
        st.orders.add(service);
        String amount = "CREDIT".equals(orderType) ? "0.00" : s(svc, "acutalCost");
        if (payType == 2) {
            String nonce = State.newToken(""), ts = String.valueOf(System.currentTimeMillis() / 1000);
            String prepay = "wx" + State.newToken("");
            // WeChat Pay's app payment parameters also carry package=Sign=WXPay, absent here, and
            // their sign is an uppercase MD5 or HMAC-SHA256 over the sorted key=value pairs with
            // the merchant key appended; here sign is an uppercase SHA-1 of prepayid, noncestr and
            // timestamp joined, with no key.
            return ok("service", service, "orderString", o("appid", "wx0000000000000000", "partnerid", "1900000001", "prepayid", prepay,
                    "noncestr", nonce, "timestamp", ts, "sign", Server.sha1((prepay + nonce + ts).getBytes(StandardCharsets.UTF_8)).toUpperCase(),
                    "out_trade_no", orderId, "trade_type", "APP", "return_code", "SUCCESS", "result_code", "SUCCESS", "return_msg", "OK"));
        }
        // Alipay's alipay.fund.auth.order.app.freeze takes out_order_no, out_request_no,
        // order_title, amount and product_code in biz_content; this stub sends the trade fields
        // out_trade_no, total_amount and subject for both methods.
        String biz = "{\"out_trade_no\":\"" + orderId + "\",\"total_amount\":\"" + amount + "\",\"subject\":\"" + s(svc, "name") + "\"}";
        String method = "CREDIT".equals(orderType) ? "alipay.fund.auth.order.app.freeze" : "alipay.trade.app.pay";
        String unsigned = "app_id=2019000000000000&biz_content=" + enc(biz) + "&charset=utf-8&method=" + method
                + "&sign_type=RSA2&timestamp=" + enc(State.fmt(System.currentTimeMillis(), TS)) + "&version=1.0";
        // Alipay signs the order string with SHA256withRSA, as sign_type=RSA2 states, and sends
        // the signature Base64- and URL-encoded; here sign is a hex SHA-1 of the unsigned string,
        // made with no key.
        return ok("service", service, "orderString", unsigned + "&sign=" + Server.sha1(unsigned.getBytes(StandardCharsets.UTF_8)));
    }

    /** The user as UserInfo: stored fields plus what follows from the policies. */
    static JsonObject user(State st, JsonObject u) {
        JsonObject o = o("id", i(u, "id", 0), "step", i(u, "step", 0));
        for (String k : USER_FIELDS) if (u.has(k)) o.add(k, u.get(k));
        int ins = insured(st, u);
        o.addProperty("insurance", ins > 0);
        o.addProperty("is_get_insurance", ins);
        o.addProperty("post_url", State.APP + "img/poster_" + i(u, "id", 0) + ".png");
        return o;
    }

    /** Highest is_get_insurance of the user's policies (0: none, 1: enrolled, 2: in force). */
    private static int insured(State st, JsonObject u) {
        int m = 0;
        for (JsonObject x : st.policies) if (s(x, "user_id").equals(s(u, "id"))) m = Math.max(m, i(x, "is_get_insurance", 0));
        return m;
    }

    /** Paid: any step from 2 up (0 and 1 are before the payment). */
    private static boolean paid(JsonObject u) {
        return i(u, "step", 0) >= 2;
    }

    /** ReferralInfo.cost_status: 3 referred user unpaid, 2 withdrawn, 0 under 7 days old, 1 withdrawable. */
    private static int costStatus(State st, JsonObject x) {
        if (State.b(x, "withdrawn")) return 2;
        if (!paid(st.userById(s(x, "user_id")))) return 3;
        return State.parse(s(x, "referral_date"), DAY) > State.addDays(st.today, -7) ? 0 : 1;
    }

    /** The password as the app sends it: Base64 of the text (Android's DEFAULT flags end it with a newline). */
    private static String password(JsonObject q) {
        try {
            return new String(Base64.getMimeDecoder().decode(s(q, "password").trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private static String enc(String v) {
        try {
            return URLEncoder.encode(v, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static Server.Resp ok(Object... kv) {
        JsonObject o = o(kv);
        o.addProperty("status", 200);
        if (!o.has("msg")) o.addProperty("msg", "ok");
        return json(200, o);
    }

    static Server.Resp fail(int status, String msg) {
        return json(200, o("status", status, "msg", msg));
    }
}
