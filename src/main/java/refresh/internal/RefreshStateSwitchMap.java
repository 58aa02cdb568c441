/*
 * Maps each RefreshState to a small case number through an int array indexed by the constant's
 * ordinal. The array is filled once, when the class loads.
 */
package refresh.internal;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * A lookup reads $SwitchMap$Fg$b_2[state.ordinal()]. For example, Refreshing gives 11 and TwoLevel
 * gives 17, whatever their ordinals are.
 */
public class RefreshStateSwitchMap {

    // ordinal lookup table for switches over the refresh state enum
    public static final int[] $SwitchMap$Fg$b_2 = new int[RefreshState.values().length];

    static {
        // Each entry sits in its own try, so a constant missing from the RefreshState present at
        // run time throws NoSuchFieldError only for its own line, and the rest are still filled.
        try {
            // The array is sized by values().length, so every ordinal has a slot. A constant not
            // listed here, or one whose line failed, keeps the default 0.
            $SwitchMap$Fg$b_2[RefreshState.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[RefreshState.PullDownToRefresh.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[RefreshState.PullUpToLoad.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[RefreshState.PullDownCanceled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[RefreshState.PullUpCanceled.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[RefreshState.ReleaseToRefresh.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[RefreshState.ReleaseToLoad.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[RefreshState.ReleaseToTwoLevel.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[RefreshState.RefreshReleased.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[RefreshState.LoadReleased.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[RefreshState.Refreshing.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[RefreshState.Loading.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[RefreshState.RefreshFinish.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[RefreshState.LoadFinish.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[RefreshState.TwoLevelReleased.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[RefreshState.TwoLevelFinish.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[RefreshState.TwoLevel.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
    }

}
