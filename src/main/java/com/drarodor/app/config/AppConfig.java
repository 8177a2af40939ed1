package com.drarodor.app.config;

/**
 * App-shell settings: names of the manifest meta-data entries the shell reads.
 */
public class AppConfig {
    /**
     * Manifest meta-data key holding the hospital's full name.
     */
    public static final String hospitalFullName = "HOSPITAL_FULL_NAME";
}
