/*
 * Lets the user enter a four-digit password twice on a number grid and stores its MD5 hash when
 * both entries match. Grid taps go through the item click listener to either updatePassword or
 * deletion. editIndex marks the last filled box, isConfirmPassword chooses which list collects the
 * digits, and updateEditView redraws the four boxes from that list. A mismatch clears only the
 * confirmation and asks again, while a match saves the hash under REMEMBER_PASSWORD and finishes.
 */
package com.zalvabex.ilt.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.adapter.PasswordEntryAdapter;
import com.zalvabex.ilt.app.AppSpContact;
import com.zalvabex.ilt.utils.MD5EncodeHelper;
import com.zalvabex.ilt.utils.SharedPreferencesHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;

public class PasswordEntryActivity extends Activity
{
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
    private ArrayList<TextView> mListView = new ArrayList<TextView>();
    private PasswordEntryAdapter mAdapter;
    private ArrayList<String> mListData;
    private ArrayList<String> mListPasswordData = new ArrayList<String>();
    private ArrayList<String> mListConfirmPasswordData = new ArrayList<String>();
    /**
     * Index of the last filled digit box, from -1 (none) to 3 (all four).
     */
    private int editIndex = -1;
    /**
     * False while the first entry is typed, true during the confirmation entry.
     */
    private boolean isConfirmPassword = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_entry);
        // Must come before setUpViewComponent, which uses the injected views.
        ButterKnife.inject(this);
        setUpData();
        setUpViewComponent();
    }

    private void setUpViewComponent()
    {
        mAdapter = new PasswordEntryAdapter(this);
        mAdapter.setDataList(mListData);
        mGvNumber.setAdapter(mAdapter);
        mGvNumber.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
            {
                // Grid cell 9 closes the screen and cell 11 deletes the last digit; every other
                // cell enters the string at that position in password_entry_input.
                if (position == 9)
                {
                    finish();
                }
                else
                {
                    if (position == 11)
                    {
                        if (editIndex >= 0)
                        {
                            if (isConfirmPassword)
                            {
                                // editIndex always points at the last digit added to the active
                                // list, so this removes that digit.
                                mListConfirmPasswordData.remove(editIndex);
                            }
                            else
                            {
                                mListPasswordData.remove(editIndex);
                            }
                            editIndex--;
                            updateEditView();
                        }
                    }
                    else
                    {
                        // Ignored once four digits are in; editIndex moves first so that
                        // updatePassword sees the new box index.
                        if (editIndex < 3)
                        {
                            editIndex++;
                            updatePassword((String) mAdapter.getItem(position));
                        }
                    }
                }
            }
        });
        mListView.add(mRtvPsd1);
        mListView.add(mRtvPsd2);
        mListView.add(mRtvPsd3);
        mListView.add(mRtvPsd4);
    }

    private void setUpData()
    {
        String[] numbers = getResources().getStringArray(R.array.password_entry_input);
        mListData = new ArrayList<String>();
        Collections.addAll(mListData, numbers);
    }

    private void updatePassword(String num)
    {
        // editIndex 3 means this is the fourth digit. On the first entry it completes that list
        // and clears the boxes for confirmation without drawing the fourth digit.
        if (editIndex == 3)
        {
            if (!isConfirmPassword)
            {
                mListPasswordData.add(num);
                isConfirmPassword = true;
                resetEditView();
                editIndex = -1;
                mTvTitle.setText(R.string.confirm_password);
            }
            else
            {
                mListConfirmPasswordData.add(num);
                // Checked only once the confirmation list also holds four digits.
                if (comparePassword())
                {
                    saveSuperPassword();
                    finish();
                }
                else
                {
                    mTvTitle.setText(R.string.confirm_password_error);
                    // Only the confirmation is cleared and the first entry is kept, so the user
                    // retypes just the confirmation.
                    mListConfirmPasswordData.clear();
                    resetEditView();
                    editIndex = -1;
                }
            }
        }
        else
        {
            if (isConfirmPassword)
            {
                mListConfirmPasswordData.add(num);
            }
            else
            {
                mListPasswordData.add(num);
            }
            updateEditView();
        }
    }

    private void saveSuperPassword()
    {
        // Digits are joined in order before hashing; for example, 1, 2, 3, 4 becomes "1234".
        String password = "";
        for (String msg : mListConfirmPasswordData)
        {
            password += msg;
        }
        password = MD5EncodeHelper.MD5Encode(password);
        SharedPreferencesHelper.getInstance().putString(AppSpContact.REMEMBER_PASSWORD, password);
    }

    private void updateEditView()
    {
        // Clears all four boxes, then refills boxes 0 through editIndex, so a deleted digit
        // disappears from its box.
        resetEditView();
        if (isConfirmPassword)
        {
            for (int i = 0;i <= editIndex;i++)
            {
                mListView.get(i).setText(mListConfirmPasswordData.get(i));
            }
        }
        else
        {
            for (int i = 0;i <= editIndex;i++)
            {
                mListView.get(i).setText(mListPasswordData.get(i));
            }
        }
    }

    private void resetEditView()
    {
        for (TextView view : mListView)
        {
            view.setText("");
        }
    }

    private boolean comparePassword()
    {
        // Compares digit by digit over the first entry's length and returns false at the first
        // difference.
        for (int i = 0;i < mListPasswordData.size();i++)
        {
            if (!mListPasswordData.get(i).equals(mListConfirmPasswordData.get(i)))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Reports resume and pause to MobclickAgent, paired with the call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
