package app.util;

import android.text.TextUtils;
import android.widget.ImageView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.utils.GlideImageLoader;
import com.lzy.imagepicker.view.CropImageView;

import androidx.annotation.NonNull;
import com.lzy.imagepicker.ImagePicker;

import java.util.Locale;

/**
 * 文件选择Uitils
 */
public class FilePickerUtils {

    /**
     * The suffix that setFileIcon takes: lower-cased with its dot, e.g. "files/Report.PDF" gives
     * ".pdf". A path without a '.' gives an empty suffix.
     */
    public static String getSuffix(String path) {
        int dotIndex = path.lastIndexOf('.');
        return dotIndex >= 0 ? path.substring(dotIndex).toLowerCase(Locale.US) : "";
    }

    /**
     * 设置文件图标
     */
    public static void setFileIcon(String filePath, @NonNull ImageView imageView) {
        // Null or empty input, or a null view, leaves the view untouched.
        if (TextUtils.isEmpty(filePath) || imageView == null) {
            return;
        }
        // Matches the whole string exactly and case-sensitively. Callers must pass only the
        // extension with its dot, like ".pdf". A full path or ".PDF" falls through to the default
        // icon.
        switch (filePath) {
            case ".xls":
            case ".xlsx":
                imageView.setImageResource(R.drawable.icon_excel);
                break;
            case ".doc":
            case ".docx":
                imageView.setImageResource(R.drawable.icon_word);
                break;
            case ".ppt":
            case ".pptx":
                imageView.setImageResource(R.drawable.icon_ppt);
                break;
            case ".txt":
                imageView.setImageResource(R.drawable.icon_txt);
                break;
            case ".pdf":
                imageView.setImageResource(R.drawable.icon_pdf);
                break;
            case ".zip":
            case ".rar":
                imageView.setImageResource(R.drawable.icon_zip);
                break;
            default:
                imageView.setImageResource(R.drawable.file_picker_def);
                break;
        }
    }

    /**
     * 构建一个ImagePicker对象
     */

    public static ImagePicker buildImagePicker() {
        // Every setting below is applied in place to the shared object returned by
        // ImagePicker.getInstance(), and that same object is returned, so these settings also
        // hold for every later use of the picker.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);         //显示拍照按钮
        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
        imagePicker.setMultiMode(true);         //选中图片是否需要裁剪
        imagePicker.setSaveRectangle(true);        //是否按矩形区域保存
        imagePicker.setSelectLimit(9);        //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                        //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                        //保存文件的高度。单位像素
        return imagePicker;
    }
}
