/*
 * Unit-level checks of the rules the watermark pages rely on: TimeUtil's fields, format and
 * parsing, the per-tag visibility in WMType, how bindInfoItem shows or hides a row, the edit
 * list's filter and select toggle, and WMViewUtil's factory. setUp resets the custom time to zero
 * and rebuilds every tag's edit rows, so each test starts from the same rows. A bare
 * FragmentActivity serves as context for the views. Several checks depend on WMData's selected
 * tag, which is set inside each test before use.
 */
package com.syderia.camera.wm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syderia.camera.R;
import com.syderia.camera.app.BaseApplication;
import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.db.util.DBWMEditInfoUtil;
import com.syderia.camera.ui.adapter.WMEditAdapter;
import com.syderia.camera.util.TimeUtil;
import com.syderia.camera.wm.data.WMData;
import com.syderia.camera.wm.data.WMType;
import com.syderia.camera.wm.data.WMUtil;
import com.syderia.camera.wm.data.WMViewUtil;
import com.syderia.camera.wm.view.BaseWaterMarkView;
import com.syderia.camera.wm.view.WMEmptyView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The rules the watermark pages rest on: TimeUtil, WMType, bindInfoItem, the edit list's filter and tick, WMViewUtil. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkRulesTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        BaseApplication.initCameraAndDatabase(); // the user agreed on an earlier launch
        // A custom time of 0 makes TimeUtil follow the real clock, as the last check of the time
        // test shows.
        TimeUtil.setCustomTime(0);
        // Rewrites every tag's edit rows to their starting state, so edits made by an earlier test
        // do not carry over.
        WMUtil.initAllEditInfo();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        TimeUtil.setCustomTime(0);
    }

    @Test
    public void timeUtilShowsOneBasedTwoDigitPartsAndParsesItsOwnString() {
        long custom = TimeUtil.parseTime("2024-01-02 03:04");
        TimeUtil.setCustomTime(custom);
        TimeUtil.refresh();
        // The month field is zero-based like Calendar (January is 0), while the strings show
        // months one-based.
        assertEquals(0, TimeUtil.mMonth);
        assertEquals("2024-01-02 03:04", TimeUtil.getDateTimeString());
        assertEquals(custom, TimeUtil.parseTime(TimeUtil.getDateTimeString()));

        // Sets the fields directly, skipping refresh. This checks that formatting reads the fields
        // and that 31 December 23:59 survives a parse back.
        TimeUtil.mYear = 2023;
        TimeUtil.mMonth = Calendar.DECEMBER;
        TimeUtil.mDay = 31;
        TimeUtil.mHourOfDay = 23;
        TimeUtil.mMinute = 59;
        assertEquals("12", TimeUtil.getMonth());
        Calendar parsed = Calendar.getInstance();
        parsed.setTimeInMillis(TimeUtil.parseTime(TimeUtil.getDateTimeString()));
        assertEquals(Calendar.DECEMBER, parsed.get(Calendar.MONTH));
        assertEquals(31, parsed.get(Calendar.DAY_OF_MONTH));
        // A string not in the yyyy-MM-dd HH:mm form parses to 0 rather than throwing.
        assertEquals(0, TimeUtil.parseTime("2024/01/02"));

        TimeUtil.setCustomTime(0);
        long shown = TimeUtil.parseTime(TimeUtil.getFormattedDateTime());
        // The string has minute resolution, so a parse back can be almost a minute behind. Two
        // minutes of slack covers that and a minute boundary.
        assertTrue(Math.abs(System.currentTimeMillis() - shown) < 120_000);
    }

    @Test
    public void wmTypeVisibilityPerTag() {
        List<String> rules = new ArrayList<>();
        for (String tag : WMData.getItemTags()) {
            // isRedOrXcpz and isPhotoSelected read the selected tag, not the argument, so each tag
            // is selected before it is checked.
            WMData.setSelectedTag(tag);
            // Each line is the tag, then the title, content, target and remark visibility digits,
            // then the flags.
            rules.add(tag + " " + WMType.getTitleVisibility(tag) + WMType.getContentVisibility(tag)
                    + WMType.getTargetVisibility(tag) + WMType.getRemarkVisibility(tag)
                    + (WMType.isRedOrXcpz() ? " centre" : "") + (WMType.isPhotoSelected() ? " photo" : ""));
        }
        assertEquals(List.of("Red 0000 centre", "PunchRecord 1000", "XCPZ 0000 centre photo", "Punch 1000",
                "Project 1111", "Property 1111", "Build 1111", "SeeAlso 1111", "OnDuty 1111",
                "DutyRecord 1111"), rules);
    }

    @Test
    public void bindInfoItemHintsEmptyRowsAndHidesUnselectedOnes() {
        BaseWaterMarkView<?> view = WMViewUtil.createWaterMarkView(activity, "Build");
        LinearLayout row = new LinearLayout(activity);
        TextView title = new TextView(activity);
        TextView content = new TextView(activity);
        row.setVisibility(View.GONE);
        title.setText("旧");
        // A null bean hides the row and leaves its old title alone, but the content gets the edit
        // hint.
        view.bindInfoItem(row, title, content, null);
        assertEquals("GONE 旧 点击编辑本条内容", shown(row, title, content));

        WMEditInfoBean bean = new WMEditInfoBean();
        bean.title = "区域";
        bean.select = 1;
        view.bindInfoItem(row, title, content, bean);
        assertEquals("VISIBLE 区域 点击编辑本条内容", shown(row, title, content));
        // An empty content shows the hint; once content is set, it replaces the hint.
        bean.content = "A区";
        view.bindInfoItem(row, title, content, bean);
        assertEquals("VISIBLE 区域 A区", shown(row, title, content));
        // select 0 hides the row. select 2 also hides it, even when it was visible.
        bean.select = 0;
        view.bindInfoItem(row, title, content, bean);
        assertEquals(View.GONE, row.getVisibility());
        row.setVisibility(View.VISIBLE);
        bean.select = 2;
        view.bindInfoItem(row, title, content, bean);
        assertEquals(View.GONE, row.getVisibility());
    }

    @Test
    public void editListShowsOnlyShownRowsAndTheTickLeavesFixedRows() {
        WMEditAdapter adapter = new WMEditAdapter(activity, activity);
        WMData.setSelectedTag("Red");
        adapter.refresh();
        // Red lists 2 rows and Punch 3; only rows marked shown are listed.
        assertEquals(2, adapter.getItemCount());
        WMData.setSelectedTag("Punch");
        adapter.refresh();
        assertEquals(3, adapter.getItemCount());

        WMEditInfoBean odd = DBWMEditInfoUtil.findById("Punch_3");
        // Making Punch_3 shown adds it to the list as a fourth row, starting from select -1.
        odd.show = 1;
        odd.select = -1;
        DBWMEditInfoUtil.saveEditInfo(odd);
        adapter.refresh();
        assertEquals(4, adapter.getItemCount());
        tick(adapter, 0);
        // Ticking row 0 leaves its select at 2, so a fixed row does not toggle.
        assertEquals(2, DBWMEditInfoUtil.findById("Punch_0").select);
        tick(adapter, 3);
        // Punch_3 goes from -1 to 0 on the first tick and from 0 to 1 on the second.
        assertEquals(0, DBWMEditInfoUtil.findById("Punch_3").select);
        tick(adapter, 3);
        assertEquals(1, DBWMEditInfoUtil.findById("Punch_3").select);
    }

    @Test
    public void viewUtilFallsBackToEmptyForUnknownTags() {
        assertTrue(WMViewUtil.createWaterMarkView(activity, "Empty") instanceof WMEmptyView);
        assertTrue(WMViewUtil.createWaterMarkView(activity, "Retired") instanceof WMEmptyView);
        // Without a context no view is built, and null comes back.
        assertNull(WMViewUtil.createWaterMarkView(null, "Red"));
    }

    private static String shown(View row, TextView title, TextView content) {
        return (row.getVisibility() == View.VISIBLE ? "VISIBLE " : "GONE ") + title.getText() + " " + content.getText();
    }

    private void tick(WMEditAdapter adapter, int position) {
        // Builds a holder on a throwaway parent and binds it at the position, so the click reaches
        // that row's handler just as in a real list.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, position);
        holder.itemView.findViewById(R.id.selectImg).performClick();
    }
}
