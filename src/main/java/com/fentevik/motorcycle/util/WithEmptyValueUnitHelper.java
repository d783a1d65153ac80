/*
 * Extends UnitHelper so that chosen text methods show placeholders, ignoring their argument,
 * whenever the supplied MayEmpty reports empty, and otherwise defer to the base formatting.
 * isEmpty is asked on every call, so one helper follows a source whose emptiness changes over
 * time. Methods that are not overridden, such as the NumUnit ones, never consult it.
 */
package com.fentevik.motorcycle.util;

import android.content.Context;

import com.fentevik.motorcycle.R;

import java.util.Date;

public class WithEmptyValueUnitHelper extends UnitHelper {
    private MayEmpty mMayEmpty;

    public WithEmptyValueUnitHelper(Context context, MayEmpty mayEmpty) {
        super(context);
        mMayEmpty = mayEmpty;
    }

    /**
     * Supplies the current empty flag; it must not be null, since every override calls it first.
     */
    public interface MayEmpty {
        boolean isEmpty();
    }

    @Override
    public String toTime(Date date) {
        if (mMayEmpty.isEmpty()) {
            return mContext.getString(R.string.default_time);
        } else {
            return super.toTime(date);
        }
    }

    @Override
    public String toTimeSecond(Date date) {
        if (mMayEmpty.isEmpty()) {
            return mContext.getString(R.string.default_time_with_second);
        } else {
            return super.toTimeSecond(date);
        }
    }


    @Override
    public String toSpeed(int km_h) {
        if (mMayEmpty.isEmpty()) {
            return mContext.getString(R.string.default_text);
        } else {
            return super.toSpeed(km_h);
        }
    }

    @Override
    public String toDistance(double km) {
        if (mMayEmpty.isEmpty()) {
            return mContext.getString(R.string.default_text);
        } else {
            return super.toDistance(km);
        }
    }

    @Override
    public String toDistanceWithoutSpace(double km) {
        if (mMayEmpty.isEmpty()) {
            return mContext.getString(R.string.default_text);
        } else {
            return super.toDistanceWithoutSpace(km);
        }
    }

    @Override
    public CharSequence toSelf(CharSequence charSequence) {
        if (mMayEmpty.isEmpty()) {
            // Unlike the other overrides, this one shows the unknown text rather than the default
            // text.
            return mContext.getString(R.string.unkown);
        } else {
            return super.toSelf(charSequence);
        }
    }

    @Override
    public String toDate(Date date) {
        if (mMayEmpty.isEmpty()) {
            return mContext.getString(R.string.default_text);
        } else {
            return super.toDate(date);
        }
    }


}
