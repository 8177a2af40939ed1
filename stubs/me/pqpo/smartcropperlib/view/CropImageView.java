/*
 * Stand-in for SmartCropper's CropImageView (me.pqpo.smartcropperlib.view), which no registry
 * serves: an ImageView with four draggable corner points over the picture, cropping the
 * quadrilateral they enclose into an upright rectangle. The library's native border detection is
 * not available; setImageToCrop starts from the whole picture.
 */
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    private Point[] cropPoints;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dragging = -1;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        linePaint.setColor(Color.rgb(0, 153, 255));
        linePaint.setStrokeWidth(4f);
        linePaint.setStyle(Paint.Style.STROKE);
        pointPaint.setColor(Color.WHITE);
    }

    /** Shows the picture with the crop points on its border. */
    public void setImageToCrop(Bitmap bitmap) {
        setImageBitmap(bitmap);
        setCropPoints(fullImagePoints(bitmap));
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        if (bm != null && cropPoints == null) {
            cropPoints = fullImagePoints(bm);
        }
    }

    private static Point[] fullImagePoints(Bitmap bm) {
        if (bm == null) {
            return null;
        }
        int w = bm.getWidth() - 1;
        int h = bm.getHeight() - 1;
        return new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
    }

    public void setCropPoints(Point[] points) {
        cropPoints = points;
        invalidate();
    }

    public Point[] getCropPoints() {
        return cropPoints;
    }

    private Bitmap getBitmap() {
        Drawable d = getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    /** The four points make a convex quadrilateral (each turn goes the same way). */
    public boolean canRightCrop() {
        if (cropPoints == null || cropPoints.length != 4) {
            return false;
        }
        int sign = 0;
        for (int i = 0; i < 4; i++) {
            Point a = cropPoints[i];
            Point b = cropPoints[(i + 1) % 4];
            Point c = cropPoints[(i + 2) % 4];
            long cross = (long) (b.x - a.x) * (c.y - b.y) - (long) (b.y - a.y) * (c.x - b.x);
            if (cross == 0) {
                return false;
            }
            int s = cross > 0 ? 1 : -1;
            if (sign != 0 && s != sign) {
                return false;
            }
            sign = s;
        }
        return true;
    }

    /** The quadrilateral straightened into a rectangle (its longer opposite sides give the size). */
    public Bitmap crop() {
        Bitmap source = getBitmap();
        if (source == null || !canRightCrop()) {
            return null;
        }
        Point[] p = cropPoints;
        int width = (int) Math.max(dist(p[0], p[1]), dist(p[3], p[2]));
        int height = (int) Math.max(dist(p[0], p[3]), dist(p[1], p[2]));
        if (width <= 0 || height <= 0) {
            return null;
        }
        float[] src = {p[0].x, p[0].y, p[1].x, p[1].y, p[2].x, p[2].y, p[3].x, p[3].y};
        float[] dst = {0, 0, width, 0, width, height, 0, height};
        Matrix matrix = new Matrix();
        matrix.setPolyToPoly(src, 0, dst, 0, 4);
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    private static double dist(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }

    private float[] toView(Point p) {
        float[] pts = {p.x, p.y};
        getImageMatrix().mapPoints(pts);
        return new float[]{pts[0] + getPaddingLeft(), pts[1] + getPaddingTop()};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropPoints == null || getDrawable() == null) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            float[] a = toView(cropPoints[i]);
            float[] b = toView(cropPoints[(i + 1) % 4]);
            canvas.drawLine(a[0], a[1], b[0], b[1], linePaint);
            canvas.drawCircle(a[0], a[1], 16f, pointPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cropPoints == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = -1;
                for (int i = 0; i < 4; i++) {
                    float[] v = toView(cropPoints[i]);
                    if (Math.hypot(v[0] - event.getX(), v[1] - event.getY()) < 60) {
                        dragging = i;
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging >= 0) {
                    Matrix inverse = new Matrix();
                    getImageMatrix().invert(inverse);
                    float[] pts = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
                    inverse.mapPoints(pts);
                    Bitmap bm = getBitmap();
                    int maxX = bm == null ? Integer.MAX_VALUE : bm.getWidth() - 1;
                    int maxY = bm == null ? Integer.MAX_VALUE : bm.getHeight() - 1;
                    cropPoints[dragging] = new Point(Math.max(0, Math.min(maxX, (int) pts[0])),
                            Math.max(0, Math.min(maxY, (int) pts[1])));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
