package app.di.component;

public class FirstSubcomponentFactoryProvider implements k.a.a<Object> {
  public final AppComponent component;
  public FirstSubcomponentFactoryProvider(AppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new inner factory tied to this component.
   */
  @Override
  public Object get() {
    return component.new FirstSubcomponentFactory();
  }
}
