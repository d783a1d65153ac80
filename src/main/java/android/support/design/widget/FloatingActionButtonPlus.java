/*
 * Subclass of FloatingActionButton that reads an optional image padding and image size from XML
 * and applies them after the base constructor has run. Padding resizes the whole button to the
 * default image size plus twice the padding. Image size is written straight into the parent's
 * private max-image-size field through a reflection handle found once, when the class loads.
 */
package android.support.design.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cn.selrora.common.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.lang.reflect.Field;

@CoordinatorLayout.DefaultBehavior(FloatingActionButton.Behavior.class)
@Deprecated
public class FloatingActionButtonPlus extends FloatingActionButton {

    /**
     * Marks an attribute that was not set; Integer.MIN_VALUE cannot be a real pixel size, so it
     * never collides with a given value.
     */
    public static final int DIMENSION_UNDEFINED = Integer.MIN_VALUE;

    /**
     * Shared by every instance; it stays null if the lookup in the static block fails.
     */
    private static Field sMaxImageSizeField;

    private static void setMaxImageSize(FloatingActionButton button, int size) {
        try {
            // Only IllegalAccessException is caught; it is printed rather than rethrown.
            sMaxImageSizeField.setInt(button, size);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    // The max image size is private in FloatingActionButton, so it is reached through reflection
    static {
        try {
            sMaxImageSizeField = FloatingActionButton.class.getDeclaredField("mMaxImageSize");
            sMaxImageSizeField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            Log.e("FAB Plus", "查找FloatingActionButton.mMaxImageSize属性失败, 请注意不要混淆该类", e);
        }
    }

    private int mDefaultMaxImageSize;

    private int mDefaultMiniSize;
    private int mDefaultNormalSize;

    public FloatingActionButtonPlus(Context context) {
        super(context);
        init(context, null);
    }

    public FloatingActionButtonPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FloatingActionButtonPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        Resources res = getResources();

        // Kept so that setImagePadding can add padding to it; getDimension returns a float, which
        // is truncated here.
        mDefaultMaxImageSize = (int) res.getDimension(R.dimen.design_fab_image_size);

        mDefaultMiniSize = res.getDimensionPixelSize(R.dimen.design_fab_size_mini);
        mDefaultNormalSize = res.getDimensionPixelSize(R.dimen.design_fab_size_normal);

        TypedArray a = context.obtainStyledAttributes(attrs,
                com.fentevik.motorcycle.R.styleable.FloatingActionButtonPlus);

        // A missing attribute returns the sentinel, so the setter is skipped.
        int padding = a.getDimensionPixelSize(0, DIMENSION_UNDEFINED);
        if (padding != DIMENSION_UNDEFINED)
            setImagePadding(padding);

        int imageSize = a.getDimensionPixelSize(1, DIMENSION_UNDEFINED);
        if (imageSize != DIMENSION_UNDEFINED)
            setImageSize(imageSize);

        // Must come after both reads, since the array cannot be used once recycled.
        a.recycle();
    }

    @Deprecated
    public void setImagePadding(int padding) {
        if (padding != DIMENSION_UNDEFINED)
            setCustomSize(mDefaultMaxImageSize + (padding * 2));
    }

    @Deprecated
    public void setImageSize(int imageSize) {
            if (imageSize != DIMENSION_UNDEFINED)
            setMaxImageSize(this, imageSize);
    }
}
