/*
 * Shows the evaluation screen for one order and submits its ratings. init reads the order number
 * and id from the intent extras and asks the presenter to load data. It also builds the product
 * list and photo grid, and attaches listener objects to four rating bars; these listeners write
 * back through the public static helpers. showCommentTags splits the order's non-gift items into
 * product evaluations (type 1) and de-duplicated store services (type 2), then fills the store
 * header and the tag cloud. Tapping commit packs the scores, photos, tags and text held in the
 * shared public fields into a map for presenter.submitComment.
 */
package com.galnovex.tmyc.order.view;

import app.order.ui.ImageGridAdapter;

import order.contract.OrderCommentContract;

import text.StringUtils;

import order.EvaluationCameraListener;
import order.EvaluationUploadListener;
import order.EvaluationImageUploadListener;
import order.EnvironmentRatingListener;
import order.TechRatingListener;
import order.ServiceRatingListener;
import order.DoorBarRatingListener;
import order.EvaluationImageItemClickListener;
import order.CommentTagAdapter;
import order.CommentTagClickListener;
import order.DismissCameraListener;
import order.GalleryChooseListener;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actionsheet.ActionSheetItem;
import actionsheet.ActionSheetDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.R2;
import com.galnovex.tmyc.main.bean.imagepager.ImagePagerRequest;
import com.galnovex.tmyc.order.adapter.OrderEvaluationDoorRVAdapter;
import com.galnovex.tmyc.order.bean.CommentTagAllRoBean;
import com.galnovex.tmyc.store.data.bean.CommentTagRO;
import com.galnovex.tmyc.order.bean.EvaluationContentRoBean;
import com.galnovex.tmyc.order.bean.detail.OrderDetailRo;
import com.galnovex.tmyc.order.bean.detail.OrderStoreRo;
import com.galnovex.tmyc.order.bean.detail.OrderUpkeepRo;
import com.galnovex.tmyc.order.bean.list.OrderItemServerRo2;
import com.galnovex.tmyc.order.presenter.OrderEvaluationPresenter;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.UtilsStyle;
import com.evlerel.common.utils.image.ImageLoadEngine;
import com.evlerel.common.utils.image.vin.UploadUtils;
import com.evlerel.common.widget.MyRatingBar;
import com.evlerel.common.widget.NoScrollGridView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单评价
 */
@CreatePresenter(presenter = OrderEvaluationPresenter.class)
    @Route(path = "/order/OrderEvaluationActivivty")
public class OrderEvaluationActivivty extends BaseMvpActivity implements OrderCommentContract.OrderCommentView {

    /**
     * Extras keys read in initData: the order number must be put as a String under KEY_ORDER_NO
     * and the id as a long under KEY_ORDER_ID.
     */
    public static final String KEY_ORDER_NO = "KEY_EVALUATION_ORDER_NO";
    public static final String KEY_ORDER_ID = "KEY_EVALUATION_ORDER_ID";
    /**
     * Posted on BusUtils by showError4 just before the screen closes.
     */
    public static final String KEY_ORDER_SUCCESS = "KEY_EVALUATION_ORDER_SUCCESS";
    public static final int REQUEST_CODE_PHOTO_ONE = 236;
    public static final int REQUEST_CODE_PHOTO_TWO = 237;
    /**
     * Must be set before init runs, because initData calls queryEvaluation on it straight away.
     */
    @PresenterVariable
    public OrderEvaluationPresenter presenter;
    public String orderNo;
    /**
     * Stays null when the extra is absent; in that case null is passed to queryEvaluation and put
     * under "orderId" on submit.
     */
    public Long orderId;
    /**
     * Given to photoAdapter in initData and joined with commas into the store evaluation's imgUrls
     * on submit.
     */
    public List<String> imagePaths = new ArrayList<>();
    public ArrayList<Long> selectedIds = new ArrayList<>();
    /**
     * Appended with no separator after the typed store comment, e.g. typed "ok" with tags
     * ["A","B"] gives "okAB".
     */
    public ArrayList<String> tagTexts = new ArrayList<>();
    /**
     * One entry per non-gift type-1 item; this same list object backs productAdapter and is
     * serialized as itemEvaluationRoList.
     */
    public List<EvaluationContentRoBean> productEvaluations = new ArrayList<>();
    /**
     * Rebuilt on each submit: it is cleared and then holds exactly one store bean.
     */
    public List<EvaluationContentRoBean> serverEvaluations = new ArrayList<>();
    /**
     * Non-gift type-2 items, unique by itemServerId; when empty, bindStoreInfo hides rl_door.
     */
    public List<OrderItemServerRo2> serviceItems = new ArrayList<>();

    @BindView(R2.id.im_goods)
    public ImageView im_goods;
    @BindView(R2.id.tv_product_name)
    public TextView tv_product_name;
    @BindView(R2.id.rb_product_door)
    public RatingBar rb_product_door;
    @BindView(R2.id.et_pro_eva)
    public EditText et_pro_eva;
    @BindView(R2.id.taking_photos)
    public NoScrollGridView taking_photos;
    @BindView(R2.id.rv_product_server)
    public RecyclerView rv_product_server;
    @BindView(R2.id.im_door)
    public ImageView im_door;
    @BindView(R2.id.tv_door_name)
    public TextView tv_door_name;
    @BindView(R2.id.tv_door_service)
    public TextView tv_door_service;
    @BindView(R2.id.rb_door_bar)
    public MyRatingBar rb_door_bar;
    @BindView(R2.id.fy_experience)
    public TagFlowLayout fy_experience;
    @BindView(R2.id.et_door_eva)
    public EditText et_door_eva;
    @BindView(R2.id.taking_door)
    public NoScrollGridView taking_door;
    @BindView(R2.id.rb_door)
    public MyRatingBar rb_door;
    @BindView(R2.id.tv_door_bar)
    public TextView tv_door_bar;
    @BindView(R2.id.tv_envir)
    public TextView tv_envir;
    @BindView(R2.id.rb_tech)
    public MyRatingBar rb_tech;
    @BindView(R2.id.tv_tech)
    public TextView tv_tech;
    @BindView(R2.id.rb_service)
    public MyRatingBar rb_service;
    @BindView(R2.id.tv_service)
    public TextView tv_service;
    @BindView(R2.id.tv_commit)
    public TextView tv_commit;
    @BindView(R2.id.rl_door)
    public RelativeLayout rl_door;
    @BindView(R2.id.ll_bottom)
    public LinearLayout ll_bottom;



    public ImageGridAdapter photoAdapter;
    public OrderEvaluationDoorRVAdapter productAdapter;
    /**
     * Taken from the order detail; submit sends store fields only when this is non-null and its id
     * does not print as "null".
     */
    public OrderStoreRo store;
    /**
     * 环境评分
     */
    public Integer envScore = 5;

    /**
     * 专业评分
     */
    public Integer professionScore = 5;

    /**
     * 服务评分
     */
    public Integer serverScore = 5;

    /**
     * Starts at 5 like the other scores until the static setters change it; submitted as a double
     * under "storeScore".
     */
    public int storeScore = 5;

    public OrderItemServerRo2 selectedServiceItem;
    /**
     * 初始化体验值
     *
     * @param tagListBeans
     */
    private void initExperienceTags(List<CommentTagRO> tagListBeans) {

        // The click listener receives the same tag list and adapter that back fy_experience.
        final CommentTagAdapter tagAdapter = new CommentTagAdapter(this, tagListBeans);
        fy_experience.setAdapter(tagAdapter);
        fy_experience.setOnTagClickListener(new CommentTagClickListener(this, tagListBeans, tagAdapter));


    }

    /**
     * These static setters let the separate listener classes write this activity's state; each one
     * stores the value and returns it unchanged.
     */
    public static Integer setEnvScore(OrderEvaluationActivivty activivty, Integer envScore) {
        activivty.envScore = envScore;
        return envScore;
    }

    public static Integer setProfessionScore(OrderEvaluationActivivty activivty, Integer professionScore) {
        activivty.professionScore = professionScore;
        return professionScore;
    }

    public static Integer setServerScore(OrderEvaluationActivivty activivty, Integer serverScore) {
        activivty.serverScore = serverScore;
        return serverScore;
    }

    public static int setStoreScore(OrderEvaluationActivivty activivty, int storeScore) {
        activivty.storeScore = storeScore;
        return storeScore;
    }

    /**
     * Static getters expose the adapters to the listener classes, which cannot reach private state
     * otherwise.
     */
    public static ImageGridAdapter getPhotoAdapter(OrderEvaluationActivivty activivty) {
        return activivty.photoAdapter;
    }

    public static OrderEvaluationDoorRVAdapter getProductAdapter(OrderEvaluationActivivty activivty) {
        return activivty.productAdapter;
    }

    /**
     * Static forwarders give the listener classes access to the private helpers below.
     */
    public static void showScoreLabel(OrderEvaluationActivivty activivty, int score, TextView label) {
        activivty.setScoreLabel(score, label);
    }

    public static void openImageSourceDialog(OrderEvaluationActivivty activivty) {
        activivty.showImageSourceDialog();
    }

    public static void changeCommentText(OrderEvaluationActivivty activivty, String content, boolean tag) {
        activivty.updateCommentText(content, tag);
    }

    /**
     * The raw list is handed to joinList(List<String>), so a non-String element fails with
     * ClassCastException when appended.
     */
    public static String join(OrderEvaluationActivivty activivty, List list, String delimiter) {
        return activivty.joinList(list, delimiter);
    }

    /**
     * 初始化列表
     */
    private void initData() {
        setTitle("评价");
        // With no extras at all, both orderNo and orderId remain null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(KEY_ORDER_NO)) {
                orderNo = bundle.getString(KEY_ORDER_NO);
            }

            if (bundle.containsKey(KEY_ORDER_ID)) {
                orderId = bundle.getLong(KEY_ORDER_ID);
            }
        }
        // The request is issued before any of the adapters below are created.
        this.presenter.queryEvaluation(this, orderId, orderNo);


        productAdapter = new OrderEvaluationDoorRVAdapter(OrderEvaluationActivivty.this);

        // productAdapter starts on the still-empty productEvaluations list; collectServiceItems
        // later fills it and sets it again.
        productAdapter.setData(productEvaluations);
        rv_product_server.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rv_product_server.setAdapter(productAdapter);
        // A transparent selector stops the grid from drawing its default highlight on touch.
        taking_door.setSelector(new ColorDrawable(Color.TRANSPARENT));
        photoAdapter = new ImageGridAdapter(this, 9);
        photoAdapter.setImageUrls(imagePaths);
        taking_door.setAdapter(photoAdapter);
        // Each rating bar gets a listener bound to this activity; until one of the static setters
        // is called, the score fields keep their default of 5.
        rb_door.setOnRatingChangeListener(new EnvironmentRatingListener(this));

        rb_tech.setOnRatingChangeListener(new TechRatingListener(this));

        rb_service.setOnRatingChangeListener(new ServiceRatingListener(this));

        rb_door_bar.setOnRatingChangeListener(new DoorBarRatingListener(this));

        // Photo taps go to EvaluationImageItemClickListener, which holds this activity and can
        // reach openImageSourceDialog.
        taking_door.setOnItemClickListener(new EvaluationImageItemClickListener(this));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_evaluation;
    }

    @Override
    public void init(Bundle bundle) {

        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);

        initData();


    }

    /**
     * 服务图片
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled picker changes nothing.
        if (resultCode == RESULT_OK) {

            // Code 188 uploads through EvaluationUploadListener; every other OK code goes to
            // EvaluationImageUploadListener, which is also given the code.
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                List<File> uploadFiles = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(selectList)) {
                    for (LocalMedia item : selectList) {
                        // Uses each item's compressed path; if that path is null, new File(null)
                        // throws NullPointerException.
                        uploadFiles.add(new File(item.getCompressPath()));
                    }
                }
                // Called even when nothing was selected, in which case the file list is empty.
                UploadUtils.upload(true, this, uploadFiles, new EvaluationUploadListener(this));
            } else {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                List<File> uploadFiles = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(selectList)) {
                    for (LocalMedia item : selectList) {
                        uploadFiles.add(new File(item.getCompressPath()));
                    }
                }
                UploadUtils.upload(true, this, uploadFiles, new EvaluationImageUploadListener(this, requestCode));
            }
        }
    }


    /**
     * 提交数据
     */
    private void submitEvaluation() {

        Map<String, Object> listMap = new HashMap<>();
        Gson gson = new Gson();
        // 门店服务
        if (store != null && !"null".equalsIgnoreCase("" + store.getStoreId())) {
            listMap.put("nczStoreId", store.getStoreId());
            // Clearing first means repeated taps on commit still send a single store bean.
            serverEvaluations.clear();
            EvaluationContentRoBean doorBean = new EvaluationContentRoBean();
            doorBean.setServerScore(serverScore);
            doorBean.setProfessionScore(professionScore);
            doorBean.setImgUrls(joinList(imagePaths, ","));
            String enter = et_door_eva.getText().toString().trim();
            // Builds the store comment as the typed text (trimmed) followed by the joined tags;
            // with neither, the comment is "".
            StringBuffer commentText = new StringBuffer();
            if (!TextUtils.isEmpty(enter)) {
                commentText.append(enter);
            }
            if (tagTexts.size() > 0) {
                commentText.append(joinList(tagTexts, ""));
            }
            doorBean.setComment(commentText.toString());
            doorBean.setEnvScore(envScore);
            serverEvaluations.add(doorBean);

            // Both lists are sent as JSON strings inside the map, not as nested objects.
            listMap.put("serverEvaluationRoList", gson.toJson(serverEvaluations));
            listMap.put("storeScore", (double) storeScore);
        }

        // Added on every submit, whether or not a store is present.
        listMap.put("commentSource", 105L);

        // Product evaluations are sent only when at least one exists.
        if (productEvaluations != null && productEvaluations.size() > 0) {
            listMap.put("itemEvaluationRoList", gson.toJson(productEvaluations));
        }
        listMap.put("orderId", orderId);
        presenter.submitComment(listMap);
    }





    private boolean isKeyboardShowing() {

        int screenHeight = getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        boolean heightDifference = screenHeight - rect.bottom != 0 ? true : false;
        return heightDifference;
    }

    /**
     * 选择图片来源
     */
    private void showImageSourceDialog() {

        // The sheet offers cancel, album and camera options, each handled by a listener that is
        // given the dialog.
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(OrderEvaluationActivivty.this);

        actionSheetDialog.show("请选择照片来源", true,
                new ActionSheetItem("取消", new DismissCameraListener(this, actionSheetDialog)),
                new ActionSheetItem("相册", new GalleryChooseListener(this, actionSheetDialog)),
                new ActionSheetItem("拍照", new EvaluationCameraListener(this, actionSheetDialog)));
    }

    /**
     * Splits order items into product evaluations and store services and then refreshes the
     * product list. Null lists and null entries are ignored, and gift items are skipped.
     */
    private void collectServiceItems(List<OrderItemServerRo2> orderItemServerRoList) {
        if (orderItemServerRoList == null) {
            return;
        }
        for (int i = 0; i < orderItemServerRoList.size() ; i++) {
            OrderItemServerRo2 orderItemServerRo2 = orderItemServerRoList.get(i);
            if (orderItemServerRo2 == null) {
                continue;
            }
            if (!orderItemServerRo2.getGift()) {
                if (orderItemServerRo2.getType().equals(1)) {
                    // 产品列表
                    EvaluationContentRoBean item = new EvaluationContentRoBean();
                    item.setImageUrl(orderItemServerRo2.getImageUrl());
                    item.setName(orderItemServerRo2.getName());
                    item.setItemServerId(orderItemServerRo2.getOrderItemServerId());
                    item.setItemServerIdReal(orderItemServerRo2.getItemServerId());
                    item.setScore(5D);
                    item.setScoreDetail("好评");
                    // De-duplication here relies on EvaluationContentRoBean.equals.
                    if (!productEvaluations.contains(item)) {
                        productEvaluations.add(item);
                    }
                }
                if (orderItemServerRo2.getType().equals(2)) {
                    // A service is added unless an existing entry has an equal non-null
                    // itemServerId. Entries with a null id never match, so e.g. [A(id 7)] plus a
                    // new id-7 item stays [A], while a new null-id item is always added.
                    if (CollectionUtils.isEmpty(this.serviceItems)){
                        this.serviceItems.add(orderItemServerRo2);
                    } else {
                        boolean exist = false;
                        for (OrderItemServerRo2 item : this.serviceItems) {
                            if (item.getItemServerId() == null) {
                                continue;
                            }
                            if (item.getItemServerId().equals(orderItemServerRo2.getItemServerId())) {
                                exist = true;
                                break;
                            }
                        }
                        if (!exist) {
                            this.serviceItems.add(orderItemServerRo2);
                        }
                    }
                }
            }
        }

        // Setting the adapter again makes the list redraw with the filled data; the bottom bar is
        // shown along with it.
        if (CollectionUtils.isNotEmpty(productEvaluations)) {
            productAdapter.setData(productEvaluations);
            rv_product_server.setAdapter(productAdapter);
            rv_product_server.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
        } else {
            rv_product_server.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError4(String message) {
        // On error the screen shows the message, posts KEY_ORDER_SUCCESS and closes itself.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        BusUtils.post(KEY_ORDER_SUCCESS);
        finish();
    }

    @Override
    public void showCommentTags(OrderDetailRo orderDetailRo, CommentTagAllRoBean commentTagAllRoBean) {
        // With no order detail, every section and the bottom bar are hidden.
        if (orderDetailRo == null) {
            rv_product_server.setVisibility(View.GONE);
            rl_door.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
            return;
        }
        // Cleared so that a repeated call does not stack product entries; serviceItems is not
        // cleared here.
        productEvaluations.clear();
        List<OrderItemServerRo2> orderItemServerRoList = orderDetailRo.getOrderItemServerRoList();
        // Top-level items take priority; only when they are absent or empty are the item lists of
        // every upkeep entry flattened together.
        if (orderItemServerRoList != null && orderItemServerRoList.size() > 0) {
            collectServiceItems(orderItemServerRoList);
        } else {
            List<OrderUpkeepRo> orderUpkeepRoList = orderDetailRo.getOrderUpkeepRoList();
            if (orderUpkeepRoList == null) {
                // Returning here also skips store binding and tag setup.
                return;
            }
            List<OrderItemServerRo2> servers = new ArrayList<>();
            for (OrderUpkeepRo o : orderUpkeepRoList) {
                servers.addAll(o.getOrderItemServerRoList());
            }
            collectServiceItems(servers);
        }

        this.store = orderDetailRo.getStoreRo();
        bindStoreInfo(this.store);

        if (commentTagAllRoBean != null) {
            fy_experience.setMaxSelectCount(100000);
            initExperienceTags(commentTagAllRoBean.getAllTagList());
        }
    }


    /**
     * Fills the store header only when at least one service was collected, e.g. services A and B
     * give "服务：A,B共2项目".
     */
    private void bindStoreInfo(OrderStoreRo orderStoreRo) {
        if (CollectionUtils.isNotEmpty(this.serviceItems)) {
            ImageLoadEngine.load(context, orderStoreRo.getIcon(), im_door);
            tv_door_name.setText(orderStoreRo.getStoreName());
            StringBuffer buffer = new StringBuffer();
            buffer.append("服务：");
            for (int i = 0; i < this.serviceItems.size() ; i++) {

                buffer.append(this.serviceItems.get(i).getName());
                if (i < this.serviceItems.size() - 1) {
                    buffer.append(",");
                }
            }
            buffer.append("共").append(serviceItems.size()).append("项目");
            tv_door_service.setText(buffer.toString());
            rl_door.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
        } else {
            rl_door.setVisibility(View.GONE);
        }
    }

    /**
     * Maps 4 and above to the positive label, 3 to the neutral one and anything lower to the
     * negative one, e.g. 3 gives 中评.
     */
    private void setScoreLabel(int score, TextView label) {
        if (score >= 4) {
            label.setText("好评");
        } else if (score >= 3) {
            label.setText("中评");
        } else {
            label.setText("差评");
        }
    }

    /**
     * A selected tag appends its text; a deselected tag removes every occurrence of it from the
     * box, including any the user typed. Empty content does nothing.
     */
    private void updateCommentText(String content, boolean tag) {

        String text = et_door_eva.getText().toString();
        if (StringUtils.isEmpty(content)) {
            return;
        }
        if (tag) {
            et_door_eva.setText(text + content);
        } else {
            et_door_eva.setText(text.replace(content, ""));
        }
        // Moves the caret to the end after the text is replaced.
        et_door_eva.setSelection(et_door_eva.getText().length());

    }

    /**
     * Each element is followed by the delimiter, then the trailing delimiter is cut off. For
     * example, ["a","b"] with "," becomes "a,b," and then "a,b". A null or empty list gives "".
     */
    private String joinList(List<String> list, String delimiter) {
        StringBuffer buffer = new StringBuffer();
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                buffer.append(list.get(i));
                buffer.append(delimiter);
            }
            String s = buffer.toString();
            // With an empty delimiter, as used for tagTexts, nothing is cut and the parts are
            // simply concatenated.
            return s.substring(0, s.length() - delimiter.length());
        }
        return "";
    }

    @OnClick({R2.id.tv_commit})
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();

        // Only the commit button is handled; the tracking call after it runs for every click.
        if (id == R.id.tv_commit) {
            submitEvaluation();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onStart, so showImage stops receiving posts once the
        // activity is destroyed.
        BusUtils.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here lets showImage receive IMAGE_SHOW_ACTIVITY posts from the first start
        // onwards.
        BusUtils.register(this);
    }

    @BusUtils.Bus(tag = "IMAGE_SHOW_ACTIVITY")
    public void showImage(ImagePagerRequest request) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("jump_data_key", request);
        ArouterUtils.startActivity("/main/ImageShowActivity", bundle);
    }
}
