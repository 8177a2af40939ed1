/*
 * Stand-in for the badge library q.rorbin badgeview (Badge interface), which no registry serves.
 * Only the members the app calls.
 */
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge bindTarget(View targetView);

    Badge setBadgeNumber(int badgeNum);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offset, boolean isDpValue);

    Badge setShowShadow(boolean showShadow);
}
