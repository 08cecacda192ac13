package app.di.viewmodel;

import android.content.Context;

import app.di.AppRepository;
import app.di.resource.ResourceHelper;
import app.ui.base2.BaseViewModel;

public final class ViewModelFactory implements k.a.a {

    public final k.a.a<AppRepository> viewModelProvider;
    public final k.a.a<Context> contextProvider;
    public final k.a.a<ResourceHelper> resourceProvider;

    public ViewModelFactory(k.a.a<AppRepository> viewModelProvider, k.a.a<Context> contextProvider, k.a.a<ResourceHelper> resourceProvider) {
        this.viewModelProvider = viewModelProvider;
        this.contextProvider = contextProvider;
        this.resourceProvider = resourceProvider;
    }


    @Override
    public Object get() {
        BaseViewModel instance = new AppViewModel();
        instance.prefs = viewModelProvider.get();
        instance.context = contextProvider.get();
        instance.resourceProvider = resourceProvider.get();
        return instance;
    }


}
