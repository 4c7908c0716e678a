// Replacement server (see StubServer): app start-up and menus, news with comments and replies,
// likes, videos per channel with follows and timed-watch awards, TV channels, memes, reports and
// behaviour logs.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubserver.StubServer.Auth.NONE;
import static stubserver.StubServer.Auth.OPTIONAL;
import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.route;

final class ContentHandlers {

    static void register() {
        State s = StubServer.state;

        route("GET", "app/init", OPTIONAL, r -> {
            List<Object> clocks = new ArrayList<>();
            for (State.Clock c : s.clocks) {
                clocks.add(obj("key", c.key, "clock_state", s.clockOn(r.user, c), "clockDuration", c.clockDuration));
            }
            return ok(obj("uuid", UUID.randomUUID().toString(), "audit", false,
                    "clockDuration", s.clocks.get(0).clockDuration, "selfAdUrl", "", "clock", clocks));
        });

        route("GET", "app/update", NONE, r -> {
            JsonObject v = s.app.getAsJsonObject("version");
            return ok(obj("newVersion", v.get("newVersion").getAsString(), "downloadUrl", v.get("downloadUrl").getAsString(),
                    "features", v.get("features").getAsString(), "abstract", v.get("abstract").getAsString(),
                    "whetherUpdate", r.qi("versionCode", 0) < v.get("versionCode").getAsInt()));
        });

        route("POST", "app/report", OPTIONAL, r -> {
            if (!s.comments.containsKey(r.b("commentid")) || r.b("content").isEmpty()) {
                throw fail(400, "举报内容不完整");
            }
            JsonObject report = r.body.deepCopy();
            report.addProperty("uid", r.user == null ? "" : r.user.uid);
            report.addProperty("time", State.now("yyyy-MM-dd HH:mm:ss"));
            s.reports.add(report);
            return ok(null);
        });

        route("GET", "app/menuList", NONE, r -> {
            JsonElement list = s.menus.getAsJsonObject("my").get(r.q("category"));
            return ok(list == null ? new JsonArray() : list);
        });

        route("GET", "app/homeMenuList", NONE, r -> ok(s.menus.get("home")));

        route("POST", "log/upload", NONE, r -> {
            JsonElement data = r.body.get("data");
            if (data == null || !data.isJsonArray()) {
                throw fail(400, "日志格式错误");
            }
            s.logEvents += data.getAsJsonArray().size();
            return ok(null);
        });

        route("GET", "news/list", NONE, r -> {
            List<State.News> match = new ArrayList<>();
            for (State.News n : s.news) {
                if ((r.q("type").isEmpty() || r.q("type").equals(n.type))
                        && (r.q("category").isEmpty() || r.q("category").equals(n.category))) {
                    match.add(n);
                }
            }
            List<Object> rows = new ArrayList<>();
            for (State.News n : StubServer.page(match, r.qi("pn", 1), r.qi("ps", 10))) {
                List<Object> images = new ArrayList<>();
                n.images.forEach(path -> images.add(obj("path", path)));
                rows.add(obj("id", n.id, "type", n.type, "title", n.title,
                        "present_look", n.source + " " + n.views + "阅读", "imageItem", images));
            }
            return ok(rows);
        });

        route("GET", "news/comments", OPTIONAL, r -> ok(comments(s, r, news(s, r.q("newsid")).comments)));

        route("GET", "news/replys", OPTIONAL, r -> replies(s, r));

        route("POST", "news/comment", USER, r -> {
            comment(s, r, news(s, r.b("articleid")).comments);
            return ok(null);
        });

        route("GET", "news/{}", OPTIONAL, r -> {
            State.News n = news(s, r.param(0));
            n.views++;
            return ok(obj("id", n.id, "title", n.title, "html", n.html, "url", "", "date", n.date,
                    "likestate", n.likestate(r.user), "likenum", n.likenum(), "commentnum", count(n.comments)));
        });

        route("POST", "like/status", USER, r -> {
            State.Likable target = s.likable(r.b("type"), r.body);
            if (target == null) {
                throw fail(404, "内容不存在");
            }
            target.toggle(r.user);
            return ok(obj("likestate", target.likestate(r.user), "likenum", target.likenum()));
        });

        route("GET", "video/list", OPTIONAL, r -> {
            String type = r.q("type");
            boolean landscape = !"false".equals(r.q("landscape"));
            List<State.Video> match = new ArrayList<>();
            for (State.Video v : s.videos) {
                if ((type.isEmpty() || type.equals(v.channel)) && v.landscape == landscape) {
                    match.add(v);
                }
            }
            // No page number is sent: each call gives the next unseen batch, and the feed starts
            // over once all were seen.
            int ps = r.qi("ps", 10);
            String key = type + "|" + landscape;
            int from = r.user == null ? 0 : r.user.videoCursor.getOrDefault(key, 0);
            from = from >= match.size() ? 0 : from;
            int to = Math.min(match.size(), from + Math.max(ps, 1));
            if (r.user != null) {
                r.user.videoCursor.put(key, to >= match.size() ? 0 : to);
            }
            State.Clock clock = s.clock("clockvideo");
            return ok(obj("clock_state", String.valueOf(clock != null && s.clockOn(r.user, clock)),
                    "list", videoRows(s, r.user, match.subList(from, to))));
        });

        route("GET", "video/userVideoList", OPTIONAL, r -> {
            List<State.Video> match = new ArrayList<>();
            for (State.Video v : s.videos) {
                if (v.userid.equals(r.q("userid"))) {
                    match.add(v);
                }
            }
            State.Clock clock = s.clock("clockvideo");
            return ok(obj("clock_state", String.valueOf(clock != null && s.clockOn(r.user, clock)),
                    "list", videoRows(s, r.user, StubServer.page(match, r.qi("pn", 1), r.qi("ps", 10)))));
        });

        route("GET", "video/comments", OPTIONAL, r -> ok(comments(s, r, video(s, r.q("videoid")).comments)));

        route("GET", "video/replys", OPTIONAL, r -> replies(s, r));

        route("POST", "video/comment", USER, r -> {
            comment(s, r, video(s, r.b("videoid")).comments);
            return ok(null);
        });

        route("POST", "video/follow", USER, r -> {
            String id = r.b("followid");
            if (!s.users.containsKey(id)) {
                throw fail(404, "用户不存在");
            }
            if (id.equals(r.user.uid)) {
                throw fail(400, "不能关注自己");
            }
            r.user.following.add(id);
            return ok(null);
        });

        route("POST", "video/cancel_follow", USER, r -> {
            r.user.following.remove(r.b("followid"));
            return ok(null);
        });

        route("GET", "video/award", USER, r -> {
            State.Clock c = clock(s, "clockvideo");
            return ok(obj("award", String.valueOf(c.award), "advertising", false, "clockId", c.key));
        });

        route("POST", "video/gainaward", USER, r -> ok(award(s, r.user, clock(s, r.b("clockId").isEmpty() ? "clockvideo" : r.b("clockId")))));

        route("GET", "video/immediatelyaward", USER, r -> ok(award(s, r.user, clock(s, r.q("type")))));

        route("GET", "tv/list", NONE, r -> ok(s.tv));

        route("GET", "emoticon/list", NONE, r -> {
            List<JsonElement> all = new ArrayList<>();
            s.memes.forEach(all::add);
            return ok(StubServer.page(all, r.qi("pn", 1), r.qi("ps", 6)));
        });
    }

    private static State.News news(State s, String id) {
        return s.news.stream().filter(n -> n.id.equals(id)).findFirst().orElseThrow(() -> fail(404, "资讯不存在"));
    }

    private static State.Video video(State s, String id) {
        return s.videos.stream().filter(v -> v.video_id.equals(id)).findFirst().orElseThrow(() -> fail(404, "视频不存在"));
    }

    private static State.Clock clock(State s, String key) {
        State.Clock c = s.clock(key);
        if (c == null) {
            throw fail(404, "奖励类型不存在");
        }
        return c;
    }

    /** Credits one timed-watch award, within the clock's daily limit. */
    private static Map<String, Object> award(State s, State.User u, State.Clock c) {
        State.Progress p = s.progress(u, "clock:" + c.key, true);
        if (p.finish >= c.dailyLimit) {
            throw fail(400, "今日奖励已领完，明天再来吧");
        }
        p.finish++;
        s.credit(u, c.award, "看视频奖励");
        return obj("award", String.valueOf(c.award), "clock_state", p.finish < c.dailyLimit);
    }

    private static List<Object> videoRows(State s, State.User u, List<State.Video> videos) {
        List<Object> rows = new ArrayList<>();
        for (State.Video v : videos) {
            String[] author = s.author(v.userid);
            rows.add(obj("video_id", v.video_id, "video_url", v.video_url, "title", v.title, "content", v.content,
                    "nickname", author[0], "avatar", author[1], "videoImage", v.videoImage, "userid", v.userid,
                    "like_num", v.likenum(), "comment_num", count(v.comments),
                    "attention", u != null && u.following.contains(v.userid), "check", u != null && v.likedBy.contains(u.uid)));
        }
        return rows;
    }

    /** Comments and their replies. */
    private static int count(List<State.Comment> comments) {
        return comments.stream().mapToInt(c -> 1 + c.replies.size()).sum();
    }

    /** A page of comments, newest first, each with up to sn replies. */
    private static List<Object> comments(State s, StubServer.Req r, List<State.Comment> comments) {
        List<State.Comment> newest = new ArrayList<>(comments);
        java.util.Collections.reverse(newest);
        List<Object> rows = new ArrayList<>();
        for (State.Comment c : StubServer.page(newest, r.qi("pn", 1), r.qi("ps", 10))) {
            rows.add(comment(s, r.user, c, Math.max(r.qi("sn", 10), 0)));
        }
        return rows;
    }

    private static Map<String, Object> comment(State s, State.User u, State.Comment c, int sn) {
        String[] author = s.author(c.uid);
        List<Object> sub = new ArrayList<>();
        for (State.Reply x : c.replies.subList(0, Math.min(sn, c.replies.size()))) {
            sub.add(reply(s, u, x));
        }
        return obj("id", c.id, "nickname", author[0], "avatar", author[1], "content", c.content,
                "date", c.time.substring(5), "likestate", c.likestate(u), "likenum", c.likenum(),
                "replynum", c.replies.size(), "sub", sub);
    }

    private static Map<String, Object> reply(State s, State.User u, State.Reply x) {
        String[] author = s.author(x.uid);
        return obj("id", x.id, "nickname", author[0], "avatar", author[1], "content", x.content,
                "date", x.time.substring(5), "likestate", x.likestate(u), "likenum", x.likenum(),
                "toid", x.to, "toname", x.to.isEmpty() ? "" : s.author(x.to)[0]);
    }

    private static Object replies(State s, StubServer.Req r) {
        State.Comment c = s.comments.get(r.q("commentid"));
        if (c == null) {
            throw fail(404, "评论不存在");
        }
        List<Object> rows = new ArrayList<>();
        for (State.Reply x : StubServer.page(c.replies, r.qi("pn", 1), r.qi("ps", 10))) {
            rows.add(reply(s, r.user, x));
        }
        return ok(obj("comment", comment(s, r.user, c, 0), "list", rows));
    }

    /** Stores a comment (no commentid) or a reply to a comment, or to one of its replies. */
    private static void comment(State s, StubServer.Req r, List<State.Comment> comments) {
        String content = r.b("content").trim();
        if (content.isEmpty()) {
            throw fail(400, "请输入文字");
        }
        if (content.length() > 100) {
            throw fail(400, "超过最大字数限制100");
        }
        String time = State.now("yyyy-MM-dd HH:mm");
        if (r.b("commentid").isEmpty()) {
            State.Comment c = new State.Comment();
            c.id = s.nextId("c");
            c.uid = r.user.uid;
            c.content = content;
            c.time = time;
            comments.add(c);
            s.comments.put(c.id, c);
            return;
        }
        State.Comment c = s.comments.get(r.b("commentid"));
        if (c == null || !comments.contains(c)) {
            throw fail(404, "评论不存在");
        }
        State.Reply x = new State.Reply();
        if (!r.b("replyid").isEmpty()) {
            State.Reply to = s.replies.get(r.b("replyid"));
            if (to == null || !c.replies.contains(to)) {
                throw fail(404, "回复不存在");
            }
            x.to = to.uid;
        }
        x.id = s.nextId("r");
        x.uid = r.user.uid;
        x.content = content;
        x.time = time;
        c.replies.add(x);
        s.replies.put(x.id, x);
    }
}
