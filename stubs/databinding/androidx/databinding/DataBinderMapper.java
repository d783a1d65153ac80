// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime),
// written for this project because the registry does not serve it.
package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout to its generated binding; the app's mapper is generated code, merged in
 * {@code androidx.databinding.DataBinderMapperImpl}.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag {@code layout/<name>_0}, or 0. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the libraries this one's layouts use. */
    @NonNull
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
