/*
 * Sets MyCarHomeActivity.showCarListBtn from the launch intent's "JUMP_KEY_SHOW_CARLIST_BTN"
 * boolean extra. When the extra is missing it keeps the field's current value, which is true
 * unless changed. A SerializationService is also looked up, though only this boolean is read.
 */
package com.galnovex.tmyc.mycar.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCarHomeActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyCarHomeActivity substitute = (MyCarHomeActivity)target;
    substitute.showCarListBtn = substitute.getIntent().getBooleanExtra("JUMP_KEY_SHOW_CARLIST_BTN", substitute.showCarListBtn);
  }
}
