/*
 * Builds its screen in code: a top bar with back, title and a count button, above a three-column
 * grid. images is filled once in onCreate and does not change afterward, while selectedImages
 * holds the marked entries that the answer carries. Every tap goes through onImageClick, which
 * updates selectedImages and then the count and the grid. The grid colours therefore always follow
 * that list.
 */
package com.velsatra.dingdongoa.view.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 图片选择：lists the images in the device's DCIM and Pictures folders, newest first. In multi mode
 * a tap marks or unmarks an image (up to the picker's limit) and 完成 answers; in single mode a tap
 * answers at once. The answer is ImagePicker.RESULT_CODE_ITEMS with the picked items under
 * ImagePicker.EXTRA_RESULT_ITEMS. Images passed in "IMAGES" start marked.
 */
public class ImageGridActivity extends Activity {

    public ImagePicker imagePicker;
    /**
     * Every image found at start-up, in display order; grid positions index straight into this
     * list.
     */
    public List<ImageItem> images = new ArrayList<>();
    /**
     * Holds objects taken from images itself, so contains and remove match the exact instance a
     * cell shows.
     */
    public ArrayList<ImageItem> selectedImages = new ArrayList<>();
    public TextView tv_complete;
    public BaseAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imagePicker = ImagePicker.getInstance();
        // DCIM is scanned before Pictures, but the sort below replaces that order entirely.
        loadImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        loadImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        Collections.sort(images, new Comparator<ImageItem>() {
            @Override
            public int compare(ImageItem a, ImageItem b) {
                // The arguments are reversed so that a later modification time comes first; a file
                // that cannot be read reports 0 and sinks to the end.
                return Long.compare(new File(b.path).lastModified(), new File(a.path).lastModified());
            }
        });
        // Matches by path and adds the grid's own instance rather than the passed one; a passed
        // path that is no longer found on the device is dropped.
        List<ImageItem> passed = (List<ImageItem>) getIntent().getSerializableExtra("IMAGES");
        if (passed != null) {
            for (ImageItem item : images) {
                for (ImageItem p : passed) {
                    if (item.path.equals(p.path)) selectedImages.add(item);
                }
            }
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView tv_back = barText("返回");
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = barText("图片");
        // Its text is set by refreshCount at the end of onCreate, which must run after this view
        // exists.
        tv_complete = barText("");
        tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer();
            }
        });
        bar.addView(tv_back);
        bar.addView(tv_title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(tv_complete);
        // In single mode the count button is hidden, since a tap answers at once.
        tv_complete.setVisibility(imagePicker.isMultiMode() ? View.VISIBLE : View.GONE);
        root.addView(bar);

        // The empty notice sits above the grid; the grid is still added, with no cells.
        if (images.isEmpty()) {
            TextView empty = barText("没有图片");
            empty.setGravity(Gravity.CENTER);
            root.addView(empty);
        }
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new ImageGridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onImageClick(images.get(position));
            }
        });
        // Zero height with weight 1 lets the grid fill whatever space the bar leaves.
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        refreshCount();
    }

    private TextView barText(String text) {
        TextView tv = new TextView(this);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setText(text);
        return tv;
    }

    /** Adds the image files under dir, one folder level deep (e.g. DCIM/Camera). */
    private void loadImages(File dir) {
        // A null directory or a failed listing adds nothing; files two or more folder levels down
        // are never reached.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                File[] inner = f.listFiles();
                if (inner == null) continue;
                for (File g : inner) addIfImage(g);
            } else {
                addIfImage(f);
            }
        }
    }

    private void addIfImage(File f) {
        // Only the extension, compared in lower case, decides, so IMG.JPG counts; the file's
        // contents are never examined.
        String name = f.getName().toLowerCase();
        if (f.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                || name.endsWith(".gif") || name.endsWith(".webp") || name.endsWith(".bmp"))) {
            ImageItem item = new ImageItem();
            item.name = f.getName();
            item.path = f.getAbsolutePath();
            images.add(item);
        }
    }

    public void onImageClick(ImageItem item) {
        // Single mode replaces any earlier mark with this image and answers right away.
        if (!imagePicker.isMultiMode()) {
            selectedImages.clear();
            selectedImages.add(item);
            answer();
            return;
        }
        // A second tap on a marked image unmarks it, even at the limit. A new image past the limit
        // is refused with a toast, and nothing is redrawn; with a limit of 9 and 9 marked, a tenth
        // tap only shows the toast.
        if (selectedImages.contains(item)) {
            selectedImages.remove(item);
        } else if (selectedImages.size() >= imagePicker.getSelectLimit()) {
            Toast.makeText(this, "最多选择" + imagePicker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selectedImages.add(item);
        }
        refreshCount();
        adapter.notifyDataSetChanged();
    }

    private void refreshCount() {
        // Shows the marked count over the limit, e.g. 完成(2/9).
        tv_complete.setText("完成(" + selectedImages.size() + "/" + imagePicker.getSelectLimit() + ")");
    }

    private void answer() {
        Intent data = new Intent();
        // 返回 finishes without calling setResult, so only this method returns items to the caller.
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, selectedImages);
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    private class ImageGridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageItem item = images.get(position);
            // Each cell is a third of the screen width to match the three columns, and the loader
            // is asked for an image of that size.
            int size = parent.getContext().getResources().getDisplayMetrics().widthPixels / 3;
            LinearLayout cell = new LinearLayout(parent.getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            ImageView iv = new ImageView(parent.getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(iv, new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(parent.getContext());
            name.setSingleLine(true);
            name.setText(item.name);
            cell.addView(name);
            // The highlight is read from selectedImages on every redraw, which is why each change
            // calls notifyDataSetChanged.
            cell.setBackgroundColor(selectedImages.contains(item) ? Color.parseColor("#1890FF") : Color.TRANSPARENT);
            imagePicker.getImageLoader().displayImage(ImageGridActivity.this, item.path, iv, size, size);
            return cell;
        }
    }
}
