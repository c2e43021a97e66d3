// Stand-in for EasyPhotos' PreviewActivity (library not served here): pages through the given photos full screen,
// each loaded by the app's ImageEngine; a tap closes it.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils;

import java.util.ArrayList;

public class PreviewActivity extends Activity {

    private static final String EXTRA_PHOTOS = "easyphotos.preview.photos";
    private static final String EXTRA_POSITION = "easyphotos.preview.position";

    public static void start(Activity activity, ArrayList<Photo> photos, boolean isExternPreview, int pressedPosition) {
        Intent intent = new Intent(activity, PreviewActivity.class)
                .putParcelableArrayListExtra(EXTRA_PHOTOS, photos)
                .putExtra(EXTRA_POSITION, pressedPosition);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<Photo> photos = getIntent().getParcelableArrayListExtra(EXTRA_PHOTOS);
        final int total = photos == null ? 0 : photos.size();

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        root.addView(pager);
        final TextView counter = new TextView(this);
        counter.setTextColor(Color.WHITE);
        counter.setPadding(0, 40, 0, 0);
        root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return total;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> finish());
                container.addView(image);
                String path = photos.get(position).path;
                if (path != null && Setting.imageEngine != null) {
                    Setting.imageEngine.loadPhoto(PreviewActivity.this, BitmapUtils.uriOf(path), image);
                }
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                counter.setText((position + 1) + "/" + total);
            }
        });
        int position = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_POSITION, 0), total - 1));
        pager.setCurrentItem(position, false);
        counter.setText(total == 0 ? "" : (position + 1) + "/" + total);
    }
}
