/*
 * Opens the add-contact screen in add mode from the contact-selection page. It sends routing flags
 * in a Bundle to the "/user/add_contact_infor_activity" route, then reports the click to the
 * Sensors Data tracker.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.galnovex.tmyc.user.view.SelectContactsActivity;
import com.evlerel.common.utils.ArouterUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 添加联系人点击监听器
 */
public class AddContactClickListener implements View.OnClickListener {

    private final SelectContactsActivity activity;

    public AddContactClickListener(SelectContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        Bundle params = new Bundle();
        params.putInt("KEY_PAGE_SOURCE", 1);
        // The value 1 under KEY_ADD_OR_EDIT_CONTACT is what separates this path from
        // EditContactClickListener, which sends 3 under the same key and also attaches the contact
        // being edited.
        params.putInt("KEY_ADD_OR_EDIT_CONTACT", 1);
        params.putInt("KEY_CONTACT_PAGE", SelectContactsActivity.getPageSource(activity));
        params.putBoolean("isSelelctContact", true);
        ArouterUtils.startActivity("/user/add_contact_infor_activity", params);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
