/*
 * Each get call builds a new EighteenthSubcomponentFactory, an inner-class instance bound to the
 * AppComponent given at construction.
 */
package app.di.component;

import javax.inject.Provider;

public class EighteenthSubcomponentFactoryProvider implements Provider<Object> {
  public final AppComponent component;
  public EighteenthSubcomponentFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new EighteenthSubcomponentFactory();
  }
}
