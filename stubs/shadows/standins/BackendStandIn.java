package standins;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's own backend (usage analytics and activation codes), on this machine.
 * An activation code is always refused; a usage session needs an X-API-Key and is kept in
 * {@link #sessions}.
 */
public final class BackendStandIn implements AutoCloseable {
    public final List<String> sessions = new CopyOnWriteArrayList<>();
    public final List<String> activations = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/usage-analytics/activate", exchange -> {
            activations.add(body(exchange));
            answer(exchange, 403, "{\"error\":\"invalid activation code\"}");
        });
        server.createContext("/api/usage-analytics/sessions", exchange -> {
            String body = body(exchange);
            if (exchange.getRequestHeaders().getFirst("X-API-Key") == null) {
                answer(exchange, 401, "{\"error\":\"missing api key\"}");
                return;
            }
            sessions.add(body);
            answer(exchange, 200, "{\"ok\":true}");
        });
        server.start();
    }

    /** The base URL that the app's "backend_url" setting takes to reach this server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
