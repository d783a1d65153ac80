// Stand-in for the AndroidX data-binding adapters (androidx.databinding:databinding-adapters),
// written for this project because the registry does not serve it.
package androidx.databinding.adapters;

import android.widget.SeekBar;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * Unlike the library class, which marks android:progress as two-way through a class-level
 * InverseBindingMethods annotation, this stub declares no inverse getter, so two-way binding of
 * progress has no getter here.
 */
public class SeekBarBindingAdapter {

    @BindingAdapter("android:progress")
    public static void setProgress(SeekBar view, int progress) {
        if (progress != view.getProgress()) {
            view.setProgress(progress);
        }
    }

    /** Sets one listener for the three callbacks; {@code attrChanged} (two-way) hears progress changes. */
    @BindingAdapter(value = {"android:onStartTrackingTouch", "android:onStopTrackingTouch",
            "android:onProgressChanged", "android:progressAttrChanged"}, requireAll = false)
    public static void setOnSeekBarChangeListener(SeekBar view, OnStartTrackingTouch start, OnStopTrackingTouch stop,
            OnProgressChanged progressChanged, InverseBindingListener attrChanged) {
        if (start == null && stop == null && progressChanged == null && attrChanged == null) {
            view.setOnSeekBarChangeListener(null);
            return;
        }
        view.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progressChanged != null) {
                    progressChanged.onProgressChanged(seekBar, progress, fromUser);
                }
                if (attrChanged != null) {
                    attrChanged.onChange();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (start != null) {
                    start.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (stop != null) {
                    stop.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    public interface OnStartTrackingTouch {
        void onStartTrackingTouch(SeekBar seekBar);
    }

    public interface OnStopTrackingTouch {
        void onStopTrackingTouch(SeekBar seekBar);
    }

    public interface OnProgressChanged {
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
    }
}
