/*
 * Component contract that HomeInjectListener calls, with no arguments, to inject.
 */
package app.ui.handlers;

public interface HomeInjector {
    void injectHome();
}
