package cn.selrora.lib.module;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * A module's own "application": a Context over the app's Application that the app creates and
 * drives through the Application's lifecycle. A module subclass registers its paths and services
 * with {@link Router} in onCreate.
 */
public class ModuleContext extends ContextWrapper {

    private final Application mApplication;

    public ModuleContext(Application application) {
        super(application);
        mApplication = application;
    }

    /**
     * Called by the app from its Application.onCreate.
     */
    public void onCreate() {
    }

    /**
     * Called by the app with the Application's base context, before onCreate.
     */
    public void onAttachBaseContext(Context base) {
    }

    @Override
    public Context getApplicationContext() {
        return mApplication;
    }
}
