/*
 * Copies the "newsid" string extra from the launching intent into NewsActivity.newsid when ARouter
 * injection runs.
 */
package com.zs.duofu.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsActivity substitute = (NewsActivity)target;
    // With no extras, or no "newsid" key, the field keeps its current value, which is null unless
    // it was set before.
    substitute.newsid = substitute.getIntent().getExtras() == null ? substitute.newsid : substitute.getIntent().getExtras().getString("newsid", substitute.newsid);
  }
}
