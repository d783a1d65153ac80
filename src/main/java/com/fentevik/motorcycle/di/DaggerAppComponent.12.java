package com.fentevik.motorcycle.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.fentevik.motorcycle.ui.alarm.MaintainFragment;
import com.fentevik.motorcycle.ui.alarm.MessageFragment;
import com.fentevik.motorcycle.ui.alarm.MessagePageFragment;
import com.fentevik.motorcycle.ui.base.AutoInjectActivity_MembersInjector;
import com.fentevik.motorcycle.ui.base.AutoInjectFragment_MembersInjector;
import com.fentevik.motorcycle.ui.base.SimpleFragmentContainerActivity;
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
 * The raw Provider casts in the fragment map need these suppressions.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Every inject method below calls get() on this provider again, so whether activities and
  // fragments share one factory instance depends on this provider.
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  // Call seedInstance before build. The builder keeps only the last instance it was given.
  private final class SimpleFragmentContainerActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeSimpleFragmentContainerActivity.SimpleFragmentContainerActivitySubcomponent.Builder {
    private SimpleFragmentContainerActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeSimpleFragmentContainerActivity.SimpleFragmentContainerActivitySubcomponent build() {
      // If build runs without seedInstance, it throws IllegalStateException naming the activity
      // class rather than building a subcomponent without an activity.
      if (seedInstance == null) {
        throw new IllegalStateException(SimpleFragmentContainerActivity.class.getCanonicalName() + " must be set");
      }
      return new SimpleFragmentContainerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SimpleFragmentContainerActivity instance) {
      // A null instance fails here, at seeding time, instead of surfacing later in build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // This subcomponent is scoped to one activity instance. Its fragment builder providers are set
  // in initialize and are reachable only through the map below.
  private final class SimpleFragmentContainerActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSimpleFragmentContainerActivity.SimpleFragmentContainerActivitySubcomponent {
    private Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder> maintainFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder> messageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder> messagePageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent.Builder> fileManagerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute1.ImageSubcomponent.Builder> imageSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute2.VideoSubcomponent.Builder> videoSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent.Builder> videoPlaybackFragmentSubcomponentBuilderProvider;

    /**
     * initialize must run in the constructor because the map getter reads the provider fields,
     * which stay null until then.
     */
    private SimpleFragmentContainerActivitySubcomponentImpl(
        SimpleFragmentContainerActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Keys are exact fragment classes and values are the builder providers from initialize. The
     * size hint of 7 matches the seven puts, so keep both in step when adding a fragment. The raw
     * casts are needed because Java generics are invariant: a Provider of a specific Builder is
     * not a Provider of AndroidInjector.Factory<? extends Fragment>.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(7).put(MaintainFragment.class, (Provider) maintainFragmentSubcomponentBuilderProvider).put(MessageFragment.class, (Provider) messageFragmentSubcomponentBuilderProvider).put(MessagePageFragment.class, (Provider) messagePageFragmentSubcomponentBuilderProvider).put(FileManagerFragment.class, (Provider) fileManagerFragmentSubcomponentBuilderProvider).put(FilePageFragment.Image.class, (Provider) imageSubcomponentBuilderProvider).put(FilePageFragment.Video.class, (Provider) videoSubcomponentBuilderProvider).put(VideoPlaybackFragment.class, (Provider) videoPlaybackFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Each call builds a fresh map and a fresh dispatching injector. Nothing is cached between
     * calls.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SimpleFragmentContainerActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder. Builders hold a seed fragment, so sharing one across
      // fragments would let one fragment's seed stand in for another's.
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
      // FilePageFragment.Image and FilePageFragment.Video are separate map keys, each with its own
      // builder and subcomponent.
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
    public void inject(SimpleFragmentContainerActivity activity) {
      injectSimpleFragmentContainerActivity(activity);
    }

    /**
     * The activity receives the fragment injector built from this subcomponent's map, so its
     * fragments are served by these builders. It also receives the application-level view model
     * factory.
     */
    private SimpleFragmentContainerActivity injectSimpleFragmentContainerActivity(
        SimpleFragmentContainerActivity instance) {
      AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The provider yields AppViewModelFactory, and the member injector expects
      // ViewModelProvider.Factory, so the value is cast.
      AutoInjectActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Each fragment builder below follows the same contract as the activity builder: seedInstance
     * rejects null, and build rejects a missing seed with IllegalStateException.
     */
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

    private final class MessagePageFragmentSubcomponentBuilder
          extends FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder {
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

    /**
     * The fragment subcomponents keep no state from their builder. The seed fragment is used only
     * for the check in build, and inject receives the fragment again.
     */
    private final class FileManagerFragmentSubcomponentImpl
          implements FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent {
      private FileManagerFragmentSubcomponentImpl(
          FileManagerFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FileManagerFragment fileManagerFragment) {
        injectFileManagerFragment(fileManagerFragment);
      }

      /**
       * Fragments get only the view model factory. Unlike the activity, they are not given a
       * fragment injector here.
       */
      private FileManagerFragment injectFileManagerFragment(FileManagerFragment instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ImageSubcomponentImpl implements FragmentInjectionModule_Contribute1.ImageSubcomponent {
      private ImageSubcomponentImpl(ImageSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FilePageFragment.Image image) {
        injectImage(image);
      }

      private FilePageFragment.Image injectImage(FilePageFragment.Image instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class VideoSubcomponentImpl implements FragmentInjectionModule_Contribute2.VideoSubcomponent {
      private VideoSubcomponentImpl(VideoSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FilePageFragment.Video video) {
        injectVideo(video);
      }

      private FilePageFragment.Video injectVideo(FilePageFragment.Video instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class VideoPlaybackFragmentSubcomponentImpl implements FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent {
      private VideoPlaybackFragmentSubcomponentImpl(VideoPlaybackFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(VideoPlaybackFragment videoPlaybackFragment) {
        injectVideoPlaybackFragment(videoPlaybackFragment);
      }

      private VideoPlaybackFragment injectVideoPlaybackFragment(VideoPlaybackFragment instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MaintainFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent {
      private MaintainFragmentSubcomponentImpl(MaintainFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MaintainFragment maintainFragment) {
        injectMaintainFragment(maintainFragment);
      }

      private MaintainFragment injectMaintainFragment(MaintainFragment instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MessageFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent {
      private MessageFragmentSubcomponentImpl(MessageFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MessageFragment messageFragment) {
        injectMessageFragment(messageFragment);
      }

      private MessageFragment injectMessageFragment(MessageFragment instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MessagePageFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent {
      private MessagePageFragmentSubcomponentImpl(MessagePageFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MessagePageFragment fragment) {
        injectMessagePageFragment(fragment);
      }

      private MessagePageFragment injectMessagePageFragment(MessagePageFragment instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // The only way to obtain this builder is through the enclosing component. The private
  // constructor blocks direct instantiation.
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    /**
     * appModule is mandatory. Building without it throws IllegalStateException naming AppModule.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null module fails immediately. Calling this again replaces the earlier module, and
     * returning this allows chaining.
     */
    public Builder appModule(AppModule module) {
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
