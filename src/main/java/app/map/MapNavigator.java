/*
 * Lets the user pick an installed map app and sends it a destination. showMapChooser narrows the
 * three supported apps to those whose package is installed. If none are installed it shows a
 * toast; otherwise it opens a bottom dialog listing them. A tap there calls navigateWithMap, which
 * matches the package name and starts an ACTION_VIEW intent with that app's URI carrying the
 * latitude and longitude.
 */
package app.map;

import util.ListUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.R;
import com.evlerel.common.widget.dialog.SimpleDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

public class MapNavigator {

    /*弹窗选择地图*/
    public static void showMapChooser(final Activity activity, final double latitude, final double longitude) {
        final List<MapApp> mapsList = getInstalledMaps(activity);
        // With no supported app installed, only a toast appears and no dialog is built.
        if (CollectionUtils.isEmpty(mapsList)) {
            ToastUtils.showLong("您的手机还未安装地图，请安装任意地图app后导航");
            return;
        }

        LogUtils.e("mapsList = " + JSON.toJSONString(mapsList));

        // The dialog spans the full width and 30% of the screen height at the bottom, and it can
        // be closed with back or an outside tap.
        new SimpleDialog.Builder(activity)
                .setDialogView(R.layout.dialog_map_floating_select)
                .setAnimStyle(R.style.BomAnim)
                .setScreenWidthP(1.0f)
                .setScreenHeightP(0.3f)
                .setGravity(Gravity.BOTTOM)
                .setWindowBackgroundP(0.2f)
                .setCancelable(true)
                .setCancelableOutSide(true)
                .setBuildChildListener((dialog, holder, layoutRes) -> {
                    TextView tvTitle = holder.findViewById(R.id.tv_map_title);
                    TextView tvCancel = holder.findViewById(R.id.tv_map_cancel);
                    tvCancel.setOnClickListener(v -> {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });

                    tvTitle.setText("请选择");

                    RecyclerView recyclerView = holder.findViewById(R.id.rv_map);
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    // The dialog is passed in so that the adapter can close it after a pick.
                    // activity is passed both as the adapter's context and as the context used for
                    // navigation.
                    MapAppAdapter adapter = new MapAppAdapter(
                            activity,
                            R.layout.item_map_navigator,
                            mapsList, activity, latitude, longitude, dialog);
                    recyclerView.setAdapter(adapter);
                })
                .show();
    }

    /*高德地图导航*/
    public static void navigateWithAmap(Context context, double lat, double lon) {
        // The start coordinates are left empty and the destination comes from the doubles via
        // string concatenation, for example lat 39.9 and lon 116.4 give dlat=39.9&dlon=116.4.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置&dlat="
                        + lat + "&dlon=" + lon + "&dname=目的地&dev=0&t=2"));

        context.startActivity(intent);
    }

    /*腾讯地图导航*/
    public static void navigateWithQqMap(Context context, double lat, double lon) {
        // The destination goes into tocoord as "lat,lon", for example tocoord=39.9,116.4.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=目的地&tocoord="
                        + lat + "," + lon + "&policy=0&referer=appName"));

        context.startActivity(intent);
    }

    /**
     * @param context context
     * @param target  package name
     * @return whether the package is installed
     */
    public static boolean isPackageInstalled(Context context, String target) {
        final PackageManager packageManager = context.getPackageManager();
        // Flag 0 asks for no extra package details, since only names are needed. Every call lists
        // all installed packages, so getInstalledMaps runs three full queries. A null result
        // leaves the list empty and returns false.
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        List<String> packages = new ArrayList<>();
        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                packages.add(packageInfoList.get(i).packageName);
            }
        }
        return packages.contains(target);
    }

    /**
     * Builds a new list on every call. These package names must match the strings compared in
     * navigateWithMap, or a listed app would do nothing when tapped.
     */
    public static List<MapApp> getSupportedMaps() {
        return ListUtils.newArrayList(
                new MapApp("百度地图", "com.baidu.BaiduMap"),
                new MapApp("高德地图", "com.autonavi.minimap"),
                new MapApp("腾讯地图", "com.tencent.map")
        );
    }

    /*获取已安装的地图*/
    public static List<MapApp> getInstalledMaps(Context context) {
        List<MapApp> supportedMaps = getSupportedMaps();
        List<MapApp> installedMaps = new ArrayList<>();
        // Keeps the supported order, so the chooser lists installed apps in that same order.
        for (int i = 0; i < supportedMaps.size(); i++) {
            boolean packageIsInstalled = isPackageInstalled(context, supportedMaps.get(i).getPackageName());
            if (packageIsInstalled) {
                installedMaps.add(supportedMaps.get(i));
            }
        }
        return installedMaps;
    }

    /*选择地图导航*/
    public static void navigateWithMap(Context context, MapApp mapApp, double lat, double lon) {

        // A null app returns at once, and a package matching none of the three branches also
        // starts nothing.
        if (null == mapApp) {
            return;
        }

        if ("com.baidu.BaiduMap".equals(mapApp.getPackageName())) {
            navigateWithBaiduMap(context, lat, lon);
        } else if ("com.autonavi.minimap".equals(mapApp.getPackageName())) {
            navigateWithAmap(context, lat, lon);
        } else if ("com.tencent.map".equals(mapApp.getPackageName())) {
            navigateWithQqMap(context, lat, lon);
        }
    }

    /*百度地图导航*/
    public static void navigateWithBaiduMap(Context context, double lat, double lon) {
        // Opens the geocoder page with location set to "lat,lon", for example location=39.9,116.4.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/geocoder?location=" + lat + "," + lon));
        context.startActivity(intent);
    }

}
