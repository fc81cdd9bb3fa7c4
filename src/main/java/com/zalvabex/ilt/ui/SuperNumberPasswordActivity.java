/*
 * Asks for a four-digit password entered from a grid and consumes the back, menu and home key
 * events while open. Taps append digits to mListPasswordData, tracked by editIndex, and echo them
 * into four boxes; the fourth digit triggers a check of the MD5 of the joined digits against the
 * saved value. A match sends a local SUCCESS_LOCK_SCREEN_ACTION broadcast and closes; a mismatch
 * shows an error and clears the input.
 */
package com.zalvabex.ilt.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.adapter.PasswordEntryAdapter;
import com.zalvabex.ilt.app.AppBroadcastAction;
import com.zalvabex.ilt.app.AppSpContact;
import com.zalvabex.ilt.utils.MD5EncodeHelper;
import com.zalvabex.ilt.utils.SharedPreferencesHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;

public class SuperNumberPasswordActivity extends Activity {

    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.rtv_psd_1)
    TextView mRtvPsd1;
    @InjectView(R.id.rtv_psd_2)
    TextView mRtvPsd2;
    @InjectView(R.id.rtv_psd_3)
    TextView mRtvPsd3;
    @InjectView(R.id.rtv_psd_4)
    TextView mRtvPsd4;
    @InjectView(R.id.gv_number)
    GridView mGvNumber;

    private PasswordEntryAdapter mAdapter;
    /**
     * Digit boxes in display order; filled in setUpViewComponent after the grid listener is set.
     */
    private ArrayList<TextView> mListView = new ArrayList<>();
    /**
     * Entered digits; its size is always editIndex + 1.
     */
    private ArrayList<String> mListPasswordData = new ArrayList<>();
    private ArrayList<String> mListData;

    /**
     * Index of the last entered digit, -1 when none, at most 3.
     */
    private int editIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_entry);
        ButterKnife.inject(this);
        setUpData();
        setUpViewComponent();
    }

    private void setUpViewComponent() {
        mAdapter = new PasswordEntryAdapter(this);
        mAdapter.setDataList(mListData);
        mGvNumber.setAdapter(mAdapter);

        mGvNumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid position 9 closes the screen without unlocking and position 11 deletes the
                // last digit; every other position enters the adapter's item at that position.
                if (position == 9) {
                    finish();
                }else if (position == 11) {
                    if (editIndex >= 0) {
                        mListPasswordData.remove(editIndex);
                        editIndex--;
                        updateEditView();
                    }
                } else {
                    // Blocks a fifth digit; after the fourth, updatePassword has already either
                    // finished the activity or reset editIndex to -1.
                    if (editIndex >= 3) {
                        return;
                    }
                    // Incremented before updatePassword, which reads the new index: the first
                    // digit arrives with editIndex 0, the fourth with 3.
                    editIndex++;
                    updatePassword((String)mAdapter.getItem(position));
                }
            }
        });

        mListView.add(mRtvPsd1);
        mListView.add(mRtvPsd2);
        mListView.add(mRtvPsd3);
        mListView.add(mRtvPsd4);
    }

    private void setUpData() {
        // Grid labels come from the password_entry_input string array, in the order the grid shows
        // them.
        String[] numbers = getResources().getStringArray(R.array.password_entry_input);
        mListData = new ArrayList<>();
        Collections.addAll(mListData, numbers);
    }

    /**
     * 输入密码更新 view
     */
    private void updatePassword(String num) {
        // On the fourth digit the boxes are not redrawn; the input either completes or is wiped.
        if (editIndex == 3) {
            mListPasswordData.add(num);
            if (isCheckPassword()) {
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(AppBroadcastAction.SUCCESS_LOCK_SCREEN_ACTION));
                finish();
            } else {
                mTvTitle.setText(R.string.password_error);
                mListPasswordData.clear();
                resetEditView();
                editIndex = -1;
            }
        } else {
            mListPasswordData.add(num);
            updateEditView();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK ||
                keyCode == KeyEvent.KEYCODE_MENU ||
                keyCode == KeyEvent.KEYCODE_HOME) {
            // Returning true consumes these keys so they do nothing here; onBackPressed is also
            // left empty.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * 更新输入 view
     */
    private void updateEditView() {
        resetEditView();
        // Writes digits 0 to editIndex into the first boxes; after a deletion the freed box stays
        // blank because resetEditView ran first.
        for (int i = 0; i <= editIndex; i++) {
            mListView.get(i).setText(mListPasswordData.get(i));
        }
    }

    /**
     * 重置输入 view
     */
    private void resetEditView() {
        for (TextView view : mListView) {
            view.setText("");
        }
    }

    /**
     * 检查密码
     */
    private boolean isCheckPassword() {
        String password = "";
        for (String msg : mListPasswordData) {
            // For example, digits 1, 2, 3 and 4 join to "1234" before hashing.
            password += msg;
        }
        password = MD5EncodeHelper.MD5Encode(password);
        String superPassword = SharedPreferencesHelper.getInstance().getString(AppSpContact.REMEMBER_PASSWORD, "");
        return password.equals(superPassword);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
