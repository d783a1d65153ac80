/*
 * Builds VideoPlaybackViewModel instances for dependency injection. get() pulls a TgService and a
 * UnitHelper from their providers and passes them to the constructor, so each call yields a new
 * ViewModel. The static create and newVideoPlaybackViewModel methods offer the same construction,
 * from providers or from ready instances.
 */
package com.fentevik.motorcycle.ui.video;

import com.fentevik.motorcycle.data.api.TgService;
import com.fentevik.motorcycle.util.UnitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlaybackViewModel_Factory implements Factory<VideoPlaybackViewModel> {
  private final Provider<TgService> tgServiceProvider;

  private final Provider<UnitHelper> unitHelperProvider;

  public VideoPlaybackViewModel_Factory(Provider<TgService> tgServiceProvider,
      Provider<UnitHelper> unitHelperProvider) {
    this.tgServiceProvider = tgServiceProvider;
    this.unitHelperProvider = unitHelperProvider;
  }

  @Override
  public VideoPlaybackViewModel get() {
    // This class caches nothing; any reuse of the ViewModel comes from ViewModelProviders in the
    // fragment.
    return provideInstance(tgServiceProvider, unitHelperProvider);
  }

  public static VideoPlaybackViewModel provideInstance(Provider<TgService> tgServiceProvider,
      Provider<UnitHelper> unitHelperProvider) {
    return new VideoPlaybackViewModel(tgServiceProvider.get(), unitHelperProvider.get());
  }

  public static VideoPlaybackViewModel_Factory create(Provider<TgService> tgServiceProvider,
      Provider<UnitHelper> unitHelperProvider) {
    return new VideoPlaybackViewModel_Factory(tgServiceProvider, unitHelperProvider);
  }

  public static VideoPlaybackViewModel newVideoPlaybackViewModel(TgService tgService,
      UnitHelper unitHelper) {
    return new VideoPlaybackViewModel(tgService, unitHelper);
  }
}
