// Small working replacement of the app's feedback server (the REST API of app.remote.ConnectionInfo2Result:
// POST support/{appName} and POST feedback, JSON bodies). It keeps and prints each message it receives and
// answers as the app reads it: code 200 for a JSON body with a non-empty "message", 400 without one, 404 for
// other requests. Start: java stubs/feedback/FeedbackServer.java [port] (8090 by default), and point the app
// at it with -Dfeedback.base.url=http://127.0.0.1:8090/ (the README).
package feedback;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public final class FeedbackServer implements Closeable {
    private static final Pattern MESSAGE = Pattern.compile("\"message\"\\s*:\\s*\"(\\\\.|[^\"\\\\])+\"");

    /** Each accepted message as "path body", in the order it came. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public FeedbackServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        boolean api = "POST".equals(exchange.getRequestMethod()) && path.matches("/feedback|/support/[^/]+");
        int code = !api ? 404 : MESSAGE.matcher(body).find() ? 200 : 400;
        if (code == 200) {
            received.add(path + " " + body);
            System.out.println("feedback " + path + " " + body);
        }
        String status = code == 200 ? "success" : "error";
        byte[] reply = ("{\"code\":" + code + ",\"status\":\"" + status + "\",\"URL\":\"\",\"message\":\""
                + (code == 200 ? "Feedback received" : code == 400 ? "No message" : "Not found") + "\"}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        FeedbackServer server = new FeedbackServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Feedback server on http://127.0.0.1:" + server.port() + "/");
    }
}
