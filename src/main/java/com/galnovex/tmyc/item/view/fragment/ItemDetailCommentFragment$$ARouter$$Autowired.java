/*
 * Fills ItemDetailCommentFragment's itemId and storeId from its argument bundle, using the same
 * keys that newInstance writes.
 */
package com.galnovex.tmyc.item.view.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ItemDetailCommentFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ItemDetailCommentFragment substitute = (ItemDetailCommentFragment)target;
    substitute.itemId = substitute.getArguments().getInt("key_item_id");
    // getLong yields 0 when newInstance stored no store id, and initViews turns that 0 back into
    // null.
    substitute.storeId = substitute.getArguments().getLong("KEY_STORE_ID");
  }
}
