// Stand-in for the AndroidX data-binding adapters (androidx.databinding:databinding-adapters),
// written for this project because the registry does not serve it.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.BindingAdapter;

public class ViewBindingAdapter {

    @BindingAdapter("android:background")
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    @BindingAdapter({"android:onClick", "android:clickable"})
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }

    @BindingAdapter("android:paddingLeft")
    public static void setPaddingLeft(View view, float paddingLeft) {
        view.setPadding(pixelsToDimensionPixelSize(paddingLeft), view.getPaddingTop(), view.getPaddingRight(),
                view.getPaddingBottom());
    }

    /** Rounds like a dimension pixel size: a non-zero value is at least one pixel. */
    private static int pixelsToDimensionPixelSize(float pixels) {
        int result = (int) (pixels + 0.5f);
        if (result != 0 || pixels == 0) {
            return result;
        }
        return pixels > 0 ? 1 : -1;
    }
}
