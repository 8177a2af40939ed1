/*
 * Records a voice note from the microphone into an AMR file in the audio cache, lets the user play
 * it back, and reports a file path to a callback when confirm is pressed. Three layouts stand for
 * before, during and after recording, and the button listeners move between them through
 * startRecording, stopRecording and togglePlayback. Background Timers drive a recording clock, a
 * volume meter and a playback progress bar. Their tasks only post messages to three Handlers,
 * which read and change the dialog's fields on the handler thread. showRecordedFile instead opens
 * an existing file for playback only, and cancelRecording tears down any player, recorder and
 * timers before calling the callback.
 */
package com.drarodor.ysz.notice.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.drarodor.framework.common.tools.device.PermissionChecker;
import com.drarodor.framework.common.tools.common.AudioRecordChecker;
import com.drarodor.framework.common.tools.storage.AudioCache;
import com.drarodor.framework.common.widget.VoiceLineView;
import com.drarodor.ysz.notice.R;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class EmergencyRecordDialog extends Dialog {

    private Context context;

    /**
     * When true, confirm finishes at any time. When false, confirm starts disabled and is enabled
     * by a stopped take or by showRecordedFile, and it then acts only while no recorder is
     * running.
     */
    private boolean requireRecording = true;

    private MediaRecorder recorder;
    private MediaPlayer player;

    private String saveDirectory;
    /**
     * Path of the current take, built in startRecording or given to showRecordedFile;
     * cancelRecording sets it to null only when a recording was still running.
     */
    private String filePath;

    private RelativeLayout beforeRecordLayout;
    private RelativeLayout recordingLayout;
    private RelativeLayout afterRecordLayout;

    private Button startRecordButton;
    private Button stopRecordButton;
    private Button reRecordButton;
    private Button playRecordButton;
    private Button confirmButton;

    private TextView recordTimeView;
    private VoiceLineView voiceLineView;
    private TextView progressView;
    private TextView maxProgressView;
    private TextView titleView;
    private TextView contentView;
    private SeekBar progressBar;
    private TextView confirmTextView;

    /**
     * Each Timer is created together with its TimerTask and cleared together with it; in
     * showRecordedFile a null playbackTimer is how the play button tells a first start from a
     * resume.
     */
    private TickHandler tickHandler;
    private Timer tickTimer;
    private TimerTask tickTask;

    private PlaybackHandler playbackHandler;
    private Timer playbackTimer;
    private TimerTask playbackTask;

    private VolumeHandler volumeHandler;
    private Timer volumeTimer;
    private TimerTask volumeTask;

    /**
     * Elapsed recording time, advanced on the tick timer's thread and read by TickHandler on the
     * handler thread.
     */
    private int minutes;
    private int seconds;

    private RecordCallback callback;

    /**
     * Holds the dialog weakly so that queued messages do not keep it reachable; once it is
     * collected, messages are dropped.
     */
    private static class TickHandler extends Handler {
        private final WeakReference<EmergencyRecordDialog> dialogRef;

        private TickHandler(EmergencyRecordDialog dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (dialogRef.get() == null) {
                return;
            }
            if (msg.what == 0) {
                // Trace: each tick adds one second, so after 180 ticks the clock reads 03:00. Tick
                // 181 gives 3 and 1, which clicks stop instead of showing 03:01, so a take runs at
                // most about three minutes.
                if (dialogRef.get().minutes == 3 && dialogRef.get().seconds == 1) {
                    // 时间到了。
                    dialogRef.get().stopRecordButton.performClick();
                }
                else {
                    // Pads both parts to two digits, e.g. 2 minutes 5 seconds gives "02:05".
                    dialogRef.get().recordTimeView.setText(String.format("%02d", dialogRef.get().minutes) + ":" + String.format("%02d", dialogRef.get().seconds));
                }
            }
        }
    }

    /**
     * What 0 arrives every 100 ms and moves the seek bar to the player position in milliseconds.
     * What 1 comes from the completion listener and tears playback down, so the next play click
     * builds a new player.
     */
    private static class PlaybackHandler extends Handler {
        private final WeakReference<EmergencyRecordDialog> dialogRef;

        private PlaybackHandler(EmergencyRecordDialog dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (dialogRef.get() == null) {
                return;
            }
            if (msg.what == 0) {
                if (dialogRef.get().player != null) {
                    dialogRef.get().progressBar.setProgress(dialogRef.get().player.getCurrentPosition());
                }
            } else if (msg.what == 1) {
                // 播放完毕。
                dialogRef.get().abandonAudioFocus();
                // The timer exists here because every path that starts the player also creates the
                // playback timer before or right after starting it.
                dialogRef.get().playbackTimer.cancel();
                dialogRef.get().playbackTimer = null;
                dialogRef.get().playbackTask = null;
                dialogRef.get().player.release();
                dialogRef.get().player = null;
                // With the value changed, SeekBar calls onProgressChanged with fromUser false,
                // which resets the time label to 00:00 without seeking.
                dialogRef.get().progressBar.setProgress(0);
                dialogRef.get().progressBar.setEnabled(false);
            }
        }
    }

    /**
     * Polled every 100 ms while recording to drive the voice line.
     */
    private static class VolumeHandler extends Handler {
        private final WeakReference<EmergencyRecordDialog> dialogRef;

        private VolumeHandler(EmergencyRecordDialog dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (dialogRef.get() == null) {
                return;
            }
            if (dialogRef.get().recorder != null) {
                // getMaxAmplitude returns an int peak since the last call, and /100 is integer
                // division. For example, 1000 gives ratio 10 and 20 dB, 150 gives ratio 1 and so 0
                // dB, and 32767 gives 327 and about 50 dB.
                double ratio = dialogRef.get().recorder.getMaxAmplitude() / 100;
                double db;
                if (ratio > 1) {
                    db = 20 * Math.log10(ratio);
                } else {
                    db = 0;
                }
                // Truncates toward zero, so 50.29 becomes 50.
                int volumeNumber = (int)db;
                dialogRef.get().voiceLineView.setVolume(volumeNumber);
            }
        }
    }

    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener focusListener;

    /**
     * The context must be an Activity because the record listeners cast it. The Handlers created
     * here use the looper of the thread that runs this constructor.
     */
    public EmergencyRecordDialog(Context context, boolean requireRecording) {
        super(context, R.style.NoticeEmergencyDialog);
        // Back presses and outside touches do not close the dialog, so it leaves only through the
        // code that uses it.
        setCancelable(false);
        this.context = context;
        saveDirectory = AudioCache.getAudioCachePath();
        tickHandler = new TickHandler(this);
        playbackHandler = new PlaybackHandler(this);
        volumeHandler = new VolumeHandler(this);
        this.requireRecording = requireRecording;
        setContentView(R.layout.dialog_emergency);
        // Stretches the window to full width and lets its height follow the content; the window
        // exists once setContentView has run.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);

        startRecordButton = (Button)findViewById(R.id.btn_start_record);
        stopRecordButton = (Button)findViewById(R.id.btn_stop_record);
        reRecordButton = (Button)findViewById(R.id.btn_re_record);
        playRecordButton = (Button)findViewById(R.id.btn_play_record);
        confirmButton = (Button)findViewById(R.id.btn_confirm);

        beforeRecordLayout = (RelativeLayout)findViewById(R.id.rl_before_record);
        recordingLayout = (RelativeLayout)findViewById(R.id.rl_recording);
        afterRecordLayout = (RelativeLayout)findViewById(R.id.rl_after_record);

        recordTimeView = (TextView)findViewById(R.id.tv_record_time);
        voiceLineView = (VoiceLineView)findViewById(R.id.voice_line);
        progressView = (TextView)findViewById(R.id.tv_progress);
        maxProgressView = (TextView)findViewById(R.id.tv_max_progress);
        titleView = (TextView)findViewById(R.id.tv_title);
        contentView = (TextView)findViewById(R.id.tv_content);
        progressBar = (SeekBar)findViewById(R.id.sb_progress);
        confirmTextView = (TextView)findViewById(R.id.tv_text_confirm);

        // 设置点击记录按钮
        startRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("dfd", "onclick");
                // Runtime permission check; on refusal nothing changes but the toast.
                if (checkRecordPermission((Activity)context)) {
                    startRecording();
                } else {
                    Toast.makeText(context, "语音录制需要开启响应权限，请前往权限控制打开。", Toast.LENGTH_LONG).show();
                }
            }
        });

        stopRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRecording();
            }
        });

        playRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback();
            }
        });

        reRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releases a playing or paused take before its file is deleted, and stops the
                // progress ticker with it.
                if (player != null) {
                    abandonAudioFocus();
                    playbackTimer.cancel();
                    playbackTimer = null;
                    playbackTask = null;
                    player.release();
                    player = null;
                }
                // Removes the previous take; startRecording then picks a new random path.
                new File(filePath).delete();
                if (checkRecordPermission((Activity)context)) {
                    startRecording();
                } else {
                    Toast.makeText(context, "语音录制需要开启响应权限，请前往权限管理打开。", Toast.LENGTH_LONG).show();
                }
            }
        });

        progressBar.setEnabled(false);

        // An optional recording cannot be confirmed until a take is stopped or showRecordedFile
        // runs.
        if (!requireRecording) {
            confirmButton.setEnabled(false);
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmergencyRecordDialog.this.requireRecording) {
                    // If this runs during a recording, the take is discarded and the callback
                    // receives null.
                    cancelRecording();
                }
                else {
                    // For an optional recording, confirm only acts when no recording is running.
                    // It is enabled by a finished take or by showRecordedFile, whose path may be empty.
                    if (EmergencyRecordDialog.this.recorder == null) {
                        cancelRecording();
                    }
                }
            }
        });

        audioManager = (AudioManager)this.context.getSystemService(Context.AUDIO_SERVICE);
        // Focus changes are ignored. Focus is only requested and abandoned around playback.
        focusListener = new AudioManager.OnAudioFocusChangeListener() {
            public void onAudioFocusChange(int focusChange) {
                // 这里Listener什么都不做。
            }
        };
    }

    private boolean checkRecordPermission(Activity activity) {
        // From Android M the RECORD_AUDIO runtime grant is checked; older versions have no runtime
        // grant, so a recorder availability probe is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PermissionChecker.hasPermission(activity, Manifest.permission.RECORD_AUDIO);
        }
        else {
            return AudioRecordChecker.isAudioRecordAvailable();
        }
    }

    private void startRecording() {
        // Switches to the recording layout and resets the clock before the recorder exists, so the
        // failure path below must switch back.
        beforeRecordLayout.setVisibility(View.GONE);
        recordingLayout.setVisibility(View.VISIBLE);
        afterRecordLayout.setVisibility(View.GONE);
        recordTimeView.setText("00:00");
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

        // Creates the cache directory if it is missing before the output path points into it.
        File file = new File(saveDirectory);
        if (!file.exists()) {
            file.mkdirs();
        }

        // A fresh UUID name makes each take a new file, so re-recording never writes over an older
        // one.
        filePath = saveDirectory + "/" + UUID.randomUUID().toString() + ".amr";
        recorder.setOutputFile(filePath);

        // If prepare fails, the timers are never started, the recorder is released and the start
        // layout is shown again.
        try {
            recorder.prepare();
            recorder.start();
            // The counters reset only after start succeeds; the tick task reads them from its
            // timer thread.
            minutes = 0;
            seconds = 0;

            tickTimer = new Timer();
            tickTask = new TimerTask() {
                @Override
                public void run() {
                    if (seconds == 59) {
                        minutes++;
                        seconds = 0;
                    } else {
                        seconds++;
                    }
                    tickHandler.sendEmptyMessage(0);
                }
            };
            // The first tick comes after one second, so the clock shows 00:00 for the first
            // second.
            tickTimer.schedule(tickTask, 1000, 1000);
            volumeTimer = new Timer();
            volumeTask = new TimerTask() {
                @Override
                public void run() {
                    volumeHandler.sendEmptyMessage(0);
                }
            };
            // Volume polling starts at once and repeats every 100 ms.
            volumeTimer.schedule(volumeTask, 0, 100);
        } catch (IOException e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
            beforeRecordLayout.setVisibility(View.VISIBLE);
            recordingLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Reached from the stop button and from TickHandler's three-minute stop. Timers are cancelled
     * before the recorder is released, and a queued volume message then sees a null recorder and
     * skips.
     */
    private void stopRecording() {
        if (volumeTimer != null) {
            volumeTimer.cancel();
            volumeTimer = null;
        }

        volumeTask = null;

        if (tickTimer != null) {
            tickTimer.cancel();
            tickTimer = null;
        }

        if (tickTask != null) {
            tickTask = null;
        }

        if (recorder != null) {
            try {
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured,
                // e.g. a stop right after start.
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
                // The take is unusable when stop fails, so it is not kept for confirm.
                new File(filePath).delete();
            }
            recorder.release();
            recorder = null;
        }

        if (beforeRecordLayout == null) {
            return;
        }
        beforeRecordLayout.setVisibility(View.GONE);
        recordingLayout.setVisibility(View.GONE);
        afterRecordLayout.setVisibility(View.VISIBLE);
        // The last clock text becomes the total, so a full take shows " / 03:00".
        maxProgressView.setText(" / " + recordTimeView.getText().toString());
        progressView.setText("00:00");
        // The grey text marks idle playback; togglePlayback switches to a darker colour when
        // playing.
        progressView.setTextColor(Color.parseColor("#c7c7cc"));
        progressBar.setProgress(0);

        if (!requireRecording) {
            confirmButton.setEnabled(true);
        }
    }

    /**
     * The first call builds and starts a player on filePath; later calls pause or resume it, until
     * PlaybackHandler releases it on completion.
     */
    private void togglePlayback() {
        if (player == null) {
            player = new MediaPlayer();

            try {
                player.setDataSource(filePath);
                player.prepare();
                // The seek bar works in milliseconds, matching getCurrentPosition in
                // PlaybackHandler.
                progressBar.setMax(player.getDuration());
                progressView.setTextColor(Color.parseColor("#444444"));

                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        playbackHandler.sendEmptyMessage(1);
                    }
                });

                requestAudioFocus();
                player.start();
                playbackTimer = new Timer();
                playbackTask = new TimerTask() {
                    @Override
                    public void run() {
                        playbackHandler.sendEmptyMessage(0);
                    }
                };
                // The first position update comes 100 ms after start.
                playbackTimer.schedule(playbackTask, 100, 100);
                progressBar.setEnabled(true);
                progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Only user drags seek. Ticker updates arrive with fromUser false and only
                        // refresh the label.
                        if (fromUser && player != null) {
                            player.seekTo(progress);
                        }
                        int duration = progress;
                        // Progress is in milliseconds. For example, 75500 gives hour 0, minute 1
                        // and 15 seconds, shown as "01:15"; the hour is computed but not shown.
                        int hour = progress / (60 * 1000 * 60);
                        duration = progress - (hour * 3600 * 1000);
                        int minute = duration / 1000 / 60;
                        duration = progress - (hour * 3600 * 1000);
                        duration = duration - (minute * 60 * 1000);
                        int durationSeconds = duration / 1000;
                        progressView.setText(String.format("%02d", minute) + ":" + String.format("%02d", durationSeconds));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                // On a failed prepare the player is dropped, so the next click tries again from
                // scratch.
                player.release();
                player = null;
            }
        }
        else {
            // Pausing gives up audio focus and resuming asks for it again. The ticker keeps
            // running while paused and reposts the same position.
            if (player.isPlaying()) {
                abandonAudioFocus();
                player.pause();
            } else if (!player.isPlaying()) {
                requestAudioFocus();
                player.start();
            }
        }
    }

    /**
     * Stops and releases everything that is live, in the order player, recorder, timers, and then
     * reports.
     */
    private void cancelRecording() {
        if (player != null) {
            abandonAudioFocus();
            player.stop();
            player.release();
            player = null;
        }

        // A recording still running is discarded: its file is deleted and filePath becomes null,
        // so the callback receives null.
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
            new File(filePath).delete();
            filePath = null;
        }

        if (volumeTimer != null) {
            volumeTimer.cancel();
            volumeTimer = null;
            volumeTask = null;
        }

        if (tickTimer != null) {
            tickTimer.cancel();
            tickTimer = null;
            tickTask = null;
        }

        if (playbackTimer != null) {
            playbackTimer.cancel();
            playbackTimer = null;
            playbackTask = null;
        }

        // Gets the path of a stopped take, the path given to showRecordedFile, or null; without a
        // callback nothing is reported.
        if (callback != null) {
            callback.onRecordFinished(filePath);
        }
    }

    /**
     * Call after construction, since it uses the views found there. A non-empty path gets a
     * prepared player and replaces the play button's togglePlayback listener.
     */
    public void showRecordedFile(String filePath) {
        if (!requireRecording) {
            confirmButton.setEnabled(true);
        }
        // 如果文件路径为空。
        if (TextUtils.isEmpty(filePath)) {
            beforeRecordLayout.setVisibility(View.GONE);
            recordingLayout.setVisibility(View.GONE);
            afterRecordLayout.setVisibility(View.GONE);
            confirmTextView.setVisibility(View.VISIBLE);
        }
        else {
            beforeRecordLayout.setVisibility(View.GONE);
            recordingLayout.setVisibility(View.GONE);
            afterRecordLayout.setVisibility(View.VISIBLE);
            // Hides re-record so that the given file can only be played, not replaced.
            reRecordButton.setVisibility(View.GONE);
            this.filePath = filePath;
            player = new MediaPlayer();

            try {
                player.setDataSource(this.filePath);
                player.prepare();
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        playbackHandler.sendEmptyMessage(1);
                    }
                });
                progressBar.setMax(player.getDuration());

                // Trace: a duration of 200000 ms gives hour 0, minute 3 and 20 seconds, shown as "
                // / 03:20".
                int hour = player.getDuration() / (60 * 1000 * 60);
                int minute = (player.getDuration() - (hour * 3600 * 1000)) / 1000 / 60;
                int seconds = (player.getDuration() - (hour * 3600 * 1000) - (minute * 60 * 1000)) / 1000;
                maxProgressView.setText(" / " + String.format("%02d", minute) + ":" + String.format("%02d", seconds));
                progressView.setText("00:00");
                progressView.setTextColor(Color.parseColor("#c7c7cc"));

                progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        if (fromUser && player != null) {
                            player.seekTo(progress);
                        }
                        int duration = progress;
                        int hour = progress / (60 * 1000 * 60);
                        duration = progress - (hour * 3600 * 1000);
                        int minute = duration / 1000 / 60;
                        duration = progress - (hour * 3600 * 1000);
                        duration = duration - (minute * 60 * 1000);
                        int durationSeconds = duration / 1000;
                        progressView.setText(String.format("%02d", minute) + ":" + String.format("%02d", durationSeconds));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });

                // Replaces the constructor's togglePlayback listener. If PlaybackHandler released
                // the player after completion, a new one is prepared here on the same path.
                playRecordButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (player == null) {
                            player = new MediaPlayer();
                            try {
                                player.setDataSource(EmergencyRecordDialog.this.filePath);
                                player.prepare();
                                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        playbackHandler.sendEmptyMessage(1);
                                    }
                                });
                            } catch (IOException e) {
                                e.printStackTrace();
                                player.release();
                                player = null;
                                return;
                            }
                        }
                        // Three cases: playing means pause, a live ticker means resume after
                        // pause, and no ticker means a first start or a start after completion.
                        if (player.isPlaying()) {
                            abandonAudioFocus();
                            player.pause();
                        } else if (playbackTimer != null) {
                            requestAudioFocus();
                            player.start();
                        } else {
                            // Starts the 100 ms progress ticker and enables seeking, as
                            // togglePlayback does on its first start.
                            progressView.setTextColor(Color.parseColor("#444444"));
                            requestAudioFocus();
                            player.start();
                            playbackTimer = new Timer();
                            playbackTask = new TimerTask() {
                                @Override
                                public void run() {
                                    playbackHandler.sendEmptyMessage(0);
                                }
                            };
                            playbackTimer.schedule(playbackTask, 100, 100);
                            progressBar.setEnabled(true);
                        }
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                player.release();
                player = null;
            }
        }
    }

    public void setTitleText(String titleText) {
        this.titleView.setText(titleText);
    }

    public void setContentText(String contentText) {
        this.contentView.setText(contentText);
    }

    /**
     * Set before confirm is pressed; cancelRecording reads it only at the end.
     */
    public void setCallback(RecordCallback callback) {
        this.callback = callback;
    }

    private void requestAudioFocus() {
        // Asks for lasting focus on the music stream. The result is not checked, so playback
        // starts either way.
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    private void abandonAudioFocus() {
        audioManager.abandonAudioFocus(focusListener);
    }

    /**
     * Receives the outcome of confirm through cancelRecording.
     */
    public static abstract class RecordCallback {
        /**
         * 确认时的回调函数
         * @param filePath 录制的文件路径
         */
        public abstract void onRecordFinished(String filePath);
    }
}
