/*
 * Declares a Router service that returns a wrapped Context for an activity.
 */
package cn.selrora.lib.module.service;

import android.content.Context;

import cn.selrora.lib.module.Router;

public interface LanguageService extends Router.Service {

    Context wrapBaseContextForActivity(Context base);

}
