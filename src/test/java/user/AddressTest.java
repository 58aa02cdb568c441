package user;

import android.app.Activity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.galnovex.tmyc.user.view.AddContactInforActivity;
import com.galnovex.tmyc.user.view.SelectContactsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.Users;
import testsupport.FromStart;
import testsupport.Host;
import testsupport.Login;
import testsupport.Taps;

/** Addresses: 我的 → 设置 → 收货地址, then added, edited and deleted there. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends FromStart {

    @Test
    public void addsAnAddress() {
        // Login.as registers the new phone, so its list starts empty and the saved address is at
        // index 0.
        SelectContactsActivity list = Screens.addresses(Login.as("13922220001"));
        AddContactInforActivity add = openAdd(list);
        fill(add, "张三", "13922220001", "文一西路100号");
        add.tv_save.performClick();
        Host.until(add::isFinishing);
        JSONObject saved = addresses("13922220001").get(0);
        assertEquals("张三", saved.getString("contacts"));
        // The area taken from the picker's first entries reads 浙江省杭州市西湖区 once its three value
        // fields are joined.
        assertEquals("浙江省杭州市西湖区", saved.getString("provinceValue") + saved.getString("cityValue") + saved.getString("countyValue"));
        // Waits for the list to reload after the add screen finishes, until ll_first shows the new
        // detail.
        Host.until(() -> Host.texts(list.ll_first).contains("文一西路100号"));
    }

    @Test
    public void editsAnAddress() {
        Activity main = Login.as("13922220002");
        // Seeded after Login.as registers the phone, so byPhone finds the user.
        seed("13922220002", "李四", "文二路200号");
        SelectContactsActivity list = Screens.addresses(main);
        Host.until(() -> Host.texts(list.ll_first).contains("文二路200号"));
        list.iv_edit.performClick();
        AddContactInforActivity edit = Host.follow(AddContactInforActivity.class);
        // Waits for the edit form to show the seeded area codes as names before anything is
        // changed.
        Host.until(() -> "浙江省杭州市西湖区".equals(edit.etSsq.getText().toString()));
        edit.etAddress.setText("文三路300号");
        edit.tv_save.performClick();
        Host.until(edit::isFinishing);
        assertEquals("文三路300号", addresses("13922220002").get(0).getString("detail"));
        Host.until(() -> Host.texts(list.ll_first).contains("文三路300号"));
    }

    @Test
    public void deletesAnAddressFromItsMenu() {
        Activity main = Login.as("13922220003");
        seed("13922220003", "王五", "文一西路1号");
        // The second seed gets isDefault 0, so 王五 stays the default.
        seed("13922220003", "赵六", "文一西路2号");
        SelectContactsActivity list = Screens.addresses(main);
        Host.until(() -> Host.texts(list.lvCont).contains("文一西路2号"));
        ArrayList<View> menu = new ArrayList<>();
        // Child 1 is the list's second row; its delete menu item is found by its 删除 text.
        list.lvCont.getChildAt(1).findViewsWithText(menu, "删除", View.FIND_VIEWS_WITH_TEXT);
        menu.get(0).performClick();
        // Success is read from the toast text, whether the toast was shown with Toast.makeText or
        // through its own view.
        Host.until(() -> "删除成功".equals(Taps.toast()));
        assertEquals(1, addresses("13922220003").size());
        Host.until(() -> Host.texts(list.ll_first).contains("王五"));
    }

    @Test
    public void deletingTheOnlyAddressEmptiesTheHeader() {
        Activity main = Login.as("13922220005");
        seed("13922220005", "钱七", "文一西路3号");
        SelectContactsActivity list = Screens.addresses(main);
        Host.until(() -> Host.texts(list.ll_first).contains("文一西路3号"));
        list.iv_edit.performClick();
        AddContactInforActivity edit = Host.follow(AddContactInforActivity.class);
        // Deletes the only address from its edit screen instead of the list's menu.
        edit.tvDelete.performClick();
        Host.until(edit::isFinishing);
        assertEquals(0, addresses("13922220005").size());
        // With no address left, the header row is hidden.
        Host.until(() -> list.ll_first.getVisibility() == View.GONE);
    }

    @Test
    public void aContactIsRequired() {
        AddContactInforActivity add = openAdd(Screens.addresses(Login.as("13922220004")));
        fill(add, "", "13922220004", "文一西路100号");
        add.tv_save.performClick();
        // The toast is read right after the click, with no wait, so the check must run at once on
        // save.
        assertEquals("请输入联系人", Taps.toast());
    }

    @Test
    public void aPhoneNeedsElevenDigits() {
        AddContactInforActivity add = openAdd(Screens.addresses(Login.as("13922220004")));
        // Ten digits, one short of eleven.
        fill(add, "张三", "1392222000", "文一西路100号");
        add.tv_save.performClick();
        assertEquals("请输入正确的手机号码", Taps.toast());
    }

    @Test
    public void anAreaIsRequired() {
        AddContactInforActivity add = openAdd(Screens.addresses(Login.as("13922220004")));
        // The fields are filled by hand, skipping the area picker, so the area stays empty.
        add.etConsignee.setText("张三");
        add.etPhone.setText("13922220004");
        add.etAddress.setText("文一西路100号");
        add.tv_save.performClick();
        assertEquals("请选省市区", Taps.toast());
    }

    @Test
    public void aDetailIsRequired() {
        AddContactInforActivity add = openAdd(Screens.addresses(Login.as("13922220004")));
        fill(add, "张三", "13922220004", "");
        add.tv_save.performClick();
        assertEquals("请输入详细地址", Taps.toast());
    }

    @Test
    public void aDetailNeedsFiveCharacters() {
        AddContactInforActivity add = openAdd(Screens.addresses(Login.as("13922220004")));
        // Four characters, one fewer than the five the rule asks.
        fill(add, "张三", "13922220004", "文一西路");
        add.tv_save.performClick();
        assertEquals("请输入正确的详细地址，5-200个字符", Taps.toast());
        // The failed save leaves the form open.
        assertFalse(add.isFinishing());
    }

    /** 添加新地址 under the list. */
    private static AddContactInforActivity openAdd(SelectContactsActivity list) {
        list.addContactButton.performClick();
        return Host.follow(AddContactInforActivity.class);
    }

    /** The form filled as a user would: the area picked on the picker the area field opens (its first entries). */
    private static void fill(AddContactInforActivity add, String contact, String phone, String detail) {
        add.etConsignee.setText(contact);
        add.etPhone.setText(phone);
        // The area field opens a picker dialog, and 确定 takes the entries it shows first.
        add.etSsq.performClick();
        Taps.tapInDialog("确定");
        add.etAddress.setText(detail);
    }

    private static List<JSONObject> addresses(String phone) {
        return Backend.get().users.byPhone(phone).addresses;
    }

    /** An address the user already has, in 浙江省杭州市西湖区. */
    private static void seed(String phone, String contact, String detail) {
        Users.User user = Backend.get().users.byPhone(phone);
        // fastjson's ordered JSONObject, so the keys keep the order they are put in.
        JSONObject address = new JSONObject(true);
        address.put("id", Backend.get().users.nextAddressId++);
        address.put("contacts", contact);
        address.put("phone", phone);
        // Area codes rather than names; the edit form shows them as 浙江省杭州市西湖区.
        address.put("province", "90001000");
        address.put("city", "90001999");
        address.put("county", "900019991");
        address.put("detail", detail);
        // A user's first address becomes the default with 1; later ones get 0.
        address.put("isDefault", user.addresses.isEmpty() ? "1" : "0");
        user.addresses.add(address);
    }
}
