/*
 * Shows a product's reviews screen with a rating summary, sort and size filters, and a paged
 * comment list. initView reads the goods id, URL, count, rating and tracking extras, logs a screen
 * view and binds the header. It also builds the sort popup once. Every time refresh receives a
 * CommentsPageBean, it redraws the star and bar summary, rebuilds the size popup and re-attaches
 * the filter toggles. Sort and size choices are written into the shared CommetsProductV4 instance,
 * which then reloads from the first page. The two Boolean flags mirror whether each popup is open
 * so that a tap can toggle it.
 */
package com.prirevik.fd.module.comment.v4;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.FdBaseActivity;
import com.prirevik.fd.bean.AppCommon;
import com.prirevik.fd.bean.CommonClick;
import com.prirevik.fd.bean.Screen;
import com.prirevik.fd.bean.model.CommentsPageBean;
import com.prirevik.fd.bean.model.SizeList;
import com.prirevik.fd.extensions.ViewExtensionsKt;
import com.prirevik.fd.manager.LanguageManager;
import com.prirevik.fd.module.comment.widget.CommentReviewsSizeTopWindow;
import com.prirevik.fd.module.comment.widget.CommentReviewsSortTopWindow;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;
import com.prirevik.fd.quickrecycler.quickadapter.QucikAdapterWrapper;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.TrackerUtils;
import com.prirevik.fd.widget.FDCommentLine;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.ITopFilterPopupDismiss;
import com.prirevik.fd.widget.SimpleRatingBar;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class CommentsAtyV4 extends FdBaseActivity {
    private static final String TAG = "CommentsAty4::";

    private View mTitleContainer;
    private ImageView mIvGo2Back;
    private ImageView imageSort;
    private ImageView imageSize;
    private TextView textViewBarNum;
    private FDFontTextView mTvTitle;
    private ConstraintLayout mCartBagLayout;
    private FDFontTextView mTvCartCount;
    private LinearLayout layoutFilter;
    private LinearLayout layoutSort;
    private LinearLayout layoutSize;
    private FDCommentLine fclComfort ;
    private FDCommentLine fclQuality ;
    private FDCommentLine fclRating ;

    /**
     * Created lazily by getDataSource, and reused by the filter callbacks and the row callback.
     */
    private CommetsProductV4 mCommentsProductV4;

    private String mVirtual_goods_id = "";
    private String mDefaultUrl;
    private String uri;
    private String screenReferrer;

    private String commentCount;
    private float commentRating;
    private float commentRatingSize;
    private boolean isShore;

    /**
     * Kept in sync by the popup's show and dismiss callbacks, so a tap on the header decides
     * between opening and closing.
     */
    private Boolean showSortWindow;
    private Boolean showSizeWindow ;
    private  String chooseSort;
    /**
     * Sizes currently chosen in the size popup. When the size popup is rebuilt, these are used to
     * re-mark the matching entries as selected.
     */
    private List<String> chosenList;

    public static final String TAG_COMMENT_URI = "comment_uri";
    public static final String TAG_COMMENT_SCREENREFERRER = "comment_screenReferrer";
    public static final String TAG_COMMENT_COUNT = "comment_count";
    public static final String TAG_COMMENT_RATING = "comment_rating";
    public static final String TAG_COMMENT_RATING_SIZE = "comment_rating_size";
    public static final String TAG_COMMENT_SHORE = "comment_shore";


    private CommentReviewsSortTopWindow popupWindowSort = null;
    private CommentReviewsSizeTopWindow popupWindowSize = null;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_comments_layout_v4;
    }

    /**
     * Sets the filter defaults before any view exists: both popups closed, sort showing the "all"
     * label, and no sizes chosen.
     */
    public CommentsAtyV4(){
        super();
        showSortWindow = false;
        showSizeWindow = false ;
        chooseSort = CommonUtil.getText(R.string.app_all);
        chosenList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = this.getIntent();
        String virtual_goods_id = intent.getStringExtra("virtual_goods_id");
        String defaultUrl = intent.getStringExtra("virtual_goods_id_default_url");
        commentCount = getIntent().getStringExtra(CommentsAtyV4.TAG_COMMENT_COUNT);
        // Fallback values when the extras are absent: rating 3, rating size 0.5 and isShore false.
        commentRating = getIntent().getFloatExtra(CommentsAtyV4.TAG_COMMENT_RATING, 3F);
        commentRatingSize = getIntent().getFloatExtra(CommentsAtyV4.TAG_COMMENT_RATING_SIZE, 0.5F);
        isShore = getIntent().getBooleanExtra(CommentsAtyV4.TAG_COMMENT_SHORE, false);
        uri = getIntent().getStringExtra(CommentsAtyV4.TAG_COMMENT_URI);
        screenReferrer = getIntent().getStringExtra(CommentsAtyV4.TAG_COMMENT_SCREENREFERRER);
        mVirtual_goods_id = virtual_goods_id;
        mDefaultUrl = defaultUrl;
        // This runs after the extras are read, so screenReferrer and uri() carry the intent's
        // values.
        TrackerUtils.INSTANCE.screen(new AppCommon("reviews",screenReferrer,uri()) , new Screen(uri() , uri()));

        L.v(TAG + "CommentsAty initView Start goodid:" + mVirtual_goods_id + "  url:" + mDefaultUrl);


        mTitleContainer = findViewById(R.id.title_bar_layout);
        mIvGo2Back = findViewById(R.id.go_back_iv);
        mTvTitle = findViewById(R.id.tv_title_bar_title);
        mCartBagLayout = findViewById(R.id.cart_bag_layout);
        mTvCartCount = findViewById(R.id.cart_count_tv);

        fclComfort = findViewById(R.id.fcl_comfort);
        fclQuality = findViewById(R.id.fcl_quality);
        fclRating = findViewById(R.id.fcl_rating);

        layoutSort = findViewById(R.id.comment_sort_layout);
        layoutSize = findViewById(R.id.comment_size_layout);
        layoutFilter = findViewById(R.id.layout_filter);
        textViewBarNum = findViewById(R.id.rating_bar_num);
        imageSort = findViewById(R.id.image_sort);
        imageSize = findViewById(R.id.image_size);
        mIvGo2Back.setOnClickListener(this);
        mIvGo2Back.setImageResource(R.drawable.filter_close);
        mCartBagLayout.setOnClickListener(this);

        mTvTitle.setText(getStr(R.string.app_product_detail_reviews) + "(" + commentCount + ")");
        mTvTitle.setTextFont(getStr(R.string.text_font_gothicb));
        ViewExtensionsKt.refreshCartCount(mTvCartCount);
        // INVISIBLE hides the cart but still keeps its space in the title bar layout.
        mCartBagLayout.setVisibility(View.INVISIBLE);

        ImmersionBar.with(this).titleBar(mTitleContainer).statusBarDarkFont(true , 0.3f).init();

        // Pull-to-refresh is turned off. Reloads happen only through the filter callbacks calling
        // pullRefresh.
        ptrClassicFrameLayout.setEnableRefresh(false);
        ptrClassicFrameLayout.setHeaderMaxDragRate(1f);
        initSortedPopupWindow();
    }

    @Override
    public QucikAdapterWrapper.Callback getNormalViewCallback(int viewtype) {
        // Passes mCommentsProductV4 as it stands at call time, so rows get the same instance that
        // getDataSource created if it already ran.
        return new CommentsBodyCallbackV4(this, mDefaultUrl, commentRating, commentRatingSize, isShore, uri, screenReferrer, mCommentsProductV4 , mVirtual_goods_id);
    }

    private void initSortedPopupWindow(){

        popupWindowSort = new CommentReviewsSortTopWindow(
                this,
                layoutSort,
                new ITopFilterPopupDismiss() {
                    @Override
                    public void popupWindowDismiss() {
                        showSortWindow = false;
                    }
                    @Override
                    public void popuWindowShow() {
                        showSortWindow = true;
                    }
                },
                chooseSort,
                (sortType , string) ->{
                        // Choosing a sort resets every size choice, both in the data source and
                        // locally, then reloads from the first page with the new filter.
                        chooseSort = string;
                        mCommentsProductV4.setSizeList(new ArrayList<>());
                        chosenList = new ArrayList<>();
                        mCommentsProductV4.setCommentFilter(sortType);
                        mCommentsProductV4.pullRefresh();


                }
        );
    }

    private void initSizePopupWindow(CommentsPageBean commentsPageBean){

        List<SizeList> sizeList = commentsPageBean.getSizeList();
        // Restores selection after a reload. For example, if chosenList is ["M"], the entry whose
        // size equals "M" in the new list is marked selected before the popup is built.
        for(int i = 0 ; i < chosenList.size() ; i ++){
            for (int j = 0; j < sizeList.size(); j++) {
                if(chosenList.get(i).equals(sizeList.get(j).getSize())){
                    sizeList.get(j).setSelected(true);
                }
            }
        }

        popupWindowSize = new CommentReviewsSizeTopWindow(
                this,
                layoutSize,
                new ITopFilterPopupDismiss() {
                    @Override
                    public void popupWindowDismiss() {
                        showSizeWindow = false;
                    }
                    @Override
                    public void popuWindowShow() {
                        showSizeWindow = true;
                    }
                },
                chosenList -> {
                    // The lambda parameter shadows the field. The old field list is cleared, the
                    // data source gets the new choices, then the field is pointed at the new list
                    // and the data is reloaded.
                    this.chosenList.clear();
                    mCommentsProductV4.setSizeList(chosenList);
                    this.chosenList = chosenList;
                    mCommentsProductV4.pullRefresh();
                },
                sizeList
        );
    }

    @Override
    public void refresh(Object o){

        if(o instanceof CommentsPageBean){
            CommentsPageBean commentsPageBean = (CommentsPageBean)o;
            initCommentStar(commentsPageBean);

            // The size filter only appears when there are at least two sizes to choose between.
            // The popup is still rebuilt either way.
            if(commentsPageBean.getSizeList().size() > 1){
                layoutSize.setVisibility(View.VISIBLE);
            }else{
                layoutSize.setVisibility(View.GONE);
            }
            initSizePopupWindow(commentsPageBean);

            // Listeners are re-set on each refresh. Each tap closes the popup if its flag says it
            // is open, and otherwise opens it; the sort popup opens with the current sort label.
            layoutSort.setOnClickListener(view ->{
                if(showSortWindow){
                    popupWindowSort.closeWindow();
                }else{
                    popupWindowSort.showWindow(chooseSort);
                }
            });

            layoutSize.setOnClickListener(view ->{
                if(showSizeWindow){
                    popupWindowSize.closeWindow();
                }else{
                    popupWindowSize.showWindow();
                }
            });

        }
    }

    private void initCommentStar(CommentsPageBean commentsPageBean){
        // Uses the intent's rating, not the page's, rounded half-up to one decimal. For example,
        // 4.25 becomes 4.3, and under French it is shown as "4,3".
        float s = BigDecimal.valueOf(commentRating).setScale(1, RoundingMode.HALF_UP).floatValue();
        ((SimpleRatingBar)findViewById(R.id.comment_rating_bar)).setRating(s);
        textViewBarNum.setText("fr".equals(LanguageManager.get().getSelectedLanguageValue()) ? (s + "").replace(".", ",") : s + "");

        // Each of the three bars falls back to 0.5 when the page has no average for it.
        if(commentsPageBean.getCommentAvgComfort() == null){
            fclComfort.setPercent(0.5F);
        }else{
            fclComfort.setPercent(commentsPageBean.getCommentAvgComfort());
        }
        if(commentsPageBean.getCommentAvgQuality() == null){
            fclQuality.setPercent(0.5F);
        }else{
            fclQuality.setPercent(commentsPageBean.getCommentAvgQuality());
        }
        if(commentsPageBean.getCommentAvgSize() == null){
            fclRating.setPercent(0.5F);
        }else{
            fclRating.setPercent(commentsPageBean.getCommentAvgSize());
        }
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // Uses the same exit as the close button: no enter animation, and this screen slides out
        // to the bottom.
        overridePendingTransition(0, R.anim.anim_push_bottom_out);
    }

    @Override
    protected void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.go_back_iv) {
            // Records a close click against the product screen before leaving.
            TrackerUtils.INSTANCE.commonClick(
                    new AppCommon("product",screenReferrer,uri),
                    new CommonClick(
                            "close", "", null,
                            "reviews", "reviews", "",
                            "button", null, "1"
                    )
            );
            finish();
            overridePendingTransition(0, R.anim.anim_push_bottom_out);
        } else if (id == R.id.cart_bag_layout) {
            ActivityUtil.toCartActivity(this, "");
        }
    }

    @Override
    public void onShadowShow(int showOrHide) {
        super.onShadowShow(showOrHide);
        // Hides the shadow view after the base class has handled it, so it stays hidden here
        // whatever showOrHide asks for.
        if (mShadowView != null)
            mShadowView.setVisibility(View.GONE);
    }


    @Override
    public FdBaseDataSourcePdt getDataSource() {
        // Created once and then reused, so the filter callbacks and the list all work on the same
        // instance and its filter state.
        if(mCommentsProductV4 == null){
            mCommentsProductV4 = new CommetsProductV4(mVirtual_goods_id, mDefaultUrl, uri, screenReferrer);
        }
        return mCommentsProductV4;
    }

    public CommetsProductV4 getmCommentsProductV4() {
        return mCommentsProductV4;
    }

    @Override
    public void onItemClick(View view, Object o, int position) {

    }

    @Override
    public void onFinish() {
        hideloading();
    }

    @Override
    public void onShowNetError() {

    }

    @Override
    public void onShowLoadError() {

    }

    @Override
    public boolean isHasHeader() {
        return false;
    }

    @Override
    protected String uri() {
        // Builds the tracking path. For example, goods id "123" gives "reviews/123", and an empty
        // or null id gives "reviews".
        return "reviews" + (TextUtils.isEmpty(mVirtual_goods_id) ? "" : ("/" + mVirtual_goods_id));
    }

}
