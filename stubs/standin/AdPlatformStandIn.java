/*
 * Stand-in for the ad SDK's own ad platform ("zk") and its config server, which cannot be reached
 * here: a plain HTTP server on this machine. It answers the SDK's config request (CSJ first, then
 * the own platform), its ip_ua request and its ad requests, each with one image ad whose image it
 * serves itself (and an app package to download), and accepts the tracker calls, which it keeps.
 * Point the SDK at it with the system property sleepclock.adServer=http://127.0.0.1:PORT.
 *
 *   java -cp target/classes standin.AdPlatformStandIn 8090
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class AdPlatformStandIn {
    /** The host the SDK's addresses name; trackers keep it, so that the SDK's setting redirects them. */
    private static final String SDK_HOST = "http://ssp.adplatform.example";

    private final HttpServer server;
    /** Every tracker call received: its path and query. */
    public final List<String> trackerCalls = new CopyOnWriteArrayList<>();
    /** Every ad request body received. */
    public final List<String> adRequests = new CopyOnWriteArrayList<>();
    /** When set, ad requests are answered with an empty ad list (no fill). */
    public volatile boolean noFill;

    public AdPlatformStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/config/app/adConfig", this::config);
        server.createContext("/api/alive/ip_ua", ex -> send(ex, 200, "application/json",
                "{\"data\":{\"ip\":\"127.0.0.1\",\"ua\":\"" + ex.getRequestHeaders().getFirst("User-Agent") + "\"}}"));
        server.createContext("/api/ad", this::ad);
        server.createContext("/api/track", ex -> {
            trackerCalls.add(ex.getRequestURI().getRawPath() + "?" + ex.getRequestURI().getRawQuery());
            send(ex, 200, "application/json", "{\"code\":0}");
        });
        server.createContext("/static/ad.png", ex -> send(ex, 200, "image/png", png(320, 480)));
        server.createContext("/static/app.apk", ex -> send(ex, 200, "application/vnd.android.package-archive",
                "stand-in app package".getBytes(StandardCharsets.UTF_8)));
        server.createContext("/landing", ex -> send(ex, 200, "text/html; charset=utf-8",
                "<html><body><h1>Ad landing page</h1></body></html>".getBytes(StandardCharsets.UTF_8)));
    }

    public AdPlatformStandIn start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** http://127.0.0.1:PORT, the value for sleepclock.adServer. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void config(HttpExchange ex) throws IOException {
        String appId = query(ex.getRequestURI(), "appid");
        String body = "{\"code\":0,\"success\":true,\"message\":\"\",\"timestamp\":" + System.currentTimeMillis()
                + ",\"result\":{\"appid\":\"" + appId + "\",\"loadModel\":1,\"serialModel\":1,\"platform\":["
                + "{\"id\":2,\"appid\":\"CSJ_APP\",\"distributton\":0.5,\"sort\":1,\"adids\":["
                + "{\"adtype\":3,\"adid\":\"CSJ_SPLASH\"},{\"adtype\":2,\"adid\":\"CSJ_BANNER\"}]},"
                + "{\"id\":1,\"appid\":\"ZK_APP\",\"distributton\":0.5,\"sort\":2,\"adids\":["
                + "{\"adtype\":3,\"adid\":\"ZK_SPLASH\"},{\"adtype\":2,\"adid\":\"ZK_BANNER\"}]}]}}";
        send(ex, 200, "application/json", body);
    }

    private void ad(HttpExchange ex) throws IOException {
        String request = new String(Exchanges.readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        adRequests.add(request);
        Matcher m = Pattern.compile("\"adtype\"\\s*:\\s*(\\d+)").matcher(request);
        int adType = m.find() ? Integer.parseInt(m.group(1)) : 0;
        if (adType != 2 && adType != 3) {
            send(ex, 200, "application/json", "{\"code\":1,\"msg\":\"no ad\",\"data\":null}");
            return;
        }
        String track = SDK_HOST + "/api/track?adtype=" + adType + "&e=";
        String ad = "{\"id\":\"ad-" + adRequests.size() + "\",\"material_type\":1,\"interaction_type\":1,"
                + "\"title\":\"Stand-in ad\",\"app_name\":\"Stand-in\",\"app_icon\":\"" + address() + "/static/ad.png\","
                + "\"images\":[\"" + address() + "/static/ad.png\"],\"target_url\":\"" + SDK_HOST + "/landing?id=__CLICK_ID__\","
                + "\"trackers\":["
                + "{\"type\":1,\"urls\":[\"" + track + "show&t=__SHOW_TIME__\"]},"
                + "{\"type\":2,\"urls\":[\"" + track + "click&x=__DOWN_X__&y=__DOWN_Y__&id=__CLICK_ID__\"]},"
                + "{\"type\":23,\"urls\":[\"" + track + "close\"]}]}";
        send(ex, 200, "application/json", "{\"code\":0,\"data\":{\"id\":\"req-" + adRequests.size() + "\",\"ads\":[" + (noFill ? "" : ad) + "]}}");
    }

    private static String query(URI uri, String key) {
        String q = uri.getRawQuery();
        if (q == null) return "";
        for (String part : q.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).equals(key)) return part.substring(eq + 1);
        }
        return "";
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        Exchanges.send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        Exchanges.send(ex, code, type, body);
    }


    /** A solid orange picture. */
    private static byte[] png(int w, int h) throws IOException {
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) 0xF5;
                raw[i++] = (byte) 0x7C;
                raw[i++] = (byte) 0x00;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) idat.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        AdPlatformStandIn standIn = new AdPlatformStandIn(port).start();
        System.out.println("ad platform stand-in on " + standIn.address());
    }
}
