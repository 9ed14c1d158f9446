/*
 * Stand-in for the DingTalk group-robot webhook that the feedback screen posts to
 * (https://oapi.dingtalk.com/robot/send?access_token=...), which cannot be reached here: a plain
 * HTTP server on this machine. It keeps each message it receives and answers as the webhook
 * documents: {"errcode":0,"errmsg":"ok"}, or an error code for a missing token or a message that
 * is no JSON text message. Point the app at it with the system property
 * server.oapi.dingtalk.com=http://127.0.0.1:PORT.
 *
 *   java -cp target/classes standin.WebhookStandIn 8092
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebhookStandIn {
    private static final Pattern TEXT = Pattern.compile(
            "\"msgtype\"\\s*:\\s*\"text\".*\"content\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"", Pattern.DOTALL);

    private final HttpServer server;
    /** The content of every text message received, in order. */
    public final List<String> messages = new CopyOnWriteArrayList<>();

    public WebhookStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/robot/send", this::send);
    }

    private void send(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(Exchanges.readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        String answer;
        Matcher m = TEXT.matcher(body);
        // Any non-empty access_token passes here, whereas the DingTalk webhook also rejects
        // unknown tokens and, where the robot sets them, messages without its keywords or
        // signature.
        if (query == null || !query.matches("(.*&)?access_token=[^&]+.*")) {
            answer = "{\"errcode\":300001,\"errmsg\":\"token is not exist\"}";
        } else if (!"POST".equals(ex.getRequestMethod()) || !m.find()) {
            answer = "{\"errcode\":40035,\"errmsg\":\"缺少参数 json\"}";
        } else {
            messages.add(m.group(1).replace("\\\"", "\"").replace("\\\\", "\\"));
            System.out.println("webhook message: " + messages.get(messages.size() - 1));
            answer = "{\"errcode\":0,\"errmsg\":\"ok\"}";
        }
        Exchanges.send(ex, 200, "application/json;charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
    }

    public WebhookStandIn start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8092;
        System.out.println("webhook stand-in on " + new WebhookStandIn(port).start().address());
    }
}
