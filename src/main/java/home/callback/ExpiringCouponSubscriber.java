/*
 * Fills the car-info model's list of items about to expire, then refreshes the view. At most two
 * entries are built: one from the first set-meal card with type 2, then one from the first coupon
 * with type 1, in that order. A null response, or one whose isNotEmpty is false, clears the list
 * to null.
 */
package home.callback;

import com.blankj.utilcode.util.CollectionUtils;
import com.galnovex.tmyc.home.data.bean.Items2ExpireRo;
import com.galnovex.tmyc.home.data.model.CarInfoModel;
import com.galnovex.tmyc.home.presenter.HomePresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.ArrayList;
import java.util.List;

public class ExpiringCouponSubscriber extends HttpResultSubscriber<Items2ExpireRo> {
    public final HomePresenter presenter;
    public final CarInfoModel carInfo;

    public ExpiringCouponSubscriber(HomePresenter presenter, CarInfoModel carInfo) {
        super();
        this.presenter = presenter;
        this.carInfo = carInfo;
    }

    @Override
    public void onSuccess(Items2ExpireRo items2ExpireRo, String msg) {
        if (items2ExpireRo == null || !items2ExpireRo.isNotEmpty()) {
            carInfo.setCouponWillExpireList(null);
        } else {
            // Capacity 2 matches the most entries the two branches below can add.
            List<CarInfoModel.CouponWillExpireBean> couponWillExpireList = new ArrayList<>(2);
            // Only the first card counts, and it is skipped when its sketch is null, because the
            // name is read from the sketch.
            if (CollectionUtils.isNotEmpty(items2ExpireRo.getSetMealCards())
                    && items2ExpireRo.getSetMealCards().get(0).getSketch() != null) {
                CarInfoModel.CouponWillExpireBean bean = new CarInfoModel.CouponWillExpireBean();
                bean.setType(2);
                bean.setString(items2ExpireRo.getSetMealCards().get(0).getSketch().getName());
                couponWillExpireList.add(bean);
            }
            // Example: one card and three coupons give [type 2 with the card name, type 1 with the
            // first coupon's name].
            if (CollectionUtils.isNotEmpty(items2ExpireRo.getCoupons())) {
                CarInfoModel.CouponWillExpireBean bean = new CarInfoModel.CouponWillExpireBean();
                bean.setType(1);
                bean.setString(items2ExpireRo.getCoupons().get(0).getCouponName());
                couponWillExpireList.add(bean);
            }
            // If neither branch added an entry, an empty list, not null, is set.
            carInfo.setCouponWillExpireList(couponWillExpireList);
        }
        // Runs on both branches, so entries from an earlier call are replaced or cleared in the
        // view.
        presenter.getView().refreshCarInfo(carInfo);
    }
}
