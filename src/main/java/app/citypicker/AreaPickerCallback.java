/*
 * Picker result hooks; both methods are no-ops by default, so subclasses override only what they
 * need.
 */
package app.citypicker;

import location.data.RegionNode;

public abstract class AreaPickerCallback {

    public void onSelected(RegionNode province, RegionNode city, RegionNode district) {

    }

    public void onCancel() {
    }


}
