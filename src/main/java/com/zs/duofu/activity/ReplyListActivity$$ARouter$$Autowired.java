/*
 * Reads the "newsid" and "commentId" string extras from a ReplyListActivity's intent into its
 * fields. Each field keeps its current value when the intent has no extras bundle or lacks that
 * key. It runs when the activity calls ARouter's inject.
 */
package com.zs.duofu.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReplyListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReplyListActivity substitute = (ReplyListActivity)target;
    // getExtras() is checked first because an intent without extras has no bundle to read; the
    // getString default then covers a missing key.
    substitute.newsid = substitute.getIntent().getExtras() == null ? substitute.newsid : substitute.getIntent().getExtras().getString("newsid", substitute.newsid);
    substitute.commentId = substitute.getIntent().getExtras() == null ? substitute.commentId : substitute.getIntent().getExtras().getString("commentId", substitute.commentId);
  }
}
