package com.zalvabex.ilt.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvabex.ilt.R;
import com.zalvabex.ilt.adapter.AbstractBaseAdapter;
import com.zalvabex.ilt.base.BaseActionBarActivity;
import com.zalvabex.ilt.entity.WallpaperData;
import com.zalvabex.ilt.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The wallpapers that ship with the app, under the assets' wallpaper folder; a tap opens the
 * wallpaper's detail screen.
 */
public class WallpaperChooseActivity extends BaseActionBarActivity {

    private static final String WALLPAPER_FOLDER = "wallpaper";

    /**
     * Filled before the adapter is created, so the grid's first count already covers the full
     * list.
     */
    private ArrayList<WallpaperData> mWallpapers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid);
        showUpActionBar();
        try {
            for (String name : getAssets().list(WALLPAPER_FOLDER)) {
                mWallpapers.add(new WallpaperData("assets://" + WALLPAPER_FOLDER + "/" + name));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        GridView gridView = (GridView) findViewById(R.id.grid_view);
        gridView.setAdapter(new WallpaperAdapter());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(WallpaperChooseActivity.this, WallpaperDetailActivity.class);
                // Passes the whole WallpaperData as a Serializable extra under "data".
                intent.putExtra("data", mWallpapers.get(position));
                startActivity(intent);
            }
        });
    }

    private class WallpaperAdapter extends AbstractBaseAdapter<WallpaperData> {

        WallpaperAdapter() {
            super(WallpaperChooseActivity.this);
            setDataList(mWallpapers);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                imageView = new ImageView(mContext);
                // Scaling and size are set only on new views; recycled views keep them. Each cell
                // is the full column width, 160 dp tall, and cropped to fill.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(mContext, 160)));
            }
            // The loader fetches the image in the background and sets it on the view when it is
            // ready.
            ImageLoader.getInstance().displayImage(mDataList.get(position).getImage_url(), imageView);
            return imageView;
        }
    }
}
