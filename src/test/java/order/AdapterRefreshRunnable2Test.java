/*
 * Runs AdapterRefreshRunnable2 over an AdapterHolder that wraps a three-item adapter. It checks
 * that a registered observer receives onChanged, the whole-list notification, rather than a range
 * notification.
 */
package order;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** AdapterRefreshRunnable2, which nothing in the app posts: it rebinds the whole list of the holder's adapter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdapterRefreshRunnable2Test {

    @Test
    public void runningRefreshesTheWholeAdapter() {
        // onCreateViewHolder can return null because no RecyclerView is attached to this adapter;
        // only its observers are notified.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return null;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        };
        // A one-element array lets the anonymous observer record the call, since a captured local
        // must be effectively final.
        boolean[] changed = {false};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        });

        // run is called directly on the test thread instead of being posted.
        new AdapterRefreshRunnable2(new AdapterHolder(adapter)).run();

        assertTrue(changed[0]);
    }
}
