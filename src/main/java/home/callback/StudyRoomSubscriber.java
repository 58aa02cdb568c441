/*
 * Sets the article list from the server on the StudyRoomModel, gives it a fixed title and asks the
 * presenter's view to show the study-room module.
 */
package home.callback;

import com.galnovex.tmyc.home.data.bean.ArticleRO;
import com.galnovex.tmyc.home.data.model.StudyRoomModel;
import com.galnovex.tmyc.home.presenter.HomePresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

public class StudyRoomSubscriber extends HttpResultSubscriber<List<ArticleRO>> {
    public final HomePresenter presenter;
    public final StudyRoomModel studyRoomModel;

    public StudyRoomSubscriber(HomePresenter presenter, StudyRoomModel studyRoomModel) {
        super();
        this.presenter = presenter;
        this.studyRoomModel = studyRoomModel;
    }

    @Override
    public void onSuccess(List<ArticleRO> articleROS, String msg) {
        studyRoomModel.setData(articleROS);
        // The title is a constant string, assigned again on every success.
        studyRoomModel.setModelTitle("养车小课堂");
        presenter.getView().showStudyRoom(studyRoomModel);
    }
}
