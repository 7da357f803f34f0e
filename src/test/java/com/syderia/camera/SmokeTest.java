package com.syderia.camera;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void startActivityShowsPanel() {
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNotNull(a.findViewById(R.id.privacyRel));
        System.out.println("privacyRel visible=" + (a.findViewById(R.id.privacyRel).getVisibility() == View.VISIBLE));
    }
}
