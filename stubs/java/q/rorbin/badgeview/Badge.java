package q.rorbin.badgeview;

import android.view.View;

/**
 * Stand-in for q.rorbin's BadgeView (q.rorbin:badgeview), which no registry serves: the badge interface with the
 * members the app calls. Every setter returns the badge so calls chain.
 */
public interface Badge {

    /** Shows the number on the badge; 0 or less hides it. */
    Badge setBadgeNumber(int badgeNum);

    Badge setBadgeGravity(int gravity);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    /** Puts the badge over the given view. */
    Badge bindTarget(View targetView);

    Badge stroke(int color, float width, boolean isDpValue);

    Badge setShowShadow(boolean showShadow);
}
