// Stand-in for the chenenyu Router library (com.chenenyu.router:router), which is not served.
package com.chenenyu.router;

import android.util.Log;

import com.chenenyu.router.template.RouteTable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Route map filled by the module route tables. initialize() loads com.chenenyu.router.&lt;Module&gt;RouteTable
 * for each registered module name (first letter upper-cased); a module without a table is skipped.
 */
public final class Router {
    static final String TAG = "Router";
    private static final Map<String, Class<?>> ROUTES = new HashMap<>();
    private static Configuration configuration;

    private Router() {
    }

    public static synchronized void initialize(Configuration config) {
        configuration = config;
        for (String module : config.getModules()) {
            if (module == null || module.isEmpty()) {
                continue;
            }
            String name = "com.chenenyu.router." + Character.toUpperCase(module.charAt(0)) + module.substring(1) + "RouteTable";
            try {
                RouteTable table = (RouteTable) Class.forName(name).getDeclaredConstructor().newInstance();
                table.handle(ROUTES);
            } catch (ClassNotFoundException e) {
                if (config.isDebuggable()) {
                    Log.w(TAG, "no route table for module " + module);
                }
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "cannot load " + name, e);
            }
        }
    }

    public static RouteRequest build(String path) {
        return new RouteRequest(path);
    }

    /** The target class of a key, or null when no table holds it. */
    static synchronized Class<?> find(String path) {
        return path == null ? null : ROUTES.get(path);
    }

    public static synchronized Map<String, Class<?>> getRouteTable() {
        return Collections.unmodifiableMap(new HashMap<>(ROUTES));
    }

    static boolean isDebuggable() {
        return configuration != null && configuration.isDebuggable();
    }
}
