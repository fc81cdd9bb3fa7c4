/*
 * Draws a three-by-three grid of bitmaps that the user links by dragging, and reports the visited
 * cells to an OnCompleteListener as a comma-separated index string. Touch events build an ordered
 * path in sPoints. onDraw sizes the grid and scales the bitmaps through initCache on first use,
 * then paints the cells and the connecting line. Appearance comes from shared preferences at
 * construction and is refreshed by local broadcasts while the view is attached; each such change
 * clears isCache so the next draw rebuilds the layout. After a completed path, touch stays
 * disabled until clearPassword, markError or enableTouch runs.
 */
package com.zalvabex.ilt.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppBroadcastAction;
import com.zalvabex.ilt.app.AppColorContact;
import com.zalvabex.ilt.app.AppContact;
import com.zalvabex.ilt.app.AppParamContact;
import com.zalvabex.ilt.app.AppSpContact;
import com.zalvabex.ilt.entity.Point;
import com.zalvabex.ilt.utils.BitmapUtil;
import com.zalvabex.ilt.utils.FileHelper;
import com.zalvabex.ilt.utils.MathUtil;
import com.zalvabex.ilt.utils.RoundUtil;
import com.zalvabex.ilt.utils.SharedPreferencesHelper;
import com.zalvabex.ilt.utils.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class LocusPassWordView extends View {

    /**
     * Scaled bitmaps drawn for idle, selected and error cells; initCache rebuilds them from the
     * matching Src fields whenever the cache has been cleared.
     */
    private Bitmap mLocusRoundOriginal, mLocusRoundClick, mLocusRoundClickError;
    private Bitmap mLocusRoundClickSrc, mLocusRoundClickErrorSrc, mLocusRoundOriginalSrc;
    private float mViewWidth = 0;
    private float mViewHeight = 0;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * True only while a gesture that began on a cell is in progress; move events are ignored
     * otherwise.
     */
    private boolean isChecking = false;
    /**
     * Cleared by any change that affects bitmap size or the source images, so the next onDraw
     * recomputes cell positions and bitmap sizes.
     */
    private boolean isCache = false;
    /**
     * Row-major grid; after setUpPoint each cell's index is row*3+column, from 0 to 8.
     */
    private Point[][] mPoints = new Point[3][3];

    /**
     * When false, onTouchEvent consumes nothing and returns false.
     */
    private boolean isTouch = true;
    private OnCompleteListener mCompleteListener;
    /**
     * Ordered path of selected cells; crossPoint keeps a cell from being added twice during one
     * gesture.
     */
    private List<Point> sPoints = new ArrayList<>();
    /**
     * Paths shorter than this are rejected on release; at the default of 2, a single cell simply
     * resets.
     */
    private int mPasswordMinLength = 2;
    private float mMovingX;
    private float mMovingY;

    // 清除密码
    private long CLEAR_TIME = 0L;

    /**
     * Half the height of the scaled idle bitmap, used both to centre cell bitmaps and as the hit
     * radius in checkSelectPoint.
     */
    private float r = 0;

    private int mLineAlpha = 0xff;
    private int mLineColor = 0xffffffff;
    private int mLineWidth = 8;

    private int mTopSpace = 12;
    private int mBottomSpace = 12;
    private int mLeftSpace = 12;
    private int mRightSpace = 12;

    /**
     * Pending delayed reset posted by clearPassword; a new touch-down or a later clearPassword
     * cancels it.
     */
    private Runnable mTask = null;
    /**
     * Set when the line should trail from the last selected cell to the finger at
     * mMovingX/mMovingY; cleared at the start of every handled touch event.
     */
    private boolean mMovingNoPoint = false;
    /**
     * When set, setUpPoint replaces the path with a fixed shape and turns touch off.
     */
    private boolean isLineSetView = false;
    /**
     * Multiplier on the bitmap size computed in initCache; at 1 a cell bitmap spans a quarter of
     * the grid side.
     */
    private float scale = 1f;

    public LocusPassWordView(Context context) {
        this(context, null, 0);
    }

    public LocusPassWordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The text-or-image mode is read first because both the source bitmaps and the preference key
     * for the scale depend on it; no layout happens here since the size is unknown until the first
     * draw.
     */
    public LocusPassWordView(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStyle(Paint.Style.FILL);
        isTextImage = SharedPreferencesHelper.getInstance().getBoolean(AppSpContact.IS_PASSWORD_MSG,false);
        updateBitmap();
        if(isTextImage){
            scale = SharedPreferencesHelper.getInstance().getFloat(AppSpContact.PASSWORD_TEXT_IMAGE_SCALE , 1);
        }else {
            scale = SharedPreferencesHelper.getInstance().getFloat(AppSpContact.PASSWORD_IMAGE_SCALE , 1);
        }
        updateLine();
    }

    private void updateLine(){
        // The stored value is an index into AppColorContact.COLOR_PLATE_COLOR, defaulting to 13,
        // and is resolved to a colour through resources.
        int colorIndex = SharedPreferencesHelper.getInstance().getInt(AppSpContact.PASSWORD_LINE_COLOR, 13);
        mLineColor = getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[colorIndex]);
        mLineWidth = SharedPreferencesHelper.getInstance().getInt(AppSpContact.PASSWORD_LINE_WIDTH, 8);
        mLineAlpha = SharedPreferencesHelper.getInstance().getInt(AppSpContact.PASSWORD_LINE_ALPHA, 255);
    }

    /**
     * Handles three actions: an image change switches mode and reloads bitmaps, a scale change
     * reads the scale from the key chosen by the intent's mode flag, and a line change rereads the
     * line settings; each path clears isCache before redrawing.
     */
    private BroadcastReceiver updateLockImageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction().equals(AppBroadcastAction.UPDATE_LOCK_SCREEN_IMAGE_ACTION)) {
                boolean isTextImage = intent.getBooleanExtra(AppParamContact.IS_TEXT_IMAGE , false);
                setTextImage(isTextImage);
            } else if (intent != null && intent.getAction().equals(AppBroadcastAction.UPDATE_LOCK_SCREEN_IMAGE_SCALE_ACTION)) {
                boolean isTextImage = intent.getBooleanExtra(AppParamContact.IS_TEXT_IMAGE , false);
                if(isTextImage){
                    scale = SharedPreferencesHelper.getInstance().getFloat(AppSpContact.PASSWORD_TEXT_IMAGE_SCALE , 1);
                }else {
                    scale = SharedPreferencesHelper.getInstance().getFloat(AppSpContact.PASSWORD_IMAGE_SCALE , 1);
                }
                setScale(scale);
            }  else if (intent != null && intent.getAction().equals(AppBroadcastAction.UPDATE_LOCK_SCREEN_LINE_ACTION)) {
                updateLine();
                isCache = false;
                invalidate();
            }
        }
    };

    /**
     * Registering here and unregistering in onDetachedFromWindow ties the receiver to the window,
     * so updates sent while the view is detached are not received.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter intentFilter = new IntentFilter(AppBroadcastAction.UPDATE_LOCK_SCREEN_IMAGE_ACTION);
        intentFilter.addAction(AppBroadcastAction.UPDATE_LOCK_SCREEN_IMAGE_SCALE_ACTION);
        intentFilter.addAction(AppBroadcastAction.UPDATE_LOCK_SCREEN_LINE_ACTION);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(updateLockImageReceiver, intentFilter);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(updateLockImageReceiver);
    }

    /**
     * Clearing isCache makes initCache rescale the bitmaps with the new factor on the next draw.
     */
    public void setScale(float scale) {
        this.scale = scale;
        isCache = false;
        invalidate();
    }

    /**
     * 当前显示的是图片 还是文字
     */
    private boolean isTextImage = false;
    /**
     * Reloads the source bitmaps for the chosen mode; the scale field is left as it is.
     */
    public void setTextImage(boolean isTextImage) {
        this.isTextImage = isTextImage;
        updateBitmap();
        isCache = false;
        invalidate();
    }

    private Paint mLinePaint;

    /**
     * Layout is computed during drawing because getWidth and getHeight only hold the laid-out size
     * by then.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (!isCache) {
            initCache();
        }
        drawToCanvas(canvas);
    }

    /**
     * Cells are painted first so the connecting line lies on top of their bitmaps.
     */
    private void drawToCanvas(Canvas canvas) {
        onDrawPoint(canvas);
        onDrawLine(canvas);
    }

    /**
     * Each segment goes through drawLine, which rounds both ends; a one-cell path draws nothing
     * unless the line trails to the finger.
     */
    private void onDrawLine(Canvas canvas) {
        mLinePaint.setColor(mLineColor);
        mLinePaint.setAlpha(mLineAlpha);
        mLinePaint.setStrokeWidth(mLineWidth);
        if (sPoints.size() > 0) {
            Point tp = sPoints.get(0);
            // The whole line turns red when its first cell is in the error state, which error and
            // markError set on every path cell together; Color.RED carries full alpha and replaces
            // the alpha set above.
            if (tp.state == Point.STATE_CHECK_ERROR) {
                mLinePaint.setColor(Color.RED);
            }
            for (int i = 1; i < sPoints.size(); i++) {
                Point p = sPoints.get(i);
                drawLine(canvas, tp, p);
                tp = p;
            }
            if (mMovingNoPoint) {
                drawLine(canvas, tp, new Point((int) mMovingX, (int) mMovingY));
            }
        }
    }

    /**
     * Each bitmap is offset by r so its centre sits on the cell point, and the bitmap chosen
     * follows the cell's state.
     */
    private void onDrawPoint(Canvas canvas) {
        // draw points
        for (Point[] mPoint : mPoints) {
            for (Point p : mPoint) {
                if (p.state == Point.STATE_CHECK) {
                    canvas.drawBitmap(mLocusRoundClick, p.x
                            - r, p.y
                            - r, mPaint);
                } else if (p.state == Point.STATE_CHECK_ERROR) {
                    canvas.drawBitmap(mLocusRoundClickError, p.x
                            - r, p.y
                            - r, mPaint);
                } else {
                    canvas.drawBitmap(mLocusRoundOriginal, p.x
                            - r, p.y
                            - r, mPaint);
                }
            }
        }
    }

    /**
     * Fits a square into the view: the longer side is trimmed to the shorter and half the excess
     * becomes the x or y offset. For a 1080 by 1920 view, y is 420, the square is 1080, each
     * bitmap targets 270 times scale, deviation is 1080 % 16 / 2 = 4 and x becomes 8.
     */
    private void initCache() {
        mViewWidth = getWidth();
        mViewHeight = getHeight();
        float x = 0;
        float y = 0;
        if (mViewWidth > mViewHeight) {
            x = (mViewWidth - mViewHeight) / 2;
            mViewWidth = mViewHeight;
        } else {
            y = (mViewHeight - mViewWidth) / 2;
            mViewHeight = mViewWidth;
        }
        float canvasMinW = mViewWidth;
        if (mViewWidth > mViewHeight) {
            canvasMinW = mViewHeight;
        }
        // Two eighths, a quarter of the square side, before scaling.
        float roundMinW = canvasMinW / 8f * 2f;
        float deviation = canvasMinW % 16 / 2;
        x += deviation + deviation;
        mLocusRoundOriginal = BitmapUtil.zoomScale(mLocusRoundOriginalSrc, roundMinW * scale);
        mLocusRoundClick = BitmapUtil.zoomScale(mLocusRoundClickSrc, roundMinW * scale);
        mLocusRoundClickError = BitmapUtil.zoomScale(mLocusRoundClickErrorSrc, roundMinW * scale);
        // Cell centres are inset by half the bitmap width so the edge bitmaps stay inside the
        // square.
        float roundW = mLocusRoundOriginal.getWidth() / 2;
        setUpPoint(x, y, roundW);
        r = mLocusRoundOriginal.getHeight() / 2;
        isCache = true;
    }

    /**
     * In text mode the focus and normal images come from the text-image paths, otherwise from the
     * image paths; a missing file falls back to a bundled drawable.
     */
    private void updateBitmap() {
        if (mLocusRoundClickErrorSrc != null) {
            if (mLocusRoundClickErrorSrc.isRecycled()) {
                mLocusRoundClickErrorSrc.recycle();
                mLocusRoundClickErrorSrc = null;
                mLocusRoundClickSrc = null;
            }
        }
        if (mLocusRoundOriginalSrc != null) {
            if (mLocusRoundOriginalSrc.isRecycled()) {
                mLocusRoundOriginalSrc.recycle();
                mLocusRoundOriginalSrc = null;
            }
        }
        if (isTextImage) {
            if(FileHelper.checkFileExist(AppContact.LOCK_FOCUS_TEXT_IMAGE_PATH)) {
                // When the file exists, the selected and error states share one decoded bitmap;
                // the fallback decodes the same drawable twice.
                mLocusRoundClickErrorSrc = mLocusRoundClickSrc = BitmapFactory.decodeFile(AppContact.LOCK_FOCUS_TEXT_IMAGE_PATH);
            }else {
                mLocusRoundClickSrc = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_img_text_default_right_image);
                mLocusRoundClickErrorSrc = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_img_text_default_right_image);
            }
            if(FileHelper.checkFileExist(AppContact.LOCK_NORMAL_TEXT_IMAGE_PATH)) {
                mLocusRoundOriginalSrc = BitmapFactory.decodeFile(AppContact.LOCK_NORMAL_TEXT_IMAGE_PATH);
            }else {
                mLocusRoundOriginalSrc = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_img_text_default_left_image);
            }
        } else {
            if(FileHelper.checkFileExist(AppContact.LOCK_FOCUS_IMAGE_PATH)){
                mLocusRoundClickErrorSrc = mLocusRoundClickSrc = BitmapFactory.decodeFile(AppContact.LOCK_FOCUS_IMAGE_PATH);
            }else{
                mLocusRoundClickSrc = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_default_focus_image);
                mLocusRoundClickErrorSrc = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_default_focus_image);
            }
            if (FileHelper.checkFileExist(AppContact.LOCK_NORMAL_IMAGE_PATH)) {
                mLocusRoundOriginalSrc = BitmapFactory.decodeFile(AppContact.LOCK_NORMAL_IMAGE_PATH);
            } else {
                mLocusRoundOriginalSrc = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_default_normal_image);
            }
        }
    }

    /**
     * Edge cells are inset by the spacing fields plus roundW, while the middle row and column sit
     * on the square's centre lines.
     */
    private void setUpPoint(float x, float y, float roundW) {
        mPoints[0][0] = new Point(mLeftSpace + x + roundW, mTopSpace + y + roundW);
        mPoints[0][1] = new Point(mViewWidth / 2 + x, mTopSpace + y + roundW);
        mPoints[0][2] = new Point(mViewWidth + x - roundW - mRightSpace, mTopSpace + y
                + roundW);
        mPoints[1][0] = new Point(mLeftSpace + x + roundW, mViewHeight / 2 + y);
        mPoints[1][1] = new Point(mViewWidth / 2 + x, mViewHeight / 2 + y);
        mPoints[1][2] = new Point(mViewWidth + x - roundW - mRightSpace, mViewHeight / 2
                + y);
        mPoints[2][0] = new Point(mLeftSpace + x + roundW, mViewHeight + y - roundW - mBottomSpace);
        mPoints[2][1] = new Point(mViewWidth / 2 + x, mViewHeight + y - roundW - mBottomSpace);
        mPoints[2][2] = new Point(mViewWidth + x - roundW - mRightSpace, mViewHeight + y
                - roundW - mBottomSpace);

        // Row-major numbering, so the string given to the listener uses 0 to 8 with 4 at the
        // centre.
        int k = 0;
        for (Point[] ps : mPoints) {
            for (Point p : ps) {
                p.index = k;
                k++;
            }
        }
        // The fixed path visits 0,4,2,5,7,3 and back to 0; because it closes on its start cell,
        // this list holds that cell twice.
        if (isLineSetView) {
            sPoints.clear();
            isTouch = false;
            sPoints.add(mPoints[0][0]);
            sPoints.add(mPoints[1][1]);
            sPoints.add(mPoints[0][2]);
            sPoints.add(mPoints[1][2]);
            sPoints.add(mPoints[2][1]);
            sPoints.add(mPoints[1][0]);
            sPoints.add(mPoints[0][0]);
        }
    }

    /**
     * The two circles of diameter mLineWidth round off the segment ends so consecutive segments
     * join smoothly; the radius uses integer division, so a width of 9 gives 4.
     */
    private void drawLine(Canvas canvas, Point a, Point b) {
        canvas.drawCircle(a.x, a.y, mLineWidth / 2, mLinePaint);
        canvas.drawLine(a.x, a.y, b.x, b.y, mLinePaint);
        canvas.drawCircle(b.x, b.y, mLineWidth / 2, mLinePaint);
    }

    @SuppressWarnings("unused")
    private float switchDegrees(float x, float y) {
        return (float) MathUtil.pointToDegrees(x, y);
    }

    /**
     * Inverse of the numbering in setUpPoint: index 5 gives row 1, column 2.
     */
    public int[] getArrayIndex(int index) {
        return new int[]{index / 3, index % 3};
    }

    /**
     * Returns the first cell in row-major order whose centre RoundUtil.checkInRound accepts for
     * radius r and the truncated touch point, or null when none does.
     */
    private Point checkSelectPoint(float x, float y) {
        for (Point[] mPoint : mPoints) {
            for (Point p : mPoint) {
                if (null != p) {
                    if (RoundUtil.checkInRound(p.x, p.y, r, (int) x, (int) y)) {
                        return p;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns each path cell to the normal state, empties the path and re-enables touch, which
     * also ends the locked state left after a completed gesture.
     */
    private void reset() {
        for (Point p : sPoints) {
            p.state = Point.STATE_NORMAL;
        }
        sPoints.clear();
        enableTouch();
    }

    /**
     * Returns 0 for a cell not yet in the path, so it gets added; 2 for a cell already in a path
     * longer than two that is not its last cell, so only the trailing line follows the finger; 1
     * otherwise, meaning no change. With path 0,4,8, touching 4 gives 2 and touching 8 gives 1.
     */
    private int crossPoint(Point p) {
        if (sPoints.contains(p)) {
            if (sPoints.size() > 2 && sPoints.get(sPoints.size() - 1).index != p.index) {
                return 2;
            }
            return 1;
        }
        return 0;
    }

    private void addPoint(Point point) {
        sPoints.add(point);
    }

    /**
     * Digits are emitted only when the path has at least mPasswordMinLength points, as on release.
     * For example, with a minimum of 2 the path 0,4,8 gives "0,4,8" and a one-point path gives an
     * empty string.
     */
    private String toPointString() {
        String s = "";
        if (sPoints.size() >= mPasswordMinLength) {
            StringBuffer sf = new StringBuffer();
            for (Point p : sPoints) {
                sf.append(",");
                sf.append(p.index);
            }
            s = sf.deleteCharAt(0).toString();
        }
        return s;
    }

    /**
     * Returns true, consuming the gesture, only while touch is enabled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = false;
        if (isTouch) {
            mMovingNoPoint = false;
            float ex = event.getX();
            float ey = event.getY();
            boolean isFinish = false;
            Point p = null;
            switch (event.getAction()) {
                // A new gesture cancels any pending delayed clear and starts from an empty path;
                // only a press that lands on a cell begins selection.
                case MotionEvent.ACTION_DOWN:
                    if (null != mTask) {
                        removeCallbacks(mTask);
                        mTask = null;
                        Log.d("task", "touch cancel()");
                    }
                    reset();
                    p = checkSelectPoint(ex, ey);
                    if (null != p) {
                        isChecking = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // The release point is looked up but never added, because additions below
                    // require isFinish to be false.
                    p = checkSelectPoint(ex, ey);
                    isChecking = false;
                    isFinish = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (isChecking) {
                        p = checkSelectPoint(ex, ey);
                        if (null == p) {
                            mMovingNoPoint = true;
                            mMovingX = ex;
                            mMovingY = ey;
                        }
                    }
                    break;
            }
            if (!isFinish && isChecking && null != p) {
                int rk = crossPoint(p);
                if (rk == 2) {
                    mMovingNoPoint = true;
                    mMovingX = ex;
                    mMovingY = ey;
                } else if (rk == 0) {
                    p.state = Point.STATE_CHECK;
                    addPoint(p);
                }
            }
            if (isFinish) {
                // A single tapped cell is discarded without a message.
                if (sPoints.size() == 1) {
                    reset();
                } else if (sPoints.size() < mPasswordMinLength && sPoints.size() > 0) {
                    error();
                    clearPassword();
                    Toast.makeText(getContext(), "密码太短,请重新输入!", Toast.LENGTH_SHORT).show();
                } else {
                    // Touch is disabled before the callback, so the listener decides when input
                    // resumes through clearPassword, markError or enableTouch.
                    if (mCompleteListener != null
                            && sPoints.size() >= mPasswordMinLength) {
                        disableTouch();
                        mCompleteListener.onComplete(toPointString());
                    }
                }
            }
            postInvalidate();
            ret = true;
        }
        return ret;
    }

    private void error() {
        for (Point p : sPoints) {
            p.state = Point.STATE_CHECK_ERROR;
        }
    }

    /**
     * Uses CLEAR_TIME, which is 0, so the error marking is cleared at once; markError with a
     * longer time keeps the red path visible.
     */
    public void markError() {
        markError(CLEAR_TIME);
    }

    /**
     * Marks every cell of the current path as an error, which onDrawLine draws as a red line, then
     * leaves the reset to clearPassword.
     */
    public void markError(long time) {
        for (Point p : sPoints) {
            p.state = Point.STATE_CHECK_ERROR;
        }
        clearPassword(time);
    }

    public void enableTouch() {
        isTouch = true;
    }

    public void disableTouch() {
        isTouch = false;
    }

    public void clearPassword() {
        clearPassword(CLEAR_TIME);
    }

    /**
     * A time above 1 ms defers the reset, posted to the UI thread that draws and touches the path;
     * any earlier pending task is cancelled, so only one reset is queued. A time of 0 or 1 resets
     * at once. With CLEAR_TIME at 0, the no-argument forms always reset immediately.
     */
    public void clearPassword(long time) {
        if (time > 1) {
            if (null != mTask) {
                removeCallbacks(mTask);
                Log.d("task", "clearPassword cancel()");
            }
            // Redraws now so the current state, such as red error marking, shows during the delay.
            postInvalidate();
            mTask = new Runnable() {
                @Override
                public void run() {
                    reset();
                    postInvalidate();
                }
            };
            Log.d("task", "clearPassword schedule(" + time + ")");
            postDelayed(mTask, time);
        } else {
            reset();
            postInvalidate();
        }
    }

    public void setOnCompleteListener(OnCompleteListener mCompleteListener) {
        this.mCompleteListener = mCompleteListener;
    }

    /**
     * The preferences file is named after the class's full name and the value sits under
     * "password"; an absent entry reads as an empty string.
     */
    private String getPassword() {
        SharedPreferences settings = getContext().getSharedPreferences(
                getClass().getName(), Context.MODE_PRIVATE);
        return settings.getString("password", "");
    }

    public boolean isPasswordEmpty() {
        return StringHelper.isEmpty(getPassword());
    }

    /**
     * An empty input never matches, even when nothing is stored.
     */
    public boolean verifyPassword(String password) {
        boolean verify = false;
        if (StringHelper.notEmpty(password)) {
            if (password.equals(getPassword())) {
                verify = true;
            }
        }
        return verify;
    }

    /**
     * apply writes to disk in the background, but the in-memory preferences hold the new value at
     * once for later getPassword calls.
     */
    public void resetPassWord(String password) {
        SharedPreferences settings = getContext().getSharedPreferences(getClass().getName(),
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("password", password);
        editor.apply();
    }

    public int getPasswordMinLength() {
        return mPasswordMinLength;
    }

    /**
     * Read only when a gesture is released, so a change applies from the next release.
     */
    public void setPasswordMinLength(int passwordMinLength) {
        mPasswordMinLength = passwordMinLength;
    }


    /**
     * The bitmap is kept only until initCache next runs, since that rebuilds all three display
     * bitmaps from the Src fields.
     */
    public void setLocusRoundOriginal(Bitmap locusRoundOriginal) {
        mLocusRoundOriginal = locusRoundOriginal;
    }

    public void setLocusRoundClick(Bitmap locusRoundClick) {
        mLocusRoundClick = locusRoundClick;
    }

    public void setLocusRoundClickError(Bitmap locusRoundClickError) {
        mLocusRoundClickError = locusRoundClickError;
    }

    /**
     * Receives the index string built by toPointString, with touch already disabled.
     */
    public interface OnCompleteListener {
        void onComplete(String password);
    }

    /**
     * Line paint settings are reapplied on every draw, so invalidating without clearing the cache
     * is enough.
     */
    public void setLineAlpha(int mLineAlpha) {
        this.mLineAlpha = mLineAlpha;
        updateView();
    }

    public void setLineColor(int mLineColor) {
        this.mLineColor = mLineColor;
        updateView();
    }

    public void setLineWidth(int mLineWidth) {
        this.mLineWidth = mLineWidth;
        updateView();
    }

    /**
     * Spacing is read only in setUpPoint, so a new value takes effect the next time initCache
     * runs; this setter neither invalidates nor clears the cache.
     */
    public void setTopSpace(int mTopSpace) {
        this.mTopSpace = mTopSpace;
    }

    public void setBottomSpace(int mBottomSpace) {
        this.mBottomSpace = mBottomSpace;
    }

    public void setLeftSpace(int mLeftSpace) {
        this.mLeftSpace = mLeftSpace;
    }

    public void setRightSpace(int mRightSpace) {
        this.mRightSpace = mRightSpace;
    }


    /**
     * Read in setUpPoint, so it only applies once initCache next runs.
     */
    public void setLineSetView(boolean lineSetView) {
        isLineSetView = lineSetView;
    }

    /**
     * Redraws without clearing isCache, so layout and bitmap sizes stay as they are.
     */
    public void updateView() {
        invalidate();
    }
}
