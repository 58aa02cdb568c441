/*
 * Binds one store review row: the user's text, the date, a round avatar, an optional
 * service-project line, the car model, a star score, a wrapping tag list, a collapsible review
 * text and a wrapping image grid. The tag and image grids get new child adapters on every bind,
 * and each child is given this adapter so it can reach its context. Whether the text shows a
 * collapse toggle is decided after layout, by an ExpandToggleRunnable posted to the text view.
 */
package store.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import text.StringUtils;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.bean.comment.CommentInfoRO;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.evlerel.common.widget.ratingbar.AndRatingBar;

import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

public class CommentAdapter extends SimpleRecyclerAdapter<CommentInfoRO> {
    /**
     * Kept so the expand toggle can reach EvaluateAdapter.applyDrawable through this adapter.
     */
    public final EvaluateAdapter evaluateAdapter;
    public final Context context;

    /**
     * The base adapter receives context, while the field keeps itemContext. Child layout managers,
     * adapters and image sizing use itemContext. EvaluateAdapter passes the same context for both.
     */
    public CommentAdapter(EvaluateAdapter evaluateAdapter, Context context, int itemViewId, List<CommentInfoRO> dataList, Context itemContext) {
        super(context, itemViewId, dataList);
        this.evaluateAdapter = evaluateAdapter;
        this.context = itemContext;
    }

    @Override
    public void onBind(InnerViewHolder holder, CommentInfoRO commentInfoRO, int i) {
        //设置用户手机号
        holder.setText(R.id.text_commentinfo_tv_mobile,commentInfoRO.getUserTelephone());
        //评论时间
        holder.setText(R.id.text_commentinfo_tv_time,commentInfoRO.getCommentDate());
        //头像
        holder.loadImageCircle(R.id.imageview_commentinfo_iv_avatar,commentInfoRO.getUserIcon());
        //服务项目
        if (StringUtils.isNotEmpty((CharSequence) commentInfoRO.getOrderContent())) {
            // The project line is shown with a fixed prefix only when the text is non-empty. The
            // else branch hides it, so a recycled row does not keep an earlier review's project.
            holder.setText(R.id.text_comment_info_tv_projectname,"服务项目："+commentInfoRO.getOrderContent()).setVisibility(R.id.text_comment_info_tv_projectname, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.text_comment_info_tv_projectname,View.GONE);
        }


        //车型
        holder.setTextAndVisibilityWithTextIsNull(R.id.text_commentinfo_tv_carinfo, commentInfoRO.getCarModelName());

        //设置评分项

        AndRatingBar view1 = holder.getViewById(R.id.ratingbar_commentinfo_score);
        view1.setRating((float) commentInfoRO.getCommentScore());

        //评价标签
        FlexboxLayoutManager layout3 = new FlexboxLayoutManager(context);



        // A new tag adapter and layout manager are created on every bind. The next line hides the
        // list when there are no tags.
        holder.setRecyclerAdapter(R.id.recycleview_commentinfo_tags,layout3,new CommentTagAdapter(this,context,R.layout.item_comment_tag,commentInfoRO.getCommentTags()));

        holder.setVisibility(R.id.recycleview_commentinfo_tags, CollectionUtils.isNotEmpty(commentInfoRO.getCommentTags()) ? View.VISIBLE:View.GONE);

        //评价信息
        TextView textView = (TextView) holder.getViewById(R.id.text_commentinfo_tv_info);
        TextView toggleView = (TextView) holder.getViewById(R.id.text_commentinfo_tv_toggle);
        // The limit is reset to two lines on every bind, so a row recycled while expanded starts
        // collapsed.
        textView.setMaxLines(2);
        // post defers the line check until after layout, so getLineCount reflects the text set on
        // the next line. Checking right away would read the count from before layout.
        textView.post(new ExpandToggleRunnable(this,toggleView,textView));
        textView.setText(commentInfoRO.getCommentText());

        //评价图片列表
        FlexboxLayoutManager layout2 = new FlexboxLayoutManager(context);
        // The whole review is passed in so that a tapped image can open a viewer over all of this
        // review's images.
        holder.setRecyclerAdapter(R.id.recycleview_commentinfo_photo,layout2,new CommentImageAdapter(this,context,R.layout.item_comment_image, commentInfoRO.getCommentImages(),commentInfoRO));
        holder.setVisibility(R.id.recycleview_commentinfo_photo,CollectionUtils.isNotEmpty(commentInfoRO.getCommentImages()) ? View.VISIBLE:View.GONE);

    }
}
