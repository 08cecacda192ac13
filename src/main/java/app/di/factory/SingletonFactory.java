package app.di.factory;

import javax.inject.Provider;

public final class SingletonFactory implements Provider {

  public final static SingletonFactory INSTANCE = new SingletonFactory();

  @Override
  public Object get() {
    return new SettingsItem();
  }
}
