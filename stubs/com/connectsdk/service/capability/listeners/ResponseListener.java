// Small working replacement of Connect SDK's ResponseListener (result of one command; called on the main thread).
package com.connectsdk.service.capability.listeners;

import com.connectsdk.service.command.ServiceCommandError;

public interface ResponseListener<T> {
    void onSuccess(T object);

    void onError(ServiceCommandError error);
}
