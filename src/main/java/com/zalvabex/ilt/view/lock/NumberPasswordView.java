/*
 * Runs a four-digit PIN keypad: digits typed on a grid fill four boxes, and the fourth digit
 * triggers a check against a stored hash. editIndex is the index of the last filled box, −1 when
 * empty, and mListPasswordData holds the typed digits in the same order, so the two must move
 * together. Results go to an OnPasswordVerifyListener: onSuccess on a match and onCancel from the
 * cancel key. A mismatch shows an error title and clears the entry.
 */
package com.zalvabex.ilt.view.lock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.adapter.PasswordEntryAdapter;
import com.zalvabex.ilt.app.AppSpContact;
import com.zalvabex.ilt.utils.MD5EncodeHelper;
import com.zalvabex.ilt.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.Collections;

public class NumberPasswordView extends FrameLayout {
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

    private ArrayList<TextView> mListView = new ArrayList<>();
    private ArrayList<String> mListPasswordData = new ArrayList<>();
    /**
     * Ranges from −1 (nothing typed) to 3 (all four digits in).
     */
    private int editIndex = -1;
    private PasswordEntryAdapter mAdapter;
    private ArrayList<String> mListData;

    private OnPasswordVerifyListener onPasswordVerifyListener;

    public NumberPasswordView(Context context){
        this(context,null);
    }

    public NumberPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPasswordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.activity_password_entry, this, true);
        ButterKnife.inject(this,rootView);

        // updateUiData must run first because setUpViewComponent hands mListData to the adapter.
        updateUiData();
        setUpViewComponent();

    }

    public void setOnPasswordVerifyListener(OnPasswordVerifyListener onPasswordVerifyListener){
        this.onPasswordVerifyListener = onPasswordVerifyListener;
    }
    /**
     * 设置组件的控制
     */
    private void setUpViewComponent() {
        mAdapter = new PasswordEntryAdapter(getContext());
        mAdapter.setDataList(mListData);
        mGvNumber.setAdapter(mAdapter);
        // Positions 9 and 11 are control keys; every other position is read as the adapter's item
        // string and treated as a digit.
        mGvNumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Item 9 is the cancel button
                if (position == 9) {
                    if (onPasswordVerifyListener != null) {
                        onPasswordVerifyListener.onCancel();
                    }
                } else if(position == 11){//退格
                    // Backspace removes the last digit and steps the index back; with nothing
                    // typed it does nothing.
                    if(editIndex >= 0) {
                        mListPasswordData.remove(editIndex);
                        editIndex--;
                        updateEditView();
                    }
                } else {
                    // Once four digits are in, further digit presses are ignored; after a success
                    // editIndex stays 3, so input stays locked.
                    if(editIndex < 3){
                        editIndex++;
                        updatePassword((String) mAdapter.getItem(position));
                    }
                }
            }
        });

        // The order here maps editIndex 0 to 3 onto the four boxes.
        mListView.add(mRtvPsd1);
        mListView.add(mRtvPsd2);
        mListView.add(mRtvPsd3);
        mListView.add(mRtvPsd4);
    }

    public void updateUiData(){
        final String[] numbers = getResources().getStringArray(R.array.password_entry_input);
        mListData = new ArrayList<>();
        Collections.addAll(mListData, numbers);
    }

    /**
     * 更新密码显示和校验
     */
    private void updatePassword(String num){
        // The fourth digit goes straight to verification without being drawn; a mismatch clears
        // the digits, blanks the boxes and returns editIndex to −1 for a fresh try.
        if(editIndex == 3){
            mListPasswordData.add(num);
            if(isCheckPassword()){
                if(onPasswordVerifyListener != null) {
                    onPasswordVerifyListener.onSuccess();
                }
            }else{
                mTvTitle.setText(R.string.password_error);
                mListPasswordData.clear();
                resetEditView();
                editIndex = -1;
            }
        }else{
            mListPasswordData.add(num);
            updateEditView();
        }
    }

    /**
     * 更新密码输入框
     */
    private void updateEditView(){
        resetEditView();
        // Redraws from scratch: it blanks all boxes, then fills 0..editIndex from the typed
        // digits, so editIndex 1 fills the first two.
        for(int i = 0; i <= editIndex;i++){
            mListView.get(i).setText(mListPasswordData.get(i));
        }
    }

    /**
     * 重设输入框显示
     */
    private void resetEditView(){
        for(TextView psd : mListView){
            psd.setText("");
        }
    }

    /**
     * 校验密码
     */
    private boolean isCheckPassword() {
        // Joins the digits in typing order, so 1, 2, 3, 4 becomes "1234", then hashes it with
        // MD5EncodeHelper and compares the result with the value stored under
        // AppSpContact.REMEMBER_PASSWORD.
        String password = "";
        String msg;
        for (int i = 0; i < mListPasswordData.size(); i++) {
            msg = mListPasswordData.get(i);
            password += msg;
        }
        password = MD5EncodeHelper.MD5Encode(password);

        String superPassword = SharedPreferencesHelper.getInstance().getString(AppSpContact.REMEMBER_PASSWORD, "");
        return password.equals(superPassword);
    }

    public interface OnPasswordVerifyListener {
        void onSuccess();
        void onCancel();
    }
}
