/*
 * Binds comment records into list rows: the user's telephone value as the name, the date, a round
 * avatar, a star rating, an optional order-content line, tag chips and image thumbnails. Each bind
 * installs fresh nested adapters for tags and images. The comment text is clamped to two lines,
 * and an ExpandTextRunnable posted on that text view decides after layout whether to offer an
 * expand toggle. Static accessors let the nested adapters and the runnable reach this adapter's
 * context and its private drawable helper.
 */
package comment.ui;

import text.StringUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.bean.comment.CommentInfoRO;
import com.evlerel.common.mvp.BaseRecyclerViewAdapter2;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.widget.ratingbar.AndRatingBar;

public class CommentAdapter extends BaseRecyclerViewAdapter2<CommentInfoRO> {
    /**
     * Read on each bind, so rows already on screen change only once they are bound again; when
     * true, rows with non-empty order content show it behind a fixed label prefix.
     */
    public boolean showOrderContent;



    public CommentAdapter(Context context) {
        super(context);
    }

    // Give the tag and image adapters and the expand runnable access to this adapter's context.
    public static Context getParentContext(CommentAdapter adapter) {
        return adapter.context;
    }

    public static Context getOuterContext(CommentAdapter adapter) {
        return adapter.context;
    }

    public static Context getAdapterContext(CommentAdapter adapter) {
        return adapter.context;
    }

    /**
     * Lets ExpandTextRunnable swap the toggle's right-hand icon through the private
     * setRightDrawable.
     */
    public static void applyRightDrawable(CommentAdapter adapter, Context context, int resource, TextView tv) {
        adapter.setRightDrawable(context, resource, tv);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comment;
    }

    @Override
    public void onBind(InnerViewHolder holder, CommentInfoRO data, int position) {
        if (data == null){return;}
        // Hides the divider under the last row only: with five comments position 4 gets GONE and
        // positions 0 to 3 get VISIBLE; the else branch matters because recycled views keep their
        // earlier visibility.
        if (position == getDatasource().size() - 1) {
            holder.setVisibility(R.id.line,View.GONE);
        }else{
            holder.setVisibility(R.id.line,View.VISIBLE);
        }

        holder.setText(R.id.comment_name,data.getUserTelephone());
        holder.setText(R.id.comment_date,data.getCommentDate());
        holder.loadImageCircle(R.id.comment_user_icon,data.getUserIcon());
        if (showOrderContent && StringUtils.isNotEmpty(data.getOrderContent())) {
            holder.setText(R.id.comment_order_content, "服务项目：" + data.getOrderContent());
            holder.setVisibility(R.id.comment_order_content, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.comment_order_content, View.GONE);
        }
        holder.setTextAndVisibilityWithTextIsNull(R.id.comment_car_usr_car_model, data.getCarModelName());
        AndRatingBar andRatingBar = (AndRatingBar) holder.getViewById(R.id.comment_rat);
        // The score is cast to float because the rating bar takes a float rating.
        andRatingBar.setRating((float) data.getCommentScore());

        // A new FlexboxLayoutManager and TagAdapter are set on every bind, so tags wrap onto as
        // many lines as they need and a recycled row never keeps another comment's tags.
        holder.setRecyclerAdapter(R.id.comment_content_flex_box_tags,new FlexboxLayoutManager(context),new TagAdapter(this, context,R.layout.item_simple_tag,data.getCommentTags()));
                     holder.setVisibility(R.id.comment_content_flex_box_tags, CollectionUtils.isNotEmpty(data.getCommentTags()) ? View.VISIBLE : View.GONE);
        // 展开
        TextView commentContent = (TextView) holder.getViewById(R.id.comment_content);
        TextView expandView = (TextView) holder.getViewById(R.id.comment_content_expand);
        // Resetting to two lines undoes an expansion left on a recycled view, because the new
        // runnable below starts collapsed.
        commentContent.setMaxLines(2);
        // The 250 ms delay lets the text set on the next lines be laid out before the runnable
        // reads its line count.
        commentContent.postDelayed(new ExpandTextRunnable(this,expandView,commentContent), 250);

        commentContent.setText(data.getCommentText());

        // Images get the same per-bind adapter as tags; the whole comment is passed so a tap can
        // open every image of it.
        holder.setRecyclerAdapter(R.id.comment_content_flex_box_imgs,new FlexboxLayoutManager(context),
            new CommentImageAdapter(this,context,R.layout.item_send_comment_img,data.getCommentImages(),data));
        holder.setVisibility(R.id.comment_content_flex_box_imgs,CollectionUtils.isNotEmpty(data.getCommentImages())?View.VISIBLE:View.GONE);
    }


    public void setShowOrderContent(boolean showOrderContent) {
        this.showOrderContent = showOrderContent;
    }

    /**
     * setCompoundDrawables draws with whatever bounds the drawable already has, so they are set to
     * its minimum size first; otherwise the icon would be drawn at zero size.
     */
    private void setRightDrawable(Context context, int resource, TextView tv) {
        Drawable drawable = context.getResources().getDrawable(resource);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                .getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
    }

}
