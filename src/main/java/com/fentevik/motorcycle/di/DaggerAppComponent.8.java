package com.fentevik.motorcycle.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.fentevik.motorcycle.ui.alarm.MaintainFragment;
import com.fentevik.motorcycle.ui.alarm.MessageFragment;
import com.fentevik.motorcycle.ui.alarm.MessagePageFragment;
import com.fentevik.motorcycle.ui.base.AutoInjectActivity_MembersInjector;
import com.fentevik.motorcycle.ui.base.AutoInjectFragment_MembersInjector;
import com.fentevik.motorcycle.ui.base.container.VideoGrayContainerActivity;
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
 * Root component. Build it with Builder, supplying an AppModule. The activity subcomponent and
 * fragment subcomponents nested below read appViewModelFactoryProvider from this instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  /**
   * The constructor is private, so builders are only created inside this class. build() refuses to
   * run until an AppModule has been supplied.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // A missing module fails here with the module's class name in the message, rather than
      // failing later during injection.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule module) {
      // A null module is rejected at once, so build() never sees a half-set builder through this
      // path.
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Builder for the per-activity subcomponent. seedInstance must be called with a non-null
   * activity before build(), or build() throws IllegalStateException.
   */
  private final class VideoGrayContainerActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeVideoGrayContainerActivity.VideoGrayContainerActivitySubcomponent.Builder {
    private VideoGrayContainerActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeVideoGrayContainerActivity.VideoGrayContainerActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            VideoGrayContainerActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoGrayContainerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoGrayContainerActivity instance) {
      // Rejects null immediately. A second call replaces the earlier seed.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent scoped to one VideoGrayContainerActivity. It holds one builder provider per
   * fragment type that can be injected inside that activity.
   */
  private final class VideoGrayContainerActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeVideoGrayContainerActivity
          .VideoGrayContainerActivitySubcomponent {
    private Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder> maintainFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder> messageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder> messagePageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent.Builder> fileManagerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute1.ImageSubcomponent.Builder> imageSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute2.VideoSubcomponent.Builder> videoSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent.Builder> videoPlaybackFragmentSubcomponentBuilderProvider;

    /**
     * Providers are filled in during construction, so every getter below sees them already set.
     */
    private VideoGrayContainerActivitySubcomponentImpl(
        VideoGrayContainerActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Keys are exact fragment classes, so a fragment type not listed here, including a subclass
      // of a listed one, gets no factory from this map. The size hint of 7 matches the entry count
      // and should change with it. The raw Provider casts are needed because a Provider of a
      // subcomponent builder is not assignable to a Provider of AndroidInjector.Factory under
      // Java's invariant generics, even though each builder is such a factory.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(7)
          .put(MaintainFragment.class, (Provider) maintainFragmentSubcomponentBuilderProvider)
          .put(MessageFragment.class, (Provider) messageFragmentSubcomponentBuilderProvider)
          .put(MessagePageFragment.class, (Provider) messagePageFragmentSubcomponentBuilderProvider)
          .put(FileManagerFragment.class, (Provider) fileManagerFragmentSubcomponentBuilderProvider)
          .put(FilePageFragment.Image.class, (Provider) imageSubcomponentBuilderProvider)
          .put(FilePageFragment.Video.class, (Provider) videoSubcomponentBuilderProvider)
          .put(VideoPlaybackFragment.class, (Provider) videoPlaybackFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a new map and a new dispatching injector on every call, so each activity injection
     * gets its own injector backed by this subcomponent's providers.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each provider returns a new builder on every get(). Every fragment injection therefore seeds
     * its own builder, and no seed carries over from one fragment to the next. This must run
     * before the map getter, or the map would hold null providers.
     */
    private void initialize(final VideoGrayContainerActivitySubcomponentBuilder builder) {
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
    public void inject(VideoGrayContainerActivity activity) {
      injectVideoGrayContainerActivity(activity);
    }

    private VideoGrayContainerActivity injectVideoGrayContainerActivity(
        VideoGrayContainerActivity instance) {
      // The fragment injector is set on the activity before its view model factory. Both are
      // written into the instance passed in, which is returned unchanged.
      AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The factory is fetched from the outer component's provider on each injection and is not
      // cached in this subcomponent. The cast matches the parameter type of the member injector.
      AutoInjectActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Each fragment builder below follows the same rule: seedInstance rejects null, and build()
     * throws IllegalStateException naming the fragment class if no seed was given.
     */
    private final class MaintainFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder {
      private MaintainFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent build() {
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
     * Holds no state of its own. The builder argument is accepted but nothing is read from it.
     */
    private final class MaintainFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent {
      private MaintainFragmentSubcomponentImpl(MaintainFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MaintainFragment fragment) {
        injectMaintainFragment(fragment);
      }

      /**
       * Only the view model factory is set on the fragment. The provider field belongs to the
       * enclosing DaggerAppComponent and is reached through the inner-class chain.
       */
      private MaintainFragment injectMaintainFragment(MaintainFragment instance) {
        // A new get() happens per fragment injection, so whether fragments share one factory
        // instance depends on that provider's binding.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MessageFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder {
      private MessageFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              MessageFragment.class.getCanonicalName() + " must be set");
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
      private MessageFragmentSubcomponentImpl(MessageFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MessageFragment fragment) {
        injectMessageFragment(fragment);
      }

      private MessageFragment injectMessageFragment(MessageFragment instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MessagePageFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder {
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
        implements FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent {
      private MessagePageFragmentSubcomponentImpl(MessagePageFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MessagePageFragment fragment) {
        injectMessagePageFragment(fragment);
      }

      private MessagePageFragment injectMessagePageFragment(MessagePageFragment instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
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
      public void inject(FileManagerFragment fragment) {
        injectFileManagerFragment(fragment);
      }

      private FileManagerFragment injectFileManagerFragment(FileManagerFragment instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * FilePageFragment.Image and FilePageFragment.Video are keyed separately in the map. An
     * exact-class lookup for FilePageFragment itself finds neither of them.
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
        implements FragmentInjectionModule_Contribute1.ImageSubcomponent {
      private ImageSubcomponentImpl(ImageSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FilePageFragment.Image fragment) {
        injectImage(fragment);
      }

      private FilePageFragment.Image injectImage(FilePageFragment.Image instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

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
        implements FragmentInjectionModule_Contribute2.VideoSubcomponent {
      private VideoSubcomponentImpl(VideoSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FilePageFragment.Video fragment) {
        injectVideo(fragment);
      }

      private FilePageFragment.Video injectVideo(FilePageFragment.Video instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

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
        implements FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent {
      private VideoPlaybackFragmentSubcomponentImpl(VideoPlaybackFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(VideoPlaybackFragment fragment) {
        injectVideoPlaybackFragment(fragment);
      }

      private VideoPlaybackFragment injectVideoPlaybackFragment(VideoPlaybackFragment instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
