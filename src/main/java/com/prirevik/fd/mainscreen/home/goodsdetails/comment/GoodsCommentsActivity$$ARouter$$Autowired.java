/*
 * Copies the launch intent's extras into a GoodsCommentsActivity's @Autowired fields when ARouter
 * injects it.
 */
package com.prirevik.fd.mainscreen.home.goodsdetails.comment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsCommentsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a GoodsCommentsActivity; anything else makes this cast throw.
    GoodsCommentsActivity substitute = (GoodsCommentsActivity)target;
    substitute.virtualGoodsId = substitute.getIntent().getStringExtra("virtual_goods_id");
    substitute.defaultUrl = substitute.getIntent().getStringExtra("virtual_goods_id_default_url");
    substitute.commentTitle = substitute.getIntent().getStringExtra("web_title");
    // If the launch_flag extra is absent, the field keeps its current value; the three string
    // fields become null when their extras are missing.
    substitute.launchFlag = substitute.getIntent().getIntExtra("launch_flag", substitute.launchFlag);
  }
}
