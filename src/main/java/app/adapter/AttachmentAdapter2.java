/*
 * Shows a list of AttachmentModel rows in a RecyclerView, each with a type icon, a name, a
 * readable size and an open button. setAttachments copies the given list into the adapter's own
 * list and redraws everything, and onBindViewHolder binds one row and wires its open button. A
 * click asks for the storage permission group through XXPermissions. Once every permission in the
 * group is granted, a local path goes to openFile, while a http/https URL goes either to an
 * ACTION_VIEW intent or, for image URLs on one vendor's devices, to PictureViewUtil. Failures end
 * in long toasts.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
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
import com.velsatra.pictureview.PictureViewUtil;

import androidx.annotation.NonNull;

import app.util.AppUtils;
import app.util.FilePickerUtils;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.hjq.permissions.Permission;

public class AttachmentAdapter2 extends RecyclerView.Adapter<AttachmentAdapter2.AttachmentViewHolder> {
    /**
     * Public, so callers can read it directly. setAttachments replaces it with a new list instead
     * of keeping the caller's, so later edits to the caller's list do not show until
     * setAttachments is called again.
     */
    public List<AttachmentModel> attachments;
    /**
     * Used for toasts, permission requests and startActivity; each intent here adds
     * FLAG_ACTIVITY_NEW_TASK, so starting them also works from a context that is not an activity.
     */
    public Context context;

    public AttachmentAdapter2(Context context) {
        this.context = context;
        attachments = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // The null check covers callers that set the public field to null.
        return null == attachments ? 0 : attachments.size();
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_file, viewGroup, false);
        return new AttachmentViewHolder(view);
    }

    public void setAttachments(List<AttachmentModel> attachments) {
        // A null argument becomes an empty list, so passing null clears all rows instead of
        // failing.
        if (null == attachments) {
            attachments = new ArrayList<>();
        }
        this.attachments = new ArrayList<>();
        for (AttachmentModel model : attachments) {
            this.attachments.add(model);
        }
        // Nothing finer than a full change is tracked, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AttachmentViewHolder attachmentViewHolder, int i) {


        final AttachmentModel model = attachments.get(i);

        // Set on every bind because holders are reused.
        attachmentViewHolder.fileLayout.setVisibility(View.VISIBLE);
        // With a null or empty URL the icon is left untouched, so a reused holder keeps the icon
        // of the row it last showed.
        if (null != model.getUrl() && 0 < model.getUrl().length()) {
            // A URL without a '.' gives an empty suffix. The suffix keeps the dot and is lower-cased, e.g.
            // "files/Report.PDF" gives ".pdf".
            String suffix = FilePickerUtils.getSuffix(model.getUrl());
            FilePickerUtils.setFileIcon(suffix, attachmentViewHolder.iconView);
        }
        attachmentViewHolder.nameView.setText(model.getName());
        attachmentViewHolder.sizeView.setText(FileUtils.getReadableFileSize(model.getSize()));

        attachmentViewHolder.openView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty is true for both null and "", and in that case nothing else is
                // tried.
                if (TextUtils.isEmpty(model.getUrl())) {
                    Toast.makeText(context, "文件路径不存在", Toast.LENGTH_LONG).show();
                } else {
                    // The callback runs later, after the user answers, which is why model is
                    // captured as a final local.
                    XXPermissions.with(context).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> list, boolean all) {
                            // all is true only when every permission of the group was granted; a
                            // partial grant takes the toast branch.
                            if (all) {
                                if (!model.getUrl().substring(0, 7).contains("http://") && !model.getUrl().substring(0, 8).contains("https://")) {
                                    //本地路径
                                    openFile(model.getUrl());
                                } else {
                                    // Lower-cased with Locale.US so the name check does not depend
                                    // on the device language.
                                    String manufacturer = AppUtils.getManufacturer().toLowerCase(Locale.US);
                                    //网络路径
                                    MimeTypeMap myMime = MimeTypeMap.getSingleton();
                                    // The extension is read from the URL text; when no MIME type
                                    // is known for it, mimetype stays null and only the
                                    // ACTION_VIEW branch can run, with a null type.
                                    String fileExtension = MimeTypeMap.getFileExtensionFromUrl(model.getUrl());
                                    String mimetype = myMime.getMimeTypeFromExtension(fileExtension);

                                    // On devices whose manufacturer string contains the checked
                                    // name, image URLs open in the in-app PictureViewUtil viewer
                                    // as a one-item list starting at index 0.
                                    if (manufacturer.contains("oppo") && null != mimetype && mimetype.contains("image")) {
                                        List<String> imageUrl = new ArrayList<>();
                                        imageUrl.add(model.getUrl());
                                        PictureViewUtil.pictureView(context, imageUrl, 0);
                                    } else {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.setDataAndType(Uri.parse(model.getUrl()), mimetype);
                                        context.startActivity(intent);
                                    }
                                }
                            } else {
                                Toast.makeText(context, "请打开文件存储权限", Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onDenied(List<String> list, boolean never) {
                            // never is true when the request is blocked for good, so this toast
                            // asks the user to grant the permission by hand.
                            if (never) {
                                Toast.makeText(context, "被永久拒绝授权,请手动授予打开文件存权限", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(context, "获取文件存储权限限失败", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Inner class holding the row views, looked up once per inflated item_file layout.
     */
    public class AttachmentViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout fileLayout;
        public ImageView iconView;
        public TextView nameView, sizeView, openView;

        public AttachmentViewHolder(View itemView) {
            super(itemView);

            fileLayout = itemView.findViewById(R.id.ll_lf_file);
            iconView = itemView.findViewById(R.id.iv_lf_file_icon);
            nameView = itemView.findViewById(R.id.tv_lf_file_name);
            sizeView = itemView.findViewById(R.id.tv_lf_file_size);
            openView = itemView.findViewById(R.id.tv_lf_look_file);
        }


    }

    /**
     * 打开文件
     *
     * @param strPath 文件路径
     */
    private void openFile(String strPath) {
        // Same suffix rule as in onBindViewHolder; without a '.' the empty suffix ends in the toast.
        String suffix = FilePickerUtils.getSuffix(strPath);
        boolean isAndroidN = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
        StrictMode.VmPolicy vmPolicy = null;
        try {
            // 从N开始不能直接以file://的方式共享文件，这里临时放宽StrictMode的VM策略
            if (isAndroidN) {
                // Saved so finally can restore it; below N vmPolicy stays null and is never used.
                vmPolicy = StrictMode.getVmPolicy();
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
            }

            //获取文件的MIME类型
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix.substring(1));
            // An unknown extension yields null, and "" is sent in its place.
            if (TextUtils.isEmpty(type)) {
                type = "";
            }

            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //设置为可被任意App接受
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(strPath)), type);
            context.startActivity(intent);
        } catch (Exception ex) {
            Toast.makeText(context, "无法打开后缀名为." + suffix + "的文件！", Toast.LENGTH_LONG).show();
        } finally {
            if (isAndroidN) {
                // Runs even when startActivity throws, so the relaxed policy never outlasts this
                // call.
                StrictMode.setVmPolicy(vmPolicy);
            }
        }
    }


}
