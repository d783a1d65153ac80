package com.fentevik.motorcycle.ui.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * `ProgressDialogBindingHelper_LifecycleAdapter` 是一个由注解处理器生成的类，
 * 属于 Android Architecture Components（Jetpack）中的 Lifecycle 库。
 *
 * 主要作用：
 * - 实现了 `GeneratedAdapter` 接口，用于将 `LifecycleOwner` 的生命周期事件（onDestroy）
 *   转发到目标对象的对应方法（`mReceiver.onDestroy()`）。
 *
 * 运行原理：
 * - 当生命周期事件触发时，会调用 `callMethods` 方法。
 * - 如果事件是 `ON_DESTROY`，就会调用 `mReceiver` 的 `onDestroy()` 方法。
 */
public class ProgressDialogBindingHelper_LifecycleAdapter implements GeneratedAdapter {

    // 被注解处理器关联的目标对象，即 ProgressDialogBindingHelper 实例
    final ProgressDialogBindingHelper mReceiver;

    ProgressDialogBindingHelper_LifecycleAdapter(ProgressDialogBindingHelper receiver) {
        this.mReceiver = receiver;
    }

    // 实现 GeneratedAdapter 接口的方法。
    // 当 LifecycleOwner 的生命周期事件发生时，这个方法会被调用。
    // hasLogs 表示是否有方法调用日志。
    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogs = logger != null;
        // The receiver has no ON_ANY handler, so the pass made for ON_ANY observers does nothing.
        if (onAny) {
            return;
        }
        // 仅当事件为 ON_DESTROY 时
        // 如果没有日志，或日志允许 onDestroy 调用时，调用 mReceiver.onDestroy()
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger, approveCall decides whether onDestroy already ran for this event, so
            // it is not called twice; without a logger it always runs.
            if (!hasLogs || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
        }
    }
}
