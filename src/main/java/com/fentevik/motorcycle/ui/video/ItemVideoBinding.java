/*
 * Puts two different layout bindings, item_video and item_video_playback, behind one wrapper type.
 * Callers can then reach the bound VideoItemViewModel, the IjkVideoView and an info view without
 * knowing which layout was inflated. createInflater picks an anonymous subclass by layout id, and
 * that subclass forwards each accessor to a field of its own binding. Only the item_video variant
 * overrides getInfoView. The playback variant inherits the base version, which returns null.
 */
package com.fentevik.motorcycle.ui.video;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.ItemVideoPlaybackBinding;
import com.fentevik.motorcycle.databinding.ViewDataBindingWrapper;

import tv.danmaku.ijk.media.example.widget.media.IjkVideoView;

/**
 * Base type whose subclasses forward getItem, setItem and getVideo to one concrete binding.
 */
public abstract class ItemVideoBinding<BINDING extends ViewDataBinding> extends ViewDataBindingWrapper<BINDING> {
    public ItemVideoBinding(BINDING binding) {
        super(binding);
    }

    /**
     * The layout id is checked when the inflater is created, not at inflation time. Any id other
     * than the two supported ones throws IllegalArgumentException right away. The returned lambda
     * inflates that same layout each time it is called.
     */
    public static ViewDataBindingWrapper.Inflater<ItemVideoBinding> createInflater(int layoutId) {
        switch (layoutId) {
            case R.layout.item_video:
                return (inflater, container, attachToParent) ->
                        new ItemVideoBinding<com.fentevik.motorcycle.databinding.ItemVideoBinding>(DataBindingUtil.inflate(inflater, layoutId, container, attachToParent)) {
                            @Override
                            public VideoItemViewModel getItem() {
                                return mBinding.getItem();
                            }

                            @Override
                            public void setItem(VideoItemViewModel item) {
                                mBinding.setItem(item);
                            }

                            @Override
                            public IjkVideoView getVideo() {
                                return mBinding.video;
                            }

                            @Override
                            public View getInfoView() {
                                return mBinding.infoView;
                            }
                        };
            case R.layout.item_video_playback:
                return (inflater, container, attachToParent) ->
                        new ItemVideoBinding<ItemVideoPlaybackBinding>(DataBindingUtil.inflate(inflater, layoutId, container, attachToParent)) {
                            @Override
                            public VideoItemViewModel getItem() {
                                return mBinding.getItem();
                            }

                            @Override
                            public void setItem(VideoItemViewModel item) {
                                mBinding.setItem(item);
                            }

                            @Override
                            public IjkVideoView getVideo() {
                                return mBinding.video;
                            }
                        };
            default:
                throw new IllegalArgumentException("不支持的layoutId");
        }
    }

    public abstract VideoItemViewModel getItem();

    public abstract void setItem(VideoItemViewModel item);

    public abstract IjkVideoView getVideo();

    /**
     * Returns null by default, so callers must check for null before using the info view of a
     * playback row.
     */
    public View getInfoView() {
        return null;
    }
}
