/*
 * Shows a paged list of owner reviews for a store, package or item, with a single-choice tag
 * filter above it. The activity reads an EvaluateListBean and a store ID from the launching
 * intent, builds query parameters, and asks the presenter to load a page. The results arrive
 * through showComments, and errors through fail. Load-more and tag-click handling are handed to
 * listener objects that receive this activity, and the static getRefresh, setRefresh and
 * requestParams methods expose its paging state to them. The shared fields pageNo, isRefresh and
 * tagIds decide which page is requested next.
 */
package com.galnovex.tmyc.store.view.activity;

import comment.ui.CommentAdapter;

import app.store.ui.EvaluateLoadMoreListener;
import app.store.ui.CommentTagAdapter;
import app.store.ui.CommentTagClickListener;

import contract.EvaluateContract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ali.auth.third.core.util.CommonUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.R2;
import com.galnovex.tmyc.main.bean.comment.CommentInfoRO;
import com.galnovex.tmyc.store.data.bean.CommentTagRO;
import com.galnovex.tmyc.store.data.bean.EvaluateListBean;
import com.galnovex.tmyc.store.presenter.EvaluateListPresenter;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.UtilsStyle;
import com.evlerel.common.widget.refreshlayout.SimpleSmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/store/EvaluateListActivity")
@CreatePresenter(presenter = EvaluateListPresenter.class)
public class EvaluateListActivity extends BaseMvpActivity implements EvaluateContract.EvaluateView {
    public static final String EVALUATE_LIST_KEY = "KEY_EVALUATE_LIST";

    public static final String STORE_ID_KEY="KEY_EVALUATION_STORE_ID";

    public static final int REFRESH_MODE = 1;

    public static final int LOAD_MORE_MODE = 2;

    /**
     * Current page number, starting at 1; buildRequestParams resets it to 1 on refresh and moves
     * it forward by one for load more.
     */
    public Integer pageNo = 1;

    public Integer pageSize = 20;

    @PresenterVariable
    public EvaluateListPresenter presenter;

    @BindView(R2.id.recyclerview)
    public RecyclerView recyclerview;

    @BindView(R2.id.refreshLayout)
    public SimpleSmartRefreshLayout refreshLayout;

    @BindView(R2.id.cl_empty)
    public View clEmpty;

    @BindView(R2.id.fl_head)
    public TagFlowLayout fl_head;

    @BindView(R2.id.ll_head)
    public LinearLayout ll_head;

    @BindView(R2.id.nsv_body)
    public View nsvBody;

    public CommentAdapter adapter;

    public List<CommentInfoRO> comments = new ArrayList<>();

    public EvaluateListBean evaluateBean;

    /**
     * Selected filter tag IDs; only the first entry is sent, and an ID of 0 (the inserted "全部"
     * tag) means no tag filter.
     */
    public ArrayList<Long> tagIds = new ArrayList<>();

    public int loadMode = REFRESH_MODE;

    /**
     * True when the next request should restart from page 1; showComments clears the list while it
     * is true and sets it to false only after a full page arrives.
     */
    public Boolean isRefresh = true;

    public Long storeId;

    // 供外部监听器类访问的静态入口
    public static Boolean getRefresh(EvaluateListActivity activity) {
        return activity.isRefresh;
    }

    /**
     * Calling this also resets or advances pageNo, because it goes through buildRequestParams.
     */
    public static Map requestParams(EvaluateListActivity activity, Boolean isRefresh) {
        return activity.buildRequestParams(isRefresh);
    }

    public static Boolean setRefresh(EvaluateListActivity activity, Boolean isRefresh) {
        activity.isRefresh = isRefresh;
        return isRefresh;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_list;
    }

    @Override
    public void fail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        //设置状态栏暗色
        UtilsStyle.statusBarLightMode(this,true);
        setTransparentStatusBar(true);
        // The bean must be read before initData, which uses it both to configure the adapter and
        // to build the first request.
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            if (bundle.containsKey(EVALUATE_LIST_KEY)){
                evaluateBean= (EvaluateListBean) bundle.getSerializable(EVALUATE_LIST_KEY);
            }
        }
        initData();
        initLoadMoreListener();
    }

    private void initData() {
        setTitle("车主评价");
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            if (extras.containsKey(STORE_ID_KEY)){
                storeId=extras.getLong(STORE_ID_KEY);
            }
        }
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        adapter=new CommentAdapter(this);
        // Rows show order details only when the bean has no item ID; without a bean the adapter
        // keeps its default.
        if(evaluateBean!=null)adapter.setShowOrderContent(TextUtils.isEmpty(evaluateBean.getItemId()));
        recyclerview.setAdapter(adapter);
        // The first load always runs in refresh mode, since isRefresh starts as true.
        presenter.loadCommentsChecked(this,buildRequestParams(isRefresh),isRefresh);
    }

    /**
     * Builds the query map and moves pageNo as a side effect, so each call matches one request.
     * When offline in load-more mode, pageNo is first stepped back so the increment below leaves
     * it unchanged: 3 goes to 2 and back to 3. Online, it goes from 3 to 4.
     */
    private Map buildRequestParams(Boolean isRefresh){
        if (!CommonUtils.isNetworkAvailable()) {
            if (isRefresh) {
                finishLoading();
            } else {
                pageNo--;
            }
        } else {
            finishLoading();
        }

        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo = pageNo + 1;
        }
        Map map=new HashMap();
        if (evaluateBean!=null){
            if (evaluateBean.getNczStoreId()!=null){
                map.put("nczStoreId",evaluateBean.getNczStoreId());
            }
            // The literal text "null" is treated like an empty value, so such IDs are left out of
            // the query.
            if (!TextUtils.isEmpty(evaluateBean.getPackageCardId())&& !"null".equalsIgnoreCase(evaluateBean.getPackageCardId())){
                map.put("packageCardId",evaluateBean.getPackageCardId());
            }
            if (!TextUtils.isEmpty(evaluateBean.getItemId())&& !"null".equalsIgnoreCase(evaluateBean.getItemId()) ){
                map.put("itemId",evaluateBean.getItemId());
            }
        }
        // Only the first selected tag is sent, and the "全部" tag with ID 0 adds no tagId.
        if (tagIds.size()>0){
            if (!tagIds.get(0).equals(0L)){
                map.put("tagId",tagIds.get(0));
            }
        }
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        return map;
    }

    /**
     * load more listener
     */
    private void initLoadMoreListener() {
        refreshLayout.setOnLoadMoreListener(new EvaluateLoadMoreListener(this));
    }

    /**
     * Stops whichever indicator matches loadMode; the null check skips this once the views are
     * unbound.
     */
    public void finishLoading() {
        if (recyclerview == null) return;
        if (loadMode == REFRESH_MODE) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showComments(List<CommentInfoRO> data, List<CommentTagRO> tags) {
        // A refresh discards the accumulated rows before the new page is appended.
        if (isRefresh) {
            comments.clear();
            adapter.clear();
            adapter.removeAll();
        }

        if (data != null && data.size() > 0) {
            updateEmptyView(false);
            adapter.clear();
            comments.addAll(data);
            adapter.removeAll();
            // The adapter is refilled from the whole accumulated list each time, not just from the
            // new page.
            adapter.addLastList(comments);
            // A short page marks the end of the list. With pageSize 20, a page of 15 disables load
            // more and makes the next request a refresh, while a page of 20 keeps load more on so
            // the next request asks for the following page.
            if (pageSize > data.size()) {
                isRefresh = true;
                refreshLayout.setEnableLoadMore(false);
            } else {
                isRefresh = false;
                refreshLayout.setEnableLoadMore(true);
            }
        }
        adapter.notifyDataSetChanged();

        // With no rows at all, the empty view is shown and the tag filter is not set up.
        if (comments.size() == 0) {
            updateEmptyView(true);
            return;
        } else {
            updateEmptyView(false);
        }
        if (tags != null){//列表数据返回后设置标签筛选，首项为“全部”
            CommentTagRO commentTagRO=new CommentTagRO();
            commentTagRO.setTagId(0L);
            commentTagRO.setTagCount(1L);
            commentTagRO.setTagName("全部");
            // The caller's tag list is changed in place: the "全部" entry with ID 0 goes at index 0,
            // and the filter allows only one selected tag.
            tags.add(0,commentTagRO);
            fl_head.setMaxSelectCount(1);
            showTagFilter(true, tags);
        }
    }

    /**
     * Shows either the empty placeholder or the header, list and body, never both at once.
     */
    private void updateEmptyView(boolean isEmpty) {
        refreshLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        clEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        ll_head.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        nsvBody.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
       clEmpty.requestLayout();
    }

    private void showTagFilter(Boolean onlyData, List<CommentTagRO> tags) {
        CommentTagAdapter tagAdapter = new CommentTagAdapter(this, tags);
        fl_head.setAdapter(tagAdapter);
        fl_head.setOnTagClickListener(new CommentTagClickListener(this, tags, onlyData, tagAdapter));
    }
}
