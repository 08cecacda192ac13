/*
 * Each get call builds a new FifteenthSubcomponentFactory, an inner-class instance bound to the
 * AppComponent given at construction.
 */
package app.di.component;

import javax.inject.Provider;

public class FifteenthSubcomponentFactoryProvider implements Provider<Object> {
  public final AppComponent component;
  public FifteenthSubcomponentFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new FifteenthSubcomponentFactory();
  }
}
