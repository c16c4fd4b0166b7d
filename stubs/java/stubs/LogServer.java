/*
 * Handles requests on the server's own threads and queues each raw body in bodies, so a test can
 * block on take() until the app has posted a log.
 */
package stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for the statistics log server (Constants.BASE_URL's host api.example, which
 * stubs/hosts points at this machine): listens on 127.0.0.1:6688, takes POST /sctv/log/addLogs,
 * prints and keeps each JSON body, and answers {"rs":200,"error":"","data":<its logDetail>}.
 */
public class LogServer {
    public static final int PORT = 6688;

    public final BlockingQueue<String> bodies = new LinkedBlockingQueue<>();
    private final HttpServer server;

    public LogServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/sctv/log/addLogs", this::addLogs);
        server.start();
    }

    private void addLogs(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        System.out.println("log server got: " + body);
        bodies.add(body);
        JsonObject answer = new JsonObject();
        answer.addProperty("rs", 200);
        answer.addProperty("error", "");
        answer.add("data", JsonParser.parseString(body).getAsJsonObject().get("logDetail"));
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public void stop() {
        server.stop(1);
    }
}
