/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves:
 * a tab bar of titles with a line under the chosen one, kept in step with a ViewPager.
 * Only the members the app calls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * A line at the bottom, under the chosen title: as wide as the title (MODE_MATCH_EDGE), as its
 * text (MODE_WRAP_CONTENT), or lineWidth (MODE_EXACTLY); lineHeight tall. 0 sizes take defaults.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Rect> positions = new ArrayList<>();
    private int mode = MODE_MATCH_EDGE;
    private float lineWidth;
    private float lineHeight;
    private int selected;

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setColor(Color.BLUE);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setColors(Integer... colors) {
        if (colors != null && colors.length > 0) {
            paint.setColor(colors[0]);
            invalidate();
        }
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titlePositions) {
        positions.clear();
        positions.addAll(titlePositions);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (selected < 0 || selected >= positions.size()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        Rect title = positions.get(selected);
        float height = lineHeight > 0 ? lineHeight : 3 * density;
        float left = title.left;
        float right = title.right;
        if (mode == MODE_EXACTLY) {
            float width = lineWidth > 0 ? lineWidth : 10 * density;
            left = title.centerX() - width / 2;
            right = title.centerX() + width / 2;
        }
        canvas.drawRect(left, getHeight() - height, right, getHeight(), paint);
    }
}
