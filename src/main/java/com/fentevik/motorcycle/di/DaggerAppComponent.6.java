package com.fentevik.motorcycle.di;

import androidx.fragment.app.Fragment;
import com.fentevik.motorcycle.ui.alarm.MaintainFragment;
import com.fentevik.motorcycle.ui.alarm.MessageFragment;
import com.fentevik.motorcycle.ui.alarm.MessagePageFragment;
import com.fentevik.motorcycle.ui.base.AutoInjectActivity_MembersInjector;
import com.fentevik.motorcycle.ui.base.AutoInjectFragment_MembersInjector;
import com.fentevik.motorcycle.ui.base.container.GrayContainerActivity;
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

/**
 * Root component. Nested classes are inner, not static, so every subcomponent below reads this
 * component's appViewModelFactoryProvider rather than holding its own.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  /**
   * Collects the single required module. AppComponent.build() refuses to run until appModule(...)
   * has been called.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public AppComponent build() {
      // Fails fast with the module's class name instead of building a component that would break
      // later.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected here with a NullPointerException, so build() only needs to check
      // whether the setter was called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Stateful builder that takes one activity. Each builder is meant for one build() call.
   */
  private final class GrayContainerActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeGrayContainerActivity.GrayContainerActivitySubcomponent.Builder {
    private GrayContainerActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeGrayContainerActivity.GrayContainerActivitySubcomponent build() {
      // seedInstance(...) must be called before build(). The check exists only to enforce that
      // order, because the Impl constructor does not read the builder.
      if (seedInstance == null) {
        throw new IllegalStateException(GrayContainerActivity.class.getCanonicalName() + " must be set");
      }
      return new GrayContainerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GrayContainerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity subcomponent. It owns the builder providers for every fragment that can be
   * injected inside a GrayContainerActivity.
   */
  private final class GrayContainerActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeGrayContainerActivity.GrayContainerActivitySubcomponent {
    private Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder> maintainFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder> messageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder> messagePageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent.Builder> fileManagerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute1.ImageSubcomponent.Builder> imageSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute2.VideoSubcomponent.Builder> videoSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent.Builder> videoPlaybackFragmentSubcomponentBuilderProvider;

    private GrayContainerActivitySubcomponentImpl(
        GrayContainerActivitySubcomponentBuilder grayContainerActivitySubcomponentBuilder) {

      initialize(grayContainerActivitySubcomponentBuilder);
    }

    /**
     * The size hint of 7 matches the seven put calls. Adding a fragment needs a new provider
     * field, a new initialize entry and a new put here. Keys are exact runtime classes, so a
     * subclass of a listed fragment is not covered unless it gets its own entry.
     * FilePageFragment.Image and FilePageFragment.Video are separate keys, each with its own
     * builder.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw (Provider) casts are needed because Java generics are invariant. A Provider of one
      // concrete builder type is not a Provider of AndroidInjector.Factory<? extends Fragment>,
      // even though each value is used as one.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(7)
          .put(MaintainFragment.class, (Provider) maintainFragmentSubcomponentBuilderProvider).put(MessageFragment.class, (Provider) messageFragmentSubcomponentBuilderProvider).put(MessagePageFragment.class, (Provider) messagePageFragmentSubcomponentBuilderProvider).put(FileManagerFragment.class, (Provider) fileManagerFragmentSubcomponentBuilderProvider).put(FilePageFragment.Image.class, (Provider) imageSubcomponentBuilderProvider).put(FilePageFragment.Video.class, (Provider) videoSubcomponentBuilderProvider).put(VideoPlaybackFragment.class, (Provider) videoPlaybackFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Builds a new map and a new dispatching injector on every call. It is called once per
     * activity injection, so each activity gets its own injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each provider returns a new builder on every get(). Builders hold the seed fragment, so
     * sharing one builder across fragments would let one fragment's seed stand in for another's.
     * The builder argument is not read.
     */
    private void initialize(
        final GrayContainerActivitySubcomponentBuilder grayContainerActivitySubcomponentBuilder) {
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

    /**
     * Entry point used for the activity. It delegates to injectGrayContainerActivity and drops
     * that method's return value.
     */
    @Override
    public void inject(GrayContainerActivity activity) {
      injectGrayContainerActivity(activity);
    }

    /**
     * Sets the fragment dispatching injector and the view-model factory on the activity. This must
     * happen before any listed fragment asks its host for injection, or the lookup has no map to
     * use.
     */
    private GrayContainerActivity injectGrayContainerActivity(GrayContainerActivity instance) {
      AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The provider is asked again on every injection. Whether all activities share one factory
      // depends on how that provider was built, not on this line.
      AutoInjectActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for MaintainFragment. The other fragment builders below follow the same rule: seed
     * first, then build, and build() throws IllegalStateException if no seed was given.
     */
    private final class MaintainFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder {
      private MaintainFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MaintainFragment.class.getCanonicalName() + " must be set");
        }
        return new MaintainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MaintainFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The constructor ignores its builder, so the seeded instance is only checked, never stored.
     * Injection works on the fragment passed to inject().
     */
    private final class MaintainFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent {
      private MaintainFragmentSubcomponentImpl(
          MaintainFragmentSubcomponentBuilder maintainFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(MaintainFragment fragment) {
        injectMaintainFragment(fragment);
      }

      /**
       * Fragments receive only the view-model factory. The fragment subcomponents below give them
       * no dispatching injector of their own.
       */
      private MaintainFragment injectMaintainFragment(MaintainFragment instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        return instance;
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
      public void seedInstance(MessageFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MessageFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent {
      private MessageFragmentSubcomponentImpl(
          MessageFragmentSubcomponentBuilder messageFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(MessageFragment fragment) {
        injectMessageFragment(fragment);
      }

      private MessageFragment injectMessageFragment(MessageFragment instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        return instance;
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
      public void seedInstance(MessagePageFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MessagePageFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent {
      private MessagePageFragmentSubcomponentImpl(
          MessagePageFragmentSubcomponentBuilder messagePageFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(MessagePageFragment fragment) {
        injectMessagePageFragment(fragment);
      }

      private MessagePageFragment injectMessagePageFragment(MessagePageFragment instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        return instance;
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
      public void seedInstance(FileManagerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FileManagerFragmentSubcomponentImpl
        implements FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent {
      private FileManagerFragmentSubcomponentImpl(
          FileManagerFragmentSubcomponentBuilder fileManagerFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(FileManagerFragment fragment) {
        injectFileManagerFragment(fragment);
      }

      private FileManagerFragment injectFileManagerFragment(FileManagerFragment instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the nested FilePageFragment.Image type. It is registered apart from
     * FilePageFragment.Video because map lookup does not match across sibling classes.
     */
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
      public void seedInstance(FilePageFragment.Image instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ImageSubcomponentImpl implements FragmentInjectionModule_Contribute1.ImageSubcomponent {
      private ImageSubcomponentImpl(ImageSubcomponentBuilder imageSubcomponentBuilder) {
      }

      @Override
      public void inject(FilePageFragment.Image image) {
        injectImage(image);
      }

      private FilePageFragment.Image injectImage(FilePageFragment.Image instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        return instance;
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
      public void seedInstance(FilePageFragment.Video instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class VideoSubcomponentImpl implements FragmentInjectionModule_Contribute2.VideoSubcomponent {
      private VideoSubcomponentImpl(VideoSubcomponentBuilder videoSubcomponentBuilder) {
      }

      @Override
      public void inject(FilePageFragment.Video video) {
        injectVideo(video);
      }

      private FilePageFragment.Video injectVideo(FilePageFragment.Video instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The VideoPlaybackFragment entry is the seventh and last key put in the fragment map.
     */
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
      public void seedInstance(VideoPlaybackFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class VideoPlaybackFragmentSubcomponentImpl
        implements FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent {
      private VideoPlaybackFragmentSubcomponentImpl(
          VideoPlaybackFragmentSubcomponentBuilder videoPlaybackFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(VideoPlaybackFragment fragment) {
        injectVideoPlaybackFragment(fragment);
      }

      private VideoPlaybackFragment injectVideoPlaybackFragment(VideoPlaybackFragment instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
