package com.fentevik.motorcycle.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.selrora.common.manager.LanguageManager;
import cn.selrora.common.util.Analytics;
import cn.selrora.common.util.ErrorReporter;
import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.App_MembersInjector;
import com.fentevik.motorcycle.data.RxCacheProviders;
import com.fentevik.motorcycle.data.db.PoiDatabase;
import com.fentevik.motorcycle.ui.alarm.MaintainFragment;
import com.fentevik.motorcycle.ui.alarm.MessageFragment;
import com.fentevik.motorcycle.ui.alarm.MessagePageFragment;
import com.fentevik.motorcycle.ui.base.AutoInjectActivity_MembersInjector;
import com.fentevik.motorcycle.ui.base.AutoInjectFragment_MembersInjector;
import com.fentevik.motorcycle.ui.base.BaseActivity;
import com.fentevik.motorcycle.ui.base.container.GrayNoActionBarContainerActivity;
import com.fentevik.motorcycle.ui.video.FileManagerFragment;
import com.fentevik.motorcycle.ui.video.FilePageFragment;
import com.fentevik.motorcycle.ui.video.VideoPlaybackFragment;
import com.fentevik.motorcycle.view.fragment.MainFragment;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component of the app. Each getter hands out the value from its provider field, and the
 * nested GrayNoActionBarContainerActivity subcomponent supplies injectors for the seven fragment
 * types it hosts.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<PoiDatabase> providePoiDatabaseProvider;
    private Provider<Picasso> providePicassoProvider;
    private Provider<RxCacheProviders> provideRxCacheProvidersProvider;
    private Provider<ErrorReporter> provideErrorReporterProvider;

    private Provider<Analytics> provideAnalyticsProvider;
    private Provider<LanguageManager> provideLanguageManagerProvider;
    private Provider<AppViewModelFactory> appViewModelFactoryProvider;



    /**
     * Collects the one required module before the component is built.
     */
    public static final class Builder {
        private AppModule appModule;

        /**
         * Private, so callers cannot create the builder with new from outside this class.
         */
        private Builder() {
        }

        public AppComponent build() {
            // Building without first calling appModule(...) throws an IllegalStateException that
            // names the module class.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            // A null module fails here with a NullPointerException, rather than later in build()
            // with the less specific "must be set" message.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }

    @Override
    public PoiDatabase getPoiDatabase() {
        // Returns whatever the provider yields. This class adds no caching of its own, so instance
        // sharing depends on the provider.
        return providePoiDatabaseProvider.get();
    }

    @Override
    public Picasso getPicasso() {
        return providePicassoProvider.get();
    }

    @Override
    public ErrorReporter getErrorReporter() {
        return provideErrorReporterProvider.get();
    }

    @Override
    public RxCacheProviders getRxCacheProviders() {
        return provideRxCacheProvidersProvider.get();
    }

    @Override
    public Analytics getAnalytics() {
        return provideAnalyticsProvider.get();
    }

    @Override
    public LanguageManager getLanguageManager() {
        return provideLanguageManagerProvider.get();
    }

    @Override
    public void inject(App app) {
        injectApp(app);
    }

    /**
     * Only the activity dispatcher is set on the application, so activities can look up their own
     * subcomponents through it. The instance is returned so calls can be chained.
     */
    private App injectApp(App app) {
        App_MembersInjector.injectMActivityDispatchingAndroidInjector(app, getDispatchingAndroidInjectorOfActivity());
        return app;
    }

    /**
     * Captures the activity being injected, which is required before build().
     */
    private final class GrayNoActionBarContainerActivitySubcomponentBuilder
            extends ActivityInjectionModule_ContributeGrayNoActionBarContainerActivity.GrayNoActionBarContainerActivitySubcomponent.Builder {
        private GrayNoActionBarContainerActivity seedInstance;

        @Override
        public ActivityInjectionModule_ContributeGrayNoActionBarContainerActivity.GrayNoActionBarContainerActivitySubcomponent build() {
            // The activity instance must be seeded before build(). Otherwise an
            // IllegalStateException names the missing class.
            if (seedInstance == null) {
                throw new IllegalStateException(GrayNoActionBarContainerActivity.class.getCanonicalName() + " must be set");
            }
            return new GrayNoActionBarContainerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GrayNoActionBarContainerActivity instance) {
            // Null is rejected at seed time, so the check in build() only catches a seedInstance
            // call that never happened.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * A non-static inner class, so it and its nested fragment subcomponents can read the root
     * component's providers, such as appViewModelFactoryProvider.
     */
    private final class GrayNoActionBarContainerActivitySubcomponentImpl
            implements ActivityInjectionModule_ContributeGrayNoActionBarContainerActivity.GrayNoActionBarContainerActivitySubcomponent {
        private Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder> maintainFragmentSubcomponentBuilderProvider;

        private Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder> messageFragmentSubcomponentBuilderProvider;

        private Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder> messagePageFragmentSubcomponentBuilderProvider;

        private Provider<FragmentInjectionModule_Contribute0.FileManagerFragmentSubcomponent.Builder> fileManagerFragmentSubcomponentBuilderProvider;

        private Provider<FragmentInjectionModule_Contribute1.ImageSubcomponent.Builder> imageSubcomponentBuilderProvider;

        private Provider<FragmentInjectionModule_Contribute2.VideoSubcomponent.Builder> videoSubcomponentBuilderProvider;

        private Provider<FragmentInjectionModule_Contribute3.VideoPlaybackFragmentSubcomponent.Builder> videoPlaybackFragmentSubcomponentBuilderProvider;

        /**
         * All fragment builder providers are assigned in initialize before any injection can run,
         * so the map never holds a null provider.
         */
        private GrayNoActionBarContainerActivitySubcomponentImpl(GrayNoActionBarContainerActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Maps each hosted fragment class to a provider of its subcomponent builder.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The raw (Provider) casts are needed because a Provider of a specific builder type is
            // not a Provider<AndroidInjector.Factory<? extends Fragment>> under Java's invariant
            // generics. Seven keys fill a map sized 7. A fragment class missing from this map gets
            // no injector from this activity, and Image and Video are separate keys, each with its
            // own builder.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(7).put(MaintainFragment.class, (Provider) maintainFragmentSubcomponentBuilderProvider).put(MessageFragment.class, (Provider) messageFragmentSubcomponentBuilderProvider).put(MessagePageFragment.class, (Provider) messagePageFragmentSubcomponentBuilderProvider).put(FileManagerFragment.class, (Provider) fileManagerFragmentSubcomponentBuilderProvider).put(FilePageFragment.Image.class, (Provider) imageSubcomponentBuilderProvider).put(FilePageFragment.Video.class, (Provider) videoSubcomponentBuilderProvider).put(VideoPlaybackFragment.class, (Provider) videoPlaybackFragmentSubcomponentBuilderProvider).build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // A new dispatcher and a new map are built on every call, so each injected activity
            // gets its own instance.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final GrayNoActionBarContainerActivitySubcomponentBuilder builder) {
            // Every get() on these providers returns a new builder, so each fragment seeds and
            // builds its own subcomponent and no seedInstance carries over from one fragment to
            // the next.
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
        public void inject(GrayNoActionBarContainerActivity activity) {
            injectGrayNoActionBarContainerActivity(activity);
        }

        /**
         * Sets the fragment dispatcher first, then the view model factory, and returns the same
         * instance.
         */
        private GrayNoActionBarContainerActivity injectGrayNoActionBarContainerActivity(GrayNoActionBarContainerActivity instance) {
            // The activity receives the dispatcher built from the map above, so the fragments it
            // hosts can reach their subcomponents through it.
            AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            // The factory comes from the enclosing component's provider, since this inner class
            // reads the outer field. It is cast to the type the setter takes.
            AutoInjectActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
            return instance;
        }

        /**
         * One builder per MaintainFragment injection, holding the seeded fragment until build().
         */
        private final class MaintainFragmentSubcomponentBuilder
                extends FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder {
            private MaintainFragment seedInstance;

            @Override
            public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent build() {
                // Same contract as the activity builder: seedInstance with a non-null fragment
                // must come before build().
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
         * Stateless apart from access to the enclosing components' providers.
         */
        private final class MaintainFragmentSubcomponentImpl
                implements FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent {
            /**
             * Keeps nothing from the builder: the seeded fragment is only checked for presence in
             * build(), and injection uses the fragment passed to inject.
             */
            private MaintainFragmentSubcomponentImpl(MaintainFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MaintainFragment fragment) {
                injectMaintainFragment(fragment);
            }

            private MaintainFragment injectMaintainFragment(MaintainFragment instance) {
                // Only the view model factory is set on the fragment. The same pattern repeats in
                // every fragment subcomponent below.
                AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for a MessageFragment subcomponent. It requires a non-null seed before build().
         */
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

        /**
         * Builder for a MessagePageFragment subcomponent. It requires a non-null seed before
         * build().
         */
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

        /**
         * Builder for a FileManagerFragment subcomponent. It requires a non-null seed before
         * build().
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
         * Builder for the Image page. It requires a non-null FilePageFragment.Image seed before
         * build().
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

        private final class ImageSubcomponentImpl
                implements FragmentInjectionModule_Contribute1.ImageSubcomponent {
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
         * Builder for the Video page. It requires a non-null FilePageFragment.Video seed before
         * build().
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

        private final class VideoSubcomponentImpl
                implements FragmentInjectionModule_Contribute2.VideoSubcomponent {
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

        /**
         * Builder for a VideoPlaybackFragment subcomponent. It requires a non-null seed before
         * build().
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

    @Override
    public void inject(BaseActivity activity) {
    }

    @Override
    public void inject(MainFragment fragment) {
    }

}
