/*
 * Holds shared constants: a log tag, request codes 10000 to 10002, string tab keys, message codes
 * 1000 to 1006 and a bus tag string. All of them are compile-time constants with no logic
 * attached, so they are inlined into the code that uses them.
 */
package app.constants;

public class AppConstants {
     public final static String logTag = "LOG_TAG";

     public static class RequestCode{
          public final static int first = 10000;
          public final static int second = 10001;
          public final static int third = 10002;
     }



     public static class TabKey{
          public final static String models = "MODELS";
          public final static String car = "CAR";

          public final static String icon = "ICON";
          public final static String study = "STUDY";
          public final static String guide = "GUIDE";
     }

     public static class MessageCode{
          public final static int code1000 = 1000;
          public final static int code1001 = 1001;
          public final static int code1002 = 1002;
          public final static int code1003 = 1003;
          public final static int code1004 = 1004;
          public final static int code1005 = 1005;
          public final static int code1006 = 1006;

     }

     public final static String busTagEditRoadTime = "BUS_TAG_EDIT_ROAD_TIME";
}
