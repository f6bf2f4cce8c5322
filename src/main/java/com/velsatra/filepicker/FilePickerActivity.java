/*
 * Builds its screen in code: a bar with back, the current folder name and a count button, above a
 * list of the folder's entries. entries is the adapter's own backing list, so open refills it in
 * place and refresh redraws it. selectedFiles keys marks by absolute path, so marks survive moving
 * between folders. Back walks up toward root before it closes.
 */
package com.velsatra.filepicker;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velsatra.filepicker.model.FileEntity;
import com.velsatra.filepicker.util.FileComparator;
import com.velsatra.filepicker.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 文件选择：browses the device storage (folders first, then by name). A tap opens a folder or marks
 * / unmarks a file, up to MAXCOUNT files; 确定 puts the marked files in PickerManager and answers
 * RESULT_OK.
 */
public class FilePickerActivity extends Activity {
    public static final String MAXCOUNT = "maxCount";

    public int maxCount;
    public File root;
    public File current;
    public List<File> entries = new ArrayList<>();
    public ArrayList<FileEntity> selectedFiles = new ArrayList<>();
    public TextView tv_path;
    public TextView tv_confirm;
    public ArrayAdapter<File> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Callers set the limit under MAXCOUNT; without it, up to 10 files may be picked.
        maxCount = getIntent().getIntExtra(MAXCOUNT, 10);
        root = Environment.getExternalStorageDirectory();

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        TextView tv_back = barText("返回");
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tv_path = barText("");
        tv_confirm = barText("");
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the list object itself, replacing whatever an earlier pick left
                // there.
                PickerManager.getInstance().files = selectedFiles;
                setResult(RESULT_OK);
                finish();
            }
        });
        bar.addView(tv_back);
        bar.addView(tv_path, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(tv_confirm);
        layout.addView(bar);

        ListView listView = new ListView(this);
        // Built over entries, so changes to that list show after notifyDataSetChanged without a
        // new adapter.
        adapter = new ArrayAdapter<File>(this, android.R.layout.simple_list_item_1, entries) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                File file = entries.get(position);
                // Folders get a trailing slash and no size; files show their length through
                // FileUtils.
                tv.setText(file.isDirectory() ? file.getName() + "/" : file.getName() + "  " + FileUtils.getReadableFileSize(file.length()));
                tv.setBackgroundColor(isSelected(file) ? Color.parseColor("#1890FF") : Color.TRANSPARENT);
                return tv;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onFileClick(entries.get(position));
            }
        });
        layout.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(layout);
        // Runs last because open writes tv_path, and refresh uses tv_confirm and adapter, all of
        // which are created above.
        open(root);
    }

    private TextView barText(String text) {
        TextView tv = new TextView(this);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setText(text);
        return tv;
    }

    public void open(File dir) {
        current = dir;
        entries.clear();
        // A folder that cannot be listed returns null and then shows as empty rather than failing.
        File[] files = dir.listFiles();
        if (files != null) {
            entries.addAll(Arrays.asList(files));
        }
        entries.sort(new FileComparator());
        // The title reads 文件 at root and shows the folder's own name below it.
        tv_path.setText(dir.equals(root) ? "文件" : dir.getName());
        refresh();
    }

    public void onFileClick(File file) {
        if (file.isDirectory()) {
            open(file);
            return;
        }
        // Unmarking removes an item during the loop, so the return right after it is needed to
        // avoid iterating a changed list.
        for (FileEntity entity : selectedFiles) {
            if (entity.getPath().equals(file.getAbsolutePath())) {
                selectedFiles.remove(entity);
                refresh();
                return;
            }
        }
        // The limit is checked only when adding; with maxCount 3 and 3 marked, a new file shows a
        // toast, while a marked file can still be unmarked above.
        if (selectedFiles.size() >= maxCount) {
            Toast.makeText(this, "最多只能选择" + maxCount + "个文件", Toast.LENGTH_SHORT).show();
            return;
        }
        selectedFiles.add(new FileEntity(file));
        refresh();
    }

    private boolean isSelected(File file) {
        for (FileEntity entity : selectedFiles) {
            if (entity.getPath().equals(file.getAbsolutePath())) return true;
        }
        return false;
    }

    private void refresh() {
        tv_confirm.setText("确定(" + selectedFiles.size() + "/" + maxCount + ")");
        adapter.notifyDataSetChanged();
    }

    /** Goes up one folder; at the top it closes without an answer. */
    @Override
    public void onBackPressed() {
        // Stops at root, and also at a folder with no parent, handing over to the default close.
        if (current != null && !current.equals(root) && current.getParentFile() != null) {
            open(current.getParentFile());
        } else {
            super.onBackPressed();
        }
    }
}
