/*
 * Holds only the home screen's view contract. Every method is a void callback, so the presenter
 * pushes each result and the view decides how to render it.
 */
package contract;

import com.galnovex.tmyc.home.data.model.BannerModel;
import com.galnovex.tmyc.home.data.model.CarInfoModel;
import com.galnovex.tmyc.home.data.model.GuideModel;
import com.galnovex.tmyc.home.data.model.IconModel;
import com.galnovex.tmyc.home.data.model.StoreModel;
import com.galnovex.tmyc.home.data.model.StudyRoomModel;
import com.evlerel.common.mvp.IBaseView;
import com.evlerel.common.utils.liquid.BaseModel;

import java.util.List;

public interface HomeContract {

    /**
     * The home page: the module list from the aladdin config, then each module's content.
     */
    interface HomeView extends IBaseView {
        /**
         * The list is typed as BaseModel, so one list can hold modules of different kinds. The
         * view tells them apart when it renders them.
         */
        void onModelsLoaded(List<BaseModel> models);

        /**
         * No code or message is passed, so the view only learns that a request failed.
         */
        void onRequestFailed();

        void showIcon(IconModel model);

        void showBanner(BannerModel model);

        void showStudyRoom(StudyRoomModel model);

        void showGuide(GuideModel model);

        /**
         * Each module type has its own show method that takes its own model class.
         */
        void showStore(StoreModel model);

        /**
         * 车主数量
         */
        void showCarInfo(CarInfoModel model);

        /**
         * 即将过期的券
         */
        void refreshCarInfo(CarInfoModel model);

        /**
         * 最近一次保养直播
         */
        void refreshCarDetail(CarInfoModel model);

        /**
         * 保养推荐
         */
        void updateCarInfo(CarInfoModel model);
    }
}
