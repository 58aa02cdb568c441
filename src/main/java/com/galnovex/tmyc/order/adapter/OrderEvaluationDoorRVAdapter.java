/*
 * Shows one row per EvaluationContentRoBean, with the item name, image, a star rating with a text
 * label, an editable comment and a photo grid capped at 9. The rating listener writes the score
 * and label straight into the bean held in evaluationList, and the comment watcher is given the
 * same bean. Each bind replaces the row's rating listener, comment watcher and grid adapter. A tap
 * on the grid's add cell hides the keyboard and opens a source dialog that launches the gallery or
 * camera. A tap on a photo posts an ImagePagerRequest through BusUtils.
 */
package com.galnovex.tmyc.order.adapter;

import app.order.ui.CommentTextWatcher;
import app.order.ui.ImageGridAdapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import actionsheet.ActionSheetDialog;
import actionsheet.ActionSheetItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.bean.imagepager.ImagePagerRequest;
import com.galnovex.tmyc.order.bean.EvaluationContentRoBean;
import com.evlerel.common.utils.PictureUtils;
import com.evlerel.common.utils.image.ImageLoadEngine;
import com.evlerel.common.widget.MyRatingBar;
import com.evlerel.common.widget.NoScrollGridView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderEvaluationDoorRVAdapter extends RecyclerView.Adapter<OrderEvaluationDoorRVAdapter.ViewHolder> {

    /**
     * Never null after setData. setData keeps the list it is given, not a copy, so the caller and
     * this adapter share the same list.
     */
    public List<EvaluationContentRoBean> evaluationList = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;
    /**
     * 附图
     */
    public ImageGridAdapter photoAdapter;

    public OrderEvaluationDoorRVAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(evaluationList) ? 0 : evaluationList.size();
    }

    /**
     * A null argument becomes a new empty list, so later code needs no null checks. Every row is
     * then redrawn.
     */
    public void setData(List<EvaluationContentRoBean> data) {
        if (data == null) {
            evaluationList = new ArrayList<>();
        } else {
            evaluationList = data;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // If the constructor got a null context, this uses the parent's context, and the inflater
        // is then built from it.
        if (context == null) {
            context = parent.getContext();
        }
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        View view = inflater.inflate(R.layout.item_order_evaluation_door, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final EvaluationContentRoBean item = evaluationList.get(position);
        if (item == null) {
            return;
        }
        holder.tv_product_name.setText(item.getName());
        ImageLoadEngine.load(context, item.getImageUrl(), holder.im_goods);
        holder.tv_product_bar.setText(item.getScoreDetail());
        // A null score shows zero stars.
        holder.rb_product_door.setRating(item.getScore() == null ? 0 : item.getScore().floatValue());
        // Each bind replaces this listener. Ratings map to labels by threshold: 4.5 or 4 gives 好评,
        // 3.5 or 3 gives 中评, and 2.5 gives 差评. The full refresh then rebinds the row so
        // tv_product_bar shows the new label. The position used is the one captured at this bind.
        holder.rb_product_door.setOnRatingChangeListener(rating -> {
            double prev = rating;
            String score;
            if (prev >= 4) {
                score = "好评";
            } else if (prev >= 3) {
                score = "中评";
            } else {
                score = "差评";
            }
            item.setScoreDetail(score);
            item.setScore(prev);
            // 更新数据，刷新列表
            evaluationList.set(position, item);
            notifyDataSetChanged();
        });
        // The previous watcher is kept in the tag and must be removed before setText. Otherwise
        // setting this row's comment would fire the watcher built for the bean this holder showed
        // before.
        if (holder.et_pro_eva.getTag() instanceof TextWatcher) {
            holder.et_pro_eva.removeTextChangedListener((TextWatcher) holder.et_pro_eva.getTag());
        }
        holder.et_pro_eva.setText(item.getComment());
        CommentTextWatcher commentTextWatcher = new CommentTextWatcher(this, item);
        holder.et_pro_eva.addTextChangedListener(commentTextWatcher);
        // Storing the watcher lets the next bind of this holder remove it.
        holder.et_pro_eva.setTag(commentTextWatcher);
        // 取消选择时的背景色
        holder.taking_photos.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // The 9 matches the photo cap used by the click handler and by showImageSourceDialog.
        photoAdapter = new ImageGridAdapter(context, 9);
        photoAdapter.setImageUrls(item.getImgUrlList());
        holder.taking_photos.setAdapter(photoAdapter);
        holder.taking_photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                // A null list is treated as empty, so the add-cell check below still works.
                List<String> imgUrlList = item.getImgUrlList();
                if (imgUrlList == null) {
                    imgUrlList = new ArrayList<String>();
                }

                // A tap at the index equal to the photo count counts as an add request while fewer
                // than 9 photos are held. With 3 photos, tapping index 3 opens the dialog; with 9
                // photos this branch never runs.
                if (position1 == imgUrlList.size() && imgUrlList.size() < 9) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    //打开选择,本次允许选择的数量
                    showImageSourceDialog(position, imgUrlList);
                    holder.taking_photos.setTag(position);
                } else if (imgUrlList != null && imgUrlList.size() > 0) {
                    ImagePagerRequest bean = new ImagePagerRequest();
                    List<String> allImagePath = bean.getImgsUrl();
                    for (String url : imgUrlList) {
                        allImagePath.add(url);
                    }
                    bean.setCurIndex(position1);
                    BusUtils.post("IMAGE_SHOW_ACTIVITY", bean);

                }

                // Every tap is reported to the analytics helper, whichever branch ran.
                SensorsDataAutoTrackHelper.trackListView(parent, view, position1);
            }
        });
    }

    /**
     * context must be an Activity, because each option casts it. The gallery and camera both get 9
     * minus the current photo count as the number still allowed (4 photos leave 5), along with the
     * row position.
     */
    private void showImageSourceDialog(final int position, final List<String> mImageUrlList) {
        ActionSheetDialog dialog = new ActionSheetDialog((Activity) context);
        dialog.show("请选择照片来源", true, new ActionSheetItem("取消", v -> {
            dialog.dismiss();
        }), new ActionSheetItem("相册", v -> {
            PictureUtils.openGallery((Activity) context,
                    (9 - mImageUrlList.size()), position);
            dialog.dismiss();
        }), new ActionSheetItem("拍照", v -> {
            PictureUtils.openCamera((Activity) context, (9 - mImageUrlList.size()), position);
            dialog.dismiss();
        }));
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they shift whenever the list changes.
        return position;
    }


    /**
     * ButterKnife.bind fills the annotated fields through
     * OrderEvaluationDoorRVAdapter$ViewHolder_ViewBinding, which looks up each annotated id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_goods)
        public ImageView im_goods;
        @BindView(R.id.tv_product_name)
        public TextView tv_product_name;
        @BindView(R.id.et_pro_eva)
        public EditText et_pro_eva;
        @BindView(R.id.taking_photos)
        public NoScrollGridView taking_photos;
        @BindView(R.id.rb_product_door)
        public MyRatingBar rb_product_door;
        @BindView(R.id.tv_product_bar)
        public TextView tv_product_bar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
