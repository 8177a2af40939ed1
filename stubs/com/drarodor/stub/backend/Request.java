package com.drarodor.stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the hospital back-end stand-in (see BackendServer): one posted request. The app sends
 * {"funCode", "hosId", "token", "hosParams", "branchHosp", "args": {...}} (RequestParams and
 * CommonBaseArgs); the header fields are read with header(), the business fields with arg().
 */
public class Request {

    private final BackendServer server;
    private final String path;
    private final JSONObject body;

    Request(BackendServer server, String path, JSONObject body) {
        this.server = server;
        this.path = path;
        this.body = body;
    }

    public String getPath() {
        return path;
    }

    public JSONObject body() {
        return body;
    }

    /**
     * The "args" object, or the whole body when the request has none.
     */
    public JSONObject args() {
        JSONObject args = body.getJSONObject("args");
        return args != null ? args : body;
    }

    /**
     * A business field as text, trimmed; "" when it is missing.
     */
    public String arg(String name) {
        return text(args().get(name));
    }

    public JSONArray argList(String name) {
        JSONArray list = args().getJSONArray(name);
        return list != null ? list : new JSONArray();
    }

    /**
     * A header field (funCode, hosId, token, hosParams, branchHosp); "" when it is missing.
     */
    public String header(String name) {
        return text(body.get(name));
    }

    /**
     * The hospital of the request: the header's hosId, else the args' one.
     */
    public String hosId() {
        String hosId = header("hosId");
        return hosId.isEmpty() ? arg("hosId") : hosId;
    }

    public Store store() {
        return server.store();
    }

    /**
     * The server's address, e.g. http://127.0.0.1:18080.
     */
    public String baseUrl() {
        return server.baseUrl();
    }

    /**
     * The address under which GET /files/ serves a stored file.
     */
    public String fileUrl(String name) {
        return server.fileUrl(name);
    }

    /**
     * One page of items, for requests that page: pageSize from the args, the page number from
     * indexField, counted from firstIndex (some screens count from 0, some from 1). Without a
     * pageSize the whole list is the page.
     */
    public <T> List<T> page(List<T> items, String indexField, int firstIndex) {
        int size = number(arg("pageSize"), 0);
        if (size <= 0) {
            return items;
        }
        int index = Math.max(number(arg(indexField), firstIndex) - firstIndex, 0);
        int from = Math.min(index * size, items.size());
        return new ArrayList<>(items.subList(from, Math.min(from + size, items.size())));
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String text(Object value) {
        return value == null ? "" : value.toString().trim();
    }
}
