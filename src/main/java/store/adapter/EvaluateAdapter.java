/*
 * Binds the store review section. It shows a title, an "all" link that opens the full review list
 * for the current store, and a vertical list of review rows built by CommentAdapter. It also
 * provides applyDrawable, a static entry that the collapse toggle uses to place an arrow icon on
 * the right of a TextView through this adapter's private setDrawable.
 */
package store.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.store.adapter.StoreHolder;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.store.data.bean.EvaluateListBean;
import com.galnovex.tmyc.store.data.bean.StoreBean;
import com.galnovex.tmyc.store.data.model.AppraiseModel;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;
import com.evlerel.common.utils.liquid.adapter.ModelBaseAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import com.blankj.utilcode.util.CollectionUtils;

/**
 * 门店评价列表
 */
public class EvaluateAdapter extends ModelBaseAdapter<AppraiseModel> {
    public EvaluateAdapter(Context context) {
        super(context);
    }

    //供评价项设置TextView右侧图标
    public static void applyDrawable(EvaluateAdapter adapter, Context context, int resId, TextView view) {
        adapter.setDrawable(context, resId, view);
    }

    private void setDrawable(Context context,int resId, TextView view) {
        Drawable drawable = context.getResources().getDrawable(resId);
        // setCompoundDrawables draws with the drawable's own bounds. Setting them to the minimum
        // width and height shows the icon at its intrinsic size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Only the right slot is filled; the nulls clear any left, top or bottom drawables.
        view.setCompoundDrawables(null,null,drawable,null);
    }
    @Override
    public void onBind(@NonNull InnerViewHolder innerViewHolder, AppraiseModel appraiseModel, Context context, @Nullable ItemOnClickListener itemOnClickListener) {
        // A null model or an empty review list skips binding entirely, leaving the section's views
        // as they were.
        if (null == appraiseModel||CollectionUtils.isEmpty(appraiseModel.getCommentInfoROS())) {
            return;
        }

        //数据为空就不设置
        //设置标题
        innerViewHolder.setText(R.id.text_evaluate_tv_title, appraiseModel.getModelTitle());

        innerViewHolder.setText(R.id.text_evaluate_tv_more, "全部").setOnClickListener(R.id.text_evaluate_tv_more, v -> {
            // The store is read from StoreHolder at tap time, not bind time. If no store is held,
            // the click is only tracked and no screen opens.
            StoreBean storeBean = StoreHolder.getStore();
            if (null == storeBean) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            EvaluateListBean evaluateListBean = new EvaluateListBean();
            // Only the store id is set before the bean goes into the bundle under
            // KEY_EVALUATE_LIST.
            evaluateListBean.setNczStoreId(storeBean.getId());
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_EVALUATE_LIST", evaluateListBean);
            ArouterUtils.startActivity("/store/EvaluateListActivity", bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //设置评价项
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        // A new CommentAdapter is built on every bind with this adapter passed in; that reference
        // is how the toggle reaches applyDrawable.
        CommentAdapter commentAdapter = new CommentAdapter(this, context, R.layout.item_store_comment, appraiseModel.getCommentInfoROS(), context);
        innerViewHolder.setRecyclerAdapter(R.id.list_evaluate_rv_commentlist, layoutManager, commentAdapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_store_evaluate;
    }
}
