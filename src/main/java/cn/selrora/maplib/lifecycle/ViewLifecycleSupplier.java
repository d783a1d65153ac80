package cn.selrora.maplib.lifecycle;

/**
 * 持有一个需要生命周期的 View 的对象.
 */
public interface ViewLifecycleSupplier {
    ViewLifecycle getLifecycle();
}
