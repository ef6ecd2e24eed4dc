// Small working replacement of Connect SDK's KeyControl (remote keys; sendVizeoKeyCode is the Vizio key command).
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface KeyControl {
    enum KeyCode { ENTER }

    void up(ResponseListener<Object> listener);

    void down(ResponseListener<Object> listener);

    void left(ResponseListener<Object> listener);

    void right(ResponseListener<Object> listener);

    void ok(ResponseListener<Object> listener);

    void back(ResponseListener<Object> listener);

    void home(ResponseListener<Object> listener);

    void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener);

    void sendVizeoKeyCode(VizioKeyCode keyCode, ResponseListener<Object> listener);
}
