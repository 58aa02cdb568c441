/*
 * Keeps the chosen city, its sub-areas and a latitude/longitude record in SPUtils preferences as
 * fastjson strings, with Hangzhou defaults when nothing is stored. The full grouped area tree is
 * read from the asset allgroupedareas.json on first use and cached in preferences.
 * findSubAreasBeansByCity walks that tree to find a city's sub-areas. saveCity stores the city and
 * then derives and stores its areas, and getAreas falls back to the same derivation when no areas
 * are stored.
 */
package com.evlerel.common.utils;

import text.StringUtils;

import annotation.CollectsViewTypes;

import android.content.Context;
import android.content.res.AssetManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.evlerel.common.data.Area;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class LocationUtil {

    /**
     * Returns the stored areas; when they are null or empty, derives them from the current city's
     * id, which is 90001999 if no city was saved. Integer.parseInt throws NumberFormatException if
     * cityId is not a decimal integer.
     */
    public static List<Area> getAreas(Context context){
        List<Area> areas = getAreasByDB();
        if(CollectionUtils.isEmpty(areas)){
            City city = getCity();
            areas = LocationUtil.findSubAreasBeansByCity(context,Integer.parseInt(city.cityId));
        }
        return areas;
    }

    /**
     * Parses the saved city from preferences, or returns a new City with the Hangzhou field
     * defaults when the key is empty.
     */
    @CollectsViewTypes
    public static City getCity(){
        City city = new City();
        String cityStr = SPUtils.getInstance().getString("KEY_LOCATION_CITY");
        if(StringUtils.isNotEmpty(cityStr)){
            city = JSON.parseObject(cityStr,City.class);
        }
        return city;
    }

    /**
     * The field defaults make a new City resolve to Hangzhou, and fields missing from parsed JSON
     * keep them. cityId must be a decimal integer string because callers pass it to
     * Integer.parseInt.
     */
    public static class City {

        /**
         * cityCode : 330100
         * city : 杭州市
         * cityId : 90001999
         */

        public String city = "杭州市";
        public String cityCode = "330100";
        public String cityId = "90001999";

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }
    }

    public static void saveAllGroupedAreas(List<Area> allGroupedAreas) {
        SPUtils.getInstance().put("KEY_LOCATION_ALLGROUP_AREAS", JSON.toJSONString(allGroupedAreas));
    }

    /**
     * Order matters: the city is written first, then its areas are looked up and written. The
     * areas key is written even when the lookup finds no match and returns null.
     */
    public static void saveCity(Context context,City city){
        SPUtils.getInstance().put("KEY_LOCATION_CITY", JSON.toJSONString(city));
        List<Area> areas = LocationUtil.findSubAreasBeansByCity(context,Integer.parseInt(city.cityId));
        saveAreas(areas);
    }

    public static void saveAreas(List<Area> areas){
        SPUtils.getInstance().put("KEY_LOCATION_AREAS", JSON.toJSONString(areas));
    }

    /**
     * Reads the areas written by saveAreas and returns null, not an empty list, when nothing is
     * stored.
     */
    public static List<Area> getAreasByDB() {

        String areasStr = SPUtils.getInstance().getString("KEY_LOCATION_AREAS");
        if (StringUtils.isNotEmpty(areasStr)) {
            List<Area> allGroupedAreas = JSON.parseArray(areasStr, Area.class);
            return allGroupedAreas;
        }
        return null;
    }

    /**
     * Preferences act as a cache of the asset file. The first call reads allgroupedareas.json,
     * stores the raw text and parses it; later calls parse the stored text. If the asset cannot be
     * read, getJson returns an empty string, so the stored value stays empty and the next call
     * reads the asset again. The println calls print wall-clock timestamps for timing the load.
     */
    public static List<Area> getAllGroupedAreas(Context context) {
        System.out.println("getAllGroupedAreas====begin====" + System.currentTimeMillis());
        String allGroupedAreasStr = SPUtils.getInstance().getString("KEY_LOCATION_ALLGROUP_AREAS");
        if(StringUtils.isEmpty(allGroupedAreasStr)){
            allGroupedAreasStr = getJson(context, "allgroupedareas.json");
            SPUtils.getInstance().put("KEY_LOCATION_ALLGROUP_AREAS", allGroupedAreasStr);
            System.out.println("getAllGroupedAreas====middle====" + System.currentTimeMillis());
            List<Area> allGroupedAreas = JSON.parseArray(allGroupedAreasStr, Area.class);

            return allGroupedAreas;
        }else{
            System.out.println("getAllGroupedAreas====end====" + System.currentTimeMillis());
            List<Area> allGroupedAreas = JSON.parseArray(allGroupedAreasStr, Area.class);
            return allGroupedAreas;
        }
    }

    /**
     * Searches only the second level of the tree. Top-level entries are groups, their sub-areas
     * are matched by areaId against cityId, and the matching entry's own sub-areas are returned.
     * For cityId 90001999 it returns the children of the second-level area with that id, or null
     * if no area has it.
     */
    public static List<Area> findSubAreasBeansByCity(Context context, int cityId) {
        List<Area> allGroupedAreas = getAllGroupedAreas(context);
        if (allGroupedAreas != null && !allGroupedAreas.isEmpty()) {
            for (int i = 0; i < allGroupedAreas.size(); i++) {
                List<Area> subAreas = allGroupedAreas.get(i).getSubAreas();
                for (int j = 0; j < subAreas.size(); j++) {
                    List<Area> areasSubArea = subAreas.get(j).getSubAreas();
                    if (cityId == subAreas.get(j).getAreaId()) {
                        return areasSubArea;
                    }
                }
            }
        }
        System.out.println("findSub====end====" + System.currentTimeMillis());
        return null;
    }

    /**
     * 获取json字符串
     */
    public static String getJson(Context context, String fileName) {
        // Lines are joined without separators, so line breaks in the asset are dropped. An
        // IOException is printed and whatever was read so far is returned, which is an empty
        // string if the file could not be opened.
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    // 经纬度信息信息
    public static class LocationInfo {

        /**
         * The defaults give a Hangzhou location. setLatitude and setLongitude return this so they
         * can be chained; the other setters return nothing.
         */
        public double latitude = 30.16;
        public double longitude = 120.12;
        public String city = "杭州市";
        public String cityCode = "330100";
        public String cityId = "90001999";

        public double getLatitude() {
            return latitude;
        }

        public LocationInfo setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public double getLongitude() {
            return longitude;
        }

        public LocationInfo setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }
    }

    /**
     * A null argument stores an empty string, which makes getLocationInfo return defaults and
     * getLocationInfoByDB return null.
     */
    public static void saveLocationInfo(LocationInfo locationInfo) {
        if(locationInfo == null){
            SPUtils.getInstance().put("KEY_LOCATION_INFO", "");
        }else{
            SPUtils.getInstance().put("KEY_LOCATION_INFO", JSON.toJSONString(locationInfo));
        }
    }

    /**
     * @return 所在城市 cityCode 等 信息
     */
    public static LocationInfo getLocationInfo() {
        // An empty key yields a new LocationInfo with the default fields, so this method does not
        // return null for a missing record.
        String locationInfoStr = SPUtils.getInstance().getString("KEY_LOCATION_INFO");
        if(StringUtils.isEmpty(locationInfoStr)){
            return new LocationInfo();
        } else {
            return JSON.parseObject(locationInfoStr, LocationInfo.class);
        }

    }

    /**
     * Same read as getLocationInfo, but it returns null when nothing is stored, so callers can
     * tell a saved location from the defaults.
     */
    public static LocationInfo getLocationInfoByDB() {
        String locationInfoStr = SPUtils.getInstance().getString("KEY_LOCATION_INFO");
        if (StringUtils.isEmpty(locationInfoStr)) {
            return null;
        } else {
            return JSON.parseObject(locationInfoStr, LocationInfo.class);
        }
    }
}
