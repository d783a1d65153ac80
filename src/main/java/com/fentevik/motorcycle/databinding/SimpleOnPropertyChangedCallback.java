package com.fentevik.motorcycle.databinding;

import androidx.databinding.Observable;

/**
 * 使用此抽象类简化 OnPropertyChangedCallback 的使用: an anonymous subclass only implements
 * onPropertyChanged, as with {@link SimpleOnListChangedCallback} for lists.
 */
public abstract class SimpleOnPropertyChangedCallback extends Observable.OnPropertyChangedCallback {
}
