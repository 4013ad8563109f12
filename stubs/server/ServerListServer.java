// A small working replacement for the app's server list server (RetrofitServiceAllServers), which
// can't be had here. It keeps a list of VPN servers (countries with cities, their load as
// active_users/max_users, premium flags, and test endpoints on 127.0.0.x only) and serves, on
// 127.0.0.1:
//   GET  /v3/vpn/servers/     (Authorization header required, any value; 401 without it) the list
//        as ServerResponse JSON; each city's server_content is its OpenVPN-style config encrypted
//        the way MainViewModel.decryptServerContent reads it (Base64 of JSON {iv, value}, value the
//        Base64 AES/CBC/PKCS7 ciphertext under that function's key, iv a fresh 16-character string);
//   POST /vpn/logs/processed/ (form fields server_uid, timetaken, timeoftest, ovpn_log) records the
//        log and answers LogResponse JSON; a bad or unknown entry comes back in its error field.
// Started by `main(port)` (port 0 or none: a free one; prints the URL to set as the system
// property vpn.servers.url), or from tests with start(port) / url() / postedLogs() / stop().
package server;

import com.example.vpn.domain.model.LogResponse;
import com.example.vpn.domain.model.ServerCities;
import com.example.vpn.domain.model.ServerCountries;
import com.example.vpn.domain.model.ServerResponse;
import com.example.vpn.domain.model.SubServerPoolData;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ServerListServer {
    /** The system property the app reads its base URL from (RemoteRepositoryProvider). */
    public static final String URL_PROPERTY = "vpn.servers.url";
    /** The key MainViewModel.decryptServerContent decrypts server_content with. */
    static final String CONTENT_KEY = "YOUR_32_BYTE_AES_KEY_PLACEHOLDER";
    private static final String IV_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    /** One log taken by POST /vpn/logs/processed/. */
    public static final class PostedLog {
        public final String authorization;
        public final String serverUid;
        public final int timeTaken;
        public final long timeOfTest;
        public final String ovpnLog;

        PostedLog(String authorization, String serverUid, int timeTaken, long timeOfTest, String ovpnLog) {
            this.authorization = authorization;
            this.serverUid = serverUid;
            this.timeTaken = timeTaken;
            this.timeOfTest = timeOfTest;
            this.ovpnLog = ovpnLog;
        }
    }

    /** One city's server as kept here; its load can be changed while the server runs. */
    private static final class Entry {
        final long id;
        final String uid;
        final String country;
        final String city;
        final String ip;
        final int port;
        final boolean premium;
        volatile int activeUsers;
        final int maxUsers;
        final String identifier;
        final List<SubServerPoolData> pool;

        Entry(long id, String country, String city, int host, int port, boolean premium,
              int activeUsers, int maxUsers, List<SubServerPoolData> pool) {
            this.id = id;
            this.uid = country.toLowerCase().replace(' ', '-') + "-" + city.toLowerCase().replace(' ', '-');
            this.country = country;
            this.city = city;
            this.ip = "127.0.0." + host;
            this.port = port;
            this.premium = premium;
            this.activeUsers = activeUsers;
            this.maxUsers = maxUsers;
            this.identifier = pool == null ? null : "#pool " + uid;
            this.pool = pool;
        }

        /** The OpenVPN-style config that server_content carries, encrypted. */
        String config() {
            StringBuilder sb = new StringBuilder()
                    .append("# ").append(city).append(", ").append(country).append('\n')
                    .append("client\ndev tun\nproto udp\n");
            if (identifier != null) sb.append(identifier).append('\n');
            else sb.append("remote ").append(ip).append(' ').append(port).append('\n');
            return sb.append("resolv-retry infinite\nnobind\npersist-key\npersist-tun\n")
                    .append("cipher AES-256-CBC\nauth SHA256\nverb 3\n").toString();
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<Entry> entries = new ArrayList<>();
    private final List<PostedLog> logs = new CopyOnWriteArrayList<>();
    private final HttpServer http;

    private ServerListServer(int port) throws IOException {
        entries.add(new Entry(1, "United States", "New York", 1, 1194, false, 42, 250, null));
        entries.add(new Entry(2, "United States", "Los Angeles", 2, 1194, true, 12, 250, null));
        entries.add(new Entry(3, "Germany", "Frankfurt", 3, 1195, false, 180, 250,
                Collections.singletonList(new SubServerPoolData(
                        1, "127.0.0.13", 1195, List.of(1195, 1196), 0.8, 0.5))));
        entries.add(new Entry(4, "United Kingdom", "London", 4, 1194, false, 97, 200, null));
        entries.add(new Entry(5, "Japan", "Tokyo", 5, 1197, true, 5, 150, null));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/v3/vpn/servers/", this::servers);
        http.createContext("/vpn/logs/processed/", this::postLog);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    /** Starts serving on 127.0.0.1 at port (0: a free one). */
    public static ServerListServer start(int port) throws IOException {
        ServerListServer server = new ServerListServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app in vpn.servers.url. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** The logs taken so far, oldest first. */
    public List<PostedLog> postedLogs() {
        return new ArrayList<>(logs);
    }

    /** Sets a city's active_users, as a server's load changes. */
    public void setActiveUsers(String uid, int activeUsers) {
        find(uid).activeUsers = activeUsers;
    }

    private Entry find(String uid) {
        for (Entry e : entries) if (e.uid.equals(uid)) return e;
        return null;
    }

    private void servers(HttpExchange ex) throws IOException {
        if (!checkRoute(ex, "GET", "/v3/vpn/servers/")) return;
        Map<String, List<ServerCities>> countries = new LinkedHashMap<>();
        for (Entry e : entries) {
            countries.computeIfAbsent(e.country, k -> new ArrayList<>()).add(new ServerCities(
                    e.id, e.uid, e.country, e.city, e.ip, e.port, e.premium, e.activeUsers,
                    e.maxUsers, encrypt(e.config()),
                    e.identifier == null ? null : URLEncoder.encode(e.identifier, "UTF-8"), e.pool));
        }
        List<ServerCountries> groups = new ArrayList<>();
        for (List<ServerCities> cities : countries.values()) groups.add(new ServerCountries(cities));
        send(ex, 200, new ServerResponse(entries.size(), 200, groups, "success"));
    }

    private void postLog(HttpExchange ex) throws IOException {
        if (!checkRoute(ex, "POST", "/vpn/logs/processed/")) return;
        Map<String, String> form = parseForm(readBody(ex.getRequestBody()));
        String uid = form.get("server_uid");
        String log = form.get("ovpn_log");
        String error = null;
        int timeTaken = 0;
        long timeOfTest = 0;
        if (uid == null || form.get("timetaken") == null || form.get("timeoftest") == null || log == null) {
            error = "server_uid, timetaken, timeoftest and ovpn_log are required";
        } else if (find(uid) == null) {
            error = "Unknown server_uid " + uid;
        } else {
            try {
                timeTaken = Integer.parseInt(form.get("timetaken"));
                timeOfTest = Long.parseLong(form.get("timeoftest"));
            } catch (NumberFormatException e) {
                error = "timetaken and timeoftest must be numbers";
            }
        }
        if (error != null) {
            send(ex, 200, new LogResponse(error, "Log not recorded", "failed"));
            return;
        }
        logs.add(new PostedLog(ex.getRequestHeaders().getFirst("Authorization"), uid, timeTaken, timeOfTest, log));
        send(ex, 200, new LogResponse(null, "Log recorded", "success"));
    }

    /** Answers 404, 405 or 401 itself and returns false when the request is not for this route. */
    private boolean checkRoute(HttpExchange ex, String method, String path) throws IOException {
        if (!ex.getRequestURI().getPath().equals(path)) {
            send(ex, 404, new LogResponse("Not found", "Not found", "failed"));
        } else if (!ex.getRequestMethod().equals(method)) {
            send(ex, 405, new LogResponse("Method not allowed", "Method not allowed", "failed"));
        } else if (!ex.getRequestHeaders().containsKey("Authorization")) {
            send(ex, 401, new LogResponse("Authorization header missing", "Unauthorized", "failed"));
        } else {
            return true;
        }
        return false;
    }

    private void send(HttpExchange ex, int code, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Encrypts text as MainViewModel.decryptServerContent reads it. */
    String encrypt(String text) {
        try {
            char[] iv = new char[16];
            for (int i = 0; i < iv.length; i++) iv[i] = IV_CHARS.charAt(random.nextInt(IV_CHARS.length()));
            String ivText = new String(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(CONTENT_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(ivText.getBytes(StandardCharsets.UTF_8)));
            byte[] ciphertext = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            Map<String, String> envelope = new LinkedHashMap<>();
            envelope.put("iv", ivText);
            envelope.put("value", Base64.getEncoder().encodeToString(ciphertext));
            return Base64.getEncoder().encodeToString(gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toString("UTF-8");
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            form.put(name, value);
        }
        return form;
    }

    /** The start command: serves until the process ends, on args[0]'s port (else a free one). */
    public static void main(String[] args) throws IOException {
        ServerListServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Server list served at " + server.url()
                + " (run the app with -D" + URL_PROPERTY + "=" + server.url() + ")");
    }
}
