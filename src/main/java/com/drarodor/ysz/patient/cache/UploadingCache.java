package com.drarodor.ysz.patient.cache;

import com.drarodor.ysz.patient.bean.UploadingArgs;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the batch of files (Base64 content included) that ExternalFilePresenter hands to
 * UploadingService: too large for an intent, so it is kept in memory here. Each save replaces
 * the previous batch.
 */
public class UploadingCache {

    private static UploadingCache instance;

    private final List<UploadingArgs> uploadingArgsList = new ArrayList<>();

    public static synchronized UploadingCache getInstance() {
        if (instance == null) {
            instance = new UploadingCache();
        }
        return instance;
    }

    private UploadingCache() {
    }

    public synchronized void save(List<UploadingArgs> args) {
        uploadingArgsList.clear();
        if (args != null) {
            uploadingArgsList.addAll(args);
        }
    }

    public synchronized List<UploadingArgs> getUploadingArgsList() {
        return new ArrayList<>(uploadingArgsList);
    }
}
