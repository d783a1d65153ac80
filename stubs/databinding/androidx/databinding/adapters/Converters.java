// Stand-in for the AndroidX data-binding adapters (androidx.databinding:databinding-adapters),
// written for this project because the registry does not serve it.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

import androidx.databinding.BindingConversion;

public class Converters {

    @BindingConversion
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
