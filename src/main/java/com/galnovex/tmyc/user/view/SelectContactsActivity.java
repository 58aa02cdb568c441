/*
 * Shows the user's saved contacts or addresses in a swipe-menu list, loads them through the
 * presenter and hands a picked entry back to the caller as an activity result. Intent extras set
 * the mode (pageSource 1 picks contacts, any other value picks addresses) and an optional id of an
 * entry chosen earlier. Each load refills contactList and displayList; when exactly one entry
 * comes back it is shown in the separate ll_first header and the list is left empty. Leaving by
 * back posts a bus notice carrying the earlier choice if it is still in the list, otherwise the
 * first entry if it is marked default, otherwise an empty bean. Bus registration runs from onStart
 * to onStop, so the sticky delete-success event is delivered once the screen is visible again.
 */
package com.galnovex.tmyc.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.user.bean.UserProdAddressRoBean;
import com.galnovex.tmyc.user.presenter.SelectContactPresernter;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.UtilsStyle;

import java.util.ArrayList;
import java.util.List;

import adapter.SelectContactAdapter;

import contract.SelectContactContract;

import app.ui.BackClickListener2;
import app.ui.AddContactClickListener;
import app.ui.ContactItemClickListener;
import app.ui.DefaultContactClickListener;
import app.ui.DeleteMenuCreator;
import app.ui.DeleteContactMenuListener;
import app.ui.MenuSwipeListener;
import app.ui.EmptySwipeListener;
import app.ui.EditContactClickListener;

/**
 * 选择联系人列表
 */
@Route(path = "/user/select_contact_activity", extras = 1)
@CreatePresenter(presenter = SelectContactPresernter.class)
public class SelectContactsActivity extends BaseMvpActivity implements SelectContactContract.SelectContactView {


    /**
     * Extra key under which setResultAndFinish puts the chosen bean in the result Intent.
     */
    public static final String SELECT_CONTACT_LIST_KEY = "RES_CODE_SELECT_CONTACT_LIST";
    /**
     * Used both as the bus tag and as the payload that delectAddressSuccess compares against
     * before reloading.
     */
    public static final String DELETE_ADDRESS_SUCCESS_TAG = "DELECT_ADDRESS_SUCCESS";
    public static final String ADD_OR_EDIT_CONTACT_KEY = "KEY_ADD_OR_EDIT_CONTACT";
    /**
     * Int extra that sets pageSource; 1 means contact mode and any other value means address mode.
     */
    public static final String CONTACT_PAGE_KEY="KEY_CONTACT_PAGE";  //联系人来源页面
    public static final String PAGE_SOURCE_KEY="KEY_PAGE_SOURCE";
    /**
     * Long extra naming the entry chosen earlier; onBackPressed looks for it in contactList.
     */
    public static final String CONTACT_ID_KEY="KEY_CONTACT_ID";

    @BindView(R.id.menu_back)
    public ImageView menuBack;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.tv_default)
    public TextView tv_default;
    @BindView(R.id.iv_edit)
    public ImageView iv_edit;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.ll_first)
    public LinearLayout ll_first;
    @BindView(R.id.lv_contacts)
    public SwipeMenuListView lvCont;
    /**
     * The footer is inflated in init: footerLayout is the view added to the list, while
     * footerView, its inflated root, is the view hidden or shown by entry count.
     */
    public LinearLayout footerLayout;
    public View footerView;
    public TextView addContactButton;

    @PresenterVariable
    public SelectContactPresernter presenter;

    public SelectContactAdapter adapter;

    /**
     * Full result of the latest load; displayList is what the adapter shows, and the two differ
     * only when the load has exactly one entry, in which case displayList is empty.
     */
    public List<UserProdAddressRoBean> contactList = new ArrayList<>();
    //1为选择联系人，否则为选择地址
    public int pageSource=2;
    public Long contactId;
    /**
     * Bus tag for the notice that onBackPressed posts.
     */
    public static final String CONTACT_DELETE_NOTICE_TAG="NOTICE_CONTACT_DELETE";
    public Boolean contactFlag=false;
    /**
     * Set to true when onBackPressed finds contactId in the list and never set back to false.
     */
    public Boolean contactSelected=false;
    public List<UserProdAddressRoBean> displayList=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_contacts;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);
        // Extras are optional; without them pageSource stays 2 (address mode) and contactId stays
        // null.
        if (getIntent().getExtras()!=null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle.containsKey(CONTACT_PAGE_KEY)) {
                pageSource = bundle.getInt(CONTACT_PAGE_KEY);
            }
            if (bundle.containsKey(CONTACT_ID_KEY)) {
                contactId = bundle.getLong(CONTACT_ID_KEY);
              }
        }
        bindMenuListeners();
        // Hidden until a load returns exactly one entry.
        ll_first.setVisibility(View.GONE);
        // Inflated with a null parent, so it stays detached until it is added as the list footer.
        footerView = View.inflate(this, R.layout.select_contacts_footer_view, null);
        footerLayout = footerView.findViewById(R.id.addContactLayout);

        addContactButton = footerView.findViewById(R.id.tv_contact_info);
        if (1== pageSource){
            setTitle("选择联系人信息");
            addContactButton.setText("新增联系人");
        }else {
            setTitle("选择地址信息");
            addContactButton.setText("添加新地址");
        }
        // The footer is added before setAdapter because older ListView versions reject footers
        // added after an adapter is set.
        lvCont.addFooterView(footerLayout);
        adapter=new SelectContactAdapter(this,pageSource);
        // The adapter starts on the empty displayList with count 0 and only fills once
        // onContactsLoaded runs.
        adapter.setData(displayList,displayList.size());
        lvCont.setAdapter(adapter);
        bindClickListeners();
        // Loading is started last, after the adapter, footer and header exist, because
        // onContactsLoaded writes into all of them.
        presenter.loadContacts();
    }

    private void bindMenuListeners() {

        // Each listener receives the activity so it can call back into it; the creator builds each
        // row's swipe menu.
        DeleteMenuCreator creator = new DeleteMenuCreator(this);
        lvCont.setMenuCreator(creator);
        // Delete联系人点击监听
        lvCont.setOnMenuItemClickListener(new DeleteContactMenuListener(this));
        // 滑动监听
        lvCont.setOnSwipeListener(new MenuSwipeListener(this));
        //菜单开关监听
        lvCont.setOnMenuStateChangeListener(new EmptySwipeListener(this));
    }


    /************************************************** 页面点击事件方法声明 **************************************************/
    private void bindClickListeners() {
        // 返回
        menuBack.setOnClickListener(new BackClickListener2(this));
        // 添加联系人
        addContactButton.setOnClickListener(new AddContactClickListener(this));

        //选择联系人
        lvCont.setOnItemClickListener(new ContactItemClickListener(this));
        // Taps on the single-entry header get their own listener because that entry is not a list
        // row.
        ll_first.setOnClickListener(new DefaultContactClickListener(this));
    }
    /************************************************** 网络请求回回调方法声明 **************************************************/

    @BusUtils.Bus(tag = DELETE_ADDRESS_SUCCESS_TAG, sticky = true)
    public void delectAddressSuccess(String result) {

        // Removing the sticky event first makes it handled once instead of being delivered again
        // on the next register in onStart.
        BusUtils.removeSticky(DELETE_ADDRESS_SUCCESS_TAG);
        // Only a payload equal to the tag triggers a reload.
        if (DELETE_ADDRESS_SUCCESS_TAG.equals(result)) {
            presenter.loadContacts();
        }
    }

    @Override
    public void onDeleteSuccess(String toString) {
        ToastUtils.showShort(toString);
        presenter.loadContacts();
    }

    @Override
    public void fail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void goBack() {
        // Runs onBackPressed first so its bus notice is posted before the base goBack.
        onBackPressed();
        super.goBack();

    }
    @Override
    public void onBackPressed() {
        // Looks up the earlier choice by id; for example, contactId 7 and list ids [3, 7] posts
        // the bean with id 7 and stops there.
        for (int i = 0; i < contactList.size(); i++) {
            if(contactId!=null&&contactId.equals(contactList.get(i).getId())){
                contactSelected=true;
                BusUtils.post(CONTACT_DELETE_NOTICE_TAG,contactList.get(i));
                break;
            }
        }
        // Fallback when the earlier choice was not found: the first entry is posted only if its
        // isDefault is exactly "1", otherwise a new empty bean is posted; an empty list posts
        // nothing.
        if(!contactSelected&&contactList.size()>0){
            if("1".equals(contactList.get(0).getIsDefault())){
                BusUtils.post(CONTACT_DELETE_NOTICE_TAG,contactList.get(0));
            }else {
                BusUtils.post(CONTACT_DELETE_NOTICE_TAG,new UserProdAddressRoBean());
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so bus events reach this screen only while it is
        // started.
        BusUtils.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusUtils.unregister(this);
    }

    @Override
    public void onContactsLoaded(List<UserProdAddressRoBean> beans) {
        // A null result leaves the current lists and views untouched.
        if (beans==null){
            return;
        }
        this.contactList.clear();
        this.contactList.addAll(beans);
        // The add footer disappears at 10 or more entries: 9 entries show it, 10 hide it.
        if (contactList.size() >= 10) {
            footerView.setVisibility(View.GONE);
        } else {
            footerView.setVisibility(View.VISIBLE);
        }
        this.displayList.clear();
        this.displayList.addAll(contactList);
        // Three cases: more than one entry fills the list; exactly one empties the list and shows
        // that entry in the header; zero shows an empty list with the header hidden.
        if(contactList.size()>1){
            adapter.setData(displayList,displayList.size());
            ll_first.setVisibility(View.GONE);
        }else  if (contactList.size()==1){
            displayList.clear();
            adapter.setData(displayList,displayList.size());
            ll_first.setVisibility(View.VISIBLE);
            showContactDetails(contactList.get(0));
        }else {
            adapter.setData(displayList,displayList.size());
            ll_first.setVisibility(View.GONE);
        }
    }

    /**
     * Static helpers expose pageSource, contactList and the private setResultAndFinish to any code
     * holding the activity instance.
     */
    public static int getPageSource(SelectContactsActivity activity) {
        return activity.pageSource;
    }

    /**
     * Returns the live field as a raw List, so changes made through it change contactList itself.
     */
    public static List getContactList(SelectContactsActivity activity) {
        return activity.contactList;
    }

    public static void finishWithContact( SelectContactsActivity activity,UserProdAddressRoBean contact) {
        activity.setResultAndFinish(contact);
    }

    /**
     * 返回上一页面
     *
     * @param result 选中的联系人
     */
    private void setResultAndFinish( UserProdAddressRoBean result) {
        // The caller receives RESULT_OK and reads the bean from SELECT_CONTACT_LIST_KEY.
        Intent intent = new Intent();
        intent.putExtra(SELECT_CONTACT_LIST_KEY, result);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showContactDetails(UserProdAddressRoBean contact) {
        tv_name.setText(contact.getContacts());
        tv_phone.setText(contact.getPhone());
        // Any case of "1" counts as default here, while onBackPressed requires exactly "1".
        if ("1".equalsIgnoreCase(contact.getIsDefault())) {
            tv_default.setVisibility(View.VISIBLE);
        } else {
            tv_default.setVisibility(View.GONE);
        }
        // Contact mode clears and hides the address row entirely.
        if(1==pageSource){
            tv_address.setText("");
            tv_address.setVisibility(View.GONE);
        }else {
            // The detail counts as missing when it is null, empty or the text "null" in any case;
            // in that case a prompt in the lighter content color is shown instead.
            if (contact.getDetail() != null && !"".equalsIgnoreCase(contact.getDetail()) && !"null".equalsIgnoreCase(contact.getDetail())) {
                tv_address.setText(contact.getDetail());
                tv_address.setTextColor(context.getResources().getColor(R.color.color_title));
            } else {
                tv_address.setText("请完善收货地址");
                tv_address.setTextColor(context.getResources().getColor(R.color.color_content_98));
            }
            tv_address.setVisibility(View.VISIBLE);
        }
        //编辑联系人
        iv_edit.setOnClickListener(new EditContactClickListener(this,contact));
    }
}
