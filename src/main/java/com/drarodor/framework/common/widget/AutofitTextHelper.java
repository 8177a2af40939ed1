/*
 * Shrinks a TextView's text until it fits the view's width within its line limit. When sizeToFit
 * is on, a text watcher and a layout listener call refitText. refitText runs the static autofit,
 * then tells listeners if the size changed. autofit measures the text at maxTextSize and, if it
 * overflows, bisects between 0 and that size with findFittingSize. It never sets a size below
 * minTextSize. The setters for precision, minimum, maximum and line count each refit only when the
 * value actually changes.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.drarodor.framework.common.AppResources;

import java.util.ArrayList;

public class AutofitTextHelper
{
	private TextView textView;
	private TextPaint textPaint;
	private boolean sizeToFit;
	private float minTextSize;
	private float maxTextSize;
	private float precision;
	private boolean autofitting;
	private float defaultTextSize;
	private int maxLines;

	private ArrayList<OnTextSizeChangeListener> listeners;

	private TextWatcher textWatcher = new TextChangeWatcher();
	private View.OnLayoutChangeListener layoutChangeListener = new LayoutChangeListener();

	/**
	 * sizeToFit defaults to true, and the helper starts with the field false, so
	 * setSizeToFit(true) really attaches the listeners. The XML minimum is read in whole pixels,
	 * falling back to the truncated default of 8 scaled pixels.
	 */
	public static AutofitTextHelper create(TextView view, AttributeSet attrs, int defaultStyle) {
		AutofitTextHelper helper = new AutofitTextHelper(view);

		boolean sizeToFit = true;

		if (attrs != null) {
			Context context = view.getContext();

			int minTextSize = (int) helper.getMinTextSize();
			float precision = helper.getPrecision();

			TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.AutofitTextView,
					defaultStyle, 0);
			sizeToFit = typedArray.getBoolean(AppResources.styleable.AutofitTextView_sizeToFit, true);
			minTextSize = typedArray.getDimensionPixelSize(AppResources.styleable.AutofitTextView_minTextSize,
					minTextSize);
			precision = typedArray.getFloat(AppResources.styleable.AutofitTextView_precision, precision);

			typedArray.recycle();

			helper.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize).setPrecision(precision);
		}

		helper.setSizeToFit(sizeToFit);

		return helper;
	}

	private static void autofit(TextView textView, TextPaint textPaint, float minTextSize,
			float maxTextSize, int maxLines, float precision) {

		// A line count of 0 or less, or Integer.MAX_VALUE, is treated as having no limit, and the
		// text size is left alone.
		if (maxLines <= 0 || maxLines == Integer.MAX_VALUE)
			return;

		int targetWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();

		// A width of 0 or less means the view has not been laid out yet; the layout listener
		// refits once it is.
		if (targetWidth <= 0)
			return;

		CharSequence text = textView.getText();

		TransformationMethod method = textView.getTransformationMethod();
		if (method != null) {
			// Measures the text the way it is displayed, after transformations such as
			// single-line.
			text = method.getTransformation(text, textView);
		}

		Context context = textView.getContext();

		Resources res = Resources.getSystem();
		DisplayMetrics metrics = res.getDisplayMetrics();
		if (context != null) {
			res = context.getResources();
			metrics = res.getDisplayMetrics();
		}

		textPaint.set(textView.getPaint());
		textPaint.setTextSize(maxTextSize);

		// Bisection runs only if the text overflows at maxTextSize: for a single line, when it is
		// wider than the target; otherwise, when it needs more than maxLines lines.
		if ((maxLines == 1 && textPaint.measureText(text, 0, text.length()) > targetWidth)
				|| countLines(text, textPaint, maxTextSize, targetWidth, metrics) > maxLines) {
			maxTextSize = findFittingSize(text, textPaint, targetWidth, maxLines, 0.0f,
					maxTextSize, precision, metrics);
		}

		// The result is clamped up to minTextSize, so the text may still overflow at the minimum.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize < minTextSize ? minTextSize
				: maxTextSize);
	}

	/**
	 * Recursive bisection over [lowerSize, upperSize] that probes the midpoint s. Too many lines
	 * moves the upper bound down to s, and too few moves the lower bound up to s. With exactly
	 * maxLines lines, the widest line is compared with targetWidth. The search stops with
	 * lowerSize once the range is narrower than precision. For example, with 0 and 40 at precision
	 * 0.5, the range halves 40, 20, 10, 5, 2.5, 1.25, 0.625, then 0.3125 ends it. The shared
	 * textPaint keeps the last probed size, and autofit resets it on each call.
	 */
	private static float findFittingSize(CharSequence text, TextPaint textPaint, float targetWidth,
			int maxLines, float lowerSize, float upperSize, float precision, DisplayMetrics metrics) {
		final float s = (lowerSize + upperSize) / 2f;
		// applyDimension with COMPLEX_UNIT_PX returns the value unchanged, so s is used directly
		// as a pixel size.
		textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, s, metrics));
		StaticLayout layout = null;

		int lines = 1;
		// A single line is never wrapped here, so its width is measured directly instead of with a
		// StaticLayout.
		if (maxLines != 1) {
			layout = new StaticLayout(text, textPaint, (int) targetWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f,
					0.0f, true);
			lines = layout.getLineCount();
		}

		if (lines > maxLines) {
			if ((upperSize - lowerSize) < precision) {
				return lowerSize;
			}

			return findFittingSize(text, textPaint, targetWidth, maxLines, lowerSize, s, precision,
					metrics);
		} else if (lines < maxLines) {
			return findFittingSize(text, textPaint, targetWidth, maxLines, s, upperSize, precision,
					metrics);
		} else {

			float maxLineWidth = 0f;
			if (maxLines == 1) {
				maxLineWidth = textPaint.measureText(text, 0, text.length());
			} else {
				for (int i = 0; i < lines; i++) {
					if (layout.getLineWidth(i) > maxLineWidth) {
						maxLineWidth = layout.getLineWidth(i);
					}
				}
			}

			if ((upperSize - lowerSize) < precision) {
				return lowerSize;
			}

			if (maxLineWidth > targetWidth) {
				return findFittingSize(text, textPaint, targetWidth, maxLines, lowerSize, s, precision,
						metrics);
			} else if (maxLineWidth < targetWidth) {
				return findFittingSize(text, textPaint, targetWidth, maxLines, s, upperSize, precision,
						metrics);
			} else {
				// Returned only when the widest line exactly equals the target width.
				return s;
			}
		}
	}

	private static int countLines(CharSequence text, TextPaint paint, float size, float width,
			DisplayMetrics metrics) {
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, metrics));
		StaticLayout layout = new StaticLayout(text, paint, (int) width, Layout.Alignment.ALIGN_NORMAL, 1.0f,
				0.0f, true);
		return layout.getLineCount();
	}

	/**
	 * Returns 1 for single-line text. On Jelly Bean and later it returns the view's own maximum;
	 * on older versions it returns -1, which autofit treats as no limit.
	 */
	private static int resolveMaxLines(TextView textView) {
		TransformationMethod method = textView.getTransformationMethod();
		if (method != null && method instanceof SingleLineTransformationMethod)
			return 1;

		int maxLines = -1;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			maxLines = textView.getMaxLines();
		}

		return maxLines;
	}

	private AutofitTextHelper(TextView textView) {
		Context context = textView.getContext();
		Resources res = context.getResources();
		DisplayMetrics metrics = res.getDisplayMetrics();

		float scaledDensity = metrics.scaledDensity;

		this.textView = textView;
		textPaint = new TextPaint();
		storeDefaultTextSize(textView.getTextSize());
		maxLines = resolveMaxLines(textView);
		// The minimum is 8 scaled pixels, e.g. 24 px at a scaledDensity of 3. The maximum starts
		// at the view's current size, so autofit only ever shrinks the text from there.
		minTextSize = scaledDensity * 8;
		maxTextSize = defaultTextSize;
		precision = 0.5f;
	}

	public AutofitTextHelper addListener(OnTextSizeChangeListener listener) {
		if (listeners == null) {
			listeners = new ArrayList<OnTextSizeChangeListener>();
		}

		listeners.add(listener);
		return this;
	}

	public float getPrecision() {
		return precision;
	}

	public AutofitTextHelper setPrecision(float precision) {
		if (this.precision != precision) {
			this.precision = precision;
			refitText();
		}
		return this;
	}

	public float getMinTextSize() {
		return minTextSize;
	}

	public AutofitTextHelper setMinTextSize(int unit, float size) {
		Context context = textView.getContext();
		Resources res = Resources.getSystem();
		if (context != null) {
			res = context.getResources();
		}

		storeMinTextSize(TypedValue.applyDimension(unit, size, res.getDisplayMetrics()));
		return this;
	}

	private void storeMinTextSize(float minTextSize) {
		if (minTextSize != this.minTextSize) {
			this.minTextSize = minTextSize;
			refitText();
		}
	}

	public float getMaxTextSize() {
		return maxTextSize;
	}

	public AutofitTextHelper setMaxTextSize(float maxTextSize) {
		// The plain setter takes sp; e.g. 20 sp at a scaledDensity of 2 stores 40 px.
		return setMaxTextSizeUnit(TypedValue.COMPLEX_UNIT_SP, maxTextSize);
	}

	public AutofitTextHelper setMaxTextSizeUnit(int unit, float maxTextSize) {
		Context context = textView.getContext();
		Resources res = Resources.getSystem();
		if (context != null) {
			res = context.getResources();
		}
		storeMaxTextSize(TypedValue.applyDimension(unit, maxTextSize, res.getDisplayMetrics()));
		return this;
	}

	private void storeMaxTextSize(float maxTextSize) {
		if (maxTextSize != this.maxTextSize) {
			this.maxTextSize = maxTextSize;
			refitText();
		}
	}

	public AutofitTextHelper setMaxLines(int maxLines) {
		if (this.maxLines != maxLines) {
			this.maxLines = maxLines;
			refitText();
		}
		return this;
	}

	public AutofitTextHelper setSizeToFit(boolean sizeToFit) {
		if (this.sizeToFit != sizeToFit) {
			this.sizeToFit = sizeToFit;

			if (sizeToFit) {
				textView.addTextChangedListener(textWatcher);
				textView.addOnLayoutChangeListener(layoutChangeListener);
				refitText();
			} else {
				textView.removeTextChangedListener(textWatcher);
				textView.removeOnLayoutChangeListener(layoutChangeListener);
				// Turning fitting off detaches both listeners and restores the size the view had
				// when last stored as the default.
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
			}
		}

		return this;
	}

	public void setDefaultTextSize(int unit, float size) {
		// Ignored while autofit is running, so if the fit's own size change reaches this method it
		// is not stored as the default.
		if (autofitting)
			return;

		Context context = textView.getContext();
		Resources res = Resources.getSystem();
		if (context != null) {
			res = context.getResources();
		}
		storeDefaultTextSize(TypedValue.applyDimension(unit, size, res.getDisplayMetrics()));
	}

	/**
	 * Unlike the other store methods, this one does not refit.
	 */
	private void storeDefaultTextSize(float defaultTextSize) {
		if (this.defaultTextSize != defaultTextSize) {
			this.defaultTextSize = defaultTextSize;
		}
	}

	private void refitText() {
		float previousSize = textView.getTextSize();

		autofitting = true;
		autofit(textView, textPaint, minTextSize, maxTextSize, maxLines, precision);
		autofitting = false;

		float newSize = textView.getTextSize();
		// Listeners hear only real changes, getting the new and old sizes in pixels.
		if (newSize != previousSize) {
			notifyTextSizeChanged(newSize, previousSize);
		}
	}

	private void notifyTextSizeChanged(float newSize, float oldSize) {
		if (listeners == null) {
			return;
		}

		for (OnTextSizeChangeListener listener : listeners) {
			listener.onTextSizeChanged(newSize, oldSize);
		}
	}

	private class TextChangeWatcher implements TextWatcher
	{
		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Refits on every edit, since new text can need a different size.
			refitText();
		}

	}

	private class LayoutChangeListener implements View.OnLayoutChangeListener
	{
		@Override
		public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
				int oldTop, int oldRight, int oldBottom) {
			// Also fires when the view first gets a width, which lets the early return for a zero
			// width recover.
			refitText();
		}
	}

	public interface OnTextSizeChangeListener
	{
		void onTextSizeChanged(float newSize, float previousSize);
	}
}
