/*
 * Unlike the library's view, where native code places the points by edge detection and does the
 * crop, the points here start on the bitmap's corners and crop() warps the bitmap with an Android
 * Matrix; drawing, dragging and cropping all read the one cropPoints array, kept in bitmap
 * coordinates and mapped to and from the view through the image matrix.
 */
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Stand-in for SmartCropper's CropImageView (me.pqpo.smartcropperlib, not served; its native
 * edge detection is not available). An ImageView that shows a bitmap with four draggable corner
 * points over it: setImageToCrop shows the bitmap with the points on its corners (no edge
 * detection here), setFullImgCrop puts them back on the corners, canRightCrop tells whether the
 * points make a convex quadrilateral, and crop() maps that quadrilateral onto an upright
 * rectangle (a perspective transform) and returns the new bitmap.
 */
public class CropImageView extends ImageView {

    private static final float TOUCH_RADIUS_DP = 24f;

    private Bitmap bitmap;
    /** Corners in bitmap coordinates: left-top, right-top, right-bottom, left-bottom. */
    private Point[] cropPoints;
    private int dragging = -1;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
        linePaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        linePaint.setStrokeWidth(3f);
        linePaint.setStyle(Paint.Style.STROKE);
        pointPaint.setColor(Color.WHITE);
        pointPaint.setStyle(Paint.Style.FILL);
    }

    public void setImageToCrop(Bitmap bmp) {
        bitmap = bmp;
        setImageBitmap(bmp);
        setFullImgCrop();
    }

    public void setFullImgCrop() {
        if (bitmap == null) {
            cropPoints = null;
        } else {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            cropPoints = new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
        }
        invalidate();
    }

    public Point[] getCropPoints() {
        return cropPoints;
    }

    public void setCropPoints(Point[] points) {
        // A null array or one without exactly four points is ignored here and the old points stay;
        // the library resets to the full-image crop instead.
        if (points != null && points.length == 4) {
            cropPoints = points;
            invalidate();
        }
    }

    /** True when the four points form a convex quadrilateral (all turns the same way). */
    public boolean canRightCrop() {
        if (cropPoints == null) {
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
            if (sign == 0) {
                sign = s;
            } else if (s != sign) {
                return false;
            }
        }
        return true;
    }

    /** The quadrilateral straightened to a rectangle, or null without an image or a valid shape. */
    public Bitmap crop() {
        if (bitmap == null || !canRightCrop()) {
            return null;
        }
        Point lt = cropPoints[0], rt = cropPoints[1], rb = cropPoints[2], lb = cropPoints[3];
        int width = (int) Math.max(distance(lt, rt), distance(lb, rb));
        int height = (int) Math.max(distance(lt, lb), distance(rt, rb));
        if (width <= 0 || height <= 0) {
            return null;
        }
        float[] src = {lt.x, lt.y, rt.x, rt.y, rb.x, rb.y, lb.x, lb.y};
        float[] dst = {0, 0, width, 0, width, height, 0, height};
        Matrix matrix = new Matrix();
        matrix.setPolyToPoly(src, 0, dst, 0, 4);
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    private static double distance(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }

    /** Bitmap-to-view mapping of the shown image (fit centre). */
    private float[] toView(Point p) {
        float[] xy = {p.x, p.y};
        getImageMatrix().mapPoints(xy);
        xy[0] += getPaddingLeft();
        xy[1] += getPaddingTop();
        return xy;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropPoints == null) {
            return;
        }
        Path path = new Path();
        float radius = 8 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < 4; i++) {
            float[] xy = toView(cropPoints[i]);
            if (i == 0) {
                path.moveTo(xy[0], xy[1]);
            } else {
                path.lineTo(xy[0], xy[1]);
            }
        }
        path.close();
        canvas.drawPath(path, linePaint);
        for (Point p : cropPoints) {
            float[] xy = toView(p);
            canvas.drawCircle(xy[0], xy[1], radius, pointPaint);
            canvas.drawCircle(xy[0], xy[1], radius, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cropPoints == null || bitmap == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = nearestPoint(event.getX(), event.getY());
                return dragging >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragging >= 0) {
                    Matrix inverse = new Matrix();
                    if (getImageMatrix().invert(inverse)) {
                        float[] xy = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
                        inverse.mapPoints(xy);
                        int x = (int) Math.max(0, Math.min(bitmap.getWidth(), xy[0]));
                        int y = (int) Math.max(0, Math.min(bitmap.getHeight(), xy[1]));
                        cropPoints[dragging] = new Point(x, y);
                        invalidate();
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private int nearestPoint(float x, float y) {
        float limit = TOUCH_RADIUS_DP * getResources().getDisplayMetrics().density;
        int best = -1;
        double bestDistance = limit;
        for (int i = 0; i < 4; i++) {
            float[] xy = toView(cropPoints[i]);
            double d = Math.hypot(xy[0] - x, xy[1] - y);
            if (d <= bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return best;
    }
}
