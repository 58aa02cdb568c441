package contract;

import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.mvp.IBaseView;
import com.galnovex.tmyc.main.bean.card.MemberCardRO;

import java.util.List;

/**
 * 车辆绑定会员卡
 */
public interface MyCarBindVipContract {
    interface BindVipView extends IBaseView {
        /** The user's member card, or null when there is none. */
        void onMemberCardLoaded(MemberCardRO card);

        void onCarListLoaded(List<UserProdCarBean> cars);

        /** The car's plate was saved; it goes into a free plate slot. */
        void fillCarNumber(UserProdCarBean car);

        void onBindResult(Boolean success);
    }
}
