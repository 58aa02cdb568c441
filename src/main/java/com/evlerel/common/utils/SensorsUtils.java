/*
 * Forwards an event name to the Sensors Data analytics singleton for tracking.
 */
package com.evlerel.common.utils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

public class SensorsUtils {


    public static void track(String eventName){
        SensorsDataAPI.sharedInstance().track(eventName);
    }

}
