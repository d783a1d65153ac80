// Stand-in for AndPermission (com.yanzhenjie:permission), written for this project: the served
// 1.1.2 is built on the support library and lacks the 2.x API the dash-cam module calls
// (Permission.Group, Rationale/RequestExecutor, onDenied(Action), transformText, permissionSetting).
// Called members only.
package com.yanzhenjie.permission;

/** Sends the user to the app's system settings (execute) or gives up (cancel). */
public interface SettingService {
    void execute();

    void cancel();
}
