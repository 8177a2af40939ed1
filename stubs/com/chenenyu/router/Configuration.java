// Stand-in for the chenenyu Router library (com.chenenyu.router:router), which is not served.
package com.chenenyu.router;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Router set-up: debug flag and the module names whose route tables are loaded. */
public class Configuration {
    final boolean debuggable;
    final List<String> modules;

    private Configuration(Builder builder) {
        this.debuggable = builder.debuggable;
        this.modules = Collections.unmodifiableList(new ArrayList<>(builder.modules));
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    public List<String> getModules() {
        return modules;
    }

    public static class Builder {
        private boolean debuggable;
        private final List<String> modules = new ArrayList<>();

        public Builder setDebuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Builder registerModules(String... names) {
            if (names != null) {
                modules.addAll(Arrays.asList(names));
            }
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
