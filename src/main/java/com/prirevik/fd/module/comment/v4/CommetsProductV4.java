/*
 * Pages the reviews of one goods id into a list data source, keeping the rating summary and a
 * combined gallery of every review image. pullRefresh asks for the first page with no cursor and
 * onPullRefresh replaces everything; loadMore sends the next-page cursor and onLoadMoreRefresh
 * appends. Each response first runs calculateGallery, then update, then copies the page's summary
 * values and sends impression tracking. The running image count and both gallery lists are shared
 * across pages and are reset only on a pull refresh.
 */
package com.prirevik.fd.module.comment.v4;

import android.text.TextUtils;

import com.prirevik.common.util.L;
import com.prirevik.fd.bean.AppCommon;
import com.prirevik.fd.bean.CommonImpressionItem;
import com.prirevik.fd.bean.model.CommentsDataBean;
import com.prirevik.fd.bean.model.CommentsPageBean;
import com.prirevik.fd.quickrecycler.RecyclerLayoutType;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;
import com.prirevik.fd.utils.TrackerUtils;

import java.util.ArrayList;
import java.util.List;

public class CommetsProductV4 extends FdBaseDataSourcePdt<CommentsDataBean> {


    private static final String TAG = "NewArrivalsInfoProduct::";

    private String mVirtual_goods_id = "";
    /**
     * Filter value sent with every request, first page and load more alike; setCommentFilter only
     * stores it, so only a later request reflects a new value.
     */
    private int commentFilter = 0;
    private List<String> sizeList = new ArrayList<>();
    /**
     * Running total of gallery images over all loaded pages, which is the combined gallery index
     * the next review's first image will get; zeroed in onPullRefresh together with both gallery
     * lists.
     */
    private int count = 0;
    //size平均分
    private Float commentAvgSize;
    //comfort平均分
    private Float commentAvgComfort;
    //quality(质量)平均分
    private Float commentAvgQuality;
    //评论总数
    private Integer commentCount;
    //评论平均评分
    private Float commentAvgRate;
    /**
     * 是否显示评论的图片列表
     */
    private Integer commentImgIsShow;
    /**
     * 所有评论中包含的图片合并后的List
     */
    private List<String> commentGalleryAllList = new ArrayList<>();
    /**
     * 图片所对应的评论描述，和commentGalleryAllList是一一对应关系的
     */
    private List<String> commentAllList = new ArrayList<>();
    private String mDefaultUrl;
    private String uri;
    private String screenReferrer;

    public CommetsProductV4(final String virtual_goods_id, String defaultUrl, String uri, String screenReferrer) {
        this.mVirtual_goods_id = virtual_goods_id;
        mDefaultUrl = defaultUrl;
        this.uri = uri;
        this.screenReferrer = screenReferrer;
    }

    /**
     * Appends a further page: gallery numbering carries on from the current count, so the new
     * images land after those already collected.
     */
    @Override
    public void onLoadMoreRefresh(Object object) {
        if (object instanceof CommentsPageBean) {
            CommentsPageBean commentsPageBean = ((CommentsPageBean) object);
            calculateGallery(commentsPageBean.getData());
            update(commentsPageBean.getData(), commentsPageBean.getPaging());
            initCommentAvg(commentsPageBean);
            trackerImpression(commentsPageBean.getData());
        }

    }

    /**
     * Every summary value is overwritten by the latest response, so after a load more they are the
     * values carried by that page.
     */
    private void initCommentAvg(final CommentsPageBean commentsPageBean) {
        commentAvgSize = commentsPageBean.getCommentAvgSize();
        commentAvgComfort = commentsPageBean.getCommentAvgComfort();
        commentAvgQuality = commentsPageBean.getCommentAvgQuality();
        commentCount = commentsPageBean.getCommentCount();
        commentAvgRate = commentsPageBean.getCommentAvgRate();
        commentImgIsShow = commentsPageBean.getCommentImgIsShow();
    }

    @Override
    public void pullRefresh() {
        // Without a goods id no request is sent and the list stays as it is.
        if (null == mVirtual_goods_id || TextUtils.isEmpty(mVirtual_goods_id))
            return;
        mNetPagePresenter.getCommentsPageBeanInfo(mVirtual_goods_id, null, commentFilter, sizeList);
    }

    /**
     * Cursor last sent by loadMore; null until the first load more.
     */
    private String after;

    @Override
    public void loadMore() {
        L.v(TAG + "home-native-fragment----getNextPageInfo start111");
        // Depends on mNextPageInfo holding the paging of an earlier response; the same filter and
        // size list as the first page are sent, so results stay consistent across pages.
        after = mNextPageInfo.getCursors().getAfter();
        mNetPagePresenter.getCommentsPageBeanInfo(mVirtual_goods_id, after, commentFilter, sizeList);
    }

    @Override
    public void onPullRefresh(Object object) {
        L.v(TAG + "onPullRefresh ");
        if (object instanceof CommentsPageBean) {
            CommentsPageBean commentsPageBean = (CommentsPageBean) object;
            // A refresh starts from nothing: items, image counter and both gallery lists are
            // cleared before anything is added, so gallery indices start again at 0.
            mDatas.clear();
            count = 0;
            commentAllList.clear();
            commentGalleryAllList.clear();
            // An empty CommentsDataBean is put at index 0 of the response before numbering, so
            // every refreshed list starts with this blank item, which also takes part in gallery
            // numbering and impression tracking.
            commentsPageBean.getData().add(0,new CommentsDataBean());
            calculateGallery(commentsPageBean.getData());
            update(commentsPageBean.getData(), commentsPageBean.getPaging());
            initCommentAvg(commentsPageBean);
            trackerImpression(commentsPageBean.getData());
        }
    }

    /**
     * 记录每条评论图片的起始位置, 并把所有评论的图片及其对应的评论描述合并到list中
     */
    private void calculateGallery(List<CommentsDataBean> list){
        // Example: reviews A with 2 images, B with none and C with 3 give A start 0, B start 2, C
        // start 2 and count 5; the gallery list becomes a1, a2, c1, c2, c3 and the description
        // list A, A, C, C, C, so index i of one list matches index i of the other.
        for (CommentsDataBean commentsDataBean : list) {
            commentsDataBean.setAbsoluteStartPosition(count);
            count += commentsDataBean.getCommentGalleryList() == null ? 0 : commentsDataBean.getCommentGalleryList().size();
            if (commentsDataBean.getCommentGalleryList() != null) {
                commentGalleryAllList.addAll(commentsDataBean.getCommentGalleryList());
                for (String ignored : commentsDataBean.getCommentGalleryList()){
                    commentAllList.add(commentsDataBean.getComment());
                }
            }
        }
    }

    private void trackerImpression(List<CommentsDataBean> list){
        // A null or empty page sends no tracking events.
        if(list == null || list.size() == 0){
            return;
        }

        List<CommonImpressionItem> helpfullist = new ArrayList<>();
        List<CommonImpressionItem> picturelist = new ArrayList<>();
        // Positions are 1-based within the passed page, not across pages, so the first item of
        // every loaded page is reported as position 1.
        int i = 0;
        for (CommentsDataBean commentsDataBean : list) {
            i++;
            helpfullist.add(new CommonImpressionItem(commentsDataBean.getComment_id(),"",
                    i + "","helpful","button",""));
            picturelist.add(new CommonImpressionItem(commentsDataBean.getComment_id(),"",
                    i + "","picture_view","button",""));
        }
        // Two events go out per page, one listing each review as a "helpful" button and one as a
        // "picture_view" button, both under reviews_detail with the referrer and uri given to the
        // constructor.
        TrackerUtils.INSTANCE.commonImpression(new AppCommon("product", screenReferrer, uri),
                "reviews_detail","reviews_detail",helpfullist);
        TrackerUtils.INSTANCE.commonImpression(new AppCommon("product", screenReferrer, uri),
                "reviews_detail","reviews_detail",picturelist);
    }

    @Override
    public RecyclerLayoutType getLayoutType() {
        return RecyclerLayoutType.LINE;
    }


    public Float getCommentAvgSize() {
        return commentAvgSize;
    }

    public void setCommentAvgSize(Float commentAvgSize) {
        this.commentAvgSize = commentAvgSize;
    }

    public Float getCommentAvgComfort() {
        return commentAvgComfort;
    }

    public void setCommentAvgComfort(Float commentAvgComfort) {
        this.commentAvgComfort = commentAvgComfort;
    }

    public Float getCommentAvgQuality() {
        return commentAvgQuality;
    }

    public void setCommentAvgQuality(Float commentAvgQuality) {
        this.commentAvgQuality = commentAvgQuality;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public Float getCommentAvgRate() {
        return commentAvgRate;
    }

    public void setCommentAvgRate(Float commentAvgRate) {
        this.commentAvgRate = commentAvgRate;
    }

    public int getCommentFilter() {
        return commentFilter;
    }

    public void setCommentFilter(int commentFilter) {
        this.commentFilter = commentFilter;
    }

    /**
     * Returns the live list that requests send, so a caller changing it changes the next request.
     */
    public List<String> getSizeList() {
        return sizeList;
    }

    public void setSizeList(List<String> sizeList) {
        this.sizeList = sizeList;
    }

    public Integer getCommentImgIsShow() {
        return commentImgIsShow;
    }

    public void setCommentImgIsShow(Integer commentImgIsShow) {
        this.commentImgIsShow = commentImgIsShow;
    }

    @Override
    public boolean checkCanDoRefresh() {
        return false;
    }

    /**
     * Both getters return the live lists, which grow with each loaded page and are emptied in
     * place on a refresh, so holders of the reference see those changes.
     */
    public List<String> getCommentGalleryAllList() {
        return commentGalleryAllList;
    }

    public List<String> getCommentAllList() {
        return commentAllList;
    }

    public String getAfter() {
        return after;
    }
}
