/*
 * Feeds a ListView of evaluation rows, one per EvaluationContentRoBean, each with a product name
 * and image, a star rating, a comment box and a grid of up to nine photos. getView binds each row
 * and attaches listeners that write user changes straight back into the row's bean:
 * RatingChangeListener for stars, a text watcher for the comment, and ImageGridItemClickListener
 * for the photo grid. A tap on the add cell leads to showImageSourceDialog, whose gallery and
 * camera items limit picking to 9 minus the current photo count. The context must be an Activity
 * because the dialogs are built from it.
 */
package app.order.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import actionsheet.ActionSheetDialog;
import actionsheet.ActionSheetItem;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.bean.imagepager.ImagePagerRequest;
import com.galnovex.tmyc.order.bean.EvaluationContentRoBean;
import com.evlerel.common.utils.image.ImageLoadEngine;
import com.evlerel.common.widget.MyRatingBar;
import com.evlerel.common.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class EvaluationListAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    /**
     * Holds the holder of the row most recently bound by getView. It is reassigned on every call
     * and read by ImageGridItemClickListener through getHolder.
     */
    public EvaluationViewHolder holder = null;

    public NoScrollGridView imageGrid;
    /**
     * Replaced by a fresh grid adapter on each getView, so it refers to the grid of the last bound
     * row.
     */
    public ImageGridAdapter imageAdapter;
    public ListView listView;
    public int selectedPosition;

    public ImagePagerRequest pagerRequest;

    /**
     * Kept by reference, not copied. RatingChangeListener replaces entries in it by position.
     */
    public List<EvaluationContentRoBean> evaluations = new ArrayList<>();


    class EvaluationViewHolder {
        public ImageView productImage;
        public TextView nameText;
        public EditText commentEdit;
        public NoScrollGridView imageGrid;
        public MyRatingBar ratingBar;
        public TextView scoreText;
    }

    public EvaluationListAdapter(Context context, ListView listView) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listView = listView;
    }

    /**
     * Static accessors let the listener classes in this package reach the context and the last
     * bound holder.
     */
    public static Context getContext(EvaluationListAdapter adapter) {
        return adapter.context;
    }

    public static EvaluationViewHolder getHolder(EvaluationListAdapter adapter) {
        return adapter.holder;
    }

    @Override
    public int getCount() {
        return evaluations.size();
    }

    @Override
    public Object getItem(int position) {
        return evaluations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A null convertView means a new row, so it is inflated and its views are cached in a
        // holder on the view's tag. A recycled row reuses that cached holder.
        if (convertView == null) {
            holder = new EvaluationViewHolder();
            view = inflater.inflate(R.layout.evaluation_item_layout, null);
            holder.productImage = (ImageView) view.findViewById(R.id.product_image);
            holder.nameText = (TextView) view.findViewById(R.id.product_name);
            holder.commentEdit = (EditText) view.findViewById(R.id.comment);
            holder.imageGrid = (NoScrollGridView) view.findViewById(R.id.image_grid);
            holder.ratingBar = (MyRatingBar) view.findViewById(R.id.rating_score);
            holder.scoreText = (TextView) view.findViewById(R.id.score);
            view.setTag(holder);
        } else {
            holder = (EvaluationViewHolder) view.getTag();
        }
        EvaluationContentRoBean bean = evaluations.get(position);
        holder.nameText.setText(bean.getName());
        ImageLoadEngine.load(context, bean.getImageUrl(), holder.productImage);
        holder.scoreText.setText(bean.getScoreDetail());
        // A missing score shows as zero stars.
        holder.ratingBar.setRating(bean.getScore() == null ? 0 : bean.getScore().floatValue());
        // A new listener is set on every bind so that a recycled rating bar writes into the bean
        // of the row now shown.
        holder.ratingBar.setOnRatingChangeListener(new RatingChangeListener(this, bean, position));

        // 清除监听。
        if (holder.commentEdit.getTag() instanceof TextWatcher) {
            // A recycled EditText still carries the watcher of the bean it showed before. Removing
            // it before setText keeps the new text from being written into that old bean.
            TextWatcher tag = (TextWatcher) holder.commentEdit.getTag();
            holder.commentEdit.removeTextChangedListener(tag);
        }
        holder.commentEdit.setText(bean.getComment());
        EvaluationCommentWatcher textWatcher = new EvaluationCommentWatcher(this, bean);
        holder.commentEdit.addTextChangedListener(textWatcher);
        // Storing the watcher in the tag is what lets the next bind of this view find and remove
        // it.
        holder.commentEdit.setTag(textWatcher);

        // A transparent selector hides the press highlight on grid cells.
        holder.imageGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Each bound row gets its own grid adapter capped at nine photos. That adapter holds the
        // bean's URL list by reference.
        imageAdapter = new ImageGridAdapter(context, 9);
        imageAdapter.setImageUrls(bean.getImgUrlList());
        holder.imageGrid.setAdapter(imageAdapter);
        holder.imageGrid.setOnItemClickListener(new ImageGridItemClickListener(this, bean, position));
        return view;
    }

    /**
     * Static entry point used by ImageGridItemClickListener to open the photo source sheet for a
     * row.
     */
    public static void showImageSourceDialogFor(EvaluationListAdapter adapter, int position, List images) {
        adapter.showImageSourceDialog(position, images);
    }

    private void setRatingText(int rating, TextView text) {
        text.setText(rating >= 4 ? "好评" : (rating >= 3 ? "中评" : "差评"));
        notifyDataSetChanged();
    }

    public void setEvaluations(List<EvaluationContentRoBean> evaluations) {
        // A null list is replaced by an empty one so getCount and getView never see null.
        if (evaluations == null) {
            this.evaluations = new ArrayList<>();
        } else {
            this.evaluations = evaluations;
        }
        notifyDataSetChanged();
    }

    private void showImageSourceDialog(int position, List<String> images) {
        // Casts the context to Activity, so the adapter must have been built with an Activity
        // context.
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog((Activity) context);

        ActionSheetItem cancelItem = new ActionSheetItem("取消", new CancelPhotoSourceListener(this, actionSheetDialog));

        ActionSheetItem galleryItem = new ActionSheetItem("相册", new OpenGalleryListener(this, images, position, actionSheetDialog));

        ActionSheetItem cameraItem = new ActionSheetItem("拍照", new OpenCameraListener(this, images, position, actionSheetDialog));

        // Shows a sheet with cancel, gallery and camera items. The gallery and camera listeners
        // get the images list and the row position, and use the list size to limit how many photos
        // can be picked.
        actionSheetDialog.show("请选择照片来源", true, cancelItem, galleryItem, cameraItem);
    }
}
