package com.drarodor.stub.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the hospital back end the app talks to: the HOD web services
 * (POST /hr-hod-ws/cxf/HRDxxxxxx), the network-hospital platform (POST /service-base-platform/rest/...,
 * /service-pat-order/rest/...) and its file store (GET /files/name). A small HTTP server on
 * 127.0.0.1 that answers from a Store (seed data plus what the app posts) through the handlers
 * listed in Routes. Replies are {"code":"0","message":...,"data":...}; a refusal has another code.
 *
 * Point the app at it with UrlConfig.getInstance().initAll(server.hodHost(), server.nethosHost()).
 */
public class BackendServer {

    public static final String HOD_PATH = "/hr-hod-ws/cxf/";
    public static final String FILES_PATH = "/files/";

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Map<String, Handler> routes;

    private BackendServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        this.routes = Routes.all();
        this.executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stub");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /**
     * Starts on 127.0.0.1 with the seed of Store.load(); port 0 takes any free port.
     */
    public static BackendServer start(int port) {
        return start(port, Store.load());
    }

    public static BackendServer start(int port, Store store) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BackendServer backend = new BackendServer(http, store);
            http.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public Store store() {
        return store;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * The first argument of UrlConfig.initAll: the app appends service codes to it.
     */
    public String hodHost() {
        return baseUrl() + HOD_PATH;
    }

    /**
     * The second argument of UrlConfig.initAll: Retrofit's base URL for the platform calls, whose
     * paths (/service-base-platform/rest/..., /service-pat-order/rest/...) are absolute.
     */
    public String nethosHost() {
        return baseUrl() + "/";
    }

    public String fileUrl(String name) {
        return baseUrl() + FILES_PATH + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /**
     * The route key of a path: the HOD code, or the whole platform path; null for other paths.
     */
    static String routeKey(String path) {
        if (path.startsWith(HOD_PATH)) {
            return path.substring(HOD_PATH.length());
        }
        if (path.matches("/service-[^/]+/rest/.+")) {
            return path;
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if ("GET".equals(method) && path.startsWith(FILES_PATH)) {
                serveFile(exchange, path.substring(FILES_PATH.length()), exchange.getRequestURI().getQuery());
                return;
            }
            String key = routeKey(path);
            Handler handler = "POST".equals(method) && key != null ? routes.get(key) : null;
            if (handler == null) {
                sendJson(exchange, 404, reply("404", "没有这个接口: " + method + " " + path, null));
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            store.record(path, body);
            JSONObject reply;
            try {
                reply = reply("0", "成功", handler.handle(new Request(this, path, parseBody(body))));
            } catch (Refusal refusal) {
                reply = reply(refusal.getCode(), refusal.getMessage(), null);
            }
            sendJson(exchange, 200, reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(exchange, 500, reply("500", "服务异常: " + e, null));
        } finally {
            exchange.close();
        }
    }

    private static JSONObject parseBody(String body) {
        if (body.trim().isEmpty()) {
            return new JSONObject();
        }
        try {
            return JSON.parseObject(body);
        } catch (JSONException | ClassCastException e) {
            throw new Refusal("请求参数不是JSON");
        }
    }

    private static JSONObject reply(String code, String message, Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", code);
        reply.put("message", message);
        if (!"0".equals(code)) {
            reply.put("messageOut", message); // some screens read the refusal under this name
        }
        if (data != null) {
            reply.put("data", data);
        }
        return reply;
    }

    private static void sendJson(HttpExchange exchange, int status, JSONObject reply) throws IOException {
        String text = JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect);
        send(exchange, status, "application/json;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] content) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, content.length == 0 ? -1 : content.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(content);
        }
    }

    /**
     * Serves a stored file; "w=150" asks for an image scaled to that width (the thumbnails).
     */
    private void serveFile(HttpExchange exchange, String name, String query) throws IOException {
        Store.StoredFile file = store.file(name);
        if (file == null) {
            sendJson(exchange, 404, reply("404", "文件不存在: " + name, null));
            return;
        }
        byte[] content = file.content;
        if (query != null && query.matches("w=\\d{1,4}")) {
            content = scaled(content, Integer.parseInt(query.substring(2)));
        }
        send(exchange, 200, file.contentType, content);
    }

    /**
     * The image scaled down to width as a JPEG; the bytes as they are when they aren't an image or
     * are narrow enough.
     */
    private static byte[] scaled(byte[] content, int width) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(content));
        if (image == null || image.getWidth() <= width) {
            return content;
        }
        int height = Math.max(1, image.getHeight() * width / image.getWidth());
        BufferedImage thumb = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        thumb.getGraphics().drawImage(image.getScaledInstance(width, height, Image.SCALE_SMOOTH), 0, 0, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(thumb, "jpeg", out);
        return out.toByteArray();
    }

    /**
     * Starts the server alone: java ... com.drarodor.stub.backend.BackendServer [port], from the
     * project root (or with -Dbackend.seed=path). The default port is 18080.
     */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        BackendServer server = start(port);
        System.out.println("Hospital back-end stand-in on " + server.baseUrl());
        System.out.println("  HOD host:    " + server.hodHost());
        System.out.println("  nethos host: " + server.nethosHost());
        System.out.println("  in the app:  UrlConfig.getInstance().initAll(\"" + server.hodHost()
                + "\", \"" + server.nethosHost() + "\")");
    }
}
