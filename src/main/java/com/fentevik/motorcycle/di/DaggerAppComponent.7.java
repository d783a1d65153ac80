package com.fentevik.motorcycle.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.fentevik.motorcycle.ui.alarm.MaintainFragment;
import com.fentevik.motorcycle.ui.alarm.MessageFragment;
import com.fentevik.motorcycle.ui.alarm.MessagePageFragment;
import com.fentevik.motorcycle.ui.base.AutoInjectActivity_MembersInjector;
import com.fentevik.motorcycle.ui.base.AutoInjectFragment_MembersInjector;
import com.fentevik.motorcycle.ui.base.container.ContainerActivity;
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
 * Root component for the app. Activity and fragment subcomponents are non-static inner classes so
 * they can reach this component's fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by the activity injection and by every fragment injection. Each injection calls get()
   * again, so whether they share one factory depends on this provider.
   */
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  /**
   * Builder for the ContainerActivity subcomponent. A new instance is needed for each activity
   * being injected, because it keeps that activity as its seed.
   */
  private final class ContainerActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeContainerActivity.ContainerActivitySubcomponent
          .Builder {

    private ContainerActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeContainerActivity.ContainerActivitySubcomponent
        build() {
      // If seedInstance was never called, build fails here with IllegalStateException, not later
      // with a null.
      if (seedInstance == null) {
        throw new IllegalStateException(ContainerActivity.class.getCanonicalName() + " must be set");
      }
      return new ContainerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ContainerActivity instance) {
      // A null activity throws at once through checkNotNull. The seed is only checked by build and
      // is not passed on to the subcomponent.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one ContainerActivity. It owns the map that routes fragment injection to a
   * subcomponent for each fragment class.
   */
  private final class ContainerActivitySubcomponentImpl implements
      ActivityInjectionModule_ContributeContainerActivity.ContainerActivitySubcomponent {
    private Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder> maintainFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder> messageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder> messagePageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent.Builder> fileManagerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute1.ImageSubcomponent.Builder> imageSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute2.VideoSubcomponent.Builder> videoSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent.Builder> videoPlaybackFragmentSubcomponentBuilderProvider;

    /**
     * All seven builder providers must be assigned before the map is first built. Otherwise the
     * map would hold null providers.
     */
    private ContainerActivitySubcomponentImpl(ContainerActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Java generics are invariant, so a Provider of a specific builder type cannot be stored as a
     * Provider of AndroidInjector.Factory without the raw cast. Each entry is sound only while the
     * builder under that key really injects that key's class.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Seven entries, matching the expected size of 7. Keys are exact fragment classes.
      // FilePageFragment.Image and FilePageFragment.Video each need their own key; a fragment
      // class with no key here cannot be injected through this map. Adding a fragment means adding
      // a provider field, initializing it, adding a put call and raising the size.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(7).put(MaintainFragment.class, (Provider) maintainFragmentSubcomponentBuilderProvider).put(MessageFragment.class, (Provider) messageFragmentSubcomponentBuilderProvider).put(MessagePageFragment.class, (Provider) messagePageFragmentSubcomponentBuilderProvider).put(FileManagerFragment.class, (Provider) fileManagerFragmentSubcomponentBuilderProvider).put(FilePageFragment.Image.class, (Provider) imageSubcomponentBuilderProvider).put(FilePageFragment.Video.class, (Provider) videoSubcomponentBuilderProvider).put(VideoPlaybackFragment.class, (Provider) videoPlaybackFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Builds a new map and a new dispatching injector on every call. Each activity injection
     * therefore gets its own instance rather than a shared one.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each provider returns a new builder on every get(). This way two fragments of the same class
     * never share one builder or its seed.
     */
    private void initialize(final ContainerActivitySubcomponentBuilder builder) {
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
    public void inject(ContainerActivity activity) {
      injectContainerActivity(activity);
    }

    /**
     * The fragment dispatcher and the ViewModel factory are set on the activity's
     * AutoInjectActivity members. The cast accepts AppViewModelFactory as the
     * ViewModelProvider.Factory the activity expects.
     */
    private ContainerActivity injectContainerActivity(ContainerActivity instance) {
      AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AutoInjectActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Every fragment builder below follows the same rule. seedInstance rejects null with
     * checkNotNull, and build throws IllegalStateException if no seed was given.
     */
    private final class MaintainFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent
            .Builder {

      private MaintainFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent
          build() {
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
     * The builder is accepted but not used. The fragment is needed only at inject time.
     */
    private final class MaintainFragmentSubcomponentImpl implements
        FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent {
      private MaintainFragmentSubcomponentImpl(MaintainFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MaintainFragment fragment) {
        injectMaintainFragment(fragment);
      }

      /**
       * The only member set on a MaintainFragment is the ViewModel factory. This is true of all
       * fragment subcomponents here: none of them gets a fragment dispatcher of its own.
       */
      private MaintainFragment injectMaintainFragment(MaintainFragment instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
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

    private final class MessageFragmentSubcomponentImpl implements
        FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent {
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
        extends FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent
            .Builder {

      private MessagePageFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent build(
          ) {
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

    private final class MessagePageFragmentSubcomponentImpl implements
        FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent {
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
          throw new IllegalStateException(FileManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new FileManagerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FileManagerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FileManagerFragmentSubcomponentImpl implements
        FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent {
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
     * Builder for the nested FilePageFragment.Image class. It is keyed separately from
     * FilePageFragment.Video.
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

    /**
     * Injects FilePageFragment.Image instances only. A FilePageFragment.Video must be routed
     * through VideoSubcomponentImpl by its own map key.
     */
    private final class ImageSubcomponentImpl implements
        FragmentInjectionModule_Contribute1.ImageSubcomponent {
      private ImageSubcomponentImpl(ImageSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FilePageFragment.Image image) {
        injectImage(image);
      }

      private FilePageFragment.Image injectImage(FilePageFragment.Image instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the nested FilePageFragment.Video class. It follows the same seed rules as the
     * other builders.
     */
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

    private final class VideoSubcomponentImpl implements
        FragmentInjectionModule_Contribute2.VideoSubcomponent {
      private VideoSubcomponentImpl(VideoSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FilePageFragment.Video video) {
        injectVideo(video);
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
          throw new IllegalStateException(VideoPlaybackFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoPlaybackFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideoPlaybackFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class VideoPlaybackFragmentSubcomponentImpl implements
        FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent {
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

  /**
   * Entry point for creating the component. The private constructor means instances come only from
   * the enclosing class.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module throws at once, instead of leaving the module unset until build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // AppModule is required. Calling build without appModule throws IllegalStateException naming
      // the module class.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}
