/*
 * Shows the wishlist as a list backed by a FavProduct data source, whose net presenter the
 * activity reuses for deletions. Rows open goods detail, start the add-to-bag flow, or ask for
 * confirmation before removing an item. Removal goes to local storage when logged out and to the
 * server when logged in, and either way the list is then pulled again. Login and favorites-refresh
 * events also pull the list again, while cart count events and the bag count LiveData update the
 * search bar badge. The FAV_FROM_ACTIVITY intent extra hides row delete icons and the empty-state
 * shop button.
 */
package com.prirevik.fd.module.favorite;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.FdBaseActivity;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.extensions.CartType;
import com.prirevik.fd.extensions.ContextExtensionsKt;
import com.prirevik.fd.manager.BagManager;
import com.prirevik.fd.manager.OutlineFavoritesGoodsManager;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.module.usercenter.common.UserCenterEventUtil;
import com.prirevik.fd.presenter.FdBasePresenter;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;
import com.prirevik.fd.quickrecycler.quickadapter.QucikAdapterWrapper;
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.DialogFactory;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.fd.utils.PictureUtil;
import com.prirevik.fd.viewhelper.errormessage.LoadEmptyViewInterface;
import com.prirevik.fd.widget.FDDialogFragment;

import java.util.Locale;

public class FavAty extends FdBaseActivity {

    /**
     * When true, row delete icons and the empty view's shop button are hidden.
     */
    private Boolean isFromAddItems = false;

    @Override
    public void onShowLoadError() {

    }

    @Override
    public void onShowNetError() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_favorite_layout;
    }

    @Override
    public void initUiSearchBar() {
        mUiSearchBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mUiSearchBar.setTitle(getString(R.string.app_acc_wishlist));
        // The badge follows the bag count LiveData while this activity's lifecycle is active; a
        // null count is shown as 0.
        BagManager.get().loadBagCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer goodsCount) {
                mUiSearchBar.setCartAmount(goodsCount == null ? 0 : goodsCount);
            }
        });
    }

    @Override
    protected void onInit() {
        isFromAddItems = getIntent().getBooleanExtra("FAV_FROM_ACTIVITY",false);
        super.onInit();
        // mFavProduct is assigned only in getDataSource, so this line needs super.onInit to have
        // obtained the data source; otherwise the presenter would be read from a null field.
        mNetPresenter = mFavProduct.getNetPresenter();
    }

    @Override
    public void onItemClick(View view, Object obj, int position) {
        if (obj instanceof Goods) {
            Goods goods = (Goods) obj;

            int virtual_goods_id = goods.getVirtual_goods_id();
            // isOnSale is a string, and only the exact value "1" counts as on sale.
            boolean isOnsale = TextUtils.equals(goods.isOnSale(), "1");
            KActivityUtils.INSTANCE.toGoodsDetailAty(FavAty.this, virtual_goods_id, null,
                    goods.isShoe(),
                    view, null, isOnsale, false, false, String.valueOf(goods.getColorId()));

            AnalyticsAssistUtil.logEvent("products_channel_saved");
        }
    }

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    public void onFinish() {
        dismissProgressDialog();
    }

    @Override
    public boolean isHasHeader() {
        return false;
    }

    @Override
    public QucikAdapterWrapper.Callback getNormalViewCallback(int viewType) {
        return new QucikAdapterWrapper.Callback() {
            @Override
            public int getLayoutId(int positon) {
                return R.layout.recycler_fav_item_layout;
            }

            @Override
            public void convert(QuickAdapter.VH holder, Object data, final int position) {
                final Goods goods = (Goods) data;
                ImageView fav_item_img = holder.getView(R.id.fav_item_img);
                TextView fav_item_goods_name = holder.getView(R.id.fav_item_goods_name);
                TextView fav_item_shop_price = holder.getView(R.id.fav_item_shop_price);
                TextView fav_item_market_price = holder.getView(R.id.fav_item_market_price);
                TextView fav_item_total_goods_count_text = holder.getView(R.id.fav_item_total_goods_count_text);
                ImageView fav_item_del_img = holder.getView(R.id.fav_item_del_img);
                // Set on every bind, so a recycled row always gets the visibility matching the
                // flag.
                if (isFromAddItems)
                    fav_item_del_img.setVisibility(View.GONE);
                else
                    fav_item_del_img.setVisibility(View.VISIBLE);
                ImageView fav_item_add2fav_img = holder.getView(R.id.fav_item_add2fav_img);
                // OR-ing keeps the paint's other flags while adding the strike-through.
                fav_item_market_price.getPaint().setFlags(fav_item_market_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//This added middle line
                // Only the first row shows the total count. Example: a count of 3 fills the plural
                // string with "3", while 1, and also 0, take the "%d " + singular path, giving "1
                // " followed by the singular text.
                if (position == 0) {
                    fav_item_total_goods_count_text.setVisibility(View.VISIBLE);
                    String totalGoodsCount = (mFavProduct.getFavCount() > 1) ? String.format(Locale.US,
                            getString(R.string.app_checkout_summary_items), mFavProduct.getFavCount() + "")
                            : String.format(Locale.US, "%d " + getString(R.string.app_checkout_summary_item), mFavProduct.getFavCount());
                    fav_item_total_goods_count_text.setText(totalGoodsCount);

                } else
                    fav_item_total_goods_count_text.setVisibility(View.GONE);

                PictureUtil.loadImage(FavAty.this, goods.getGoods_thumb(), R.drawable.flash_sale_default, fav_item_img);
                fav_item_goods_name.setText(goods.getName());
                fav_item_shop_price.setText(CommonUtil.getCurrencyValueWithDollar(goods.getShop_price_exchange()));
                fav_item_market_price.setText(CommonUtil.getCurrencyValueWithDollar(goods.getMarket_price_exchange()));

                // Listeners are set again on each bind so they act on the goods now bound to this
                // row.
                fav_item_del_img.setOnClickListener(v -> doDelFav(goods));
                fav_item_add2fav_img.setOnClickListener(v -> doAddFav(v, goods));
            }
        };
    }

    /**
     * Records the save-add-to-cart click and passes the tapped view, the item's virtual goods id,
     * its surprise-gift flag and the cart animation image to showGoodsDetailAdd with CartType.TOP;
     * a null goods does nothing.
     */
    private void doAddFav( View v, Goods goods) {
        if (goods != null) {
            showloading();
            UserCenterEventUtil.recordEvent_save_addtocart_click();
            ImageView cartImg = findViewById(R.id.cartAnimatorImg);
            ContextExtensionsKt.showGoodsDetailAdd(this, v, null,
                    goods.getVirtual_goods_id(), cartImg, CartType.TOP,null,goods.is_surprise_gift(),null);
        }
    }

    private void showFavDelDlg(final Goods goods) {
        DialogFactory dialogFactory = DialogFactory.INSTANCE;
        // The callback deletes only when it receives false, and it returns null in every case
        // because the callback must return a value.
        FDDialogFragment fdFavCartConfirmDialog = dialogFactory.createDialogStyleABCD(this, null,
                getStr(R.string.app_acc_favo_dele_tip), getStr(R.string.app_edit_address_delete),
                getStr(R.string.app_cancel), false,
                Typeface.DEFAULT, Typeface.DEFAULT, null,
                null, false, (b) -> {
                    if (!b) {
                        showProgressDialog();
                        // Logged out, the item is removed from the local store and the list is
                        // rebuilt from it right away; logged in, the server delete runs first and
                        // the list is pulled only on success, while an error just closes the
                        // progress dialog.
                        if (!UserInfoManager.get().isLoginIn()) {
                            OutlineFavoritesGoodsManager.Companion.getInstance().delFavGoods(goods);
                            mFavProduct.pullRefresh();
                        } else {
                            mNetPresenter.delFav(goods.getVirtual_goods_id(), new FdBasePresenter.OnRrefreshListener() {
                                @Override
                                public void onRrefresh(Object object) {
                                    mFavProduct.pullRefresh();
                                }

                                @Override
                                public void onError(int errorCode, String msg) {
                                    dismissProgressDialog();
                                }
                            });
                        }
                    }
                    return null;
                });
        // No dialog fragment is added to an activity that is already closing.
        if (!isFinishing())
            fdFavCartConfirmDialog.show(getSupportFragmentManager(), "");
    }

    private void doDelFav(final Goods goods) {
        showFavDelDlg(goods);

    }

    FavProduct mFavProduct;
    FdNetPresenter mNetPresenter;

    /**
     * Creates a new FavProduct on each call and keeps it in mFavProduct, which the rest of the
     * activity uses; a second call would replace that reference.
     */
    @Override
    public FdBaseDataSourcePdt getDataSource() {
        mFavProduct = new FavProduct();
        return mFavProduct;
    }

    @Override
    protected void onMessageEventReceived(MessageEvent msgEvent) {
        switch (msgEvent.getEventType()) {
            case cartGoodsCountRefresh:
                // A missing or non-numeric payload leaves the badge at 0 after the parse exception
                // is logged.
                int cartAmount = 0;
                try {
                    cartAmount = Integer.parseInt(msgEvent.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                    L.e("onMessageEventReceived",e);
                }
                mUiSearchBar.setCartAmount(cartAmount);
                break;
            // After login, FavProduct.pullRefresh switches from the local store to the server
            // request, so the list reloads from that source.
            case FdLoginIn:
            case FavRefresh:
                mFavProduct.pullRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public LoadEmptyViewInterface getLoadErrorView() {
        return new LoadEmptyViewInterface() {
            @Override
            public int getViewResId() {
                return R.layout.fav_empty_view_layout;
            }

            @Override
            public void initView(View view) {
                Button cart_show_now_btn = view.findViewById(R.id.fav_show_now_btn);
                // Same FAV_FROM_ACTIVITY rule as the row delete icons; the button opens the home
                // screen.
                cart_show_now_btn.setVisibility(isFromAddItems ? View.GONE : View.VISIBLE);
                cart_show_now_btn.setOnClickListener(v -> ActivityUtil.toHomeActivity(FavAty.this));
            }
        };
    }
}
