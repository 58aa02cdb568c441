package car.vehicle.form;

import android.os.Bundle;

import car.typepicker.CarTypeAdapter;

import com.galnovex.tmyc.car.bean.VinCodeBean;
import com.galnovex.tmyc.car.view.CarTypeFragment;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.StringUtil;

/**
 * 选中车型层级后的回调。
 */
public class CarTypeSelectCallback implements CarTypeAdapter.OnCarTypeSelectListener {

    public final CarTypeFragment fragment;

    public CarTypeSelectCallback(CarTypeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Handles levels 1 and 2, the ones that carry a tag. Levels 3 to 5 come through onSelect. Any
     * other level only updates the shared ids and advances the level.
     */
    @Override
    public void onSelectWithTag(int level, String name, String id, int position, String tag) {
        // Every pick records its id and list position. After the last pick, fallbackId therefore
        // holds the final level's id, which is sent as carCategoryId.
        CarTypeFragment.setFallbackId(fragment, id);
        CarTypeFragment.setScrollPosition(fragment, position);
        CarTypeFragment.setDefaultVehicleId(fragment, id);
        // Picking a level clears every deeper name and id, so a new parent is never combined with
        // a child picked under an old one.
        if (level == 1) {
            CarTypeFragment.setOneName(fragment, name);
            CarTypeFragment.setLevelOneId(fragment, id);
            // The level 1 tag is later sent as carPic.
            CarTypeFragment.setPendingSeriesId(fragment, tag);
            CarTypeFragment.setTwoName(fragment, "");
            CarTypeFragment.setThreeName(fragment, "");
            CarTypeFragment.setFourName(fragment, "");
            CarTypeFragment.setFiveName(fragment, "");
            CarTypeFragment.setPendingBrandId(fragment, "");
            CarTypeFragment.setSelectedSecondId(fragment, "");
            CarTypeFragment.setSelectedThirdId(fragment, "");
            CarTypeFragment.setSelectedFourthId(fragment, "");
            CarTypeFragment.setSelectedFifthId(fragment, "");
            fragment.rb_1.setText(name);
            CarTypeFragment.getSeriesGroups(fragment).clear();
        } else if (level == 2) {
            CarTypeFragment.setSelectedSecondId(fragment, id);
            // Levels 2 to 5 store names with a leading space. Level 1 does not.
            CarTypeFragment.setTwoName(fragment, " " + name);
            // The level 2 tag is later sent as modelCarPic.
            CarTypeFragment.setPendingYearId(fragment, tag);
            CarTypeFragment.setThreeName(fragment, "");
            CarTypeFragment.setFourName(fragment, "");
            CarTypeFragment.setFiveName(fragment, "");
            CarTypeFragment.setPendingBrandId(fragment, "");
            CarTypeFragment.setSelectedThirdId(fragment, "");
            CarTypeFragment.setSelectedFourthId(fragment, "");
            CarTypeFragment.setSelectedFifthId(fragment, "");
            CarTypeFragment.getDisplacementGroups(fragment).clear();
            fragment.rb_2.setText(name);
        }
        // Moves on to the next level and shows its list.
        CarTypeFragment.setCurrentLevel(fragment, level + 1);
        CarTypeFragment.selectLevelOf(fragment, CarTypeFragment.getCurrentLevel(fragment));
    }

    /**
     * Handles levels 3 to 5. After level 5 the level becomes 6, which ends the selection instead
     * of showing another list.
     */
    @Override
    public void onSelect(int level, String name, String id, int position) {
        CarTypeFragment.setFallbackId(fragment, id);
        CarTypeFragment.setScrollPosition(fragment, position);
        if (level == 3) {
            CarTypeFragment.setSelectedThirdId(fragment, id);
            CarTypeFragment.setThreeName(fragment, " " + name);
            CarTypeFragment.setFourName(fragment, "");
            CarTypeFragment.setSelectedFourthId(fragment, "");
            CarTypeFragment.getYearGroups(fragment).clear();
            fragment.rb_3.setText(name);
        } else if (level == 4) {
            CarTypeFragment.setSelectedFourthId(fragment, id);
            CarTypeFragment.setFourName(fragment, " " + name);
            CarTypeFragment.setFiveName(fragment, "");
            CarTypeFragment.setPendingBrandId(fragment, "");
            CarTypeFragment.setSelectedFifthId(fragment, "");
            CarTypeFragment.getFiveGroups(fragment).clear();
            fragment.rb_4.setText(name);
        } else if (level == 5) {
            CarTypeFragment.setSelectedFifthId(fragment, id);
            CarTypeFragment.setFiveName(fragment, " " + name);
            CarTypeFragment.setPendingBrandId(fragment, "");
        }

        CarTypeFragment.setCurrentLevel(fragment, level + 1);
        // 选到最后一级时，带上所选车型信息跳转编辑车辆信息页
        if (CarTypeFragment.getCurrentLevel(fragment) == 6) {
            // pendingBrandId, just cleared at level 5, now holds the last level's name and is sent
            // as the sixth value.
            CarTypeFragment.setPendingBrandId(fragment, name);

            Bundle bundle = new Bundle();
            VinCodeBean.ConfigurationsBean carBean = new VinCodeBean.ConfigurationsBean();
            // Carries over the user car data from the existing car info when there is one.
            // Otherwise it stays unset.
            if (CarTypeFragment.getCarInfo(fragment) != null) {
                carBean.setUserProdCarBean(CarTypeFragment.getCarInfo(fragment).getUserProdCarBean());
            }
            carBean.setOneCarValue(CarTypeFragment.getOneName(fragment));
            carBean.setTwoCarValue(CarTypeFragment.getTwoName(fragment));
            carBean.setThreeCarValue(CarTypeFragment.getThreeName(fragment));
            carBean.setFourCarValue(CarTypeFragment.getFourName(fragment));
            carBean.setFiveCarValue(CarTypeFragment.getFiveName(fragment));
            carBean.setSixCarValue(CarTypeFragment.getPendingBrandId(fragment));
            // Each id passes through StringUtil.getString with "0" as the default.
            // Integer.parseInt throws NumberFormatException for any id that is not numeric.
            carBean.setOneCarId(Integer.parseInt(StringUtil.getString(CarTypeFragment.getLevelOneId(fragment), "0")));
            carBean.setTwoCarId(Integer.parseInt(StringUtil.getString(CarTypeFragment.getSelectedSecondId(fragment), "0")));
            carBean.setThreeCarId(Integer.parseInt(StringUtil.getString(CarTypeFragment.getSelectedThirdId(fragment), "0")));
            carBean.setFourCarId(Integer.parseInt(StringUtil.getString(CarTypeFragment.getSelectedFourthId(fragment), "0")));
            carBean.setFiveCarId((Integer.parseInt(StringUtil.getString(CarTypeFragment.getSelectedFifthId(fragment), "0"))));

            carBean.setCarPic(CarTypeFragment.getPendingSeriesId(fragment));
            carBean.setModelCarPic(CarTypeFragment.getPendingYearId(fragment));
            bundle.putSerializable("carInfo", carBean);
            bundle.putString("sourceType", "2");
            bundle.putString("carCategoryId", CarTypeFragment.getFallbackId(fragment));
            // Returns right after starting the page, so no list is requested for level 6.
            ArouterUtils.startActivity("/car//edit_vehicle_infor_activity", bundle);
            return;
        }
        CarTypeFragment.selectLevelOf(fragment, CarTypeFragment.getCurrentLevel(fragment));
    }
}
