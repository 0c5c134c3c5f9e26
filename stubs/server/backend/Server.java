// The backend replacement (stubs/server): answers the app's API and image hosts in memory.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Replacement of the app's backend, which can't be had here (not part of the app). It answers the
 * API of www.house-service.example (the endpoints are in {@link Api}) and serves the files of the
 * image hosts the data points at: uploads are kept and served back, any other image path gets a
 * small generated placeholder. Everything lives in memory, loaded from data.json beside this file.
 * The app reaches it through the JVM proxy setting http.proxyHost=127.0.0.1 and
 * http.proxyPort=port(), so a request arrives in absolute form and is told apart by its host.
 * No SMS goes out: each verification code it issues is printed and kept for {@link #code}.
 */
public class Server {

    static final String API_HOST = "www.house-service.example";
    /*上传文件和图片的地址*/
    static final String FILES = "http://www.houses.example";

    /*mobile, type, code of every code issued, oldest first*/
    private static final List<String[]> CODE_LOG = new CopyOnWriteArrayList<>();

    final JsonObject db;
    /*token -> uid*/
    final Map<String, String> sessions = new HashMap<>();
    /*mobile/type -> code not used yet*/
    final Map<String, String> codes = new HashMap<>();
    /*path -> uploaded bytes, served on the file hosts*/
    final Map<String, byte[]> files = new HashMap<>();
    final Random random = new Random();
    private final Map<String, byte[]> placeholders = new HashMap<>();
    private final Api api;
    private final HttpServer http;
    private int seq = 1000;

    private Server(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(Server.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            db = new JsonParser().parse(in).getAsJsonObject();
        }
        api = new Api(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts a server on the port, 0 for a free one.
     */
    public static Server start(int port) throws IOException {
        return new Server(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The live data, for a test that plays a party outside the app (a payment, a staff member).
     */
    public JsonObject data() {
        return db;
    }

    /**
     * The last verification code issued to the mobile, null if none.
     */
    public static String code(String mobile) {
        String code = null;
        for (String[] c : CODE_LOG) {
            if (c[0].equals(mobile)) code = c[2];
        }
        return code;
    }

    public static void main(String[] args) throws IOException {
        Server server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend on 127.0.0.1:" + server.port() + " (use it as the HTTP proxy)");
    }

    synchronized String next() {
        return String.valueOf(++seq);
    }

    String issueCode(String mobile, String type) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(mobile + "/" + type, code);
        CODE_LOG.add(new String[]{mobile, type, code});
        System.out.println("[backend] code " + code + " for " + mobile + " (" + type + ")");
        return code;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() : String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":.*", "");
            byte[] body = read(ex.getRequestBody());
            if (host.endsWith(".example") && !host.equals(API_HOST)) {
                serveFile(ex, uri.getPath());
                return;
            }
            Req r = new Req(body, ex.getRequestHeaders().getFirst("Content-Type"));
            JsonObject reply;
            try {
                synchronized (this) {
                    reply = api.call(uri.getPath().replaceFirst("^/app/", ""), r);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = Api.o("status", 500, "info", "服务器内部错误: " + e);
            }
            send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = files.get(path);
            if (bytes == null && path.matches("(?i).*\\.(png|jpe?g|gif)")) {
                bytes = placeholders.computeIfAbsent(path, Server::placeholder);
            }
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", new byte[0]);
        } else {
            send(ex, 200, path.endsWith(".mp3") ? "audio/mpeg" : path.endsWith(".mp4") ? "video/mp4" : "image/png", bytes);
        }
    }

    /**
     * A 64x48 PNG of one colour taken from the path, so different pictures look different.
     */
    private static byte[] placeholder(String path) {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.35f, 0.85f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /**
     * The fields of a form or multipart request, and its file parts.
     */
    static class Req {
        final Map<String, String> fields = new HashMap<>();
        /*name, file name, bytes of each file part*/
        final List<Object[]> parts = new ArrayList<>();
        /*info of a successful reply*/
        String info = "操作成功";

        Req(byte[] body, String type) throws IOException {
            type = type == null ? "" : type;
            if (type.startsWith("multipart/")) {
                parseMultipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else {
                for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }

        String f(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }

        private void parseMultipart(byte[] body, String boundary) {
            byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.UTF_8);
            // the first delimiter has no CRLF before it
            int pos = indexOf(body, ("--" + boundary).getBytes(StandardCharsets.UTF_8), 0) + delimiter.length - 2;
            Pattern name = Pattern.compile("name=\"([^\"]*)\""), file = Pattern.compile("filename=\"([^\"]*)\"");
            while (pos + 2 <= body.length && body[pos] == '\r') {
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), pos);
                int end = indexOf(body, delimiter, headersEnd);
                if (headersEnd < 0 || end < 0) break;
                String headers = new String(body, pos + 2, headersEnd - pos - 2, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, end);
                Matcher n = name.matcher(headers), fn = file.matcher(headers);
                if (n.find()) {
                    if (fn.find()) parts.add(new Object[]{n.group(1), fn.group(1), content});
                    else fields.put(n.group(1), new String(content, StandardCharsets.UTF_8));
                }
                pos = end + delimiter.length;
            }
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }

    /**
     * A reply other than success: its status and info.
     */
    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String info) {
            super(info);
            this.status = status;
        }
    }
}
