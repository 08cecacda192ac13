/*
 * Each get call builds a new TenthSubcomponentFactory, an inner-class instance bound to the
 * AppComponent given at construction.
 */
package app.di.component;

import javax.inject.Provider;

public class TenthSubcomponentFactoryProvider implements Provider<Object> {
  public final AppComponent component;
  public TenthSubcomponentFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new TenthSubcomponentFactory();
  }
}
