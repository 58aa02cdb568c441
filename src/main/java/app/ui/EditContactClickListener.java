/*
 * Opens the add-contact screen in edit mode for the contact bound at construction. The Bundle
 * carries the page source, the total contact count and the contact itself, and the click is then
 * reported.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.galnovex.tmyc.user.bean.UserProdAddressRoBean;
import com.galnovex.tmyc.user.view.SelectContactsActivity;
import com.evlerel.common.utils.ArouterUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 编辑联系人点击监听器
 */
public class EditContactClickListener implements View.OnClickListener {

    private final SelectContactsActivity activity;
    private final UserProdAddressRoBean contact;

    public EditContactClickListener(SelectContactsActivity activity, UserProdAddressRoBean contact) {
        this.activity = activity;
        this.contact = contact;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        Bundle params = new Bundle();
        params.putInt("KEY_PAGE_SOURCE", 1);
        // 3 marks edit mode. AddContactClickListener sends 1 under this key.
        params.putInt("KEY_ADD_OR_EDIT_CONTACT", 3);
        params.putInt("KEY_CONTACT_PAGE", SelectContactsActivity.getPageSource(activity));
        // Unlike the guarded reads in DefaultContactClickListener, this line needs getContactList
        // to be non-null, or it throws NullPointerException.
        params.putInt("KEY_CONTACT_NUM", SelectContactsActivity.getContactList(activity).size());
        // The bean travels under "userBean" as a Serializable extra.
        params.putSerializable("userBean", contact);
        ArouterUtils.startActivity("/user/add_contact_infor_activity", params);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
