/*
 * Adds nothing beyond IBaseView for the message list view.
 */
package contract;

import com.evlerel.common.mvp.IBaseView;

/**
 * 消息列表
 */
public interface MessageContract {
    interface MessageView extends IBaseView {
    }
}
