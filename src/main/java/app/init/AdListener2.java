/*
 * Empty marker interface, implemented by AppComponent.
 */
package app.init;

public interface AdListener2 {
}
