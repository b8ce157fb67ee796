/*
 * Full-screen photo viewer that opens by growing from a thumbnail's on-screen rectangle and
 * shrinks back into it on exit. The static starters record each thumbnail's screen position and
 * size as DragPhotoInfo, then pass the list and start index through the Intent. onCreate reads
 * them back, builds one DragPhotoView per photo inside a ViewPager, and after the first layout
 * shrinks the current photo over its thumbnail. Page changes update currentPosition and the dot
 * indicators. A tap, the back key or a drag exit animates the photo at currentPosition back to its
 * stored rectangle.
 */
package com.torvatix.sjoem.dragphoto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import app.common.res.Dimens;
import app.common.res.Layouts;
import app.res.ViewIds;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

//图片查看器
public class DragPhotoActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public LinearLayout indicatorLayout;

    /**
     * Created only when there is more than one photo and null otherwise, which onPageSelected
     * checks before touching it.
     */
    public List<ImageView> indicators;
    /**
     * grayRadius marks the selected dot and whiteRadius marks every other dot.
     */
    public int grayRadius = Dimens.gray_radius;
    public int whiteRadius = Dimens.white_radius;
    /**
     * Index of the dot currently drawn as selected; initViews overwrites the initial 1 with the
     * starting position.
     */
    public int selectedIndex = 1;

    public List<DragPhotoInfo> photoInfos;
    /**
     * Holds one view per photo, in the same order as photoInfos; the pager adapter hands out these
     * same instances instead of creating pages.
     */
    public DragPhotoView[] photoViews;
    public int currentPosition;

    /**
     * Time of the last back key that was let through, used by onKeyDown to swallow repeats.
     */
    public long lastBackPressTime = 0;

    /**
     * Reads index i of viewList for every url, so viewList needs at least as many entries as
     * photoUrl. context is cast to Activity, so it must be one. Nothing happens when photoUrl is
     * null or empty.
     */
    public static void startWithViewList(Context context, List<View> viewList, List<String> photoUrl, int position) {
        if (photoUrl != null && photoUrl.size() > 0) {
            ArrayList<DragPhotoInfo> photoInfos = new ArrayList<>();
            int[] location = new int[2];
            for (int i = 0; i < photoUrl.size(); i++) {//获取每个小view的位置信息
                // Screen coordinates are absolute, so they can be compared with the viewer's own
                // view, which is measured with getLocationOnScreen too. The location array is
                // reused, but its values are copied into each DragPhotoInfo.
                viewList.get(i).getLocationOnScreen(location);
                photoInfos.add(new DragPhotoInfo(location[0], location[1],
                        viewList.get(i).getHeight(),
                        viewList.get(i).getWidth(),
                        photoUrl.get(i)));
            }
            // The list can travel as an extra because DragPhotoInfo is Parcelable; onCreate reads
            // it back under the same "list" and "position" keys.
            Intent intent = new Intent(context, DragPhotoActivity.class);
            intent.putExtra("list", photoInfos);
            intent.putExtra("position", position);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(0, 0);//去除默认的Activity切换动画
        }
    }

    /**
     * Same as startWithViewList, but reads the thumbnails from an array that must hold at least
     * photoUrl.size() views.
     */
    public static void startWithViews(Context context, View[] views, List<String> photoUrl, int position) {
        if (photoUrl != null && photoUrl.size() > 0) {
            ArrayList<DragPhotoInfo> photoInfos = new ArrayList<>();
            int[] location = new int[2];
            for (int i = 0; i < photoUrl.size(); i++) {//获取每个小view的位置信息
                views[i].getLocationOnScreen(location);
                photoInfos.add(new DragPhotoInfo(location[0], location[1],
                        views[i].getHeight(),
                        views[i].getWidth(),
                        photoUrl.get(i)));
            }
            Intent intent = new Intent(context, DragPhotoActivity.class);
            intent.putExtra("list", photoInfos);
            intent.putExtra("position", position);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(0, 0);//去除默认的Activity切换动画
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Android needs window features requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(Layouts.activity_drag_photo);
        viewPager = (ViewPager) findViewById(ViewIds.viewpager);
        indicatorLayout = (LinearLayout) findViewById(ViewIds.llindicator);
        photoInfos = new ArrayList<>();
        // If the extras cannot be read, the activity is asked to finish. Bundle.getInt gives 0
        // when "position" is absent.
        try {
            photoInfos = getIntent().getExtras().getParcelableArrayList("list");
            currentPosition = getIntent().getExtras().getInt("position");
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
        // One slot per photo, which initViews fills before the pager adapter reads it.
        photoViews = new DragPhotoView[photoInfos.size()];
        initViews();
        // The photo view's size and screen position are only known after layout. The listener
        // removes itself first, so this entry setup runs once.
        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists from API 16 on; older releases only have the
                // deprecated name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    viewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                int left = photoInfos.get(currentPosition).getLeft();
                int top = photoInfos.get(currentPosition).getTop();
                int height = photoInfos.get(currentPosition).getHeight();
                int width = photoInfos.get(currentPosition).getWidth();
                DragPhotoView photoView = photoViews[currentPosition];
                int[] location = new int[2];
                photoView.getLocationOnScreen(location);
                float initHeight = photoView.getHeight();
                float initWidth = photoView.getWidth();
                //返回小图片大小相对当前大图片大小的倍数
                float scaleX = width / initWidth;
                // Gives the thumbnail size as a fraction of the full view. Example: a 200x150
                // thumbnail over a 1080x1920 view gives scaleX ≈ 0.185 and scaleY ≈ 0.078.
                // initWidth and initHeight are floats, so the division is not truncated.
                float scaleY = height / initHeight;
                //缩放后，中心点不变
                float centerPointX = location[0] + initWidth / 2;
                float centerPointY = location[1] + initHeight / 2;
                //动画要在一开始就先移动到小图片的位置
                float translationX = left + width / 2 - centerPointX;
                // Scaling uses the view's centre as its default pivot, so moving the centre onto
                // the thumbnail's centre lines the rectangles up. Example: a thumbnail at
                // (100,400) sized 200x150 against a view centre of (540,960) gives a translation
                // of (-340,-485). width / 2 is integer division, so an odd size drops half a
                // pixel.
                float translationY = top + height / 2 - centerPointY;
                //移动
                photoView.setTranslationX(translationX);
                photoView.setTranslationY(translationY);
                //缩放
                photoView.setScaleX(scaleX);
                photoView.setScaleY(scaleY);
                //重置photoView最小缩放值为当前缩放
                photoView.setBaseScale(scaleX, scaleY);
                //重置所有photoView最小缩放值
                for (DragPhotoView imageView : photoViews) {
                    // Every page gets the current photo's scaleX as its minimum, not the ratio of
                    // its own thumbnail.
                    imageView.setMinScale(scaleX);
                }
            }
        });
    }

    /**
     * Needs photoViews already sized and photoInfos filled. It builds the pages, the adapter, the
     * dots and the page listener, then moves the pager to the starting page.
     */
    public final void initViews() {
        for (int i = 0; i < photoViews.length; i++) {
            photoViews[i] = new DragPhotoView(this);
            photoViews[i].setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            loadImage(photoInfos.get(i).getUrl(), photoViews[i]);
            photoViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Exits with the page at currentPosition, which onPageSelected keeps in step
                    // with the visible page.
                    playExitAnimation();
                }
            });
            photoViews[i].setOnExitListener(new DragPhotoView.OnExitListener() {
                @Override
                public void onExit(DragPhotoView view, float toX, float toY, float toWidth, float toHeight, int duration) {
                    // The drag's target values are ignored; handleExit uses the stored thumbnail
                    // rectangle instead.
                    handleExit(view,toX,toY,toWidth,toHeight);
                }
            });
        }
        viewPager.setAdapter(new PagerAdapter() { //设置adapter
            @Override
            public int getCount() {
                return photoViews.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are built ahead of time, so this only attaches the existing view.
                // destroyItem detaches it but keeps it in the array, so it can be attached again
                // later.
                container.addView(photoViews[position]);
                return photoViews[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(photoViews[position]);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself as the key, so a plain identity check is
                // enough.
                return view == object;
            }
        });
        if (photoInfos.size() > 1) {
            //圆点指示器
            indicators = new ArrayList<>();
            for (int i = 0; i < photoInfos.size(); i++) {
                ImageView imageView = new ImageView(DragPhotoActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // 8dp converted to pixels. At density 3.0 this gives a 24px dot with 12px margins
                // on each side.
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
                int padding6 = padding / 2;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(padding, padding);
                layoutParams.leftMargin = padding6;
                layoutParams.rightMargin = padding6;
                if (i == currentPosition) {
                    imageView.setImageResource(grayRadius);
                } else {
                    imageView.setImageResource(whiteRadius);
                }
                indicators.add(imageView);
                indicatorLayout.addView(imageView, layoutParams);
            }
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Whitens the previously selected dot, greys the new one, then records the new
                // index for the next change.
                if (indicators != null) {//设置选中与未选中的圆点
                    indicators.get(selectedIndex).setImageResource(whiteRadius);
                    indicators.get(position).setImageResource(grayRadius);
                    selectedIndex = position;
                }
                // Kept current so the tap, back and drag exits all shrink toward the visible
                // photo's thumbnail.
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(currentPosition);
        // Syncs the selected dot index with the starting page, which the indicator loop already
        // greyed.
        selectedIndex = currentPosition;
    }

    public void loadImage(String url, ImageView imageView) {
        // url must not be null, because trim() is called on it; a blank url leaves the view empty.
        if (TextUtils.isEmpty(url.trim())) return;
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        // Glide.with(this) ties the request to the activity's lifecycle.
        Glide.with(this).load(url).into(imageView);
    }

    //拖动退出时，回到小图片的位置
    public final void handleExit(DragPhotoView view, float toX, float toY, float toWidth, float toHeight){
        // Uses the page at currentPosition and its stored rectangle, not the view passed in.
        photoViews[currentPosition].exitFromDrag(this,
                photoInfos.get(currentPosition).getLeft(),
                photoInfos.get(currentPosition).getTop(),
                photoInfos.get(currentPosition).getWidth(),
                photoInfos.get(currentPosition).getHeight());
    }

    public final void playExitAnimation() {//播放退出时动画
        photoViews[currentPosition].exitTo(this,
                photoInfos.get(currentPosition).getLeft(),
                photoInfos.get(currentPosition).getTop(),
                photoInfos.get(currentPosition).getWidth(),
                photoInfos.get(currentPosition).getHeight());

    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling with the exit animation, so super.onBackPressed is
        // not called here.
        playExitAnimation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // Swallows a back key that comes within 3000 ms of the last one let through. Example:
            // a press at t=0 passes, one at t=2000 is swallowed and leaves the stored time at 0,
            // and one at t=3500 passes.
            if((System.currentTimeMillis() - lastBackPressTime <=3000)){
                return true;
            }
            lastBackPressTime= System.currentTimeMillis();
        }
        return super.onKeyDown(keyCode, event);
    }
}
