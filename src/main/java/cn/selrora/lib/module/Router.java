package cn.selrora.lib.module;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Links the app and its modules without compile-time references: a module registers its screens
 * by path and its services by interface; others open a path or ask for a service.
 */
public class Router {

    /**
     * Marks an interface that a module offers through {@link #registerService}.
     */
    public interface Service {
    }

    private static final Router INSTANCE = new Router();

    private final Map<String, Class<?>> mPaths = new HashMap<>();
    private final Map<Class<?>, Service> mServices = new HashMap<>();

    public static Router getInstance() {
        return INSTANCE;
    }

    public synchronized void registerPath(String path, Class<?> activityClass) {
        mPaths.put(path, activityClass);
    }

    public synchronized <T extends Service> void registerService(Class<T> serviceClass, T service) {
        mServices.put(serviceClass, service);
    }

    /**
     * The registered service, or null when no module offers it.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T extends Service> T getService(Class<T> serviceClass) {
        return (T) mServices.get(serviceClass);
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    synchronized Class<?> findPath(String path) {
        return mPaths.get(path);
    }

    /**
     * A request to open the screen registered at a path.
     */
    public static final class Postcard {
        private final String mPath;

        Postcard(String path) {
            mPath = path;
        }

        /**
         * Opens the screen; returns false when no module registered the path.
         */
        public boolean navigation(Context context) {
            Class<?> target = INSTANCE.findPath(mPath);
            if (target == null) {
                return false;
            }
            Intent intent = new Intent(context, target);
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }
    }
}
