/*
 * Screen for creating or editing either a bare contact (name and phone) or a delivery address
 * (name, phone, province/city/county, detail and a default flag). init reads the mode and entry
 * flags from the intent extras, then sets the title, which sections are visible and the prefilled
 * fields. Region data comes from LocationUtil's cache or from presenter.syncContacts, whose answer
 * arrives in onAreasLoaded. Region ids and names are kept in step by resolveAreaNames (id to name)
 * and resolveAreaIds (name to id). saveContact validates input, fills a request map and
 * addressResult, calls the presenter, and disables the save buttons until onSaveSuccess,
 * onDeleteSuccess or fail answers.
 */
package com.galnovex.tmyc.user.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BusUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.R2;
import com.galnovex.tmyc.user.bean.UserProdAddressRoBean;
import com.galnovex.tmyc.user.data.bean.AllGroupedAreasBean;
import com.galnovex.tmyc.user.presenter.AddOrEditContactInfoPresernter;
import com.evlerel.common.data.Area;
import com.evlerel.common.data.UserInfoBean;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.LocationUtil;
import com.evlerel.common.utils.StringUtil;
import com.evlerel.common.utils.UtilsStyle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contract.AddOrEditContactInfoContract;

import app.ui.ChineseOnlyFilter;
import app.ui.AlphanumericFilter;
import app.ui.ActivityLengthFilter;
import app.ui.AreaPickerListener;
import app.ui.AreaSelectListener;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

@CreatePresenter(presenter = AddOrEditContactInfoPresernter.class)
@Route(path = "/user/add_contact_infor_activity", extras = 1)
//新建 收货人 地址界面
public class AddContactInforActivity extends BaseMvpActivity implements AddOrEditContactInfoContract.AddContactView {
    /**
     * Extra key under which onSaveSuccess returns the saved UserProdAddressRoBean to the caller,
     * in add mode only.
     */
    public static final String SELECT_CONTACT_LIST_RESULT_CODE = "RES_CODE_SELECT_CONTACT_LIST";
    /**
     * Sticky bus tag posted after both a delete and a save, not only after a delete.
     */
    public static final String DELETE_ADDRESS_SUCCESS_EVENT = "DELECT_ADDRESS_SUCCESS";

    public static final String ADD_OR_EDIT_CONTACT_KEY = "KEY_ADD_OR_EDIT_CONTACT";//1：新增联系人 3：编辑联系人
    public static final String CONTACT_PAGE_KEY = "KEY_CONTACT_PAGE";//收获地址入口过来的示为2，联系人入口过来的示为1
    public static final String PAGE_SOURCE_KEY = "KEY_PAGE_SOURCE";
    public static final String CONTACT_NUM_KEY = "KEY_CONTACT_NUM";//联系人数量
    public static final String USER_BEAN_KEY = "userBean";

    @BindView(R2.id.tv_save)
    public TextView tv_save;
    @BindView(R2.id.et_consignee)
    public EditText etConsignee;
    @BindView(R2.id.et_ssq)
    public TextInputEditText etSsq;
    @BindView(R2.id.et_phone)
    public TextInputEditText etPhone;
    @BindView(R2.id.et_address)
    public TextInputEditText etAddress;
    @BindView(R2.id.ll_default)
    public LinearLayout ll_default;
    @BindView(R2.id.img_default)
    public ImageView imgDefault;
    @BindView(R2.id.tv_delete)
    public TextView tvDelete;
    @BindView(R2.id.tilSsq)
    public TextInputLayout tilSsq;//省市区
    @BindView(R2.id.tilAddress)
    public TextInputLayout tilAddress;//详细地址

    @BindView(R2.id.viewSsqLine)
    public View viewSsqLine;
    @BindView(R2.id.viewDefaultLine)
    public View viewDefaultLine;
    @BindView(R2.id.tilConsignee)
    public TextInputLayout tilConsignee;
    @BindView(R2.id.tilPhone)
    public TextInputLayout tilPhone;
    @BindView(R2.id.viewAddressLine)
    public View viewAddressLine;
    @BindView(R2.id.viewDeleteLine)
    public View viewDeleteLine;

    /**
     * "1" marks the default address; any other value means not default. Sent as "isDefault" and
     * copied into addressResult.
     */
    public String defaultFlag = "0";//是否是默认地址标识符
    /**
     * Set to true only when an edited address arrives already marked "1"; the default toggle then
     * cannot be switched off.
     */
    public Boolean originallyDefault = false;//最初时是默认地址
    public String selectedProvinceName;
    public String selectedCityName;
    public String selectedCountyName;
    /**
     * -1 means no region id is known yet; saveContact refuses an address whose provinceId is still
     * -1 after resolveAreaIds.
     */
    public Integer provinceId = -1;
    public Integer cityId = -1;
    public Integer countyId = -1;
    public int addOrEditMode = 1;//1：新增联系人 3：编辑联系人 默认为1
    public int contactPage = 2;//收获地址入口过来的示为2，联系人入口过来的示为1 默认为2
    public int pageSource;
    /**
     * Only the value 1 hides the delete button in edit mode; the default -1 leaves it shown.
     */
    public int contactNum = -1;//联系人数量
    public Boolean isSelectContact = false;

    /**
     * Mirror of the request map built in saveContact, handed back to the caller in onSaveSuccess
     * once the server id is known.
     */
    public UserProdAddressRoBean addressResult;
    public OptionsPickerView pickerDialog;
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * The record being edited, from the USER_BEAN_KEY extra; saveContact, the delete click and
     * init in address-edit mode read its fields, so edit mode needs this extra.
     */
    public UserProdAddressRoBean editingAddress;

    @PresenterVariable
    public AddOrEditContactInfoPresernter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_contact_infor;
    }

    public List<AllGroupedAreasBean.AreasBean> pickerGroupedAreas = new ArrayList<>();
    public List<Area> pickerAreas = new ArrayList<>();
    public List<AllGroupedAreasBean.AreasBean> groupedAreas = new ArrayList<>();
    /**
     * Province list with nested cities and counties, filled from the LocationUtil cache in init or
     * replaced in onAreasLoaded; the picker and both resolve methods read it.
     */
    public List<Area> areas = new ArrayList<>();
    public UserInfoBean userInfo;

    @Override
    public void init(Bundle bundle) {
        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);

        addressResult = new UserProdAddressRoBean();

        // Each extra is read only if present, so an absent key keeps the field default above.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey(ADD_OR_EDIT_CONTACT_KEY)) {
                addOrEditMode = extras.getInt(ADD_OR_EDIT_CONTACT_KEY);
            }

            if (extras.containsKey(PAGE_SOURCE_KEY)) {
                pageSource = extras.getInt(PAGE_SOURCE_KEY);
            }

            if (extras.containsKey(CONTACT_PAGE_KEY)) {
                contactPage = extras.getInt(CONTACT_PAGE_KEY);
            }

            if (extras.containsKey(CONTACT_NUM_KEY)) {
                contactNum = extras.getInt(CONTACT_NUM_KEY);
            }
            if (extras.containsKey("isSelelctContact")) {
                isSelectContact = extras.getBoolean("isSelelctContact", false);
            }

            if (extras.containsKey(USER_BEAN_KEY)) {
                editingAddress = (UserProdAddressRoBean) extras.getSerializable(USER_BEAN_KEY);
            }
        }

        //标题栏设置
        menu_right.setVisibility(View.VISIBLE);
        menu_right.setText("保存");
        menu_right.setTextColor(getResources().getColor(R.color.res_color_primary));
        menu_right.setOnClickListener(v -> {
            saveContact();
        });

        // Any pageSource other than 1 also prefills the phone field with the logged-in user's
        // username and relabels the button.
        if (1 == pageSource) {
            menu_right.setText("保存");
        } else {
            userInfo = UserManager.getUserInfo();
            etPhone.setText(StringUtil.getString(userInfo.getUsername(), ""));
            menu_right.setText("保存并使用");
        }

        //一些特定状态的不同处理
        if (3 == addOrEditMode) {//编辑联系人
            if (1 == contactPage) //联系人
            {//编辑
                setTitle("编辑联系人信息");
                tvDelete.setText("删除该联系人");
                setAddressSectionVisible(contactPage);
            } else {//收获地址入口
                setTitle("编辑收货地址");
                tvDelete.setText("删除该地址");
                setAddressSectionVisible(contactPage);

                // Reads editingAddress before the null check further down, so address editing
                // relies on the USER_BEAN_KEY extra being present.
                updateDefaultIcon(editingAddress.getIsDefault());

            }

            // Runs after setAddressSectionVisible, so it overrides that method's hiding of the
            // delete row: editing a contact with contactNum 2 still shows delete.
            if (1 != contactNum) {
                tvDelete.setVisibility(View.VISIBLE);
                viewDeleteLine.setVisibility(View.VISIBLE);
            } else {//只有一个联系人时
                tvDelete.setVisibility(View.GONE);
                viewDeleteLine.setVisibility(View.GONE);
            }

            // Region data is needed only for the address entry; the cached list is copied into
            // areas, otherwise a sync is requested with showWay 1.
            if (2 == contactPage) {
                //省市区数据
                List<Area> groupedAreas = LocationUtil.getAllGroupedAreas(AddContactInforActivity.this);
                if (null != groupedAreas && !groupedAreas.isEmpty()) {
                    areas.addAll(groupedAreas);
                } else {
                    // The first argument is the current time in whole seconds as a string, e.g.
                    // 12345678 ms gives "12345". onAreasLoaded treats showWay 1 as "fill the
                    // region text" rather than "open the picker".
                    presenter.syncContacts(System.currentTimeMillis() / 1000 + "", 1);
                }

            }

            UserProdAddressRoBean editingAddress = this.editingAddress;
            if (editingAddress != null) {
                etConsignee.setText(StringUtil.getString(editingAddress.getContacts(), ""));
                etPhone.setText(StringUtil.getString(editingAddress.getPhone(), ""));

                // "-1" is the fallback passed to StringUtil.getString; a non-numeric id would make
                // Integer.parseInt throw NumberFormatException.
                provinceId = Integer.parseInt(StringUtil.getString(editingAddress.getProvince(), "-1"));
                cityId = Integer.parseInt(StringUtil.getString(editingAddress.getCity(), "-1"));
                countyId = Integer.parseInt(StringUtil.getString(editingAddress.getCounty(), "-1"));

                // If areas is still empty here the names stay unset and etSsq stays blank until
                // onAreasLoaded resolves them.
                if (!areas.isEmpty()) {
                    resolveAreaNames(areas);
                }

                // Concatenates the found names with no separator, e.g. "A省" + "B市" + "C区" gives
                // "A省B市C区"; missing levels are simply left out.
                StringBuffer ssq = new StringBuffer();
                if (!TextUtils.isEmpty(selectedProvinceName)) {
                    ssq.append(selectedProvinceName);
                }
                if (!TextUtils.isEmpty(selectedCityName)) {
                    ssq.append(selectedCityName);
                }
                if (!TextUtils.isEmpty(selectedCountyName)) {
                    ssq.append(selectedCountyName);
                }
                etSsq.setText(StringUtil.getString(ssq.toString(), ""));

                etAddress.setText(StringUtil.getString(editingAddress.getDetail(), ""));

                defaultFlag = editingAddress.getIsDefault();
                // Only an exact "1" ignoring case counts as default, matching the checks in
                // updateDefaultIcon and the toggle.
                if ("1".equalsIgnoreCase(defaultFlag)) {//默认地址标注为不可取消
                    originallyDefault = true;
                }
            }
        } else {
            if (1 == contactPage) //联系人
            {//新建
                setTitle("新增联系人信息");
                setAddressSectionVisible(contactPage);
            } else {//收获地址入口
                setTitle("新增收货地址");
                setAddressSectionVisible(contactPage);
                // A new address starts unchecked, matching defaultFlag's initial "0".
                updateDefaultIcon("0");
            }
        }

        // Re-enabled here because saveContact disables it while a request is pending.
        tv_save.setEnabled(true);

        //设置输入过滤
        setInputFilters();
    }

    /**
     * 收货地址和联系人两个入口
     *
     * @param contactPage
     */
    private void setAddressSectionVisible(int contactPage) {
        // The contact entry hides region, detail and delete rows; the address entry shows region
        // and detail but leaves the delete row to init.
        if (1 == contactPage) {
            tilSsq.setVisibility(View.GONE);
            viewSsqLine.setVisibility(View.GONE);
            tilAddress.setVisibility(View.GONE);
            viewAddressLine.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            viewDeleteLine.setVisibility(View.GONE);
        } else {
            tilSsq.setVisibility(View.VISIBLE);
            viewSsqLine.setVisibility(View.VISIBLE);
            tilAddress.setVisibility(View.VISIBLE);
            viewAddressLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置是否默认
     */
    private void updateDefaultIcon(String isDefault) {
        // The default row is made visible only here, so it appears only for the address entry,
        // where init calls this.
        ll_default.setVisibility(View.VISIBLE);
        viewDefaultLine.setVisibility(View.VISIBLE);
        // Draws checked only for "1"; the icon does not change defaultFlag itself.
        if ("1".equalsIgnoreCase(isDefault)) {
            imgDefault.setImageDrawable(getResources().getDrawable(R.drawable.ic_checked_red));
        } else {
            imgDefault.setImageDrawable(getResources().getDrawable(R.drawable.ic_uncheck_grey));
        }
    }

    //设置输入过滤
    private void setInputFilters() {
        // setFilters replaces any earlier filter array, so calling this again in saveContact
        // leaves the same filters in place.
        ChineseOnlyFilter sourceAddrFilter = new ChineseOnlyFilter(AddContactInforActivity.this);
        AlphanumericFilter sourceAddrFilter2 = new AlphanumericFilter(AddContactInforActivity.this);
        etAddress.setFilters(new InputFilter[]{sourceAddrFilter2});

        // The limit 10 here matches the 10-character check on the consignee in saveContact.
        ActivityLengthFilter sourceAddrFilter3 = new ActivityLengthFilter(AddContactInforActivity.this, 10);
        etConsignee.setFilters(new InputFilter[]{sourceAddrFilter, sourceAddrFilter3});
    }

    //保存联系人或收货地址
    private void saveContact() {
        String consignee = etConsignee.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String detailAddress = etAddress.getText().toString().trim();

        // Filters are re-applied before validation; the strings above were already read, so this
        // affects only later typing.
        setInputFilters();

        if (TextUtils.isEmpty(consignee)) {
            Toast.makeText(this, "请输入联系人", Toast.LENGTH_SHORT).show();
            return;
        }
        // length counts UTF-16 chars, so an 11-character name is rejected with a message even
        // though the field filter should block it.
        if (consignee.length() > 10) {
            Toast.makeText(this, "请输入正确的联系人", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only emptiness and a minimum of 11 chars are checked: "1380013800" (10) fails, any
        // 11-character string passes.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        Map params = new HashMap();
        if (1 != contactPage)//收货地址
        {
            // Converts the selected names back into ids; if a name has no match, the previous id
            // (e.g. one parsed from editingAddress in init) is kept.
            resolveAreaIds(areas);
            if (-1 == provinceId) {
                Toast.makeText(this, "请选省市区", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(detailAddress)) {
                Toast.makeText(this, "请输入详细地址", Toast.LENGTH_SHORT).show();
                return;
            }
            // Length is measured after trim, e.g. "12号" (3 chars) and a 201-character text are
            // both rejected.
            if (detailAddress.length() < 5 || detailAddress.length() > 200) {
                Toast.makeText(this, "请输入正确的详细地址，5-200个字符", Toast.LENGTH_SHORT).show();
                return;
            }
            // The map carries ids as Integer while addressResult stores them as strings via + "".
            params.put("provinceValue", selectedProvinceName);
            params.put("cityValue", selectedCityName);
            params.put("countyValue", selectedCountyName);
            params.put("province", provinceId);
            params.put("city", cityId);
            params.put("county", countyId);
            params.put("detail", detailAddress);

            addressResult.setProvinceValue(selectedProvinceName);
            addressResult.setCityValue(selectedCityName);
            addressResult.setCountyValue(selectedCountyName);
            addressResult.setProvince(provinceId + "");
            addressResult.setCity(cityId + "");
            addressResult.setCounty(countyId + "");
            addressResult.setDetail(detailAddress);
        }

        params.put("contacts", consignee);
        params.put("isDefault", defaultFlag);
        params.put("phone", phone);

        addressResult.setIsDefault(defaultFlag);
        addressResult.setContacts(consignee);
        addressResult.setPhone(phone);

        // Both branches disable the two save buttons so a second tap cannot send a duplicate
        // request; fail or the success callbacks end that state.
        if (3 == addOrEditMode)//编辑
        {
            // The edit request identifies the record by editingAddress's id under "id".
            params.put("id", editingAddress.getId());
            addressResult.setId(editingAddress.getId());

            presenter.editContact(params);
            menu_right.setEnabled(false);
            tv_save.setEnabled(false);
        } else {
            presenter.addContact(params);
            menu_right.setEnabled(false);
            tv_save.setEnabled(false);
        }
    }

    @OnClick({R.id.tilSsq, R.id.et_ssq, R.id.tv_save, R.id.img_default, R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_ssq:
            case R.id.tilSsq: {

                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // 2 is the value of InputMethodManager.HIDE_NOT_ALWAYS; the keyboard is closed
                    // so it does not sit over the picker.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 2);
                }
                //省市区选择器
                if (null != areas && areas.size() > 0) {
                    showAreaPicker();
                } else {
                    presenter.syncContacts(System.currentTimeMillis() / 1000 + "", 0);
                }
                break;
            }

            case R.id.tv_save: {
                saveContact();
                break;
            }

            case R.id.img_default: {
                // A toggle with a lock: with "0" a tap sets "1"; with "1" it goes back to "0"
                // unless originallyDefault, in which case it stays "1" and checked.
                if ("1".equalsIgnoreCase(defaultFlag))//默认地址不可取消
                {
                    if (originallyDefault) {
                        imgDefault.setImageDrawable(getResources().getDrawable(R.drawable.ic_checked_red));
                        defaultFlag = "1";
                    } else {
                        imgDefault.setImageDrawable(getResources().getDrawable(R.drawable.ic_uncheck_grey));
                        defaultFlag = "0";
                    }
                } else {
                    imgDefault.setImageDrawable(getResources().getDrawable(R.drawable.ic_checked_red));
                    defaultFlag = "1";
                }

                break;
            }

            // Sends editingAddress's id under "addressId"; success comes back through
            // onDeleteSuccess.
            case R.id.tv_delete: {
                Map params = new HashMap();
                params.put("addressId", editingAddress.getId());
                presenter.deleteContact(params);
                break;
            }
        }
    }

    /**
     * 分组省市区选择器
     */
    private void showGroupedAreaPicker() {
        pickerGroupedAreas.clear();
        pickerGroupedAreas.addAll(groupedAreas);

        //省级列表
        List<String> lv1s = new ArrayList<>();
        //市级列表
        List<List<String>> lv2s = new ArrayList<>();
        //县级列表
        List<List<List<String>>> lv3s = new ArrayList<>();

        if (groupedAreas == null || groupedAreas.isEmpty()) {
            return;
        }

        for (int i = 0; i < groupedAreas.size(); i++) {
            //遍历省级
            lv1s.add(groupedAreas.get(i).getAreaName());
            //遍历该省级下面所有市级
            List<String> lv2Item = new ArrayList<>();
            List<List<String>> lv3Item = new ArrayList<>();
            for (int j = 0; j < groupedAreas.get(i).getSubAreas().size(); j++) {
                lv2Item.add(groupedAreas.get(i).getSubAreas().get(j).getAreaName());

                //遍历该市级下面所有县级
                List<String> lv4Item = new ArrayList<>();
                for (int k = 0; k < groupedAreas.get(i).getSubAreas().get(j).getSubAreas().size(); k++) {
                    lv4Item.add(groupedAreas.get(i).getSubAreas().get(j).getSubAreas().get(k).getAreaName());
                }
                lv3Item.add(lv4Item);
            }
            lv3s.add(lv3Item);
            lv2s.add(lv2Item);
        }

        if (pickerDialog != null && pickerDialog.isShowing()) {
            pickerDialog.dismiss();
        }
        pickerDialog = new OptionsPickerBuilder(this, new AreaSelectListener(this, lv1s, lv2s, lv3s)).build();

        pickerDialog.setPicker(lv1s, lv2s, lv3s);
        pickerDialog.show();
    }

    /**
     * 平级省市区处理
     */
    private void showAreaPicker() {
        // pickerAreas is reset to a copy of areas before each build, so it always reflects the
        // data this picker was built from.
        pickerAreas.clear();
        pickerAreas.addAll(areas);

        //省级列表
        List<String> lv1s = new ArrayList<>();
        //市级列表
        List<List<String>> lv2s = new ArrayList<>();
        //县级列表
        List<List<List<String>>> lv3s = new ArrayList<>();

        if (areas == null || areas.isEmpty()) {
            return;
        }

        // Builds three parallel lists whose indices line up: lv1s[i] is a province name, lv2s[i]
        // that province's city names, lv3s[i][j] the county names of city j, so picker positions
        // map back to areas by index.
        for (int i = 0; i < areas.size(); i++) {
            //遍历省级
            lv1s.add(areas.get(i).getAreaName());
            //遍历该省级下面所有市级
            List<String> lv2Item = new ArrayList<>();
            List<List<String>> lv3Item = new ArrayList<>();
            for (int j = 0; j < areas.get(i).getSubAreas().size(); j++) {
                lv2Item.add(areas.get(i).getSubAreas().get(j).getAreaName());

                //遍历该市级下面所有县级
                List<String> lv4Item = new ArrayList<>();
                for (int k = 0; k < areas.get(i).getSubAreas().get(j).getSubAreas().size(); k++) {
                    lv4Item.add(areas.get(i).getSubAreas().get(j).getSubAreas().get(k).getAreaName());
                }
                lv3Item.add(lv4Item);
            }
            lv3s.add(lv3Item);
            lv2s.add(lv2Item);
        }

        // An open dialog is dismissed first, so a repeated tap does not leave two pickers stacked.
        if (pickerDialog != null && pickerDialog.isShowing()) {
            pickerDialog.dismiss();
        }
        pickerDialog = new OptionsPickerBuilder(this, new AreaPickerListener(this, lv1s, lv2s, lv3s)).build();

        // The picker needs all three levels set together so its linked columns match.
        pickerDialog.setPicker(lv1s, lv2s, lv3s);
        pickerDialog.show();
    }

    /**
     * Maps provinceId, cityId and countyId to names by a nested scan; cities are searched only
     * under the matching province and counties only under the matching city. A level with id -1 or
     * no match keeps its previous name.
     */
    private void resolveAreaNames(List<Area> areas) {
        for (int i = 0; i < areas.size(); i++) {
            // e.g. provinceId 11 matches only the entry whose getAreaId equals 11; every other
            // province is skipped by continue.
            if (!(provinceId.equals(-1)) &&
                    provinceId.equals(areas.get(i).getAreaId())) {
                selectedProvinceName = areas.get(i).getAreaName();
            } else {
                continue;
            }
            //遍历该省级下面所有市级
            for (int j = 0; j < areas.get(i).getSubAreas().size(); j++) {
                if (!(cityId.equals(-1)) &&
                        cityId.equals(areas.get(i).getSubAreas().get(j).getAreaId())) {
                    selectedCityName = areas.get(i).getSubAreas().get(j).getAreaName();
                } else {
                    continue;
                }
                for (int k = 0; k < areas.get(i).getSubAreas().get(j).getSubAreas().size(); k++) {
                    if (!(countyId.equals(-1)) &&
                            countyId.equals(areas.get(i).getSubAreas().get(j).getSubAreas().get(k).getAreaId())) {
                        selectedCountyName = areas.get(i).getSubAreas().get(j).getSubAreas().get(k).getAreaName();
                    } else {
                        continue;
                    }
                }
            }
        }
    }


    /**
     * Reverse of resolveAreaNames: matches the three selected names by exact equals and writes the
     * ids, scanning each level only under the matched parent. A null name or no match leaves that
     * id unchanged.
     */
    private void resolveAreaIds(List<Area> areas) {
        for (int i = 0; i < areas.size(); i++) {
            if (null != selectedProvinceName &&
                    selectedProvinceName.equals(areas.get(i).getAreaName().toString())) {
                provinceId = areas.get(i).getAreaId();
            } else {
                continue;
            }
            //遍历该省级下面所有市级
            for (int j = 0; j < areas.get(i).getSubAreas().size(); j++) {
                if (null != selectedCityName &&
                        selectedCityName.equals(areas.get(i).getSubAreas().get(j).getAreaName().toString())) {
                    cityId = areas.get(i).getSubAreas().get(j).getAreaId();
                } else {
                    continue;
                }

                for (int k = 0; k < areas.get(i).getSubAreas().get(j).getSubAreas().size(); k++) {
                    if (null != selectedCountyName &&
                            selectedCountyName.equals(areas.get(i).getSubAreas().get(j).getSubAreas().get(k).getAreaName().toString())) {
                        countyId = areas.get(i).getSubAreas().get(j).getSubAreas().get(k).getAreaId();
                    } else {
                        continue;
                    }
                }

            }
        }
    }

    @Override
    public void showProgressUI(boolean isShow, String message) {

    }

    @Override
    public void showError(String msg) {
        // Only shows the message; the save buttons are re-enabled only in fail.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeleteSuccess(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // Posted sticky so a listener that registers after this screen closes still receives it.
        BusUtils.postSticky(DELETE_ADDRESS_SUCCESS_EVENT, DELETE_ADDRESS_SUCCESS_EVENT);
        finish();
    }

    @Override
    public void onSaveSuccess(String id, String message) {
        // Only an add returns a result intent; an edit relies on the sticky bus event alone.
        if (1 == addOrEditMode) {//1：新增

            Intent intent = new Intent();

            // The server id string becomes the record id; null falls back to "0" through
            // StringUtil.getString, and a non-numeric id makes Long.parseLong throw.
            addressResult.setId(Long.parseLong(StringUtil.getString(id, "0")));

            intent.putExtra(SELECT_CONTACT_LIST_RESULT_CODE, addressResult);
            this.setResult(RESULT_OK, intent);
        }

        BusUtils.postSticky(DELETE_ADDRESS_SUCCESS_EVENT, DELETE_ADDRESS_SUCCESS_EVENT);
        finish();
    }

    @Override
    public void complete() {

    }

    @Override
    public void fail(String message) {
        // Undoes the disabling done in saveContact so the user can retry.
        tv_save.setEnabled(true);
        menu_right.setEnabled(true);
    }

    @Override
    public void onAreasLoaded(String areas, List<Area> areaList, int showWay) {
        // Replaces, not appends, so repeated syncs never duplicate provinces in the picker.
        this.areas.clear();
        this.areas.addAll(areaList);
        // showWay 1 (from init) only fills the region text from the ids; any other value (0 from
        // the region click) opens the picker, or toasts the areas string when the list came back
        // empty.
        if (1 == showWay) {

            resolveAreaNames(this.areas);
            StringBuffer ssq = new StringBuffer();
            if (!TextUtils.isEmpty(selectedProvinceName)) {
                ssq.append(selectedProvinceName);
            }
            if (!TextUtils.isEmpty(selectedCityName)) {
                ssq.append(selectedCityName);
            }
            if (!TextUtils.isEmpty(selectedCountyName)) {
                ssq.append(selectedCountyName);
            }
            etSsq.setText(StringUtil.getString(ssq.toString(), ""));
        } else {
            if (null != this.areas && !this.areas.isEmpty()) {
                showAreaPicker();
            } else {
                Toast.makeText(this, areas, Toast.LENGTH_SHORT).show();
            }
        }
    }

}
