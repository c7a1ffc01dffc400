/*
 * Shows the reviews list for one product. initView reads the goods id and a default URL from the
 * launching intent, then wires the title bar's back and cart actions. The overridden getters hand
 * those two values to the list framework as a data source and a row-binding callback. onFinish
 * hides the loading indicator, and the error hooks leave the screen as it is.
 */
package com.prirevik.fd.module.comment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.FdBaseActivity;
import com.prirevik.fd.extensions.ViewExtensionsKt;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;
import com.prirevik.fd.quickrecycler.quickadapter.QucikAdapterWrapper;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.widget.FDFontTextView;

public class CommentsAty extends FdBaseActivity {
	private static final String TAG = "CommentsAty::";

	private  View mTitleContainer;
	private  ImageView mIvGo2Back;
	private  FDFontTextView mTvTitle;
	private  ConstraintLayout mCartBagLayout ;
	private  FDFontTextView mTvCartCount  ;

	/**
	 * initView replaces this empty default with the intent extra. getStringExtra returns null when
	 * the extra is missing, so later readers must allow for null.
	 */
	private String mVirtual_goods_id = "";
	private String mDefaultUrl ;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_comments_layout;
	}



	@Override
	protected void initView() {
		super.initView();


		Intent intent = this.getIntent();
		String virtual_goods_id = intent.getStringExtra("virtual_goods_id");
		String defaultUrl = intent.getStringExtra("virtual_goods_id_default_url");
		mVirtual_goods_id  = virtual_goods_id ;
		mDefaultUrl  = defaultUrl ;

		L.v(TAG +"CommentsAty initView Start goodid:"+mVirtual_goods_id  +"  url:"+mDefaultUrl);


		// The back icon, title, cart layout and count are looked up inside the title_bar
		// container, so they must all live in that sub-layout.
		mTitleContainer =  findViewById(R.id.title_bar);
		mIvGo2Back = mTitleContainer.findViewById(R.id.go_back_iv);
		mTvTitle  = mTitleContainer.findViewById(R.id.tv_title_bar_title);
		mCartBagLayout =mTitleContainer.findViewById(R.id.cart_bag_layout) ;
		mTvCartCount   =mTitleContainer.findViewById(R.id.cart_count_tv) ;


		// Both listeners point at this activity, and the clicks are routed by view id in
		// onViewClick.
		mIvGo2Back.setOnClickListener(this);
		mCartBagLayout.setOnClickListener(this);

		mTvTitle.setText(getStr(R.string.app_product_detail_reviews));
		mTvTitle.setTextFont(getStr(R.string.text_font_gothicb));
		ViewExtensionsKt.refreshCartCount(mTvCartCount);
	}

	@Override
	public QucikAdapterWrapper.Callback getNormalViewCallback(int viewtype) {
		// Builds a new callback on every call, carrying the URL and goods id captured in initView.
		return new CommentsBodyCallback(this,mDefaultUrl, mVirtual_goods_id);
	}

	@Override
	protected void onViewClick(View v) {
		int id = v.getId();
		if (id == R.id.go_back_iv) {
			finish();
		} else if (id == R.id.cart_bag_layout) {
			ActivityUtil.toCartActivity(this, "");
		}
	}

	@Override
	public FdBaseDataSourcePdt getDataSource() {
		// Builds a new CommetsProduct on every call. Its pullRefresh does nothing while the goods
		// id is null or empty.
		return new CommetsProduct(mVirtual_goods_id ,mDefaultUrl) ;
	}

	@Override
	public boolean isHasHeader() {
		return false;
	}

	@Override
	public void onItemClick(View view, Object o, int position) {

	}

	@Override
	public void onFinish() {
		// Hides the loading indicator when the list reports it has finished. The net and load
		// error hooks below do nothing.
		hideloading() ;
	}

	@Override
	public void onShowNetError() {

	}

	@Override
	public void onShowLoadError() {

	}

}
