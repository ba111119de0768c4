/*
 * Shows InformationPromptDialog on a bare FragmentActivity. It checks that the title and content
 * passed to newInstance reach their views, and that the button calls the confirm listener and
 * dismisses the dialog.
 */
package com.example.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.example.libmarketui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InformationPromptDialogTest {

    @Test
    public void showsTitleAndContentAndTheButtonCallsTheListenerAndDismisses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InformationPromptDialog dialog = InformationPromptDialog.newInstance("提示", "请先填写资料");
        // A one-element array lets the anonymous listener set a flag the test can read, since
        // captured locals must be effectively final.
        final boolean[] confirmed = {false};
        dialog.setListener(new InformationPromptDialog.InformationConfirmListener() {
            @Override
            public void onConfirm() {
                confirmed[0] = true;
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "prompt");
        // show commits the fragment asynchronously, so the looper is idled before getDialog is
        // used.
        shadowOf(Looper.getMainLooper()).idle();

        TextView title = dialog.getDialog().findViewById(R.id.tv_title);
        TextView content = dialog.getDialog().findViewById(R.id.tv_content);
        assertEquals("提示", title.getText().toString());
        assertEquals("请先填写资料", content.getText().toString());

        dialog.getDialog().findViewById(R.id.tv_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed[0]);
        // isAdded being false shows the fragment itself was removed, not just its dialog hidden.
        assertFalse(dialog.isAdded());
    }
}
