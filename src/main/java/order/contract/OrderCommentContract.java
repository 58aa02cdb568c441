/*
 * View contract for order commenting. The order detail and all comment tags arrive together in one
 * call, and errors go to showError4.
 */
package order.contract;

import com.galnovex.tmyc.order.bean.CommentTagAllRoBean;
import com.galnovex.tmyc.order.bean.detail.OrderDetailRo;
import com.evlerel.common.mvp.IBaseView;

public interface OrderCommentContract {

    interface OrderCommentView extends IBaseView {
        void showCommentTags(OrderDetailRo detailRO, CommentTagAllRoBean commentTagAll);

        void showError4(String msg);
    }
}
