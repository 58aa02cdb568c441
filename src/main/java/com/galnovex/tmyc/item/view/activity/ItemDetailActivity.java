/*
 * Shows one item. init reads the ItemDetailRequest from the intent, then asks the presenter for
 * the item detail and a comment summary, and the DetailView callbacks below fill the screen.
 * showItemDetail renders price, name, badges, banner, coupons and gifts, and creates the attribute
 * and buy dialogs. When the request names no store, it starts a nearby-store lookup; otherwise it
 * starts an upkeep-service lookup. The store and service results are applied to the buy dialog.
 * Coupon clicks query coupons, showCoupons opens the coupon dialog, and picking one draws it and
 * then queries again. A city-change bus event re-runs the store lookup.
 */
package com.galnovex.tmyc.item.view.activity;

import com.galnovex.tmyc.R;
import text.StringUtils;

import app.store.contract.DetailContract;

import app.store.adapter.CouponDialogManager;

import util.ListUtils;

import Ue.BannerHolderView;

import Ye.BannerPageClickListener;
import Ye.ItemBuyListener;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.item.data.bean.V2CommentSummaryViewRO;
import com.galnovex.tmyc.item.data.option.ItemDetailRequest;
import com.galnovex.tmyc.item.data.option.V2CommentOption;
import com.galnovex.tmyc.item.presenter.ItemDetailPresenter;
import com.galnovex.tmyc.item.view.dialog.ItemAttrDialog;
import com.galnovex.tmyc.item.view.dialog.ItemBuyDialog;
import com.galnovex.tmyc.item.view.fragment.ItemDetailCommentFragment;
import com.galnovex.tmyc.item.view.fragment.RichTextWebViewFragment;
import com.galnovex.tmyc.main.bean.coupon.DrawCouponResultRO;
import com.galnovex.tmyc.main.bean.imagepager.ImagePagerRequest;
import com.galnovex.tmyc.main.bean.request.CouponEntryTypeEnum;
import com.galnovex.tmyc.main.bean.request.RequestCouponDrawRO;
import com.galnovex.tmyc.main.bean.request.RequestCouponQueryRO;
import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.galnovex.tmyc.upkeep.data.bean.CouponBean;
import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.galnovex.tmyc.upkeep.data.bean.ItemGiftBean;
import com.galnovex.tmyc.upkeep.data.bean.ItemImageBean;
import com.galnovex.tmyc.upkeep.data.bean.ItemSkuAttrBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepItemServiceBean;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.LocationUtil;
import com.evlerel.common.utils.MoneyUtil;
import com.evlerel.common.utils.UtilsStyle;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

/**
 * 商品详情页
 */
@CreatePresenter(presenter = ItemDetailPresenter.class)
@Route(path = "/item/item_detail_activity")
public class ItemDetailActivity extends BaseMvpActivity implements DetailContract.DetailView {

    @BindView(R.id.tv_indicator)
    public TextView tvIndicator;
    @BindView(R.id.tv_item_price_04cf)
    public TextView tvItemPrice;
    @BindView(R.id.goods_name_view)
    public TextView tvItemName;
    @BindView(R.id.rl_coupon_div)
    public RelativeLayout rlCouponDiv;
    @BindView(R.id.ll_coupon_body)
    public LinearLayout llCouponBody;

    @BindView(R.id.rl_gift_div)
    public RelativeLayout rlGiftDiv;
    @BindView(R.id.ll_gift_body)
    public LinearLayout llGiftBody;

    @BindView(R.id.line_common)
    public View lineCommon;
    @BindView(R.id.fl_commit_body)
    public View flCommitBody;
    @BindView(R.id.tv_real_logo)
    public TextView tvRealLogo;
    @BindView(R.id.tv_tyre_safe_logo)
    public TextView tvTyreSafeLogo;
    @BindView(R.id.iv_original_logo)
    public ImageView ivOriginalLogo;
    @BindView(R.id.tv_tyre_tips)
    public TextView tvTyreTips;
    @BindView(R.id.banner_view)
    public BannerViewPager<ItemImageBean, BannerHolderView> bannerView;
    @PresenterVariable
    public ItemDetailPresenter presenter;


    /**
     * Read from the intent in init. Whether its store is null decides, all through the screen,
     * between store-bound and unbound requests.
     */
    public ItemDetailRequest request;
    /**
     * Both dialogs stay null until showItemDetail runs. Clicks before that do nothing, and
     * showStore and showUpkeepItemService need showItemDetail to have run first.
     */
    public ItemBuyDialog buyDialog;
    public ItemAttrDialog attrDialog;
    /**
     * Created at the end of init and released in onDestroy.
     */
    public CouponDialogManager cleanupHelper;
    /**
     * Set only when the request carries a store; otherwise the comment fragment receives null.
     */
    public Long storeId;


    /**
     * Builds a coupon query for the loaded item, or returns silently if no item is loaded yet.
     */
    private void loadCoupons() {
        if (presenter.getItemDetail() == null) {
            return ;
        }
        RequestCouponQueryRO requestCouponQueryRO = new RequestCouponQueryRO();
        // 类目 10 为轮胎
        requestCouponQueryRO.setEntryType(
                (10 == presenter.getItemDetail().getCategoryId() ?
                        CouponEntryTypeEnum.TYRE :
                        CouponEntryTypeEnum.UPKEEP).getCode()
        );
        // The store id is included only for store-bound visits; the item id list always holds
        // exactly the one loaded item.
        if (request.getStoreRO() != null) {
            requestCouponQueryRO.setNczStoreId(request.getStoreRO().getNczStoreId());
        }
        requestCouponQueryRO.setItemIds(ListUtils.asList(presenter.getItemDetail().getItemId()));
        presenter.queryCoupons(requestCouponQueryRO);
    }

    @Override
    public void showItemDetail(ItemDetailBean itemDetailBean) {
        if (itemDetailBean == null) {
            return;
        }
        // The upkeep branch reads the presenter's own itemDetail rather than this argument, so
        // that field must already hold this item.
        if (request.getStoreRO() == null) {
            presenter.queryStoresForItem(itemDetailBean);
        } else {
            presenter.loadUpkeepServicesForItem(Long.valueOf(request.getStoreRO().getNczStoreId()));
        }


        List<ItemSkuAttrBean> attrList = ListUtils.newList();
        // Only attributes flagged for display reach the attribute dialog, in their original order.
        for (ItemSkuAttrBean bean : itemDetailBean.getAttrs()) {
            if (bean.getIsShow()) {
                attrList.add(bean);
            }
        }

        attrDialog = new ItemAttrDialog(context, attrList);
        buyDialog = new ItemBuyDialog(context, itemDetailBean, request.getStoreRO());
        // ItemBuyListener is attached only for store-bound visits.
        if (request.getStoreRO() != null) {
            buyDialog.setListener(new ItemBuyListener(this));
        }

        replaceFragment(R.id.frame_layout_016a, RichTextWebViewFragment.newInstance(itemDetailBean.getItemDesc()));

        // Auto-play is off, and indicator visibility 8 is View.GONE, so tvIndicator below acts as
        // the page counter. A page click collects every banner image's large URL and the current
        // index, and opens the image viewer with them under jump_data_key.
        bannerView
                .setAutoPlay(false)
                .setIndicatorVisibility(8)
                .setHolderCreator(() -> new BannerHolderView(context))
                .setOnPageChangeListener(new BannerPageClickListener(this, itemDetailBean))
                .setOnPageClickListener((position) -> {

                    ImagePagerRequest showReq = new ImagePagerRequest();

                    List<String> imgs = showReq.getImgsUrl();
                    for (ItemImageBean gallery : bannerView.getList()) {
                        imgs.add(gallery.getLarge());
                    }
                    showReq.setCurIndex(bannerView.getCurrentItem());
                    Bundle extras = new Bundle();
                    extras.putSerializable("jump_data_key", showReq);
                    ArouterUtils.startActivity("/main/ImageShowActivity", extras);
                })
                .create(itemDetailBean.getImages());


        // Shows 0/0 when there are no images and 1/N otherwise, e.g. 5 images give 1/5.
        tvIndicator.setText(String.format("%d/%d", itemDetailBean.getImages().size() == 0 ? 0 : 1, itemDetailBean.getImages().size()));

        // The price is taken in cents: whole yuan in large type, then a two-digit remainder. For
        // example, 12345 renders ¥123.45 and 1205 renders ¥12.05.
        SpanUtils.with(tvItemPrice)
                .append("¥")
                .append(itemDetailBean.getItemPrice() / 100 + "").setFontSize(28, true)
                .append(String.format(".%02d", itemDetailBean.getItemPrice() % 100))
                .create();

        tvItemName.setText(itemDetailBean.getItemName());

        // Both tyre badges are shown only when the item category id equals 10, and are hidden
        // otherwise.
        if (!itemDetailBean.getItemCategoryId().equals(10)) {
            tvRealLogo.setVisibility(View.GONE);
        } else {
            tvRealLogo.setVisibility(View.VISIBLE);
        }

        if (!itemDetailBean.getItemCategoryId().equals(10)) {
            tvTyreSafeLogo.setVisibility(View.GONE);
        } else {
            tvTyreSafeLogo.setVisibility(View.VISIBLE);
        }

        // Only this branch touches the original logo, so for other items it keeps the visibility
        // set by the layout.
        if (itemDetailBean.getOriginal()) {
            ivOriginalLogo.setVisibility(View.VISIBLE);
        }

        // Tips are hidden only when there are no capability tags and the extra is not runflat.
        // With runflat, 防爆 is appended to the tags, or stands alone if there are none. Commas then
        // become slashes, e.g. tags A,B with runflat show A / B / 防爆.
        if (StringUtils.isEmpty(itemDetailBean.getCapabilityTags()) && !"runflat".equals(itemDetailBean.getItemExtra1())) {
            tvTyreTips.setVisibility(View.GONE);
        } else {
            tvTyreTips.setVisibility(View.VISIBLE);
            String str = "runflat".equals(itemDetailBean.getItemExtra1()) ?
                    (StringUtils.isEmpty(itemDetailBean.getCapabilityTags()) ? "防爆" : itemDetailBean.getCapabilityTags() + ",防爆") :
                    itemDetailBean.getCapabilityTags();
            tvTyreTips.setText(str.replace(",", " / "));
        }

        // Coupon chips are rebuilt each time: the body is emptied, then one red single-line label
        // is added per coupon, with 4dp side padding and a 4dp right margin.
        if (itemDetailBean.getCouponROList().size() == 0) {
            rlCouponDiv.setVisibility(View.GONE);
        } else {
            rlCouponDiv.setVisibility(View.VISIBLE);
            llCouponBody.removeAllViews();
            for (CouponBean item : itemDetailBean.getCouponROList()) {
                TextView tvItem = new TextView(context);
                tvItem.setTextSize(10);
                tvItem.setSingleLine();
                tvItem.setTextColor(ColorUtils.getColor(R.color.text_price_red));
                tvItem.setBackgroundResource(R.drawable.bg_item_tab_selected);
                int padding = ConvertUtils.dp2px(4);
                tvItem.setPadding(padding, 0, padding, 0);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, padding, 0);
                tvItem.setLayoutParams(layoutParams);

                // Amounts are in yuan and scaled ×100 to cents, rounded to the nearest cent. A face value
                // of 50 shows "50元优惠券". Threshold 300 with face 50 shows "满300减50".
                if (item.getEnableAmount()==null){
                    tvItem.setText(String.format("%s元优惠券", MoneyUtil.convertCentToYuanRemoveZero(Math.round(item.getCouponFaceMoney() *100))));
                } else {

                    tvItem.setText(String.format("满%s减%s", MoneyUtil.convertCentToYuanRemoveZero(Math.round(item.getEnableAmount() *100)), MoneyUtil.convertCentToYuanRemoveZero(Math.round(item.getCouponFaceMoney() *100))));
                }
                llCouponBody.addView(tvItem);
            }
        }

        // Gifts are rebuilt the same way, one label per gift such as name X2, each with a 6dp
        // bottom margin.
        if (itemDetailBean.getGifts().size() == 0) {
            rlGiftDiv.setVisibility(View.GONE);
        } else {
            rlGiftDiv.setVisibility(View.VISIBLE);
            llGiftBody.removeAllViews();
            for (ItemGiftBean item : itemDetailBean.getGifts()) {
                TextView tvItem = new TextView(context);
                tvItem.setTextSize(12);
                tvItem.setTextColor(ColorUtils.getColor(R.color.item_tab_normal));

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, ConvertUtils.dp2px(6));
                tvItem.setLayoutParams(layoutParams);
                tvItem.setText(String.format("%s X%d", item.getItemName(), item.getNum()));
                llGiftBody.addView(tvItem);
            }
        }
    }

    @Override
    public void showCoupons(List<CouponRo> couponRoList) {
        // The dialog gets drawCouponFromList as its pick callback, so choosing a coupon starts a
        // draw request.
        cleanupHelper.showCouponDialog(couponRoList, false, this::drawCouponFromList);
    }

    @OnClick({R.id.view_0374, R.id.tv_save_car, R.id.view_0488, R.id.ll_coupon_body})
    @SensorsDataInstrumented
    public void onClick(View view) {
        Bundle extras = new Bundle();
        // The coupon body and view_0488 both query coupons. The attribute and buy dialogs open
        // only once showItemDetail has created them. Every click, handled or not, is tracked after
        // the switch.
        switch (view.getId()) {
            case R.id.ll_coupon_body:
            case R.id.view_0488:
                loadCoupons();
                break;
            case R.id.view_0374:
                //商品参数
                if (attrDialog != null) {
                    attrDialog.show();
                }
                break;
            case R.id.tv_save_car:
                //立刻购买
                if (buyDialog != null) {
                    buyDialog.show();
                }
                break;
            default:

                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);
        // init requires the jump_data_key extra; without it, request is null and the next line
        // throws NullPointerException.
        request = (ItemDetailRequest) getIntent().getSerializableExtra("jump_data_key");
        setTitle("商品详情");
        // Read-only mode hides flCommitBody; the rest of the page still loads.
        if (request.isOnlyReadMode()) {
            flCommitBody.setVisibility(View.GONE);
        }
        presenter.loadItemDetail(request.getItemId(), request.getStoreRO());



        // The comment query sends the item id as a string with bizType 0. The source list is 102
        // for store-bound visits and 101, 104, 105 otherwise.
        V2CommentOption optionForm = new V2CommentOption();
        optionForm.setBizId(request.getItemId() + "");
        optionForm.setBizType(0);
        if (request.getStoreRO() != null) {
            storeId = request.getStoreRO().getNczStoreId();
            optionForm.setSourceList(ListUtils.asList(102));
        } else {
            optionForm.setSourceList(ListUtils.asList(101, 104, 105));
        }
        presenter.loadComments(optionForm);
        cleanupHelper = new CouponDialogManager(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_item_detail;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers in onStart and unregisters in onDestroy; TAG_CHANGECITY events reach
        // onChangeCity while registered.
        BusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        BusUtils.unregister(this);
        if (cleanupHelper != null) {
            cleanupHelper.release();
        }
        super.onDestroy();
    }

    @BusUtils.Bus(tag = "TAG_CHANGECITY")
    public void onChangeCity(LocationUtil.City city) {
        presenter.refreshItem();
    }

    @Override
    public void showUpkeepItemService(UpkeepItemServiceBean bean) {
        buyDialog.applyServiceBean(bean);
    }

    @Override
    public void showCommentSummary(V2CommentSummaryViewRO ro) {
        // A null or empty summary hides the divider and leaves the comment frame untouched.
        // Otherwise the fragment gets the summary, the item id and storeId.
        if (ro == null || ro.getV2CommentBaseROList().size() <= 0) {
            lineCommon.setVisibility(View.GONE);
        } else {
            lineCommon.setVisibility(View.VISIBLE);
            replaceFragment(R.id.frame_layout_0161,
                    ItemDetailCommentFragment.newInstance(ro, request.getItemId(), storeId));
        }
    }

    @Override
    public void showStore(StoreRO ro) {
        buyDialog.setStore(ro);
    }


    /**
     * A null pick only shows a toast. Otherwise the draw request carries the template id and, for
     * store-bound visits, the store id.
     */
    private void drawCouponFromList(CouponRo couponRo) {
        if (couponRo == null) {
            ToastUtils.showShort("优惠券不存在");
            return;
        }
        LogUtils.e("-------------------请求领取优惠券 -----------CouponName = " + couponRo.getCouponName());
        RequestCouponDrawRO requestCouponDrawRO = new RequestCouponDrawRO();
        if (request.getStoreRO() != null) {
            requestCouponDrawRO.setNczStoreId(request.getStoreRO().getNczStoreId());
        }
        requestCouponDrawRO.setCouponTemplateId(couponRo.getCouponTemplateId());
        presenter.drawCoupon(requestCouponDrawRO);
    }

    @Override
    public void showDrawCouponResult(DrawCouponResultRO ro) {
        // Shows the server's description, or 领取失败 when the result is null, and then queries
        // coupons again.
        ToastUtils.showShort(ro != null ? ro.getDescription() : "领取失败");
        loadCoupons();
    }

}
