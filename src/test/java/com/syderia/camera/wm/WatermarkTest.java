/*
 * End-to-end checks of the watermark screens: the style picker on the camera page, each overlay's
 * texts, the editor list and its per-row pages, the content edit page, and the custom time dialog.
 * Every screen is reached the way a user would, from MainActivity through the camera page, and
 * each started intent is launched by open(), which keeps the controller for teardown. setUp resets
 * the custom time and all edit rows. tearDown destroys every opened activity and releases the
 * camera so the next test can open it. store() writes rows straight to the database, and
 * pause/resume makes the screens reload them.
 */
package com.syderia.camera.wm;

import static android.os.Looper.getMainLooper;
import static com.syderia.camera.TestSupport.launch;
import static com.syderia.camera.TestSupport.texts;
import static com.syderia.camera.TestSupport.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syderia.camera.R;
import com.syderia.camera.app.BaseApplication;
import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.db.DBManager;
import com.syderia.camera.db.util.DBWMEditInfoUtil;
import com.syderia.camera.ui.CameraActivity;
import com.syderia.camera.ui.ContentEditActivity;
import com.syderia.camera.ui.MainActivity;
import com.syderia.camera.ui.SelectAddressActivity;
import com.syderia.camera.ui.WMEditActivity;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.PermissionHintDialog;
import com.syderia.camera.util.TimeUtil;
import com.syderia.camera.util.camera.MyCamera;
import com.syderia.camera.wm.data.WMData;
import com.syderia.camera.wm.data.WMUtil;
import com.syderia.camera.wm.data.WMViewUtil;
import com.syderia.camera.wm.view.WMBuildView;
import com.syderia.camera.wm.view.WMEmptyView;
import com.syderia.camera.wm.view.WMXCPZView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The watermark picker, the overlays, editing their rows, content edit and custom time. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkTest {
    /**
     * The placeholder text shown for a row with no content.
     */
    private static final String HINT = "点击编辑本条内容";
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        BaseApplication.initCameraAndDatabase(); // the user agreed on an earlier launch
        TimeUtil.setCustomTime(0);
        WMUtil.initAllEditInfo();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        // The camera is a shared singleton, so it is released here, otherwise the next test's
        // camera page could not open it.
        MyCamera.getInstance().releaseCamera();
        TimeUtil.setCustomTime(0);
    }

    @Test
    public void pickerShowsTheStylesAndPutsTheChosenOneOnThePreview() throws Exception {
        // Entering through the album button opens the camera page with the picker already showing.
        CameraActivity camera = camera(R.id.albumBtn).get();
        View frame = camera.findViewById(R.id.waterMarkFrame);
        assertEquals(View.VISIBLE, frame.getVisibility());
        RecyclerView grid = frame.findViewById(R.id.recyclerView);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(10, grid.getAdapter().getItemCount());
        int[] images = {R.drawable.wm_red, R.drawable.wm_punchrecord, R.drawable.wm_xcpa, R.drawable.wm_punch,
                R.drawable.wm_poject, R.drawable.wm_property, R.drawable.wm_build, R.drawable.wm_seealso,
                R.drawable.wm_onduty, R.drawable.wm_dutyrecord};
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            names.addAll(texts(item(grid, i)));
            ImageView image = item(grid, i).findViewById(R.id.watermarkImg);
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        assertEquals(Arrays.asList("日常时间地点", "打卡记录", "现场拍照", "考勤打卡", "工程记录",
                "物业检查", "工程施工进度", "物业巡检", "执勤巡逻", "执勤记录"), names);
        // Straight after setUp only the first style, Red, carries the selection mark.
        assertEquals(Arrays.asList(0), marked(grid));

        ViewGroup overlay = camera.findViewById(R.id.waterMarkFrameLayout);
        View xcpzImage = camera.findViewById(R.id.xianchangpaizhaoImg);
        // Picking Build closes the picker and replaces the overlay with a single WMBuildView,
        // aligned left. The XCPZ badge image stays hidden.
        item(grid, 6).performClick();
        assertEquals("Build", WMData.getSelectedTag());
        assertEquals(View.GONE, frame.getVisibility());
        assertTrue(overlay.getChildAt(0) instanceof WMBuildView);
        assertEquals(1, overlay.getChildCount());
        assertEquals("left", placement(overlay));
        assertEquals(View.GONE, xcpzImage.getVisibility());

        camera.findViewById(R.id.watermarkLinear).performClick();
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(Arrays.asList(6), marked(grid));
        // XCPZ is the style that is centred and shows its badge image.
        item(grid, 2).performClick();
        assertTrue(overlay.getChildAt(0) instanceof WMXCPZView);
        assertEquals("centre", placement(overlay));
        assertEquals(View.VISIBLE, xcpzImage.getVisibility());

        camera.findViewById(R.id.watermarkLinear).performClick();
        // The hide button selects the Empty style, which clears every mark. arrowDownImg and
        // emptyImg each close the picker.
        frame.findViewById(R.id.wmhideImg).performClick();
        assertEquals("Empty", WMData.getSelectedTag());
        assertEquals(new ArrayList<Integer>(), marked(grid));
        frame.findViewById(R.id.arrowDownImg).performClick();
        assertEquals(View.GONE, frame.getVisibility());
        assertTrue(overlay.getChildAt(0) instanceof WMEmptyView);
        camera.findViewById(R.id.watermarkLinear).performClick();
        frame.findViewById(R.id.emptyImg).performClick();
        assertEquals(View.GONE, frame.getVisibility());
    }

    @Test
    public void overlaysShowTitleTimeAddressAndRowsAndOpenTheEditor() throws Exception {
        // A fixed time, so every overlay shows known strings.
        TimeUtil.setCustomTime(TimeUtil.parseTime("2024-03-05 08:07")); // a Tuesday
        String[][] shown = {
                {"Red", "08:07", "2024/03/05 星期二"},
                {"PunchRecord", "打卡记录", "08:07", "2024/03/05 星期二"},
                {"XCPZ", "2024/03/05 08:07"},
                {"Punch", "考勤打卡", "08:07", "2024/03/05 星期二"},
                {"Project", "工程记录", "2024/03/05 08:07 星期二"},
                {"Property", "物业检查", "2024/03/05 08:07"},
                {"Build", "工程施工进度", "2024/03/05 08:07"},
                {"SeeAlso", "物业巡检", "2024/03/05 08:07 星期二"},
                {"OnDuty", "执勤巡逻", "2024/03/05 08:07 星期二"},
                {"DutyRecord", "执勤记录", "2024/03/05 08:07 星期二"}};
        ActivityController<CameraActivity> controller = camera(R.id.takepicatueBtn);
        CameraActivity camera = controller.get();
        for (String[] expected : shown) {
            View view = WMViewUtil.createWaterMarkView(camera, expected[0]);
            assertEquals("WM" + expected[0] + "View", view.getClass().getSimpleName());
            List<String> want = new ArrayList<>(Arrays.asList(expected).subList(1, expected.length));
            // Each overlay is also expected to show the default address text.
            want.add("我在这里");
            assertTrue(expected[0] + " " + texts(view), texts(view).containsAll(want));
        }

        WMData.setSelectedTag("Build");
        AddressUtil.setCustomAddress("西湖文化广场");
        // Row 0's content becomes the title. Row 3 with select 0 is hidden, row 4 shows 浇筑, and
        // row 5, selected but empty, shows the hint.
        store("Build", 0, "三号楼", 2);
        store("Build", 3, "", 0);
        store("Build", 4, "浇筑", 1);
        store("Build", 5, "", 1);
        // Pausing and resuming makes the camera page reload the overlay from the rows just stored.
        controller.pause().resume();
        ViewGroup overlay = camera.findViewById(R.id.waterMarkFrameLayout);
        assertEquals(Arrays.asList("三号楼", "时　间：", "2024/03/05 08:07", "地　点：", "西湖文化广场",
                "施工内容", "浇筑", "备       注", HINT), texts(overlay));
        ((ViewGroup) overlay.getChildAt(0)).getChildAt(0).performClick();
        waitForStart(WMEditActivity.class);
    }

    @Test
    public void editorListsShownRowsTogglesTicksAndOpensEachRowsEditor() throws Exception {
        TimeUtil.setCustomTime(TimeUtil.parseTime("2024-03-05 08:07"));
        store("Project", 3, "A区", 1);
        ActivityController<WMEditActivity> editor = editor("Project");
        RecyclerView list = editor.get().findViewById(R.id.recyclerView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(String.join("=", texts(item(list, i))));
        }
        // The editor formats the time with dashes, while the overlay uses slashes. Rows with no
        // content show the hint.
        assertEquals(Arrays.asList("主标题=工程记录", "时       间=2024-03-05 08:07", "地       点=我在这里",
                "施工区域=A区", "施工内容=" + HINT, "备       注=" + HINT), rows);

        // Each tap on the tick flips row 5's select between 1 and 0 and saves it.
        item(list, 5).findViewById(R.id.selectImg).performClick();
        assertEquals(1, DBWMEditInfoUtil.findById("Project_5").select);
        item(list, 5).findViewById(R.id.selectImg).performClick();
        assertEquals(0, DBWMEditInfoUtil.findById("Project_5").select);

        item(list, 1).performClick();
        Dialog timeDialog = ShadowDialog.getLatestDialog();
        assertTrue(timeDialog instanceof BottomSheetDialog && timeDialog.isShowing());
        timeDialog.dismiss();
        // Without location permission the address row only shows the hint dialog. After the
        // permission is granted, it opens SelectAddressActivity.
        item(list, 2).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionHintDialog);
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(BaseApplication.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        item(list, 2).performClick();
        waitForStart(SelectAddressActivity.class);
        item(list, 4).performClick();
        // The content row opens ContentEditActivity with its row index in the "position" extra.
        assertEquals(4, waitForStart(ContentEditActivity.class).getIntExtra("position", -1));

        store("Project", 4, "浇筑", 1);
        // The list reloads on resume, so the stored content replaces the hint.
        editor.pause().resume();
        assertEquals(Arrays.asList("施工内容", "浇筑"), texts(item(list, 4)));
    }

    @Test
    public void contentEditShowsAndSavesTheRowOnEveryWayOut() throws Exception {
        ActivityController<WMEditActivity> editor = editor("Build");
        RecyclerView list = editor.get().findViewById(R.id.recyclerView);

        ContentEditActivity page = contentEdit(list, 0);
        // Row 0's title is fixed, so only the content can be edited; Complete saves it and closes
        // the page.
        assertFalse(title(page).isEnabled());
        assertEquals("主标题", title(page).getText().toString());
        assertEquals("工程施工进度", content(page).getText().toString());
        content(page).setText("二号楼");
        page.findViewById(R.id.completeBtn).performClick();
        assertTrue(page.isFinishing());
        assertEquals("二号楼", DBWMEditInfoUtil.findById("Build_0").content);
        // Closed before the delayed keyboard step: that step must not read the cleared binding.
        opened.remove(opened.size() - 1).pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));

        page = contentEdit(list, 4);
        // A plain row allows editing the title. An empty content shows the hint.
        assertTrue(title(page).isEnabled());
        assertEquals("", content(page).getText().toString());
        assertEquals(HINT, content(page).getHint().toString());
        title(page).setText("楼层");
        content(page).setText("五层");
        // The back key saves both fields before closing, just as Complete does.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
        WMEditInfoBean saved = DBWMEditInfoUtil.findById("Build_4");
        assertEquals("楼层=五层", saved.title + "=" + saved.content);

        page = contentEdit(list, 3);
        content(page).setText("B区");
        // The back image also saves before closing.
        page.findViewById(R.id.backImg).performClick();
        assertTrue(page.isFinishing());
        assertEquals("B区", DBWMEditInfoUtil.findById("Build_3").content);

        // Opens the address row directly. Its title is fixed and its hint is the default address
        // text.
        ContentEditActivity.start(editor.get(), 2);
        page = this.<ContentEditActivity>open(waitForStart(ContentEditActivity.class)).get();
        assertFalse(title(page).isEnabled());
        assertEquals("我在这里", content(page).getHint().toString());

        // With the row's record removed, the page has nothing to show and closes at once.
        DBManager.dbManager.getDatabase().delete("wm_edit_info", "id = ?", new String[]{"Build_5"});
        assertTrue(contentEdit(list, 5).isFinishing());
    }

    @Test
    public void timeDialogStartsAtTheShownTimeSavesItAndCancelKeepsIt() throws Exception {
        TimeUtil.setCustomTime(TimeUtil.parseTime("2024-03-05 08:07"));
        WMData.setSelectedTag("XCPZ");
        ActivityController<CameraActivity> controller = camera(R.id.takepicatueBtn);
        CameraActivity camera = controller.get();
        ViewGroup overlay = camera.findViewById(R.id.waterMarkFrameLayout);

        camera.findViewById(R.id.timeLinear).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        DatePicker date = dialog.findViewById(R.id.datePicker);
        TimePicker time = dialog.findViewById(R.id.timePicker);
        // DatePicker months are zero-based, so 5 March reads 2024-2-5.
        assertEquals("2024-2-5 8:7", date.getYear() + "-" + date.getMonth() + "-" + date.getDayOfMonth()
                + " " + time.getHour() + ":" + time.getMinute());
        // Month 11 is December, so saving shows 2025/12/09 21:30 on the overlay.
        date.updateDate(2025, 11, 9);
        time.setHour(21);
        time.setMinute(30);
        dialog.findViewById(R.id.saveText).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("2025/12/09 21:30", "我在这里"), texts(overlay));

        camera.findViewById(R.id.timeLinear).performClick();
        dialog = ShadowDialog.getLatestDialog();
        date = dialog.findViewById(R.id.datePicker);
        assertEquals(11, date.getMonth());
        // Changes the date and then cancels: the page keeps showing the saved time, even after a
        // reload on resume.
        date.updateDate(2026, 0, 1);
        dialog.findViewById(R.id.cancelText).performClick();
        assertFalse(dialog.isShowing());
        controller.pause().resume();
        assertEquals(Arrays.asList("2025/12/09 21:30", "我在这里"), texts(overlay));
    }

    private static void store(String tag, int position, String content, int select) {
        // Loads the tag's row by its composed id, changes content and select, and writes it back.
        // Screens see the change only when they reload.
        WMEditInfoBean bean = DBWMEditInfoUtil.findById(WMUtil.makeEditInfoId(tag, position));
        bean.content = content;
        bean.select = select;
        DBWMEditInfoUtil.saveEditInfo(bean);
    }

    private static String placement(View overlay) {
        // Reads the overlay container's RelativeLayout rules. A nonzero entry means the rule is
        // set.
        int[] rules = ((RelativeLayout.LayoutParams) overlay.getLayoutParams()).getRules();
        return (rules[RelativeLayout.CENTER_HORIZONTAL] != 0 ? "centre" : "")
                + (rules[RelativeLayout.ALIGN_PARENT_LEFT] != 0 ? "left" : "");
    }

    private static List<Integer> marked(RecyclerView grid) {
        List<Integer> marked = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // A style counts as marked when its selection badge is visible.
            if (item(grid, i).findViewById(R.id.watermarkSelect).getVisibility() == View.VISIBLE) {
                marked.add(i);
            }
        }
        return marked;
    }

    /** The bound row of a list at that position (scrolled into view). */
    private static View item(RecyclerView list, int position) {
        // Scrolls first and idles the looper so the holder exists.
        // findViewHolderForAdapterPosition gives no holder for a row that was never laid out.
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static EditText title(Activity page) {
        return page.findViewById(R.id.titleEdit);
    }

    private static EditText content(Activity page) {
        return page.findViewById(R.id.contentEdit);
    }

    private ContentEditActivity contentEdit(RecyclerView list, int row) throws Exception {
        item(list, row).performClick();
        // The click only records a started intent. waitForStart returns it, and open launches it.
        return this.<ContentEditActivity>open(waitForStart(ContentEditActivity.class)).get();
    }

    /** Opens the camera screen the way the home page does, through its 相册 or 拍照 button. */
    private ActivityController<CameraActivity> camera(int homeButton) throws Exception {
        MainActivity main = this.<MainActivity>open(new Intent(BaseApplication.getApplication(), MainActivity.class)).get();
        main.findViewById(homeButton).performClick();
        // MainActivity's button starts the camera page, which is launched here from the started
        // intent.
        return open(waitForStart(CameraActivity.class));
    }

    /** Selects the watermark, then opens its editor by tapping the overlay on the camera preview. */
    private ActivityController<WMEditActivity> editor(String tag) throws Exception {
        WMData.setSelectedTag(tag);
        ViewGroup overlay = camera(R.id.takepicatueBtn).get().findViewById(R.id.waterMarkFrameLayout);
        ((ViewGroup) overlay.getChildAt(0)).getChildAt(0).performClick();
        return open(waitForStart(WMEditActivity.class));
    }

    private <T extends Activity> ActivityController<T> open(Intent intent) throws Exception {
        ActivityController<T> controller = launch(intent);
        opened.add(controller);
        // Idles the main looper so views are bound before the caller uses them.
        shadowOf(getMainLooper()).idle();
        return controller;
    }
}
