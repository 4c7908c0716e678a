/*
 * Copies the int extra "position" from the launching intent into OrderActivity.position during
 * ARouter injection.
 */
package com.zs.duofu.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderActivity substitute = (OrderActivity)target;
    // Without the extra the field keeps its value, 0 by default, which opens the first tab.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
