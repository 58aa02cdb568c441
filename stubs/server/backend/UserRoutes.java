package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * login.LoginApi (SMS code, phone/Taobao/Alipay log-in, binding a phone, changing it), car.CarApi's syncDefaultCar
 * and the user part of api.UserAddressApi (user info, log-out, addresses, the customer-service phone); the picture
 * upload of ImageRetrofitApi (the avatar), which answers an UploadBean without the envelope.
 */
class UserRoutes {
    static final String KF_TEL = "400-800-1234";
    /** The app's answer code for a Taobao/Alipay account that has no phone yet. */
    static final int NEED_PHONE = -3020002;

    static void register(Backend backend) {
        backend.route("/superapi/userprod/loginFacade/sendSmsCode", call -> {
            String phone = phone(call, "phone");
            if ("4".equals(call.param("type"))) {
                call.userId();
            }
            call.backend.users.issueCode(phone);
            return true;
        });
        backend.route("/superapi/userprod/loginFacade/loginByPhone", call -> {
            String phone = phone(call, "phone");
            call.backend.users.checkCode(phone, call.param("authCode"));
            return logIn(call, call.backend.users.byPhoneOrNew(phone));
        });
        backend.route("/superapi/userprod/loginFacade/loginByCode",
                call -> logInAccount(call, "tb:" + call.param("code")));
        backend.route("/superapi/userprod/loginFacade/getAlipayAuthInfo", call -> {
            JSONObject info = new JSONObject();
            info.put("authInfo", "apiname=com.alipay.account.auth&app_id=" + call.param("appId") + "&pid="
                    + call.param("pid") + "&scope=kuaijie&target_id=" + call.param("targetId"));
            return info;
        });
        // The Alipay stand-in's user id is "2088" + the auth code.
        backend.route("/superapi/userprod/loginFacade/loginByAlipay",
                call -> logInAccount(call, "alipay:2088" + call.param("code")));
        backend.route("/superapi/userprod/loginFacade/register", UserRoutes::bindPhone);
        backend.route("/superapi/userprod/loginFacade/queryAccount", UserRoutes::bindPhone);
        backend.route("/superapi/userprod/loginFacade/modifyMobile", call -> {
            Users users = call.backend.users;
            Users.User user = users.byId(call.userId());
            String phone = phone(call, "userName");
            users.checkCode(phone, call.param("authCode"));
            if (users.byPhone(phone) != null) {
                throw new Reply(-1, "该手机号已被注册");
            }
            user.phone = phone;
            return true;
        });

        backend.route("/superapi/userprod/nczUserCarFacade/syncDefaultCar", call -> {
            JSONObject info = new JSONObject();
            info.put("carId", call.backend.cars.addDefault(call.userId(), call.form));
            return info;
        });

        backend.route("superapi/tmallyc/updateUserInfo", call -> {
            Users.User user = user(call);
            if (call.param("nickname") != null) {
                user.nick = call.param("nickname");
            }
            if (call.param("face") != null) {
                user.face = call.param("face");
            }
            throw new Reply(0, "修改成功", true);
        });
        backend.route("superapi/tmallyc/logout", call -> {
            call.userId();
            call.backend.sessions.remove(call.session);
            throw new Reply(0, "退出成功", true);
        });
        backend.route("superapi/tmallyc/alipay/store/StoreFacade/getAfterKfTel", call -> KF_TEL);
        // One url per "file" part of the multipart body, its bytes kept under it.
        backend.server.createContext("/api/v1/public/upload/object/batch", exchange -> {
            String body = new String(Backend.readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            List<String> urls = new ArrayList<>();
            for (String part : body.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
                if (part.contains("name=\"file\"")) {
                    String url = backend.url() + "img/" + UUID.randomUUID() + ".jpg";
                    backend.uploads.put(url, part.substring(part.indexOf("\r\n\r\n") + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                    urls.add(url);
                }
            }
            JSONObject bean = new JSONObject(true);
            bean.put("code", 200);
            bean.put("message", "ok");
            bean.put("data", urls);
            byte[] bytes = JSON.toJSONString(bean).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });

        backend.route("superapi/userprod/nczUserAddressFacade/getAddressList",
                call -> user(call).sortedAddresses());
        backend.route("superapi/userprod/nczUserAddressFacade/insert", call -> {
            Users.User user = user(call);
            JSONObject address = new JSONObject(true);
            address.put("id", call.backend.users.nextAddressId++);
            fill(address, call);
            user.addresses.add(address);
            if (user.addresses.size() == 1 || "1".equals(call.param("isDefault"))) {
                user.makeDefault(address);
            }
            return address.getLongValue("id");
        });
        backend.route("superapi/userprod/nczUserAddressFacade/update", call -> {
            Users.User user = user(call);
            JSONObject address = user.address((long) call.number("id", 0));
            fill(address, call);
            if ("1".equals(call.param("isDefault"))) {
                user.makeDefault(address);
            }
            return address.getLongValue("id");
        });
        backend.route("superapi/userprod/nczUserAddressFacade/delete", call -> {
            Users.User user = user(call);
            JSONObject address = user.address((long) call.number("addressId", 0));
            user.addresses.remove(address);
            if ("1".equals(address.getString("isDefault")) && !user.addresses.isEmpty()) {
                user.makeDefault(user.addresses.get(0));
            }
            throw new Reply(0, "删除成功", true);
        });
    }

    private static String phone(Call call, String name) {
        String phone = call.param(name);
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Reply(-1, "请输入正确的手机号");
        }
        return phone;
    }

    private static Users.User user(Call call) {
        return call.backend.users.byId(call.userId());
    }

    /** A new session for the user; the answer is the app's UserInfoBean, on the first login with the new-user gift. */
    private static JSONObject logIn(Call call, Users.User user) {
        JSONObject info = user.toInfo(call.backend.users.signIn(user.id));
        if (user.firstLogin) {
            info.put("couponList", call.backend.coupons.giveNewUserGift(user.id));
        }
        user.firstLogin = false;
        return info;
    }

    /** Logs in the user bound to the Taobao/Alipay account, or hands out a bind key for it to get a phone. */
    private static JSONObject logInAccount(Call call, String account) {
        Users users = call.backend.users;
        Users.User user = users.byAccount.get(account);
        if (user != null) {
            return logIn(call, user);
        }
        String bindKey = UUID.randomUUID().toString();
        users.pendingBinds.put(bindKey, account);
        JSONObject info = new JSONObject();
        info.put("sessionId", bindKey);
        throw new Reply(NEED_PHONE, "请绑定手机号", info);
    }

    /** register (Taobao) and queryAccount (Alipay): binds the waiting account to the phone and logs in. */
    private static JSONObject bindPhone(Call call) {
        Users users = call.backend.users;
        String account = users.pendingBinds.get(call.param("sessionId"));
        if (account == null) {
            throw new Reply(-1, "授权已失效，请重新登录");
        }
        String phone = phone(call, "mobile");
        users.checkCode(phone, call.param("authCode"));
        users.pendingBinds.remove(call.param("sessionId"));
        Users.User user = users.byPhoneOrNew(phone);
        users.byAccount.put(account, user);
        return logIn(call, user);
    }

    private static void fill(JSONObject address, Call call) {
        for (String field : new String[]{"contacts", "phone", "province", "city", "county", "provinceValue",
                "cityValue", "countyValue", "detail"}) {
            address.put(field, call.param(field));
        }
        address.put("isDefault", "1".equals(call.param("isDefault")) ? "1" : "0");
    }
}
