/*
 * Colors a row of step circles, labels and connecting lines to show progress through a series of
 * steps. currentStep is the number of completed steps. Indices below it are painted blue with dark
 * text, and the rest are gray.
 */
package app.util2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velsatra.dingdongoa.R;

import java.util.List;

public class StepIndicator {
    public static void updateStepIndicator(Context vContext, List<TextView> vCircles,
                                           List<TextView> vSteps,
                                           List<View> vLines, int currentStep) {
        for (int i = 0; i < vCircles.size(); i++) {
            if (currentStep > i) {  // 已完成的步骤
                vCircles.get(i).setBackgroundResource(R.drawable.bg_blue_50);
                // vSteps is indexed up to the size of vCircles, so it must be at least as long as
                // vCircles.
                vSteps.get(i).setTextColor(vContext.getResources().getColor(R.color._606060));
            } else {  // 未完成的步骤
                vCircles.get(i).setBackgroundResource(R.drawable.bg_gray_50);
                vSteps.get(i).setTextColor(vContext.getResources().getColor(R.color._B0B0B0));
            }
        }

        // 更新点状线
        updateDottedLine(vLines, currentStep - 1);
    }

    public static void updateDottedLine(List<View> vLines, int currentStep) {
        for (int i = 0; i < vLines.size(); i++) {
            if (currentStep > i) {
                vLines.get(i).setBackgroundResource(R.color.blue);  // 填充颜色
            } else {
                vLines.get(i).setBackgroundResource(R.drawable.dotted_line);  // 重置为点状
            }
        }
    }
}
