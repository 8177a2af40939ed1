/*
 * A draggable view that, when released, bounces to the nearer left or right edge of its parent and
 * saves where it came to rest through PrefsHelper. onTouchEvent does all the work. ACTION_DOWN
 * records the touch point and the parent's size and top. ACTION_MOVE shifts the view by the
 * finger's delta, kept inside the parent. ACTION_UP snaps the view to an edge. The moved flag, set
 * once a move covers 10 px or more, decides whether super's click handling sees the gesture.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;

import com.drarodor.framework.common.AppResources;
import com.drarodor.framework.common.tools.common.ScreenUtil;
import com.drarodor.framework.common.tools.storage.PrefsHelper;

public class AttachButton extends View {
	public AttachButton(Context context) {
		this(context, null);

	}

	public AttachButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);

	}

	/**
	 * Every constructor ends in readAttributes, which sets both flags and makes them true when the
	 * XML attribute is absent.
	 */
	private boolean attachEnabled = false;
	private boolean dragEnabled = false;


	public AttachButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		this.readAttributes(context, attrs);

	}

	private final String tag = "AttachButton";
	private void readAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs,
				AppResources.styleable.AttachButton);

		this.attachEnabled = a.getBoolean(
				AppResources.styleable.AttachButton_customIsAttach, true);
		this.dragEnabled = a.getBoolean(
				AppResources.styleable.AttachButton_customIsDrag, true);
		
		a.recycle();
	}

	public float lastTouchX;
	public float lastTouchY;

	private boolean moved = false;
	


	
	/**
	 * Refreshed on each ACTION_DOWN from the parent; when the view has no parent they keep their
	 * old values, which are 0 at first.
	 */
	private int parentWidth = 0;
	private int parentHeight = 0;
	private int parentTop = 0;
	private long pressTime;

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Reports every event as consumed, whatever super returned, so the rest of the gesture
		// keeps coming to this view.
		super.dispatchTouchEvent(event);
			return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!dragEnabled) {
			// With dragging off, moved is never updated, so it keeps its last value and events
			// usually go to super.
			return moved ? true : super.onTouchEvent(event);
		}

		float rawX = event.getRawX();
		float rawY = event.getRawY();

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			this.setBackgroundResource(AppResources.drawable.patient_lists_icon);
			pressTime = System.currentTimeMillis();
			moved = false;

			lastTouchX = rawX;
			lastTouchY = rawY;
			ViewGroup parent = (ViewGroup) this.getParent();
			if (parent != null) {
				int[] pos = new int[2];
				parent.getLocationInWindow(pos);
				parentHeight = parent.getMeasuredHeight();
				parentWidth = parent.getMeasuredWidth();
				parentTop = pos[1];

			}

			break;
		case MotionEvent.ACTION_UP:

			this.setBackgroundResource(AppResources.drawable.patient_lists_icon_selected);
			long duration = System.currentTimeMillis() - pressTime;
			if (moved && duration > 800) {
				moved = true;
			}

			if (this.attachEnabled && moved) {
				// Compares the last raw touch X with half the parent width, using integer
				// division: with parentWidth 1080, a release at 540 snaps left and one at 541
				// snaps right.
				if (lastTouchX <= parentWidth / 2) {

					animate().setInterpolator(new BounceInterpolator())
							.setDuration(200).x(0).start();

					PrefsHelper.putFloat("attachButtonRawX", 0);
				} else {
					// animateToX subtracts the view's width, so the view ends flush with the right
					// edge, e.g. 1080 - 120 = 960.
					animateToX(parentWidth);

					PrefsHelper.putFloat("attachButtonRawX", (ScreenUtil.screenWidth)
							* (1.0f - FloatingButton.ratio));
				}
				PrefsHelper.putFloat("attachButtonRawY", this.getY());
			}

			break;
		case MotionEvent.ACTION_MOVE:

			duration = System.currentTimeMillis() - pressTime;
			// Moves only after the press has lasted more than 200 ms, and only while the finger is
			// inside the parent's box in screen coordinates.
			if (duration > 200) {
				if ((rawX >= 0 && rawX <= parentWidth)
						&& (rawY >= parentTop && rawY <= parentHeight
								+ parentTop)) {

					float dx = rawX - lastTouchX;
					float dy = rawY - lastTouchY;


					if (!moved) {
						// Once set, moved stays true for the rest of the gesture; dx 6 and dy 8
						// give a distance of exactly 10, which counts as a drag.
						moved = Math.sqrt(dx * dx + dy * dy) < 10 ? false : true;

					}

					float x = this.getX();
					float y = this.getY();

					x += dx;
					y += dy;

					// Clamps the new position to the parent: with parentWidth 1080 and a view 120
					// wide, an x of 1000 becomes 960.
					float parentMaxX = parentWidth - this.getWidth();
					float parentMaxY = parentHeight - this.getHeight();

					if (x < 0) {
						x = 0;
					} else if (x > parentMaxX) {
						x = parentMaxX;
					}

					if (y < 0) {
						y = 0;
					} else if (y > parentMaxY) {
						y = parentMaxY;
					}
					this.setX(x);
					this.setY(y);

					lastTouchX = rawX;
					lastTouchY = rawY;
				}
			}

			break;

		default:
			break;

		}

		// Consumes a drag so super never treats it as a click, while a short tap falls through to
		// super.
		return moved ? true : super.onTouchEvent(event);
	}

	public void animateToX( int x) {
		animate().setInterpolator(new BounceInterpolator()).setDuration(200)
				.x(x - this.getWidth()).start();

	}
}
