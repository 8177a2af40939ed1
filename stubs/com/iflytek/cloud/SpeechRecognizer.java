// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which is not served. There is no
// speech engine on this machine: the recognizer keeps its parameters, initialises with SUCCESS,
// and each startListening reports, on the main looper, the start of speech and then an error
// (no engine), so the caller's own error path runs.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private final Map<String, String> params = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean listening;
    private RecognizerListener listener;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener initListener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (initListener != null) {
            recognizer.handler.post(new Runnable() {
                @Override
                public void run() {
                    initListener.onInit(ErrorCode.SUCCESS);
                }
            });
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    public int startListening(RecognizerListener l) {
        listener = l;
        listening = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!listening || listener == null) {
                    return;
                }
                listener.onBeginOfSpeech();
                listening = false;
                listener.onError(new SpeechError(ErrorCode.ERROR_ENGINE_NOT_SUPPORTED, "没有可用的语音引擎"));
            }
        });
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
        if (listening && listener != null) {
            listening = false;
            listener.onEndOfSpeech();
        }
    }

    public void cancel() {
        listening = false;
    }

    public boolean isListening() {
        return listening;
    }

    public boolean destroy() {
        listening = false;
        listener = null;
        handler.removeCallbacksAndMessages(null);
        return true;
    }
}
