/*
 * Exercises parts of the Weex-backed recycler list under Robolectric: DelegatingAdapter on attach
 * and detach, ItemViewHolder's ready state, CoverflowDecoration's fade and tilt, and
 * ScrollTrackingListener's callbacks. The last two use a real RecyclerView from laidOutList, so
 * child positions come from an actual LinearLayoutManager layout pass.
 */
package app.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.list.WXHeader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecyclerPartsTest {

    private static View view() {
        return new View(RuntimeEnvironment.getApplication());
    }

    /** 10 rows of 200 px in a list 1000 px high, so rows 0 to 4 are on screen. */
    private static RecyclerView laidOutList() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = view();
                row.setLayoutParams(new RecyclerView.LayoutParams(100, 200));
                // The empty anonymous subclass is needed because RecyclerView.ViewHolder is
                // abstract.
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 10;
            }
        });
        // Measuring and laying out by hand stands in for a window; without it the list would have
        // no child views to inspect.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 1000);
        return list;
    }

    @Test
    public void delegatingAdapterSpansHeadersAndClearsSelectionOnDetach() {
        View header = view();
        header.setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(100, 50));
        ItemViewHolder holder = new ItemViewHolder(new WXHeader(header), 0);
        // A null inner adapter is enough here, since the checks read the holder's view, and the
        // item count is expected to be 0.
        DelegatingAdapter<ItemViewHolder> adapter = new DelegatingAdapter<>(null);

        // Attaching a holder whose component is a header must turn its staggered-grid params into
        // full span.
        adapter.onViewAttachedToWindow(holder);
        // The view is selected between attach and detach so the test can see detach clear it.
        header.setSelected(true);
        adapter.onViewDetachedFromWindow(holder);

        assertTrue(((StaggeredGridLayoutManager.LayoutParams) header.getLayoutParams()).isFullSpan());
        assertFalse(header.isSelected());
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void itemViewHolderIsReadyOncePreparedUntilRebound() {
        WXComponent item = new WXHeader(view());
        ItemViewHolder holder = new ItemViewHolder(item, 3);
        assertFalse(holder.isReady());

        // Once prepared, the holder reports both ready and recyclable.
        holder.prepare();
        assertTrue(holder.isReady());
        assertTrue(holder.canRecycle());

        // Binding a different component must drop readiness until it is prepared again.
        holder.bindItem(new WXHeader(view()));
        assertFalse(holder.isReady());
    }

    @Test
    public void coverflowFadesAndTiltsARowAboveTheCenter() {
        RecyclerView list = laidOutList();
        View top = list.getChildAt(0);

        // A fresh Canvas and State are enough because the test checks only the top child's alpha
        // and rotation after the call.
        new CoverflowDecoration(true, 0.5f, 0, 0, 30, 0, 0).onDrawOver(new Canvas(), list, new RecyclerView.State());

        // center 100, 400 above the list center, over (200 + 1000) / 2: two thirds of the way out
        assertEquals(1 - 0.5f * 2 / 3f, top.getAlpha(), 0.001f);
        // A row above the center tilts negatively: -30 x 2/3 = -20 degrees, while its alpha drops
        // to 1 - 0.5 x 2/3 ≈ 0.667.
        assertEquals(-30 * 2 / 3f, top.getRotation(), 0.001f);
    }

    @Test
    public void scrollTrackingReportsTheVisibleRangeAndTheDistanceToTheEnd() {
        RecyclerView list = laidOutList();
        List<String> heard = new ArrayList<>();
        // Each callback appends a tagged string, so one list records both what was heard and in
        // what order.
        ScrollTrackingListener tracking = new ScrollTrackingListener(new ScrollListener() {
            @Override
            public void onScrolled(int dx, int dy) {
                heard.add("scrolled " + dy);
            }

            @Override
            public void onVisibleRangeChanged(int first, int last, int dx, int dy) {
                heard.add("range " + first + "-" + last);
            }

            @Override
            public void onScrollOffsetEstimated(int bottomOffset) {
                heard.add("offset " + bottomOffset);
            }
        });

        // One scroll of 5 px down, followed by idle, is the whole input.
        tracking.onScrolled(list, 0, 5);
        // The assertion compares the full list, so any extra, missing or reordered callback fails
        // the test.
        tracking.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);

        // 5 rows after the last visible one, at 1000 px per 5 rows on screen
        assertEquals(List.of("scrolled 5", "range 0-4", "offset 1000"), heard);
    }
}
