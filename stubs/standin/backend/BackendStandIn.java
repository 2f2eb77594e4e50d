// Stand-in for the app's backend, which can't be had: an HTTPS server on 127.0.0.1:443 answering each path from stubs/backend-data/<path>.json.
package standin.backend;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * The hosts reach it through the routing setting (stubs/hosts, the key made by keytool and the trust store, all JVM
 * settings); the server takes its key from javax.net.ssl.keyStore. Under Robolectric start it from @Before, after the
 * per-test setup has put Conscrypt first.
 */
public class BackendStandIn {

    /** Sent as the "token" response header on the login paths; any other token sent is answered with "500". */
    public static final String TOKEN = "5f4dcc3b5aa765d61d8327deb882cf99";

    private static final List<String> LOGIN = Arrays.asList("login/index", "login/sms", "register/tel",
            "applet_my/app_login", "applet_my/info", "applet_my/binding_wechat");

    /**
     * Per path, the fields sent that pick the items of its list answer ("data":[...]): an item is kept when it holds the
     * field with the value sent, or one of a comma list of values; "keyword" and "keywords" keep the items holding the
     * word. A field not sent, or sent empty, keeps every item (as does distribution_type 0, every way of delivery).
     */
    private static final Map<String, List<String>> FILTERS = new TreeMap<>();

    /**
     * Per path, the ids that name the item, category or tab it shows: the first of them that is sent and has a file of
     * its own picks the answer <path>/<id>.json. Other paths answer by goods, ordered goods, session, plan or activity.
     */
    private static final Map<String, List<String>> OWN_IDS = new TreeMap<>();

    static {
        for (String path : Arrays.asList("store/head", "store/index", "store/classify_list", "store/new_product_list")) {
            OWN_IDS.put(path, Arrays.asList("store_id"));
        }
        for (String path : Arrays.asList("listen/books_show", "listen/chapter", "listen/comment")) {
            OWN_IDS.put(path, Arrays.asList("listen_books_id"));
        }
        for (String path : Arrays.asList("course/course_view", "course/course_video", "course/comment")) {
            OWN_IDS.put(path, Arrays.asList("course_id"));
        }
        OWN_IDS.put("course/video_view", Arrays.asList("course_video_id"));
        OWN_IDS.put("books/shudan_show", Arrays.asList("book_list_id"));
        OWN_IDS.put("bargain/my_cut_view", Arrays.asList("cut_activity_id"));
        OWN_IDS.put("store/goods_list", Arrays.asList("classify_id", "store_id"));
        OWN_IDS.put("order/orderDetails", Arrays.asList("order_attach_id"));
        OWN_IDS.put("group/view", Arrays.asList("group_activity_attach_id"));
        OWN_IDS.put("group/index", Arrays.asList("group_classify_id"));
        OWN_IDS.put("education/index", Arrays.asList("education_teacher_id"));
        OWN_IDS.put("education/teacher_show", Arrays.asList("education_teacher_id"));
        OWN_IDS.put("courseware/enclosure", Arrays.asList("courseware_classify_id"));
        OWN_IDS.put("books/chapter", Arrays.asList("goods_id"));
        OWN_IDS.put("books/chapter_show", Arrays.asList("books_chapter_id"));
        OWN_IDS.put("books/book_list_list", Arrays.asList("goods_classify_id"));
        OWN_IDS.put("goods_classify/subordinate", Arrays.asList("parent_id"));
        OWN_IDS.put("goods/index", Arrays.asList("goods_classify_id"));
        OWN_IDS.put("activity/activity_index", Arrays.asList("classify_id"));
        OWN_IDS.put("educate_article/article_classify", Arrays.asList("parent_id"));
        OWN_IDS.put("books/books_list", Arrays.asList("books_type_id"));
        // the coupons of a state (used, expired) and the points goods of a category have files of their own
        OWN_IDS.put("member_coupon/index", Arrays.asList("status"));
        OWN_IDS.put("integral/goods", Arrays.asList("integral_classify_id"));
        OWN_IDS.put("listen/books_type", Arrays.asList("parent_id"));
        // a goods' reviews with a video: <path>/1.json, holding each goods' own, kept by goods_id
        OWN_IDS.put("goods/evaluate_list", Arrays.asList("video", "goods_id"));
        // the member card page, by the member's own parameter (my/index's "encrypt")
        OWN_IDS.put("my/index_web", Arrays.asList("parameter"));
        FILTERS.put("order/orderList", Arrays.asList("keyword", "status", "distribution_type"));
        FILTERS.put("group/my_index", Arrays.asList("status"));
        FILTERS.put("message/index", Arrays.asList("type"));
        FILTERS.put("store/search_list", Arrays.asList("keyword"));
        FILTERS.put("store/goods_list", Arrays.asList("keyword"));
        FILTERS.put("education/teacher_index", Arrays.asList("keywords"));
        FILTERS.put("goods/index", Arrays.asList("keyword"));
        FILTERS.put("course/course_list", Arrays.asList("course_type_id"));
        FILTERS.put("activity/activity_index", Arrays.asList("city"));
        FILTERS.put("educate_article/article_index", Arrays.asList("article_classify_id"));
        FILTERS.put("books/bookshelf", Arrays.asList("type", "keywords"));
        FILTERS.put("listen/books_list", Arrays.asList("listen_type_id", "parent_id", "keyword"));
        FILTERS.put("goods/evaluate_list", Arrays.asList("goods_id", "star_level", "file"));
    }

    private static final Path DATA = Paths.get("stubs/backend-data");

    private static ServerSocket server;

    /**
     * Each request this JVM's stand-in served, as "path?decoded form body", for tests to check what was sent. Kept in
     * the system properties so that every Robolectric sandbox (each loads this class anew) sees the one list.
     */
    @SuppressWarnings("unchecked")
    public static final List<String> REQUESTS = (List<String>) System.getProperties()
            .computeIfAbsent("standin.requests", k -> new CopyOnWriteArrayList<String>());

    /**
     * Starts the stand-in once per JVM. A stand-in of another JVM holding the port is kept when this JVM trusts its key
     * (same build); one with another key (a parallel build) is waited for, up to five minutes.
     */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        ServerSocket s = SSLContext.getDefault().getServerSocketFactory().createServerSocket();
        for (int wait = 0; ; wait++) {
            try {
                s.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
                break;
            } catch (BindException e) {
                s.close();
                try (SSLSocket probe = (SSLSocket) SSLContext.getDefault().getSocketFactory().createSocket(InetAddress.getLoopbackAddress(), 443)) {
                    probe.startHandshake();
                    return;
                } catch (IOException untrusted) {
                    if (wait == 300) {
                        throw e;
                    }
                    Thread.sleep(1000);
                    s = SSLContext.getDefault().getServerSocketFactory().createServerSocket();
                }
            }
        }
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        ServerSocket bound = s;
        pool.execute(() -> {
            while (true) {
                try {
                    Socket connection = bound.accept();
                    pool.execute(() -> serve(connection));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        server = s;
    }

    /**
     * The requests of one connection, each answered in turn, until the client closes it. Written here rather than with
     * the JDK's HttpServer, which writes its own length as "Content-length" and lets no handler write it under another name.
     */
    private static void serve(Socket connection) {
        try (Socket socket = connection; InputStream in = new BufferedInputStream(socket.getInputStream());
             OutputStream os = socket.getOutputStream()) {
            for (String start = line(in); start != null; start = line(in)) {
                String[] request = start.split(" ");
                Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (String header = line(in); header != null && !header.isEmpty(); header = line(in)) {
                    headers.put(header.substring(0, header.indexOf(':')).trim(), header.substring(header.indexOf(':') + 1).trim());
                }
                byte[] sent = in.readNBytes(Integer.parseInt(headers.getOrDefault("Content-Length", "0")));
                URI target = URI.create(request[1]);
                answer(request[0], target.getPath(), target.getRawQuery(), headers, sent, os);
                os.flush();
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** One line of the request's head, without its line break; null when the client has closed the connection. */
    private static String line(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                return null;
            }
            line.append((char) c);
        }
        return line.toString().trim();
    }

    private static void answer(String method, String uriPath, String query, Map<String, String> headers, byte[] sent,
            OutputStream os) throws IOException {
        // a GET's fields are its query string, a POST's its form body
        String body = URLDecoder.decode(method.equals("GET") && query != null ? query
                : new String(sent, StandardCharsets.UTF_8), StandardCharsets.UTF_8);
        String path = uriPath.replaceFirst("^/(v2\\.0/?)?", "").replaceFirst("/$", "");
        REQUESTS.add(path + "?" + body);
        Path file = DATA.resolve((path.isEmpty() ? "root" : path) + ".json").normalize();
        // a goods of its own kind (group buy, bargain), an ordered goods in its own state (a refund), a flash-sale
        // session, a member plan or an activity answers from <path>/<goods_id, order_goods_id, interval_id,
        // vip_rank_id or activity_id>.json where one is kept; the paths of OWN_IDS by their own ids; a page the
        // screens show in a web view (html/article_view?article_id=102, html/goods_view?goods_id=101 and the like)
        // and the member card page (my/index_web?parameter=1) from <path>/<id>.html, by the id its address names
        String ids = "(?:(?:order_)?goods_id|interval_id|vip_rank_id|activity_id)";
        String kind = path.startsWith("html/") || path.equals("my/index_web") ? ".html" : ".json";
        for (String key : OWN_IDS.getOrDefault(path, Arrays.asList(kind.equals(".html") ? "\\w+_id" : ids))) {
            String id = field(body, key, "\\w+");
            Path own = DATA.resolve(path + "/" + id + kind).normalize();
            if (id != null && Files.isRegularFile(own)) {
                file = own;
                break;
            }
        }
        byte[] out;
        int status = 200;
        if (file.startsWith(DATA) && Files.isRegularFile(file)) {
            out = Files.readAllBytes(file);
            for (String key : FILTERS.getOrDefault(path, Arrays.asList())) {
                String value = field(body, key, "[^&]*");
                if (value != null && !value.isEmpty() && !(key.equals("distribution_type") && value.equals("0"))) {
                    Pattern keep = Pattern.compile(key.startsWith("keyword") ? Pattern.quote(value)
                            : "\"" + key + "\":\"?(?:" + String.join("|", Arrays.stream(value.split(","))
                            .map(Pattern::quote).toArray(String[]::new)) + ")\"?[,}]");
                    out = matching(new String(out, StandardCharsets.UTF_8), keep).getBytes(StandardCharsets.UTF_8);
                }
            }
        } else {
            status = 404;
            out = "{\"code\":404,\"message\":\"no such path\"}".getBytes(StandardCharsets.UTF_8);
        }
        Map<String, String> answerHeaders = new LinkedHashMap<>();
        answerHeaders.put("Content-Type", file.toString().endsWith(".html") ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        String range = headers.get("Range");
        if (status == 200 && range != null && range.matches("bytes=\\d+-\\d*")) {
            // as a file server answers a ranged request: 206, the part asked for and Content-Range
            String[] ends = range.substring(6).split("-", -1);
            int from = Integer.parseInt(ends[0]);
            int to = ends[1].isEmpty() ? out.length : Math.min(Integer.parseInt(ends[1]) + 1, out.length);
            answerHeaders.put("Content-Range", "bytes " + from + "-" + (to - 1) + "/" + out.length);
            out = Arrays.copyOfRange(out, from, to);
            status = 206;
        }
        String token = headers.get("token");
        if (LOGIN.contains(path)) {
            answerHeaders.put("token", TOKEN);
        } else if (token != null && !token.isEmpty() && !token.equals(TOKEN)) {
            // a session it never opened (one that has expired): "500" ends it
            answerHeaders.put("token", "500");
        }
        // the length under the exact name Content-Length, which Aria looks up by that name
        answerHeaders.put("Content-Length", String.valueOf(out.length));
        StringBuilder head = new StringBuilder("HTTP/1.1 " + status + (status == 200 ? " OK" : status == 206 ? " Partial Content" : " Not Found") + "\r\n");
        answerHeaders.forEach((name, value) -> head.append(name).append(": ").append(value).append("\r\n"));
        os.write(head.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
        if (!method.equals("HEAD")) {
            os.write(out);
        }
    }

    /** The value of the form field named so (a pattern), when one of that form is sent; else null. */
    private static String field(String body, String name, String form) {
        String value = body.replaceFirst("^(?:.*&)?" + name + "=(" + form + ")(?:&.*)?$", "$1");
        return value.equals(body) ? null : value;
    }

    /** The answer with only the items of its "data" list in which the pattern is found, and "total" their count. */
    private static String matching(String answer, Pattern keep) {
        int start = answer.indexOf("\"data\":[");
        if (start < 0) {
            return answer;
        }
        start += 7;
        StringBuilder kept = new StringBuilder();
        int depth = 0, from = start + 1, count = 0, i = start + 1;
        for (boolean quoted = false; depth >= 0; i++) {
            char c = answer.charAt(i);
            if (quoted) {
                if (c == '\\') i++;
                else if (c == '"') quoted = false;
            } else if (c == '"') {
                quoted = true;
            } else if (c == '{' || c == '[') {
                depth++;
            } else if (c == '}' || c == ']') {
                depth--;
            }
            if ((depth == 0 && c == ',') || depth < 0) {
                String item = answer.substring(from, i);
                if (keep.matcher(item).find()) {
                    kept.append(count++ == 0 ? "" : ",").append(item.trim());
                }
                from = i + 1;
            }
        }
        return (answer.substring(0, start + 1) + kept + answer.substring(i - 1)).replaceFirst("\"total\":\\d+", "\"total\":" + count);
    }

    /** Runs the stand-in on its own for a person trying the app (README: the key store settings are needed). */
    public static void main(String[] args) throws Exception {
        start();
        if (server == null) {
            System.err.println("backend stand-in: one already serves on port 443");
            return;
        }
        System.out.println("backend stand-in on https://127.0.0.1:443/v2.0/, data " + DATA.toAbsolutePath());
        Thread.currentThread().join();
    }
}
