/*
 * Integer codes for store features, grouped by what they choose: which list an API call fetches,
 * what kind a store is, and which kind of application an apply call sends.
 */
package com.evlerel.common.constants;

public class StoreConstants {

  public static class API_TYPE {
    public final static int STORE_LIST = 0;
    public final static int APPLY_LIST = 1;
    public final static int COLLECTION_LIST = 2;
  }

  public static class STORE_TYPE {
    // 无
    public final static int NO = 0;
    //轻量级商店
    public final static int LIGHT_SHOP = 1;
    //安装服务商
    public final static int INSTALL_SERVER = 2;
    //VIP商店
    public final static int VIP_SHOP = 3;
  }

  public static class APPLY_API_TYPE {
    public final static int VIP = 1;
    public final static int COLLECTION = 2;
  }
}
