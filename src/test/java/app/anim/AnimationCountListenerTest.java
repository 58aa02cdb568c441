/*
 * Checks that AnimationCountListener, standing between a set's animators and the set's listener,
 * reports a single start and a single end for the whole set. With two animators, the set's end may
 * be heard only after both have ended.
 */
package app.anim;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.appcompat.view.ViewPropertyAnimatorCompatSet;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnimationCountListenerTest {

    @Test
    public void theSetListenerHearsOneStartAndOneEndForAllItsAnimators() {
        View first = new View(RuntimeEnvironment.getApplication());
        View second = new View(RuntimeEnvironment.getApplication());
        ViewPropertyAnimatorCompatSet set = new ViewPropertyAnimatorCompatSet()
                .play(ViewCompat.animate(first)).play(ViewCompat.animate(second));
        int[] heard = new int[2];
        set.setListener(new ViewPropertyAnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(View view) {
                heard[0]++;
            }

            @Override
            public void onAnimationEnd(View view) {
                heard[1]++;
            }
        });
        // The counter is built from the set so it can reach the set's listener; the test calls it
        // directly in place of the running animators.
        AnimationCountListener counter = new AnimationCountListener(set);

        counter.onAnimationStart(first);
        counter.onAnimationStart(second);
        // After one of the two ends, the set's listener must still have heard no end.
        counter.onAnimationEnd(first);
        assertEquals(0, heard[1]);
        counter.onAnimationEnd(second);

        // Two starts and two ends from the animators must come out as exactly one of each.
        assertEquals(1, heard[0]);
        assertEquals(1, heard[1]);
    }
}
