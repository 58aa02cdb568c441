/*
 * Handles taps in a five-level car type picker by writing the chosen name and id straight into the
 * public state of a CarTypeFragment. Levels one and two arrive through onSelectWithTag, whose tag
 * carries one extra value kept for the final record; levels three to five arrive through onSelect.
 * Each pick clears the names, ids and group list of every level below it, so earlier deeper picks
 * cannot survive a change higher up. After a pick the fragment is moved to the next level, except
 * after level five, where the whole path is packed into a ConfigurationsBean and the vehicle edit
 * screen is opened instead.
 */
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

    /**
     * Owner of the selection path; both callbacks read and write its fields directly rather than
     * through methods.
     */
    public final CarTypeFragment fragment;

    public CarTypeSelectCallback(CarTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectWithTag(int level, String name, String id, int position, String tag) {
        // fallbackId and scrollPosition always follow the latest tap at any level; fallbackId is
        // what is finally sent as carCategoryId.
        fragment.fallbackId = id;
        fragment.scrollPosition = position;
        fragment.defaultVehicleId = id;
        if (level == 1) {
            fragment.oneName = name;
            fragment.levelOneId = id;
            // The level-one tag is kept until the end, where it becomes the bean's car picture;
            // the level-two tag below becomes the model car picture.
            fragment.pendingSeriesId = tag;
            fragment.twoName = "";
            fragment.threeName = "";
            fragment.fourName = "";
            fragment.fiveName = "";
            fragment.pendingBrandId = "";
            fragment.selectedSecondId = "";
            fragment.selectedThirdId = "";
            fragment.selectedFourthId = "";
            fragment.selectedFifthId = "";
            fragment.rb_1.setText(name);
            fragment.seriesGroups.clear();
        } else if (level == 2) {
            fragment.selectedSecondId = id;
            // Names from level two onward are stored with a leading space, while the level-one
            // name is stored as given.
            fragment.twoName = " " + name;
            fragment.pendingYearId = tag;
            fragment.threeName = "";
            fragment.fourName = "";
            fragment.fiveName = "";
            fragment.pendingBrandId = "";
            fragment.selectedThirdId = "";
            fragment.selectedFourthId = "";
            fragment.selectedFifthId = "";
            fragment.displacementGroups.clear();
            fragment.rb_2.setText(name);
        }
        // Moves to the next list, e.g. a level-2 pick makes the current level 3.
        fragment.mCurrentLevel = level + 1;
        CarTypeFragment.selectLevelOf(fragment, fragment.mCurrentLevel);
    }

    @Override
    public void onSelect(int level, String name, String id, int position) {
        fragment.fallbackId = id;
        fragment.scrollPosition = position;
        if (level == 3) {
            fragment.selectedThirdId = id;
            fragment.threeName = " " + name;
            fragment.fourName = "";
            fragment.selectedFourthId = "";
            fragment.yearGroups.clear();
            fragment.rb_3.setText(name);
        } else if (level == 4) {
            fragment.selectedFourthId = id;
            fragment.fourName = " " + name;
            fragment.fiveName = "";
            fragment.pendingBrandId = "";
            fragment.selectedFifthId = "";
            fragment.fiveGroups.clear();
            fragment.rb_4.setText(name);
        } else if (level == 5) {
            fragment.selectedFifthId = id;
            fragment.fiveName = " " + name;
            fragment.pendingBrandId = "";
        }

        // Only a level-five pick gives 6 and ends the walk; any lower level falls through to
        // selectLevelOf below.
        fragment.mCurrentLevel = level + 1;
        // 选到最后一级时，带上所选车型信息跳转编辑车辆信息页
        if (fragment.mCurrentLevel == 6) {
            // The level-five name is stored again without the space, so picking "X" gives
            // fiveCarValue " X" and sixCarValue "X".
            fragment.pendingBrandId = name;

            Bundle bundle = new Bundle();
            VinCodeBean.ConfigurationsBean carBean = new VinCodeBean.ConfigurationsBean();
            // Existing user car data is carried over only when the fragment holds carInfo;
            // otherwise the bean's userProdCarBean stays unset.
            if (fragment.carInfo != null) {
                carBean.setUserProdCarBean(fragment.carInfo.getUserProdCarBean());
            }
            carBean.setOneCarValue(fragment.oneName);
            carBean.setTwoCarValue(fragment.twoName);
            carBean.setThreeCarValue(fragment.threeName);
            carBean.setFourCarValue(fragment.fourName);
            carBean.setFiveCarValue(fragment.fiveName);
            carBean.setSixCarValue(fragment.pendingBrandId);
            // Ids are parsed as int with "0" passed to StringUtil.getString as its default; an id
            // that is not a number makes parseInt throw NumberFormatException before the screen
            // opens.
            carBean.setOneCarId(Integer.parseInt(StringUtil.getString(fragment.levelOneId, "0")));
            carBean.setTwoCarId(Integer.parseInt(StringUtil.getString(fragment.selectedSecondId, "0")));
            carBean.setThreeCarId(Integer.parseInt(StringUtil.getString(fragment.selectedThirdId, "0")));
            carBean.setFourCarId(Integer.parseInt(StringUtil.getString(fragment.selectedFourthId, "0")));
            carBean.setFiveCarId((Integer.parseInt(StringUtil.getString(fragment.selectedFifthId, "0"))));

            carBean.setCarPic(fragment.pendingSeriesId);
            carBean.setModelCarPic(fragment.pendingYearId);
            bundle.putSerializable("carInfo", carBean);
            bundle.putString("sourceType", "2");
            bundle.putString("carCategoryId", fragment.fallbackId);
            ArouterUtils.startActivity("/car//edit_vehicle_infor_activity", bundle);
            // Returning here keeps selectLevelOf from being called with level 6.
            return;
        }
        CarTypeFragment.selectLevelOf(fragment, fragment.mCurrentLevel);
    }
}
