/*
 * Shows one category's image pairs and, on tap, makes the chosen pair the pattern images before
 * opening the pattern setup. onCreate first copies the category's normal and focus assets into the
 * folder named by the "path" extra, skipping files already there. It then pairs the files present
 * in both subfolders, and the grid shows each pair's focus image. The copy must run before
 * setUpData, because pairs are read from disk, not from assets.
 */
package com.zalvabex.ilt.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.adapter.AbstractBaseAdapter;
import com.zalvabex.ilt.app.AppContact;
import com.zalvabex.ilt.app.AppParamContact;
import com.zalvabex.ilt.base.BaseActionBarActivity;
import com.zalvabex.ilt.entity.OnlineImage;
import com.zalvabex.ilt.utils.FileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The ready-made pattern image pairs of one category (the "path" extra). The pairs ship under the
 * assets' lock folder and are copied to the category folder where missing; a tap makes a pair the
 * pattern images and opens the pattern screen.
 */
public class OnlineImageChooseActivity extends BaseActionBarActivity {

    private ArrayList<OnlineImage> mImages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid);
        showUpActionBar();
        setTitle(getIntent().getStringExtra(AppParamContact.PARAM_TITLE));

        String path = getIntent().getStringExtra(AppParamContact.PARAM_PATH);
        // ".../lock/3/" ships as assets "lock/3/"
        String assetsPath = AppContact.ASSETS_PATH_NAME + "/" + new File(path).getName() + "/";
        // Names are joined by plain concatenation. So the path extra and the subfolder constants
        // are expected to end with a separator, or the file and asset names run together.
        copyAssets(assetsPath + AppContact.ASSETS_NORMAL_PATH, path + AppContact.ASSETS_NORMAL_PATH);
        copyAssets(assetsPath + AppContact.ASSETS_FOCUS_PATH, path + AppContact.ASSETS_FOCUS_PATH);
        setUpData(path);

        GridView gridView = (GridView) findViewById(R.id.grid_view);
        gridView.setAdapter(new OnlineImageAdapter());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Decodes both files and saves them under the fixed lock image names in FILE_PATH,
                // so each choice replaces the earlier pair. decodeFile returns null for a file it
                // cannot decode.
                OnlineImage image = mImages.get(position);
                FileHelper.saveImageFile(AppContact.FILE_PATH, AppContact.LOCK_NORMAL_IMAGE_NAME,
                        BitmapFactory.decodeFile(image.normalPath));
                FileHelper.saveImageFile(AppContact.FILE_PATH, AppContact.LOCK_FOCUS_IMAGE_NAME,
                        BitmapFactory.decodeFile(image.focusPath));
                // No IS_TEXT_IMAGE extra is sent, so the pattern screen reads false and uses
                // picture images.
                startActivity(new Intent(OnlineImageChooseActivity.this, SetLocusPasswordActivity.class));
            }
        });
    }

    /**
     * A pair is a normal and a focus image of the same file name.
     */
    private void setUpData(String path) {
        // File.list returns null when the folder is missing or is not a directory, which leaves
        // the grid empty.
        String[] names = new File(path + AppContact.ASSETS_NORMAL_PATH).list();
        if (names == null) {
            return;
        }
        // Sorting gives a steady grid order, since File.list promises no order.
        Arrays.sort(names);
        for (String name : names) {
            File focus = new File(path + AppContact.ASSETS_FOCUS_PATH, name);
            // A normal image without a focus file of the same name is left out; for example,
            // normal a.png without focus a.png adds nothing.
            if (focus.exists()) {
                OnlineImage image = new OnlineImage();
                image.fileName = name;
                image.normalPath = path + AppContact.ASSETS_NORMAL_PATH + name;
                image.focusPath = focus.getPath();
                mImages.add(image);
            }
        }
    }

    private void copyAssets(String assetsFolder, String folder) {
        try {
            // Creates the target folder on the first run; an existing folder is left as it is.
            new File(folder).mkdirs();
            for (String name : getAssets().list(assetsFolder)) {
                File file = new File(folder, name);
                // Files already present are kept, so the full copy happens only once and a copied
                // file is never refreshed.
                if (file.exists()) {
                    continue;
                }
                InputStream in = getAssets().open(assetsFolder + name);
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int count;
                // Copies in 8 KB chunks until read returns -1 at the end of the asset.
                while ((count = in.read(buffer)) > 0) {
                    out.write(buffer, 0, count);
                }
                out.close();
                in.close();
            }
        } catch (IOException e) {
            // An IOException stops the copy of the remaining files in this folder. Files copied so
            // far stay.
            e.printStackTrace();
        }
    }

    private class OnlineImageAdapter extends AbstractBaseAdapter<OnlineImage> {

        OnlineImageAdapter() {
            super(OnlineImageChooseActivity.this);
            // Shares mImages itself, which setUpData has already filled by the time the adapter is
            // built.
            setDataList(mImages);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ImageView imageView = convertView == null ? new ImageView(mContext) : (ImageView) convertView;
            // Each bind decodes the whole focus file again; nothing is cached between calls.
            imageView.setImageBitmap(BitmapFactory.decodeFile(mDataList.get(position).focusPath));
            return imageView;
        }
    }
}
