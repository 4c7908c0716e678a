// Replacement server (see StubServer): tasks and coins, the coin shop, orders, postal addresses,
// plus the region tree and the parcel-tracking host the address and order screens call.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.Auth.NONE;
import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.route;

/**
 * Registers task, shop, order, address, region and parcel-tracking routes over the shared State.
 * Finishing a task raises a user's available count, and claiming moves one to claimed and credits
 * coins. Exchanging goods debits coins, lowers stock and appends an order. State.restock() runs
 * before each goods listing and exchange. The region and tracking routes return bare JSON rather
 * than ok(...).
 */
final class CommerceHandlers {

    static void register() {
        State s = StubServer.state;

        route("GET", "task/list", USER, r -> {
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (State.TaskDef t : s.tasks) {
                if (r.q("type").isEmpty() || r.q("type").equals(t.group)) {
                    groups.computeIfAbsent(t.group, g -> new ArrayList<>()).add(task(s, r.user, t));
                }
            }
            List<Object> data = new ArrayList<>();
            groups.values().forEach(list -> data.add(obj("list", list)));
            return ok(data);
        });

        route("GET", "task/diamondNumber", USER, r -> ok(obj("total", r.user.coins)));

        route("POST", "task/finshTask", USER, r -> {
            State.TaskDef t = s.task(r.b("taskcode"));
            if (t == null) {
                throw fail(404, "任务不存在");
            }
            if (!s.finish(r.user, t)) {
                throw fail(400, "once".equals(t.limittype) ? "该任务已完成" : "今日该任务次数已用完");
            }
            return ok(null);
        });

        route("POST", "task/receiveDiamond", USER, r -> {
            State.TaskDef t = s.task(r.b("taskcode"));
            if (t == null) {
                throw fail(404, "任务不存在");
            }
            State.Progress p = s.progress(r.user, t);
            if (p.available <= 0) {
                throw fail(400, "暂无可领取的奖励，请先完成任务");
            }
            // doubleX "true" doubles the award, so a 10-coin task pays 20 per claim; each claim
            // uses up one available completion.
            int award = t.award * ("true".equals(r.b("doubleX")) ? 2 : 1);
            p.available--;
            p.claimed++;
            s.credit(r.user, award, t.taskname);
            return ok(null);
        });

        route("POST", "task/grant", USER, r -> {
            int coin;
            try {
                coin = Integer.parseInt(r.b("coin").trim());
            } catch (NumberFormatException e) {
                throw fail(400, "元宝数量不正确");
            }
            int max = s.games.get("maxGrant").getAsInt();
            if (coin <= 0 || coin > max) {
                throw fail(400, "元宝数量不正确");
            }
            JsonObject game = game(s, r.b("gameCode"));
            if (game == null) {
                throw fail(404, "游戏不存在");
            }
            s.credit(r.user, coin, "游戏奖励-" + game.get("game_name").getAsString());
            return ok(null);
        });

        route("GET", "task/exchange", USER, r -> {
            List<State.TaskDef> open = new ArrayList<>();
            for (State.TaskDef t : s.tasks) {
                if (s.progress(r.user, t).finish < t.limittimes) {
                    open.add(t);
                }
            }
            if (open.isEmpty()) {
                throw fail(400, "今日任务都已完成，明天再来吧");
            }
            // The cursor rotates through unfinished tasks: with three open, calls give indices 0,
            // 1, 2, 0. The list can shrink between calls, so an index may name a different task.
            State.TaskDef t = open.get(r.user.exchangeCursor++ % open.size());
            return ok(obj("title", t.taskname, "icon", t.icon, "button", String.valueOf(t.award),
                    "buttontype", t.buttontype, "path", t.target, "taskcode", t.taskcode));
        });

        route("GET", "goods/list", NONE, r -> {
            s.restock();
            int pn = r.qi("pn", 1);
            int ps = r.qi("ps", 6);
            List<Object> rows = new ArrayList<>();
            for (State.Goods g : StubServer.page(s.goods, pn, ps)) {
                rows.add(obj("id", g.id, "title", g.title, "imageUrl", g.imageUrl, "diamond", g.diamond,
                        "remnantNum", g.remnantNum));
            }
            return ok(obj("list", rows, "pageInfo", obj("pn", pn, "ps", ps, "total", s.goods.size())));
        });

        route("GET", "goods/announce", NONE, r -> {
            List<Object> rows = new ArrayList<>();
            for (String title : StubServer.page(s.shopAnnounces, 1, r.qi("ps", 5))) {
                rows.add(obj("announceTitle", title));
            }
            return ok(rows);
        });

        route("POST", "goods/exchange", USER, r -> {
            s.restock();
            State.Goods g = s.goods.stream().filter(x -> x.id.equals(r.b("productId"))).findFirst().orElse(null);
            if (g == null) {
                throw fail(404, "商品不存在");
            }
            int sum = r.body.has("sum") ? r.body.get("sum").getAsInt() : 1;
            if (sum < 1) {
                throw fail(400, "兑换数量不正确");
            }
            State.Address a = r.user.addresses.stream().filter(x -> x.id.equals(r.b("addressID"))).findFirst().orElse(null);
            if (g.type == 1 && a == null) {
                throw fail(400, "请选择收货地址");
            }
            if (g.remnantNum < sum) {
                throw fail(400, "今日商品已被兑换光啦，每天早上9点会重新供货，明天再来吧！");
            }
            int cost = g.diamond * sum;
            if (r.user.coins < cost) {
                throw fail(400, "元宝不足，快去做任务赚元宝吧");
            }
            g.remnantNum -= sum;
            s.debit(r.user, cost, "兑换" + g.title);
            State.Order o = new State.Order();
            o.orderId = State.now("yyyyMMddHHmmss") + s.nextId("");
            o.title = sum > 1 ? g.title + " x" + sum : g.title;
            o.imageUrl = g.imageUrl;
            o.time = State.now("yyyy-MM-dd HH:mm:ss");
            o.diamond = cost;
            o.type = g.type;
            if (a != null) {
                o.address = a.receiver + " " + a.phone + " " + a.province + a.city + a.area + a.street + a.address;
            }
            r.user.orders.add(o);
            s.shopAnnounces.add(0, r.user.nickname + " 成功兑换了" + g.title);
            return ok(o.orderId);
        });

        route("GET", "order/list", USER, r -> {
            int type = r.qi("type", -1);
            List<Object> rows = new ArrayList<>();
            for (State.Order o : r.user.orders) {
                // Type -1 lists every order, 0 lists state 0, and 1 lists state 1 or more; any
                // other type lists none.
                if (type == -1 || (type == 0 && o.state == 0) || (type == 1 && o.state >= 1)) {
                    rows.add(o);
                }
            }
            Collections.reverse(rows);
            return ok(StubServer.page(rows, r.qi("pn", 1), r.qi("ps", 5)));
        });

        route("GET", "order/number", USER, r -> ok(obj("orderNum", r.user.orders.size(),
                "waitDeliverNum", r.user.orders.stream().filter(o -> o.state == 0).count(),
                "waitReceiveNum", r.user.orders.stream().filter(o -> o.state == 1).count())));

        route("GET", "userAddress/list", USER, r -> ok(r.user.addresses));

        route("POST", "userAddress/add", USER, r -> {
            State.Address a = address(r);
            a.id = s.nextId("a");
            a.isDefault = r.user.addresses.isEmpty();
            r.user.addresses.add(a);
            return ok(a.id);
        });

        route("POST", "userAddress/update", USER, r -> {
            State.Address old = own(r, r.b("id"));
            State.Address a = address(r);
            a.id = old.id;
            a.isDefault = old.isDefault;
            r.user.addresses.set(r.user.addresses.indexOf(old), a);
            return ok("地址更新成功");
        });

        route("POST", "userAddress/changeDefault", USER, r -> {
            State.Address a = own(r, r.b("id"));
            r.user.addresses.forEach(x -> x.isDefault = x == a);
            return ok("设置成功");
        });

        route("DELETE", "userAddress/{}", USER, r -> {
            State.Address a = own(r, r.param(0));
            r.user.addresses.remove(a);
            if (a.isDefault && !r.user.addresses.isEmpty()) {
                r.user.addresses.get(0).isDefault = true;
            }
            return ok("删除成功");
        });

        // Region tree: province > city > area > street, bare JSON.
        route("GET", "address/pcas-code.json", NONE, r -> s.regions);

        // Parcel tracking (form-encoded, signed; bare JSON).
        route("POST", "poll/query.do", NONE, r -> {
            String customer = r.form.getOrDefault("customer", "");
            String param = r.form.getOrDefault("param", "");
            JsonElement key = s.logistics.getAsJsonObject("keys").get(customer);
            // The sign must equal upper-case MD5 hex of param, then the customer's key, then
            // customer; an unknown customer fails the same way.
            if (key == null || !md5(param + key.getAsString() + customer).equals(r.form.get("sign"))) {
                return obj("result", false, "returnCode", "601", "message", "验证签名失败");
            }
            JsonObject p = StubServer.GSON.fromJson(param, JsonObject.class);
            String com = p.has("com") && !p.get("com").isJsonNull() ? p.get("com").getAsString() : "";
            String num = p.has("num") && !p.get("num").isJsonNull() ? p.get("num").getAsString() : "";
            JsonArray traces = s.logistics.getAsJsonObject("traces").getAsJsonArray(com + ":" + num);
            if (traces == null) {
                return obj("result", false, "returnCode", "500", "message", "查询无结果，请隔段时间再查");
            }
            return obj("message", "ok", "state", "0", "status", "200", "com", com, "nu", num, "data", traces);
        });
    }

    /** A task row in the app's TaskEntity shape, with the user's counts. */
    private static Map<String, Object> task(State s, State.User u, State.TaskDef t) {
        State.Progress p = s.progress(u, t);
        return obj("id", t.taskcode, "taskcode", t.taskcode, "taskname", t.taskname, "taskdesc", t.taskdesc,
                "category", t.group, "buttontype", t.buttontype, "buttonname", "", "target", t.target,
                "icon", t.icon, "icontype", "url", "award", t.award, "limittype", t.limittype,
                "limittimes", t.limittimes, "finishtimes", p.finish, "availabletimes", p.available,
                "completetimes", p.claimed, "needtimes", 1, "state", p.finish >= t.limittimes ? 1 : 0,
                "level", 1, "ordernumber", s.tasks.indexOf(t) + 1, "timelimit", 0, "leaf", true);
    }

    static JsonObject game(State s, String id) {
        for (JsonElement e : s.games.getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("game_id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static State.Address own(StubServer.Req r, String id) {
        return r.user.addresses.stream().filter(x -> x.id.equals(id)).findFirst()
                .orElseThrow(() -> fail(404, "地址不存在"));
    }

    /** The address in the body, checked as the app's form checks it. */
    private static State.Address address(StubServer.Req r) {
        State.Address a = StubServer.GSON.fromJson(r.body, State.Address.class);
        if (blank(a.receiver)) {
            throw fail(400, "请填写姓名");
        }
        if (a.phone == null || !a.phone.trim().matches("1\\d{10}")) {
            throw fail(400, "请填写正确手机号");
        }
        if (blank(a.province) || blank(a.city) || blank(a.area)) {
            throw fail(400, "请选择地区");
        }
        if (blank(a.address)) {
            throw fail(400, "请填写详细地址");
        }
        if (a.street == null) {
            a.street = "";
        }
        if (a.region == null) {
            a.region = "";
        }
        return a;
    }

    private static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    static String md5(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // BigInteger with %032X keeps leading zeros and gives upper-case hex.
        return String.format("%032X", new BigInteger(1, d));
    }
}
