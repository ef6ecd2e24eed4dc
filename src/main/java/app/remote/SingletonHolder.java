/*
 * Offers a static volatile instance slot; the constructor builds a list it discards.
 */
package app.remote;

import java.util.ArrayList;

public final class SingletonHolder {
    public static volatile SingletonHolder instance;

    public SingletonHolder() {
        new ArrayList<>();
    }
}
