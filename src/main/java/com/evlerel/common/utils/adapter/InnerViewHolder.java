/*
 * Wraps one RecyclerView item view and caches child lookups so that bind code can chain calls by
 * view id. The setters find their target through getViewById or getViewByIdWithParent, apply one
 * change and return this. Those two methods keep found views in a SparseArray. A lookup inside a
 * parent group uses the parent's id plus the child id as its key. A cached entry is checked
 * against its id and its ancestry before it is reused. Image calls pass the item's context and the
 * found ImageView on to ImageLoadEngine.
 */
package com.evlerel.common.utils.adapter;

import text.StringUtils;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evlerel.common.utils.ClickUtil;
import com.evlerel.common.utils.image.ImageLoadEngine;

public class InnerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Lookup cache keyed by child id, or by parent id plus child id. Stale entries are overwritten
     * by a fresh lookup and are never removed.
     */
    public SparseArray<View> views;

    public InnerViewHolder(@NonNull View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    public InnerViewHolder addTextChangedListener(@IdRes int viewId, TextWatcher textWatcher) {
        // A null watcher returns before any lookup, so an id that matches no view goes unnoticed
        // in that case.
        if (textWatcher == null) {
            return this;
        } else {
            ((EditText) getViewById(viewId)).addTextChangedListener(textWatcher);
            return this;
        }
    }

    /**
     * The id must resolve to a ViewGroup. The generic result is cast at this assignment, so any
     * other view type fails here with ClassCastException.
     */
    public InnerViewHolder addView(@IdRes int viewId, TextView textView) {
        ViewGroup tv = getViewById(viewId);
        tv.addView(textView);
        return this;
    }

    public <T extends View> T getViewById(@IdRes int viewId) {
        return getViewByIdWithParent(viewId, null);
    }

    /**
     * Summing ids can collide. For example, parent id 3 with child id 5 gives key 8, the same key
     * as a direct lookup of id 8. The id and ancestry check below catches such a clash, and a
     * fresh findViewById then takes over the slot.
     */
    public <T extends View> T getViewByIdWithParent(@IdRes int viewId, @Nullable ViewGroup parentView) {
        int sparseArrayKey = viewId;
        if (parentView != null) {
            // A parent without an id contributes View.NO_ID (-1), so the key becomes viewId - 1.
            sparseArrayKey = parentView.getId() + viewId;
        }

        // A cached view is returned when it still has viewId and sits inside the searched view.
        // Otherwise findViewById runs and the entry is replaced.
        View view = views.get(sparseArrayKey);
        if (view != null && (view.getId() != viewId || !isWithin(view, parentView != null ? parentView : itemView))) {
            view = null;
        }
        if (view == null) {
            if (parentView == null) {
                view = itemView.findViewById(viewId);
                if (view == null) {
                    // Failing here means callers can use the result without a null check. A wrong
                    // id surfaces as IllegalArgumentException instead of a later
                    // NullPointerException.
                    throw new IllegalArgumentException("ID does not reference a View inside this View");
                }
                views.put(sparseArrayKey, view);
            } else {
                view = parentView.findViewById(viewId);
                if (view == null) {
                    throw new IllegalArgumentException("ID does not reference a View inside this parentView");
                }
                views.put(sparseArrayKey, view);
            }
        }
        // The cast is unchecked. A caller expecting the wrong view type gets ClassCastException at
        // its own assignment, not inside this method.
        return (T) view;
    }

    /**
     * Walks from the view itself up through getParent, so a view counts as within itself. The walk
     * stops once the parent is null or not a View.
     */
    private static boolean isWithin(View view, View scope) {
        for (Object p = view; p instanceof View; p = ((View) p).getParent()) {
            if (p == scope) {
                return true;
            }
        }
        return false;
    }


    public InnerViewHolder loadImage(@IdRes int viewId, String url) {
        ImageView imageView = getViewById(viewId);
        ImageLoadEngine.load(itemView.getContext(), url, imageView);
        return this;
    }

    public InnerViewHolder loadImageCircle(@IdRes int viewId, String url) {
        ImageView imageView = getViewById(viewId);
        ImageLoadEngine.loadImageCircle(itemView.getContext(), url, imageView);
        return this;
    }

    public InnerViewHolder loadImageRoundedCorner(@IdRes int viewId, String url, int radius) {
        ImageView imageView = getViewById(viewId);
        ImageLoadEngine.loadImageRoundedCorner(itemView.getContext(), url, radius, imageView);
        return this;
    }

    public InnerViewHolder setBackground(@IdRes int viewId, Drawable background) {
        View view = getViewById(viewId);
        view.setBackground(background);
        return this;
    }

    public InnerViewHolder setBackgroundResource(@IdRes int viewId, @DrawableRes int resId) {
        View view = getViewById(viewId);
        view.setBackgroundResource(resId);
        return this;
    }

    public InnerViewHolder setChecked(@IdRes int viewId, boolean checked) {
        CheckBox checkBox = getViewById(viewId);
        checkBox.setChecked(checked);
        return this;
    }

    public InnerViewHolder setEnable(@IdRes int viewId, boolean enabled) {
        getViewById(viewId).setEnabled(enabled);
        return this;
    }

    public InnerViewHolder setOnCheckedChangeListener(@IdRes int viewId, @NonNull CompoundButton.OnCheckedChangeListener listener) {
        CheckBox checkBox = getViewById(viewId);
        checkBox.setOnCheckedChangeListener(listener);
        return this;
    }

    public InnerViewHolder setOnClickListener(@IdRes int viewId, @Nullable View.OnClickListener listener) {
        View view = getViewById(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public InnerViewHolder setOnSingleClickListener(@IdRes int viewId, @Nullable View.OnClickListener listener) {
        View view = getViewById(viewId);
        ClickUtil.setSingleClick(view, listener);
        return this;
    }

    /**
     * This overload and the four-argument one both funnel into the five-argument version, passing
     * null for the decoration and the parent.
     */
    public InnerViewHolder setRecyclerAdapter(@IdRes int viewId, @Nullable RecyclerView.LayoutManager layoutManager, @Nullable RecyclerView.Adapter adapter) {
        setRecyclerAdapter(viewId, layoutManager, adapter, null);
        return this;
    }

    public InnerViewHolder setRecyclerAdapter(@IdRes int viewId, @Nullable RecyclerView.LayoutManager layoutManager, @Nullable RecyclerView.Adapter adapter, @Nullable RecyclerView.ItemDecoration decoration) {
        setRecyclerAdapter(viewId, layoutManager, adapter, decoration, null);
        return this;
    }

    public InnerViewHolder setText(@IdRes int viewId, CharSequence text) {
        setText(viewId, text, null);
        return this;
    }


    /**
     * Emptiness is decided by StringUtils.isEmpty. For example, "" sets GONE without touching the
     * text, so the old text stays in the hidden view, while "a" sets VISIBLE and shows "a".
     */
    public InnerViewHolder setTextAndVisibilityWithTextIsNull(@IdRes int viewId, CharSequence text) {
        TextView textView = getViewById(viewId);
        if (StringUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
        return this;
    }

    public InnerViewHolder setVisibility(@IdRes int viewId, int visibility) {
        View view = getViewById(viewId);
        view.setVisibility(visibility);
        return this;
    }


    /**
     * A null layout manager or adapter leaves the current one in place. A decoration is added only
     * when the RecyclerView has none yet, so rebinding a recycled holder does not stack
     * decorations, and a different decoration passed later is ignored.
     */
    public InnerViewHolder setRecyclerAdapter(@IdRes int viewId, @Nullable RecyclerView.LayoutManager layoutManager, @Nullable RecyclerView.Adapter adapter, @Nullable RecyclerView.ItemDecoration decoration, @Nullable ViewGroup parentView) {
        RecyclerView recyclerView = getViewByIdWithParent(viewId, parentView);
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        }

        if (decoration != null && recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(decoration);
        }

        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }

        return this;
    }

    /**
     * Passing a parentView limits the search to that group and uses the summed cache key described
     * above.
     */
    public InnerViewHolder setText(@IdRes int viewId, CharSequence text, @Nullable ViewGroup parentView) {
        TextView textView = getViewByIdWithParent(viewId, parentView);
        textView.setText(text);
        return this;
    }

    /**
     * A bare null argument matches both this Integer overload and the String one, so the compiler
     * rejects it unless the caller casts it.
     */
    public InnerViewHolder loadImage(@IdRes int viewId, Integer resourceId) {
        ImageView imageView = getViewById(viewId);
        ImageLoadEngine.load(itemView.getContext(), resourceId, imageView);
        return this;
    }

    public InnerViewHolder loadImageRoundedCorner(@IdRes int viewId, Integer resourceId, int radius) {
        ImageView imageView = getViewById(viewId);
        ImageLoadEngine.loadImageRoundedCorner(itemView.getContext(), resourceId, radius, imageView);
        return this;
    }
}
