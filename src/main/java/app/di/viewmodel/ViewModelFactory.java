/*
 * Wraps a provider that creates a BaseViewModel and fills three fields on the result: the
 * repository, the context and the resource helper. One factory class serves any view model
 * subclass, because the concrete type comes from the creator. Each call returns a new, fully
 * populated instance.
 */
package app.di.viewmodel;

import javax.inject.Provider;

import android.content.Context;

import app.di.AppRepository;
import app.di.resource.ResourceHelper;
import app.ui.base2.BaseViewModel;

public final class ViewModelFactory implements Provider {

    public final Provider<AppRepository> appRepositoryProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ResourceHelper> resourceProvider;
    // Builds the view model this provider stands for
    public final Provider<? extends BaseViewModel> creator;

    public ViewModelFactory(Provider<AppRepository> appRepositoryProvider, Provider<Context> contextProvider, Provider<ResourceHelper> resourceProvider, Provider<? extends BaseViewModel> creator) {
        this.appRepositoryProvider = appRepositoryProvider;
        this.contextProvider = contextProvider;
        this.resourceProvider = resourceProvider;
        this.creator = creator;
    }


    @Override
    public Object get() {
        // The fields are assigned after the creator returns, so a view model's constructor runs
        // before prefs, context or resourceProvider are set and must not rely on them.
        BaseViewModel instance = creator.get();
        // The field named prefs receives the AppRepository, not a preferences helper.
        instance.prefs = appRepositoryProvider.get();
        instance.context = contextProvider.get();
        instance.resourceProvider = resourceProvider.get();
        return instance;
    }


}
