/*
 * Holds the one process-wide AppComponent, created when this class first loads.
 */
package app.di;

public final class ComponentHolder {
  public static AppComponent component = new AppComponent(new app.di.AppModule());

  public static final AppComponent getComponent() {
    return component;
  }
}
