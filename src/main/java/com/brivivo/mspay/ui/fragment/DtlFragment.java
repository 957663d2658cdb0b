package com.brivivo.mspay.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.brivivo.mspay.Constant;
import com.brivivo.mspay.R;
import com.brivivo.mspay.adapter.DtlImageAdapter;
import com.brivivo.mspay.common.MyLazyFragment;
import com.brivivo.mspay.entity.GoodsListBean;
import com.brivivo.mspay.entity.ImageBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the detail images of the goods named by Constant.goods_id and Constant.merchantId in a
 * list.
 */
public class DtlFragment extends MyLazyFragment {
    private String goods_list = "https://www.shop.example/api/MerchandiseList/list";
    private List<GoodsListBean.DataBean> mList;
    @BindView(R.id.dtlRv)
    RecyclerView dtlRv;
    private Context mContext;
    Unbinder unbinder;
    Handler mHandler;
    MediaType mMediaType;
    ArrayList<ImageBean> mImageBeans = new ArrayList<>();
    DtlImageAdapter mImageAdapter;

    /**
     * A null context is ignored and the earlier one kept. mContext stays null if this is never
     * called, and it is what the layout manager gets.
     */
    public void setContext(Context context) {
        if (context != null)
            this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dtl;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mHandler = new Handler();
        getDtl();
    }

    /**
     * Requests entries from 0 with limit 10 for the current merchandise and merchant,
     * authenticated with Constant.TOKEN.
     */
    private void getDtl() {
        OkHttpClient okHttpClient = new OkHttpClient();
        JSONObject from = new JSONObject();
        try {
            from.put("from", 0);
            from.put("limit", 10);
            from.put("merchandiseId", Constant.goods_id);
            from.put("merchantId", Constant.merchantId);
            from.put("token", Constant.TOKEN);
            from.put("name", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mMediaType = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(mMediaType, from.toString());
        Log.d("100", from.toString());
        Request request = new Request.Builder().post(body).url(goods_list).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure only a log line is written and the list stays empty.
                Log.w("请求情况:", "请求失败==" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.isSuccessful()) {
                    Log.d("响应状态", "成功");
                    String mJson = response.body().string();
                    processDtl(mJson);

                } else {
                    response.close();
                }

            }
        });
    }

    /**
     * Parses with fastjson, and the callback thread runs this. The detail field of each item is
     * itself a JSON array string of image paths.
     */
    private void processDtl(String mJson) {
        GoodsListBean goodsListBean = JSON.parseObject(mJson, GoodsListBean.class);
        mList = goodsListBean.getData();
        new Thread() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        for (GoodsListBean.DataBean data : mList
                        ) {
                            ArrayList<String> dt = new ArrayList<>();
                            JSONArray dtas = null;
                            try {
                                dtas = (JSONArray) JSONArray.parse(data.getDetail());
                                for (int j = 0; j < dtas.size(); j++) {
                                    // Each path is prefixed with Constant.url to form the full
                                    // image address.
                                    dt.add(Constant.url + dtas.getString(j));
                                }
                            } catch (RuntimeException e) {
                                // missing or malformed detail text: this item shows no images
                                e.printStackTrace();
                            }
                            // mImageBeans is a field and is not cleared here, so images from every
                            // item, and from repeated loads, accumulate.
                            for (int i = 0; i < dt.size(); i++) {
                                ImageBean mImageBean = new ImageBean();
                                mImageBean.setImag(dt.get(i));
                                mImageBeans.add(mImageBean);
                            }
                            // A new adapter over the whole accumulated mImageBeans list is built
                            // and set once per goods item.
                            mImageAdapter = new DtlImageAdapter(mImageBeans);
                            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
                            dtlRv.setAdapter(mImageAdapter);
                            mLinearLayoutManager.setSmoothScrollbarEnabled(true);
                            dtlRv.setHasFixedSize(true);                                //为列表指定固定的宽高属性
                            Message message = new Message();
                            mHandler.sendMessage(message);
                        }

                    }
                });
            }
        }.start();
    }

}
