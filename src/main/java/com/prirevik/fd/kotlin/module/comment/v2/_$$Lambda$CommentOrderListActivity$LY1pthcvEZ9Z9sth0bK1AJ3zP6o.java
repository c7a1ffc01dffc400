/*
 * Forwards a click to the static handler on CommentOrderListActivity, passing the six values given
 * to the constructor and then the clicked view. The fields keep the same references the
 * constructor received, so every click hands the handler the same item binding, lists and image
 * view that existed when the listener was built.
 */
package com.prirevik.fd.kotlin.module.comment.v2;

import android.view.View;
import android.widget.ImageView;

import com.prirevik.fd.bean.CommentOrderGoodsWrapper;
import com.prirevik.fd.bean.Second;
import com.prirevik.fd.databinding.ItemOrderCommentGoodsBinding;

import java.util.ArrayList;

public final /* synthetic */ class _$$Lambda$CommentOrderListActivity$LY1pthcvEZ9Z9sth0bK1AJ3zP6o implements View.OnClickListener {
  public final /* synthetic */ ItemOrderCommentGoodsBinding f$0;
  public final /* synthetic */ Second f$1;
  public final /* synthetic */ CommentOrderGoodsWrapper f$2;
  public final /* synthetic */ ArrayList f$3;
  public final /* synthetic */ ArrayList f$4;
  public final /* synthetic */ ImageView f$5;

  public /* synthetic */ _$$Lambda$CommentOrderListActivity$LY1pthcvEZ9Z9sth0bK1AJ3zP6o(ItemOrderCommentGoodsBinding itemOrderCommentGoodsBinding, Second second, CommentOrderGoodsWrapper commentOrderGoodsWrapper, ArrayList arrayList, ArrayList arrayList2, ImageView imageView) {
    this.f$0 = itemOrderCommentGoodsBinding;
    this.f$1 = second;
    this.f$2 = commentOrderGoodsWrapper;
    this.f$3 = arrayList;
    this.f$4 = arrayList2;
    this.f$5 = imageView;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // The clicked view goes last, after the held values, which matches the handler's parameter
    // order.
    CommentOrderListActivity._lambda$LY1pthcvEZ9Z9sth0bK1AJ3zP6o(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, view);
  }
}
