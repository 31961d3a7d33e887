/*
 * Stand-in for the three servers the app talks to, which can't be had here: the news portal API
 * (www.news-portal.example), its image host (www.portal.example) and YouTube search
 * (www.googleapis.com/youtube/v3/search). One HTTPS server on 127.0.0.1:443 answers all three; the
 * JVM settings -Djdk.net.hosts.file=stubs/hosts and the trust store stubs/stub.jks point the app's
 * unchanged URLs at it. Its data lives in stubs/data and every request is worked out from it:
 * tokens, filters, ordering, paging, search, votes and new comments.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class PortalServer {

    private static final String DATA = "stubs/data/";
    private static final long TOKEN_SECONDS = 3600;
    private static final Pattern CONDITION = Pattern.compile("^\\s*(\\w+)\\s*(IN|<=|>=|=|<|>)\\s*(.+?)\\s*$");

    private static HttpsServer server;
    private static final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private static final Set<String> devices = ConcurrentHashMap.newKeySet();
    private static List<JsonObject> categories;
    private static List<JsonObject> news;
    private static List<JsonObject> comments;
    private static List<JsonObject> banners;
    private static List<JsonObject> videos;
    private static int nextCommentId;
    private static byte[] image;

    private PortalServer() {
    }

    /**
     * Loads the data files afresh and starts the server if it is not running yet.
     */
    public static synchronized void start() throws Exception {
        load();
        if (server != null) {
            return;
        }
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream("stubs/stub.jks")) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", PortalServer::handle);
        server.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4));
        server.start();
    }

    /** The stored article, as the server now holds it. */
    public static synchronized JsonObject news(int id) {
        return findNews(id);
    }

    private static void load() throws IOException {
        OffsetDateTime now = OffsetDateTime.now(ZoneOffset.ofHours(1)).withNano(0);
        categories = read("categories.json");
        news = read("news.json");
        for (JsonObject item : news) {
            item.addProperty("published", now.minusMinutes(item.remove("ageMinutes").getAsLong()).toString());
            item.add("newsCategoryMain", categoryRef(item.get("newsCategoryMain").getAsInt()));
        }
        comments = read("comments.json");
        for (JsonObject comment : comments) {
            comment.addProperty("createdAt", now.minusMinutes(comment.remove("ageMinutes").getAsLong()).toString());
        }
        nextCommentId = comments.stream().mapToInt(c -> c.get("idComment").getAsInt()).max().orElse(0) + 1;
        JsonObject bannerData = json("banners.json").getAsJsonObject();
        Map<Integer, JsonObject> bannerCategories = new HashMap<>();
        bannerData.getAsJsonArray("categories").forEach(c -> bannerCategories.put(c.getAsJsonObject().get("idBannerCategory").getAsInt(), c.getAsJsonObject()));
        banners = new ArrayList<>();
        for (JsonElement element : bannerData.getAsJsonArray("banners")) {
            JsonObject banner = element.getAsJsonObject();
            banner.add("bannerCategory", bannerCategories.get(banner.get("bannerCategory").getAsInt()));
            banners.add(banner);
        }
        videos = read("videos.json");
        for (JsonObject video : videos) {
            video.addProperty("publishedAt", now.minusMinutes(video.remove("ageMinutes").getAsLong()).toString());
        }
        tokens.clear();
        devices.clear();
    }

    private static JsonElement json(String file) throws IOException {
        return new JsonParser().parse(new String(Files.readAllBytes(Paths.get(DATA + file)), StandardCharsets.UTF_8));
    }

    private static List<JsonObject> read(String file) throws IOException {
        List<JsonObject> list = new ArrayList<>();
        json(file).getAsJsonArray().forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestHeaders().getFirst("Host").replaceAll(":\\d+$", "");
            String path = exchange.getRequestURI().getRawPath().replaceFirst("^/", "");
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                params.putAll(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            }
            synchronized (PortalServer.class) {
                if (host.equals("www.portal.example")) {
                    send(exchange, 200, "image/png", placeholderImage());
                } else if (host.equals("www.googleapis.com") && path.equals("youtube/v3/search")) {
                    // Only the presence of key is checked, so any value passes, where YouTube
                    // rejects a key it does not know. A missing key still gets the video list as
                    // its body, only with status 403, where YouTube sends an error object instead.
                    sendJson(exchange, params.containsKey("key") ? 200 : 403, videoPage(params));
                } else if (path.equals("api/css/mobile-style.css")) {
                    send(exchange, 200, "text/css", Files.readAllBytes(Paths.get(DATA + "mobile-style.css")));
                } else if (path.equals("oauth/v2/token")) {
                    token(exchange, params);
                } else if (!authorized(exchange)) {
                    sendJson(exchange, 401, envelope("UNAUTHORIZED", new JsonArray(), 0));
                } else {
                    api(exchange, exchange.getRequestMethod(), path, params);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(exchange, 400, envelope("BAD_REQUEST", new JsonArray(), 0));
        }
    }

    private static void token(HttpExchange exchange, Map<String, String> params) throws IOException {
        if (!"client_credentials".equals(params.get("grant_type")) || params.get("client_id") == null || params.get("client_secret") == null) {
            sendJson(exchange, 400, envelope("INVALID_GRANT", new JsonArray(), 0));
            return;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, System.currentTimeMillis() + TOKEN_SECONDS * 1000);
        JsonObject accessToken = new JsonObject();
        accessToken.addProperty("access_token", token);
        accessToken.addProperty("expires_in", TOKEN_SECONDS);
        accessToken.addProperty("token_type", "bearer");
        JsonArray payload = new JsonArray();
        payload.add(accessToken);
        sendJson(exchange, 200, envelope("OK", payload, 1));
    }

    private static boolean authorized(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            return false;
        }
        Long expiry = tokens.get(header.substring(7));
        return expiry != null && expiry > System.currentTimeMillis();
    }

    private static void api(HttpExchange exchange, String method, String path, Map<String, String> params) throws IOException {
        String[] parts = path.split("/");
        boolean post = method.equals("POST");
        if (path.equals("api/general/NewsCategory/0")) {
            List<JsonObject> found = select(categories.stream().map(PortalServer::categoryFull).collect(Collectors.toList()), params, "ds;DESC");
            sendJson(exchange, 200, page(found, params));
        } else if (path.equals("api/api/home")) {
            sendJson(exchange, 200, home());
        } else if (path.equals("api/general/News/0")) {
            sendJson(exchange, 200, page(select(listed(), params, "published;DESC"), params));
        } else if (parts.length == 4 && path.startsWith("api/general/News/")) {
            JsonObject item = findNews(Integer.parseInt(parts[3]));
            if (item == null) {
                sendJson(exchange, 404, envelope("NOT_FOUND", new JsonArray(), 0));
            } else {
                sendJson(exchange, 200, envelope("OK", one(article(item)), 1));
            }
        } else if (post && parts.length == 4 && path.startsWith("api/increment/News/")) {
            JsonObject item = findNews(Integer.parseInt(parts[3]));
            item.addProperty("viewCount", item.get("viewCount").getAsInt() + 1);
            sendJson(exchange, 200, envelope("OK", new JsonArray(), 0));
        } else if (post && parts.length == 3 && path.startsWith("api/search/")) {
            sendJson(exchange, 200, search(URLDecoder.decode(parts[2], "UTF-8"), params));
        } else if (path.equals("api/general/Comment/0") && !post) {
            sendJson(exchange, 200, commentPage(params));
        } else if (post && parts.length == 4 && path.startsWith("api/general/Comment/")) {
            addComment(exchange, Integer.parseInt(parts[3]), params);
        } else if (post && parts.length == 4 && path.startsWith("api/vote/Comment/")) {
            vote(exchange, Integer.parseInt(parts[3]));
        } else if (path.equals("api/general/Banner/0")) {
            sendJson(exchange, 200, page(select(banners, params, null), params));
        } else if (path.equals("api/api/video")) {
            sendJson(exchange, 200, videoPage(params));
        } else if (post && path.equals("api/device/gcm/register")) {
            devices.add(params.get("token"));
            sendJson(exchange, 200, envelope("OK", new JsonArray(), devices.size()));
        } else if (post && path.equals("api/device/gcm/unregister")) {
            devices.remove(params.get("token"));
            sendJson(exchange, 200, envelope("OK", new JsonArray(), devices.size()));
        } else {
            sendJson(exchange, 404, envelope("NOT_FOUND", new JsonArray(), 0));
        }
    }

    // ---- news -------------------------------------------------------------------------------

    private static JsonObject findNews(int id) {
        return news.stream().filter(n -> n.get("idNews").getAsInt() == id).findFirst().orElse(null);
    }

    /** Published articles as lists show them: no related, latest or popular lists of their own. */
    private static List<JsonObject> listed() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : news) {
            JsonObject copy = item.deepCopy();
            copy.add("relatedNews", new JsonArray());
            list.add(copy);
        }
        return list;
    }

    private static List<JsonObject> published() {
        return select(listed(), conditions("status=1", "published<CURRENT_TIMESTAMP()"), "published;DESC");
    }

    private static JsonObject home() {
        List<JsonObject> latest = published();
        JsonArray payload = new JsonArray();
        latest.stream().limit(17).forEach(payload::add);
        categories.stream().filter(c -> c.get("parent").isJsonNull() && c.get("status").getAsInt() == 1)
                .sorted(Comparator.comparingDouble(c -> -c.get("priority").getAsDouble())).limit(6)
                .forEach(c -> latest.stream().filter(inCategoryTree(c.get("idNewsCategory").getAsInt())).limit(3).forEach(payload::add));
        return envelope("OK", payload, payload.size());
    }

    private static Predicate<JsonObject> inCategoryTree(int categoryId) {
        return n -> {
            int id = n.getAsJsonObject("newsCategoryMain").get("idNewsCategory").getAsInt();
            JsonObject category = category(id);
            return id == categoryId || (!category.get("parent").isJsonNull() && category.get("parent").getAsInt() == categoryId);
        };
    }

    private static JsonObject article(JsonObject item) {
        JsonObject full = item.deepCopy();
        int id = item.get("idNews").getAsInt();
        List<JsonObject> others = published().stream().filter(n -> n.get("idNews").getAsInt() != id).collect(Collectors.toList());
        JsonArray related = new JsonArray();
        int categoryId = item.getAsJsonObject("newsCategoryMain").get("idNewsCategory").getAsInt();
        others.stream().filter(n -> n.getAsJsonObject("newsCategoryMain").get("idNewsCategory").getAsInt() == categoryId).limit(5).forEach(n -> {
            JsonObject r = new JsonObject();
            r.add("idNews", n.get("idNews"));
            r.add("newsPublished", n.get("published"));
            r.add("newsImage", n.get("image"));
            r.add("newsCategoryNaziv", n.getAsJsonObject("newsCategoryMain").get("naziv"));
            r.add("newsNaziv", n.get("naziv"));
            related.add(r);
        });
        full.add("relatedNews", related);
        JsonArray latest = new JsonArray();
        others.stream().limit(5).forEach(latest::add);
        full.add("latestNews", latest);
        JsonArray popular = new JsonArray();
        others.stream().sorted(Comparator.comparingInt(n -> -n.get("viewCount").getAsInt())).limit(5).forEach(popular::add);
        full.add("popularNews", popular);
        full.addProperty("commentCount", comments.stream().filter(c -> c.get("news").getAsInt() == id && c.get("parent").isJsonNull()).count());
        return full;
    }

    private static JsonObject search(String term, Map<String, String> params) {
        String needle = term.toLowerCase();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject item : published()) {
            String text = (item.get("naziv").getAsString() + " " + item.get("content").getAsString()).toLowerCase();
            int score = 0;
            for (int at = text.indexOf(needle); needle.length() > 0 && at >= 0; at = text.indexOf(needle, at + needle.length())) {
                score++;
            }
            if (score > 0) {
                JsonObject hit = new JsonObject();
                hit.add("0", item);
                hit.addProperty("score", score);
                hits.add(hit);
            }
        }
        hits.sort(Comparator.comparingInt(h -> -h.get("score").getAsInt()));
        return page(hits, params);
    }

    // ---- categories -------------------------------------------------------------------------

    private static JsonObject category(int id) {
        return categories.stream().filter(c -> c.get("idNewsCategory").getAsInt() == id).findFirst().orElseThrow(IllegalArgumentException::new);
    }

    private static JsonObject categoryRef(int id) {
        JsonObject ref = new JsonObject();
        ref.addProperty("idNewsCategory", id);
        ref.add("naziv", category(id).get("naziv"));
        return ref;
    }

    private static JsonObject categoryFull(JsonObject source) {
        JsonObject full = source.deepCopy();
        JsonElement parent = full.remove("parent");
        if (parent.isJsonNull()) {
            full.add("parentCategory", JsonNull.INSTANCE);
            JsonArray children = new JsonArray();
            int id = source.get("idNewsCategory").getAsInt();
            categories.stream().filter(c -> !c.get("parent").isJsonNull() && c.get("parent").getAsInt() == id).forEach(c -> {
                JsonObject child = c.deepCopy();
                child.remove("parent");
                child.add("parentCategory", categoryRef(id));
                children.add(child);
            });
            full.add("subCategories", children);
        } else {
            full.add("parentCategory", categoryRef(parent.getAsInt()));
        }
        return full;
    }

    // ---- comments ---------------------------------------------------------------------------

    private static JsonObject commentPage(Map<String, String> params) {
        List<JsonObject> top = comments.stream().filter(c -> c.get("parent").isJsonNull()).collect(Collectors.toList());
        List<JsonObject> shownTop = new ArrayList<>();
        for (JsonObject comment : select(top, params, "createdAt;DESC")) {
            JsonObject shown = shownComment(comment);
            JsonArray replies = new JsonArray();
            comments.stream().filter(r -> !r.get("parent").isJsonNull() && r.get("parent").getAsInt() == comment.get("idComment").getAsInt())
                    .forEach(r -> replies.add(shownComment(r)));
            shown.add("replies", replies);
            shownTop.add(shown);
        }
        return page(shownTop, params);
    }

    private static JsonObject shownComment(JsonObject comment) {
        JsonObject shown = comment.deepCopy();
        JsonElement parent = shown.remove("parent");
        if (!parent.isJsonNull()) {
            JsonObject ref = new JsonObject();
            ref.add("idComment", parent);
            shown.add("comment", ref);
        }
        return shown;
    }

    private static void addComment(HttpExchange exchange, int parentId, Map<String, String> params) throws IOException {
        String newsId = params.get("news");
        String name = params.get("naziv");
        String content = params.get("content");
        JsonObject parent = comments.stream().filter(c -> c.get("idComment").getAsInt() == parentId).findFirst().orElse(null);
        if (newsId == null || findNews(Integer.parseInt(newsId)) == null || name == null || name.trim().isEmpty()
                || content == null || content.trim().isEmpty() || (parentId != 0 && parent == null)) {
            sendJson(exchange, 400, envelope("INVALID", new JsonArray(), 0));
            return;
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("idComment", nextCommentId++);
        comment.addProperty("news", Integer.parseInt(newsId));
        comment.addProperty("naziv", name);
        comment.addProperty("content", content);
        comment.addProperty("upVoteCount", "0");
        comment.addProperty("downVoteCount", "0");
        comment.addProperty("createdAt", OffsetDateTime.now(ZoneOffset.ofHours(1)).withNano(0).toString());
        comment.add("parent", parentId == 0 ? JsonNull.INSTANCE : parent.get("idComment"));
        comments.add(comment);
        sendJson(exchange, 200, envelope("OK", one(shownComment(comment)), 1));
    }

    private static void vote(HttpExchange exchange, int id) throws IOException {
        String field = id > 0 ? "upVoteCount" : "downVoteCount";
        JsonObject comment = comments.stream().filter(c -> c.get("idComment").getAsInt() == Math.abs(id)).findFirst().orElse(null);
        if (comment == null) {
            sendJson(exchange, 404, envelope("NOT_FOUND", new JsonArray(), 0));
            return;
        }
        comment.addProperty(field, String.valueOf(Integer.parseInt(comment.get(field).getAsString()) + 1));
        sendJson(exchange, 200, envelope("OK", one(shownComment(comment)), 1));
    }

    // ---- videos -----------------------------------------------------------------------------

    private static JsonObject videoPage(Map<String, String> params) {
        String channel = params.get("channelId");
        // The search text and any order parameter are ignored, and results always come newest
        // first, from one channel or from all channels when channelId is absent. YouTube search
        // orders by relevance by default.
        List<JsonObject> own = videos.stream().filter(v -> channel == null || channel.equals(v.get("channelId").getAsString()))
                .sorted(Comparator.comparing((JsonObject v) -> OffsetDateTime.parse(v.get("publishedAt").getAsString())).reversed())
                .collect(Collectors.toList());
        // Any maxResults is taken as given, where YouTube accepts only 0 to 50.
        int size = params.containsKey("maxResults") ? Integer.parseInt(params.get("maxResults")) : 5;
        String token = params.getOrDefault("pageToken", "");
        // Page tokens here are P followed by the start offset; with the default size of 5 the
        // third page is P10. YouTube tokens are opaque strings. A token not of this form throws,
        // and handle turns that into a 400 envelope.
        int start = token.isEmpty() ? 0 : Integer.parseInt(token.substring(1));
        JsonObject result = new JsonObject();
        result.addProperty("kind", "youtube#searchListResponse");
        if (start + size < own.size()) {
            result.addProperty("nextPageToken", "P" + (start + size));
        }
        if (start > 0) {
            result.addProperty("prevPageToken", "P" + Math.max(0, start - size));
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("totalResults", own.size());
        pageInfo.addProperty("resultsPerPage", size);
        result.add("pageInfo", pageInfo);
        JsonArray items = new JsonArray();
        for (JsonObject video : own.subList(Math.min(start, own.size()), Math.min(start + size, own.size()))) {
            JsonObject item = new JsonObject();
            JsonObject id = new JsonObject();
            id.addProperty("kind", "youtube#video");
            id.add("videoId", video.get("videoId"));
            item.add("id", id);
            JsonObject snippet = new JsonObject();
            snippet.add("publishedAt", video.get("publishedAt"));
            snippet.add("channelId", video.get("channelId"));
            snippet.add("title", video.get("title"));
            snippet.add("description", video.get("description"));
            // The channel title is always the fixed text News, unlike YouTube, which gives each
            // channel's own title.
            snippet.addProperty("channelTitle", "News");
            JsonObject medium = new JsonObject();
            medium.addProperty("url", "https://www.portal.example/yt/" + video.get("videoId").getAsString() + ".jpg");
            medium.addProperty("width", 320);
            medium.addProperty("height", 180);
            JsonObject thumbnails = new JsonObject();
            // Only the medium thumbnail is sent, where YouTube also sends default and high.
            thumbnails.add("medium", medium);
            snippet.add("thumbnails", thumbnails);
            item.add("snippet", snippet);
            items.add(item);
        }
        result.add("items", items);
        return result;
    }

    // ---- filters, ordering, paging ------------------------------------------------------------

    private static Map<String, String> conditions(String... filters) {
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < filters.length; i++) {
            params.put("filters[" + (i + 1) + "]", filters[i]);
        }
        return params;
    }

    /**
     * Applies every filters[n] and the orderBy[n] keys ("field;DESC"), the given order when there
     * is none.
     */
    private static List<JsonObject> select(List<JsonObject> items, Map<String, String> params, String defaultOrder) {
        List<Predicate<JsonObject>> conditions = new ArrayList<>();
        List<String> orders = new ArrayList<>();
        params.entrySet().stream().sorted(Map.Entry.comparingByKey()).forEach(e -> {
            if (e.getKey().startsWith("filters[")) {
                conditions.add(condition(e.getValue()));
            } else if (e.getKey().startsWith("orderBy[")) {
                orders.add(e.getValue());
            }
        });
        if (orders.isEmpty() && defaultOrder != null) {
            orders.add(defaultOrder);
        }
        List<JsonObject> found = items.stream().filter(i -> conditions.stream().allMatch(p -> p.test(i))).collect(Collectors.toList());
        Comparator<JsonObject> comparator = null;
        for (String order : orders) {
            String[] parts = order.split(";");
            Comparator<JsonObject> next = (a, b) -> compare(value(a, parts[0]), value(b, parts[0]));
            if (parts.length > 1 && parts[1].trim().equalsIgnoreCase("DESC")) {
                next = next.reversed();
            }
            comparator = comparator == null ? next : comparator.thenComparing(next);
        }
        if (comparator != null) {
            found.sort(comparator);
        }
        return found;
    }

    /** One filter: "a=1", "a IN (1,2)", "a<'2026-1-2'", "a<CURRENT_TIMESTAMP()", joined by OR. */
    private static Predicate<JsonObject> condition(String filter) {
        List<Predicate<JsonObject>> any = new ArrayList<>();
        for (String term : filter.split("\\s+OR\\s+")) {
            Matcher m = CONDITION.matcher(term);
            if (!m.matches()) {
                throw new IllegalArgumentException("bad filter " + filter);
            }
            String field = m.group(1);
            String op = m.group(2);
            String raw = m.group(3).replaceAll("^'|'$", "");
            if (op.equals("IN")) {
                Set<String> set = new HashSet<>(Arrays.asList(raw.replaceAll("[()\\s]", "").split(",")));
                any.add(item -> set.contains(value(item, field)));
            } else {
                String wanted = raw.equals("CURRENT_TIMESTAMP()") ? OffsetDateTime.now().toString() : raw;
                any.add(item -> {
                    String have = value(item, field);
                    if (have == null) {
                        return false;
                    }
                    int c = compare(have, wanted);
                    switch (op) {
                        case "=": return c == 0;
                        case "<": return c < 0;
                        case ">": return c > 0;
                        case "<=": return c <= 0;
                        default: return c >= 0;
                    }
                });
            }
        }
        return item -> any.stream().anyMatch(p -> p.test(item));
    }

    /** A field as text; an object field stands for its id, as the API's filters use it. */
    private static String value(JsonObject item, String field) {
        JsonElement element = item.get(field);
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (entry.getKey().startsWith("id")) {
                    return entry.getValue().getAsString();
                }
            }
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isBoolean()) {
            return element.getAsBoolean() ? "1" : "0";
        }
        return element.getAsString();
    }

    private static int compare(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException notNumbers) {
            OffsetDateTime da = date(a);
            OffsetDateTime db = date(b);
            return da != null && db != null ? da.compareTo(db) : a.compareTo(b);
        }
    }

    private static OffsetDateTime date(String text) {
        try {
            return OffsetDateTime.parse(text);
        } catch (RuntimeException notFull) {
            try {
                return LocalDate.parse(text, DateTimeFormatter.ofPattern("y-M-d")).atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime();
            } catch (RuntimeException notDate) {
                return null;
            }
        }
    }

    private static JsonObject page(List<JsonObject> items, Map<String, String> params) {
        int offset = params.containsKey("offset") ? Integer.parseInt(params.get("offset")) : 0;
        int limit = params.containsKey("limit") ? Integer.parseInt(params.get("limit")) : items.size();
        JsonArray payload = new JsonArray();
        items.stream().skip(offset).limit(limit).forEach(payload::add);
        return envelope("OK", payload, items.size());
    }

    private static JsonArray one(JsonObject item) {
        JsonArray array = new JsonArray();
        array.add(item);
        return array;
    }

    private static JsonObject envelope(String key, JsonArray payload, int total) {
        JsonObject body = new JsonObject();
        JsonObject status = new JsonObject();
        status.addProperty("key", key);
        body.add("status", status);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", total);
        body.add("pagination", pagination);
        body.add("payload", payload);
        return body;
    }

    // ---- plumbing -----------------------------------------------------------------------------

    private static Map<String, String> parse(String query) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1).replace("+", "%2B"), "UTF-8"));
            }
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange exchange, int code, JsonObject body) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 16 by 9 grey PNG, made once. */
    private static byte[] placeholderImage() throws IOException {
        if (image == null) {
            int width = 16;
            int height = 9;
            byte[] raw = new byte[height * (width * 3 + 1)];
            for (int i = 0; i < raw.length; i++) {
                raw[i] = (i % (width * 3 + 1) == 0) ? 0 : (byte) 0x9E;
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw);
            deflater.finish();
            byte[] buffer = new byte[1024];
            int length = deflater.deflate(buffer);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) width, 0, 0, 0, (byte) height, 8, 2, 0, 0, 0});
            chunk(png, "IDAT", Arrays.copyOf(buffer, length));
            chunk(png, "IEND", new byte[0]);
            image = png.toByteArray();
        }
        return image;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        long v = crc.getValue();
        out.write(new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v});
    }
}
