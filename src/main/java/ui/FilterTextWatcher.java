package ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.galnovex.tmyc.location.view.ChooseCityActivity;

/**
 * 城市搜索框：每次输入变化后按输入过滤城市
 */
public class FilterTextWatcher implements TextWatcher {
    public final ChooseCityActivity activity;

    public FilterTextWatcher(ChooseCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateFilter(s.toString().trim());
    }
}
