/*
 * Declares the single application-injection call that HiltApplicationBase.onCreate makes on the
 * singleton component.
 */
package app.di;

public interface ApplicationInjector {
void injectApplication();
}
