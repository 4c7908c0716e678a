// Replacement server state (see StubServer): everything the server knows, in memory, seeded from
// the JSON files in resources/stubserver at start; nothing is written to disk. Callers hold the
// lock of the one instance (the router takes it around every handler).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class State {

    static class User {
        String uid;
        String phone = "";
        String nickname = "";
        String avatar = "";
        String signature = "";
        String unionId = "";
        String inviteCode;
        String invitedBy = "";
        int gender = 1;
        int coins;
        int gained;
        int spent;
        /** Coin records, oldest first. */
        List<Record> records = new ArrayList<>();
        List<Address> addresses = new ArrayList<>();
        /** Orders, oldest first. */
        List<Order> orders = new ArrayList<>();
        Set<String> following = new HashSet<>();
        /** Per task code, and per clock key ("clock:" + key). */
        Map<String, Progress> progress = new HashMap<>();
        /** Next unseen video per list ("type|landscape"). */
        Map<String, Integer> videoCursor = new HashMap<>();
        int exchangeCursor;
    }

    static class Record {
        String title;
        int diamond;
        String direction;
        String time;
    }

    /** Same fields as the app's AddressListEntity. */
    static class Address {
        String id;
        String receiver;
        String phone;
        String province;
        String city;
        String area;
        String street;
        String address;
        String region;
        boolean isDefault;
    }

    /** The app's OrderEntity fields plus the address it goes to. */
    static class Order {
        String orderId;
        String title;
        String imageUrl;
        String time;
        int diamond;
        int type;
        int state;
        String postname = "";
        String postcode = "";
        String address = "";
    }

    /** Daily or lifetime counts of a task (or of a clock award) for one user. */
    static class Progress {
        String day = "";
        int finish;
        int available;
        int claimed;
    }

    static class Sms {
        String code;
        long expires;
    }

    static class TaskDef {
        String taskcode;
        String taskname;
        String taskdesc = "";
        String group = "";
        String buttontype;
        String target = "";
        String icon = "";
        /** "once" (for life) or "day" (counts start again every day). */
        String limittype = "day";
        /** Server event that finishes the task ("bindPhone", "invite", "profile"), if any. */
        String event = "";
        int award;
        int limittimes = 1;
    }

    static class Goods {
        String id;
        String title;
        String imageUrl = "";
        int diamond;
        /** 0 virtual, 1 physical. */
        int type;
        int dailyStock;
        int remnantNum;
    }

    static class Clock {
        String key;
        int clockDuration;
        int award;
        int dailyLimit;
    }

    /** A thing users like: a base count from the seed plus the users who liked it here. */
    static class Likable {
        int likes;
        Set<String> likedBy = new HashSet<>();

        int likenum() {
            return likes + likedBy.size();
        }

        String likestate(User u) {
            return u != null && likedBy.contains(u.uid) ? "1" : "0";
        }

        void toggle(User u) {
            if (!likedBy.remove(u.uid)) {
                likedBy.add(u.uid);
            }
        }
    }

    static class Reply extends Likable {
        String id;
        String uid;
        String content;
        String time;
        /** The user replied to, when it answers another reply. */
        String to = "";
    }

    static class Comment extends Likable {
        String id;
        String uid;
        String content;
        String time;
        List<Reply> replies = new ArrayList<>();
    }

    static class News extends Likable {
        String id;
        String type = "article";
        String category = "information";
        String title;
        String source = "";
        String html = "";
        String date;
        int views;
        List<String> images = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
    }

    static class Video extends Likable {
        String video_id;
        String channel = "";
        boolean landscape = true;
        String title;
        String content = "";
        String video_url = "";
        String videoImage = "";
        String userid;
        List<Comment> comments = new ArrayList<>();
    }

    static final SecureRandom RANDOM = new SecureRandom();

    JsonObject app;
    JsonObject menus;
    JsonObject games;
    JsonObject logistics;
    JsonObject weather;
    JsonArray tv;
    JsonArray memes;
    JsonArray regions;
    JsonArray places;
    JsonArray radio;
    List<Clock> clocks;
    List<TaskDef> tasks;
    List<Goods> goods;
    List<News> news;
    List<Video> videos;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, Comment> comments = new HashMap<>();
    final Map<String, Reply> replies = new HashMap<>();
    final List<String> shopAnnounces = new ArrayList<>();
    final List<String> inviteAnnounces = new ArrayList<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final Map<String, byte[]> images = new HashMap<>();
    int logEvents;
    String restockDay = "";
    int seq = 1000;
    /** Uids are never given twice, not even after a cancellation. */
    int lastUid = 100000;

    void load() {
        app = read("app.json").getAsJsonObject();
        menus = read("menus.json").getAsJsonObject();
        games = read("games.json").getAsJsonObject();
        logistics = read("logistics.json").getAsJsonObject();
        tv = read("tv.json").getAsJsonArray();
        memes = read("memes.json").getAsJsonArray();
        regions = read("regions.json").getAsJsonArray();
        places = read("places.json").getAsJsonArray();
        weather = read("weather.json").getAsJsonObject();
        radio = read("radio.json").getAsJsonArray();
        clocks = convert(app.get("clock"), new TypeToken<List<Clock>>() { });
        tasks = convert(read("tasks.json"), new TypeToken<List<TaskDef>>() { });
        goods = convert(read("goods.json"), new TypeToken<List<Goods>>() { });
        news = convert(read("news.json"), new TypeToken<List<News>>() { });
        videos = convert(read("videos.json"), new TypeToken<List<Video>>() { });
        for (JsonElement e : app.getAsJsonArray("shopAnnounces")) {
            shopAnnounces.add(e.getAsString());
        }
        for (JsonElement e : app.getAsJsonArray("inviteAnnounces")) {
            inviteAnnounces.add(e.getAsString());
        }
        for (User u : convert(read("users.json"), new TypeToken<List<User>>() { })) {
            for (Record r : u.records) {
                add(u, r);
            }
            users.put(u.uid, u);
        }
        List<List<Comment>> lists = new ArrayList<>();
        news.forEach(n -> lists.add(n.comments));
        videos.forEach(v -> lists.add(v.comments));
        for (List<Comment> list : lists) {
            for (Comment c : list) {
                c.id = nextId("c");
                comments.put(c.id, c);
                for (Reply r : c.replies) {
                    r.id = nextId("r");
                    replies.put(r.id, r);
                }
            }
        }
    }

    private static JsonElement read(String name) {
        try (InputStream in = State.class.getResourceAsStream("/stubserver/" + name)) {
            if (in == null) {
                throw new IllegalStateException("seed file missing: stubserver/" + name);
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static <T> T convert(JsonElement e, TypeToken<T> type) {
        return StubServer.GSON.fromJson(e, type.getType());
    }

    String nextId(String prefix) {
        return prefix + (++seq);
    }

    static String now(String pattern) {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern));
    }

    static String today() {
        return now("yyyy-MM-dd");
    }

    static String randomCode(String alphabet, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    User newUser(String nickname) {
        User u = new User();
        for (String uid : users.keySet()) {
            lastUid = Math.max(lastUid, Integer.parseInt(uid));
        }
        u.uid = String.valueOf(++lastUid);
        u.nickname = nickname;
        u.avatar = "{base}img/avatar_default.png";
        do {
            u.inviteCode = randomCode("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6);
        } while (byInviteCode(u.inviteCode) != null);
        users.put(u.uid, u);
        return u;
    }

    User byInviteCode(String code) {
        return users.values().stream().filter(u -> u.inviteCode.equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    User byPhone(String phone) {
        return users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    User byUnionId(String unionId) {
        return users.values().stream().filter(u -> u.unionId.equals(unionId)).findFirst().orElse(null);
    }

    /** A new token for the user; older tokens stay valid (other devices). */
    String login(User u) {
        String token = randomCode("0123456789abcdef", 32);
        tokens.put(token, u);
        return token;
    }

    /** Removes the user with every token and everything only the user owns. */
    void remove(User u) {
        users.remove(u.uid);
        tokens.values().removeIf(x -> x == u);
        users.values().forEach(o -> o.following.remove(u.uid));
    }

    /** Nickname and avatar of a user, or of a removed one. */
    String[] author(String uid) {
        User u = users.get(uid);
        return u == null ? new String[]{"已注销用户", ""} : new String[]{u.nickname, u.avatar};
    }

    private void add(User u, Record r) {
        if ("in".equals(r.direction)) {
            u.coins += r.diamond;
            u.gained += r.diamond;
        } else {
            u.coins -= r.diamond;
            u.spent += r.diamond;
        }
    }

    void credit(User u, int n, String title) {
        record(u, n, "in", title);
    }

    void debit(User u, int n, String title) {
        record(u, n, "out", title);
    }

    private void record(User u, int n, String direction, String title) {
        Record r = new Record();
        r.title = title;
        r.diamond = n;
        r.direction = direction;
        r.time = now("yyyy-MM-dd HH:mm");
        u.records.add(r);
        add(u, r);
    }

    /** The user's counts for a task ("day" tasks start again every day). */
    Progress progress(User u, TaskDef t) {
        return progress(u, t.taskcode, "day".equals(t.limittype));
    }

    Progress progress(User u, String key, boolean daily) {
        Progress p = u.progress.computeIfAbsent(key, k -> new Progress());
        if (daily && !p.day.equals(today())) {
            p.day = today();
            p.finish = 0;
            p.claimed = 0;
        }
        return p;
    }

    TaskDef task(String code) {
        return tasks.stream().filter(t -> t.taskcode.equals(code)).findFirst().orElse(null);
    }

    /** Records one completion of a task; false when its limit is reached. */
    boolean finish(User u, TaskDef t) {
        Progress p = progress(u, t);
        if (p.finish >= t.limittimes) {
            return false;
        }
        p.finish++;
        p.available++;
        return true;
    }

    /** Finishes the tasks the server completes itself on an event of the user. */
    void event(User u, String event) {
        tasks.stream().filter(t -> event.equals(t.event)).forEach(t -> finish(u, t));
    }

    Clock clock(String key) {
        return clocks.stream().filter(c -> c.key.equals(key)).findFirst().orElse(null);
    }

    /** Whether the user may still get the clock's award today. */
    boolean clockOn(User u, Clock c) {
        return u == null || progress(u, "clock:" + c.key, true).finish < c.dailyLimit;
    }

    /** Stock goes back to the daily amount at 09:00 every day. */
    void restock() {
        String day = LocalDateTime.now().minusHours(9).toLocalDate().toString();
        if (!day.equals(restockDay)) {
            restockDay = day;
            goods.forEach(g -> g.remnantNum = g.dailyStock);
        }
    }

    Likable likable(String type, JsonObject body) {
        String id = body.has("replyid") ? str(body, "replyid") : body.has("commentid") ? str(body, "commentid") : str(body, "id");
        switch (type) {
            case "new":
                return news.stream().filter(n -> n.id.equals(id)).findFirst().orElse(null);
            case "video":
                return videos.stream().filter(v -> v.video_id.equals(id)).findFirst().orElse(null);
            case "commentNew":
            case "commentVideo":
                return body.has("replyid") ? replies.get(id) : comments.get(id);
            default:
                return null;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
