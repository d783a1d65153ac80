package com.fentevik.motorcycle.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.fentevik.motorcycle.ui.alarm.MaintainFragment;
import com.fentevik.motorcycle.ui.alarm.MessageFragment;
import com.fentevik.motorcycle.ui.alarm.MessagePageFragment;
import com.fentevik.motorcycle.ui.base.AutoInjectActivity_MembersInjector;
import com.fentevik.motorcycle.ui.base.AutoInjectFragment_MembersInjector;
import com.fentevik.motorcycle.ui.base.SimpleFragmentContainerGrayActivity;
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
 * Root injector. Each activity subcomponent it creates sets up fragment injection for that
 * activity, and every injected activity and fragment gets its ViewModelProvider.Factory from
 * appViewModelFactoryProvider.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The nested subcomponents share this provider and call get() on every injection. Whether they
   * all receive one factory instance depends on the provider, not on this class.
   */
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  /**
   * Only build() and appModule(...) are exposed, so an AppModule must be supplied explicitly
   * before the component exists.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    /**
     * There is no default module. Calling build() without appModule(...) throws
     * IllegalStateException naming the AppModule class.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null module is rejected here by checkNotNull, so the failure points at the caller rather
     * than surfacing later in build().
     */
    public Builder appModule(AppModule module) {
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Builds the subcomponent for one SimpleFragmentContainerGrayActivity instance. The activity
   * must be seeded before build(), or build() throws IllegalStateException.
   */
  private final class SimpleFragmentContainerGrayActivitySubcomponentBuilder extends ActivityInjectionModule_ContributeSimpleFragmentContainerGrayActivity.SimpleFragmentContainerGrayActivitySubcomponent.Builder {
    private SimpleFragmentContainerGrayActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeSimpleFragmentContainerGrayActivity.SimpleFragmentContainerGrayActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SimpleFragmentContainerGrayActivity.class.getCanonicalName() + " must be set");
      }
      return new SimpleFragmentContainerGrayActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SimpleFragmentContainerGrayActivity instance) {
      // A null activity fails here with checkNotNull, not later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity subcomponent. It injects the activity itself and supplies the fragment injector
   * that maps each supported fragment class to a builder for its own subcomponent.
   */
  private final class SimpleFragmentContainerGrayActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSimpleFragmentContainerGrayActivity.SimpleFragmentContainerGrayActivitySubcomponent {
    private Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder> maintainFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder> messageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder> messagePageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent.Builder> fileManagerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute1.ImageSubcomponent.Builder> imageSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute2.VideoSubcomponent.Builder> videoSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent.Builder> videoPlaybackFragmentSubcomponentBuilderProvider;

    private SimpleFragmentContainerGrayActivitySubcomponentImpl(SimpleFragmentContainerGrayActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Keys are exact fragment classes. A fragment whose runtime class is not one of these seven
     * keys cannot be injected through this activity, even if it extends one of them.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The double raw cast lets a Provider of a concrete subcomponent Builder sit under the map's
      // Provider<AndroidInjector.Factory<? extends Fragment>> value type. The 7 passed to
      // newMapBuilder matches the number of put calls; adding a fragment means adding a put and
      // raising it.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(7).put(MaintainFragment.class, (Provider) (Provider) maintainFragmentSubcomponentBuilderProvider).put(MessageFragment.class, (Provider) (Provider) messageFragmentSubcomponentBuilderProvider).put(MessagePageFragment.class, (Provider) (Provider) messagePageFragmentSubcomponentBuilderProvider).put(FileManagerFragment.class, (Provider) (Provider) fileManagerFragmentSubcomponentBuilderProvider).put(FilePageFragment.Image.class, (Provider) (Provider) imageSubcomponentBuilderProvider).put(FilePageFragment.Video.class, (Provider) (Provider) videoSubcomponentBuilderProvider).put(VideoPlaybackFragment.class, (Provider) (Provider) videoPlaybackFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Builds a new map and a new DispatchingAndroidInjector on every call. In the shown code this
     * happens once per activity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Every provider below returns a new builder on each get(). Builders hold a seedInstance, so
     * sharing one between fragments would let one fragment's seed stand in for another's.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SimpleFragmentContainerGrayActivitySubcomponentBuilder builder) {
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
    public void inject(SimpleFragmentContainerGrayActivity activity) {
      injectSimpleFragmentContainerGrayActivity(activity);
    }

    /**
     * Hands the activity the fragment injector, so fragments it hosts can be injected from this
     * activity's subcomponent. Then it sets the view-model factory.
     */
    private SimpleFragmentContainerGrayActivity injectSimpleFragmentContainerGrayActivity(SimpleFragmentContainerGrayActivity instance) {
      AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AutoInjectActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Same pattern for every fragment builder below. seedInstance must be set with a non-null
     * fragment, or build() throws IllegalStateException naming the fragment class.
     */
    private final class MaintainFragmentSubcomponentBuilder extends FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder {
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
     * Fragment subcomponents hold no state of their own. Everything they inject comes from the
     * enclosing component's appViewModelFactoryProvider.
     */
    private final class MaintainFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent {
      private MaintainFragmentSubcomponentImpl(MaintainFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MaintainFragment fragment) {
        injectMaintainFragment(fragment);
      }

      /**
       * The only member set on fragments is the view-model factory. It is fetched from the
       * provider at the moment of injection, not when the subcomponent is built.
       */
      private MaintainFragment injectMaintainFragment(MaintainFragment instance) {
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MessageFragmentSubcomponentBuilder extends FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder {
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

    private final class MessageFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent {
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

    private final class MessagePageFragmentSubcomponentBuilder extends FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder {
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

    private final class MessagePageFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent {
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

    private final class FileManagerFragmentSubcomponentBuilder extends FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent.Builder {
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

    private final class FileManagerFragmentSubcomponentImpl implements FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent {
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
     * FilePageFragment.Image and FilePageFragment.Video are nested classes with separate map keys.
     * Each gets its own builder and subcomponent, even though their injection is the same.
     */
    private final class ImageSubcomponentBuilder extends FragmentInjectionModule_Contribute1.ImageSubcomponent.Builder {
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
     * Like the other fragment subcomponents, this injects only the view-model factory into the
     * Image fragment.
     */
    private final class ImageSubcomponentImpl implements FragmentInjectionModule_Contribute1.ImageSubcomponent {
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

    private final class VideoSubcomponentBuilder extends FragmentInjectionModule_Contribute2.VideoSubcomponent.Builder {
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

    private final class VideoPlaybackFragmentSubcomponentBuilder extends FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent.Builder {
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

    /**
     * The last of the seven fragment subcomponents. Each new fragment type needs a builder, an
     * implementation, a provider in initialize, and a map entry.
     */
    private final class VideoPlaybackFragmentSubcomponentImpl implements FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent {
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
