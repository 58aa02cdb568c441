package contract;

import com.evlerel.common.data.Area;
import com.evlerel.common.mvp.IBaseView;

import java.util.List;

/**
 * 添加或者修改联系人
 */
public interface AddOrEditContactInfoContract {
    interface AddContactView extends IBaseView {
        void onSaveSuccess(String id, String message);

        void onDeleteSuccess(String message);

        void fail(String message);

        /** showWay 1 only fills the area text; otherwise the picker opens. */
        void onAreasLoaded(String msg, List<Area> areaList, int showWay);
    }
}
