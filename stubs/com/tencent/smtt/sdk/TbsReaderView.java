/*
 * Plain stand-in for the Tencent X5 (tbs) document reader, which no registry serves. It opens
 * plain-text files ("txt", "log", "csv", "xml", "json") by showing their text, and says it can't
 * open any other type (preOpen returns false, so the caller hands the file on). Callbacks: none.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

public class TbsReaderView extends FrameLayout {
    private static final List<String> TEXT_TYPES = Arrays.asList("txt", "log", "csv", "xml", "json");

    private final ReaderCallback callback;
    private final TextView textView;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
        ScrollView scrollView = new ScrollView(context);
        textView = new TextView(context);
        scrollView.addView(textView);
        addView(scrollView);
    }

    public boolean preOpen(String fileType, boolean isDownload) {
        return fileType != null && TEXT_TYPES.contains(fileType.toLowerCase());
    }

    public void openFile(Bundle bundle) {
        String filePath = bundle.getString("filePath");
        try {
            textView.setText(new String(Files.readAllBytes(Paths.get(filePath)), StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            textView.setText("无法读取文件: " + filePath);
        }
    }

    public void onStop() {
        textView.setText("");
    }

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }
}
