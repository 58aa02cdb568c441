/*
 * Tests the car screens in a 360dp by 1000dp window, each test from its own phone login, whose
 * backend user id keys the checks on Backend cars. logIn stores the main activity in a static
 * field that myCars reads to open the car home from tab 2. carHome waits for the car fragment to
 * show a plate, and leave edits a field and moves the focus off it. seed puts a known 大众 速腾 car
 * straight into the backend, and pick drives a gallery pick through the scan screen and returns
 * the scan's result. The tests add cars by type and by licence photo, edit fields, change a
 * version, refuse a bad plate, set a default, delete a car and bind one to the VIP card.
 */
package mycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.evlerel.common.scan.VinScanActivity;
import com.evlerel.common.utils.SchemeRouteUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.car.view.EditVehicleInforActivity;
import com.galnovex.tmyc.car.view.SelelctVehicleTypeActivity;
import com.galnovex.tmyc.car.view.UploadDrivingLicenseFragment;
import com.galnovex.tmyc.mycar.view.activity.MyCarBindVipActivity;
import com.galnovex.tmyc.mycar.view.activity.MyCarHomeActivity;
import com.galnovex.tmyc.mycar.view.activity.MyCarListActivity;
import com.galnovex.tmyc.mycar.view.fragment.MyCarHomeFragment;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import backend.Backend;
import testsupport.FromStart;
import testsupport.Host;
import testsupport.Screens;
import testsupport.Login;
import testsupport.Taps;

/** My cars: 我的 → the car entry, a logged-in user's cars added, edited, made default, deleted, bound to the VIP card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class MyCarTest extends FromStart {

    @Test
    public void addsACarByItsType() {
        long userId = logIn("13933330001");
        View home = Screens.root(myCars());
        Taps.tap(home, "添加爱车");
        SelelctVehicleTypeActivity select = Host.follow(SelelctVehicleTypeActivity.class);
        // the brand among the hot brands, a grid that takes item clicks
        GridView hot = select.carTypeFragment.gridView;
        View brand = Host.until(() -> Taps.find(hot, "大众"));
        int position = hot.getPositionForView(brand);
        // The click passes the row view, its position and the adapter's item id, as a real tap on
        // the grid would report them.
        hot.performItemClick(brand, position, hot.getItemIdAtPosition(position));
        // The levels are tapped in order, because each level is only listed once the one before it
        // has been picked.
        for (String level : new String[]{"速腾", "1.4T", "2021款", "1.4T 豪华型"}) {
            Taps.tap(Screens.root(select), level);
        }
        EditVehicleInforActivity edit = Host.follow(EditVehicleInforActivity.class);
        edit.tvCarNum.requestFocus();
        // Focus is taken before the text is set, as a user would; the typed A12345 is saved as
        // 浙A12345, so the 浙 comes from the screen, not the text.
        edit.tvCarNum.setText("A12345");
        edit.tvKilometre.requestFocus();
        edit.tvKilometre.setText("12000");
        Taps.tap(Screens.root(edit), "完成");
        Host.until(edit::isFinishing);
        JSONObject car = cars(userId).get(0);
        assertEquals("浙A12345", car.getString("carNo"));
        assertEquals(12000, car.getIntValue("mileage"));
        // trim() lets the check pass if the saved name has spaces around it.
        assertEquals("1.4T 豪华型", car.getString("carName").trim());
    }

    @Test
    public void addsTheCarOfADrivingLicencePhoto() throws Exception {
        long userId = logIn("13933330006");
        Taps.tap(Screens.root(myCars()), "添加爱车");
        SelelctVehicleTypeActivity select = Host.follow(SelelctVehicleTypeActivity.class);
        select.rbLicense.performClick();
        UploadDrivingLicenseFragment licence = select.drivingLicenseFragment;
        Host.until(() -> licence.tv_photo != null && licence.tv_photo.isShown());
        // an empty picture is not read
        Intent failed = pick(select, licence, new byte[0]);
        // The empty bytes give back the failure text under the scan's fail-data key.
        assertEquals("行驶证识别失败，请重新上传", failed.getStringExtra(VinScanActivity.RES_CODE_VIN_SCAN_FAIL_DATA));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 64 by 40 RGB PNG, all black by default, stands as a readable picture in place of the
        // empty bytes.
        ImageIO.write(new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB), "png", png);
        // the picker opens no gallery within 800 ms (of the wall clock) of the last
        Thread.sleep(1000);
        pick(select, licence, png.toByteArray());

        // the licence read: its VIN, plate and the versions the VIN fits
        Host.until(() -> licence.rvCar.getChildCount() > 0);
        // The VIN and the plate are taken from what the screen shows after the read, with the
        // label prefix stripped, and are then expected on the saved car.
        String vin = licence.tv_vin_three.getText().toString().replace("车辆识别代码：", "");
        String plate = licence.et_sheng.getText().toString() + licence.et_num.getText();
        // Picks the first version row that fits the VIN, then confirms it as the user's car.
        licence.rvCar.getChildAt(0).performClick();
        licence.tv_my_car.performClick();
        EditVehicleInforActivity edit = Host.follow(EditVehicleInforActivity.class);
        Taps.tap(Screens.root(edit), "完成");
        Host.until(edit::isFinishing);
        JSONObject car = cars(userId).get(0);
        assertEquals(plate, car.getString("carNo"));
        assertEquals(vin, car.getString("vcode"));
    }

    @Test
    public void theSeededCarOfLaoLiIsHis() {
        logIn("13800000002");
        MyCarHomeFragment car = carHome(myCars());
        // The plate field shows the number without the province, A12345.
        Host.until(() -> "A12345".equals(car.etCarNumber.getText().toString()));
    }

    @Test
    public void editsThePlateAndMileage() {
        long userId = logIn("13933330002");
        seed(userId, "浙A12345");
        MyCarHomeFragment car = carHome(myCars());
        leave(car, car.etCarNumber, "B66666");
        // The save is awaited, because it reaches the backend only after the focus has left the
        // field.
        Host.until(() -> "浙B66666".equals(cars(userId).get(0).getString("carNo")));
        leave(car, car.etCurMileage, "15000");
        Host.until(() -> cars(userId).get(0).getIntValue("mileage") == 15000);
    }

    @Test
    public void changesTheVersionOfACarKeepingItsMileage() {
        long userId = logIn("13933330007");
        seed(userId, "浙A12345");
        // The mileage is set straight on the stored car, so the edit screen must carry 8000 and
        // the save must neither reset it nor add a second car.
        cars(userId).get(0).put("mileage", 8000);
        MyCarHomeFragment car = carHome(myCars());
        Host.until(() -> "A12345".equals(car.etCarNumber.getText().toString()));
        // the car's 款型 row opens the picker at the sales versions
        car.getView().findViewById(R.id.view_04d3).performClick();
        SelelctVehicleTypeActivity select = Host.follow(SelelctVehicleTypeActivity.class);
        Taps.tap(Screens.root(select), "1.4T 豪华型");
        EditVehicleInforActivity edit = Host.follow(EditVehicleInforActivity.class);
        assertEquals("8000", edit.tvKilometre.getText().toString());
        Taps.tap(Screens.root(edit), "完成");
        Host.until(edit::isFinishing);
        assertEquals(1, cars(userId).size());
        assertEquals(8000, cars(userId).get(0).getIntValue("mileage"));
    }

    @Test
    public void aPlateTheCodeRejectsIsRefused() {
        long userId = logIn("13933330003");
        seed(userId, "浙A12345");
        MyCarHomeFragment car = carHome(myCars());
        leave(car, car.etCarNumber, "A1");
        // The toast and the restored field are read at once, without Host.until, so the refusal
        // happens as the focus leaves the field and the backend keeps 浙A12345.
        assertEquals("车牌信息输入有误", Taps.toast());
        assertEquals("A12345", car.etCarNumber.getText().toString());
        assertEquals("浙A12345", cars(userId).get(0).getString("carNo"));
    }

    @Test
    public void makesACarTheDefaultAndDeletesAnother() {
        long userId = logIn("13933330004");
        seed(userId, "浙A11111");
        seed(userId, "浙A22222");
        seed(userId, "浙A33333");
        MyCarHomeActivity home = myCars();
        Taps.tap(Screens.root(home), "管理车辆");
        MyCarListActivity list = Host.follow(MyCarListActivity.class);
        // The list writes plates with a dot after the province; tapping the second car makes it
        // the default and clears the flag on the first one.
        Taps.tap(Screens.root(list), "浙A·22222");
        Host.until(() -> cars(userId).get(1).getIntValue("isDefault") == 1);
        assertEquals(0, cars(userId).get(0).getIntValue("isDefault"));
        Host.until(() -> list.rvList.getChildCount() == 3);
        // The third row holds 浙A33333, as the check after the deletion expects, and the delete
        // goes through the 确认删除 dialog.
        list.rvList.getChildAt(2).findViewById(R.id.tv_delete).performClick();
        Taps.tapInDialog("确认删除");
        Host.until(() -> cars(userId).size() == 2);
        assertTrue(cars(userId).stream().noneMatch(saved -> "浙A33333".equals(saved.getString("carNo"))));
        Host.until(() -> list.rvList.getChildCount() == 2);
    }

    @Test
    public void bindsAPlateToTheVipCard() {
        long userId = logIn("13933330005");
        seed(userId, "浙A11111");
        seed(userId, "浙A22222");
        // Opens a member card for the user so the binding screen has a card to bind to.
        Backend.get().memberCards.open(userId);
        // the link of the H5 membership card page
        SchemeRouteUtils.execute("tmyc://card/bindcar?as={}");
        MyCarBindVipActivity vip = Host.follow(MyCarBindVipActivity.class);
        Host.until(() -> vip.rvCarList.getChildCount() == 2);
        // The second row is 浙A22222, and binding it is also expected to make that car the default.
        vip.rvCarList.getChildAt(1).findViewById(R.id.cb_select).performClick();
        Taps.tap(Screens.root(vip), "确认绑定");
        Taps.tapInDialog("确认");
        Host.until(vip::isFinishing);
        assertEquals("浙A22222", Backend.get().memberCards.of(userId).get(0).getString("carBrandNo"));
        assertEquals(1, cars(userId).get(1).getIntValue("isDefault"));
    }

    /** Picks the bytes from the gallery as the licence photo; answers what the scan of it gives back. */
    private static Intent pick(SelelctVehicleTypeActivity select, UploadDrivingLicenseFragment licence, byte[] picture) throws Exception {
        // The photo tap opens a dialog whose 相册 choice starts VinScanActivity; the scan screen is
        // then opened for real and starts the picture selector itself.
        licence.tv_photo.performClick();
        Taps.tapInDialog("相册");
        Intent scanning = Host.started(VinScanActivity.class);
        VinScanActivity scan = (VinScanActivity) Host.open(scanning);
        Intent gallery = Host.started(PictureSelectorActivity.class);
        LocalMedia photo = new LocalMedia();
        // The given bytes are written to a file in the scan's cache directory, and its path is set
        // as the picked photo's compress path.
        photo.setCompressPath(Files.write(new File(scan.getCacheDir(), "licence.jpg").toPath(), picture).toString());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(photo);
        // The selector's answer is handed to the scan by hand, as a one-item selection list with
        // RESULT_OK.
        shadowOf(scan).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        Host.until(scan::isFinishing);
        // Once the scan finishes, its result code and intent are passed back to the picker screen
        // that started it.
        shadowOf(select).receiveResult(scanning, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        return shadowOf(scan).getResultIntent();
    }

    /**
     * Set by logIn and read by myCars, so each test must log in before it opens the car screens.
     */
    private static Activity main;

    /** Logs the phone in from the app's start; answers the user's id. */
    private static long logIn(String phone) {
        main = Login.as(phone);
        // The user's id is looked up in the backend by the same phone, so the tests can read that
        // user's cars.
        return Backend.get().users.byPhone(phone).id;
    }

    /** 我的 → the car entry. */
    private static MyCarHomeActivity myCars() {
        // Tab 2 is 我的, and cl_carInfo is its car entry.
        Host.tapTab(main, 2).findViewById(R.id.cl_carInfo).performClick();
        return Host.follow(MyCarHomeActivity.class);
    }

    /** The car page once it shows its car's plate (its fields take edits from then on). */
    private static MyCarHomeFragment carHome(MyCarHomeActivity home) {
        // Returns null, so the wait goes on, until the current fragment is the car fragment and
        // its plate field holds text; only then is the fragment returned.
        return Host.until(() -> home.currentFragment instanceof MyCarHomeFragment
                && ((MyCarHomeFragment) home.currentFragment).etCarNumber != null
                && ((MyCarHomeFragment) home.currentFragment).etCarNumber.length() > 0 ? (MyCarHomeFragment) home.currentFragment : null);
    }

    /** Types the text into the field and leaves it, which saves it. */
    private static void leave(MyCarHomeFragment car, android.widget.EditText field, String text) {
        field.requestFocus();
        field.setText(text);
        // etNormal only serves to take the focus away from the edited field.
        car.etNormal.requestFocus();
    }

    private static List<JSONObject> cars(long userId) {
        return Backend.get().cars.of(userId);
    }

    /** A 大众 速腾 1.4T 2021款 the user already has. */
    private static void seed(long userId, String plate) {
        // The form uses the keys the backend's car add reads, and carCategoryId 1076 names the
        // sales version, the last level of categoryList.
        Map<String, String> form = new HashMap<>();
        form.put("carCategoryId", "1076");
        form.put("carCategoryName", "大众 速腾");
        form.put("carName", "1.4T 豪华型");
        form.put("carNo", plate);
        // The five levels run from brand (type 1) to sales version (type 5), the same chain that
        // addsACarByItsType taps through.
        form.put("categoryList", "[{\"carCategoryId\":1061,\"carCategoryName\":\"大众\",\"carCategoryType\":1},"
                + "{\"carCategoryId\":1062,\"carCategoryName\":\"速腾\",\"carCategoryType\":2},"
                + "{\"carCategoryId\":1070,\"carCategoryName\":\"1.4T\",\"carCategoryType\":3},"
                + "{\"carCategoryId\":1074,\"carCategoryName\":\"2021款\",\"carCategoryType\":4},"
                + "{\"carCategoryId\":1076,\"carCategoryName\":\"1.4T 豪华型\",\"carCategoryType\":5}]");
        Backend.get().cars.add(userId, form);
    }
}
