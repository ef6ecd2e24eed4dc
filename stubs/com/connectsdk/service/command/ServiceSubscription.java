// Small working replacement of Connect SDK's ServiceSubscription (a subscription the TV keeps open).
package com.connectsdk.service.command;

public interface ServiceSubscription<T> {
}
