/*
 * Click handler that ends the contact-selection screen with the first contact in the activity's
 * contact list, then reports the click.
 */
package app.ui;

import android.view.View;

import com.galnovex.tmyc.user.bean.UserProdAddressRoBean;
import com.galnovex.tmyc.user.view.SelectContactsActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 默认联系人点击监听器
 */
public class DefaultContactClickListener implements View.OnClickListener {

    private final SelectContactsActivity activity;

    public DefaultContactClickListener(SelectContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (SelectContactsActivity.getContactList(activity) != null && SelectContactsActivity.getContactList(activity).size() > 0) {
            // The contact comes from getContactList, not displayList. The cast throws
            // ClassCastException unless element 0 is a UserProdAddressRoBean.
            SelectContactsActivity.finishWithContact(activity, (UserProdAddressRoBean) SelectContactsActivity.getContactList(activity).get(0));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
