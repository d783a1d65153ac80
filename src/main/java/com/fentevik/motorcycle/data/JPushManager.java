/*
 * Wraps the JPush push SDK: starting it, setting the device's alias and tags, clearing
 * notifications and reading tags back. Tags come from the server for the logged-in user and
 * current language and are sent through setAliasAndTags; when alarms are off or no one is logged
 * in, alias and tags are cleared instead. tryUpdateTags retries timeouts with growing delays and
 * records success in the global prefs, so init can resume an unfinished update after a restart.
 * Tag operation results arrive through onJpushMessage into a subject, where getAllTags matches
 * them by sequence number.
 */
package com.fentevik.motorcycle.data;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.TagAliasCallback;
import cn.selrora.common.util.NaturalNumbers;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.data.api.ApiException;
import com.fentevik.motorcycle.data.api.TgService;
import com.fentevik.motorcycle.data.pref.UserPrefManager;
import com.fentevik.motorcycle.data.rx.SingleDisposableContainer;
import com.fentevik.motorcycle.di.AppScope;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lombok.val;

@AppScope
public class JPushManager {
    public static final String TAG = "JPushManager";

    /**
     * 清除
     */
    public static final String ALIAS_CLEAR = "";
    /**
     * 未设置
     */
    public static final String ALIAS_NO_SET = null;
    /**
     * 清除
     */
    public static final Set<String> TAGS_CLEAR = new HashSet<>();

    /**
     * 未设置
     */
    public static final String TAGS_NO_SET = null;

    public static final String TAG_PREFIX_LANG = "LANG=";
    public static final String TAG_PREFIX_USER = "USER=";
    public static final String TAG_PREFIX_GROUP = "GROUP=";
    public static final String TAG_PREFIX_ALARM = "ALARM=";

    /**
     * Source of sequence numbers for getAllTags; each call takes the next value so its result can
     * be told apart from others.
     */
    private static int sSequence = 1;

    /**
     * toSerialized lets onJpushMessage be called from several threads while the subject still
     * delivers one message at a time.
     */
    private final Subject<JPushMessage> mJPushMessageSubject =
        PublishSubject.<JPushMessage>create().toSerialized();
    private Context mContext;
    /**
     * Lets trySetAlias start at most one setAlias request at a time; the callback clears it.
     */
    private boolean mSetAliasRunning = false;
    /**
     * Count of timed-out alias attempts, used as the exponent of the retry delay.
     */
    private int mSetAliasRetryCount = 0;
    private Runnable mTrySetAliasRunnable =
        new Runnable() {
            @Override
            public void run() {
                trySetAlias();
            }
        };
    private SingleDisposableContainer mUpdateTagsSingleDisposableContainer =
        new SingleDisposableContainer();

    @Inject
    public JPushManager(Context context) {
        mContext = context;
    }

    public static Observable<Object> setAliasAndTags(
        Context context, String alias, Set<String> tagSet) {
        L.d(TAG, "[setAliasAndTags] alias: %s, tags: %s", alias, tagSet);
        // Nothing is sent until subscription; each subscription makes its own SDK call, then emits
        // RxUtil.EMPTY once and completes on code 0, or fails with a JPushException carrying the
        // code.
        return Observable.create(
            (ObservableEmitter<Object> emitter) -> {
                JPushInterface.setAliasAndTags(
                    context,
                    alias,
                    tagSet,
                    new TagAliasCallback() {
                        @Override
                        public void gotResult(int errorCode, String alias, Set<String> tags) {
                            L.d(TAG, "[setAliasAndTags] result: %s", errorCode);

                            // A result that arrives after the subscriber has disposed is dropped.
                            if (emitter.isDisposed()) {
                                return;
                            }

                            if (errorCode == JPushException.CODE_SUCCESS) {
                                emitter.onNext(RxUtil.EMPTY);
                                emitter.onComplete();
                                return;
                            }

                            emitter.onError(new JPushException(errorCode));
                        }
                    });
            });
    }

    public void init() {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(mContext.getApplicationContext());
        JPushInterface.stopCrashHandler(mContext.getApplicationContext());

        // The flag stays false while an update is pending or has failed, so an update cut short by
        // a process exit is started again on the next init.
        if (!App.app()
            .getGlobalPrefManager()
            .isJpushTryUpdateTagsSuccess()) {
            tryUpdateTags();
        }
    }

    public void clearAllNotification() {
        JPushInterface.clearAllNotifications(mContext);
    }

    /**
     * 使用当前User更新标签
     */
    public Observable<Object> updateTags() {
        // A logged-out user never receives alarms, so alias and tags get cleared.
        boolean isReceiveAlarm =
            App.app().getLoginUser().isLogin()
                ? App.app().getUserPrefManager().isReceiveAlarm()
                : false;
        return updateTags(isReceiveAlarm);
    }

    /**
     * 使用当前User更新标签
     */
    public Observable<Object> updateTags(boolean isReceiveAlarm) {
        if (isReceiveAlarm) {
            return uploadTags();
        }

        return clearTags();
    }

    public Observable<Object> clearTags() {
        return setAliasAndTags(mContext, ALIAS_CLEAR, TAGS_CLEAR);
    }

    private Observable<Object> uploadTags() {
        // Fails instead of uploading when no user is logged in, since updateTags(true) can be
        // called regardless of login.
        if (!App.app().getLoginUser().isLogin()) {
            return Observable.error(new ApiException(1903));
        }

        TgService tgService = App.app().getTgService();
        val langCode = Utils.getLanguageFlag();

        return tgService
            .push(langCode)
            .flatMap(
                (stringList) -> {
                    // The server's strings become the tag set, with duplicates collapsed; the
                    // alias is cleared in the same call.
                    Set<String> tagSet = new HashSet<>(stringList);
                    return setAliasAndTags(mContext, JPushManager.ALIAS_CLEAR, tagSet);
                })
            .doOnNext(
                (it) -> {
                    // Stored only after JPush accepted the tags, so tryUpdateTagsWhenLangChanged
                    // tries again when an upload for this language did not finish.
                    App.app().getUserPrefManager().setLatestLang(langCode);
                });
    }

    public void tryUpdateTags() {
        // Timeout errors (code 6002) are retried after a delay; retrying resubscribes to the same
        // chain, so the login choice and language read when this method was called are reused. The
        // pref flag is set false on subscribe and true on success.
        updateTags()
            .compose(RxUtil.io2main())
            .retryWhen((observable) -> observable
                .compose(RxUtil.filterError((e) -> e instanceof JPushException
                    && ((JPushException) e).getCode() == JPushException.CODE_TIMEOUT
                ))
                .zipWith(NaturalNumbers.getInstance(), (e, i) -> i)
                .flatMap((i) -> {
                    // Each retriable error is paired with the next number n and waits 2^n seconds,
                    // e.g. n = 3 gives 8 s and n = 10 gives 1024 s, logged as about 17 minutes.
                    long delaySecond = (long) Math.pow(2, i);
                    L.d(TAG, "更新tags, 重试, 延时%s分后第%s次执行", delaySecond / 60.0, i);
                    return Observable.timer(delaySecond, TimeUnit.SECONDS);
                })
            )
            .compose(RxUtil.printLife(TAG, "更新tags"))
            .doOnSubscribe((disposable) ->
                App.app()
                    .getGlobalPrefManager()
                    .setJpushTryUpdateTagsSuccess(false)
            )
            .compose(RxUtil.disposePrev(mUpdateTagsSingleDisposableContainer))
            .subscribe(
                (ignore) -> App.app()
                    .getGlobalPrefManager()
                    .setJpushTryUpdateTagsSuccess(true),
                RxUtil::throwOrPrintException
            );
    }

    public void tryUpdateTagsWhenLangChanged() {
        String currLang = Utils.getLanguageFlag();
        String latestLang = App.app().getUserPrefManager().getLatestLang();
        L.d(TAG, "latestLang(%s) -> currLang(%s)", latestLang, currLang);

        // Compares with the language stored after the last successful upload; a null stored value
        // never equals the current one, so a first run triggers an update.
        if (!currLang.equals(latestLang)) {
            tryUpdateTags();
        }
    }

    /**
     * 延时重试更新tagOrAlias，
     *
     * @param delayMillis Handler.postDelayed参数
     */
    @Deprecated
    public void postTrySetAliasRunnable(long delayMillis, boolean isClearRetryCount) {
        // Passing true restarts the backoff at its shortest delay.
        if (isClearRetryCount) {
            mSetAliasRetryCount = 0;
        }
        // Removing first leaves a single pending attempt, the one with the newest delay.
        App.app().getAppHandler().removeCallbacks(mTrySetAliasRunnable);
        App.app().getAppHandler().postDelayed(mTrySetAliasRunnable, delayMillis);
    }

    /**
     * 设置TagOrAlias, 至到成功{@link TagAliasCallback}
     */
    @Deprecated
    private void trySetAlias() {
        User user = App.app().getLoginUser();
        UserPrefManager userPrefManager = App.app().getUserPrefManager();

        // Returns early when no user is logged in, the user has no alias, the alias was already
        // set, or a request is in flight.
        if (!user.isLogin()) {
            // 未登录
            return;
        }

        if (TextUtils.isEmpty(user.getJpushAlias())) {
            return;
        }

        if (userPrefManager.isJpushAliasSetSuccess()) {
            return;
        }

        if (mSetAliasRunning) {
            return;
        }

        mSetAliasRunning = true;
        JPushInterface.setAlias(
            App.app().getContext(),
            user.getJpushAlias(),
            new TagAliasCallback() {
                @Override
                public void gotResult(int code, String s, Set<String> set) {
                    mSetAliasRunning = false;
                    switch (code) {
                        case JPushException.CODE_SUCCESS:
                            // The callback's alias is compared with the user's current one, so a
                            // result for an alias that changed meanwhile is not recorded as
                            // success.
                            if (s.equals(user.getJpushAlias())) {
                                L.d("JIGUANG-MyApp", "set alias ok.");
                                userPrefManager.setJpushAliasSetSuccess(true);
                            } else {
                                L.d(
                                    "JIGUANG-MyApp",
                                    "alias changed (%s => %s)",
                                    s,
                                    user.getJpushAlias());
                            }
                            break;
                        case JPushException.CODE_TIMEOUT:
                            mSetAliasRetryCount++;
                            // The delay grows tenfold per timeout: attempt 1 waits 10 s, attempt 2
                            // waits 100 s, attempt 3 waits 1000 s (about 16.7 min).
                            long delayMs = (long) Math.pow(10, mSetAliasRetryCount) * 1000; // 指数重试
                            L.d("JIGUANG-MyApp", "delay to retry: %.2f min", delayMs * 1.0 / 1000 / 60);
                            postTrySetAliasRunnable(delayMs, false);
                            break;
                        // Any other code ends the attempts until postTrySetAliasRunnable is called
                        // again.
                        default:
                            L.d("JIGUANG-MyApp", "errorCode = %s", code);
                            break;
                    }
                }
            });
    }

    public void onJpushMessage(JPushMessage jPushMessage) {
        mJPushMessageSubject.onNext(jPushMessage);
    }

    public Single<Set<String>> getAllTags() {
        // Taken before the SDK call so the matching result carries this number.
        int seq = sSequence++;
        JPushInterface.getAllTags(mContext, seq);

        // The subject does not replay, so only results delivered after the returned Single is
        // subscribed can match.
        return mJPushMessageSubject
            .filter((jPushMessage) -> jPushMessage.getSequence() == seq)
            .firstOrError()
            .flatMap(
                (it) -> {
                    // A non-zero code turns into a JPushException with that code; success emits
                    // the message's tags on the main thread.
                    int errorCode = it.getErrorCode();
                    if (errorCode == JPushException.CODE_SUCCESS) {
                        return Single.just(it);
                    } else {
                        return Single.error(new JPushException(errorCode));
                    }
                })
            .observeOn(AndroidSchedulers.mainThread())
            .map(JPushMessage::getTags);
    }

    /**
     * Carries a JPush result code; CODE_TIMEOUT is the code both retry paths react to.
     */
    public static class JPushException
        extends Exception {
        public static final int CODE_SUCCESS = 0;
        public static final int CODE_TIMEOUT = 6002;

        private int mCode;

        public JPushException(int code) {
            mCode = code;
        }

        public int getCode() {
            return mCode;
        }

        @Override
        public String toString() {
            return super.toString() + "(code=" + mCode + ")";
        }
    }
}
