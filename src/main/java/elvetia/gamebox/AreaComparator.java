/*
 * Orders camera output sizes by pixel area (width times height), so that Collections.min in
 * Camera2Controller.chooseSize returns the smallest candidate.
 */
package elvetia.gamebox;

import android.util.Size;

import java.util.Comparator;

/**
 * 按面积大小进行排序。
 */
public class AreaComparator implements Comparator<Size> {
    public AreaComparator(Camera2Controller controller) {}

    @Override
    public int compare(Size lhs, Size rhs) {
        return Long.signum(lhs.getWidth() * lhs.getHeight() - rhs.getWidth() * rhs.getHeight());
    }
}
