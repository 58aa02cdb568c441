/*
 * Applies text confirmed in the filter popup as a search on the tyre list's refresh fragment.
 */
package tyre.ui;

import app.popup.FilterPopup;

import com.galnovex.tmyc.tyre.data.option.UpkeepTyreSearchOption;
import com.galnovex.tmyc.tyre.view.activity.TyreListActivity;

public class TyreSearchListener implements FilterPopup.FilterListener {
    public final TyreListActivity activity;

    public TyreSearchListener(TyreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String searchContent) {

        // A fresh option holds only the search text, and the fragment reloads from it.
        UpkeepTyreSearchOption searchOption = new UpkeepTyreSearchOption();

        searchOption.setSearchSqlValue(searchContent);

        this.activity.refreshFragment.applySearchOption(searchOption);
    }
}
