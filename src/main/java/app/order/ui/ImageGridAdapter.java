/*
 * Shows an evaluation's photos as grid cells, each with a delete button, followed by one extra add
 * cell while there are fewer than maxCount photos. The add cell shows a count such as 3/9 and a
 * placeholder icon. Its taps are handled by the grid's item click listener, which is set by the
 * list adapter. A photo's delete button opens a confirmation sheet whose confirm item removes that
 * URL from imageUrls. setImageUrls must be called before the grid is shown, since imageUrls starts
 * null and getCount reads it.
 */
package app.order.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import actionsheet.ActionSheetDialog;
import actionsheet.ActionSheetItem;

import com.galnovex.tmyc.R;
import com.evlerel.common.utils.image.ImageLoadEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    public List<String> imageUrls;
    /**
     * Holds the holder of the cell most recently bound; it is reassigned in each getView.
     */
    public ImageViewHolder currentHolder = null;

    public Integer maxCount;

    class ImageViewHolder {
        public ImageView thumbnail;
        public TextView deleteButton;
        public TextView countText;

    }

    public ImageGridAdapter(Context context, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        // One extra cell for the add tile is counted only below the cap. With a cap of 9, three
        // photos give 4 cells, while nine photos give 9 cells and no add tile.
        if (imageUrls.size() < maxCount) {
            return imageUrls.size() + 1;
        } else {
            return imageUrls.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Valid only for photo positions. The add cell's position equals imageUrls.size() and has
        // no item.
        return imageUrls.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        if (convertView == null) {
            currentHolder = new ImageViewHolder();
            view = inflater.inflate(R.layout.grid_image_layout, null);
            currentHolder.thumbnail = (ImageView) view.findViewById(R.id.imageView);
            currentHolder.deleteButton = (TextView) view.findViewById(R.id.delete);
            currentHolder.countText = (TextView) view.findViewById(R.id.image_count);
            view.setTag(currentHolder);
        } else {
            currentHolder = (ImageViewHolder) view.getTag();
        }

        // Positions below the list size are photos; the single position equal to the size is the
        // add tile.
        if (position < imageUrls.size()) {
            // real images.
            currentHolder.deleteButton.setVisibility(View.VISIBLE);
            currentHolder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoadEngine.load(context, imageUrls.get(position), currentHolder.thumbnail);
            // The listener captures this cell's position, so a recycled cell gets a new listener
            // on each bind.
            currentHolder.deleteButton.setOnClickListener(new DeleteImageClickListener(position));
            currentHolder.countText.setVisibility(View.GONE);

        } else {
            // camera / gallery
            currentHolder.deleteButton.setVisibility(View.GONE);
            currentHolder.countText.setVisibility(View.VISIBLE);

            StringBuffer buff = new StringBuffer();
            // The total is the literal 9, not maxCount; for example, three photos show 3/9.
            buff.append(imageUrls.size()).append("/").append("9");
            currentHolder.countText.setText(buff.toString());

            // FIT_CENTER keeps the placeholder icon whole, while photos are center-cropped.
            currentHolder.thumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoadEngine.load(context, "", currentHolder.thumbnail, R.mipmap.photo_icon_bg);
        }

        return view;
    }

    public void setImageUrls(List<String> imageUrls) {
        if (imageUrls == null) {
            this.imageUrls = new ArrayList<String>();
        } else {
            // The list is kept by reference, so removals made through getImageUrls also change the
            // caller's list, such as the bean's image list.
            this.imageUrls = imageUrls;
        }
        notifyDataSetChanged();
    }

    /**
     * Static accessor that RemoveImageOnConfirm uses to remove entries.
     */
    public static List<String> getImageUrls(ImageGridAdapter adapter) {
        return adapter.imageUrls;
    }

    private class DeleteImageClickListener implements View.OnClickListener {

        public final int position;

        public DeleteImageClickListener(int position) {
            this.position = position;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Only the delete view's id starts the confirmation. The image view id and any other
            // id do nothing before the click is tracked.
            switch (v.getId()) {
                case R.id.imageView:
                    break;
                case R.id.delete:
                    confirmDeleteImage(position);
                    break;

                default:
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Casts the context to Activity for the dialog. The confirm item removes the photo at the
     * given position through RemoveImageOnConfirm, and the cancel item only closes the sheet.
     */
    public void confirmDeleteImage(int position) {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog((Activity) context);

        ActionSheetItem confirmItem = new ActionSheetItem("确定", new RemoveImageOnConfirm(this, position, actionSheetDialog));

        ActionSheetItem cancelItem = new ActionSheetItem("取消", new CancelDeleteListener(this, actionSheetDialog));

        actionSheetDialog.showAlert("是否删除该图片?", cancelItem, confirmItem);
    }


}
