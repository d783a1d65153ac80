package com.fentevik.motorcycle.di;

import androidx.fragment.app.Fragment;
import com.fentevik.motorcycle.ui.alarm.MaintainFragment;
import com.fentevik.motorcycle.ui.alarm.MessageFragment;
import com.fentevik.motorcycle.ui.alarm.MessagePageFragment;
import com.fentevik.motorcycle.ui.base.AutoInjectActivity_MembersInjector;
import com.fentevik.motorcycle.ui.base.AutoInjectFragment_MembersInjector;
import com.fentevik.motorcycle.ui.base.SimpleFragmentContainerWhiteActivity;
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
 * Root component for the app. It is built only through Builder, which requires an AppModule, and
 * it owns the view model factory provider that every activity and fragment injection below reads.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    /**
     * A null module is rejected here, at the call, rather than later in build(). Returns this so
     * calls can be chained.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Fails fast when appModule() was never called, so a component is never built without its
     * module.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Builder for the per-activity subcomponent. seedInstance() must be called with a non-null
   * activity before build(), or build() throws IllegalStateException.
   */
  private final class SimpleFragmentContainerWhiteActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeSimpleFragmentContainerWhiteActivity
          .SimpleFragmentContainerWhiteActivitySubcomponent.Builder {
    private SimpleFragmentContainerWhiteActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeSimpleFragmentContainerWhiteActivity
            .SimpleFragmentContainerWhiteActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SimpleFragmentContainerWhiteActivity.class.getCanonicalName() + " must be set");
      }
      return new SimpleFragmentContainerWhiteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SimpleFragmentContainerWhiteActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity subcomponent. It holds one provider per fragment type and exposes them to the
   * activity through a class-keyed dispatching injector.
   */
  private final class SimpleFragmentContainerWhiteActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeSimpleFragmentContainerWhiteActivity
          .SimpleFragmentContainerWhiteActivitySubcomponent {
    private Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder>
        maintainFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder>
        messageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder>
        messagePageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent.Builder>
        fileManagerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute1.ImageSubcomponent.Builder>
        imageSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute2.VideoSubcomponent.Builder>
        videoSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent.Builder>
        videoPlaybackFragmentSubcomponentBuilderProvider;

    private SimpleFragmentContainerWhiteActivitySubcomponentImpl(
        SimpleFragmentContainerWhiteActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Keys are concrete fragment classes, including the nested FilePageFragment.Image and
     * FilePageFragment.Video. A fragment class with no entry finds no factory through this map.
     * The capacity of 7 matches the seven put() calls, so adding an entry should raise it too. The
     * raw Provider casts are needed because Provider<SomeSubcomponent.Builder> is not a subtype of
     * Provider<AndroidInjector.Factory<? extends Fragment>> under Java generics.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(7)
          .put(MaintainFragment.class, (Provider) maintainFragmentSubcomponentBuilderProvider)
          .put(MessageFragment.class, (Provider) messageFragmentSubcomponentBuilderProvider)
          .put(MessagePageFragment.class, (Provider) messagePageFragmentSubcomponentBuilderProvider)
          .put(FileManagerFragment.class, (Provider) fileManagerFragmentSubcomponentBuilderProvider)
          .put(FilePageFragment.Image.class, (Provider) imageSubcomponentBuilderProvider)
          .put(FilePageFragment.Video.class, (Provider) videoSubcomponentBuilderProvider)
          .put(
              VideoPlaybackFragment.class,
              (Provider) videoPlaybackFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new map and dispatching injector are built on each call. This runs once per activity
     * injection, so each activity gets its own injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(SimpleFragmentContainerWhiteActivitySubcomponentBuilder builder) {
      // Each provider returns a new builder on every get(), so no two fragment instances share a
      // builder or its seed.
      this.maintainFragmentSubcomponentBuilderProvider =
          new Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder>() {
            @Override
            public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder get() {
              return new MaintainFragmentSubcomponentBuilder();
            }
          };
      this.messageFragmentSubcomponentBuilderProvider =
          new Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder>() {
            @Override
            public FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder get() {
              return new MessageFragmentSubcomponentBuilder();
            }
          };
      this.messagePageFragmentSubcomponentBuilderProvider =
          new Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder>() {
            @Override
            public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder get() {
              return new MessagePageFragmentSubcomponentBuilder();
            }
          };
      this.fileManagerFragmentSubcomponentBuilderProvider =
          new Provider<FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent.Builder>() {
            @Override
            public FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent.Builder get() {
              return new FileManagerFragmentSubcomponentBuilder();
            }
          };
      this.imageSubcomponentBuilderProvider =
          new Provider<FragmentInjectionModule_Contribute1.ImageSubcomponent.Builder>() {
            @Override
            public FragmentInjectionModule_Contribute1.ImageSubcomponent.Builder get() {
              return new ImageSubcomponentBuilder();
            }
          };
      this.videoSubcomponentBuilderProvider =
          new Provider<FragmentInjectionModule_Contribute2.VideoSubcomponent.Builder>() {
            @Override
            public FragmentInjectionModule_Contribute2.VideoSubcomponent.Builder get() {
              return new VideoSubcomponentBuilder();
            }
          };
      this.videoPlaybackFragmentSubcomponentBuilderProvider =
          new Provider<FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent.Builder>() {
            @Override
            public FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent.Builder get() {
              return new VideoPlaybackFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(SimpleFragmentContainerWhiteActivity activity) {
      injectSimpleFragmentContainerWhiteActivity(activity);
    }

    /**
     * The activity receives both the fragment dispatching injector, which its fragments use to
     * reach the factories above, and a view model factory. The factory is taken from the
     * component-wide provider at injection time.
     */
    private SimpleFragmentContainerWhiteActivity injectSimpleFragmentContainerWhiteActivity(
        SimpleFragmentContainerWhiteActivity instance) {
      AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      AutoInjectActivity_MembersInjector.injectMViewModelFactory(
          instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for the MaintainFragment subcomponent. It has the same contract as the activity
     * builder: a non-null seed is required before build().
     */
    private final class MaintainFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent
            .Builder {
      private MaintainFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(
              MaintainFragment.class.getCanonicalName() + " must be set");
        }
        return new MaintainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MaintainFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The constructor keeps no state from the builder. Injection works on the instance passed to
     * inject(), not on the seed.
     */
    private final class MaintainFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent {
      private MaintainFragmentSubcomponentImpl(MaintainFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MaintainFragment fragment) {
        injectMaintainFragment(fragment);
      }

      /**
       * Fragments receive only the view model factory, not a dispatching injector of their own.
       */
      private MaintainFragment injectMaintainFragment(MaintainFragment instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the MessageFragment subcomponent. A null seed is rejected at seedInstance(), and
     * a missing seed is rejected at build().
     */
    private final class MessageFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent
            .Builder {
      private MessageFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent build(
          ) {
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

    /**
     * Stateless subcomponent. inject() sets only the view model factory on the given fragment.
     */
    private final class MessageFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent {
      private MessageFragmentSubcomponentImpl(MessageFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MessageFragment fragment) {
        injectMessageFragment(fragment);
      }

      private MessageFragment injectMessageFragment(MessageFragment instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the MessagePageFragment subcomponent. A non-null seed is required before
     * build().
     */
    private final class MessagePageFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent
            .Builder {
      private MessagePageFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              MessagePageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessagePageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessagePageFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless subcomponent. inject() sets only the view model factory.
     */
    private final class MessagePageFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent {
      private MessagePageFragmentSubcomponentImpl(MessagePageFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MessagePageFragment fragment) {
        injectMessagePageFragment(fragment);
      }

      private MessagePageFragment injectMessagePageFragment(MessagePageFragment instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the FileManagerFragment subcomponent. A non-null seed is required before
     * build().
     */
    private final class FileManagerFragmentSubcomponentBuilder
        extends FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent.Builder {
      private FileManagerFragment seedInstance;

      @Override
      public FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FileManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new FileManagerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FileManagerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless subcomponent. inject() sets only the view model factory.
     */
    private final class FileManagerFragmentSubcomponentImpl
        implements FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent {
      private FileManagerFragmentSubcomponentImpl(FileManagerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FileManagerFragment fragment) {
        injectFileManagerFragment(fragment);
      }

      private FileManagerFragment injectFileManagerFragment(FileManagerFragment instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the FilePageFragment.Image subcomponent. Image has its own map key, so it is
     * injected through this builder and not through any other fragment's entry.
     */
    private final class ImageSubcomponentBuilder
        extends FragmentInjectionModule_Contribute1.ImageSubcomponent.Builder {
      private FilePageFragment.Image seedInstance;

      @Override
      public FragmentInjectionModule_Contribute1.ImageSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FilePageFragment.Image.class.getCanonicalName() + " must be set");
        }
        return new ImageSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilePageFragment.Image instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless subcomponent. inject() sets only the view model factory on the Image page.
     */
    private final class ImageSubcomponentImpl
        implements FragmentInjectionModule_Contribute1.ImageSubcomponent {
      private ImageSubcomponentImpl(ImageSubcomponentBuilder builder) {}

      @Override
      public void inject(FilePageFragment.Image image) {
        injectImage(image);
      }

      private FilePageFragment.Image injectImage(FilePageFragment.Image instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the FilePageFragment.Video subcomponent. Like Image, it is keyed by its own
     * nested class.
     */
    private final class VideoSubcomponentBuilder
        extends FragmentInjectionModule_Contribute2.VideoSubcomponent.Builder {
      private FilePageFragment.Video seedInstance;

      @Override
      public FragmentInjectionModule_Contribute2.VideoSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FilePageFragment.Video.class.getCanonicalName() + " must be set");
        }
        return new VideoSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilePageFragment.Video instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless subcomponent. inject() sets only the view model factory on the Video page.
     */
    private final class VideoSubcomponentImpl
        implements FragmentInjectionModule_Contribute2.VideoSubcomponent {
      private VideoSubcomponentImpl(VideoSubcomponentBuilder builder) {}

      @Override
      public void inject(FilePageFragment.Video video) {
        injectVideo(video);
      }

      private FilePageFragment.Video injectVideo(FilePageFragment.Video instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the VideoPlaybackFragment subcomponent. A non-null seed is required before
     * build().
     */
    private final class VideoPlaybackFragmentSubcomponentBuilder
        extends FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent.Builder {
      private VideoPlaybackFragment seedInstance;

      @Override
      public FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              VideoPlaybackFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoPlaybackFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideoPlaybackFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless subcomponent. inject() sets only the view model factory.
     */
    private final class VideoPlaybackFragmentSubcomponentImpl
        implements FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent {
      private VideoPlaybackFragmentSubcomponentImpl(VideoPlaybackFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(VideoPlaybackFragment fragment) {
        injectVideoPlaybackFragment(fragment);
      }

      private VideoPlaybackFragment injectVideoPlaybackFragment(VideoPlaybackFragment instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
