/*
 * Shows a horizontally paged image viewer for a list of image strings taken from the launching
 * Intent, opened at a chosen index. The list and index come from the "ImageList" and
 * "ImagePosition" extras that PictureViewUtil writes. A snap helper makes the RecyclerView settle
 * on one image per page, and ImageAdapter loads each image.
 */
package com.velsatra.pictureview;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.PagerSnapHelper;

import java.util.List;

/**
 * 图片预览页面
 */
public class ImageActivity extends AppCompatActivity {

    public RecyclerView rv_ai_preview;

    public ImageAdapter imgAdapter;

    public int position;

    public List<String> mUrlList;

    public PagerSnapHelper snapHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        mUrlList = getIntent().getStringArrayListExtra("ImageList");
        position = getIntent().getIntExtra("ImagePosition", 0);
        rv_ai_preview = findViewById(R.id.rv_ai_preview);
        // An index past the end falls back to the first image; for example, position 5 with three
        // URLs becomes 0.
        if (position > mUrlList.size() - 1) {
            position = 0;
        }
        // The override only calls the default, so paging behaves like a plain PagerSnapHelper.
        snapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            }
        };
        snapHelper.attachToRecyclerView(rv_ai_preview);
        imgAdapter = new ImageAdapter(this, mUrlList);
        rv_ai_preview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_ai_preview.setAdapter(imgAdapter);
        // Jumps to the start image without animation once the adapter and layout manager are set.
        rv_ai_preview.scrollToPosition(position);
        findViewById(R.id.iv_bt_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The return button closes the viewer.
                finish();
            }
        });
    }
}
