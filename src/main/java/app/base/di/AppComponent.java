/*
 * Builds the objects that inject a MainActivity. AppComponent keeps the application-level modules
 * and hands out an ActivityModuleFactory, which creates an ActivityComponent. The
 * ActivityComponent gives an ActivityModuleHolder, which records an Activity and produces an
 * ActivityInjector. The injector resolves the application context once per AppComponent and gives
 * the activity a new LanguageList. Both lazily built fields use the MemoizedSentinel
 * double-checked pattern. Threads that see the sentinel lock on that same sentinel object, so each
 * value is built at most once.
 */
package app.base.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.beldelia.voiceover.App;
import app.beldelia.voiceover.activities.MainActivity;

import app.language.LanguageList;
import tts.core.app.module.AppModule;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

public final class AppComponent extends ApplicationComponentBase {
    public final AppModule appModule;

    public final m.a.a.c.c.a activityModule;

    /**
     * Starts as a MemoizedSentinel; any other value means the application context has already been
     * resolved.
     */
    public volatile Object appContext = new MemoizedSentinel();

    /**
     * Keeps both module instances for later providers; the injector reads activityModule to reach
     * the Application when it first resolves the context.
     */
    public AppComponent(AppModule appModuleParam,
            m.a.a.c.c.a activityModuleParam,
            AppComponentBuilder appComponentBuilderParam) {
        this.appModule = appModuleParam;
        this.activityModule = activityModuleParam;
    }

    @Override
    public void initApp(App instance) {

    }

    @Override
    public m.a.a.c.a.b b() {
        // Each call returns a new factory, so each call starts a separate ActivityComponent chain
        // with its own retained lifecycle.
        return new ActivityModuleFactory(null);
    }

    public final class ActivityComponent
            extends SubcomponentBase {
        /**
         * Scoped to one ActivityComponent instance: two components each build their own value.
         */
        public volatile Object retainedLifecycle = new MemoizedSentinel();

        public ActivityComponent(AppComponentBuilder appComponentBuilderParam) {
        }

        @Override
        public m.a.a.c.a.a a() {
            return new ActivityModuleHolder(null);
        }

        @Override
        public m.a.a.a b() {
            // Double-checked lazy creation of the instance.
            Object instance = this.retainedLifecycle;
            if (instance instanceof MemoizedSentinel) {
                // Locking on the marker and re-checking inside keeps concurrent callers from each
                // building a retained lifecycle.
                synchronized (instance) {
                    Object current = this.retainedLifecycle;
                    if (current instanceof MemoizedSentinel) {
                        current = new m.a.a.c.b.b.e_2();
                        // DoubleCheck.reentrantCheck throws if the field already holds a
                        // different, non-sentinel value, which would mean the constructor above
                        // re-entered this provider.
                        DoubleCheck.reentrantCheck(this.retainedLifecycle, current);
                        this.retainedLifecycle = current;
                    }
                    instance = current;
                }
            }
            return (m.a.a.a) instance;
        }

        /**
         * Builder-style holder: a(Activity) stores the activity and returns itself so calls can
         * chain, and b() must come after it or the injector receives a null activity.
         */
        public final class ActivityModuleHolder
                implements m.a.a.c.a.a {
            public Activity activity;

            public ActivityModuleHolder(AppComponentBuilder appComponentBuilderParam) {
            }

            @Override
            public m.a.a.c.a.a a(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public Object b() {
                return new ActivityInjector(activity);
            }

        }

        public final class ActivityInjector
                extends ComponentBase {
            public ActivityInjector(Activity activity) {
            }

            @Override
            public void inject(MainActivity mainActivity) {
                AppComponent component = AppComponent.this;
                // Double-checked lazy lookup of the application context.
                Object context = component.appContext;
                if (context instanceof MemoizedSentinel) {
                    synchronized (context) {
                        Object current = component.appContext;
                        if (current instanceof MemoizedSentinel) {
                            Application application =
                                    (Application) component.activityModule.a.getApplicationContext();
                            Objects.requireNonNull(application,
                                    "Cannot return null from a non-@Nullable @Provides method");
                            // Caches the Application's own application context rather than the
                            // cast Application object; later injections reuse it without locking.
                            current = application.getApplicationContext();
                            DoubleCheck.reentrantCheck(component.appContext, current);
                            component.appContext = current;
                        }
                        context = current;
                    }
                }
                // Each injection builds a new LanguageList, but every one shares the single cached
                // context.
                mainActivity.repo = new LanguageList((Context) context);
            }

        }

    }

    public final class ActivityModuleFactory
            implements m.a.a.c.a.b {
        public ActivityModuleFactory(AppComponentBuilder appComponentBuilderParam) {
        }

        @Override
        public m.a.a.b.a a() {
            return new ActivityComponent(null);
        }

    }

}
