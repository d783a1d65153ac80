/*
 * Base for panorama wrappers; it keeps the lifecycle object passed to it and returns it from
 * getLifecycle.
 */
package cn.selrora.maplib.panorama;

import cn.selrora.maplib.lifecycle.ViewLifecycle;

public abstract class AbsPanoramaWrapper implements PanoramaWrapper {
    private ViewLifecycle mViewLifecycle;

    public AbsPanoramaWrapper(ViewLifecycle viewLifecycle) {
        mViewLifecycle = viewLifecycle;
    }

    @Override
    public ViewLifecycle getLifecycle() {
        return mViewLifecycle;
    }
}
