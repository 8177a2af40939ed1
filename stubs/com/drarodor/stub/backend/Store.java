package com.drarodor.stub.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Part of the hospital back-end stand-in (see BackendServer): the data it answers from. It starts
 * from a seed file (stubs/backend/seed.json) and keeps in memory what the app posts: the
 * requests, new accounts and passwords, issued codes, sessions and uploaded files.
 * Seed records are fastjson objects; handlers copy what they answer.
 */
public class Store {

    /**
     * Where load() looks for the seed: the system property "backend.seed", this file from the
     * working directory (the project root), then this resource on the classpath.
     */
    public static final String SEED_FILE = "stubs/backend/seed.json";
    public static final String SEED_RESOURCE = "backend/seed.json";

    /**
     * How long an SMS or login verification code stays valid.
     */
    private static final long CODE_LIFETIME_MILLIS = 5 * 60 * 1000;

    private final JSONObject seed;
    private final List<JSONObject> requests = new ArrayList<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, JSONObject> sessions = new HashMap<>();
    private final Map<String, JSONObject> lastLogins = new HashMap<>();
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final Map<String, List<String>> imageGroups = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int registered = 0;

    public Store(JSONObject seed) {
        this.seed = seed;
        for (JSONObject doctor : list("doctors")) {
            // Checks compare digests: registration and reset only ever send one.
            String password = doctor.getString("password");
            if (password != null) {
                doctor.put("passwordMd5", Crypto.md5(password));
            }
        }
        for (JSONObject version : list("appVersions")) {
            putFile(version.getString("fileName"), updatePackage(version),
                    "application/vnd.android.package-archive");
        }
    }

    public static Store load() {
        String path = System.getProperty("backend.seed");
        if (path != null || new File(SEED_FILE).isFile()) {
            try (InputStream in = Files.newInputStream(new File(path != null ? path : SEED_FILE).toPath())) {
                return load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        InputStream in = Store.class.getClassLoader().getResourceAsStream(SEED_RESOURCE);
        if (in == null) {
            throw new IllegalStateException("no seed: set -Dbackend.seed or run from the project root");
        }
        return load(in);
    }

    public static Store load(InputStream in) {
        try (InputStream input = in) {
            String text = new String(input.readAllBytes(), StandardCharsets.UTF_8);
            return new Store(JSON.parseObject(text, Feature.OrderedField));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A top-level list of the seed, live: handlers of other parts may keep their records here too.
     */
    public synchronized List<JSONObject> list(String name) {
        JSONArray array = seed.getJSONArray(name);
        if (array == null) {
            array = new JSONArray();
            seed.put(name, array);
        }
        List<JSONObject> records = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            records.add(array.getJSONObject(i));
        }
        return records;
    }

    public synchronized void add(String name, JSONObject record) {
        list(name);
        seed.getJSONArray(name).add(record);
    }

    /**
     * Removes the record (the same object list() handed out); whether it was there.
     */
    public synchronized boolean remove(String name, JSONObject record) {
        return seed.getJSONArray(name) != null && seed.getJSONArray(name).removeIf(item -> item == record);
    }

    /**
     * A deep copy, so replies never share records with the store.
     */
    public static JSONObject copy(JSONObject record) {
        return record == null ? null : JSON.parseObject(record.toJSONString(), Feature.OrderedField);
    }

    public static JSONArray copy(JSONArray records) {
        return records == null ? new JSONArray() : (JSONArray) JSON.parse(records.toJSONString(), Feature.OrderedField);
    }

    // ---- requests

    public synchronized void record(String path, String body) {
        JSONObject request = new JSONObject(true);
        request.put("time", System.currentTimeMillis());
        request.put("path", path);
        request.put("body", body);
        requests.add(request);
    }

    /**
     * Every request posted so far, oldest first.
     */
    public synchronized List<JSONObject> requests() {
        return new ArrayList<>(requests);
    }

    // ---- hospitals and doctors

    public synchronized JSONObject hospital(String hosId) {
        for (JSONObject hospital : list("hospitals")) {
            if (hospital.getString("hosId").equals(hosId)) {
                return hospital;
            }
        }
        return null;
    }

    /**
     * The doctor with this user name, in the given hospital unless hosId is empty.
     */
    public synchronized JSONObject doctorByUserName(String hosId, String userName) {
        return doctorBy("userName", userName, hosId);
    }

    public synchronized JSONObject doctorByHisId(String hosId, String docHisId) {
        return doctorBy("docHisId", docHisId, hosId);
    }

    public synchronized List<JSONObject> doctorsByPhone(String hosId, String phone) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject doctor : list("doctors")) {
            if (phone.equals(doctor.getString("phone")) && inHospital(doctor, hosId)) {
                found.add(doctor);
            }
        }
        return found;
    }

    private JSONObject doctorBy(String field, String value, String hosId) {
        for (JSONObject doctor : list("doctors")) {
            if (value.equals(doctor.getString(field)) && inHospital(doctor, hosId)) {
                return doctor;
            }
        }
        return null;
    }

    private static boolean inHospital(JSONObject doctor, String hosId) {
        return hosId == null || hosId.isEmpty() || hosId.equals(doctor.getString("hosId"));
    }

    /**
     * Adds an account made by registration, with fresh ids; password as sent (see setPassword).
     */
    public synchronized JSONObject addDoctor(String hosId, String phone, String password) {
        registered++;
        JSONObject doctor = new JSONObject(true);
        doctor.put("userName", phone);
        setPassword(doctor, password);
        doctor.put("hosId", hosId);
        doctor.put("herenId", "R" + hosId + registered);
        doctor.put("docHisId", "RD" + hosId + registered);
        doctor.put("employeeId", "RE" + hosId + registered);
        doctor.put("name", phone);
        doctor.put("phone", phone);
        add("doctors", doctor);
        return doctor;
    }

    /**
     * Whether sent is the doctor's password, plain or as its MD5 hex.
     */
    public synchronized boolean passwordMatches(JSONObject doctor, String sent) {
        String md5 = doctor.getString("passwordMd5");
        return md5 != null && sent != null && (sent.equalsIgnoreCase(md5) || Crypto.md5(sent).equals(md5));
    }

    public synchronized void setPassword(JSONObject doctor, String sent) {
        // The app sends the new password as MD5 hex; anything else is taken as the plain password.
        boolean isDigest = sent.matches("[0-9a-fA-F]{32}");
        doctor.put("passwordMd5", isDigest ? sent.toUpperCase() : Crypto.md5(sent));
        doctor.remove("password");
    }

    // ---- sessions

    /**
     * Opens a session for the doctor; the doctor becomes the hospital's last login.
     */
    public synchronized String openSession(JSONObject doctor) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, doctor);
        lastLogins.put(doctor.getString("hosId"), doctor);
        return token;
    }

    public synchronized JSONObject session(String token) {
        return sessions.get(token);
    }

    public synchronized JSONObject lastLogin(String hosId) {
        return lastLogins.get(hosId);
    }

    // ---- verification codes

    /**
     * Issues a 6-digit code under key, replacing an earlier one, and prints it (the SMS).
     */
    public synchronized String issueCode(String key, String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(key, new String[] {code, String.valueOf(System.currentTimeMillis() + CODE_LIFETIME_MILLIS)});
        System.out.println("[backend] SMS to " + phone + " (" + key + "): " + code);
        return code;
    }

    /**
     * The code issued under key, while valid; null otherwise.
     */
    public synchronized String code(String key) {
        String[] entry = codes.get(key);
        if (entry == null || Long.parseLong(entry[1]) < System.currentTimeMillis()) {
            return null;
        }
        return entry[0];
    }

    /**
     * Checks sent against the code under key; a matching code is used up.
     */
    public synchronized boolean useCode(String key, String sent) {
        if (!Crypto.codeMatches(code(key), sent)) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    // ---- configuration

    /**
     * The system config of the hospital, or the "default" one.
     */
    public synchronized JSONObject systemConfig(String hosId) {
        JSONObject configs = seed.getJSONObject("systemConfig");
        if (configs == null) {
            return null;
        }
        JSONObject config = configs.getJSONObject(hosId);
        return config != null ? config : configs.getJSONObject("default");
    }

    public synchronized JSONObject appVersion(String platform) {
        for (JSONObject version : list("appVersions")) {
            if (platform.equals(version.getString("platform"))) {
                return version;
            }
        }
        return null;
    }

    /**
     * The package the update check points at: a zip naming its version.
     */
    private static byte[] updatePackage(JSONObject version) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("assets/version.json"));
            zip.write(version.toJSONString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    // ---- files

    /**
     * Stores a file; a name already taken gets a numbered prefix. Returns the name stored.
     */
    public synchronized String putFile(String name, byte[] content, String contentType) {
        String stored = name;
        for (int i = 2; files.containsKey(stored); i++) {
            stored = i + "_" + name;
        }
        files.put(stored, new StoredFile(content, contentType));
        return stored;
    }

    public synchronized StoredFile file(String name) {
        return files.get(name);
    }

    /**
     * The image names of one business record (see FrameworkHandlers.imageGroup), oldest first.
     */
    public synchronized List<String> images(String group) {
        return new ArrayList<>(imageGroups.getOrDefault(group, new ArrayList<>()));
    }

    public synchronized void addImage(String group, String name) {
        imageGroups.computeIfAbsent(group, k -> new ArrayList<>()).add(name);
    }

    /**
     * Removes the named images of the record and their files; returns the names it held.
     */
    public synchronized List<String> removeImages(String group, List<String> names) {
        List<String> removed = new ArrayList<>();
        List<String> images = imageGroups.getOrDefault(group, new ArrayList<>());
        for (String name : names) {
            if (images.remove(name)) {
                files.remove(name);
                removed.add(name);
            }
        }
        return removed;
    }

    public static class StoredFile {
        public final byte[] content;
        public final String contentType;

        StoredFile(byte[] content, String contentType) {
            this.content = content;
            this.contentType = contentType;
        }
    }
}
