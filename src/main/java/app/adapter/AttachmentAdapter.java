/*
 * Manages a request form's file attachments in a RecyclerView, where the last row is an "add"
 * placeholder while there is room for more. addAttachment and setAttachments keep that placeholder
 * in step with addButtonVisible, and getAttachmentsWithoutAddButton strips it again for callers.
 * File rows show a name, a size and an icon picked from the suffix. Their delete button removes
 * the file and tells the listener. Their view button opens local paths through a file URI and web
 * addresses through an ACTION_VIEW intent typed from the URL's extension.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.mvp.model.AttachmentModel;
import com.velsatra.filepicker.util.FileUtils;

import app.util.FilePickerUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请文件添加
 */

public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder> {
    private Context context;
    /**
     * The mutators keep this true when the last entry of attachments is the add placeholder and
     * false when it is a real file.
     */
    private boolean addButtonVisible;
    /**
     * Counts every entry, including the add row: 9 files plus the add row, or 10 files and no add
     * row.
     */
    private int maxCount = 10;
    private List<AttachmentModel> attachments;
    private OnAttachmentActionListener listener;

    /**
     * Host callback: onAddClick fires when the add row is tapped, and remove reports a deletion so
     * the host can update its own list.
     */
    public interface OnAttachmentActionListener {
        void onAddClick();

        void remove(int position);
    }

    public AttachmentAdapter(Context context, OnAttachmentActionListener listener) {
        this.context = context;
        this.listener = listener;
        // Starts with only the placeholder, so an empty form shows just the add row.
        attachments = new ArrayList<>();
        addButtonVisible = true;
        attachments.add(new AttachmentModel(null));
    }

    @Override
    public int getItemCount() {
        return attachments == null ? 0 : attachments.size();
    }

    /**
     * 返回除去添加按钮的所有附件
     */
    public List<AttachmentModel> getAttachmentsWithoutAddButton() {
        // Copied so that dropping the placeholder never touches the adapter's own list.
        List<AttachmentModel> list = new ArrayList<>();
        for (AttachmentModel attachment : attachments) {
            list.add(attachment);
        }
        // With the add button hidden the last row is a real attachment, so nothing is dropped; otherwise the
        // trailing placeholder is removed, e.g. 3 files plus a placeholder give 3.
        if (!addButtonVisible) {
            return list;
        }
        list.remove(list.size() - 1);
        return list;
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_file, parent, false);
        return new AttachmentViewHolder(view);
    }

    class AttachmentViewHolder extends RecyclerView.ViewHolder {
        ImageView addIcon;
        LinearLayout fileLayout;
        ImageView fileIcon;
        TextView fileName, fileSize, deleteButton, lookButton;

        AttachmentViewHolder(View itemView) {
            super(itemView);
            addIcon = itemView.findViewById(R.id.iv_iaf_addfile);
            fileLayout = itemView.findViewById(R.id.ll_iaf_file);
            fileIcon = itemView.findViewById(R.id.iv_iaf_file_icon);
            fileName = itemView.findViewById(R.id.tv_iaf_file_name);
            fileSize = itemView.findViewById(R.id.tv_iaf_file_size);
            lookButton = itemView.findViewById(R.id.tv_iaf_look_file);
            deleteButton = itemView.findViewById(R.id.tv_iaf_delete_file);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AttachmentViewHolder holder, int position) {
        AttachmentModel attachment = attachments.get(holder.getAbsoluteAdapterPosition());
        holder.addIcon.setVisibility(View.GONE);
        holder.fileLayout.setVisibility(View.GONE);
        // The add row shows only the add icon; fileLayout stays GONE, so its name, size and
        // buttons are hidden.
        if (addButtonVisible && attachments.size() - 1 == holder.getAbsoluteAdapterPosition()) {
            holder.addIcon.setVisibility(View.VISIBLE);

        } else {
            holder.fileLayout.setVisibility(View.VISIBLE);
            // The icon is chosen from the URL's suffix; a null URL skips the icon update.
            if (attachment.getUrl() != null) {
                FilePickerUtils.setFileIcon(FilePickerUtils.getSuffix(attachment.getUrl()), holder.fileIcon);
            }
        }
        holder.fileName.setText(attachment.getName());
        holder.fileSize.setText(FileUtils.getReadableFileSize(attachment.getSize()));
        holder.addIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddClick();
                }
            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion runs only when a listener is set; without one the delete button does
                // nothing.
                if (listener != null) {
                    attachments.remove(holder.getAbsoluteAdapterPosition());
                    // With 10 files and no add row, deleting one leaves 9, so a placeholder is
                    // appended and the add row returns. When the add row was already shown it
                    // stays last and nothing is added.
                    if (attachments.size() == maxCount - 1 && !addButtonVisible) {
                        attachments.add(new AttachmentModel(null));
                        addButtonVisible = true;
                    }
                    listener.remove(holder.getAbsoluteAdapterPosition());
                    // A full redraw rebinds every row, so each one picks up its shifted position
                    // and fresh listeners.
                    notifyDataSetChanged();
                }
            }
        });
        holder.lookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (attachment.getUrl() != null) {
                    //本地文件(该值不存在：http:// 或 https://)
                    if (!attachment.getUrl().substring(0, 7).contains("http://") && !attachment.getUrl().substring(0, 8).contains("https://")){
                        openFile(attachment.getUrl());
                    }else {
                        //网络文件(或图片)
                        //获取文件后缀
                        String fileEnds = MimeTypeMap.getFileExtensionFromUrl(attachment.getUrl());
                        //获取文件的MIME类型
                        String fileMimeTypes = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileEnds);
                        // The MIME type from MimeTypeMap can be null for an unknown extension; the
                        // intent is started with it either way.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(attachment.getUrl()), fileMimeTypes);
                        context.startActivity(intent);
                    }
                } else {
                    // With no URL there is nothing to open, so only a toast is shown.
                    Toast.makeText(context,"文件路径不存在",Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * 打开文件
     *
     * @param path 文件路径
     */
    private void openFile(String path) {
        // The suffix keeps its dot, e.g. "/sdcard/a.PDF" gives ".pdf"; substring(1) below strips
        // the dot for MimeTypeMap. A path without a '.' gives an empty suffix and ends in the toast.
        String suffix = FilePickerUtils.getSuffix(path);
        boolean isAndroidN = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N;
        StrictMode.VmPolicy vmPolicy = null;
        try {
            if (isAndroidN) {
                vmPolicy = StrictMode.getVmPolicy();
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            }
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix.substring(1));
            // An unknown extension is sent as an empty type string instead of null.
            if (TextUtils.isEmpty(type)) {
                type = "";
            }
            Intent intent = new Intent();
            // NEW_TASK lets startActivity work even when the context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(android.content.Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(path)), type);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure while building or starting the intent, including no app for the type,
            // ends in this toast naming the suffix.
            Toast.makeText(context, "无法打开后缀名为." + suffix + "的文件！", Toast.LENGTH_LONG).show();
        } finally {
            // Restored in finally, so the relaxed policy never outlives this call, even when the
            // start throws.
            if (isAndroidN) {
                StrictMode.setVmPolicy(vmPolicy);
            }
        }
    }

    /**
     * Puts the new file where the placeholder sat. Three files plus the add row (4 entries) become
     * four files plus a new add row. Nine files plus the add row (10 entries) become ten files
     * with no add row.
     */
    public void addAttachment(AttachmentModel attachment) {
        addButtonVisible = false;
        // A null list is rebuilt as just the placeholder before the file is placed.
        if (attachments == null) {
            addButtonVisible = true;
            attachments = new ArrayList<>();
            attachments.add(new AttachmentModel(null));
        }
        if (attachments.size() == maxCount) {
            attachments.set(attachments.size() - 1, attachment);
        } else {
            attachments.set(attachments.size() - 1, attachment);
            attachments.add(new AttachmentModel(null));
            addButtonVisible = true;
        }
        notifyDataSetChanged();
    }

    /**
     * Copies the given files and appends the placeholder only below maxCount. Four files give 5
     * rows with the add row; ten or more give one row per file and no add row.
     */
    public void setAttachments(List<AttachmentModel> attachments) {
        addButtonVisible = false;
        if (attachments == null) {
            attachments = new ArrayList<>();
        }
        this.attachments = new ArrayList<>();
        for (AttachmentModel attachment : attachments) {
            this.attachments.add(attachment);
        }
        if (maxCount > this.attachments.size()) {
            addButtonVisible = true;
            this.attachments.add(new AttachmentModel(null));
        }
        notifyDataSetChanged();
    }
}
