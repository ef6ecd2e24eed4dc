/*
 * Component contract that HaierRemoteInjectListener calls, with no arguments, to inject.
 */
package app.ui.handlers;

public interface HaierRemoteInjector {
    void injectHaierRemote();
}
