/*
 * Lays out a meal card page as a fixed series of sections: detail, notice, supported stores and
 * comments. There is one row per section type, and each row's position doubles as its view type,
 * which MealCardAdapterTypeEnum.queryType maps back to a section. Every section binds from the
 * first card in the data source, so that card must be present before binding. Comments arrive
 * separately through setComments, which refreshes the whole list so the comment section rebinds.
 * Nested lists get new layout managers and adapters on each bind.
 */
package mealcard;

import app.store.adapter.StoreViewBinder;
import comment.ui.CommentAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.bean.comment.CommentInfoRO;
import com.galnovex.tmyc.main.bean.mealcard.SetMealCardRO;
import com.galnovex.tmyc.mealcard.data.enums.MealCardAdapterTypeEnum;
import com.galnovex.tmyc.store.data.bean.StoreBean;
import com.evlerel.common.data.bean.store.RequestApplyListRO;
import com.evlerel.common.data.bean.store.StoreHelper;
import com.evlerel.common.data.bean.store.StoreJumpData;
import com.evlerel.common.mvp.BaseRecyclerViewAdapter2;
import com.evlerel.common.utils.MoneyUtil;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Objects;

public class MealCardAdapter extends BaseRecyclerViewAdapter2<SetMealCardRO> {
    /**
     * While this is null, the comment section shows its no-comments view. It is replaced through
     * setComments.
     */
    public List<CommentInfoRO> comments = null;

    @Override
    public int getLayoutId() {
        return R.layout.item_meal_card_bottom_content;
    }

    public MealCardAdapter(Context context) {
        super(context);
    }

    /**
     * Left empty because onBindViewHolder is overridden below without calling it, so all section
     * binding happens there.
     */
    @Override
    public void onBind(InnerViewHolder holder, SetMealCardRO data, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count comes from the number of section types, not from the data source size; the
        // data source only supplies the one card that all rows read.
        return MealCardAdapterTypeEnum.values().length;
    }

    // Each position is its own section type.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType equals the position, so this resolves which section to inflate. Any value that
        // matches none of the listed cases falls back to the bottom content layout.
        final MealCardAdapterTypeEnum mealCardAdapterTypeEnum = MealCardAdapterTypeEnum.queryType(viewType);
        View itemView;
        switch (mealCardAdapterTypeEnum) {
            case DETAIL:
                itemView = LayoutInflater.from(context).inflate(R.layout.item_meal_card_detail_info, parent, false);
                break;
            case NOTICE:
                itemView = LayoutInflater.from(context).inflate(R.layout.item_meal_card_notice_info, parent, false);
                break;
            case STORE:
                itemView = LayoutInflater.from(context).inflate(R.layout.item_meal_card_support_stores_info, parent, false);
                break;
            case COMMENT:
                itemView = LayoutInflater.from(context).inflate(R.layout.item_meal_card_comment_info, parent, false);
                break;
            default:
                itemView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
                break;
        }
        return new InnerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerViewHolder holder, int position) {
        // Every section reads element 0, so binding an empty data source throws.
        SetMealCardRO data = getDatasource().get(0);
        final MealCardAdapterTypeEnum mealCardAdapterTypeEnum = MealCardAdapterTypeEnum.queryType(position);
        switch (mealCardAdapterTypeEnum) {
            case DETAIL:
                bindDetails(holder, data);
                break;
            case NOTICE:
                bindNotices(holder, data);
                break;
            case STORE:
                bindStore(holder,data);
                break;
            case COMMENT:
                bindComments(holder);
            break;
            default:
                break;
        }
    }

    private void bindComments(InnerViewHolder holder){
        RecyclerView recyclerView = holder.getViewById(R.id.rv_evaluate);
        View viewNoComments = holder.getViewById(R.id.tv_no_evaluate);
        // Only a null list shows the placeholder. A non-null empty list still shows the list view,
        // with no rows in it.
        if(comments != null){
            recyclerView.setVisibility(View.VISIBLE);
            viewNoComments.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            BaseRecyclerViewAdapter2<CommentInfoRO> adapter = new CommentAdapter(context);
            adapter.addList(comments);
            recyclerView.setAdapter(adapter);
            // The enter button gets a listener only when comments are present, so it does nothing
            // in the no-comments state.
            holder.setOnClickListener(R.id.tv_enter,new EvaluateClickListener(this));
        }else {
            recyclerView.setVisibility(View.GONE);
            viewNoComments.setVisibility(View.VISIBLE);
        }
    }

    private void bindDetails(InnerViewHolder holder, SetMealCardRO data) {
        RecyclerView detail_list = holder.getViewById(R.id.detail_list);
        TextView original_price = holder.getViewById(R.id.original_price);
        TextView ua = holder.getViewById(R.id.ua);
        TextView now_price = holder.getViewById(R.id.now_price_yuan);
        // DetailLayoutManager turns vertical scrolling off, so the nested list does not scroll
        // inside this one.
        detail_list.setLayoutManager(new DetailLayoutManager(this, context));
        detail_list.setAdapter(new DetailAdapter(this, context, R.layout.item_meal_card_detail_item, data.getDetails()));
        Integer op = data.getSketch().getOriginalPrice();
        original_price.setText(MoneyUtil.convertCentToYuanWithZero(op));
        Integer up = data.getSketch().getCurrentPrice();
        now_price.setText(MoneyUtil.convertCentToYuanWithZero(up));
        // Savings equal the original price minus the current price. For example, 3000 - 2500 gives
        // 500 before formatting. Both prices must be non-null here, because the subtraction
        // unboxes them.
        Integer sp = Integer.valueOf(op - up);
        ua.setText(MoneyUtil.convertCentToYuanWithZero(sp));
    }

    private void bindStore(InnerViewHolder holder, SetMealCardRO data){
        StoreBean storeBean = new StoreBean(data.getAddiction().getAdaptStore());
        // vsp scopes the store binders to the ll_meal_card_host view. Comment labels are bound
        // against the full section holder instead.
        InnerViewHolder vsp = new InnerViewHolder(holder.getViewById(R.id.ll_meal_card_host));
        StoreViewBinder.bindStoreIcon(context, vsp, storeBean);
        StoreViewBinder.bindScoreAndOrderCount(vsp, storeBean);
        StoreViewBinder.bindAddress(vsp,storeBean);
        StoreViewBinder.bindKeyWordLabels(vsp,storeBean);
        StoreViewBinder.bindCommentLabels(holder,storeBean);
        StoreViewBinder.bindTagList(context,vsp,storeBean);
        DividerItemDecoration decoration = new DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL);
        // requireNonNull makes binding fail at once if the divider drawable cannot be loaded.
        decoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.recycler_vertical_divider)));
        StoreViewBinder.bindMarketList(context,vsp,storeBean,decoration, new StoreJumpData().setStoreType(0));
        holder.setOnClickListener(R.id.tv_enter, v -> {
            StoreJumpData storeJumpData = new StoreJumpData();
            RequestApplyListRO requestApplyListRO = new RequestApplyListRO();
            // The store list is filtered by the card's template id, passed as the package card id.
            requestApplyListRO.setPackageCardId(data.getSketch().getTemplateId());
            storeJumpData.setRequestApplyListRO(requestApplyListRO);
            StoreHelper.jumpStoreList(5,storeJumpData);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void bindNotices(InnerViewHolder holder, SetMealCardRO data) {
        RecyclerView use_notice = holder.getViewById(R.id.use_notice);
        // NoticeLayoutManager turns vertical scrolling off, so the notice list stays fixed within
        // this row.
        use_notice.setLayoutManager(new NoticeLayoutManager(this, context));
        use_notice.setAdapter(new NoticeAdapter(this, context, R.layout.item_meal_card_notice_item, data.getNotices()));
    }

    /**
     * Replaces the comment list and refreshes every row, which rebinds the comment section with
     * the new data.
     */
    public void setComments(List<CommentInfoRO> comments){
        this.comments = comments;
        notifyDataSetChanged();
    }
}
