/*
 * Item-click handler for the contact list. It ends the selection screen with the tapped contact by
 * calling SelectContactsActivity.finishWithContact, then reports the list click.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.galnovex.tmyc.user.view.SelectContactsActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 联系人条目点击监听器
 */
public class ContactItemClickListener implements AdapterView.OnItemClickListener {

    private final SelectContactsActivity activity;

    public ContactItemClickListener(SelectContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int po, long id) {
        // A null or empty displayList skips the selection. Otherwise po is used directly as an
        // index, so the list's row positions must match displayList indexes one for one.
        if (activity.displayList != null && activity.displayList.size() > 0) {
            SelectContactsActivity.finishWithContact(activity, activity.displayList.get(po));
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, po);
    }
}
