/*
 * An animated volume meter with two modes chosen by the viewMode attribute: 0 draws a centre bar
 * plus 20 overlapping sine waves, and 1 draws bars scrolling to the right. setVolume raises
 * targetHeight. Each frame, waveHeight climbs toward that target and then falls back to a resting
 * value of 10. onDraw ends with refreshView, which schedules the next frame, so the view redraws
 * itself for as long as it is shown.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.drarodor.framework.common.AppResources;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class VoiceLineView extends View {

	private Paint middleLinePaint;
	private Paint voiceLinePaint;

	/**
	 * Values other than 1 are treated as wave mode.
	 */
	private int viewMode;
	private final int modeWave = 0;
	private final int modeRect = 1;
	private int middleLineColor = 0xff000000;
	private int voiceLineColor = 0xff000000;
	private float middleLineHeight = 4;
	
	/**
	 * Used with maxVolume to set the minimum volume setVolume will react to.
	 */
	private int sensibility = 4;
	private float maxVolume = 100;
	private float phase;
	private boolean volumeUpdated = false;

	private float amplitude = 1;
	private float waveHeight = 10;
	private int fineness = 1;
	private float targetHeight = 1;

	/**
	 * Starts at 50 and grows by 6 every rect-mode frame; it is both the canvas shift and the spawn
	 * clock.
	 */
	private long scrollOffset = 50;
	private float rectWidth = 25;
	private float rectSpace = 5;
	private float rectInitHeight = 4;
	private long lastFrameTime = 0;
	private int lineSpeed = 90;


	/**
	 * Twenty wave paths, created when attributes are read in wave mode or by the context-only
	 * constructor.
	 */
	List<Path> paths = null;
	private List<Rect> rects;

	public VoiceLineView(Context context) {
		super(context);
		paths = new ArrayList<Path>(20);
		for (int i = 0; i < 20; i++) {
			paths.add(new Path());
		}
	}

	public VoiceLineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.readAttributes(context, attrs);

	}

	public VoiceLineView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.readAttributes(context, attrs);
	}
	/**
	 * Rect sizes are read only in rect mode, and the centre line, speed and fineness only in wave
	 * mode; the rest keep their field values. Dimensions come back in pixels.
	 */
	private void readAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs,
				AppResources.styleable.voiceView);
		this.viewMode = a.getInt(AppResources.styleable.voiceView_viewMode, 0);
		this.voiceLineColor = a.getColor(AppResources.styleable.voiceView_voiceLine, 0xff000000);
		this.maxVolume = a.getFloat(AppResources.styleable.voiceView_maxVolume, 100);
		this.sensibility = a.getInt(AppResources.styleable.voiceView_sensibility, 4);

		if (viewMode == modeRect) {
			this.rectWidth = a.getDimension(AppResources.styleable.voiceView_rectWidth, 25);
			this.rectSpace = a.getDimension(AppResources.styleable.voiceView_rectSpace, 5);
			this.rectInitHeight = a.getDimension(AppResources.styleable.voiceView_rectInitHeight, 4);
		} else {
			this.middleLineColor = a.getColor(AppResources.styleable.voiceView_middleLine,
					0xff000000);
			this.middleLineHeight = a.getDimension(
					AppResources.styleable.voiceView_middleLineHeight, 4);
			this.lineSpeed = a.getInt(AppResources.styleable.voiceView_lineSpeed, 90);
			this.fineness = a.getInt(AppResources.styleable.voiceView_fineness, 1);

			paths = new ArrayList<Path>(20);
			for (int i = 0; i < 20; i++) {
				paths.add(new Path());
			}

		}
		a.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {

		if (viewMode == modeRect) {
			drawRects(canvas);
		} else {
			drawMiddleLine(canvas);
			drawWave(canvas);
		}
		
		refreshView();
		
	}
	private void drawMiddleLine(Canvas canvas) {
		// Paints are created on first draw, so the colours read from attributes apply.
		if (this.middleLinePaint == null) {
			this.middleLinePaint = new Paint();
			this.middleLinePaint.setColor(middleLineColor);
			this.middleLinePaint.setAntiAlias(true);
		}
		canvas.save();
		canvas.drawRect(0, getHeight() / 2 - middleLineHeight / 2, getWidth(),
				getHeight() / 2 + middleLineHeight / 2, middleLinePaint);
		canvas.restore();
	}

	private void drawWave(Canvas canvas) {

		updateWaveHeight();
		if (this.voiceLinePaint == null) {
			this.voiceLinePaint = new Paint();
			this.voiceLinePaint.setColor(voiceLineColor);
			this.voiceLinePaint.setAntiAlias(true);
			this.voiceLinePaint.setStyle(Paint.Style.FILL);
			this.voiceLinePaint.setStrokeWidth(2);
		}

		canvas.save();
		int mid = getHeight() / 2;
		float width = getWidth();

		for (int i = 0; i < paths.size(); i++) {
			paths.get(i).reset();
			// Every path starts at the right edge, halfway down, and is then drawn leftward every
			// fineness pixels.
			paths.get(i).moveTo(getWidth(), getHeight() / 2);
		}
		for (float i = getWidth() - 1; i >= 0; i -= fineness) {

			// A parabola 4h·(i/w)·(1 - i/w) that is zero at both edges and peaks at waveHeight in
			// the middle; with w 400 and i 200 it equals waveHeight.
			amplitude = 4 * waveHeight * i / width - 4 * waveHeight * i * i
					/ width / width;


			for (int j = 1; j <= paths.size(); j++) {
				// Each path j lags by 1.22^j degrees and is scaled by (2j - 15)/20: j = 1 gives
				// -0.65, which is inverted, and j = 20 gives 1.25.
				float y = (float) (amplitude * Math.sin((i - Math.pow(1.22, j))
						* Math.PI / 180 - phase));

				paths.get(j - 1)
						.lineTo(
								i,
								j * 2 * y / paths.size() - y * 15 / paths.size()
										+ mid);
			}

		}
		for (int i = 0; i < paths.size(); i++) {
			if (i == paths.size() - 1) {
				voiceLinePaint.setAlpha(255);
			} else {
				// Only the last path is opaque; the others fade as 130*i/20, so path 0 has alpha 0
				// and is skipped, and path 10 gets 65.
				voiceLinePaint.setAlpha(130 * i / paths.size());
			}

			if (this.voiceLinePaint.getAlpha() > 0) {
				canvas.drawPath(paths.get(i), voiceLinePaint);
			}
		}

		canvas.restore();
	}

	private void drawRects(Canvas canvas) {
		if(voiceLinePaint == null){
			voiceLinePaint = new Paint();
			voiceLinePaint.setColor(voiceLineColor);
			voiceLinePaint.setAntiAlias(true);
			voiceLinePaint.setStyle(Paint.Style.FILL);
			voiceLinePaint.setStrokeWidth(2);
		}
		
		if (rects == null) {
			rects = new LinkedList<Rect>();
		}
		int rectLength = (int) (rectSpace + rectWidth);

		
		// Scrolling moves 6 px per frame, so the remainder drops below 6 once per rectLength
		// pixels. With lengths 25 and 5 that makes 30, and offset 62 leaves 2, so a bar is added.
		if (scrollOffset % rectLength < 6) {
			// The bar is placed just off the left edge: with offset 62 it spans -95 to -70, which
			// the translate puts at -33 to -8. It grows past rectInitHeight only when waveHeight
			// is above its resting value of 10.
			final Rect rect = new Rect(
					(int) (-rectWidth - 10 - scrollOffset+scrollOffset%rectLength),
					(int) (getHeight() / 2 - rectInitHeight / 2 - (waveHeight == 10 ? 0
							: waveHeight / 2f)),
					(int) (-10 - scrollOffset+scrollOffset%rectLength),
					(int) (getHeight() / 2 + rectInitHeight / 2 + (waveHeight == 10 ? 0
							: waveHeight / 2f)));
			// Removes the oldest bar, which has scrolled furthest right, once more bars exist than
			// fit across the width plus two.
			if(rects.size()>getWidth()/(rectSpace+rectWidth)+2){
				rects.remove(0);
			}	
			rects.add(rect);
		}
		
		canvas.translate(scrollOffset, 0);
		for (int i = rects.size() - 1; i >= 0; i--) {
			canvas.drawRect(rects.get(i), voiceLinePaint);
		}

		scrollOffset+=6;
		// Rises by a thirtieth of the height per frame while a fresh volume is below target.
		// Otherwise it decays back toward the floor of 10, in smaller steps only when it is under
		// a thirtieth of the height.
		if (waveHeight < targetHeight && volumeUpdated) {
			waveHeight += getHeight()/30;
		} else {
			volumeUpdated = false;
			if(waveHeight <= 10){
				waveHeight=10;
			}else if (waveHeight < getHeight()/30) {
				waveHeight-=getHeight()/60;
			}else{
				waveHeight -= getHeight()/30;
			} 
			
		}

	}

	public void setVolume(int vol) {
		// Volumes at or below maxVolume*sensibility/25 are ignored, which is 16 with the defaults.
		// The target is the height times vol/maxVolume, halved: a height of 200 at volume 50 gives
		// 50.
		if (vol > maxVolume * sensibility / 25) {
			volumeUpdated = true;
			targetHeight = getHeight() * vol / 2 / maxVolume;
		}
	}

	private void updateWaveHeight() {

		// Advances phase and height at most once every lineSpeed ms (90 by default), even though
		// wave mode redraws every frame.
		if (lastFrameTime == 0) {
			lastFrameTime = System.currentTimeMillis();
			phase += 1.5;
		} else if (System.currentTimeMillis() - lastFrameTime <= lineSpeed) {
			return;
		} else {
			lastFrameTime = System.currentTimeMillis();
			phase += 1.5;
		}

		if (waveHeight < targetHeight && volumeUpdated) {
			waveHeight += (getHeight()/30);
		} else {
			volumeUpdated = false;
			if(waveHeight <= 10){
				waveHeight=10;
			}else if (waveHeight < getHeight()/30) {
				waveHeight-=getHeight()/60;
			}else{
				waveHeight -= getHeight()/30;
			} 
			
		}

	}
	
	public void refreshView() {
		if (viewMode == modeRect) {
			// Rect mode redraws every 30 ms; wave mode invalidates at once and relies on
			// updateWaveHeight for its pacing.
			postInvalidateDelayed(30);
		} else {
			invalidate();
		}
	}
}
