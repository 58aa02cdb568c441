/*
 * Renders each UpkeepCategorysBean as a header plus a nested, non-scrolling item list. Each bind
 * builds a new UpkeepItemAdapter, fills the name, recommendation, rec tag and price summary, and
 * wires the tips, select and edit listeners. Those listeners reach the private helpers through the
 * static bridge methods. Selection and edit flags live on the bean, so listeners and later rebinds
 * read the same state. bindSummary runs before applyShowState because it sets the select toggle's
 * enabled state, which applyShowState reads.
 */
package app.upkeep.ui;

import text.StringUtils;

import util.ListUtils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.bean.request.CouponEntryTypeEnum;
import com.galnovex.tmyc.main.bean.request.RequestCouponQueryRO;
import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepCategorysBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepInstallationLocationAndItemsBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepItemCategorysBean;
import com.galnovex.tmyc.upkeep.view.activity.UpkeepActivity;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BaseRecyclerViewAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 说明：养护项目列表适配器
 *
 */
public class UpkeepCategoryAdapter extends BaseRecyclerViewAdapter<UpkeepCategorysBean, UpkeepCategoryAdapter.CategoryViewHolder> {

    public UpkeepCategoryAdapter(Context context) {
        super(context);
    }

    // 供点击监听调用的入口
    public static boolean applyShowState(UpkeepCategoryAdapter adapter,
                                         CategoryViewHolder holder,
                                         boolean selected){
        // Returns whether the category ends up shown as selected.
        return adapter.applyShowState(holder, selected);
    }

    /**
     * Returns the same context as getHostContext.
     */
    public static Context getAdapterContext(UpkeepCategoryAdapter adapter){
        return adapter.context;
    }

    public static void applyEditState(UpkeepCategoryAdapter adapter,
                                      boolean hasShowEdit,
                                      CategoryViewHolder holder,
                                      UpkeepCategorysBean category){
        adapter.applyEditState(hasShowEdit, holder, category);
    }

    public static Context getHostContext(UpkeepCategoryAdapter adapter){
        return adapter.context;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView= LayoutInflater.from(context).inflate(R.layout.upkeep_category_item_layout,
                parent,
                false);
        return new CategoryViewHolder(convertView);
    }


    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        UpkeepCategorysBean category=getDatasource().get(position);

        // A new layout manager and item adapter are made on each bind, taking items and edit mode
        // from the bean, so the nested list mirrors the bean.
        NonScrollingLinearLayoutManager layoutManager=new NonScrollingLinearLayoutManager(this,context);
        holder.itemList.setLayoutManager(layoutManager);
        UpkeepItemAdapter itemAdapter=new UpkeepItemAdapter(context);
        itemAdapter.addList(category.getUpkeepItemCategorys());
        itemAdapter.setEditMode(category.getHasShowEdit());
        holder.itemList.setAdapter(itemAdapter);

        holder.nameText.setText(category.getUpkeepName());

        // Made visible first so that a recycled row hidden earlier reappears. With both texts, the
        // period text is plain and " " plus the recommendation is green; with only the
        // recommendation, it is green; with neither, the view is hidden.
        holder.recommendText.setVisibility(View.VISIBLE);
        if (!StringUtils.isEmpty(category.getUpkeepPeriodRecommend())){
            SpanUtils spanded=SpanUtils.with(holder.recommendText);
            spanded.append(category.getUpkeepPeriodRecommend());

            if (!StringUtils.isEmpty(category.getRecommend())){
                spanded.append(" "+category.getRecommend())
                        .setForegroundColor(ColorUtils.getColor(R.color.green_0cc376));
            }
            spanded.create();
        }
        else if (!StringUtils.isEmpty(category.getRecommend())){
            SpanUtils spanded=SpanUtils.with(holder.recommendText);
            spanded.append(category.getRecommend())
                    .setForegroundColor(ColorUtils.getColor(R.color.green_0cc376));
            spanded.create();
        }
            else {
            holder.recommendText.setVisibility(View.GONE);
        }

        // The label follows the bean: "完成" in edit mode and "编辑" otherwise, matching
        // applyEditState.
        holder.editButton.setText(category.getHasShowEdit()?"完成":"编辑");
        holder.arrowImage.setVisibility(category.getHasShowTips()?View.VISIBLE:View.GONE);
        holder.arrowImage.setOnClickListener(new CategoryTipsClickListener(this,category));

        // Must precede applyShowState, which reads the toggle's enabled state set here.
        bindSummary(holder,category);

        // Stores whether the header is effectively shown as selected, meaning the toggle is
        // enabled and the selected flag is set.
        category.setHasShowSelect(applyShowState(holder,
                category.getSelected()));

        bindRecTag(holder,category);

        // The listeners capture this bind's bean, holder and item adapter; a later rebind replaces
        // them.
        holder.headerLayout.setOnClickListener(new CategorySelectClickListener(this,
                category,
                holder,itemAdapter));

        holder.editButton.setOnClickListener(new CategoryEditClickListener(this,
                itemAdapter,
                category,
                holder));
    }

    /**
     * Item list visibility and the toggle's check state follow selected. The selected and
     * unselected layouts change only when the toggle is enabled; a disabled toggle keeps
     * bindSummary's layout (selected GONE, unselected VISIBLE) even when selected. The background
     * switches between the two drawables.
     */
    private boolean applyShowState(CategoryViewHolder holder,
                                        boolean selected){
        holder.itemList.setVisibility(selected
                ?View.VISIBLE
                :View.GONE);

        holder.selectToggle.setChecked(selected);
        if (holder.selectToggle.isEnabled()){
            holder.selectedLayout.setVisibility(selected
                    ?View.VISIBLE
                    :View.INVISIBLE);
            holder.unselectedLayout.setVisibility(selected
                    ?View.GONE
                    :View.VISIBLE);
        }

        holder.headerLayout.setBackgroundResource(
                selected
                ?R.drawable.shape_corner1_eaf9f1_bottom_line_blue
                :R.drawable.shape_corner1_bottom_line);

        // For example, selected true with a disabled toggle shows the items but returns false.
        return holder.selectToggle.isEnabled()&&selected;
    }

    /**
     * Changes the label and stores the flag on the bean; the caller sets the nested adapter's edit
     * mode.
     */
    private void applyEditState(boolean hasShowEdit,
                                CategoryViewHolder holder,
                                UpkeepCategorysBean category){
        holder.editButton.setText(hasShowEdit
                ?"完成"
                :"编辑");
        category.setHasShowEdit(hasShowEdit);
    }

    /**
     * Walks every installation location of every item category, summing item prices in hundredths
     * and noting coupons, to set the toggle's enabled state, the coupon link and the summary
     * price. isDisabled starts true, so a category with no priced item and no choice-required
     * location ends up disabled.
     */
    private void bindSummary(CategoryViewHolder holder,
                             UpkeepCategorysBean category){
        int totalPrice=0;
        boolean hasCoupon=false;
        boolean isDisabled=true;
        boolean shouldHidden=false;

        for (UpkeepItemCategorysBean item:category.getUpkeepItemCategorys()){

            // Set by the all-type check below; it stops the outer loop after the inner break.
            if (shouldHidden){
                break;
            }

            for (UpkeepInstallationLocationAndItemsBean location:item.getInstallationLocations()){

                // && binds tighter than ||: showType 1 skips install id 21, showType 2 skips every
                // other id, and a null showType skips none.
                if (
                        item.getShowType() != null && (

                                item.getShowType() == 1

                                        &&

                                        location.getInstallId() == 21

                                        ||

                                        item.getShowType() == 2

                                                &&

                                                location.getInstallId() != 21

                        )
                        ){
                        continue;
                }

                // When an item needs all types and a location neither needs a choice nor has
                // goods, the total resets to 0, the toggle is disabled and both loops end; any
                // prices already counted are discarded.
                if (item.getNeedAllType()
                        &&
                        !location.getNeedChoince()
                        &&
                        CollectionUtils.isEmpty(location.getItemList())){
                    totalPrice=0;
                    isDisabled=true;
                    shouldHidden=true;
                    break;
                }

                // A choice-required location enables the toggle but adds no price.
                if (location.getNeedChoince()){
                    isDisabled=false;
                    continue;
                }

                // Each priced goods item enables the toggle and adds its price to the total.
                if (location.getItemList()!=null){
                    for (ItemDetailBean itemDetail:location.getItemList()){
                        if (itemDetail.getHasCoupon()){
                            hasCoupon=true;
                        }
                        totalPrice += itemDetail.getItemPrice();
                        isDisabled=false;
                    }
                }
            }
        }

        // When disabled, the toggle is off, the selected layout is GONE, the unselected layout is
        // VISIBLE and the price is greyed; applyShowState later keeps these layouts.
        if (isDisabled){
            holder.selectToggle.setEnabled(false);
            holder.selectedLayout.setVisibility(View.GONE);
            holder.unselectedLayout.setVisibility(View.VISIBLE);
            holder.summaryPriceView.setTextColor(ColorUtils.getColor(R.color.gray_A6AABB));
        }
        else {
            holder.selectToggle.setEnabled(true);
            holder.summaryPriceView.setTextColor(ColorUtils.getColor(R.color.gray_111111));
        }

        holder.couponLinkView.setVisibility(hasCoupon
                ?View.VISIBLE
                :View.GONE);
        // As with the goods coupon label, the query runs only when isNoLoginWithJump() returns
        // true, and the click is tracked either way.
        holder.couponLinkView.setOnClickListener(view -> {
            if (UserManager.getInstance().isNoLoginWithJump()) {
                requestCouponsForCategory(category);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Example: 25990 gives "¥", "259" and ".90". setFontSize(12,true) styles "¥" and ".90",
        // leaving the whole-number part at the view's own size.
        SpanUtils spanded=SpanUtils.with(holder.summaryPriceView);
        spanded.append("¥")
                .setFontSize(12,true)
                .append(totalPrice / 100+"")
                .append(String.format(".%02d",totalPrice%100))
                .setFontSize(12,true)
        .create();
    }

    /**
     * 围绕当前养护类别下的所有商品发起优惠券查询请求
     *
     * @param category 养护类别
     */
    private void requestCouponsForCategory(UpkeepCategorysBean category) {
        // Gathers every non-null item id from all locations, without bindSummary's showType
        // filter. A null category, no item categories or no collected ids send nothing.
        if (category == null) {
            return;
        }
        List<Integer> itemIds = ListUtils.newArrayList();
        if (CollectionUtils.isEmpty(category.getUpkeepItemCategorys())) {
            return;
        }
        for (UpkeepItemCategorysBean itemCategorysBean : category.getUpkeepItemCategorys()) {
            if (CollectionUtils.isEmpty(itemCategorysBean.getInstallationLocations())) {
                continue;
            }
            for (UpkeepInstallationLocationAndItemsBean itemsBean : itemCategorysBean.getInstallationLocations()) {
                if (CollectionUtils.isEmpty(itemsBean.getItemList())) {
                    continue;
                }
                for (ItemDetailBean itemDetailBean : itemsBean.getItemList()) {
                    if (itemDetailBean.getItemId() != null) {
                        itemIds.add(itemDetailBean.getItemId());
                    }
                }
            }
        }
        if (CollectionUtils.isEmpty(itemIds)) {
            return;
        }
        RequestCouponQueryRO requestCouponQueryRO = new RequestCouponQueryRO();
        requestCouponQueryRO.setItemIds(itemIds);
        requestCouponQueryRO.setEntryType(CouponEntryTypeEnum.UPKEEP.getCode());
        // Only an UpkeepActivity host receives the query; another context drops it.
        if (context instanceof UpkeepActivity) {
            ((UpkeepActivity) context).requestCoupons(requestCouponQueryRO);
        }
    }

    /**
     * Parses the tag's color string and builds a background with 2dp corners, a 0.5dp stroke in
     * that color and a fill of the same color at alpha 48 of 255; the tag is hidden when its text
     * is empty.
     */
    private void bindRecTag(@NonNull CategoryViewHolder holder,
                            UpkeepCategorysBean category){
        if (!StringUtils.isEmpty(category.getRecTag())){
            int color= ColorUtils.string2Int(category.getRecTagColor());
            GradientDrawable drawable=new GradientDrawable();
            drawable.setCornerRadius(SizeUtils.dp2px(2));
            drawable.setStroke(SizeUtils.dp2px(0.5f),
                    color);
            drawable.setColor(ColorUtils.setAlphaComponent(color,
                    48));
            holder.recTagView.setBackground(drawable);
            holder.recTagView.setTextColor(color);
            holder.recTagView.setText(category.getRecTag());
            holder.recTagView.setVisibility(View.VISIBLE);
        }
        else {
            holder.recTagView.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the row's views by id once per inflated layout; binds then reuse them.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder{

        public TextView nameText;
        public RelativeLayout headerLayout;
        public ToggleButton selectToggle;
        public LinearLayout selectedLayout;
        public LinearLayout unselectedLayout;
        public RecyclerView itemList;
        public TextView couponLinkView;
        public TextView summaryPriceView;
        public TextView recommendText;
        public TextView recTagView;
        public TextView editButton;
        public ImageView arrowImage;

        public CategoryViewHolder(View convertView){
            super(convertView);
            itemList=convertView.findViewById(R.id.item_list);
            nameText=convertView.findViewById(R.id.tv_name);
            recommendText=convertView.findViewById(R.id.topText);
            couponLinkView=convertView.findViewById(R.id.tv_coupon);
            headerLayout=convertView.findViewById(R.id.rl_header);
            selectToggle=convertView.findViewById(R.id.rb_button);
            selectedLayout=convertView.findViewById(R.id.ll_select);
            unselectedLayout=convertView.findViewById(R.id.ll_select_Not);
            summaryPriceView=convertView.findViewById(R.id.tv_total_price);
            recTagView=convertView.findViewById(R.id.tv_mark);
            editButton=convertView.findViewById(R.id.tv_edit);
            arrowImage=convertView.findViewById(R.id.iv_arrow);
        }
    }
}
