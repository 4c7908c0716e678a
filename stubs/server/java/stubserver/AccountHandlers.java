// Replacement server (see StubServer): accounts. SMS codes, logins (SMS and WeChat; one-tap
// number login never succeeds as no stand-in issues its token), binding, profile, cancellation,
// feedback, coin accounts, invites and the update download.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.Auth.NONE;
import static stubserver.StubServer.Auth.OPTIONAL;
import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.route;

/**
 * Registers account routes on StubServer that read and change the one shared in-memory State. SMS
 * codes are kept per phone for five minutes and used up once checked. Logins create a user the
 * first time a phone or WeChat unionId is seen, then return a token from State.login. Invites and
 * profile changes credit coins or record events on users. register() must run after
 * StubServer.state is set, because every handler closes over that State.
 */
final class AccountHandlers {

    private static final long SMS_VALID_MS = 5 * 60 * 1000L;

    static void register() {
        State s = StubServer.state;

        route("POST", "app/sendSmsNoImage", NONE, r -> {
            String phone = phone(r.b("phone"));
            State.Sms sms = new State.Sms();
            sms.code = State.randomCode("0123456789", 6);
            sms.expires = System.currentTimeMillis() + SMS_VALID_MS;
            s.sms.put(phone, sms);
            System.out.println("[stubserver] 短信验证码 " + phone + ": " + sms.code);
            // the phone's inbox, readable from any class loader (tests read it as a user reads the SMS)
            System.setProperty("stubserver.sms." + phone, sms.code);
            return ok(new JsonObject());
        });

        route("POST", "user/loginByPhone", NONE, r -> {
            if ("jverification".equals(r.b("type"))) {
                throw fail(400, "一键登录校验失败，请使用其他方式登录");
            }
            if (!"smsCodeLogin".equals(r.b("type"))) {
                throw fail(400, "不支持的登录方式");
            }
            String phone = checkSms(s, r.b("phone"), r.b("code"));
            State.User u = s.byPhone(phone);
            if (u == null) {
                // New phone users are named from the digits after the seventh; phone() has already
                // ensured eleven digits, so 13812345678 gives a name ending in 5678.
                u = s.newUser("用户" + phone.substring(7));
                u.phone = phone;
                s.event(u, "bindPhone");
            }
            return ok(login(s, u));
        });

        route("POST", "user/login", NONE, r -> {
            JsonObject info = wxInfo(r);
            String unionId = info.get("unionId").getAsString();
            State.User u = s.byUnionId(unionId);
            if (u == null) {
                u = s.newUser(str(info, "nickname").isEmpty() ? "微信用户" : str(info, "nickname"));
                u.unionId = unionId;
                if (!str(info, "avatarUrl").isEmpty()) {
                    u.avatar = str(info, "avatarUrl");
                }
                // Gender "2" maps to 0, and anything else, including a missing value, maps to 1.
                u.gender = "2".equals(str(info, "gender")) ? 0 : 1;
            }
            return ok(login(s, u));
        });

        route("POST", "user/bindWeixin", USER, r -> {
            String unionId = wxInfo(r).get("unionId").getAsString();
            State.User other = s.byUnionId(unionId);
            if (other != null && other != r.user) {
                throw fail(400, "该微信已绑定其他账号");
            }
            r.user.unionId = unionId;
            return ok("绑定成功");
        });

        route("POST", "user/bindPhone", USER, r -> {
            String phone = checkSms(s, r.b("phone"), r.b("code"));
            State.User other = s.byPhone(phone);
            if (other != null && other != r.user) {
                throw fail(400, "该手机号已绑定其他账号");
            }
            r.user.phone = phone;
            s.event(r.user, "bindPhone");
            return ok("绑定成功");
        });

        route("GET", "user/accountInfo", USER, r -> ok(obj("nickname", r.user.nickname, "avatar", r.user.avatar,
                "gender", r.user.gender, "phone", r.user.phone, "signature", r.user.signature,
                "weixinBind", !r.user.unionId.isEmpty())));

        route("POST", "user/saveAccountInfo", USER, r -> {
            State.User u = r.user;
            if (r.body.has("avatar")) {
                byte[] bytes;
                try {
                    bytes = Base64.getMimeDecoder().decode(r.b("avatar"));
                } catch (IllegalArgumentException e) {
                    throw fail(400, "头像图片格式错误");
                }
                String ext = r.b("filetype");
                if (bytes.length == 0) {
                    throw fail(400, "头像图片格式错误");
                }
                // The bytes go into State.images under a fresh id, with the extension taken from
                // filetype unchecked; the stored URL keeps the {base} placeholder instead of a
                // host.
                String name = "u/" + s.nextId(u.uid + "-") + "." + ext;
                s.images.put(name, bytes);
                u.avatar = "{base}img/" + name;
                s.event(u, "profile");
                return ok(u.avatar);
            }
            if (r.body.has("nickname")) {
                String nickname = r.b("nickname").trim();
                if (nickname.isEmpty() || nickname.length() > 20) {
                    throw fail(400, "昵称需为1到20个字");
                }
                u.nickname = nickname;
            }
            if (r.body.has("gender")) {
                u.gender = "0".equals(r.b("gender")) ? 0 : 1;
            }
            if (r.body.has("signature")) {
                u.signature = r.b("signature");
            }
            s.event(u, "profile");
            return ok("保存成功");
        });

        route("POST", "user/cancelAccount", USER, r -> {
            s.remove(r.user);
            return ok("注销成功");
        });

        route("POST", "user/feedback", OPTIONAL, r -> {
            if (r.b("content").isBlank()) {
                throw fail(400, "请填写反馈内容");
            }
            if (r.body.has("imgs") && r.body.getAsJsonArray("imgs").size() > 4) {
                throw fail(400, "最多上传4张图片");
            }
            JsonObject f = r.body.deepCopy();
            f.addProperty("uid", r.user == null ? "" : r.user.uid);
            f.addProperty("time", State.now("yyyy-MM-dd HH:mm:ss"));
            s.feedbacks.add(f);
            return ok("反馈成功");
        });

        route("GET", "user/account/diamondDetail", USER, r -> {
            List<Object> rows = new ArrayList<>(r.user.records);
            Collections.reverse(rows);
            return ok(StubServer.page(rows, r.qi("pn", 1), r.qi("ps", 10)));
        });

        route("GET", "user/account/sum", USER, r -> ok(obj("coin", String.valueOf(r.user.coins),
                "gainnum", String.valueOf(r.user.gained), "expenditure", String.valueOf(r.user.spent))));

        route("GET", "user/account/balance", USER, r -> ok(r.user.coins));

        route("GET", "invite/code", USER, r -> ok(r.user.inviteCode));

        route("GET", "invite/friends", USER, r -> {
            int award = s.app.get("inviteAward").getAsInt();
            List<Object> friends = new ArrayList<>();
            for (State.User f : s.users.values()) {
                if (r.user.uid.equals(f.invitedBy)) {
                    friends.add(obj("nickname", f.nickname, "avatar", f.avatar, "award", award, "gain", "gainAll"));
                }
            }
            return ok(obj("friend", friends));
        });

        route("POST", "invite/submit", USER, r -> {
            String code = r.b("inviteCode").trim();
            if (code.isEmpty()) {
                throw fail(400, "请填写邀请码");
            }
            State.User inviter = s.byInviteCode(code);
            if (inviter == null) {
                throw fail(400, "邀请码不存在");
            }
            if (inviter == r.user) {
                throw fail(400, "不能填写自己的邀请码");
            }
            if (r.user.uid.equals(inviter.invitedBy)) {
                throw fail(400, "不能填写您邀请的好友的邀请码");
            }
            if (!r.user.invitedBy.isEmpty()) {
                throw fail(400, "您已经填写过邀请码");
            }
            int award = s.app.get("inviteAward").getAsInt();
            int inviteeAward = s.app.get("inviteeAward").getAsInt();
            r.user.invitedBy = inviter.uid;
            s.credit(r.user, inviteeAward, "填写邀请码奖励");
            s.credit(inviter, award, "邀请好友奖励");
            s.event(inviter, "invite");
            s.inviteAnnounces.add(0, inviter.nickname + " 邀请好友获得" + award + "元宝");
            return ok(String.valueOf(inviteeAward));
        });

        route("GET", "invite/announce", NONE, r -> {
            List<Object> rows = new ArrayList<>();
            for (String title : StubServer.page(s.inviteAnnounces, 1, r.qi("ps", 5))) {
                rows.add(obj("announceTitle", title));
            }
            return ok(rows);
        });

        // The update package of app/update: no real build exists here, so it is an empty archive.
        route("GET", "download/{}", NONE, r -> new StubServer.Raw("application/vnd.android.package-archive",
                new byte[]{0x50, 0x4b, 0x05, 0x06, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}));

        route("GET", "shareAddress/{}", OPTIONAL, r -> {
            JsonElement text = s.app.getAsJsonObject("shareText").get(r.param(0));
            if (text == null) {
                throw fail(404, "分享类型不存在");
            }
            String code = r.user == null ? "" : r.user.inviteCode;
            return ok(obj("path", "{base}share/" + r.param(0) + "?code=" + code,
                    "text", text.getAsString().replace("{code}", code)));
        });
    }

    private static String phone(String phone) {
        phone = phone.trim();
        if (!phone.matches("1\\d{10}")) {
            throw fail(400, "请输入正确的手机号");
        }
        return phone;
    }

    /** Checks and uses up the SMS code of the phone. */
    private static String checkSms(State s, String phone, String code) {
        phone = phone(phone);
        State.Sms sms = s.sms.get(phone);
        // A code past its expiry is rejected, and a successful check removes it, so each code
        // works at most once.
        if (sms == null || sms.expires < System.currentTimeMillis() || !sms.code.equals(code.trim())) {
            throw fail(400, "验证码错误或已过期");
        }
        s.sms.remove(phone);
        return phone;
    }

    private static JsonObject wxInfo(StubServer.Req r) {
        JsonElement info = r.body.get("userInfo");
        if (!"appwx".equals(r.b("from")) || info == null || !info.isJsonObject()
                || str(info.getAsJsonObject(), "unionId").isEmpty()) {
            throw fail(400, "微信授权信息不完整");
        }
        return info.getAsJsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, Object> login(State s, State.User u) {
        return obj("token", s.login(u), "uid", u.uid, "nickname", u.nickname, "avatar", u.avatar);
    }
}
