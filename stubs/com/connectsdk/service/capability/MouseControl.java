// Small working replacement of Connect SDK's MouseControl (a named button sent through the TV's pointer input).
package com.connectsdk.service.capability;

public interface MouseControl {
    /** Button names as the TV knows them, e.g. "HOME", "EXIT", "MENU", "ENTER", "RED", "0".."9". */
    void button(String name);
}
