// Replacement server (see StubServer): the outside hosts, answered here at their own paths from
// the same root: weather per location, AMap's nearby places, the mini-game list, the radio
// catalogue of the Ximalaya stand-in, and images (generated 120x120 solid PNGs in a dark colour per
// name, uploaded avatars as sent).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static stubserver.StubServer.Auth.NONE;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.route;

final class OtherServers {

    static void register() {
        State s = StubServer.state;

        route("GET", "v7/weather/now", NONE, r -> {
            JsonObject w = weather(s, r);
            return w == null ? bad(r) : obj("code", "200", "updateTime", State.now("yyyy-MM-dd'T'HH:mm"),
                    "now", w.get("now"));
        });

        route("GET", "v7/weather/3d", NONE, r -> {
            JsonObject w = weather(s, r);
            if (w == null) {
                return bad(r);
            }
            List<Object> daily = new ArrayList<>();
            JsonArray days = w.getAsJsonArray("daily");
            for (int i = 0; i < days.size(); i++) {
                JsonObject d = days.get(i).getAsJsonObject().deepCopy();
                // Only the dates follow the current day; the forecast values stay the seeded ones
                // every day, whereas a real forecast changes from day to day.
                d.addProperty("fxDate", LocalDate.now().plusDays(i).toString());
                daily.add(d);
            }
            return obj("code", "200", "daily", daily);
        });

        route("GET", "v3/place/around", NONE, r -> {
            double[] at = lonLat(r.q("location"));
            if (at == null) {
                return obj("status", "0", "info", "INVALID_PARAMS");
            }
            int radius = r.qi("radius", 3000);
            List<JsonObject> near = new ArrayList<>();
            for (JsonElement e : s.places) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                long d = Math.round(meters(at, p.get("lon").getAsDouble(), p.get("lat").getAsDouble()));
                if (d <= radius) {
                    p.addProperty("location", p.remove("lon").getAsString() + "," + p.remove("lat").getAsString());
                    p.addProperty("distance", String.valueOf(d));
                    near.add(p);
                }
            }
            near.sort(java.util.Comparator.comparingLong(p -> p.get("distance").getAsLong()));
            List<JsonObject> page = near.subList(0, Math.min(Math.max(r.qi("offset", 20), 0), near.size()));
            return obj("status", "1", "info", "OK", "count", String.valueOf(page.size()), "pois", page);
        });

        route("GET", "v7/mgc/channel_recommend_games", NONE, r -> {
            if (!s.games.get("channel_id").getAsString().equals(r.q("channel_id"))
                    || !s.games.get("open_token").getAsString().equals(r.q("open_token"))) {
                throw fail(401, "渠道或open_token无效");
            }
            List<JsonElement> all = new ArrayList<>();
            s.games.getAsJsonArray("list").forEach(all::add);
            int offset = Math.min(Math.max(r.qi("offset", 0), 0), all.size());
            return ok(all.subList(offset, all.size()));
        });

        route("GET", "albums/list", NONE, r -> {
            List<Object> albums = new ArrayList<>();
            for (JsonElement e : s.radio) {
                JsonObject a = e.getAsJsonObject();
                if (r.q("category_id").isEmpty() || "0".equals(r.q("category_id"))
                        || r.q("category_id").equals(a.get("category_id").getAsString())) {
                    albums.add(obj("id", a.get("id").getAsLong(), "album_title", a.get("album_title").getAsString(),
                            "cover_url_large", a.get("cover_url_large").getAsString(),
                            "include_track_count", a.getAsJsonArray("tracks").size()));
                }
            }
            int count = r.qi("count", 20);
            int pn = r.qi("page", 1);
            return obj("albums", StubServer.page(albums, pn, count), "total_count", albums.size(),
                    "total_page", Math.max(1, (albums.size() + count - 1) / Math.max(count, 1)), "current_page", pn);
        });

        route("GET", "albums/browse", NONE, r -> {
            JsonObject album = null;
            for (JsonElement e : s.radio) {
                if (e.getAsJsonObject().get("id").getAsString().equals(r.q("album_id"))) {
                    album = e.getAsJsonObject();
                }
            }
            if (album == null) {
                return new StubServer.Status(404, obj("error_no", 404, "error_desc", "album not found"));
            }
            JsonArray tracks = album.getAsJsonArray("tracks");
            List<Object> all = new ArrayList<>();
            for (int i = 0; i < tracks.size(); i++) {
                JsonObject t = tracks.get(i).getAsJsonObject();
                all.add(obj("id", album.get("id").getAsLong() * 1000 + i + 1, "track_title", t.get("title").getAsString(),
                        "duration", t.get("duration").getAsInt(), "order_num", i + 1));
            }
            int count = Math.max(r.qi("count", 20), 1);
            int pn = r.qi("page", 1);
            return obj("album_id", album.get("id").getAsLong(), "tracks", StubServer.page(all, pn, count),
                    "total_count", all.size(), "total_page", Math.max(1, (all.size() + count - 1) / count), "current_page", pn);
        });

        route("GET", "img/**", NONE, r -> {
            String name = r.param(0);
            byte[] uploaded = s.images.get(name);
            if (uploaded != null) {
                return new StubServer.Raw(name.endsWith(".png") ? "image/png" : "image/jpeg", uploaded);
            }
            if (!name.endsWith(".png") || name.contains("/")) {
                return new StubServer.Status(404, obj("code", 404, "message", "图片不存在"));
            }
            // Any other name ending in ".png" without a slash gets a generated solid image instead
            // of a 404, so images that were never stored still load, which a real image host would
            // not do.
            return new StubServer.Raw("image/png", png(name.hashCode()));
        });
    }

    /** The seeded weather nearest to "lon,lat", or null for a wrong key or location. */
    private static JsonObject weather(State s, StubServer.Req r) {
        if (!s.weather.get("key").getAsString().equals(r.q("key"))) {
            return null;
        }
        double[] at = lonLat(r.q("location"));
        if (at == null) {
            return null;
        }
        double lon = at[0];
        double lat = at[1];
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        // Any coordinates get the weather of the seeded location nearest by squared difference in
        // degrees, so the answer always comes from one of the seeded places, while a real weather
        // service reports the weather at the requested spot itself.
        for (JsonElement e : s.weather.getAsJsonArray("locations")) {
            JsonObject w = e.getAsJsonObject();
            double d = Math.pow(w.get("lon").getAsDouble() - lon, 2) + Math.pow(w.get("lat").getAsDouble() - lat, 2);
            if (d < bestDistance) {
                bestDistance = d;
                best = w;
            }
        }
        return best;
    }

    /** "lon,lat" as two numbers, or null when it isn't that. */
    private static double[] lonLat(String location) {
        String[] parts = location.split(",");
        try {
            return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Great-circle distance in metres from "lon,lat" to a point. */
    private static double meters(double[] from, double lon, double lat) {
        double dLat = Math.toRadians(lat - from[1]);
        double dLon = Math.toRadians(lon - from[0]);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(from[1])) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** The weather host's error answers: 401 for a wrong key, 400 for a wrong location. */
    private static Object bad(StubServer.Req r) {
        boolean keyOk = StubServer.state.weather.get("key").getAsString().equals(r.q("key"));
        return obj("code", keyOk ? "400" : "401");
    }

    /** A 120x120 PNG of one colour, each channel kept in 0x20-0x9f so it stands out on white. */
    private static byte[] png(int rgb) throws Exception {
        int size = 120;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(0x20 + ((rgb >> 16) & 0x7f));
                raw.write(0x20 + ((rgb >> 8) & 0x7f));
                raw.write(0x20 + (rgb & 0x7f));
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws Exception {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes("US-ASCII"));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes("US-ASCII"));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
