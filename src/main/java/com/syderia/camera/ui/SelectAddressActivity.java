/*
 * Lets the user pick an address text for the watermark: typed by hand, chosen from points of
 * interest near the device, or found by keyword search around it. On start it shows any hand-typed
 * address saved earlier, then requests one high-accuracy AMap location fix; a successful fix
 * triggers a nearby POI search whose results fill the first list. Typing in the search box starts
 * a keyword search around the same coordinates into the second list. Each way of choosing passes
 * the text to AddressUtil.setCustomAddress and closes the screen, except the input dialog, which
 * only stores and shows the typed address until that shown address is tapped.
 */
package com.syderia.camera.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.syderia.camera.R;
import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.databinding.ActivitySelectAddressBinding;
import com.syderia.camera.ui.adapter.PoiAddressListAdapter;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.InputAddressDialog;
import com.syderia.camera.util.SharedPreUtil;

import java.util.ArrayList;

public class SelectAddressActivity extends BaseActivity<ActivitySelectAddressBinding> implements View.OnClickListener, AMapLocationListener, PoiSearchV2.OnPoiSearchListener {

    private ImageView ivBack;
    private Context mContext = SelectAddressActivity.this;
    private InputAddressDialog inputAddressDialog;
    private TextView tvAddAddress;
    /**
     * Preference key for the hand-typed address, read in initContentView and written by the input
     * dialog.
     */
    private static final String KEY_DIY_ADDRESS = "key_diy_address";
    private PoiAddressListAdapter poiAddressListAdapter;
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private PoiSearchV2.Query query;
    private PoiSearchV2 poiSearch;
    /**
     * Keyword for searchPoi; set from the search box on each non-empty edit and reset to empty on
     * cancel.
     */
    private String address = "";
    /**
     * Coordinates of the last successful fix; both stay 0 until one arrives, so a keyword search
     * typed earlier is centred on 0,0.
     */
    private double latitude, longitude;
    private PoiAddressListAdapter searchAddressListAdapter;
    /**
     * ADDRESS_POI and ADDRESS_SEARCH tag which list a result fills; searchType holds the tag of
     * the most recent request, and onPoiSearched reads it.
     */
    private static int ADDRESS_POI = 1;
    private static int ADDRESS_SEARCH = 2;
    private int searchType = ADDRESS_POI;

    public static void start(Context context) {
        Intent intent = new Intent(context, SelectAddressActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initContentView() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.addAddress.setOnClickListener(this);
        viewBinding.layoutSearchAddress.setOnClickListener(this);
        viewBinding.addressShow.setOnClickListener(this);
        viewBinding.updateAddress.setOnClickListener(this);
        viewBinding.layoutSearchAddress.setOnClickListener(this);
        viewBinding.cancelSearch.setOnClickListener(this);
        viewBinding.etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text starts a search, and each edit starts a new one; deleting
                // the text by hand leaves the last results shown.
                if (s.toString().length() > 0) {
                    address = s.toString();
                    searchPoi(new LatLonPoint(latitude, longitude), ADDRESS_SEARCH);
                }
            }
        });
        // This local value only fills the shown address; the address field used as the search
        // keyword is left untouched. A null result means nothing was saved yet, and both views
        // keep their layout visibility.
        String address = SharedPreUtil.getInstance().getString(KEY_DIY_ADDRESS);
        if (address != null) {
            viewBinding.addressShow.setVisibility(View.VISIBLE);
            viewBinding.addAddress.setVisibility(View.GONE);
            viewBinding.tvAddress.setText(address);
        }
        // Location starts after the saved address is shown; results arrive later through
        // onLocationChanged.
        initLocation();
    }


    @Override
    public ActivitySelectAddressBinding initViewBinding() {
        return ActivitySelectAddressBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Switches to the search panel and focuses the box with the keyboard; the focusable
            // calls come first because requestFocus does nothing on a view that cannot take focus.
            case R.id.layoutSearchAddress:
                viewBinding.layoutPoi.setVisibility(View.GONE);
                viewBinding.layoutSearch.setVisibility(View.VISIBLE);
                viewBinding.etAddress.setFocusable(true);
                viewBinding.etAddress.setFocusableInTouchMode(true);
                viewBinding.etAddress.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(viewBinding.etAddress, InputMethodManager.SHOW_IMPLICIT);
                }
                break;
            case R.id.addAddress:
            case R.id.updateAddress:
                showInputAddressDialog();
                break;
            case R.id.addressShow:
                AddressUtil.setCustomAddress(viewBinding.tvAddress.getText().toString());
                finish();
                break;
            // Returning to the POI panel clears the text, the keyword and the search list; setText
            // triggers the watcher with empty text, which starts no search.
            case R.id.cancelSearch:
                viewBinding.layoutPoi.setVisibility(View.VISIBLE);
                viewBinding.layoutSearch.setVisibility(View.GONE);
                viewBinding.etAddress.setText("");
                address = "";
                if (searchAddressListAdapter != null) {
                    searchAddressListAdapter.clear();
                }
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(viewBinding.etAddress.getWindowToken(), 0);
                break;

        }
    }


    /**
     * Dismisses the last input dialog and destroys the location client, clearing both client
     * fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (inputAddressDialog != null) {
            inputAddressDialog.dismiss();
        }
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
            mLocationClient = null;
            mLocationOption = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only error code 0 is treated as a fix; any other code is logged and no search starts.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                aMapLocation.getLocationType();
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                searchPoi(new LatLonPoint(latitude, longitude), ADDRESS_POI);

            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onPoiSearched(PoiResultV2 poiResultV2, int rCode) {
        // Results with a code other than 1000, or with no POIs, are ignored and leave the current
        // list as it is. Otherwise the list chosen by searchType gets a new adapter over the
        // returned POIs, at most ten per page, after the old adapter is cleared.
        if (1000 == rCode) {
            if (poiResultV2 != null && poiResultV2.getPois() != null && poiResultV2.getPois().size() > 0) {
                if (searchType == ADDRESS_POI) {
                    if (poiAddressListAdapter != null) {
                        poiAddressListAdapter.clear();
                    }
                    ArrayList<PoiItemV2> poiAddressList = poiResultV2.getPois();
                    // Picking a row sets the address and closes the screen, the same as tapping
                    // the saved address.
                    poiAddressListAdapter = new PoiAddressListAdapter(mContext, poiAddressList, new PoiAddressListAdapter.OnClick() {
                        @Override
                        public void onAddressSelected(String address) {
                            AddressUtil.setCustomAddress(address);
                            finish();
                        }
                    });
                    viewBinding.listViewPoi.setLayoutManager(new LinearLayoutManager(mContext));
                    viewBinding.listViewPoi.setAdapter(poiAddressListAdapter);
                } else {
                    if (searchAddressListAdapter != null) {
                        searchAddressListAdapter.clear();
                    }
                    ArrayList<PoiItemV2> poiAddressList = poiResultV2.getPois();
                    searchAddressListAdapter = new PoiAddressListAdapter(mContext, poiAddressList, new PoiAddressListAdapter.OnClick() {
                        @Override
                        public void onAddressSelected(String address) {
                            AddressUtil.setCustomAddress(address);
                            finish();
                        }
                    });
                    viewBinding.listViewSearch.setLayoutManager(new LinearLayoutManager(mContext));
                    viewBinding.listViewSearch.setAdapter(searchAddressListAdapter);
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {

    }

    /**
     * A new dialog is created on each call and kept in the field so onDestroy can dismiss the
     * latest one.
     */
    public final void showInputAddressDialog() {
        inputAddressDialog = new InputAddressDialog(mContext, new InputAddressDialog.OnInputAddressListener() {
            @Override
            public void onAddressInput(String address) {
                viewBinding.addressShow.setVisibility(View.VISIBLE);
                viewBinding.addAddress.setVisibility(View.GONE);
                viewBinding.tvAddress.setText(address);
                SharedPreUtil.getInstance().putString(KEY_DIY_ADDRESS, address);
            }

        });
        inputAddressDialog.show();
    }

    /**
     * The privacy calls are made before the client is built; the option asks for a single
     * high-accuracy fix with address info and mock locations disallowed.
     */
    public final void initLocation() {
        AMapLocationClient.updatePrivacyShow(mContext, true, true);
        AMapLocationClient.updatePrivacyAgree(mContext, true);
        try {
            mLocationClient = new AMapLocationClient(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否需要显示地址信息
        mLocationOption.setNeedAddress(true);
        //设置为单次定位
        mLocationOption.setOnceLocation(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }


    /**
     * Example: after a fix with an empty keyword, an ADDRESS_POI search asks for page 0 of 10
     * results within a radius of 200 around the point; typing text repeats this with that text as
     * keyword and ADDRESS_SEARCH. searchType is set before the async call so onPoiSearched can
     * route the reply; a new PoiSearchV2 is built each time, and an AMapException is only printed.
     */
    public final void searchPoi(LatLonPoint latLonPoint, int type) {
        try {
            searchType = type;
            query = new PoiSearchV2.Query(address , "");
            query.setPageSize(10);
            query.setPageNum(0);
            poiSearch = new PoiSearchV2(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearchV2.SearchBound(latLonPoint, 200, true));
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }

    }
}
