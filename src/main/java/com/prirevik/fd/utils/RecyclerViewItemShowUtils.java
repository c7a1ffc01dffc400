/*
 * Reports one impression per goods item once its list item view is shown far enough on screen.
 * Callers register each bound item view through addTrackGoodsViewImpression, which tags the view
 * with its Goods and stores a bean in impressionViews keyed by the virtual goods id.
 * getVisibleViewsAndImpression, track and checkItemShow then measure views, and for a tagged Goods
 * not yet flagged they send one event through TrackerUtils via trackGoodsImpression. After a goods
 * is reported it is flagged, and its registry entry is replaced by the shared defaultImpressView
 * placeholder, so later passes skip it and registration does not add it again.
 */
package com.prirevik.fd.utils;

import android.content.res.Resources;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.AppCommon;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.bean.GoodsImpressionItem;
import com.prirevik.fd.bean.GoodsImpressionItemProduct;

import java.util.Collections;

public class RecyclerViewItemShowUtils {
    private static final String TAG = "RecyclerViewItemShowUtils";

    /**
     * Registry keyed by virtual goods id. A bean means the goods is awaiting its impression,
     * defaultImpressView means it was already reported, and a null value leaves the id free for a
     * new registration.
     */
    private SparseArray<ImpressionViewBean> impressionViews;

    /**
     * Shared placeholder compared by identity; track, clearOther and checkItemShow skip any entry
     * that is this very instance.
     */
    private ImpressionViewBean defaultImpressView = new ImpressionViewBean();

    /**
     * A negative value means unset, so getExtraHeight falls back to the screen height; 0 and above
     * is returned as set.
     */
    private int extraHeight = -1;

    public RecyclerViewItemShowUtils() {
        impressionViews = new SparseArray<>();
    }

    /**
     * Delegates to the overload below with an empty listUri, so refLocation is built from
     * pageCode, listType or the view's type uri.
     */
    public void getVisibleViewsAndImpression(String screenReferrer, String uri, String pageCode, String listType, RecyclerView recyclerView, float showPercent) {
        getVisibleViewsAndImpression(screenReferrer, uri, pageCode, listType, "", recyclerView, showPercent);
    }
    public void getVisibleViewsAndImpression(String screenReferrer, String uri, String pageCode, String listType, String listUri, RecyclerView recyclerView, float showPercent) {
        // getGlobalVisibleRect returns false when no part of the list is on screen, so a list that
        // is hidden or scrolled away reports nothing.
        if (recyclerView != null && recyclerView.getVisibility() == View.VISIBLE && recyclerView.isShown() && recyclerView.getGlobalVisibleRect(new Rect())) {
            try {
                // Defaults to the range 0..0, so with a layout manager of any other type only
                // position 0 is checked.
                int[] viewPositions = new int[] {0, 0};
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                // Each branch yields {first, last} visible adapter positions; a linear manager
                // returns RecyclerView.NO_POSITION (-1) for both when nothing is visible.
                if (manager instanceof LinearLayoutManager) {
                    viewPositions = findRangeLinear((LinearLayoutManager) manager);
                } else if (manager instanceof GridLayoutManager){
                    viewPositions = findRangeGrid((GridLayoutManager) manager);
                } else if (manager instanceof StaggeredGridLayoutManager) {
                    viewPositions = findRangeStaggeredGrid((StaggeredGridLayoutManager) manager);
                }
                if (viewPositions == null || viewPositions.length < 2) {
                    return;
                }
                // The range is inclusive; 3..6 checks four positions. findViewByPosition returns
                // null for a position with no attached view (such as -1), and recordViewAllShow
                // ignores null views.
                for (int i = viewPositions[0]; i <= viewPositions[1]; i++) {
                    recordViewAllShow(screenReferrer, uri, pageCode, listType, listUri, manager.findViewByPosition(i), i, showPercent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reports the view's goods when its top edge is on screen, its full width is visible and at
     * least showPercent of its height shows.
     */
    public void recordViewAllShow(String screenReferrer, String uri, String pageCode, String listType, String listUri, View view, int position, float showPercent) {
        if (view == null) {
            return;
        }
        int height = view.getHeight();
        Rect rect = new Rect();
        view.getLocalVisibleRect(rect);
        // Left and right both 0 means no visible width, so nothing is reported.
        if (rect.left == rect.right && rect.left == 0) {
            return;
        }
        // rect.top must be 0, so a view cut off at its top never counts. With height 400 and
        // showPercent 0.5, a visible bottom of 200 passes, while 199 waits for a later pass.
        if (rect.top == 0 && rect.bottom >= height * showPercent && rect.left == 0 && rect.right == view.getWidth()) {
            Object goods = view.getTag(R.id.tag_impression_goods);
            // The isImpressionTracker flag on the Goods makes the report happen once per Goods
            // object, however often the view is checked again.
            if (goods instanceof Goods && !((Goods) goods).isImpressionTracker()) {
                trackGoodsImpression((Goods) goods, pageCode, screenReferrer, uri, listType, listUri, view.getTag(R.id.tag_impression_goods_type_uri));
                ((Goods) goods).setImpressionTracker(true);
                // Also stored as the view's plain tag, apart from the keyed tag read above.
                view.setTag(goods);
                // Swaps the registry entry for the placeholder, so track and checkItemShow skip
                // this goods from now on.
                removeImpressionView((Goods) goods);
            }
        }
    }

    /**
     * refLocation starts as pageCode/listType, or listType alone when pageCode is empty. It is
     * replaced by goodsTypeUri when that is given, and by listUri when that is non-empty, so
     * listUri wins. Example: pageCode home, listType new, goodsTypeUri cat/dress and an empty
     * listUri give refLocation cat/dress and category dress.
     */
    public void trackGoodsImpression(Goods goods, String pageCode, String screenReferrer, String uri, String listType, String listUri, Object goodsTypeUri) {
        String refLocation = pageCode + "/" + listType;
        if (TextUtils.isEmpty(pageCode)) {
            refLocation = listType;
        }
        String category = listType;
        if (goodsTypeUri != null) {
            refLocation = goodsTypeUri.toString();
            // A goodsTypeUri that is not a String fails the cast here; the exception is printed,
            // category stays listType and refLocation keeps the toString value.
            try {
                // the category is the last path segment of the goods type uri
                category = ((String) goodsTypeUri).substring(refLocation.lastIndexOf("/") + 1, refLocation.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(listUri)) {
            refLocation = listUri;
        }

        // Page and absolute positions come from the goods' analysis data and are sent as strings;
        // getAnalysisExt must return non-null here.
        GoodsImpressionItemProduct itemProducts = new GoodsImpressionItemProduct(
                "" + goods.getVirtual_goods_id(), UrlUtil.refactorUrl(goods.getGoods_thumb()), "" + goods.getAnalysisExt().getPage_position(), "" + goods.getAnalysisExt().getAbsolute_position(),
                0, 0, goods.getPicture_group(), goods.getPicture_batch());
        GoodsImpressionItem item = new GoodsImpressionItem(refLocation, category,
                goods.getAnalysisExt().getPage_no(), goods.getAnalysisExt().getPage_size(),
                Collections.singletonList(itemProducts));
        // Sends one item holding one product, with page code, referrer and uri as the common data.
        TrackerUtils.INSTANCE.goodsImpression(new AppCommon(pageCode, screenReferrer, uri), Collections.singletonList(item));
    }

    private int[] findRangeLinear(LinearLayoutManager layoutManager) {
        return new int[]{layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition()};
    }

    private int[] findRangeGrid(GridLayoutManager layoutManager) {
        return new int[]{layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition()};
    }

    /**
     * A staggered grid reports one first and one last visible position per span, and these are
     * merged into a single range.
     */
    private int[] findRangeStaggeredGrid(StaggeredGridLayoutManager layoutManager) {
        int[] firstPositions = new int[layoutManager.getSpanCount()];
        int[] lastPositions = new int[layoutManager.getSpanCount()];
        layoutManager.findFirstVisibleItemPositions(firstPositions);
        layoutManager.findLastVisibleItemPositions(lastPositions);
        return findRange(firstPositions, lastPositions);
    }

    /**
     * Takes the smallest first and the largest last. For firsts {4, 2} and lasts {9, 11} the
     * result is {2, 11}. Both arrays need at least one element.
     */
    private int[] findRange(int[] first, int[] last) {
        int firstLimit = first[0];
        int lastLimit = last[0];
        for (int i = 1; i < first.length; i++) {
            if (firstLimit > first[i]) {
                firstLimit = first[i];
            }
        }

        for (int i = 1; i < last.length; i++) {
            if (lastLimit < last[i]) {
                lastLimit = last[i];
            }
        }
        return new int[] {firstLimit, lastLimit};
    }

    /**
     * Ignored when the id already has any entry, the placeholder included, so a reported goods is
     * not registered again and a second bean for the same id leaves the first in place. Tagging
     * the view here is what lets the checks find its Goods; the bean's view must be non-null.
     */
    public void addTrackGoodsViewImpression(ImpressionViewBean bean) {
        if (bean != null
                && bean.getGoods() != null
                && impressionViews.get(bean.getGoods().getVirtual_goods_id(), null) == null) {
            bean.getView().setTag(R.id.tag_impression_goods, bean.getGoods());
            impressionViews.put(bean.getGoods().getVirtual_goods_id(), bean);
        }
    }

    private void removeImpressionView(Goods goods) {
        // keep a placeholder so the goods is not registered again
        impressionViews.put(goods.getVirtual_goods_id(), defaultImpressView);
    }

    /**
     * Measures each pending bean's stored view. put on an existing key only replaces the value, so
     * the removal done inside trackView keeps the loop's indexes valid.
     */
    public void track() {
        for (int i = 0; i < impressionViews.size(); i++) {
            int key = impressionViews.keyAt(i);
            ImpressionViewBean value = impressionViews.get(key);
            if (value != null && value != defaultImpressView) {
                trackView(value.screenReferrer, value.uri, value.pageCode, value.listType, value.listUri, value.view, value.position, value.showPercent);
            }
        }
    }

    /**
     * Sets each pending bean's id to null and keeps placeholders, so reported goods stay blocked
     * while pending ones can be registered again. Any exception ends the loop silently.
     */
    public void clearOther() {
        if (impressionViews == null) {
            return;
        }
        try {
            for (int i = 0; i < impressionViews.size(); i++) {
                int key = impressionViews.keyAt(i);
                ImpressionViewBean value = impressionViews.get(key);
                if (value != null && value != defaultImpressView) {
                    impressionViews.put(value.goods.getVirtual_goods_id(), null);
                }
            }
        } catch (Exception e) {}

    }

    /**
     * Same checks as recordViewAllShow; this is the path used for registered beans.
     */
    public void trackView(String screenReferrer, String uri, String pageCode, String listType, String listUri, View view, int position, float showPercent) {
        if (view == null) {
            return;
        }
        int height = view.getHeight();
        Rect rect = new Rect();
        view.getLocalVisibleRect(rect);
        if (rect.left == rect.right && rect.left == 0) {
            return;
        }
        if (rect.top == 0 && rect.bottom >= height * showPercent && rect.left == 0 && rect.right == view.getWidth()) {
            Object goods = view.getTag(R.id.tag_impression_goods);
            if (goods instanceof Goods && !((Goods) goods).isImpressionTracker()) {
                trackGoodsImpression((Goods) goods, pageCode, screenReferrer, uri, listType, listUri, view.getTag(R.id.tag_impression_goods_type_uri));
                ((Goods) goods).setImpressionTracker(true);
                view.setTag(goods);
                removeImpressionView((Goods) goods);
            }
        }
    }

    /**
     * After a scroll: every item view of the list now on screen whose goods were registered with
     * addTrackGoodsViewImpression is checked and tracked with the values it was registered with.
     */
    public void checkItemShow(RecyclerView recyclerView) {
        if (recyclerView == null || impressionViews == null || !recyclerView.isShown()) {
            return;
        }
        // Walks only the attached children and finds each bean through the child's Goods tag. The
        // child measured is therefore the one now showing that goods, while the bean supplies the
        // tracking values.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            Object goods = child.getTag(R.id.tag_impression_goods);
            if (!(goods instanceof Goods)) {
                continue;
            }
            ImpressionViewBean bean = impressionViews.get(((Goods) goods).getVirtual_goods_id(), null);
            if (bean != null && bean != defaultImpressView) {
                trackView(bean.screenReferrer, bean.uri, bean.pageCode, bean.listType, bean.listUri, child, bean.position, bean.showPercent);
            }
        }
    }

    /**
     * How far (px) before the end of a list the next part is already wanted: one screen height
     * unless set.
     */
    public int getExtraHeight() {
        // For example, when unset on a display 2340 px tall, this returns 2340.
        if (extraHeight >= 0) {
            return extraHeight;
        }
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public void setExtraHeight(int extraHeight) {
        this.extraHeight = extraHeight;
    }

    /**
     * After this, checkItemShow and clearOther return at once.
     */
    public void dispose() {
        if (impressionViews == null) {
            return;
        }
        impressionViews = null;
    }


    /**
     * Holds one registered item: its view and Goods plus the values trackView needs. listUri has
     * no accessors and is set only by the nine-argument constructor; the outer class reads the
     * fields directly.
     */
    public static class ImpressionViewBean {
        private View view;
        private Goods goods;
        private String screenReferrer;
        private String uri;
        private String pageCode;
        private String listType;
        private String listUri;
        private int position;
        private float showPercent;

        /**
         * Used for the shared placeholder, with every field left at its default.
         */
        public ImpressionViewBean() {
        }

        public ImpressionViewBean(View view, Goods goods, String screenReferrer, String uri, String pageCode, String listType, int position, float showPercent) {
            this.view = view;
            this.goods = goods;
            this.screenReferrer = screenReferrer;
            this.uri = uri;
            this.pageCode = pageCode;
            this.listType = listType;
            this.position = position;
            this.showPercent = showPercent;
        }

        public ImpressionViewBean(View view, Goods goods, String screenReferrer, String uri, String pageCode, String listType, String listUri, int position, float showPercent) {
            this(view, goods, screenReferrer, uri, pageCode, listType, position, showPercent);
            this.listUri = listUri;
        }

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }

        public String getScreenReferrer() {
            return screenReferrer;
        }

        public void setScreenReferrer(String screenReferrer) {
            this.screenReferrer = screenReferrer;
        }

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getPageCode() {
            return pageCode;
        }

        public void setPageCode(String pageCode) {
            this.pageCode = pageCode;
        }

        public String getListType() {
            return listType;
        }

        public void setListType(String listType) {
            this.listType = listType;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public float getShowPercent() {
            return showPercent;
        }

        public void setShowPercent(float showPercent) {
            this.showPercent = showPercent;
        }

        public Goods getGoods() {
            return goods;
        }

        public void setGoods(Goods goods) {
            this.goods = goods;
        }
    }
}
