/*
 * Fills the interceptor table with three interceptor classes keyed by priority number.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.evlerel.common.route.interceptor.DefCarInterceptorImpl;
import com.evlerel.common.route.interceptor.InitInterceptorImpl;
import com.evlerel.common.route.interceptor.LoginInterceptorImpl;

import java.util.Map;

public class ARouter$$Interceptors$$common implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // Keys act as priorities, and ARouter runs interceptors from the lowest number upward, so this
    // one runs before those at 5 and 6. Each priority must be unique for all three to be kept.
    interceptors.put(0, InitInterceptorImpl.class);
    interceptors.put(5, DefCarInterceptorImpl.class);
    interceptors.put(6, LoginInterceptorImpl.class);
  }
}
