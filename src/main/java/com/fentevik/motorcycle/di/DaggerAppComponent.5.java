package com.fentevik.motorcycle.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.fentevik.motorcycle.ui.alarm.MaintainFragment;
import com.fentevik.motorcycle.ui.alarm.MessageFragment;
import com.fentevik.motorcycle.ui.alarm.MessagePageFragment;
import com.fentevik.motorcycle.ui.base.AutoInjectActivity_MembersInjector;
import com.fentevik.motorcycle.ui.base.AutoInjectFragment_MembersInjector;
import com.fentevik.motorcycle.ui.base.container.WhiteContainerActivity;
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
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  /**
   * Requires an AppModule before build(). Passing null to appModule throws NullPointerException at
   * once, and never calling it throws IllegalStateException from build().
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // Fails fast with the module's class name, instead of failing later inside the component.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Subcomponent scoped to one WhiteContainerActivity instance. It owns the builder providers for
   * every fragment type the activity can host.
   */
  private final class WhiteContainerActivitySubcomponentImpl
      implements
          ActivityInjectionModule_ContributeWhiteContainerActivity.WhiteContainerActivitySubcomponent {
    private Provider<FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent.Builder>
        fileManagerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute1.ImageSubcomponent.Builder>
        imageSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute2.VideoSubcomponent.Builder>
        videoSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent.Builder>
        videoPlaybackFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder>
        maintainFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder>
        messageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder>
        messagePageFragmentSubcomponentBuilderProvider;

    private WhiteContainerActivitySubcomponentImpl(
        WhiteContainerActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Keys are matched against the exact runtime class of the fragment being injected, so a
      // subclass or a new fragment type with no entry here makes the dispatching injector throw
      // IllegalArgumentException. The size hint 7 matches the seven entries. Adding a fragment
      // therefore needs a provider field, its setup in initialize and an entry here.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              7)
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
     * Builds a new dispatching injector on every call. It holds the providers rather than
     * builders, so no fragment subcomponent is created until a fragment of that class is actually
     * injected.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Runs once from the constructor, so every provider field is non-null before any injection
     * happens.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WhiteContainerActivitySubcomponentBuilder builder) {
      // Each provider returns a fresh builder on every get(), so every fragment instance gets its
      // own builder and seed. These fields must be assigned before the map is built, because the
      // map reads them when it is created.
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
            public FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder
                get() {
              return new MessageFragmentSubcomponentBuilder();
            }
          };
      this.messagePageFragmentSubcomponentBuilderProvider =
          new Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder>() {
            @Override
            public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder
                get() {
              return new MessagePageFragmentSubcomponentBuilder();
            }
          };
      this.fileManagerFragmentSubcomponentBuilderProvider =
          new Provider<FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent.Builder>() {
            @Override
            public FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent.Builder
                get() {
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
            public FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent.Builder
                get() {
              return new VideoPlaybackFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Entry point called with the activity. It delegates to the private method so all member
     * injection happens in one place.
     */
    @Override
    public void inject(WhiteContainerActivity whiteContainerActivity) {
      injectWhiteContainerActivity(whiteContainerActivity);
    }

    /**
     * Sets the fragment dispatching injector first and the view model factory second. Both come
     * from this subcomponent and the outer component, and the activity instance itself is not
     * read.
     */
    private WhiteContainerActivity injectWhiteContainerActivity(
        WhiteContainerActivity instance) {
      // This injector lets fragments hosted in the activity look up their own subcomponent through
      // the map above.
      AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      AutoInjectActivity_MembersInjector.injectMViewModelFactory(
          instance,
          (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Every fragment builder below follows the same rule: a null seed throws NullPointerException
     * in seedInstance, and build() without a seed throws IllegalStateException.
     */
    private final class MaintainFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent
            .Builder {
      private MaintainFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent build() {
        // Only the presence of the seed is checked. The subcomponent built from it takes nothing
        // from the builder.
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
     * Fragment subcomponents set only the view model factory. They do not receive a dispatching
     * injector of their own.
     */
    private final class MaintainFragmentSubcomponentImpl
        implements
            FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent {
      private MaintainFragmentSubcomponentImpl(MaintainFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(MaintainFragment maintainFragment) {
        injectMaintainFragment(maintainFragment);
      }

      /**
       * Reads the outer component's view model factory provider on every injection. Whether the
       * same factory comes back each time depends on that provider, not on this class.
       */
      private MaintainFragment injectMaintainFragment(MaintainFragment instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MessageFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent
            .Builder {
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
        implements
            FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent {
      private MessageFragmentSubcomponentImpl(MessageFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(MessageFragment messageFragment) {
        injectMessageFragment(messageFragment);
      }

      private MessageFragment injectMessageFragment(MessageFragment instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MessagePageFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent
            .Builder {
      private MessagePageFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent build() {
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

    private final class MessagePageFragmentSubcomponentImpl
        implements
            FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent {
      private MessagePageFragmentSubcomponentImpl(MessagePageFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(MessagePageFragment messagePageFragment) {
        injectMessagePageFragment(messagePageFragment);
      }

      private MessagePageFragment injectMessagePageFragment(MessagePageFragment instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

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

    private final class FileManagerFragmentSubcomponentImpl
        implements FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent {
      private FileManagerFragmentSubcomponentImpl(FileManagerFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(FileManagerFragment fileManagerFragment) {
        injectFileManagerFragment(fileManagerFragment);
      }

      private FileManagerFragment injectFileManagerFragment(FileManagerFragment instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder keyed by FilePageFragment.Image in the activity's map. It accepts only that nested
     * type, not other FilePageFragment variants.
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

    private final class ImageSubcomponentImpl
        implements
            FragmentInjectionModule_Contribute1.ImageSubcomponent {
      private ImageSubcomponentImpl(ImageSubcomponentBuilder builder) {


      }

      @Override
      public void inject(FilePageFragment.Image image) {
        injectImage(image);
      }

      private FilePageFragment.Image injectImage(FilePageFragment.Image instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder keyed by FilePageFragment.Video in the activity's map. It accepts only that nested
     * type.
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

    private final class VideoSubcomponentImpl
        implements
            FragmentInjectionModule_Contribute2.VideoSubcomponent {
      private VideoSubcomponentImpl(VideoSubcomponentBuilder builder) {


      }

      @Override
      public void inject(FilePageFragment.Video video) {
        injectVideo(video);
      }

      private FilePageFragment.Video injectVideo(FilePageFragment.Video instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for VideoPlaybackFragment. It follows the same seed and build rules as the other
     * fragment builders.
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

    private final class VideoPlaybackFragmentSubcomponentImpl
        implements
            FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent {
      private VideoPlaybackFragmentSubcomponentImpl(VideoPlaybackFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(VideoPlaybackFragment videoPlaybackFragment) {
        injectVideoPlaybackFragment(videoPlaybackFragment);
      }

      private VideoPlaybackFragment injectVideoPlaybackFragment(
          VideoPlaybackFragment instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the activity subcomponent. seedInstance must receive a non-null activity before
   * build() succeeds.
   */
  private final class WhiteContainerActivitySubcomponentBuilder
      extends
          ActivityInjectionModule_ContributeWhiteContainerActivity.WhiteContainerActivitySubcomponent
              .Builder {
    private WhiteContainerActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeWhiteContainerActivity.WhiteContainerActivitySubcomponent build() {
      // build() without a prior seedInstance call throws IllegalStateException naming the activity
      // class.
      if (seedInstance == null) {
        throw new IllegalStateException(WhiteContainerActivity.class.getCanonicalName() + " must be set");
      }
      return new WhiteContainerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WhiteContainerActivity instance) {
      // A null activity throws NullPointerException here, not at build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

}
