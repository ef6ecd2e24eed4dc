// Small working replacement of Connect SDK's TextInputControl (typing into the TV's on-screen keyboard).
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;

public interface TextInputControl {
    interface TextInputStatusListener extends ResponseListener<Object> {
    }

    /** Null when the TV is not connected (no keyboard to type into). */
    ServiceSubscription<TextInputStatusListener> subscribeTextInputStatus(TextInputStatusListener listener);

    void sendText(String input);

    void sendEnter();

    void sendDelete();
}
