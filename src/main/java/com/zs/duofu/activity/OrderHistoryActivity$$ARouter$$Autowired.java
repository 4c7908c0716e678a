/*
 * Copies the "state" int extra from the launching intent of an OrderHistoryActivity into its state
 * field, and keeps the field's current value when that extra is absent; it runs when the activity
 * calls ARouter's inject.
 */
package com.zs.duofu.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderHistoryActivity substitute = (OrderHistoryActivity)target;
    substitute.state = substitute.getIntent().getIntExtra("state", substitute.state);
  }
}
