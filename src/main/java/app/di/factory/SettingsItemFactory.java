package app.di.factory;

import javax.inject.Provider;

/**
 * A raw Provider, shared as INSTANCE, whose get builds a new SettingsItem on every call.
 */
public final class SettingsItemFactory implements Provider {

  public final static SettingsItemFactory INSTANCE = new SettingsItemFactory();

  @Override
  public Object get() {
    return new SettingsItem();
  }
}
