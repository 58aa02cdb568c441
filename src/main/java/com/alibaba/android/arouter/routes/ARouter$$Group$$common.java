/*
 * Adds the common group's single route, binding its path to the capture activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evlerel.common.zxing.decoding.VerificationCaptureActivity;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its mixed case, while the path stored inside RouteMeta is lowercase. A
    // lookup matches only the key's exact spelling.
    atlas.put("/common/VerificationCaptureActivity", RouteMeta.build(RouteType.ACTIVITY, VerificationCaptureActivity.class, "/common/verificationcaptureactivity", "common", null, -1, -2147483648));
  }
}
