/*
 * Registers five user-account activity routes for the user group. Three keys are mixed case with
 * lowercased stored paths. The two contact routes use lowercase keys and carry an extra of 1,
 * while the rest keep defaults.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galnovex.tmyc.user.view.AddContactInforActivity;
import com.galnovex.tmyc.user.view.ModifyMobileNumberNextActivity;
import com.galnovex.tmyc.user.view.PhoneRegisterActivity;
import com.galnovex.tmyc.user.view.SelectContactsActivity;
import com.galnovex.tmyc.user.view.SetUpActivity;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path differ in case. Only the key's exact spelling is matched.
    atlas.put("/user/ModifyMobileNumberNextActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyMobileNumberNextActivity.class, "/user/modifymobilenumbernextactivity", "user", null, -1, -2147483648));
    atlas.put("/user/PhoneRegisterActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneRegisterActivity.class, "/user/phoneregisteractivity", "user", null, -1, -2147483648));
    atlas.put("/user/SetUpActivity", RouteMeta.build(RouteType.ACTIVITY, SetUpActivity.class, "/user/setupactivity", "user", null, -1, -2147483648));
    // The extra is 1 rather than the default, matching the contact-selection route below.
    atlas.put("/user/add_contact_infor_activity", RouteMeta.build(RouteType.ACTIVITY, AddContactInforActivity.class, "/user/add_contact_infor_activity", "user", null, -1, 1));
    // The key says contact but the class is SelectContactsActivity. Navigation must use the key.
    atlas.put("/user/select_contact_activity", RouteMeta.build(RouteType.ACTIVITY, SelectContactsActivity.class, "/user/select_contact_activity", "user", null, -1, 1));
  }
}
