/*
 * Fills the route map for the main group with nine activity destinations, including the splash,
 * home, web, image, debug and player screens. Every entry maps a mixed-case key to a RouteMeta
 * whose stored path is the lowercased form. All of them use default priority and extra and declare
 * no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galnovex.tmyc.main.view.DebugActivity;
import com.galnovex.tmyc.main.view.ImageShowActivity;
import com.galnovex.tmyc.main.view.MainActivity;
import com.galnovex.tmyc.main.view.NewUserGiftActivity;
import com.galnovex.tmyc.main.view.TranslucentActivity;
import com.galnovex.tmyc.player.view.activity.PlayerActivity;
import com.galnovex.tmyc.splash.SplashActivity;
import com.galnovex.tmyc.splash.SplashPermissionActivity;
import com.galnovex.tmyc.web.WebActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  /**
   * Only adds entries and never clears the map. A key that is already present is overwritten by
   * Map.put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/DebugActivity", RouteMeta.build(RouteType.ACTIVITY, DebugActivity.class, "/main/debugactivity", "main", null, -1, -2147483648));
    atlas.put("/main/ImageShowActivity", RouteMeta.build(RouteType.ACTIVITY, ImageShowActivity.class, "/main/imageshowactivity", "main", null, -1, -2147483648));
    atlas.put("/main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainactivity", "main", null, -1, -2147483648));
    atlas.put("/main/NewUserGiftActivity", RouteMeta.build(RouteType.ACTIVITY, NewUserGiftActivity.class, "/main/newusergiftactivity", "main", null, -1, -2147483648));
    // The group comes from the path prefix, not from the class's package. That is why the splash
    // screens are reachable under main.
    atlas.put("/main/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/main/splashactivity", "main", null, -1, -2147483648));
    atlas.put("/main/SplashPermissionActivity", RouteMeta.build(RouteType.ACTIVITY, SplashPermissionActivity.class, "/main/splashpermissionactivity", "main", null, -1, -2147483648));
    // The key names a test player while the destination is PlayerActivity. Callers must use this
    // key, not the class name, to reach it.
    atlas.put("/main/TestPlayerActivity", RouteMeta.build(RouteType.ACTIVITY, PlayerActivity.class, "/main/testplayeractivity", "main", null, -1, -2147483648));
    atlas.put("/main/TranslucentActivity", RouteMeta.build(RouteType.ACTIVITY, TranslucentActivity.class, "/main/translucentactivity", "main", null, -1, -2147483648));
    atlas.put("/main/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/main/webactivity", "main", null, -1, -2147483648));
  }
}
