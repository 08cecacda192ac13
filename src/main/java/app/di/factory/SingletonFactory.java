package app.di.factory;

public final class SingletonFactory implements k.a.a {

  public final static SingletonFactory INSTANCE = new SingletonFactory();

  @Override
  public Object get() {
    return new SettingsItem();
  }
}
