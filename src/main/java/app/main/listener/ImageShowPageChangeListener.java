/*
 * Keeps ImageShowActivity's title showing the selected page number out of the total image count;
 * only page selection does anything.
 */
package app.main.listener;

import androidx.viewpager.widget.ViewPager;

import com.galnovex.tmyc.main.view.ImageShowActivity;

public class ImageShowPageChangeListener implements ViewPager.OnPageChangeListener {

    public final ImageShowActivity activity;

    public ImageShowPageChangeListener(ImageShowActivity activity) {this.activity = activity;}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * position is zero-based and the addition runs before string concatenation, so index 2 of 5
     * URLs shows "3/5", not "21/5".
     */
    @Override
    public void onPageSelected(int position) {
        // shows "current/total" in the title
        activity.tv_title.setText(position + 1 + "/" + ImageShowActivity.getImageRequest(activity).getImgsUrl().size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
