/*
 * Shows one list row per upkeep group: a gray title holding the group's type name, with a nested
 * vertical RecyclerView under it listing the group's categories through UpkeepCategoryAdapter.
 * Rows are built in code rather than inflated. onCreateViewHolder creates the title and the inner
 * list once per holder and keeps them in the holder, and onBindViewHolder fills them from the
 * datasource entry at the bound position.
 */
package app.upkeep.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepClassifyBean;
import com.evlerel.common.mvp.BaseRecyclerViewAdapter;

/**
 * 说明：保养分组（标签页一组一项），组名下列出该组的养护类别
 */
public class UpkeepClassifyAdapter extends BaseRecyclerViewAdapter<UpkeepClassifyBean, UpkeepClassifyAdapter.ClassifyViewHolder> {

    public UpkeepClassifyAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ClassifyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        // RecyclerView.LayoutParams is used because the row's parent is the RecyclerView; the row
        // is full width and its height wraps the title plus the inner list.
        body.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 组名高 25dp，与 UpkeepActivity 跳转定位时的计算一致
        TextView typeName = new TextView(context);
        typeName.setGravity(Gravity.CENTER_VERTICAL);
        typeName.setTextColor(Color.GRAY);
        body.addView(typeName, ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(25));
        RecyclerView categories = new RecyclerView(context);
        categories.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is off and the inner list wraps its content, so it does not scroll by
        // itself and the outer list scrolls as one.
        categories.setNestedScrollingEnabled(false);
        body.addView(categories, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return new ClassifyViewHolder(body, typeName, categories);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassifyViewHolder holder, int position) {
        UpkeepClassifyBean classify = getDatasource().get(position);
        holder.typeName.setText(classify.getUpkeepTypeName());
        // A new inner adapter is made on each bind, so a recycled row never keeps the categories
        // of the group it showed before.
        UpkeepCategoryAdapter categoryAdapter = new UpkeepCategoryAdapter(context);
        categoryAdapter.addList(classify.getUpkeepCategoryList());
        holder.categories.setAdapter(categoryAdapter);
    }

    /**
     * Holds direct references to the title and inner list built in onCreateViewHolder, so binding
     * needs no view lookups.
     */
    public class ClassifyViewHolder extends RecyclerView.ViewHolder {
        public TextView typeName;
        public RecyclerView categories;

        public ClassifyViewHolder(LinearLayout body, TextView typeName, RecyclerView categories) {
            super(body);
            this.typeName = typeName;
            this.categories = categories;
        }
    }
}
