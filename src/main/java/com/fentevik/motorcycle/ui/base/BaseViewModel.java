package com.fentevik.motorcycle.ui.base;

/**
 * The app's view model base. mInitiated lets an init() that a screen calls on every (re)creation
 * run only once per view model.
 */
public class BaseViewModel extends cn.selrora.common.ui.base.BaseViewModel {
    protected boolean mInitiated = false;
}
