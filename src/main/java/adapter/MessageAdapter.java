/*
 * Fills each recycled row of the message layout from a MessageRO and registers, in the
 * constructor, a single click handler for all rows.
 */
package adapter;

import android.content.Context;
import android.widget.TextView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.bean.message.MessageRO;
import com.evlerel.common.mvp.BaseRecyclerViewAdapter2;
import com.evlerel.common.utils.SchemeRouteUtils;
import com.evlerel.common.utils.adapter.InnerViewHolder;

/**
 * 消息列表：标题、内容、发送时间；点击一条消息打开它的跳转链接
 */
public class MessageAdapter extends BaseRecyclerViewAdapter2<MessageRO> {

    public MessageAdapter(Context context) {
        super(context);
        // The base adapter passes the item as a plain object, hence the cast. The link goes to
        // SchemeRouteUtils as stored.
        setOnItemClickListener((data, position) -> SchemeRouteUtils.execute(((MessageRO) data).getActionLink()));
    }

    @Override
    public void onBind(InnerViewHolder holder, MessageRO data, int position) {
        TextView tvTitle = holder.getViewById(R.id.tv_title);
        TextView tvContent = holder.getViewById(R.id.tv_content);
        TextView tvTime = holder.getViewById(R.id.tv_time);
        tvTitle.setText(data.getTitle());
        tvContent.setText(data.getContent());
        // The send time is shown exactly as the bean holds it, with no formatting.
        tvTime.setText(data.getSendTime());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_message;
    }
}
