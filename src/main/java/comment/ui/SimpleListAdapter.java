/*
 * Generic RecyclerView adapter base: subclasses bind one item in onBind, while this class inflates
 * a single layout for every row, counts items, and replaces or appends to the backing list with a
 * full refresh. Context and inflater are resolved lazily on the first view creation.
 */
package comment.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evlerel.common.utils.adapter.InnerViewHolder;

import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

public abstract class SimpleListAdapter<BT> extends RecyclerView.Adapter<InnerViewHolder> {

    public Context context;
    public List<BT> datasource;
    public LayoutInflater inflater;
    public int layoutId;

    /**
     * datasource may be null, in which case the count is zero, but addData then needs a non-null,
     * modifiable list.
     */
    public SimpleListAdapter(Context context, int layoutId, List<BT> datasource) {
        this.context = context;
        this.layoutId = layoutId;
        this.datasource = datasource;
    }


    public abstract void onBind(InnerViewHolder holder, BT data, int position);

    /**
     * Appends the given elements to the current list in place and redraws every row.
     */
    public void addData(List<BT> data) {
        datasource.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reports zero items unless CollectionUtils reports the list as non-empty.
        if (CollectionUtils.isNotEmpty(datasource)){
            return datasource.size();
        }
        return 0;
    }

    /**
     * Keeps the given list itself, so later outside changes to it appear on the next refresh.
     */
    public void setData(List<BT> data) {
        datasource = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull InnerViewHolder innerViewHolder, int i) {
        onBind(innerViewHolder,datasource.get(i),i);
    }

    @NonNull
    @Override
    public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // A null context from the constructor is taken from the parent on first creation; the
        // inflater is built once and reused for every row.
        if (context == null ){
            context = viewGroup.getContext();
        }
        if (inflater == null ){
            inflater  = LayoutInflater.from(context);
        }
        View view = inflater.inflate(layoutId,viewGroup,false);
        InnerViewHolder viewHolder = new InnerViewHolder(view);
        return viewHolder;
    }
}
