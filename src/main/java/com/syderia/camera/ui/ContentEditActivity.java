/*
 * Edit screen for the title and content of one watermark entry. The entry is looked up in the
 * database by an id built from the selected watermark tag and the position from the Intent; if
 * there is no match, the screen closes at once. Leaving by the back icon, the complete button or
 * the back key always saves both fields before closing, so no path discards changes.
 */
package com.syderia.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.syderia.camera.R;
import com.syderia.camera.app.BaseApplication;
import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.databinding.ActivityContenteditBinding;
import com.syderia.camera.db.util.DBWMEditInfoUtil;
import com.syderia.camera.util.SoftKeyBoardUtil;
import com.syderia.camera.wm.data.WMData;
import com.syderia.camera.wm.data.WMUtil;

/**
 * 内容设置
 */

public class ContentEditActivity extends BaseActivity<ActivityContenteditBinding> implements View.OnClickListener {
    private WMEditInfoBean wmEditInfoBean;
    private int position;

    public static void start(Context context, int position) {
        Intent intent = new Intent(context, ContentEditActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public void initContentView() {
        // The field's default value of 0 is the fallback when no position extra was passed.
        position = getIntent().getIntExtra("position",position);

        String wmDataTag = WMData.getSelectedTag();
        wmEditInfoBean = DBWMEditInfoUtil.findById(WMUtil.makeEditInfoId(wmDataTag, position));
        // Returning right after finish stops the rest of setup from using the null bean.
        if (wmEditInfoBean == null) {
            finish();
            return;
        }

        viewBinding.titleEdit.setText(wmEditInfoBean.title);
        // With empty content the field stays blank and shows only a hint: the here text for the
        // address slot, otherwise the edit hint for the tag.
        if (TextUtils.isEmpty(wmEditInfoBean.content)) {
            if (wmEditInfoBean.position == WMUtil.WMDATA_POSITION_ADDRESS) {
                viewBinding.contentEdit.setHint(WMData.getHereText());
            } else {
                viewBinding.contentEdit.setHint(WMData.getEditHint(wmDataTag));
            }
        } else {
            viewBinding.contentEdit.setText(wmEditInfoBean.content);
        }

        viewBinding.backImg.setOnClickListener(this);
        viewBinding.completeBtn.setOnClickListener(this);
        viewBinding.recyclerView.setOnClickListener(this);

        // Title and address slots keep a fixed title; every other slot lets the user rename it.
        if (wmEditInfoBean.position == WMUtil.WMDATA_POSITION_TITLE
                || wmEditInfoBean.position == WMUtil.WMDATA_POSITION_ADDRESS) {
            viewBinding.titleEdit.setEnabled(false);
        } else {
            viewBinding.titleEdit.setEnabled(true);
        }
        final EditText contentEdit = viewBinding.contentEdit;
        // The keyboard is requested 500 ms later through the application's handler instead of
        // during setup; contentEdit is captured as a final local for the Runnable.
        BaseApplication.getApplication().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SoftKeyBoardUtil.showSoftKeyboard(contentEdit);
            }
        }, 500);
    }

    @Override
    public ActivityContenteditBinding initViewBinding() {
        return ActivityContenteditBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * Copies both edits onto the bean, including empty strings, and saves them before closing.
     */
    public final void saveAndFinish() {
        wmEditInfoBean.title = viewBinding.titleEdit.getText().toString();
        wmEditInfoBean.content = viewBinding.contentEdit.getText().toString();

        DBWMEditInfoUtil.saveEditInfo(wmEditInfoBean);

        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImg:
            case R.id.completeBtn:
                saveAndFinish();
                break;
            case R.id.recyclerView:
                SoftKeyBoardUtil.hideSoftKeyboardForView(view);// 点击列表时隐藏键盘
                break;
        }
    }

    /**
     * The back key saves just as the back icon does; returning true consumes the key so the
     * default back handling does not also run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveAndFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
