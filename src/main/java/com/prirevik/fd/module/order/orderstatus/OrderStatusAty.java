/*
 * Shows a timeline of status entries for an order, or for one package of it when a ship sn is
 * passed. initView reads the order sn, ship sn and placement time from the intent, and onInit asks
 * the presenter for the status list using both sns. The reply arrives in onSucess, which hands it
 * to initAdapter. initAdapter copies the server entries and appends one entry built on the device
 * from the placement time. It then binds each row so that the first row is highlighted and the
 * rows are joined by connector lines.
 */
package com.prirevik.fd.module.order.orderstatus;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.bean.model.OrderStatusBean;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter;
import com.prirevik.fd.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderStatusAty extends BaseActivity{
    RecyclerView mOrder_status_recycler;
    /**
     * Set from the "order_sn", "ship_sn" and "order_place_time" intent extras in initView, and
     * read later by the title, the request and the appended row.
     */
    String mOrderSn;
    String mShipSn;
    String mOrderPlaceTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_status_layout;
    }

    @Override
    public boolean applyScreenAdapter() {
        return true;
    }

    @Override
    public FdNetPresenter createNetPresenter() {
        return new FdNetPresenter(this);
    }

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    public void initUiSearchBar() {
        L.v(TAG+"  initUiSearchBar");
        mUiSearchBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                L.v(TAG+"  initUiSearchBar finish onclick");
                finish();
            }
        });
        // A non-empty ship sn selects the package status title; a null or empty one selects the
        // order detail status title.
        mUiSearchBar.setTitle(getString(!TextUtils.isEmpty(mShipSn)? R.string.app_order_package_status:R.string.app_acc_orderdetail_status));
        mUiSearchBar.getRightTextView().setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {
        super.initView();

        mOrder_status_recycler=findViewById(R.id.order_status_recycler);

        Intent intent=getIntent();

        showloading();
        mOrderSn=intent.getStringExtra("order_sn");
        mShipSn=intent.getStringExtra("ship_sn");
        mOrderPlaceTime=intent.getStringExtra("order_place_time");

        mOrder_status_recycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onInit() {
        // Both sns go to the request; the reply comes back through onSucess or onError below.
        mNetPresenter.getOrderStatusInfo(mOrderSn,mShipSn);
    }

    QuickAdapter mAdapter;
    /**
     * Only the first call builds the list and attaches the adapter. Any later call passes the raw
     * server list to setDatas, so the row built on the device is not appended again on refresh.
     */
    private void initAdapter(OrderStatusBean bean){
        if (mAdapter==null) {
            List<OrderStatusBean.StatusListBean> mList=new ArrayList<>();
            // A null status list leaves only the appended row, so the list has a single entry.
            if (bean.getStatus_list()!=null){
                mList.addAll(bean.getStatus_list());
            }

            // The row built on the device goes last, as the oldest step. It uses the placement
            // time and is labelled "shipped" when a ship sn is set, or "placed" otherwise. For
            // example, two server entries give three rows, and this one sits at position 2.
            OrderStatusBean.StatusListBean listBean=new OrderStatusBean.StatusListBean();
            listBean.setDateTime(mOrderPlaceTime);
            listBean.setStatus(getStr(!TextUtils.isEmpty(mShipSn)?R.string.app_order_package_status_shipped:R.string.app_acc_orderdetail_placed));

            mList.add(listBean);

            mAdapter=new QuickAdapter<OrderStatusBean.StatusListBean>(mList) {
                @Override
                public int getLayoutId(int viewType) {
                    return R.layout.recycler_orderstatus_item_layout;
                }

                @Override
                public void convert(VH holder, OrderStatusBean.StatusListBean statusListBean, int position) {
                    ImageView img=holder.getView(R.id.order_staus_item_dot_img);
                    TextView time_text=holder.getView(R.id.order_status_item_time_text);
                    TextView info_text=holder.getView(R.id.order_status_item_content_text);
                    View top_line=holder.getView(R.id.top_line);
                    View bottom_line=holder.getView(R.id.bottom_line);
                    // Rows after the first get an 8dp dot in the unselected state. With three
                    // rows, position 2 equals getItemCount()-1, so its bottom line is GONE and the
                    // timeline ends there.
                    if (position>=1){
                        top_line.setVisibility(View.VISIBLE);
                        bottom_line.setVisibility(position==getItemCount()-1?View.GONE:View.VISIBLE);
                        // Views are recycled, so each branch sets the dot's width, height and
                        // selected state in full; otherwise a reused holder would keep the
                        // previous row's size.
                        img.getLayoutParams().width= CommonUtil.dip2px(OrderStatusAty.this,8);
                        img.getLayoutParams().height= CommonUtil.dip2px(OrderStatusAty.this,8);
                        img.setSelected(false);
                        time_text.setSelected(false);
                        info_text.setSelected(false);
                    }else {
                        top_line.setVisibility(View.INVISIBLE);
                        bottom_line.setVisibility(View.VISIBLE);
                        img.getLayoutParams().width= CommonUtil.dip2px(OrderStatusAty.this,14);
                        img.getLayoutParams().height= CommonUtil.dip2px(OrderStatusAty.this,14);
                        img.setSelected(true);
                        time_text.setSelected(true);
                        info_text.setSelected(true);
                    }

                    // With a single row, position 0 would still show a bottom line, so this check
                    // overrides the branch above and hides both lines.
                    if (getItemCount()==1){
                        top_line.setVisibility(View.INVISIBLE);
                        bottom_line.setVisibility(View.GONE);
                    }
                    time_text.setText(statusListBean.getDateTime());
                    info_text.setText(statusListBean.getStatus());
                }
            };
            mOrder_status_recycler.setAdapter(mAdapter);
        }else {
            mAdapter.setDatas(bean.getStatus_list());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSucess(Object object, int resultCode) {
        // Replies of any other type are ignored, but the progress dialog is still dismissed.
        if (object instanceof OrderStatusBean){
            initAdapter((OrderStatusBean) object);
        }
        dismissProgressDialog();
    }

    @Override
    public void onError(int requestCode, String message, int errorCode) {
        // On error the dialog is closed and no adapter is set, so the list stays empty.
        dismissProgressDialog();
    }

}
