/*
 * Turns an index letter into a scroll by looking the letter up in the activity's initialPositions
 * map and scrolling the city list's layout manager to that position.
 */
package ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galnovex.tmyc.location.view.ChooseCityActivity;
import com.evlerel.common.widget.QuickLocationBar;

/**
 * 字母索引条：滑到某个首字母时，城市列表滚到该分组
 */
public class QuickLocationListener implements QuickLocationBar.OnTouchLetterChangedListener {
    public final ChooseCityActivity activity;

    public QuickLocationListener(ChooseCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void touchLetterChanged(String letter) {
        Integer position = activity.initialPositions.get(letter);
        // A letter with no entry in the map is ignored, so the list stays where it is.
        if (position != null) {
            activity.scrollToPosition((LinearLayoutManager) activity.rvCity.getLayoutManager(), position);
        }
    }
}
