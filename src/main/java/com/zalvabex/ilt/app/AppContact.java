/*
 * Collects fixed paths, file names, web page addresses and raw resource IDs shared across the app;
 * the external-storage paths are built once when the class loads, while the internal file paths
 * are plain joins of string constants.
 */
package com.zalvabex.ilt.app;

import android.os.Environment;

import com.zalvabex.ilt.R;

public class AppContact {
    //是否开启文件日志,true为开启,false为关闭
    public static final boolean IS_FILE_LOG_OPEN = true;

    /**
     * Computed from the external storage directory during class initialization, so the value is
     * fixed for the life of the process; it ends in a slash so file names can be appended
     * directly.
     */
    public static final String SD_CARD_ROOT_PATH = Environment.getExternalStorageDirectory().getPath() + "/";
    public static final String FILE_DATA_ROOT_PATH = Environment.getExternalStorageDirectory().getPath() + "/lock/";
    /**
     * Six numbered subfolders under the lock folder, e.g. FILE_DATA_ROOT_PATH plus "1/" gives the
     * storage root followed by "/lock/1/"; these must stay declared after FILE_DATA_ROOT_PATH,
     * since an earlier position is an illegal forward reference and will not compile.
     */
    public static final String ASSETS_LOCK_PATH_NAME_1 =FILE_DATA_ROOT_PATH + "1/";
    public static final String ASSETS_LOCK_PATH_NAME_2 =FILE_DATA_ROOT_PATH + "2/";
    public static final String ASSETS_LOCK_PATH_NAME_3 =FILE_DATA_ROOT_PATH + "3/";
    public static final String ASSETS_LOCK_PATH_NAME_4 =FILE_DATA_ROOT_PATH + "4/";
    public static final String ASSETS_LOCK_PATH_NAME_5 =FILE_DATA_ROOT_PATH + "5/";
    public static final String ASSETS_LOCK_PATH_NAME_6 =FILE_DATA_ROOT_PATH + "6/";

    //logFile.txt
    public static final String FILE_LOG_ROOT_PATH = Environment.getExternalStorageDirectory().getPath() + "/logFile.txt";

    /**
     * Relative names inside the asset tree; the focus and normal folders end in a slash so a file
     * name can be appended, while ASSETS_INFO_URL spells out the info folder name joined with
     * task.info.
     */
    public static final String ASSETS_PATH_NAME = "lock";
    public static final String ASSETS_FOCUS_PATH = "focus/";
    public static final String ASSETS_NORMAL_PATH = "normal/";
    public static final String ASSETS_INFO_PATH_NAME = "info";
    public static final String ASSETS_INFO_URL = "info/task.info";

    public static final String FILE_PATH = "/data/data/com.zalvabex.ilt/files/";
    public static final String LOCK_FOCUS_IMAGE_NAME = "lockFocus.png";
    public static final String LOCK_FOCUS_TEXT_IMAGE_NAME = "lockTextFocus.png";
    public static final String LOCK_NORMAL_IMAGE_NAME = "lockNormal.png";
    public static final String LOCK_NORMAL_TEXT_IMAGE_NAME = "lockTextNormal.png";
    /**
     * For example, this gives "/data/data/com.zalvabex.ilt/files/lockFocus.png".
     */
    public static final String LOCK_FOCUS_IMAGE_PATH = FILE_PATH + LOCK_FOCUS_IMAGE_NAME;
    /**
     * Built the same way as LOCK_FOCUS_IMAGE_PATH, joining FILE_PATH with the matching image name.
     */
    public static final String LOCK_FOCUS_TEXT_IMAGE_PATH = FILE_PATH + LOCK_FOCUS_TEXT_IMAGE_NAME;
    public static final String LOCK_NORMAL_IMAGE_PATH = FILE_PATH + LOCK_NORMAL_IMAGE_NAME;
    public static final String LOCK_NORMAL_TEXT_IMAGE_PATH = FILE_PATH + LOCK_NORMAL_TEXT_IMAGE_NAME;

    public static final String HUA_WEI_WEB = "http://mp.weixin.qq.com/s?__biz=MzA5MDIwMDMyMA==&mid=200071169&idx=1&sn=b6f0ad55627cb81e3d1fb99b5ab5892f&uin=MTAyNTE4MTg2MA%3D%3D";
    public static final String OPPO_WEB = "http://mp.weixin.qq.com/s?__biz=MzA5MDIwMDMyMA==&mid=200071173&idx=1&sn=501130a2deea99ddc30ff87aa8f86240#rd";
    public static final String VIVO_WEB = "http://mp.weixin.qq.com/s?__biz=MzA5MDIwMDMyMA==&mid=200071177&idx=1&sn=dee7ea7367277d760a71cbc8c68aa53d#rd";
    public static final String LENOVO_WEB = "http://mp.weixin.qq.com/s?__biz=MzA5MDIwMDMyMA==&mid=200071180&idx=1&sn=d97ada11624ceff53128a94683485e5b#rd";

    //密码的锁屏形状图
    public static final int[] LOCK_SCREEN_SHAPE_IMAGES = new int[]{R.raw.shape_5, R.raw.shape_circle_2, R.raw.shape_flower, R.raw.shape_heart,
            R.raw.shape_star, R.raw.shape_star_2, R.raw.shape_star_3};
}
