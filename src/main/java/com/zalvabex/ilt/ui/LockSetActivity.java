/*
 * Lists setup guides from the lock_set_guides string array. A tap opens the matching address from
 * GUIDE_WEBS in whatever app handles web links.
 */
package com.zalvabex.ilt.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppContact;
import com.zalvabex.ilt.base.BaseActionBarActivity;

/**
 * Guides for letting the lock screen run on some phone makers' systems, one row each, opened in
 * the browser.
 */
public class LockSetActivity extends BaseActionBarActivity {

    /**
     * Row n of lock_set_guides opens GUIDE_WEBS[n], so the string array and this array must keep
     * the same order and count. Tapping the first row opens the first address here.
     */
    private static final String[] GUIDE_WEBS = new String[]{
            AppContact.HUA_WEI_WEB, AppContact.OPPO_WEB, AppContact.VIVO_WEB, AppContact.LENOVO_WEB
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showUpActionBar();
        ListView listView = new ListView(this);
        setContentView(listView);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.lock_set_guides)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ACTION_VIEW with the parsed address; the system picks the app that shows it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GUIDE_WEBS[position])));
            }
        });
    }
}
