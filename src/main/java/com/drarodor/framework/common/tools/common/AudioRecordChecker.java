/*
 * Probes whether the microphone can record by opening an AudioRecord with the shared static
 * settings, starting it, and checking that it really entered the recording state. The record is
 * released on both outcomes, so no device handle stays open after a call.
 */
package com.drarodor.framework.common.tools.common;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class AudioRecordChecker {
	public static int audioSource = MediaRecorder.AudioSource.MIC;
	public static int sampleRate = 44100;
	public static int channelConfig = AudioFormat.CHANNEL_IN_STEREO; // CHANNEL_IN_STEREO
																		// 为双通道，CHANNEL_IN_MONO为单通道
	public static int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
	/**
	 * Overwritten with the minimum buffer size on each check, so it holds the value from the last
	 * probe.
	 */
	public static int bufferSize = 0;

	public static boolean isAudioRecordAvailable() {
		bufferSize = 0;
		bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);

		AudioRecord audioRecord = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, bufferSize);

		try {
			audioRecord.startRecording();
		} catch (IllegalStateException e) {
			// A failed start is only logged here; the state check below turns it into a false
			// result.
			com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
		}

		// 3 为正在录音状态
		if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
			audioRecord.release();
			return false;
		} else {
			audioRecord.stop();
			audioRecord.release();
		}
		return true;
	}

}
