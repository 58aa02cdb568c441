/*
 * Supplies the pages and tab titles of a view pager from lists held by the activity. The page
 * count comes from the title list, and each page and its title are looked up at the same position
 * in the activity's two lists.
 */
package coupon.view2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galnovex.tmyc.coupon.view.activity.MyCouponsActivity;

public class MyCouponsPagerAdapter extends FragmentStatePagerAdapter {
    public final MyCouponsActivity activity;

    public MyCouponsPagerAdapter( MyCouponsActivity activity, FragmentManager fragmentManager ) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Positions run from 0 to tabTitles.size() - 1, so fragments needs an entry at each of
        // those positions.
        return activity.tabTitles.size();
    }

    @NonNull
    @Override
    public Fragment getItem( int position ) {
        return activity.fragments.get( position );
    }

    @Nullable
    @Override
    public CharSequence getPageTitle( int position ) {
        return (CharSequence)activity.tabTitles.get( position );
    }
}
