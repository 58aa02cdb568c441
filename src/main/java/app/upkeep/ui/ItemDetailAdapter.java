/*
 * Binds ItemDetailBean rows of a selectable goods list: viscosity tip, image, name, good-comment
 * rate, oil attributes, gift rows, price and a coupon label. Tapping a row goes through
 * ItemDetailClickListener to selectListener. The coupon label builds a coupon query that is sent
 * to a ReplacementGoodsActivity host. The two viscosity positions persist across binds so that
 * each tip sits on a single row, and clear() resets them along with the data. Once
 * enableViscosityTip has been called, setGoodsType must be set before rows bind, because onBind
 * calls equals on goodsType.
 */
package app.upkeep.ui;

import text.StringUtils;

import util.ListUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.bean.request.CouponEntryTypeEnum;
import com.galnovex.tmyc.main.bean.request.RequestCouponQueryRO;
import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.galnovex.tmyc.upkeep.data.bean.ItemGiftBean;
import com.galnovex.tmyc.upkeep.data.bean.ItemSkuAttrBean;
import com.galnovex.tmyc.upkeep.data.enums.ReplacementGoodsTypeEnum;
import com.galnovex.tmyc.upkeep.holder.UpkeepItemGiftHolder;
import com.galnovex.tmyc.upkeep.view.activity.ReplacementGoodsActivity;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BaseHolder;
import com.evlerel.common.mvp.BaseRecyclerViewAdapter2;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.pictureselect.GlideEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 说明：可选配件商品列表适配器
 */
public class ItemDetailAdapter extends BaseRecyclerViewAdapter2<ItemDetailBean> {

    /**
     * Receives the tapped bean via ItemDetailClickListener; when it is null, taps are only
     * tracked.
     */
    public ItemSelectListener selectListener;
    public ReplacementGoodsTypeEnum goodsType;
    /**
     * Position of the first matching row bound while the tip is on; only that row shows the match
     * tip when rebound. Null until a row claims it.
     */
    public Integer viscosityMatchPosition =null;
    /**
     * Same role for the first row whose oil does not match, which carries the red warning.
     */
    public Integer viscosityMismatchPosition =null;
    public boolean viscosityTipEnabled =false;

    /**
     * These view fields are overwritten by bindViews on each onBind, so they point at the most
     * recently bound row.
     */
    public TextView tipView;
    public ImageView itemImage;
    public TextView nameView;
    public TextView commentRateView;
    public LinearLayout attrLayout;
    public LinearLayout giftLayout;
    public TextView priceView;
    public TextView couponView;
    public TextView attrView;

    public ItemDetailAdapter(Context context) {
        super(context);
    }

    /**
     * Static accessor read by ItemDetailClickListener at click time, so a listener set after
     * binding still receives taps.
     */
    public static ItemSelectListener getSelectListener(ItemDetailAdapter adapter) {
        return adapter.selectListener;
    }

    /**
     * Resetting both positions lets the next data set claim its own tip rows; without this, the
     * old positions would keep the tips.
     */
    @Override
    public void clear() {
        super.clear();
        viscosityMatchPosition =null;
        viscosityMismatchPosition =null;
    }

    private void bindViews(InnerViewHolder viewHolder){
        tipView = (TextView)viewHolder.getViewById(R.id.tv_tips);
        itemImage = (ImageView)viewHolder.getViewById(R.id.iv_img);
        nameView = (TextView)viewHolder.getViewById(R.id.tv_title);
        commentRateView= (TextView)viewHolder.getViewById(R.id.item_comment_rate);
        attrLayout = (LinearLayout)viewHolder.getViewById(R.id.ll_attr);
        giftLayout = (LinearLayout)viewHolder.getViewById(R.id.ll_gift);
        priceView = (TextView)viewHolder.getViewById(R.id.tv_price);
        couponView = (TextView)viewHolder.getViewById(R.id.coupon);
        attrView= (TextView)viewHolder.getViewById(R.id.tv_attr);
    }

    @Override
    public void onBind(InnerViewHolder viewHolder, ItemDetailBean item, int position) {
        bindViews(viewHolder);

        viewHolder.setOnClickListener(R.id.ll_content,new ItemDetailClickListener(this,item));

        //粘度提示
        tipView.setVisibility(View.GONE);
        // The tip was hidden just above, so recycled rows start clean; it can appear only when the
        // tip is enabled and the goods are NORMAL. Example with rows 0 and 1 matching and row 2
        // not: row 0 claims the match tip, row 1 shows none, row 2 claims the warning. Rebinding
        // row 0 shows its tip again because the stored position equals it.
        if (viscosityTipEnabled&&goodsType.equals(ReplacementGoodsTypeEnum.NORMAL)){
            if (item.getAdapter()){
                if (viscosityMatchPosition ==null||viscosityMatchPosition ==position){
                    viscosityMatchPosition =position;
                    tipView.setVisibility(View.VISIBLE);
                    String attrValue="";
                    // If no attribute is named "粘度", the tip text is formatted with an empty
                    // value.
                    for (ItemSkuAttrBean attr :item.getAttrs()){
                        if (attr.getAttrName().equals("粘度")){
                            attrValue=attr.getAttrValue();
                            break;
                        }
                    }
                    tipView.setText(String.format("您的爱车原厂机油粘度%s，已为您优先展示",attrValue));
                    tipView.setTextColor(ColorUtils.getColor(R.color.gray_A6AABB));
                    tipView.setBackgroundResource(R.drawable.upkeep_bg_ontip);
                }
            }
            else{
                if (viscosityMismatchPosition ==null||viscosityMismatchPosition ==position){
                    viscosityMismatchPosition =position;
                    tipView.setVisibility(View.VISIBLE);
                    tipView.setText("以下机油与您的爱车原厂机油粘度不同，请谨慎选择");
                    tipView.setTextColor(ColorUtils.getColor(R.color.red_F53F3F));
                    tipView.setBackgroundResource(R.drawable.upkeep_bg_offtip);
                }
            }
        }

        GlideEngine.loadImage(context,
                item.getItemUrl(),
                itemImage,
                ConvertUtils.dp2px(8));

        nameView.setText(item.getItemName());

        if (item.getGoodCommentRate()!=null){
            // The rate is a fraction: 0.956 times 100 gives 95.6, which %.0f rounds to "好评率：96%".
            commentRateView.setText(String.format("好评率：%.0f%%",item.getGoodCommentRate()*100));
            commentRateView.setVisibility(View.VISIBLE);
        } else {
            commentRateView.setVisibility(View.GONE);
        }

        // Only category id 102 with at least one attribute shows the attribute line. Matched
        // values join in attribute-list order, so base oil type, capacity and viscosity values
        // such as "A", "4L" and "5W-30" give "A / 4L / 5W-30". An empty first value leaves no
        // separator before the next one.
        if (item.getCategoryId()== 102&&item.getAttrs().size()!=0){
            attrLayout.setVisibility(View.VISIBLE);
            String oilValue="";
            for (ItemSkuAttrBean attr :item.getAttrs()){
                if (attr.getAttrName().equals("基础油类型")||attr.getAttrName().equals("容量")||attr.getAttrName().equals("粘度")){
                    if (StringUtils.isNotEmpty(oilValue)){
                        oilValue+=(" / "+ attr.getAttrValue());
                    }else {
                        oilValue+=attr.getAttrValue();
                    }
                }
            }
            attrView.setText(oilValue);
        }
        else {
            attrLayout.setVisibility(View.GONE);
        }

        // The layout is recycled, so the old gift views are removed first; otherwise gifts of
        // earlier items would pile up.
        giftLayout.removeAllViews();
        if (item.getGifts().size()!=0){
            for (ItemGiftBean gift :item.getGifts()){
                BaseHolder<ItemGiftBean> itemGiftHolder=new UpkeepItemGiftHolder(context);
                itemGiftHolder.setData(gift);
                giftLayout.addView(itemGiftHolder.getRootView());
            }
            giftLayout.setVisibility(View.VISIBLE);
        } else {
            giftLayout.setVisibility(View.GONE);
        }

        // The price is an integer in hundredths. For 12345 the row shows "¥", then "123" at size
        // 20 (the style applies to the preceding append), then ".45"; %02d pads a remainder of 5
        // to ".05".
        SpanUtils.with(priceView)
                .append("¥")
                .append(item.getItemPrice() / 100+"")
                .setFontSize(20,true)
                .append(String.format(".%02d",item.getItemPrice()%100))
                .create();

        couponView.setVisibility(item.getHasCoupon()
                ?View.VISIBLE
                :View.GONE);
        // Coupons are requested only when UserManager.isNoLoginWithJump() returns true; the click
        // is tracked either way.
        couponView.setOnClickListener(v -> {
            if (UserManager.getInstance().isNoLoginWithJump()) {
                requestCoupons(item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 围绕当前选中的商品发起优惠券查询请求
     *
     * @param itemDetail 商品信息
     */
    private void requestCoupons(ItemDetailBean itemDetail) {
        if (itemDetail == null || itemDetail.getItemId() == null) {
            return;
        }
        List<Integer> itemIds = ListUtils.newArrayList(new Integer[]{itemDetail.getItemId()});
        RequestCouponQueryRO requestCouponQueryRO = new RequestCouponQueryRO();
        requestCouponQueryRO.setItemIds(itemIds);
        requestCouponQueryRO.setEntryType(CouponEntryTypeEnum.UPKEEP.getCode());
        // Only a ReplacementGoodsActivity host receives the query; any other context drops it.
        if (context instanceof ReplacementGoodsActivity) {
            ((ReplacementGoodsActivity) context).queryCoupons(requestCouponQueryRO);
        }
    }

    /**
     * Once on, the tip stays on for the adapter's lifetime; clear() does not turn it off.
     */
    public void enableViscosityTip(){
        viscosityTipEnabled =true;
    }

    public void setGoodsType(ReplacementGoodsTypeEnum replacementGoodsTypeEnum) {
        goodsType=replacementGoodsTypeEnum;
    }

    public void setSelectListener(ItemSelectListener listener){
        selectListener=listener;
    }

    /**
     * Callback for row taps; the tapped ItemDetailBean arrives typed as Object.
     */
    public interface ItemSelectListener {
        void onItemSelected(Object data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.upkeep_item_detail_layout_new;
    }
}
