/*
 * Records microphone audio into one fixed file under the audio cache, through a single shared
 * MediaRecorder wrapper. startRecording builds the recorder on demand, deleting any previous file,
 * then prepares and starts it. The result comes back as a RecordErrorMessages code. stopAndGetPath
 * stops and releases the recorder and returns the file path, or null when stopping failed. A new
 * call to startRecording therefore always starts from a new recorder and overwrites the old file.
 */
package com.drarodor.ysz.patient.tools;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {
    private static AudioRecorder instance;
    private MediaRecorder recorder;
    private String outputPath;

    private boolean recording = false; // 是否是录音状态

    private AudioRecorder() {
    }

    /**
     * Lazily created singleton, synchronized so concurrent first calls share one instance.
     */
    public static synchronized AudioRecorder getInstance() {
        if (instance == null) {
            instance = new AudioRecorder();
        }
        return instance;
    }

    /**
     * 开始录音
     *
     * @return {@link RecordErrorMessages#ERROR_SUCCESS} 为成功
     */
    public int startRecording() {
        if (FileUtils.isExternalStorageMounted()) {
            if (!recording) {
                // The recorder is null after every stop or failed start, so each recording builds
                // a fresh one. That removes the previous recording's file.
                if (recorder == null) {
                    prepareRecorder();
                }
                try {
                    recorder.prepare();
                    recorder.start();
                    recording = true;
                } catch (IOException e) {
                    com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                    recorder.release();
                    recorder = null;
                    return RecordErrorMessages.ERROR_TOO_LONG_REACORD;
                }
                return RecordErrorMessages.ERROR_SUCCESS;
            } else {
                // A second start while recording is refused, and the running recorder is left
                // untouched.
                return RecordErrorMessages.ERROR_INVALID_STATE_RECORD;
            }

        } else {
            return RecordErrorMessages.ERROR_NO_SDCARD;
        }
    }

    /**
     * 停止录音并获取录音文件地址
     *
     * @return 音频文件地址
     */
    public String stopAndGetPath() {
        stopRecorder();
        return outputPath;
    }

    /**
     * 获得录音文件大小
     *
     * @return 录音文件大小
     */
    public long getRecordedFileSize() {
        // Returns the size of the fixed audio path, or -1 when that file does not exist.
        return FileUtils.getFileSize(FileUtils.getAudioFilePath());
    }

    /**
     * 获取音量
     *
     * @return 音量
     */
    public int getAmplitudeDb() {
        if (recorder == null) {
            return 0;
        }
        // The peak amplitude is scaled down by 100 and turned into decibels. Example: a peak of
        // 3200 gives n = 32, and 20 × log10(32) ≈ 30.1 truncates to 30. Any n of 1 or less gives
        // 0.
        int n = recorder.getMaxAmplitude() / 100;
        return (int) (n > 1 ? (20 * Math.log10(n)) : 0);
    }

    private void prepareRecorder() {
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);  // 设置麦克风
        recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);

        // This path is non-empty here because startRecording has already checked the external
        // storage state.
        File audioFile = new File(FileUtils.getAudioFilePath());
        if (audioFile.exists()) {
            audioFile.delete();
        }

        outputPath = audioFile.getAbsolutePath();

        recorder.setOutputFile(FileUtils.getAudioFilePath());
    }

    private void stopRecorder() {
        if (recorder != null) {
            System.out.println("stopRecord");
            // The flag is cleared before stop(), so the state reads "not recording" even if stop()
            // fails.
            recording = false;
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                // stop fails when nothing usable was recorded; no path is handed back for it.
                outputPath = null;
            }
            recorder.release();
            recorder = null;
        }
    }

}
