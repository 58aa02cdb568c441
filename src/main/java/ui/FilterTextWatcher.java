/*
 * Sends the trimmed search text to the city activity after every edit.
 */
package ui;

import android.text.Editable;

import com.evlerel.common.widget.SimpleTextWatcher;
import com.galnovex.tmyc.location.view.ChooseCityActivity;

/**
 * 城市搜索框：每次输入变化后按输入过滤城市
 */
public class FilterTextWatcher extends SimpleTextWatcher {
    public final ChooseCityActivity activity;

    public FilterTextWatcher(ChooseCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming makes " abc " filter the same as "abc", and a box holding only spaces passes
        // "".
        activity.updateFilter(s.toString().trim());
    }
}
