/*
 * Shows an item's comment summary: the total count, the favourable rate and the first comment,
 * plus a button that opens the full evaluation list. newInstance writes the summary, the item id
 * and an optional store id into the arguments. The injector copies the ids into itemId and
 * storeId, and initViews reads the summary from the same bundle, so the fragment needs arguments
 * built by newInstance.
 */
package com.galnovex.tmyc.item.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.TimeUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.item.data.bean.V2CommentBaseViewRO;
import com.galnovex.tmyc.item.data.bean.V2CommentStatisticRO;
import com.galnovex.tmyc.item.data.bean.V2CommentSummaryViewRO;
import com.galnovex.tmyc.store.data.bean.EvaluateListBean;
import com.evlerel.common.mvp.BaseMvpFragment;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.image.ImageLoadEngine;
import com.evlerel.common.widget.ratingbar.AndRatingBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ItemDetailCommentFragment extends BaseMvpFragment {

    //评价汇总
    @BindView(R.id.tv_score_count)
    public TextView tvScoreCount;
    //好评率
    @BindView(R.id.tv_favor_rate)
    public TextView tvFavorRate;


    //头像
    @BindView(R.id.iv_pic)
    public ImageView ivPic;
    //手机 / 用户名
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    //评价时间
    @BindView(R.id.tv_comment_time)
    public TextView tvCommentTime;
    //评分星级
    @BindView(R.id.arb_score)
    public AndRatingBar arbScore;
    //评价内容
    @BindView(R.id.tv_content)
    public TextView tvContent;
    /**
     * Read from the arguments in initViews. It must hold a statistic object and at least one
     * comment, because initViews reads both without checks.
     */
    public V2CommentSummaryViewRO summary;

    public static final String ITEM_ID_KEY = "key_item_id";

    public static final String STORE_ID_KEY = "KEY_STORE_ID";
    @Autowired(name = ITEM_ID_KEY)
    public Integer itemId;
    @Autowired(name = STORE_ID_KEY)
    public Long storeId;
    /**
     * The store id is written only when given, so a missing one reads back as 0.
     */
    public static ItemDetailCommentFragment newInstance(V2CommentSummaryViewRO summary, Integer itemId,Long storeId) {
        ItemDetailCommentFragment itemDetailCommentFragment = new ItemDetailCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("jump_data_key", summary);
        bundle.putInt(ITEM_ID_KEY,itemId);
        if (storeId != null)
            bundle.putLong(STORE_ID_KEY,storeId);
        itemDetailCommentFragment.setArguments(bundle);
        return itemDetailCommentFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_fragment_detail_comment;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        summary = (V2CommentSummaryViewRO) getArguments().getSerializable("jump_data_key");
        // 0 means no store id was passed; in that case the evaluation list receives null.
        if (storeId == 0l) storeId = null;
        V2CommentStatisticRO v2CommentStatisticRO = summary.getV2CommentStatisticRO();
        tvScoreCount.setText(String.format("宝贝评价(%d)", v2CommentStatisticRO.getScoreCount()));
        // With no scores, the rate is hidden but keeps its layout space, and the division below is
        // never reached with a zero divisor.
        if (v2CommentStatisticRO.getScoreCount() == 0) {
            tvFavorRate.setVisibility(View.INVISIBLE);
        } else {
            tvFavorRate.setVisibility(View.VISIBLE);
            // The percentage is truncated: 7 good out of 9 gives 700 / 9 = 77, shown as 好评率77%.
            int config = v2CommentStatisticRO.getGoodCommentCount() * 100 / v2CommentStatisticRO.getScoreCount();
            tvFavorRate.setText(String.format("好评率%s%%", config));
        }
        // Only the first comment in the list is displayed here.
        V2CommentBaseViewRO v2CommentBaseViewRO = summary.getV2CommentBaseROList().get(0);
        ImageLoadEngine.loadImageCircle(context, v2CommentBaseViewRO.getFace(), ivPic);
        tvPhone.setText(v2CommentBaseViewRO.getUserName());
        // The comment time is shown as a date only, in year-month-day form.
        tvCommentTime.setText(TimeUtils.date2String(v2CommentBaseViewRO.getCommentTime(), "yyyy-MM-dd"));
        arbScore.setRating(v2CommentBaseViewRO.getScore().floatValue());
        tvContent.setText(v2CommentBaseViewRO.getContent());


    }

    @OnClick(R.id.btn_comment)
    @SensorsDataInstrumented
    public void onClick(View v) {

        Bundle bundle = new Bundle();
        if (v.getId()==R.id.btn_comment){
            // The request carries the item id as a string and the store id, which may be null.
            EvaluateListBean evaluateListBean = new EvaluateListBean();
            evaluateListBean.setItemId(itemId+"");
            evaluateListBean.setNczStoreId(storeId);
            bundle.putSerializable("KEY_EVALUATE_LIST",evaluateListBean);
            ArouterUtils.startActivity("/store/EvaluateListActivity",bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
