/*
 * Checks that NewUserGuideActivity.start builds an intent whose flag chooses the article shown.
 * Flag 2 shows its title and text, and flag 7 leaves the title empty. The back icon must finish
 * the screen.
 */
package com.example.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.example.libmarketui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewUserGuideActivityTest {

    /**
     * The screen is launched from a plain activity, so the test uses the intent that start really
     * builds rather than one made by hand.
     */
    private NewUserGuideActivity open(int flag) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NewUserGuideActivity.start(from, flag);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(NewUserGuideActivity.class, intent).setup().get();
    }

    @Test
    public void eachFlagShowsItsArticleAndOtherFlagsLeaveTheDefaults() {
        NewUserGuideActivity second = open(2);
        assertEquals("新手必备——如何抵挡减肥期的饥饿感？",
                ((TextView) second.findViewById(R.id.tv_detail_title)).getText().toString());
        assertTrue(((TextView) second.findViewById(R.id.tv_detail_content)).getText().toString()
                .contains("喝水来增加饱腹感"));

        // Flag 7 matches no article, so the title keeps its empty default.
        NewUserGuideActivity none = open(7);
        assertEquals("", ((TextView) none.findViewById(R.id.tv_detail_title)).getText().toString());
    }

    @Test
    public void theBackIconClosesTheArticle() {
        NewUserGuideActivity activity = open(1);
        activity.findViewById(R.id.iv_left).performClick();
        assertTrue(activity.isFinishing());
    }
}
