package com.fentevik.motorcycle.di;

import androidx.fragment.app.Fragment;
import com.fentevik.motorcycle.ui.alarm.MaintainFragment;
import com.fentevik.motorcycle.ui.alarm.MessageFragment;
import com.fentevik.motorcycle.ui.alarm.MessagePageFragment;
import com.fentevik.motorcycle.ui.base.AutoInjectActivity_MembersInjector;
import com.fentevik.motorcycle.ui.base.AutoInjectFragment_MembersInjector;
import com.fentevik.motorcycle.ui.base.container.NoActionBarContainerActivity;
import com.fentevik.motorcycle.ui.video.FileManagerFragment;
import com.fentevik.motorcycle.ui.video.FilePageFragment;
import com.fentevik.motorcycle.ui.video.VideoPlaybackFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Every inject method in this file calls get() on this provider once per injection. Each
   * activity and fragment receives whatever get() returns at that moment.
   */
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    /**
     * build() throws IllegalStateException unless appModule(...) was called first. No default
     * module is created.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected here, at the call, rather than later in build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * One instance is built per seeded activity. The fragment classes nested here are inner, not
   * static, so they can reach this instance's builder providers and the outer
   * appViewModelFactoryProvider.
   */
  private final class NoActionBarContainerActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeNoActionBarContainerActivity.NoActionBarContainerActivitySubcomponent {
    private Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder> maintainFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder> messageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder> messagePageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent.Builder> fileManagerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute1.ImageSubcomponent.Builder> imageSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute2.VideoSubcomponent.Builder> videoSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent.Builder> videoPlaybackFragmentSubcomponentBuilderProvider;

    /**
     * All seven builder providers are assigned here, before inject can be called. This means the
     * map built during injection never holds a null provider.
     */
    private NoActionBarContainerActivitySubcomponentImpl(
        NoActionBarContainerActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Each fragment class maps to the provider that makes its subcomponent builder. There are
      // seven entries, matching the size passed to newMapBuilder. The raw Provider casts are
      // needed because Java generics are invariant: a Provider of a specific Builder type is not a
      // Provider of AndroidInjector.Factory, even though every Builder is such a factory.
      // FilePageFragment.Image and FilePageFragment.Video are keyed by their own nested classes,
      // so each has a separate entry.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(7).put(MaintainFragment.class, (Provider) maintainFragmentSubcomponentBuilderProvider).put(MessageFragment.class, (Provider) messageFragmentSubcomponentBuilderProvider).put(MessagePageFragment.class, (Provider) messagePageFragmentSubcomponentBuilderProvider).put(FileManagerFragment.class, (Provider) fileManagerFragmentSubcomponentBuilderProvider).put(FilePageFragment.Image.class, (Provider) imageSubcomponentBuilderProvider).put(FilePageFragment.Video.class, (Provider) videoSubcomponentBuilderProvider).put(VideoPlaybackFragment.class, (Provider) videoPlaybackFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A fresh map and dispatcher are built on every call, so each activity injection gets its
      // own injector instead of a shared one. The dispatcher looks fragments up by their exact
      // class, so a fragment type missing from the map cannot be injected through it. That
      // includes a subclass of a listed fragment.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(
        final NoActionBarContainerActivitySubcomponentBuilder builder) {
      // Every get() returns a new builder, so each fragment injection seeds and builds its own
      // subcomponent and no builder is reused across fragments. The same holds for the six
      // providers assigned below.
      this.maintainFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder get() {
          return new MaintainFragmentSubcomponentBuilder();
        }
      };
      this.messageFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder get() {
          return new MessageFragmentSubcomponentBuilder();
        }
      };
      this.messagePageFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder get() {
          return new MessagePageFragmentSubcomponentBuilder();
        }
      };
      this.fileManagerFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent.Builder get() {
          return new FileManagerFragmentSubcomponentBuilder();
        }
      };
      this.imageSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_Contribute1.ImageSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_Contribute1.ImageSubcomponent.Builder get() {
          return new ImageSubcomponentBuilder();
        }
      };
      this.videoSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_Contribute2.VideoSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_Contribute2.VideoSubcomponent.Builder get() {
          return new VideoSubcomponentBuilder();
        }
      };
      this.videoPlaybackFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent.Builder get() {
          return new VideoPlaybackFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(NoActionBarContainerActivity noActionBarContainerActivity) {
      injectNoActionBarContainerActivity(noActionBarContainerActivity);
    }

    private NoActionBarContainerActivity injectNoActionBarContainerActivity(
        NoActionBarContainerActivity noActionBarContainerActivity) {
      // The activity receives the fragment dispatcher built from the seven entries above, then the
      // view model factory. Both fields are set before the activity is returned.
      AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(noActionBarContainerActivity, getDispatchingAndroidInjectorOfFragment());
      AutoInjectActivity_MembersInjector.injectMViewModelFactory(noActionBarContainerActivity, appViewModelFactoryProvider.get());
      return noActionBarContainerActivity;
    }

    private final class MaintainFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent {
      /**
       * The builder is passed in, but nothing is read from it. Injection here depends only on the
       * outer appViewModelFactoryProvider.
       */
      private MaintainFragmentSubcomponentImpl(MaintainFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MaintainFragment maintainFragment) {
        injectMaintainFragment(maintainFragment);
      }

      private MaintainFragment injectMaintainFragment(MaintainFragment maintainFragment) {
        // Fragments receive only the view model factory, fetched again from the provider on each
        // injection. All seven fragment subcomponents in this class do the same.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(maintainFragment, appViewModelFactoryProvider.get());
        return maintainFragment;
      }
    }

    private final class MaintainFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder {
      private MaintainFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent build() {
        // The fragment must be seeded before build(), otherwise this throws IllegalStateException
        // naming the fragment class. Every fragment builder below follows the same rule.
        if (seedInstance == null) {
          throw new IllegalStateException(MaintainFragment.class.getCanonicalName() + " must be set");
        }
        return new MaintainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MaintainFragment maintainFragment) {
        // A null fragment is rejected at this point. As a result, the null check in build() only
        // fails when seedInstance was never called.
        seedInstance = Preconditions.checkNotNull(maintainFragment);
      }
    }

    private final class MessageFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent {
      private MessageFragmentSubcomponentImpl(MessageFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MessageFragment messageFragment) {
        injectMessageFragment(messageFragment);
      }

      private MessageFragment injectMessageFragment(MessageFragment messageFragment) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(messageFragment, appViewModelFactoryProvider.get());
        return messageFragment;
      }
    }

    private final class MessageFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder {
      private MessageFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MessageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessageFragment messageFragment) {
        seedInstance = Preconditions.checkNotNull(messageFragment);
      }
    }

    private final class MessagePageFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent {
      private MessagePageFragmentSubcomponentImpl(
          MessagePageFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MessagePageFragment messagePageFragment) {
        injectMessagePageFragment(messagePageFragment);
      }

      private MessagePageFragment injectMessagePageFragment(MessagePageFragment messagePageFragment) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(messagePageFragment, appViewModelFactoryProvider.get());
        return messagePageFragment;
      }
    }

    private final class MessagePageFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder {
      private MessagePageFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MessagePageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessagePageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessagePageFragment messagePageFragment) {
        seedInstance = Preconditions.checkNotNull(messagePageFragment);
      }
    }

    private final class FileManagerFragmentSubcomponentImpl
        implements FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent {
      private FileManagerFragmentSubcomponentImpl(
          FileManagerFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FileManagerFragment fileManagerFragment) {
        injectFileManagerFragment(fileManagerFragment);
      }

      private FileManagerFragment injectFileManagerFragment(FileManagerFragment fileManagerFragment) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(fileManagerFragment, appViewModelFactoryProvider.get());
        return fileManagerFragment;
      }
    }

    private final class FileManagerFragmentSubcomponentBuilder
        extends FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent.Builder {
      private FileManagerFragment seedInstance;

      @Override
      public FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FileManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new FileManagerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FileManagerFragment fileManagerFragment) {
        seedInstance = Preconditions.checkNotNull(fileManagerFragment);
      }
    }

    /**
     * Serves the Image page nested in FilePageFragment. Its Video sibling is handled by a separate
     * subcomponent and a separate map entry.
     */
    private final class ImageSubcomponentImpl implements FragmentInjectionModule_Contribute1.ImageSubcomponent {
      private ImageSubcomponentImpl(ImageSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FilePageFragment.Image image) {
        injectImage(image);
      }

      private FilePageFragment.Image injectImage(FilePageFragment.Image image) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(image, appViewModelFactoryProvider.get());
        return image;
      }
    }

    private final class ImageSubcomponentBuilder
        extends FragmentInjectionModule_Contribute1.ImageSubcomponent.Builder {
      private FilePageFragment.Image seedInstance;

      @Override
      public FragmentInjectionModule_Contribute1.ImageSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FilePageFragment.Image.class.getCanonicalName() + " must be set");
        }
        return new ImageSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilePageFragment.Image image) {
        seedInstance = Preconditions.checkNotNull(image);
      }
    }

    private final class VideoSubcomponentImpl implements FragmentInjectionModule_Contribute2.VideoSubcomponent {
      private VideoSubcomponentImpl(VideoSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FilePageFragment.Video video) {
        injectVideo(video);
      }

      private FilePageFragment.Video injectVideo(FilePageFragment.Video video) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(video, appViewModelFactoryProvider.get());
        return video;
      }
    }

    private final class VideoSubcomponentBuilder
        extends FragmentInjectionModule_Contribute2.VideoSubcomponent.Builder {
      private FilePageFragment.Video seedInstance;

      @Override
      public FragmentInjectionModule_Contribute2.VideoSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FilePageFragment.Video.class.getCanonicalName() + " must be set");
        }
        return new VideoSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilePageFragment.Video video) {
        seedInstance = Preconditions.checkNotNull(video);
      }
    }

    private final class VideoPlaybackFragmentSubcomponentImpl
        implements FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent {
      private VideoPlaybackFragmentSubcomponentImpl(
          VideoPlaybackFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(VideoPlaybackFragment videoPlaybackFragment) {
        injectVideoPlaybackFragment(videoPlaybackFragment);
      }

      private VideoPlaybackFragment injectVideoPlaybackFragment(
          VideoPlaybackFragment videoPlaybackFragment) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(videoPlaybackFragment, appViewModelFactoryProvider.get());
        return videoPlaybackFragment;
      }
    }

    private final class VideoPlaybackFragmentSubcomponentBuilder
        extends FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent.Builder {
      private VideoPlaybackFragment seedInstance;

      @Override
      public FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VideoPlaybackFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoPlaybackFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideoPlaybackFragment videoPlaybackFragment) {
        seedInstance = Preconditions.checkNotNull(videoPlaybackFragment);
      }
    }
  }

  private final class NoActionBarContainerActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeNoActionBarContainerActivity.NoActionBarContainerActivitySubcomponent.Builder {
    private NoActionBarContainerActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeNoActionBarContainerActivity.NoActionBarContainerActivitySubcomponent build() {
      // The activity must be seeded before its subcomponent can be created. Each call to build()
      // returns a new subcomponent, with its own fresh set of fragment builder providers.
      if (seedInstance == null) {
        throw new IllegalStateException(NoActionBarContainerActivity.class.getCanonicalName() + " must be set");
      }
      return new NoActionBarContainerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NoActionBarContainerActivity noActionBarContainerActivity) {
      // A null activity is rejected here. The check in build() therefore only catches a builder
      // that was never seeded.
      seedInstance = Preconditions.checkNotNull(noActionBarContainerActivity);
    }
  }
}
