package refresh.internal;

/**
 * Values 1 to 17 are case labels, not ordinals. The table maps each ordinal() to a label at class
 * load, so reordering b_2 constants keeps the labels valid.
 */
public class RefreshStateSwitchMap {

    // ordinal lookup table for switches over the refresh state enum
    public static final int[] $SwitchMap$Fg$b_2 = new int[Fg.b_2.values().length];

    static {
        // Each entry has its own try, so a constant missing from b_2 at run time fails alone. Its
        // slot stays 0, which matches no case, and class initialization still succeeds.
        try {
            $SwitchMap$Fg$b_2[Fg.b_2.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[Fg.b_2.PullDownToRefresh.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[Fg.b_2.PullUpToLoad.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[Fg.b_2.PullDownCanceled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[Fg.b_2.PullUpCanceled.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[Fg.b_2.ReleaseToRefresh.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[Fg.b_2.ReleaseToLoad.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[Fg.b_2.ReleaseToTwoLevel.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[Fg.b_2.RefreshReleased.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[Fg.b_2.LoadReleased.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[Fg.b_2.Refreshing.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[Fg.b_2.Loading.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[Fg.b_2.RefreshFinish.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[Fg.b_2.LoadFinish.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[Fg.b_2.TwoLevelReleased.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[Fg.b_2.TwoLevelFinish.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Fg$b_2[Fg.b_2.TwoLevel.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
    }

}
