/*
 * Static helpers called from data-binding code. They start a delayed transition on a view group,
 * attach a default shadow to an action bar, and keep at most one property-changed callback per
 * view through ListenerUtil.
 */
package com.fentevik.motorcycle.databinding;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.databinding.Observable;
import androidx.databinding.adapters.ListenerUtil;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.widget.ActionBarPlus;

import java8.util.function.Supplier;

public class BindingAdapters {

    /**
     * Starts a delayed transition on sceneRoot when transition is non-null, so the next layout
     * changes under it animate. A null transition does nothing. The event arguments are not read
     * and the result is always 0.
     */
    public static int transitionWhen(ViewGroup sceneRoot, Transition transition,
                                 Object event1, Object event2, Object event3) {
        if (transition != null) {
            TransitionManager.beginDelayedTransition(sceneRoot, transition);
        }
        return 0;
    }

    /**
     * The shorter overloads pass null for the missing events.
     */
    public static int transitionWhen(ViewGroup sceneRoot, Transition transition,
                                      Object event1, Object event2) {
        return transitionWhen(sceneRoot, transition, event1, event2, null);
    }

    public static int transitionWhen(ViewGroup sceneRoot, Transition transition,
                                      Object event1) {
        return transitionWhen(sceneRoot, transition, event1, null, null);
    }


    public static void performMethod(View view, int value) {

    }

    public static void performMethod2(View view, int value) {

    }

    /**
     * 为actionBarPlus设置默认阴影，bottomView为其下方的视图，不能为null
     */
    public static void setDefaultShadow(View actionBarPlus, View bottomView) {
        // A null bottomView is logged as a warning and nothing is set.
        if (bottomView != null) {
            ActionBarPlus.setDefaultShadow(actionBarPlus, bottomView, true);
        } else {
            Log.w("ActionBarPlus", "bottomView不能为null");
        }
    }

    interface OnChangedListener {
        void onChanged();
    }

    /**
     * A null supplier returns before trackListener, so a callback stored earlier on the view stays
     * attached. A null listener stores null, which detaches the earlier callback and adds none.
     * When listener is non-null, observable.get() must not return null, because the new callback
     * is added to the value it returns.
     */
    public static void setOnPropertyChanged(final View view,
                                     Supplier<? extends Observable> observable, final OnChangedListener listener) {
        if (observable == null) {
            return;
        }
        Observable currentObservable = observable.get();
        final Observable.OnPropertyChangedCallback callback = listener == null? null:
            new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender,
                                              int propertyId) {
                    listener.onChanged();
                }
            };
        // trackListener stores the new callback, with the observable it is added to, on the view
        // under property_changed_listener and returns the pair stored before. That earlier
        // callback is removed from the observable it was added to.
        final Pair<Observable, Observable.OnPropertyChangedCallback> oldValue = ListenerUtil.trackListener(view,
                callback == null ? null : Pair.create(currentObservable, callback), R.id.property_changed_listener);
        if (oldValue != null) { // 如果旧值不为null，则需要移除，保持引用唯一
            oldValue.first.removeOnPropertyChangedCallback(oldValue.second);
        }
        if (callback != null) {
            currentObservable.addOnPropertyChangedCallback(callback);
        }
    }
}
