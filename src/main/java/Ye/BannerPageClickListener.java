/*
 * Keeps the carousel's page counter in step with the pager.
 */
package Ye;

import androidx.viewpager.widget.ViewPager;

import com.galnovex.tmyc.item.view.activity.ItemDetailActivity;
import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;

/**
 * 商品图翻页时更新页码，如 2/5
 */
public class BannerPageClickListener extends ViewPager.SimpleOnPageChangeListener {
    public final ItemDetailActivity activity;
    public final ItemDetailBean item;

    public BannerPageClickListener(ItemDetailActivity activity, ItemDetailBean item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onPageSelected(int position) {
        // position starts at zero, so it is shifted by one: selecting the third of five images
        // shows 3/5. The total is read again from the item's images on every page change.
        activity.tvIndicator.setText(String.format("%d/%d", position + 1, item.getImages().size()));
    }
}
