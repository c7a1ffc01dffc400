/*
 * Shows shipping details for one virtual goods item in the selected country, and lets the user
 * switch that country. The item id must arrive as the virtual_goods_id extra. onInit asks
 * FdNetPresenter for shipping data, which comes back through onSucess. That fills the shipped
 * note, a COD shipping date when the country supports it, and up to three shipping descriptions.
 * Meanwhile CountryManager's country list is observed to find the Country matching the stored
 * region code, so it can be preselected in CountryAty. A country picked there is saved and
 * announced with switchCountry when it differs from the stored one, and the shipping data is
 * requested again.
 */
package com.prirevik.fd.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.bean.model.ShippingPageBean;
import com.prirevik.fd.db.Country;
import com.prirevik.fd.kotlin.module.address.CountryAty;
import com.prirevik.fd.manager.CountryManager;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.presenter.IFdBaseView;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.DateUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShippingCountrySelectorAty extends BaseActivity implements IFdBaseView {


    /**
     * Request code matched in onActivityResult to recognise the result from CountryAty.
     */
    public final static int REQUEST_CODE_COUNTRY = 4099;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shippingcountry_selector_layout;
    }

    TextView mShipping_country, mShipping_content1, mShipping_content2, mShipping_content3, mOrder_prepare_note, mOrder_shipped_note, mCod_Order_shipped_note;
    ImageView mLocation_img;
    FdNetPresenter mNetPresenter;
    /**
     * Null until the observed country list holds the stored region code, or until CountryAty
     * returns a country.
     */
    private Country currCountry;//当前的国家
    /**
     * Stays 0 when the extra is missing, since the screen then finishes before reading it.
     */
    private int mVirtualId;

    @Override
    protected void initView() {
        super.initView();
        mShipping_country = (TextView) findViewById(R.id.shipping_country);
        mShipping_content1 = (TextView) findViewById(R.id.shipping_content1);
        mShipping_content2 = (TextView) findViewById(R.id.shipping_content2);
        mShipping_content3 = (TextView) findViewById(R.id.shipping_content3);
        mLocation_img = (ImageView) findViewById(R.id.location_img);
        mOrder_prepare_note = findViewById(R.id.order_prepare_note);
        mOrder_shipped_note = findViewById(R.id.order_shipped_note);
        mCod_Order_shipped_note = findViewById(R.id.cod_order_shipped_note);
        // Without the goods id there is nothing to query, so the screen closes before listeners or
        // the country observer are set up.
        if (!getIntent().hasExtra("virtual_goods_id")) {
            L.v(TAG, "缺少参数，商品id");
            finish();
            return;
        }
        mVirtualId = getIntent().getIntExtra("virtual_goods_id", -1);
        mShipping_country.setText(CountryManager.get().getSelectedCountryName());
        mLocation_img.setOnClickListener(this);
        mShipping_country.setOnClickListener(this);
        // The loading indicator is hidden when the country list arrives, not when the shipping
        // data does.
        showloading();
        CountryManager.get().getCountries().observe(this, new Observer<List<Country>>() {
            @Override
            public void onChanged(List<Country> countries) {
                ShippingCountrySelectorAty.this.hideloading();
                if (countries == null) {
                    return;
                }
                // Countries are matched on region code; if none match, currCountry keeps its
                // previous value.
                String currZipCode = CountryManager.get().getSelectedCountryCodeValue();

                for (Country country : countries) {
                    if (TextUtils.equals(currZipCode, country.getRegion_code())) {
                        currCountry = country;
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void onInit() {
        // Requests shipping data for mVirtualId set in initView; this activity is passed as the
        // view that receives onSucess and onError.
        mNetPresenter = new FdNetPresenter(ShippingCountrySelectorAty.this);
        mNetPresenter.getShippingPageBeanInfo(mVirtualId);
    }

    @Override
    public void onSucess(Object obj, int requestCode) {
        // Results of any other type are ignored.
        if (obj instanceof ShippingPageBean) {
            ShippingPageBean shippingPageBean = (ShippingPageBean) obj;

            mOrder_shipped_note.setText(shippingPageBean.getOrder_shipped());
            // The stored value is a region code, and COD support is checked on it with an empty
            // second argument.
            String currZipCode = CountryManager.get().getSelectedCountryCodeValue();
            //国家用的国家地区码 目前COD的都是地区码
            if (CommonUtil.isSupportCODCountry(currZipCode, "")) {
                mCod_Order_shipped_note.setVisibility(View.VISIBLE);
                // The COD note shows the estimated shipping label followed by the date that
                // DateUtil.getOldDate(3) returns.
                mCod_Order_shipped_note.setText(getString(R.string.app_product_detail_estimated_shipping_date) + " " + DateUtil.getOldDate(3));

            } else {
                mCod_Order_shipped_note.setVisibility(View.GONE);
            }


            // All three rows are hidden first, then one is shown per entry. For example, two
            // entries show rows one and two and leave the third hidden, and a fourth or later
            // entry is not displayed. A null or empty list leaves the rows as they were.
            if (shippingPageBean.getShipping() != null && shippingPageBean.getShipping().size() > 0) {
                mShipping_content1.setVisibility(View.GONE);
                mShipping_content2.setVisibility(View.GONE);
                mShipping_content3.setVisibility(View.GONE);
                for (int i = 0; i < shippingPageBean.getShipping().size(); i++) {
                    String content = shippingPageBean.getShipping().get(i).getShipping_description();
                    if (i == 0) {
                        mShipping_content1.setText(content);
                        mShipping_content1.setVisibility(View.VISIBLE);
                    }
                    if (i == 1) {
                        mShipping_content2.setText(content);
                        mShipping_content2.setVisibility(View.VISIBLE);
                    }
                    if (i == 2) {
                        mShipping_content3.setText(content);
                        mShipping_content3.setVisibility(View.VISIBLE);
                    }

                }
            }
        }
    }

    /**
     * Errors are ignored, so the views keep whatever they last showed.
     */
    @Override
    public void onError(int requestType, String msg, int requestCode) {

    }

    /**
     * The location icon and the country name both open the country picker.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.location_img:
            case R.id.shipping_country:
                doLocate();//定位 选择国家 和地区
                break;
            default:
                break;
        }
    }

    @Override
    protected void onViewClick(View v) {
    }

    /**
     * Logs the click, then opens CountryAty for a result, passing the current Country under
     * country_select only when one is known.
     */
    private void doLocate() {
        AnalyticsAssistUtil.logEvent("products_shipping_country_select_click");
        Bundle bundle = new Bundle();
        if (currCountry != null) {
            bundle.putParcelable("country_select", currCountry);
        }

        ActivityUtil.toNewAtyForResult(this, CountryAty.class, REQUEST_CODE_COUNTRY, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the country picker that carries data is handled.
        if (requestCode == REQUEST_CODE_COUNTRY && resultCode == RESULT_OK && data != null) {//选择国家页面退回来
            if (data.hasExtra("country_select")) {
                L.v("选择的国家是：" + data.getParcelableExtra("country_select"));
                Country country = data.getParcelableExtra("country_select");
                currCountry = country;
                String ControlCountryCodeValue = CountryManager.get().getSelectedCountryCodeValue();
                // The country is saved and switchCountry posted only when a region code is already
                // stored and differs from the chosen one; the label and the shipping data are
                // refreshed in every case.
                if (ControlCountryCodeValue != null && !ControlCountryCodeValue.equals(country.getRegion_code())) {
                    CountryManager.get().setCountryCodeValue(country.getRegion_code(), country.getRegion_name());
                    EventBus.getDefault().post(new MessageEvent(EventType.switchCountry, "", ""));
                }
                mShipping_country.setText(country.getRegion_name());
                // Fetches shipping data again so the notes match the newly chosen country.
                mNetPresenter.getShippingPageBeanInfo(mVirtualId);//重新获取一次数据
                AnalyticsAssistUtil.logEvent("products_comfirm_click");
            }
        }
    }
}
