/*
 * Stand-in for the badge library q.rorbin badgeview (QBadgeView), which no registry serves.
 * A small red TextView that is placed inside the target (or next to it in a FrameLayout) and
 * shows the number; 0 hides it, over 99 shows 99+.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows the count in a red rounded TextView added into the target, or into its parent; gravity and
 * margins take effect only in a FrameLayout, and the offset is read only when bindTarget runs.
 */
public class QBadgeView extends TextView implements Badge {
    private int gravity = Gravity.TOP | Gravity.END;
    private int offsetPx;

    public QBadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(100f);
        setBackground(background);
        setPadding(8, 0, 8, 0);
        setVisibility(View.GONE);
    }

    @Override
    public Badge bindTarget(View targetView) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (targetView instanceof ViewGroup) {
            ((ViewGroup) targetView).addView(this, layoutParamsFor((ViewGroup) targetView));
        } else if (targetView != null && targetView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) targetView.getParent();
            parent.addView(this, layoutParamsFor(parent));
        }
        return this;
    }

    private ViewGroup.LayoutParams layoutParamsFor(ViewGroup parent) {
        if (parent instanceof FrameLayout) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
            lp.setMargins(offsetPx, offsetPx, offsetPx, offsetPx);
            return lp;
        }
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        // Negative numbers hide the badge in this stub, whereas the library draws a dot for them.
        if (badgeNum <= 0) {
            setText("");
            setVisibility(View.GONE);
        } else {
            setText(badgeNum > 99 ? "99+" : String.valueOf(badgeNum));
            setVisibility(View.VISIBLE);
        }
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        setTextSize(isSpValue ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) getLayoutParams()).gravity = gravity;
            requestLayout();
        }
        return this;
    }

    @Override
    public Badge setGravityOffset(float offset, boolean isDpValue) {
        offsetPx = (int) (isDpValue ? offset * getResources().getDisplayMetrics().density : offset);
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        setElevation(showShadow ? 2f : 0f);
        return this;
    }
}
