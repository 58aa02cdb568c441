package app.ui;

import android.text.InputFilter;

import com.galnovex.tmyc.user.view.AddContactInforActivity;

/**
 * 活动长度过滤器
 */
public class ActivityLengthFilter extends InputFilter.LengthFilter {
    private final AddContactInforActivity activity;

    /**
     * Constructor.
     *
     * @param max The maximum length of the sequences that will be filtered.
     */
    public ActivityLengthFilter(AddContactInforActivity activity, int max) {
        // All limiting comes from LengthFilter: with max 10 and 8 chars present, pasting 5 keeps
        // 2.
        super(max);
        this.activity = activity;
    }

}
